/*
 * Shows a chat as a vertical list in which two message classes map to left and right item views,
 * and lets the user append their own messages. The adapter is built in setUpAdapter and used by
 * the send listener, so setUpAdapter must run before any send tap. Sending wraps the input text in
 * a RightMessage, appends it, scrolls to it and clears the field. No code in this file creates a
 * LeftMessage.
 */
package cn.galravan.xinyu.ui.view.topic.msg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.view.adapter.msg.itemview.ChatWithLeftItem;
import cn.galravan.xinyu.ui.view.adapter.msg.itemview.ChatWithRightItem;

/**
 * A chat: the other party's messages on the left (LeftMessage, ChatWithLeftItem), the user's own
 * on the right (RightMessage, ChatWithRightItem); what the user sends is added to the list.
 */
public class ChatWithMessagePage extends BaseActivity {

    /** A message the other party sent. */
    public static class LeftMessage {
        private final String content;

        public LeftMessage(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }

    /** A message the user sent. */
    public static class RightMessage {
        private final String content;

        public RightMessage(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRvMessages;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.btn_send)
    Button mBtnSend;

    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.chat_with_message;
    }

    @Override
    protected CharSequence getTitleName() {
        return "聊天";
    }

    @Override
    protected void setUpAdapter() {
        mRvMessages.setLayoutManager(new LinearLayoutManager(this));
        // Each item class is mapped to its own view, so the adapter picks the row layout from the
        // runtime class of each added item.
        adapter = SmartAdapter.empty()
                .map(LeftMessage.class, ChatWithLeftItem.class)
                .map(RightMessage.class, ChatWithRightItem.class)
                .into(mRvMessages);
    }

    @Override
    protected void setUpListener() {
        mBtnSend.setOnClickListener(v -> {
            String content = mEtInput.getText().toString();
            // Input of only spaces, such as "   ", trims to empty and is ignored, but any other
            // text is sent untrimmed, exactly as typed.
            if (TextUtils.isEmpty(content.trim())) {
                return;
            }
            adapter.addItem(new RightMessage(content));
            // The new message is now last, so count - 1 is its index; after the first message the
            // list scrolls to position 0.
            mRvMessages.scrollToPosition(adapter.getItemCount() - 1);
            // The field is cleared only after a send, so ignored whitespace-only input stays in
            // it.
            mEtInput.setText("");
        });
    }
}
