/*
 * Shows a thinking report's title in a 48 dp row built from the shared layout
 * common_form_access_bar_2. bind casts the item to ThinkingReport, and bindReport sets only the
 * name text. Each bind installs a row click listener that reports action code 1001 through
 * notifyItemAction.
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
import cn.galravan.xinyu.model.entity.element.dj.ThinkingReport;

public class ThinkingReportIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_value) TextView tvValue;
    @BindView(R.id.iv_arrow) ImageView ivArrow;
    @BindView(R.id.v_divider) View vDivider;

    public ThinkingReportIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() { return R.layout.common_form_access_bar_2; }

    @Override
    public void bind(Object item) { bindReport((ThinkingReport) item); }

    public void bindReport(ThinkingReport report){
        tvName.setText(report.getTitle());
        // tvValue, ivArrow and vDivider are bound but not set here, so they show whatever the
        // shared layout defines.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
