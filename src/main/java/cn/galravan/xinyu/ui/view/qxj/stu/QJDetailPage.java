/*
 * Shows the signed-in student's current leave request and runs the actions on it through
 * CheckClassPresenter. onResume asks the presenter for the leave status, and onInvalidateUI
 * handles the reply by its tag. That reply either shows the create panel or calls bindDetail,
 * which fills in dates, status, reason and approver rows and then calls updateActionButtons to
 * choose the buttons for the status. Cancel and approval submissions show a wait dialog and reload
 * the status once their success tag arrives. leaveDetail holds the last status reply and must be
 * set before the approver picker or the result for request code 262 reads it.
 */
package cn.galravan.xinyu.ui.view.qxj.stu;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.mvp.helper.ToolbarHelper;
import cn.galravan.xinyu.mvp.helper.DurationFormatter;
import cn.galravan.xinyu.mvp.helper.InfoRowHelper;
import cn.galravan.xinyu.mvp.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJApproveInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJDetail;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.ui.view.qxj.common.SelectThingDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CheckClassPresenter.class)
public class QJDetailPage extends BaseActivity<CheckClassPresenter>
	implements XCallBack2Paging<QXJ_DataPattern> {


	/**
	 * Builds a plain launch intent with no extras; everything the page shows is fetched after it
	 * resumes.
	 */
	public static Intent newIntent(Context context) {
		Intent intentToLaunch = new Intent(context, QJDetailPage.class);
		return intentToLaunch;
	}

	@BindView(R.id.toolbar_fake) ConstraintLayout mFakeToolbar;

	@BindView(R.id.multiStateView) MultiStateView multiStateView;

	@BindView(R.id.cl_create_root) ConstraintLayout clCreateRoot;
	@BindView(R.id.iv_create) ImageView ivCreate;

	@BindView(R.id.cl_time_status_root) ConstraintLayout clTimeStatusRoot;
	@BindView(R.id.cl_detail_root) ConstraintLayout clDetailRoot;

	@BindView(R.id.tv_begin_time) TextView tvBeginTime;
	@BindView(R.id.tv_time_over_count) TextView tvTimeOverCount;
	@BindView(R.id.tv_status) TextView tvStatus;
	@BindView(R.id.tv_finish_time) TextView tvFinishTime;

	@BindView(R.id.cl_type_root) ConstraintLayout clTypeRoot;
	@BindView(R.id.cl_cause_root) ConstraintLayout clCauseRoot;
	@BindView(R.id.tv_cause) TextView tvCauseMessage;

	@BindView(R.id.ll_approves_root) LinearLayout llApprovesRoot;

	@BindView(R.id.btn_mod) Button btnMod;
	@BindView(R.id.btn_cancel) Button btnCancel;

	@BindArray(R.array.qj_status) String[] arrayQJStatus;
	SelectThingDialog selectThingDialog;

	/**
	 * Last detail received under the "qxj_get_qj_status" tag, null until that first reply; the
	 * continuation buttons and both approver-selection paths read it.
	 */
	QXJQJDetail leaveDetail;

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_qj_stu_detail;
	}

	@Override
	protected void initView() {
		// The title is the value stored under "qxj_user_name"; the right-hand text opens the
		// history page.
		ToolbarHelper.setTitle(mFakeToolbar, userDataProvider.getUserPropertyQXJ("qxj_user_name"));
		ToolbarHelper.setOnClickListener(mFakeToolbar, null);
		ToolbarHelper.addRightText(mFakeToolbar, "历史记录", view -> navigator.toQJHistoryPage(this))
			.setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));

		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		// Request code 114 with a null detail opens a fresh application; onActivityResult has no
		// case for it, and the reload in onResume refreshes the page on return.
		ivCreate.setOnClickListener(view -> navigator.toQJCreatePage(this, null, 114));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for 115 and 116 need no handling here because onResume, which runs after
		// onActivityResult, reloads the detail.
		switch (requestCode) {
			case 115:
			case 116:
				break;
			case 262:
				// A cancelled pick returns early; otherwise the teacher parcel under key "data" is
				// read, and its id is sent as the only approver for the current leave.
				if (resultCode != RESULT_OK) return;
				QXJQJTeacher teacher = data.getParcelableExtra("data");
				Toast.makeText(this, teacher.getTeaName(), Toast.LENGTH_SHORT).show();
				QJInfo leaveApplication = leaveDetail.getLeaveApplication();
				submitApproval(leaveApplication.getId(), leaveApplication.getProc_inst_id(),
					(int) leaveApplication.getDay(), teacher.getTeaId());
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloading on every resume keeps the page current after returning from the create or
		// history pages.
		loadDetail();
	}

	private void bindDetail(QXJQJDetail detail) {
		QJInfo leave = detail.getLeaveApplication();
		tvBeginTime.setText(DurationFormatter.formatDate(leave.getStart_time()));
		tvFinishTime.setText(DurationFormatter.formatDate(leave.getEnd_time()));

		// tvTimeOverCount shows the leave's day count as formatted by DurationFormatter.
		tvTimeOverCount.setText(DurationFormatter.formatDays(leave.getDay()));
		String message = "";
		// Statuses 1, 4 and 7 get colour #6d9b00 and 2, 5 and 8 get #ff9602; every other value,
		// including unlisted ones, shows the description uncoloured.
		switch (leave.getStatus()) {
			case -1:
				message = leave.getStatus_description();
				break;
			case 0:
				message = leave.getStatus_description();
				break;
			case 1:
				message = TextProUtils.addTxtColor(leave.getStatus_description(), "#6d9b00");
				break;
			case 2:
				message = TextProUtils.addTxtColor(leave.getStatus_description(), "#ff9602");
				break;
			case 3:
				message = leave.getStatus_description();
				break;
			case 4:
				message = TextProUtils.addTxtColor(leave.getStatus_description(), "#6d9b00");
				break;
			case 5:
				message = TextProUtils.addTxtColor(leave.getStatus_description(), "#ff9602");
				break;
			case 6:
				message = leave.getStatus_description();
				break;
			case 7:
				message = TextProUtils.addTxtColor(leave.getStatus_description(), "#6d9b00");
				break;
			case 8:
				message = TextProUtils.addTxtColor(leave.getStatus_description(), "#ff9602");
				break;
			case 9:
				message = leave.getStatus_description();
				break;
			default:
				message = leave.getStatus_description();
				break;
		}
		// The message is parsed as HTML, so markup characters in a status description are
		// interpreted rather than shown literally.
		tvStatus.setText(Html.fromHtml(message));

		InfoRowHelper.bind(this, clTypeRoot, new String[]{
			"请假类型", leave.getType(), "0", "1"
		}, null);

		// The cause row gets an empty value; the reason text itself goes into tvCauseMessage
		// below.
		InfoRowHelper.bind(this, clCauseRoot, new String[]{
			"请假原因", "", "0", "0"
		}, null);

		tvCauseMessage.setText(leave.getReason());

		List<QJApproveInfo> leaveApprove = detail.getLeaveApprove();
		// Rows are rebuilt only for a non-null list, and removeAllViews keeps each reload from
		// appending a second copy; a null list leaves the previous rows in place.
		if (leaveApprove != null) {
			llApprovesRoot.removeAllViews();
			for (QJApproveInfo approve : leaveApprove) {
				View root = LayoutInflater.from(this).inflate(R.layout.qxj_qj_message_layout, null);
				ConstraintLayout clTecRoot = (ConstraintLayout) root.findViewById(R.id.cl_tec_root);
				TextView tvCauseTip = (TextView) root.findViewById(R.id.tv_cause_tip);
				TextView tvTecCauseMessage = (TextView) root.findViewById(R.id.tv_tec_cause);

				// The name row is bound and tinted only when the approver has a name; otherwise
				// the inflated row keeps its layout defaults.
				if (!TextUtils.isEmpty(approve.getUserName())) {
					InfoRowHelper.bind(this, clTecRoot, new String[]{
						approve.getUserName(), approve.getStatusDescription(), "0", "1"
					}, null);
					InfoRowHelper.setTint(clTecRoot, R.color.blue_200);
				}

				// A comment shows as a tip labelled with the approve type, e.g. type "A" gives
				// "留言(A)："; without a comment, the tip and the text are both removed from layout
				// with GONE.
				if (!TextUtils.isEmpty(approve.getComment())) {
					tvCauseTip.setText("留言(" + approve.getType() + ")：");
					tvTecCauseMessage.setText(approve.getComment());
				} else {
					tvCauseTip.setVisibility(View.GONE);
					tvTecCauseMessage.setVisibility(View.GONE);
				}

				// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the full width
				// and takes its content's height.
				llApprovesRoot.addView(root, new Constraints.LayoutParams(-1, -2));
			}
		}

		// The approver list is passed too, because several button actions send
		// DurationFormatter.approverIds of it as the teacher ids.
		updateActionButtons(leave, leaveApprove);
	}

	private void loadDetail() {
		getPresenter().loadLeaveDetail(userDataProvider.getUserPropertyQXJ("qxj_user_id"));
	}

	/**
	 * Buttons are only ever changed here, never reset: for statuses -1, 0 and unknown values
	 * they keep whatever visibility and listener the previous bind left.
	 */
	private void updateActionButtons(QJInfo leave, List<QJApproveInfo> approveInfoList) {
		switch (leave.getStatus()) {
			case -1:
				break;
			case 0:
				break;
			case 1:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("取消申请");
				// The listener captures this bind's leave, so a click acts on the leave shown when
				// the status was last bound.
				btnCancel.setOnClickListener(view -> cancelLeave(leave.getId(), ""));
				break;
			case 2:
				btnMod.setVisibility(View.VISIBLE);
				btnMod.setText("续假");
				btnMod.setOnClickListener(view ->
					navigator.toQJCreatePage(this, leaveDetail, 115));
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("销假");
				btnCancel.setOnClickListener(view ->
					submitApproval(leave.getId(), leave.getProc_inst_id(), (int) leave.getDay(),
						DurationFormatter.approverIds(approveInfoList)));
				break;
			case 3:
				btnMod.setVisibility(View.VISIBLE);
				btnMod.setText("重新请假");
				btnMod.setOnClickListener(view -> navigator.toQJCreatePage(this, null, 114));
				btnCancel.setVisibility(View.GONE);
				break;
			case 4:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("取消申请");
				btnCancel.setOnClickListener(view -> cancelLeave(leave.getId(), ""));
				break;
			case 5:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("销假");
				btnCancel.setOnClickListener(view ->
					submitApproval(leave.getId(), leave.getProc_inst_id(), (int) leave.getDay(),
						DurationFormatter.approverIds(approveInfoList)));
				break;
			case 6:
				btnMod.setVisibility(View.VISIBLE);
				btnMod.setText("续假");
				btnMod.setOnClickListener(view ->
					navigator.toQJCreatePage(this, leaveDetail, 116));
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("销假");
				btnCancel.setOnClickListener(view ->
					submitApproval(leave.getId(), leave.getProc_inst_id(), (int) leave.getDay(),
						DurationFormatter.approverIds(approveInfoList)));
				break;
			case 7:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("取消申请");
				btnCancel.setOnClickListener(view -> cancelLeave(leave.getId(), ""));
				break;
			case 8:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.GONE);
				break;
			case 9:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("重新发起销假");
				btnCancel.setOnClickListener(view ->
					submitApproval(leave.getId(), leave.getProc_inst_id(), (int) leave.getDay(),
						DurationFormatter.approverIds(approveInfoList)));
				break;
		}
	}

	/**
	 * Every caller in this class passes "" as procId. The wait dialog stays up until
	 * onInvalidateUI or onError hides it.
	 */
	private void cancelLeave(int leoid, String procId) {
		showWaitDialog();
		getPresenter().cancelLeave(String.valueOf(leoid), procId);
	}

	/**
	 * Sends the leave id, the stored user id and name, the day count as a decimal string, the
	 * process instance id and the teacher ids. teacherIds is either one picked teacher's id or the
	 * approverIds string of the current list.
	 */
	private void submitApproval(int leoid, String procId, int day, String teacherIds) {
		showWaitDialog();
		getPresenter().submitLeaveApproval(leoid,
			userDataProvider.getUserPropertyQXJ("qxj_user_id"),
			userDataProvider.getUserPropertyQXJ("qxj_user_name"),
			String.valueOf(day),
			procId,
			teacherIds);
	}

	@Override
	public void onError(Throwable ex, int errCode) {
		// Hides the wait dialog whichever request failed.
		hideWaitDialog();
		ExceptionHandler.handleException(ex).getErrCode();
		resultErrorHelper.handler(this, null, null, errCode, ex);
	}

	@Override
	protected void onLoadingTask() {

	}


	@Override
	public void onInvalidateView(Object data1, Object data2) {

	}

	@Override
	public void onInvalidateUI(QXJ_DataPattern pattern, String tag) {
		// The wait dialog is hidden for every tag and shown again for the two submission tags,
		// because they start another loadDetail whose reply hides it.
		hideWaitDialog();
		switch (tag) {
			case "qxj_get_qj_status":
				leaveDetail = (QXJQJDetail) pattern.getData();
				// When the status string equals "申请请假", only the create panel shows and bindDetail
				// is skipped, so the detail views keep any earlier content.
				if (TextUtils.equals("申请请假", leaveDetail.getLeaveStatus())) {
					clCreateRoot.setVisibility(View.VISIBLE);
					clDetailRoot.setVisibility(View.GONE);
				} else {
					bindDetail(leaveDetail);
					clCreateRoot.setVisibility(View.GONE);
					clDetailRoot.setVisibility(View.VISIBLE);
				}

				break;
			case "qxj_get_qj_next_persons":
				// Unchecked cast: for this tag the data must be an ArrayList of QXJQJTeacher, or a
				// ClassCastException follows.
				ArrayList<QXJQJTeacher> teachers = (ArrayList<QXJQJTeacher>) pattern.getData();

				selectThingDialog = SelectThingDialog.newInstance("选择审核人",
					new ArrayList<>(Arrays.asList(DurationFormatter.teacherNames(teachers)))
				);
				// position indexes teachers directly, so the dialog's names must match that list
				// in order and count.
				selectThingDialog.setOnItemSelectListener((position, data) -> {
					QJInfo leaveApplication = leaveDetail.getLeaveApplication();
					submitApproval(leaveApplication.getId(), leaveApplication.getProc_inst_id(),
						(int) leaveApplication.getDay(), teachers.get(position).getTeaId());
				});
				selectThingDialog
					.show(getSupportFragmentManager(), "qj_teacher");
				break;

			case "qxj_post_qj_cancel":
				Toast.makeText(this, pattern.getMessage(), Toast.LENGTH_SHORT).show();
				showWaitDialog();
				loadDetail();
				break;
			case "qxj_post_xiaoj_create":
				Toast.makeText(this, pattern.getMessage(), Toast.LENGTH_SHORT).show();
				showWaitDialog();
				loadDetail();
				break;
		}
		// The content state is set after any tag, including ones with no case above.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateListAndMore(QXJ_DataPattern pattern, String tag, int page) {

	}
}
