/*
 * Shows one application's details and runs one of two submit steps, chosen by its status id.
 * onLoadingTask asks the presenter through loadApplyDetail, and the answer comes back through
 * onInvalidateUI, switching on a string tag. fillApplyDetail binds the read-only rows. For status
 * 6 it loads the organ so a talker can be picked on another page; for status 7 it reveals a time,
 * place and content form. The submit button stays disabled until the detail is bound. It then
 * checks the active step's input and posts it, and a success response shows a toast, sets
 * RESULT_OK and finishes.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.ui.view.xljk.common.SelectDateYMDHMDialog;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class Apply4PartInPage extends BaseActivity<PartyPresenter>
		implements XCallBack2Paging<DataPattern> {

	/**
	 * Request code for the member picker; onActivityResult ignores results that carry any other
	 * code.
	 */
	private static final int REQUEST_CODE_TALKER = 0x76;

	/**
	 * The id stored under INTENT_EXTRA_ID is read back in getIntentData and passed to
	 * loadApplyDetail.
	 */
	public static Intent createIntent(Context context, String id) {
		Intent intent = new Intent(context, Apply4PartInPage.class);
		intent.putExtra(INTENT_EXTRA_ID, id);
		return intent;
	}

	@BindView(R.id.cl_apply)
	ConstraintLayout clApply;

	@BindView(R.id.cl_belong_organ)
	ConstraintLayout clBelongOrgan;

	@BindView(R.id.cl_time)
	ConstraintLayout clTime;

	@BindView(R.id.cl_content)
	ConstraintLayout clContent;

	// stage#1
	@BindView(R.id.cl_talker)
	ConstraintLayout clTalker;

	@BindView(R.id.btn_submit)
	Button btnSubmit;

	// stage#2
	@BindView(R.id.cl_talk_time)
	ConstraintLayout clTalkTime;

	@BindView(R.id.cl_talk_place)
	ConstraintLayout clTalkPlace;

	@BindView(R.id.cl_talk_content)
	ConstraintLayout clTalkContent;

	@BindView(R.id.et_talk_content)
	EditText etTalkContent;

	/**
	 * Replaced on each tap of the time row, so the listener dismisses the latest dialog.
	 */
	SelectDateYMDHMDialog dateDialog;

	/**
	 * Assigned only by the detail response; the submit handler switches on its status id.
	 */
	ApplyDetail applyDetail;
	boolean isConversationStage;

	String applyId;

	/**
	 * Null until the picker returns RESULT_OK; its id is what submitTalker posts.
	 */
	OrganMember selectedTalker;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_apply_detail;
	}

	@Override
	protected void getIntentData() {
		applyId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	protected void initView() {
		// Disabled until fillApplyDetail runs, because a click before then would dereference a
		// null applyDetail.
		btnSubmit.setEnabled(false);
	}

	@Override
	protected void setUpListener() {
		btnSubmit.setOnClickListener(v -> {
			// Only statuses 6 and 7 have a case; for any other status the button does nothing.
			switch (applyDetail.getStatusId()) {
				case 6:
					boolean validSelectTalker = checkTalkerSelected();
					if (validSelectTalker) {
						// onInvalidateUI closes this dialog when the post succeeds.
						showWaitDialog();
						submitTalker();
					}
					break;
				case 7:
					boolean validConversationInput = checkConversationInput();
					if (validConversationInput) {
						showWaitDialog();
						submitConversation();
					}
					break;
			}
		});
	}

	private boolean checkTalkerSelected() {
		if (selectedTalker != null) {
			return true;
		} else {
			Toast.makeText(this, "请选择指定谈话人", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	/**
	 * Returns true only when all three fields are non-empty. It checks in the order time, place,
	 * content and shows one toast for the first empty field. For example, with no time chosen,
	 * only the time toast appears and the other fields are not read.
	 */
	private boolean checkConversationInput() {
		String talkTime = InfoRowHelper.getRowValue(clTalkTime);
		if (!TextUtils.isEmpty(talkTime)) {
			String talkPlace = InfoRowHelper.getRowInput(clTalkPlace);
			if (!TextUtils.isEmpty(talkPlace)) {
				String talkContent = etTalkContent.getText().toString();
				if (!TextUtils.isEmpty(talkContent)) {
					return true;
				} else {
					Toast.makeText(this, "请填写谈话内容", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "请填写谈话地点", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请选择谈话时间", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When the picker is cancelled, the current selection stays as it was.
		if (requestCode == REQUEST_CODE_TALKER
				&& resultCode == RESULT_OK) {
			// The picked member arrives as a Parcelable under the "data" key.
			selectedTalker = data.getParcelableExtra("data");
			InfoRowHelper.setRowValue(clTalker, selectedTalker.getName());
		}
	}

	private void loadMyOrgan() {
		showWaitDialog();
		getPresenter().loadMyOrgan();
	}

	private void submitTalker() {
		getPresenter().postOrganTalker(applyDetail.getId(), selectedTalker.getId());
	}

	/**
	 * Posts the application id and the initiator id, then place, content and time, read from the
	 * same rows that checkConversationInput validated.
	 */
	private void submitConversation() {
		getPresenter().postTalkerConversation(applyDetail.getId(),
				applyDetail.getInitiatorId(),
				InfoRowHelper.getRowInput(clTalkPlace),
				etTalkContent.getText().toString(),
				InfoRowHelper.getRowValue(clTalkTime)
		);
	}

	@Override
	protected void onLoadingTask() {
		loadApplyDetail();
	}


	/**
	 * A null requisition gives "" for the branch and content rows instead of an exception.
	 */
	private void fillApplyDetail(ApplyDetail detail) {
		ToolbarHelper.setTitle(mFakeToolbar, detail.getInitiator() + "的入党申请");
		ToolbarHelper.setNavigationListener((View) mFakeToolbar, null);
		InfoRowHelper.bindRow(this, clApply, new String[]{"申请人", detail.getInitiator(), "0", "0"}, null);
		InfoRowHelper.setRowValueColor(clApply, R.color.black_opacity_54);
		InfoRowHelper.bindRow(this, clBelongOrgan, new String[]{"所在党支部",
				detail.getRequisition() == null ? "" : detail.getRequisition().getOrganization(),
				"0", "0"}, null);
		InfoRowHelper.setRowValueColor(clBelongOrgan, R.color.black_opacity_54);
		InfoRowHelper.bindRow(this, clTime, new String[]{"申请时间", detail.getLaunch_time(), "0", "0"}, null);
		InfoRowHelper.setRowValueColor(clTime, R.color.black_opacity_54);
		InfoRowHelper.bindLimitedRow(this, clContent, new String[]{"申请书",
				detail.getRequisition() == null ? "" : detail.getRequisition().getContentText(),
				"0", "1"}, 200);
		InfoRowHelper.setRowValueColor(clContent, R.color.black_opacity_54);
		// Status 6 loads the organ and shows the talker row; status 7 builds the conversation
		// form. Other statuses get only the read-only rows.
		switch (detail.getStatusId()) {
			case 6:
				loadMyOrgan();
				// The label is set directly so the row reads correctly before the organ arrives;
				// the organ response rebinds it with a click handler.
				TextView tvName = ((TextView) clTalker.findViewById(R.id.tv_name));
				tvName.setText("指定谈话人");
				clTalker.setVisibility(View.VISIBLE);
				break;
			case 7:
				isConversationStage = true;
				// The picked time becomes the row value, which the check and the submit read back
				// with getRowValue.
				InfoRowHelper.bindRow(this, clTalkTime, new String[]{"谈话时间", "", "1", "1"}, in -> {
					dateDialog = SelectDateYMDHMDialog.newInstance("请选择谈话时间");
					dateDialog.setListener(time -> {
						InfoRowHelper.setRowValue(clTalkTime, time);
						dateDialog.dismiss();
					});
					dateDialog.show(getSupportFragmentManager(), "begin_time");
				});
				InfoRowHelper.setRowValueColor(clTalkTime, R.color.black_opacity_54);
				InfoRowHelper.bindInputRow(this, clTalkPlace,
						new String[]{"谈话地点", "请输入谈话地点"});
				InfoRowHelper.setRowValueColor(clTalkPlace, R.color.black_opacity_54);
				InfoRowHelper.bindRow(this, clTalkContent, new String[]{"谈话内容", "", "0", "0"}, null);
				InfoRowHelper.setRowValueColor(clTalkContent, R.color.black_opacity_54);
				etTalkContent.setHint("请输入谈话内容");

				// Hides the talker step and reveals the conversation fields.
				clTalker.setVisibility(View.GONE);
				clTalkTime.setVisibility(View.VISIBLE);
				clTalkPlace.setVisibility(View.VISIBLE);
				clTalkContent.setVisibility(View.VISIBLE);
				etTalkContent.setVisibility(View.VISIBLE);
				break;
		}
		// Enabled after either branch, now that applyDetail is non-null.
		btnSubmit.setEnabled(true);
	}

	private void loadApplyDetail() {
		getPresenter().loadApplyDetail(applyId);
	}

	@Override
	public void onInvalidateUI(DataPattern data, String tag) {
		// Closes the wait dialog for every tag, whichever call opened it.
		hideWaitDialog();
		switch (tag) {
			case "dj_get_apply_detail":
				applyDetail = (ApplyDetail) data.getData();
				fillApplyDetail(applyDetail);
				break;
			case "dj_get_my_organ":
				Organ organ = (Organ) data.getData();
				// The handler keeps the organ's id and opens the picker under REQUEST_CODE_TALKER,
				// so the result reaches onActivityResult.
				InfoRowHelper.bindRow(this, clTalker, new String[]{"指定谈话人", "", "1", "1"},
						v -> navigator
								.toOrganMember2Page(this, organ.getId(), selectedTalker, REQUEST_CODE_TALKER));
				break;
			case "dj_post_organ_talker":
				Toast.makeText(this, "提交谈话人成功", Toast.LENGTH_SHORT).show();
				// Reports RESULT_OK to the caller before finishing.
				setResult(RESULT_OK);
				finish();
				break;
			case "dj_post_talker_conversation":
				Toast.makeText(this, "提交谈话信息成功", Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	/**
	 * Intentionally empty; responses are handled in onInvalidateUI.
	 */
	@Override
	public void onInvalidateView(Object o, Object ts) {

	}

	@Override
	public void onInvalidateListAndMore(DataPattern slxyDataPattern, String toTag, int action) {

	}

	@Override
	public void onError(Throwable throwable, int action) {
		// Passes the failure and its action code to the shared error helper.
		resultErrorHelper.handler(this, null, null, action, throwable);
	}
}
