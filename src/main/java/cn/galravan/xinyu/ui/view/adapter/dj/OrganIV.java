/*
 * Item view for an Organ. It shows the organ name, hides the time view, and sets a checkbox from
 * the organ's selected flag. Toggling the checkbox reports action 2012, and a click on the row
 * reports 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Organ;

public class OrganIV extends BaseAdapterItemView4CL {
    @BindView(R.id.topic_title)
    TextView topicTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.checkbox)
    CheckBox cb_selected;

    @Override
    public void bind(Object element) {
        fillOrgan((Organ) element);
    }

    public OrganIV(Context context) {
        super(context);
        // The row has a fixed height of 48 dp, converted to pixels for the current screen, unlike
        // the other item views here that wrap content.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_organ_iv;
    }

    public void fillOrgan(Organ organ) {
        topicTitle.setText(organ.getName());
        // The checkbox visibility is not touched here, so it shows as the layout sets it.
        tvTime.setVisibility(View.GONE);
        // 设置勾选
        cb_selected.setOnCheckedChangeListener(null);
        if (organ.is_isSelected()) {
            cb_selected.setChecked(true);
        } else {
            cb_selected.setChecked(false);
        }
        // The listener fires for programmatic changes too, so it is detached before setChecked
        // and attached again only after the state is set.
        cb_selected.setOnCheckedChangeListener((v, s) -> notifyItemAction(2012));
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
