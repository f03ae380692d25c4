/*
 * Binds a message entity into a list row: its content and notice time fill two text views, and a
 * tap anywhere on the row reports item action 1001 to the adapter's listener.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Message;

public class MessageIV extends BaseAdapterItemView4CL<Message> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MessageIV(Context context) {
        super(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height from content.
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_message_iv;
    }

    @Override
    public void bind(Message entity) {
        tvTitle.setText(entity.getContent());
        tvTime.setText(entity.getNoticeTime());
        setOnClickListener(view -> notifyItemAction(1001));

    }
}
