/*
 * Renders a Three21_Statistice as a list of rows, one per StatisticsThemeBean. Each row shows the
 * theme name and a formatted number, is inflated from three21_access_bar_data and is added to
 * llAddRoot. An empty theme list hides both the container and the divider.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.DensityUtils;
import cn.melvavio.support.utils.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Three21_Statistice;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

import java.util.List;

public class RecodeIV extends BaseAdapterItemView4CL<Three21_Statistice> {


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
    public void bind(Three21_Statistice attendanceStatistice) {
        // Rows from the previous bind are removed first, so a reused view does not pile up rows.
        llAddRoot.removeAllViews();
        List<Three21_Statistice.StatisticsThemeBean> attendanceSign = attendanceStatistice.getStatisticsTheme();

        // With no themes both the row container and the divider are hidden. The else branch makes
        // both visible again for views that were hidden earlier.
        if (ListUtils.isEmpty(attendanceSign)) {
            llAddRoot.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.VISIBLE);
            llAddRoot.setVisibility(View.VISIBLE);
            for (Three21_Statistice.StatisticsThemeBean signBean : attendanceSign) {
                // The row is inflated without a parent, so the params set in its layout root are
                // not applied. The explicit params at addView give every row full width and a
                // fixed height of 36 dp.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.three21_access_bar_data, null);
                // themeNumber is turned into a String and placed into the three21_recode_endfix
                // format. For example, 5 becomes "5" before formatting.
                setRowText(view, signBean.getThemeName(),
                        getContext().getString(R.string.three21_recode_endfix, signBean.getThemeNumber() + ""));
                llAddRoot.addView(view,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                DensityUtils.dp2px(getContext(), 36)));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_recode_iv;
    }

    /**
     * Like setRowText, but it reads the label from a string resource.
     */
    private void setRowLabelRes(View group, @StringRes int labelRes, String value) {
        TextView name = (TextView) group.findViewById(R.id.tv_name);
        TextView tvValue = (TextView) group.findViewById(R.id.tv_value);

        name.setText(labelRes);
        tvValue.setText(value);
    }

    /**
     * Writes the given label into the row's tv_name and the number text into tv_value.
     */
    private void setRowText(View group, String value, String number) {
        TextView name = (TextView) group.findViewById(R.id.tv_name);
        TextView tvValue = (TextView) group.findViewById(R.id.tv_value);

        name.setText(value);
        tvValue.setText(number);
    }
}
