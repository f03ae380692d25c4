/*
 * Shows one activity-count line. The type appears in quotes followed by 活动, and the count appears
 * in red beside a green part. The green part is just 次 when the total is 0, or the total followed
 * by 次 otherwise, and each case is built by its own TextProUtils helper.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.three21.data.MyCountStatisticsData;

public class MyCountIV extends BaseAdapterItemView4CL<MyCountStatisticsData.ActCountBean> {

	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_value)
	TextView tvValue;

	public MyCountIV(Context context) {
		super(context);

		// The row is full width and 30dp high.
		setLayoutParams(-1, DensityUtils.dip2px(getContext(), 30.0F));
		setBackgroundResource(R.color.white);
	}

	@Override
	public void bind(MyCountStatisticsData.ActCountBean actCountBean) {
		// A type X is shown as 'X'活动.
		tvName.setText(TextUtils.concat("'", actCountBean.getType(), "'", "活动"));

		// For example, count 3 with total 0 gives a red 3 and a green 次, while count 3 with total
		// 10 gives a red 3 and a green 10次.
		if (actCountBean.getInTotal() == 0) {
			tvValue.setText(TextProUtils.addTxtColor4Two2(getContext(),
					String.valueOf(actCountBean.getCount()), R.color.red_300,
					"次", R.color.green));
		} else {
			tvValue.setText(TextProUtils.addTxtColor4Two(getContext(),
					String.valueOf(actCountBean.getCount()), R.color.red_300,
					String.valueOf(actCountBean.getInTotal()) + "次", R.color.green));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_actcount_iv;
	}
}
