/*
 * Shows one Conversation record as a row with the talker, talk time and the other party of the
 * talk. bind hands off to the public bindConversation, which prefixes each value with a Chinese
 * label and makes the whole row report action code 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Conversation;

public class ConversationIV extends BaseAdapterItemView4CL<Conversation> {
    @BindView(R.id.tv_talker)
    TextView tvTalker;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_talker_ed)
    TextView tvTalkerEd;
    public ConversationIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is a drawable resource, which can give the row different looks per state.
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_conversation_iv;
    }

    @Override
    public void bind(Conversation data) {
        bindConversation(data);
    }

    public void bindConversation(Conversation data) {
        // Concatenation turns a null value into the text "null" after its label.
        tvTalker.setText("谈话人："+data.getTalker());
        tvTime.setText("谈话时间："+data.getTalk_time());
        tvTalkerEd.setText("被谈话人"+data.getTotalker());
        // Setting the listener on every bind replaces the old one, so recycled rows never stack
        // listeners.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
