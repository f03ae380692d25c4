/*
 * Shows one notice as a vertical row from msg_notice_item: the sender's avatar built by ImageUtils
 * from the form icon with a default drawable, the sender's nickname, a relative time, the notice
 * text, and the first attached image when there is one. Tapping the image calls
 * notifyItemAction(1005) and tapping elsewhere on the row calls notifyItemAction(1001), so the
 * listener can tell the two apart.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.utils.FrescoViewUtils;
import cn.melvavio.support.iv.fresco.utils.ScreenUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PLL;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.Notice;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

public class MsgNoticeIV extends BaseAdapterItemView4PLL<Notice> {
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView tvCommentTime;
    @BindView(R.id.iv_voted)
    AppCompatImageButton ivbVoted;
    @BindView(R.id.tv_my_content)
    AppCompatTextView tvContent;
    @BindView(R.id.sdv_pic)
    SimpleDraweeView mSdvPic;

    Context mContext;

    public MsgNoticeIV(Context context) {
        super(context);
        mContext = context;

        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_notice_item;
    }

    @Override
    public void bindItem(final Notice noticeBean) {
        // 设置头像
        civAvatar.setImageBitmap(ImageUtils.stringToBitmap(mContext, R.drawable.ic_head_default, noticeBean.getFormIcon()));
        tvUserName.setText(noticeBean.getFormNick());
        try {
            // If formatting throws, the error is logged and the time view keeps whatever text it
            // had before this bind.
            String pubTime = TimeUtils.formatPrettyTime(mContext, noticeBean.getInTime());
            tvCommentTime.setText(pubTime);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("转换错误");
        }

        tvContent.setText(noticeBean.getContent());

        // 设置banner
        if (!ListUtils.isEmpty(noticeBean.getAttas())) {
            // Only the first attachment is displayed; any later entries in the list are ignored.
            mSdvPic.setVisibility(View.VISIBLE);
            // The width is the screen width minus 32, so a screen 1080 wide gives 1048.
            FrescoViewUtils.setWidth(mSdvPic, ScreenUtils.getScreenWidth(getContext()) - 32);

            // With no attachments, mSdvPic is hidden and its listener cleared below.
            FrescoLoader.with(mSdvPic).load(AppViewUtils.buildAppUrl(noticeBean.getAttas().get(0)));
            // The image listener is set only in this branch. The else branch clears it, so a
            // recycled row that loses its attachment stops sending 1005.
            mSdvPic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyItemAction(1005);
                }
            });
        } else {
            mSdvPic.setVisibility(View.GONE);
            mSdvPic.setOnClickListener(null);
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
