/*
 * Fills a comment row from a SituationDetail: avatar, user name, formatted time, body text and
 * like state. The body is either plain content or a reply line with the recipient's nick. Taps on
 * the avatar, on the like button or count, and on the whole row each pass a code through
 * notifyItemAction. The views come from @BindView fields. The context must be a BaseActivity,
 * because the constructor reads its navigator.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PLL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.utils.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.SituationDetail;

import com.facebook.drawee.view.SimpleDraweeView;

import com.orhanobut.logger.Logger;

public class Comment2IV extends BaseAdapterItemView4PLL<SituationDetail> {
    @BindView(R.id.iv_icon)
    SimpleDraweeView civAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUserName;
    /**
     * The comment time is shown in the view with id tv_school.
     */
    @BindView(R.id.tv_school)
    AppCompatTextView tvCommentTime;
    @BindView(R.id.iv_voted)
    AppCompatImageButton ivbVoted;
    @BindView(R.id.tv_voted_number)
    AppCompatTextView tvVotedNumber;
    @BindView(R.id.tv_my_content)
    AppCompatTextView tvContent;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    @BindView(R.id.rl_indicate)
    RelativeLayout rlIndicate;
    @BindView(R.id.v_divider)
    View vDivider;


    /**
     * The constructor's context is kept for the base64 avatar loader in bind().
     */
    Context context;
    Navigator navigator;


    public Comment2IV(Context context) {
        super(context);
        this.context = context;
        // The cast throws ClassCastException if the row is created with a context that is not a
        // BaseActivity.
        navigator = ((BaseActivity) context).navigator;
        setBackgroundResource(R.drawable.sel_item_white);
        // Only the top gets padding, taken from the android_design_margin_min_size dimension and
        // truncated to whole pixels.
        setPadding(
                0,
                (int) getResources().getDimension(R.dimen.android_design_margin_min_size),
                0,
                0);
    }


    @Override
    public void bind(SituationDetail situationDetail) {

        // The menu button is hidden by default
        mIvMenu.setVisibility(View.GONE);

        // A base64 avatar takes precedence over the icon url
        if (null != situationDetail.get_$FromInfoBicon313()) {
            // The base64 data and the detail id go to an async loader that draws into civAvatar.
            AsyncTaskUtil.loadBase64Cover(context, civAvatar,
                    situationDetail.get_$FromInfoBicon313(), situationDetail.getId());

            FrescoLoader.with(civAvatar)
                    .load();

        } else {
            // Without base64 data, the avatar comes from the resolved icon URL.
            civAvatar.setImageURI(Uri.parse(ImageUrlUtils.resolveUrl(situationDetail.get_$FromInfoIicon41())));
        }
        // Tapping the avatar sends code 1016, separate from the row's own click code.
        civAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1016);
            }
        });
        tvUserName.setText(situationDetail.get_$FromInfoNick79());
        // If formatting fails, the error is only logged and the time text is not set, so a reused
        // row keeps the previous item's time.
        try {
            tvCommentTime.setText(
                    TimeUtils.formatPrettyTime(getContext(), situationDetail.getInTime()));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("\u8f6c\u6362\u9519\u8bef",
                    new Object[]{});
        }

        // Type 1 builds a reply line. Both the nick and the content are HTML-escaped before they
        // go into the markup, so user text cannot add tags. String.valueOf turns a null value into
        // the text "null".
        if (situationDetail.getType() == 1) {
            String _$ToInfoNick = "<font color=\"#92D0EA\">" + TextUtils.htmlEncode(String.valueOf(situationDetail.get_$ToInfoNick130())) + "</font>";
            // msg_reply2 takes two arguments: the colored nick markup and the escaped content.
            String replayText = getContext().getString(
                    R.string.msg_reply2, _$ToInfoNick, TextUtils.htmlEncode(String.valueOf(situationDetail.getContent())));
            // Html.fromHtml turns the font tag into colored text.
            tvContent.setText(Html.fromHtml(replayText));
        } else
            tvContent.setText(situationDetail.getContent());
        // Only a liked value of exactly 1 selects the button, and any other value clears it. That
        // reset matters for reused rows.
        if (situationDetail.getLiked() == 1) {
            ivbVoted.setSelected(true);
        } else {
            ivbVoted.setSelected(false);
        }

        tvVotedNumber.setText(String.valueOf(situationDetail.getLikeCnt()));

        // The count and the button send the same code, 1004, so both act as one like target.
        tvVotedNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1004);
            }
        });
        ivbVoted.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1004);
            }
        });
        // A tap anywhere else on the row sends 1001.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.common_comment_item;
    }


    /**
     * The row's children are stacked vertically.
     */
    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
