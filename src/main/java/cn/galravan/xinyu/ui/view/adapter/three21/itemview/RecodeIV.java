/*
 * Shows a white card that lists theme statistics, with one row per theme added at run time. bind
 * passes a Three21_Statistice to showThemes. showThemes clears the container, then inflates a row
 * for each StatisticsThemeBean and fills it through fillThemeRow. When the list is empty, the
 * container and the divider above it are hidden instead.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Three21_Statistice;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

import java.util.List;

public class RecodeIV extends BaseAdapterItemView4CL {
    @BindView(R.id.crpv)
    RoundProgressView crpv;
    @BindView(R.id.ll_root)
    LinearLayout llAddRoot;
    @BindView(R.id.divider_100)
    View vDivider;

    public RecodeIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_recode_iv;
    }

    public void showThemes(Three21_Statistice three21Statistice) {
        // Rows are cleared first because recycled views keep their old children; without this,
        // rows would pile up on every rebind.
        llAddRoot.removeAllViews();
        List<Three21_Statistice.StatisticsThemeBean> statisticsTheme = three21Statistice.getStatisticsTheme();
        // A null list and an empty list are treated alike here and take the hide branch.
        if (!ListUtils.isEmpty(statisticsTheme)) {
            // The divider and container are made visible again, because an earlier bind with no
            // themes may have hidden them.
            vDivider.setVisibility(VISIBLE);
            llAddRoot.setVisibility(VISIBLE);
            for (Three21_Statistice.StatisticsThemeBean statisticsThemeBean : statisticsTheme) {
                // The row is inflated with no parent, so the layout params from its XML root are
                // dropped; the addView below gives it full width and a fixed 36dp height.
                View v = LayoutInflater.from(getContext()).inflate(R.layout.three21_access_bar_data, null);
                // The theme number becomes text and is placed into the three21_recode_endfix
                // format string; for example, a number of 5 is passed as "5".
                fillThemeRow(v, statisticsThemeBean.getThemeName(),
                        getContext().getString(R.string.three21_recode_endfix, statisticsThemeBean.getThemeNumber() + ""));
                llAddRoot.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 36.0F)));
            }
        } else {
            llAddRoot.setVisibility(GONE);
            vDivider.setVisibility(GONE);
        }
    }

    /**
     * Looks the two labels up in each inflated row, because these rows are added at run time and
     * are not bound to fields.
     */
    private void fillThemeRow(View v, String name, String value) {
        TextView tvName = (TextView) v.findViewById(R.id.tv_name);
        TextView tvValue = (TextView) v.findViewById(R.id.tv_value);
        tvName.setText(name);
        tvValue.setText(value);
    }

    @Override
    public void bind(Object obj) {
        showThemes((Three21_Statistice) obj);
    }
}
