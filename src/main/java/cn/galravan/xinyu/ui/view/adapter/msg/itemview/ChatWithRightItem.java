/*
 * Renders an outgoing chat message as a vertical row from chat_with_right and sets only its text;
 * unlike the left row it has no avatar view. Its time and content fields are assigned by
 * ChatWithRightItem_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.view.topic.msg.ChatWithMessagePage;

public class ChatWithRightItem extends BaseAdapterItemView4LL<ChatWithMessagePage.RightMessage> {
    @BindView(R.id.tv_msg_time)
    TextView mTvMsgTime;
    @BindView(R.id.tv_msg_content)
    TextView mTvMsgContent;

    public ChatWithRightItem(Context context) {
        super(context);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_with_right;
    }

    @Override
    public void bindItem(ChatWithMessagePage.RightMessage rightMessage) {
        // Each rebind overwrites the text, so a recycled row never keeps the previous message's
        // content.
        mTvMsgContent.setText(rightMessage.getContent());
    }
}
