/*
 * Shows a like notification with the same msg_topic_item layout as MsgCommentIV, hiding that
 * layout's footer and mine sections. bindItem fills in the liker's avatar and nickname, a relative
 * time, a fixed 赞了你 label, and the liked content chosen by like type. Tapping the avatar opens the
 * liker's profile, and tapping the row calls notifyItemAction(1001). The constructor casts its
 * context to BaseActivity, so any other context fails with ClassCastException.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.MsgAgree;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

public class MsgVotedIV extends BaseAdapterItemView4RL<MsgAgree> {
    @BindView(R.id.civ_avatar)
    SimpleDraweeView civAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUsername;
    @BindView(R.id.tv_school)
    AppCompatTextView tvPubTime;

    @BindView(R.id.agree)
    AppCompatTextView tvAgree;
    @BindView(R.id.rl_mine_root)
    RelativeLayout rlMineRoot;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_my_content)
    AppCompatTextView tvMyContent;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;

    Context mContext;
    Navigator mNavigator;

    public MsgVotedIV(Context context) {
        super(context);
        mContext = context;
        mNavigator = ((BaseActivity) context).navigator;
        setBackgroundResource(R.drawable.sel_item_white);
        // Padding is margin_size on both sides, the min margin on top and the tiny margin at the
        // bottom, each truncated from its float pixel value.
        setPadding((int) getResources().getDimension(R.dimen.android_design_margin_size),
                (int) getResources().getDimension(R.dimen.android_design_margin_min_size),
                (int) getResources().getDimension(R.dimen.android_design_margin_size),
                (int) getResources().getDimension(R.dimen.android_design_margin_tiny_size));
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_topic_item;
    }

    @Override
    public void bindItem(final MsgAgree agree) {
        // Both sections are hidden on every bind, so a recycled row never shows them whatever its
        // earlier state.
        rlFooter.setVisibility(View.GONE);
        rlMineRoot.setVisibility(View.GONE);
        // A non-null Bicon is loaded through AsyncTaskUtil, keyed by the liker id; otherwise the
        // Iicon path is built into a URL and loaded by Fresco.
        if (agree.getLikerInfoBicon() != null) {
            AsyncTaskUtil.loadBase64Cover(mContext, civAvatar, agree.getLikerInfoBicon(), agree.getLikeLikerId());
        } else {
            FrescoLoader.with(civAvatar).load(AppViewUtils.buildAppUrl(agree.getLikerInfoIicon()));
        }
        // The listener is replaced on every bind, so the click always opens the profile of the
        // liker now shown.
        civAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigator.navigateToUserProfile(getContext(), agree.getLikeLikerId());

            }
        });
        tvUsername.setText(agree.getLikerInfoNick());
        // If formatting throws, the error is logged and tvPubTime keeps its previous text.
        try {
            String pubTime = TimeUtils.formatPrettyTime(getContext(), agree.getInTime());
            tvPubTime.setText(pubTime);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("转换错误");
        }

        // 设置content
        tvAgree.setText("赞了你");
        // Type 0 shows the news content and type 1 the comment content. Any other value leaves
        // tvContent with the text it held before this bind.
        switch (agree.getLikeType()) {
            case 0:
                tvContent.setText(agree.getLikeNewsContent());
                break;
            case 1:
                tvContent.setText(agree.getLikeCommentContent());
                break;
        }

        // 点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        });
    }
}
