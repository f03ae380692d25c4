/*
 * Renders one SituationDetail as a comment row: avatar, nickname, relative time, text, a like
 * button with its count, and a hidden menu. The constructor reads the navigator from the hosting
 * activity and sets the background and top padding. bind fills every view and installs three click
 * targets that report separate action codes: 1016 for the avatar, 1004 for the like button or
 * count, and 1001 for the rest of the row. The constructor needs a Context that is a BaseActivity.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PLL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

public class Comment2IV extends BaseAdapterItemView4PLL<SituationDetail> {
    @BindView(R.id.iv_icon)
    SimpleDraweeView       civAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView      tvUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView      tvCommentTime;
    @BindView(R.id.iv_voted)
    AppCompatImageButton   ivbVoted;
    @BindView(R.id.tv_voted_number)
    AppCompatTextView      tvVotedNumber;
    @BindView(R.id.tv_my_content)
    AppCompatTextView      tvContent;
    @BindView(R.id.iv_menu)
    ImageView              mIvMenu;
    @BindView(R.id.rl_indicate)
    RelativeLayout         rlIndicate;
    @BindView(R.id.v_divider)
    View                   vDivider;
    Context                context;
    Navigator              navigator;

    public Comment2IV(Context context) {
        super(context);
        this.context = context;
        // The cast fails with ClassCastException when the view is built with any context that is
        // not a BaseActivity, such as an application context.
        this.navigator = ((BaseActivity) context).navigator;
        setBackgroundResource(R.drawable.sel_item_white);
        // getDimension returns pixels as a float and the cast truncates it, e.g. 7.5 becomes 7;
        // only the top edge gets this padding.
        int topMargin = (int) getResources().getDimension(R.dimen.android_design_margin_min_size);
        setPadding(0, topMargin, 0, 0);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_comment_item;
    }

    @Override
    public void bind(SituationDetail entity) {
        // The menu icon is hidden on every bind, so this row never shows it.
        mIvMenu.setVisibility(View.GONE);

        // With a non-null Bicon value, AsyncTaskUtil.loadBase64Cover gets it together with the
        // entity id and the drawee is then shown via FrescoLoader; otherwise the avatar URI is
        // built from the Iicon path with buildAppUrl.
        if (entity.getFromInfoBicon() != null) {
            AsyncTaskUtil.loadBase64Cover(context, civAvatar, entity.getFromInfoBicon(), entity.getId());
            FrescoLoader.with(civAvatar).show();
        } else {
            civAvatar.setImageURI(Uri.parse(AppViewUtils.buildAppUrl(entity.getFromInfoIicon())));
        }
        civAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1016);
            }
        });
        tvUserName.setText(entity.getFromInfoNick());
        // If time formatting throws, the error is logged and the time view keeps whatever text it
        // held before, possibly from a previous item.
        try {
            tvCommentTime.setText(TimeUtils.formatPrettyTime(getContext(), entity.getInTime()));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("转换错误");
        }

        // Type 1 marks a reply: the target's nickname is wrapped in a colored font tag, e.g. "Amy"
        // becomes <font color="#92D0EA">Amy</font>, is inserted with the content into msg_reply2,
        // and the result is parsed as HTML. Other types show the plain content.
        if (entity.getType()==1) {
            String sb = "<font color=\"#92D0EA\">" + entity.getToInfoNick() + "</font>";
            String string = getContext().getString(R.string.msg_reply2, sb, entity.getContent());
            Spanned spanned = Html.fromHtml(string);
            tvContent.setText(spanned);
        } else {
            tvContent.setText(entity.getContent());
        }

        // Only a liked value of exactly 1 selects the button; both branches set the state, so a
        // reused row does not keep the old one.
        if (entity.getLiked() == 1) {
            ivbVoted.setSelected(true);
        } else {
            ivbVoted.setSelected(false);
        }

        tvVotedNumber.setText(String.valueOf(entity.getLikeCnt()));

        // The count and the button both report 1004, so tapping either gives the listener the same
        // action.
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
        // The row-wide listener handles taps outside the avatar, count and button, which have
        // their own listeners.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
