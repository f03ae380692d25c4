/*
 * Shows one ThinkingTask as a full-width row of fixed height that displays the task title and
 * reports taps to its adapter. The constructor sets the size and background once, and bind fills
 * the views and hooks the click each time the row is reused.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.ThinkingTask;

public class ThinkingTaskIV extends BaseAdapterItemView4CL<ThinkingTask> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_divider)
    View vDivider;

    public ThinkingTaskIV(Context context) {
        super(context);
        // The height is 48 dp converted to pixels for the current screen density, so the row keeps
        // the same physical size on every device.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 48.0F));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(ThinkingTask item) {
        tvName.setText(item.getTaskTitle());
        ivArrow.setVisibility(View.GONE);
        // The whole row is clickable and a tap sends action code 1001 to the adapter; each bind
        // replaces the listener left by the previous item.
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_form_access_bar_5;
    }
}
