/*
 * Shows one row of a statistics list. Each row has the process name, a count suffixed with "人"
 * followed by "未完成/", and a ratio followed by "完成率". Each pair goes to
 * TextProUtils.addTxtColor4Two2 with its own colour resource. The row at position 0 gets a
 * background with rounded top corners and every other row a plain white one. A tap on the row
 * reports action 1001.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.lx.NoStatisticsBean;

public class NoStatisticsIV extends BaseAdapterItemView4CL<NoStatisticsBean> {

	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_content_1)
	TextView tvContent1;
	@BindView(R.id.cl_root)
	ConstraintLayout clRoot;
	@BindView(R.id.tv_content_2)
	TextView tvContent2;

	public NoStatisticsIV(Context context) {
		super(context);
		// Full parent width and content height, set in code for this programmatically created item
		// view.
		ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
	}


	@Override
	public void bind(NoStatisticsBean noStatisticsBean) {
		// position is inherited from the base item view. Position 0 gets the top-rounded drawable
		// and position 1 or later gets plain white. Both branches set a background, so a reused
		// view never keeps the previous row's shape.
		if (position == 0) {
			clRoot.setBackgroundResource(R.drawable.bg_white_corner_top);
		} else {
			clRoot.setBackgroundResource(R.color.white);
		}

		tvName.setText(noStatisticsBean.getProcessName());

		// For example, a count of 5 gives the parts "5人" in red_300 and "未完成/" in
		// black_opacity_54.
		tvContent1.setText(TextProUtils.addTxtColor4Two2(getContext(),
				noStatisticsBean.getCount() + "人", R.color.red_300,
				"未完成/", R.color.black_opacity_54));
		tvContent2.setText(TextProUtils.addTxtColor4Two2(getContext(),
				noStatisticsBean.getRatio(), R.color.red_300,
				"完成率", R.color.black_opacity_54));

		// The listener is replaced on each bind and reports only the code, with no view payload.
		setOnClickListener(view -> notifyItemAction(1001));
	}


	@Override
	public int getLayoutId() {
		return R.layout.lx_no_statistics_iv;
	}
}
