/*
 * Shows one statistics row: a type label and a two-colour value built from the bean's number and a
 * reference count. The reference count is the bean's index count. When the index count is 0, a
 * fixed fallback chosen by the bean's _type is used instead.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.three21.data.SchoolCountStatisticsData;

public class SchoolCountIV extends BaseAdapterItemView4CL<SchoolCountStatisticsData.ListBean> {

	@BindView(R.id.tv_name)
	TextView tvName;

	@BindView(R.id.tv_value)
	TextView tvValue;

	public SchoolCountIV(Context context) {
		super(context);
		// Full width and a fixed 30 dp height, converted to pixels for the screen density.
		setLayoutParams(-1, DensityUtils.dp2px(getContext(), 30));
		setBackgroundResource(R.color.white);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_actcount_iv;
	}

	@Override
	public void bind(SchoolCountStatisticsData.ListBean statisticBasisBean) {
		tvName.setText(statisticBasisBean.getType());

		// fallback count per type, used when the bean carries no index count
		int officialCount = 0;
		// _type values 3 and 4 share one fallback. Any value outside 1 to 5 keeps a fallback of 0.
		switch (statisticBasisBean.get_type()) {
			case 1:
				officialCount = 6500;
				break;
			case 2:
				officialCount = 26000;
				break;
			case 3:
			case 4:
				officialCount = 9100;
				break;
			case 5:
				officialCount = 78000;
				break;
		}

		// The number is coloured red_300 and the reference count green. For example, number 120
		// with index count 0 and _type 2 passes "120" and "26000" to addTxtColor4Two.
		tvValue.setText(
				TextProUtils.addTxtColor4Two(
						getContext(),
						String.valueOf(statisticBasisBean.getNumber()),
						R.color.red_300,
						String.valueOf(
								statisticBasisBean.getIndexCount() == 0 ? officialCount : statisticBasisBean.getIndexCount()
						),
						R.color.green
				)
		);
	}
}
