/*
 * Shows one comment notification in a row inflated from msg_topic_item: the commenter's avatar and
 * nickname, a relative time, the commented text, and a reply line built from the current user's
 * nickname. The constructor casts its context to BaseActivity to get the navigator, and bindItem
 * casts it to SituationCommentPage for the nickname, so either cast fails with ClassCastException
 * on another context. Tapping the avatar opens the commenter's profile, while tapping anywhere
 * else on the row calls notifyItemAction(1001).
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.MsgComment;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.topic.msg.SituationCommentPage;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

public class MsgCommentIV extends BaseAdapterItemView4RL<MsgComment> {
    @BindView(R.id.civ_avatar)
    SimpleDraweeView civAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView tvPubTime;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_my_content)
    AppCompatTextView tvMyContent;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.iv_type)
    AppCompatImageView ivType;
    @BindView(R.id.tv_pub_title)
    AppCompatTextView tvTitle;

    Context mContext;
    Navigator mNavigator;

    public MsgCommentIV(Context context) {
        super(context);
        mContext = context;
        // The navigator is read once here and reused by every avatar click listener this item
        // creates.
        mNavigator = ((BaseActivity) context).navigator;
        setBackgroundResource(R.drawable.sel_item_white);
        // Left and right padding use the mid margin and top and bottom the min margin.
        // getDimension returns pixels as a float and the int cast truncates, so 15.75 becomes 15.
        setPadding((int) getResources().getDimension(R.dimen.android_design_margin_mid_size),
                (int) getResources().getDimension(R.dimen.android_design_margin_min_size),
                (int) getResources().getDimension(R.dimen.android_design_margin_mid_size),
                (int) getResources().getDimension(R.dimen.android_design_margin_min_size));
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_topic_item;
    }

    @Override
    public void bindItem(final MsgComment comment) {
        // 设置头像
        if (comment.getFromInfoBicon() != null) {
            // A non-null Bicon is handed to AsyncTaskUtil together with the commenter id;
            // otherwise the Iicon path is turned into a full URL by AppViewUtils and loaded
            // through Fresco.
            AsyncTaskUtil.loadBase64Cover(mContext, civAvatar, comment.getFromInfoBicon(), comment.getCommentFromId());
        } else {
            FrescoLoader.with(civAvatar).load(AppViewUtils.buildAppUrl(comment.getFromInfoIicon()));
        }
        // The listener is replaced on every bind, so a recycled row always opens the profile of
        // the comment it currently shows.
        civAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigator.navigateToUserProfile(getContext(), comment.getCommentFromId());
            }
        });

        tvUserName.setText(comment.getFromInfoNick());
        try {
            // If formatting throws, the error is logged and tvPubTime keeps the text it held
            // before this bind.
            String pubTime = TimeUtils.formatPrettyTime(mContext, comment.getInTime());
            tvPubTime.setText(pubTime);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("转换错误");
        }

        tvContent.setText(comment.getCommentContent());
        // Comment type 0 shows the news content; any other type shows the previous content. Either
        // branch replaces the text set on the line above.
        if (Integer.valueOf(comment.getCommentType()) == 0) {
            tvContent.setText(comment.getCommentNewsContent());
        } else {
            tvContent.setText(comment.getCommentPreviousContent());
        }
        // For nickname Ann and comment hi this yields the 回复： prefix, then Ann, a line break, and
        // hi.
        tvMyContent.setText("回复：" + ((SituationCommentPage) mContext).getUserNick() + "\n" + comment.getCommentContent());

        DensityUtils.dipToPx(getContext(), 56.0F);
        // The cover image is hidden on every bind, so comment rows never show it.
        sdvCover.setVisibility(View.GONE);

        // 点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1001 is the same code MsgNoticeIV and MsgVotedIV send for a tap on the row.
                notifyItemAction(1001);
            }
        });
    }
}
