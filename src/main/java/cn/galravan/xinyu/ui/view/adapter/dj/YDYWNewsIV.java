/*
 * Shows a news item for a task in a 48 dp row built from the shared layout
 * common_form_access_bar_5. bind casts the item to News4Task. bindNews puts the title in the name
 * view and the status in the value view. Each bind replaces the row click listener, which reports
 * action code 1001 through notifyItemAction.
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
import cn.galravan.xinyu.model.entity.element.dj.News4Task;

public class YDYWNewsIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_value) TextView tvValue;
    @BindView(R.id.iv_arrow) ImageView ivArrow;
    @BindView(R.id.v_divider) View vDivider;

    public YDYWNewsIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() { return R.layout.common_form_access_bar_5; }

    @Override
    public void bind(Object item) { bindNews((News4Task) item); }

    public void bindNews(News4Task task){
        tvName.setText(task.getTitle());
        // The status is shown as returned, with no mapping to other text. Unlike ThinkingTaskIV,
        // the arrow keeps its layout visibility.
        tvValue.setText(task.getStatus());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
