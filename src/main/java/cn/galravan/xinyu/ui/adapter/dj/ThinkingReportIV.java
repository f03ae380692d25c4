package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.ThinkingReport;

/**
 * Shows a report title in a 48 dp selectable row using a shared form access bar layout, and posts
 * action code 1001 when the row is tapped.
 */
public class ThinkingReportIV extends BaseAdapterItemView4CL<ThinkingReport> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_divider)
    View vDivider;

    public ThinkingReportIV(Context context) {
        super(context);
        setLayoutParams(-1, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(ThinkingReport data) {
        // Only the name text is filled; the value text, arrow and divider are never touched here
        // and keep whatever the layout gives them.
        tvName.setText(data.getTitle());

        setOnClickListener(v -> {
            notifyItemAction(1001);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_form_access_bar_2;
    }
}
