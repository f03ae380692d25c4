/*
 * Shows one system message as a row with its time and text, both copied unchanged from the
 * MsgSystem into two text views bound from the item layout.
 */
package cn.galravan.xinyu.ui.adapter.msg.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.MsgSystem;

public class MsgSystemItem extends BaseAdapterItemView4RL<MsgSystem> {

    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;

    Context itemContext;

    public MsgSystemItem(Context context) {
        super(context);
        itemContext = context;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height of the content.
        setItemLayoutParams(-1, -2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_system_item;
    }

    @Override
    public void bind(MsgSystem system) {
        tvMsgTime.setText(system.getInTime());
        tvMsgContent.setText(system.getText());
    }
}
