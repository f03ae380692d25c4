/*
 * Shows one News4Task as a 48 dp full-width row with its title as the name and its status in the
 * value slot. The arrow is hidden, and a tap anywhere on the row sends action code 1001 to the
 * adapter.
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
import cn.galravan.xinyu.model.entity.element.dj.News4Task;

public class YDYWNewsIV extends BaseAdapterItemView4CL<News4Task> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_divider)
    View vDivider;

    public YDYWNewsIV(Context context) {
        super(context);
        // 48 dp is converted to pixels for the device's screen density.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 48.0F));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(News4Task item) {
        tvName.setText(item.getTitle());
        tvValue.setText(item.getStatus());
        // The arrow is hidden on every bind, so reused rows never show it.
        ivArrow.setVisibility(View.GONE);
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_form_access_bar_2;
    }
}
