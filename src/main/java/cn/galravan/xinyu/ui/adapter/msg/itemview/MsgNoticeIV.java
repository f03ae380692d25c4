/*
 * Renders one notice in a message list: the sender's avatar and nickname, a relative time, the
 * text and, when the notice has attachments, a picture. Views come from field bindings for the
 * item layout; bind fills them from the Notice and sets click listeners that report action codes
 * to the adapter, 1001 for the whole row and 1005 for the picture.
 */
package cn.galravan.xinyu.ui.adapter.msg.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.util.common.ListUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.ScreenUtils;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PLL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Notice;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.orhanobut.logger.Logger;

public class MsgNoticeIV extends BaseAdapterItemView4PLL<Notice> {

    Context itemContext;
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

    public MsgNoticeIV(Context context) {
        super(context);
        itemContext = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_notice_item;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public void bind(Notice item) {
        // The avatar is set as a bitmap that ImageUtils builds from the sender's icon string, with
        // the default head drawable id passed along.
        civAvatar.setImageBitmap(ImageUtils.stringToBitmap(
                itemContext,
                R.drawable.ic_head_default,
                item.getFormIcon()));

        tvUserName.setText(item.getFormNick());

        // A failed time conversion is logged and leaves the time view with the text it already
        // had, which on a reused row is the previous notice's time.
        try {
            tvCommentTime.setText(TimeUtils.formatPrettyTime(itemContext, item.getInTime()));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("转换错误", new Object[0]);
        }

        tvContent.setText(item.getContent());

        // Without attachments the picture view is hidden and its click handler cleared, so a
        // recycled view does not show a previous notice's picture.
        if (!ListUtils.isEmpty(item.getAttas())) {
            mSdvPic.setVisibility(View.VISIBLE);
            // Only the first attachment is shown, sized to the screen width minus 32, so a screen
            // width of 1080 gives a view width of 1048.
            SizeUtils.setViewWidth(mSdvPic, ScreenUtils.getScreenWidth(getContext()) - 32);
            FrescoLoader
                    .with(mSdvPic)
                    .load(ImageUrlUtils.buildImageUrl(item.getAttas().get(0)));

            mSdvPic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchItemAction(1005);
                }
            });
        } else {
            mSdvPic.setVisibility(View.GONE);
            mSdvPic.setOnClickListener(null);
        }

        // Set again on every bind, the row listener dispatches action 1001 whether or not a
        // picture is present.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemAction(1001);
            }
        });
    }
}
