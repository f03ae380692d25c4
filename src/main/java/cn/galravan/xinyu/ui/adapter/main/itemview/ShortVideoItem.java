/*
 * Fills one list row for a Situation post with the avatar, nickname, relative time, text and like
 * and comment counters, and turns taps into numbered item actions. The BindView fields must
 * already be set by ShortVideoItem_ViewBinding before bind runs. bind reads only the passed bean
 * and the context stored at construction. Each call to bind replaces the click listeners, so a
 * recycled row reports actions for the data bound most recently.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.common.StringUtils;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Situation;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShortVideoItem extends BaseAdapterItemView4RL<Situation> {

    @BindView(R.id.ll_send_root)
    LinearLayout mLlSend;
    @BindView(R.id.iv_voted)
    ImageView mIvbVoted;
    @BindView(R.id.tv_voted_number)
    AppCompatTextView mTvVotedNumber;
    @BindView(R.id.ll_like_root)
    LinearLayout mLlLike;
    @BindView(R.id.iv_reply)
    ImageView mIvReply;
    @BindView(R.id.tv_reply_number)
    AppCompatTextView mTvReplyNumber;
    @BindView(R.id.ll_comment_root)
    LinearLayout mLlComment;
    @BindView(R.id.iv_icon)
    SimpleDraweeView mIvIcon;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mTvUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView mTvSchool;
    @BindView(R.id.tv_pub_time)
    AppCompatTextView mTvPubTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Kept from the constructor for time formatting and base64 avatar loading.
     */
    Context context;

    public ShortVideoItem(Context context) {
        super(context);
        this.context = context;
        // Gives the row a selectable white background drawable.
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        StringUtils.isEmpty(String.valueOf(visibility));
    }

    @Override
    public void bind(Situation bean) {
        // The relative publish time goes into the view bound to tv_school; mTvPubTime is not
        // written here.
        mTvSchool.setText(TimeUtils.formatPrettyTime(context, bean.getInTime()));

        // An inline base64 avatar takes priority over the image URL when present, and the post id
        // is passed to the loader with it.
        if (bean.getBicon() != null) {
            AsyncTaskUtil.loadBase64Cover(context, mIvIcon, bean.getBicon(), bean.getId());
        } else {
            FrescoLoader.with(mIvIcon).load(ImageUrlUtils.getImageUrl(bean.getIicon()));

        }

        // The avatar reports action 1000. Send reports 1017, like 1004, comment 1016 and menu
        // 1002, and a tap anywhere else on the row reports 1001.
        mIvIcon.setOnClickListener(v -> {
            notifyItemAction(1000);
        });

        // Any positive liked value selects the like button, and zero or negative clears it, which
        // also resets the state left on a recycled row.
        if (bean.getLiked() > 0L) {
            mLlLike.setSelected(true);
        } else {
            mLlLike.setSelected(false);
        }

        // A zero count shows a fixed label instead of the digit 0.
        if (Integer.valueOf(bean.getLikeCnt()) != 0) {
            mTvVotedNumber.setText(String.valueOf(bean.getLikeCnt()));
        } else {
            mTvVotedNumber.setText("喜欢");
        }

        mTvUserName.setText(bean.getNick());

        // Empty content hides the text view entirely so it takes no space.
        if (!StringUtils.isEmpty(bean.getContent())) {
            mTvContent.setText(bean.getContent());
            mTvContent.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setVisibility(GONE);
        }

        if (Integer.valueOf(bean.getCommCnt()) != 0) {
            mTvReplyNumber.setText(bean.getCommCnt());
        } else {
            mTvReplyNumber.setText("评论");
        }

        // getAttas() must hold at least one entry, or get(0) throws.
        ImageUrlUtils.getVideoUrl(bean.getAttas().get(0).getUrl());


        mLlSend.setOnClickListener(v -> {
            notifyItemAction(1017);
        });

        mLlLike.setOnClickListener(v -> {
            notifyItemAction(1004);
        });

        mLlComment.setOnClickListener(v -> {
            notifyItemAction(1016);

        });

        mIvMenu.setOnClickListener(v -> {
            notifyItemAction(1002);
        });


        setOnClickListener(v -> {
            notifyItemAction(1001);
        });


    }

    @Override
    public int getLayoutId() {
        // The layout inflated for this row; its ids must match those looked up in
        // ShortVideoItem_ViewBinding.
        return R.layout.short_video;
    }
}
