/*
 * Draws one StatisticsBaseBean as a row with a name, a coloured progress bar and a count followed
 * by a unit suffix. Every row shares the bar's scale, read from the hosting StatisticsListPage's
 * getTotality when the view is built, so each bar shows its count as a share of that one total.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.StatisticsBaseBean;
import cn.galravan.xinyu.ui.view.yx.statistics.StatisticsListPage;

public class StatisticsIV extends BaseAdapterItemView4CL<StatisticsBaseBean> {

	@BindView(R.id.tv_name)TextView tvName;
	@BindView(R.id.progress_bar)ProgressBar progressBar;
	@BindView(R.id.tv_value)TextView tvValue;

	int spareCount;

	int maxValue;

	/**
	 * Five bar drawables, used in turn by row position so that neighbouring rows differ.
	 */
	int [] progressDrawables={
        R.drawable.process_bg_3,
			R.drawable.process_bg_4,
			R.drawable.process_bg_5,
			R.drawable.process_bg_6,
			R.drawable.process_bg_7,
	};

	public StatisticsIV(Context context) {
		super(context);
		// The context must be a StatisticsListPage or this cast throws ClassCastException; the
		// total is read once here and is not refreshed on later binds.
		maxValue=((StatisticsListPage)getContext()).getTotality();
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(
				Constraints.LayoutParams.MATCH_PARENT,
				Constraints.LayoutParams.WRAP_CONTENT
		));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_percent_layout;
	}

	@Override
	public void bind(StatisticsBaseBean statisticsBaseBean) {
		tvName.setText(statisticsBaseBean.getName());

		// The index is position modulo 5: position 7 gives 2, which selects process_bg_5.
		progressBar.setProgressDrawable(
				getContext().getResources().getDrawable(progressDrawables[position%5])
		);

		// max first, so a count above the default max is not clamped
		progressBar.setMax(maxValue);
		progressBar.setProgress(statisticsBaseBean.getNum());

		tvValue.setText(statisticsBaseBean.getNum() + "人");


	}
}
