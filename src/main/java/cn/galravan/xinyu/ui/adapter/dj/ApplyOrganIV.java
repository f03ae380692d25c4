/*
 * Shows one ApplyOrgan record in the same layout as ApplyByMeIV: four label-value rows for task
 * type, initiator, launch time and status. Each row is filled by InfoRowHelper.setupRow from a
 * label, the record's value, two "0" strings and null. After that, the row's label and value views
 * get the Material Body1 text appearance. Tapping the item sends action 1001 to the adapter.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.dj.ApplyOrgan;

public class ApplyOrganIV extends BaseAdapterItemView4CL<ApplyOrgan> {

	@BindView(R.id.cl_task_type)
	ConstraintLayout clTaskType;
	@BindView(R.id.cl_initiator)
	ConstraintLayout clInitiator;
	@BindView(R.id.cl_time)
	ConstraintLayout clTime;
	@BindView(R.id.cl_task_status)
	ConstraintLayout clTaskStatus;

	public ApplyOrganIV(Context context) {
		super(context);
		setLayoutParams(-1, -2);
		setBackgroundResource(R.drawable.sel_item_white_gray);
	}


	@Override
	public void bind(ApplyOrgan ApplyOrgan) {
		InfoRowHelper.setupRow(getContext(), clTaskType, new String[]{"任务类型：", ApplyOrgan.getType(), "0", "0"}, null);
		InfoRowHelper.getLabelView(clTaskType).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.getValueView(clTaskType).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.setupRow(getContext(), clInitiator, new String[]{"发起人：", ApplyOrgan.getInitiator(), "0", "0"}, null);
		InfoRowHelper.getLabelView(clInitiator).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.getValueView(clInitiator).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		// The launch time string is shown as given, and no formatting happens here.
		InfoRowHelper.setupRow(getContext(), clTime, new String[]{"发起时间：", ApplyOrgan.getLaunch_time(), "0", "0"}, null);
		InfoRowHelper.getLabelView(clTime).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.getValueView(clTime).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.setupRow(getContext(), clTaskStatus, new String[]{"任务状态：", ApplyOrgan.getStatus(), "0", "0"}, null);
		// Restyling after setupRow makes Body1 the final text appearance for both views of the
		// row.
		InfoRowHelper.getLabelView(clTaskStatus).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
		InfoRowHelper.getValueView(clTaskStatus).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);

		setOnClickListener(v -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.dj_dyfz_apply_iv;
	}

}
