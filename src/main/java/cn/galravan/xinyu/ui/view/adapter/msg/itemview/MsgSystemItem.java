/*
 * Shows a system message in a row from msg_system_item with its time and text, both taken straight
 * from the MsgSystem object with no formatting.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.content.Context;
import android.view.ViewGroup;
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

    Context mContext;

    public MsgSystemItem(Context context) {
        super(context);
        mContext = context;
        // The row fills its parent's width and wraps its height to the content, so a long text
        // makes the row taller rather than being cut off.
        setItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_system_item;
    }

    @Override
    public void bindItem(final MsgSystem msgSystem) {
        tvMsgTime.setText(msgSystem.getInTime());
        tvMsgContent.setText(msgSystem.getText());
    }
}
