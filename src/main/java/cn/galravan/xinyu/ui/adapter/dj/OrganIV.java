/*
 * Shows an Organ as a fixed-height row with its name and a checkbox that mirrors its selection
 * flag, and hides the time view of the shared layout. Checkbox changes report code 2012 and row
 * taps report 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Organ;

public class OrganIV extends BaseAdapterItemView4CL<Organ> {
    @BindView(R.id.topic_title)
    TextView topicTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.checkbox)
    CheckBox cb_selected;

    public OrganIV(Context context) {
        super(context);
        // Width matches the parent and height is 48dp converted to pixels for the device's screen
        // density.
        setLayoutParams(-1, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_organ_iv;
    }

    @Override
    public void bind(Organ data) {
        topicTitle.setText(data.getName());
        tvTime.setVisibility(View.GONE);
        // The listener is removed before setChecked, because setChecked calls it whenever the
        // state changes and restoring a reused row's state would otherwise send 2012. It is
        // attached again afterwards, so only user toggles report.
        cb_selected.setOnCheckedChangeListener(null);
        if (data.is_isSelected()) {
            cb_selected.setChecked(true);
        } else {
            cb_selected.setChecked(false);
        }
        cb_selected.setOnCheckedChangeListener((buttonView, isChecked) -> notifyItemAction(2012));
        setOnClickListener(v1 -> notifyItemAction(1001));
    }
}
