/*
 * Builds a fixed-height, full-width row with a white background for a list of NoLiXiaoBean items,
 * using the lx_statistics_iv layout.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.lx.NoLiXiaoBean;

public class StatisticsIV extends BaseAdapterItemView4CL<NoLiXiaoBean> {

    public StatisticsIV(Context context) {
        super(context);
        // The 48dp height is converted to pixels for the current screen density, so the row height
        // does not depend on the layout's own content.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DimenUtil.dpToPx(context, 48.0F)));
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.lx_statistics_iv;
    }

    /**
     * The bean is ignored, so every row looks the same whatever item it holds.
     */
    @Override
    public void bind(NoLiXiaoBean bean) {

    }
}
