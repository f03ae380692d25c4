/*
 * Shows a thinking task's title in a 48 dp row built from the shared layout
 * common_form_access_bar_5. bind casts the item to ThinkingTask. bindTask sets the name text and
 * hides the arrow. Each bind replaces the row click listener, which reports action code 1001
 * through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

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

public class ThinkingTaskIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_value) TextView tvValue;
    @BindView(R.id.iv_arrow) ImageView ivArrow;
    @BindView(R.id.v_divider) View vDivider;

    public ThinkingTaskIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() { return R.layout.common_form_access_bar_5; }

    @Override
    public void bind(Object item) { bindTask((ThinkingTask) item); }

    public void bindTask(ThinkingTask task){
        tvName.setText(task.getTaskTitle());
        // The arrow is hidden again on every bind, whatever the layout's default is. tvValue and
        // vDivider are left as the layout sets them.
        ivArrow.setVisibility(View.GONE);
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
