/*
 * Displays one RecordData, received through the launching intent, as five labelled rows. newIntent
 * stores the record under INTENT_EXTRA_OBJECT and getIntentData reads it back as a parcelable.
 * initView then fills the rows from it, so the record has to be read before initView runs. No
 * network load happens on this screen.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.logic.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;

public class RecordApplyFormalDetailPage extends BaseActivity {

	@BindView(R.id.cl_checker)
	ConstraintLayout clChecker;
	@BindView(R.id.cl_time)
	ConstraintLayout clTime;
	@BindView(R.id.cl_reason)
	ConstraintLayout clReason;
	@BindView(R.id.cl_result)
	ConstraintLayout clResult;
	@BindView(R.id.cl_content)
	ConstraintLayout clContent;
	/**
	 * Null if the intent was started without the extra.
	 */
	RecordData recordData;

	public static Intent newIntent(Context context, RecordData recordData) {
		Intent intent = new Intent(context, RecordApplyFormalDetailPage.class);
		// The record must be Parcelable, because getIntentData reads it back with
		// getParcelableExtra.
		intent.putExtra(INTENT_EXTRA_OBJECT, recordData);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_apply_formal_record;
	}

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}

	@Override
	protected void getIntentData() {
		recordData = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		fillDetails(recordData);
	}

	private void fillDetails(RecordData recordData) {

		// All five rows use the same array shape: the label, the value, then two "0" entries, with
		// no click handler.
		InfoRowHelper.setRow(this,
				clChecker,
				new String[]
						{
								"审核人",
								recordData.getChecker(),
								"0", "0"
						},
				null);

		// Each row is recoloured straight after it is filled.
		InfoRowHelper.setColor(clChecker, R.color.black_opacity_54);

		InfoRowHelper.setRow(this,
				clTime,
				new String[]
						{
								"审核时间",
								recordData.getExamine_time(),
								"0", "0"
						},
				null);

		InfoRowHelper.setColor(clTime, R.color.black_opacity_54);

		// String concatenation makes a null reason show as the text "null"; the other rows pass
		// their values directly.
		InfoRowHelper.setRow(this,
				clReason,
				new String[]
						{
								"审核理由",
								"" + recordData.getReason(),
								"0", "0"
						},
				null);

		InfoRowHelper.setColor(clReason, R.color.black_opacity_54);

		InfoRowHelper.setRow(this,
				clResult,
				new String[]
						{
								"审核结果",
								recordData.getResult(),
								"0", "0"
						},
				null);

		InfoRowHelper.setColor(clResult, R.color.black_opacity_54);

		InfoRowHelper.setRow(this,
				clContent,
				new String[]
						{
								"志愿书内容",
								recordData.getContentText(),
								"0", "0"
						},
				null);

		InfoRowHelper.setColor(clContent, R.color.black_opacity_54);
	}

	/**
	 * Left empty because all the data comes from the intent.
	 */
	@Override
	protected void onLoadingTask() {

	}
}
