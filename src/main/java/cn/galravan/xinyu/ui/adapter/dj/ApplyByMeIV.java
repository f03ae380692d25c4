/*
 * Shows one ApplyByMe record as four labeled rows for task type, initiator, launch time and
 * status, each a ConstraintLayout filled by InfoRowHelper. For each row, bind first calls setupRow
 * with a label, the record's value, two "0" strings and null, then restyles that row's label and
 * value views with the Material Body1 text appearance. A tap anywhere on the item reaches the
 * adapter as action 1001.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyByMe;

public class ApplyByMeIV extends BaseAdapterItemView4CL<ApplyByMe> {

	/**
	 * Each of these four containers is one label-value row prepared by InfoRowHelper.
	 */
	@BindView(R.id.cl_task_type)
	ConstraintLayout clTaskType;
	@BindView(R.id.cl_initiator)
	ConstraintLayout clInitiator;
	@BindView(R.id.cl_time)
	ConstraintLayout clTime;
	@BindView(R.id.cl_task_status)
	ConstraintLayout clTaskStatus;

	public ApplyByMeIV(Context context) {
		super(context);
		setLayoutParams(-1, -2);
		setBackgroundResource(R.drawable.sel_item_white_gray);
	}


	@Override
	public void bind(ApplyByMe applyByMe) {
		// The label reads "Task type:". The two "0" entries and the null last argument are the
		// same for every row.
		InfoRowHelper.setupRow(getContext(), clTaskType, new String[]{"任务类型：", applyByMe.getType(), "0", "0"}, null);
		// Styling runs after setupRow, so Body1 is the last appearance set on the label and value
		// views.
		InfoRowHelper.getLabelView(clTaskType).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.getValueView(clTaskType).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.setupRow(getContext(), clInitiator, new String[]{"发起人：", applyByMe.getInitiator(), "0", "0"}, null);
		InfoRowHelper.getLabelView(clInitiator).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.getValueView(clInitiator).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.setupRow(getContext(), clTime, new String[]{"发起时间：", applyByMe.getLaunch_time(), "0", "0"}, null);
		InfoRowHelper.getLabelView(clTime).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.getValueView(clTime).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.setupRow(getContext(), clTaskStatus, new String[]{"任务状态：", applyByMe.getStatus(), "0", "0"}, null);
		InfoRowHelper.getLabelView(clTaskStatus).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.getValueView(clTaskStatus).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);

		setOnClickListener(v -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.dj_dyfz_apply_iv;
	}

}
