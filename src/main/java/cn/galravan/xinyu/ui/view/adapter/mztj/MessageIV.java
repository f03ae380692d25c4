/*
 * Row view for a Message item. Binding casts the item, shows its content in the title view along
 * with its notice time, and makes the whole row raise action 1001 on tap. An item of any other
 * type makes the cast throw ClassCastException.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Message;

public class MessageIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MessageIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_message_iv;
    }

    @Override
    public void bind(Object data) {
        bindMessage((Message) data);
    }

    public void bindMessage(Message message) {
        tvTitle.setText(message.getContent());
        tvTime.setText(message.getNoticeTime());
        // The listener is replaced on each bind, so a reused row never keeps the handler of its
        // previous item.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
