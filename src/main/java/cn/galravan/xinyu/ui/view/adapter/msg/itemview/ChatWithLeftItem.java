/*
 * Renders an incoming chat message as a vertical row inflated from chat_with_left, showing a
 * default avatar image and the message text. The adapter hands each
 * ChatWithMessagePage.LeftMessage to bindItem, and the view fields it uses are assigned by
 * ChatWithLeftItem_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.ui.view.topic.msg.ChatWithMessagePage;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class ChatWithLeftItem extends BaseAdapterItemView4LL<ChatWithMessagePage.LeftMessage> {
    @BindView(R.id.tv_msg_time)
    TextView mTvMsgTime;
    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.tv_msg_content)
    TextView mTvMsgContent;

    /**
     * Kept so bindItem can pass a context to ImageUtils when building the avatar bitmap.
     */
    Context mContext;

    public ChatWithLeftItem(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_with_left;
    }

    @Override
    public void bindItem(ChatWithMessagePage.LeftMessage leftMessage) {
        // No field of the message reaches this call, so every left row asks ImageUtils for a
        // bitmap with the same default drawable and a null string.
        mCivAvatar.setImageBitmap(ImageUtils.stringToBitmap(mContext, R.drawable.ic_head_default, null));
        mTvMsgContent.setText(leftMessage.getContent());
    }
}
