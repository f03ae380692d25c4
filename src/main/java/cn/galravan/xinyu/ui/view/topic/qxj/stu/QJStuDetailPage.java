/*
 * Shows the current user's present leave request and the actions its status allows. Each onResume
 * calls loadDetail, and the presenter answers through onInvalidateUI into handleResult, which
 * branches on the url key. A status result either shows the create panel or runs bindDetail, which
 * fills the fields and then bindActionButtons. The buttons send cancelQj or createXiaojia requests
 * whose results toast and reload the status, and a next-persons result opens a picker that submits
 * again. The leaveDetail field, set by each status result, is read later by button, dialog and
 * activity-result handlers.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.stu;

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
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJApproveInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJDetail;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.ui.helper.DateFormatter;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectThingDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class QJStuDetailPage extends BaseActivity<QxjLeavePresenter>
		implements XCallBack2Paging {

	@BindArray(R.array.qj_status)
	String[] arrayQJStatus;
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView   multiStateView;

	@BindView(R.id.cl_create_root)
	ConstraintLayout clCreateRoot;
	@BindView(R.id.iv_create)
	ImageView        ivCreate;

	@BindView(R.id.cl_time_status_root)
	ConstraintLayout clTimeStatusRoot;
	@BindView(R.id.cl_detail_root)
	ConstraintLayout clDetailRoot;
	@BindView(R.id.tv_begin_time)
	TextView         tvBeginTime;
	@BindView(R.id.tv_time_over_count)
	TextView         tvTimeOverCount;
	@BindView(R.id.tv_status)
	TextView         tvStatus;
	@BindView(R.id.tv_finish_time)
	TextView         tvFinishTime;
	@BindView(R.id.cl_type_root)
	ConstraintLayout clTypeRoot;
	@BindView(R.id.cl_cause_root)
	ConstraintLayout clCauseRoot;
	@BindView(R.id.tv_cause)
	TextView         tvCauseMessage;
	@BindView(R.id.ll_approves_root)
	LinearLayout     llApprovesRoot;
	@BindView(R.id.btn_mod)
	Button           btnMod;
	@BindView(R.id.btn_cancel)
	Button           btnCancel;
	/**
	 * Replaced by each next-persons result in handleResult; its listener submits with the chosen
	 * person's id.
	 */
	SelectThingDialog teacherDialog;

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_qj_stu_detail;
	}

	public static Intent createIntent(Context mContext) {
		return new Intent(mContext, QJStuDetailPage.class);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar,
				userDataProvider.getUserPropertyQXJ("qxj_user_name"));
		TitleBarHelper.setBackButton(mFakeToolbar, null);

		TitleBarHelper.setCustomRightButton(mFakeToolbar, "历史记录", view -> {
			navigator.toQJHistoryPage(this);
		}).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));

		// Stays loading until handleResult finishes any result; onError leaves this view state
		// unchanged.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		ivCreate.setOnClickListener(v -> navigator.toQJCreatePage(this));
	}

	/**
	 * Loading is done in onResume instead, which also runs when the page is first shown.
	 */
	@Override
	protected void onLoadingTask() {

	}

	private void bindDetail(QXJQJDetail leaveDetail) {

		QJInfo qjInfo = leaveDetail.getLeaveApplication();

		List<QJApproveInfo> infoList = leaveDetail.getLeaveApprove();

		tvBeginTime.setText(DateFormatter.formatTime(qjInfo.getStart_time()));
		tvFinishTime.setText(DateFormatter.formatTime(qjInfo.getEnd_time()));

		StringBuilder stringBuilder = new StringBuilder();
		// getDay is treated as hours: 50 gives day 2 and 50 % 24 = 2, so "2天2小时"; 10 gives only
		// "10小时"; fractions drop, so 25.5 gives 1 day 1 hour.
		double allHours = qjInfo.getDay();
		int day = (int) (allHours / 24);
		if (day > 0) {
			stringBuilder.append(day + "天");
		}
		stringBuilder.append((int) (allHours % 24) + "小时");
		tvTimeOverCount.setText(stringBuilder.toString());

		// Statuses 1, 4 and 7 share one text color and 2, 5 and 8 another; the description is
		// parsed as HTML in every case, so markup in it renders.
		switch (qjInfo.getStatus()) {
			case 1:
			case 4:
			case 7:
				tvStatus.setText(Html.fromHtml(
						TextProUtils.addTxtColor(qjInfo.getStatus_description(), "#6d9b00")));
				break;
			case 2:
			case 5:
			case 8:
				tvStatus.setText(Html.fromHtml(
						TextProUtils.addTxtColor(qjInfo.getStatus_description(), "#ff9602")));
				break;
			default:
				tvStatus.setText(Html.fromHtml(
						(qjInfo.getStatus_description())));
				break;
		}

		ItemViewHelper.bindArrowItem(this, clTypeRoot,
				new String[]{"请假类型", qjInfo.getType(), "0", "1"}, null);
		ItemViewHelper.bindArrowItem(this, clCauseRoot,
				new String[]{"请假原因", "", "0", "0"}, null);
		tvCauseMessage.setText(qjInfo.getReason());
		if (infoList != null) {
			// Cleared first because onResume rebinds on each return, which would otherwise stack
			// duplicate approver rows.
			llApprovesRoot.removeAllViews();
			for (QJApproveInfo info : infoList) {
				// Inflated without a parent, so the root's layout params are ignored and addView
				// below supplies them.
				View view = LayoutInflater.from(this)
				                          .inflate(R.layout.qxj_qj_message_layout, null);
				ConstraintLayout clTecRoot = (ConstraintLayout) view.findViewById(R.id.cl_tec_root);
				TextView tvTipMessage = (TextView) view.findViewById(R.id.tv_cause_tip);
				TextView tvMessage = (TextView) view.findViewById(R.id.tv_tec_cause);
				// The name and status row is bound only for a non-empty user name; otherwise it
				// keeps its layout defaults.
				if (!TextUtils.isEmpty(info.getUserName())) {
					ItemViewHelper.bindArrowItem(this, clTecRoot,
							new String[]{info.getUserName(), info.getStatusDescription(), "0", "0"}, null);
				}
				// An approver without a comment gets both comment views hidden.
				if (!TextUtils.isEmpty(info.getComment())) {
					tvTipMessage.setText(info.getUserName() + "的留言");
					tvMessage.setText(info.getComment());
				}
				else {
					tvTipMessage.setVisibility(View.GONE);
					tvMessage.setVisibility(View.GONE);
				}

				llApprovesRoot.addView(view, new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT,
						ConstraintLayout.LayoutParams.WRAP_CONTENT));
			}
		}
		bindActionButtons(qjInfo,infoList);
	}

	private void bindActionButtons(QJInfo info, List<QJApproveInfo> infoList) {
		// Each status from 1 to 9 sets both buttons' visibility, so a rebind replaces the earlier
		// state; any other status leaves them as they were.
		switch (info.getStatus()) {
			case 1:
			case 4:
			case 7:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("取消申请");
				// Statuses 1, 4 and 7 cancel through cancelQj with an empty next id.
				btnCancel.setOnClickListener(v -> cancelLeave(info.getId(), ""));
				break;
			case 2:
				btnMod.setVisibility(View.VISIBLE);
				btnMod.setText("续假");
				// The lambda reads the leaveDetail field at click time and passes the whole detail
				// with request code 115; status 6 passes 116.
				btnMod.setOnClickListener(v -> navigator.toQJCreatePage(this, leaveDetail,115));
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("销假");
				btnCancel.setOnClickListener(v -> {
					// Day is truncated before sending, e.g. 25.5 becomes 25; the user ids come
					// from the approver list.
					submitCancel(info.getId(), info.getProc_inst_id(), (int) info.getDay(),
							DateFormatter.toUserIds(infoList));
				});
				break;
			case 3:
				btnMod.setVisibility(View.VISIBLE);
				btnMod.setText("重新请假");
				btnMod.setOnClickListener(v -> navigator.toQJCreatePage(this));
				btnCancel.setVisibility(View.GONE);

				break;
			case 5:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("销假");
				btnCancel.setOnClickListener(v -> {
					submitCancel(info.getId(), info.getProc_inst_id(), (int) info.getDay(),
							DateFormatter.toUserIds(infoList));
				});
				break;
			case 6:
				btnMod.setVisibility(View.VISIBLE);
				btnMod.setText("续假");
				btnMod.setOnClickListener(v -> navigator.toQJCreatePage(this, leaveDetail,116));
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("销假");
				btnCancel.setOnClickListener(v -> {
					submitCancel(info.getId(), info.getProc_inst_id(), (int) info.getDay(),
							DateFormatter.toUserIds(infoList));
				});
				break;
			case 8:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.GONE);
				break;
			case 9:
				btnMod.setVisibility(View.GONE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("重新发起销假");
				btnCancel.setOnClickListener(v -> {
					submitCancel(info.getId(), info.getProc_inst_id(), (int) info.getDay(),
							DateFormatter.toUserIds(infoList));
				});
				break;
		}

	}

	private void loadDetail() {
		// Uses the stored user id; the answer is handled by the qxj_get_qj_status branch of
		// handleResult.
		getPresenter().loadQjStatus(userDataProvider.getUserPropertyQXJ("qxj_user_id"));
	}


	private void cancelLeave(int leaveid, String next_id) {
		// The wait dialog is hidden by handleResult or onError, whichever the presenter calls
		// back.
		showWaitDialog();
		getPresenter().cancelQj(String.valueOf(leaveid), next_id);
	}

	/**
	 * Shared by the buttons, the approver picker and onActivityResult; users is either the string
	 * built from the approver list or one picked teacher id.
	 */
	private void submitCancel(int id, String inst_id, int day, String users) {
		showWaitDialog();
		getPresenter().createXiaojia(id, userDataProvider.getUserPropertyQXJ("qxj_user_id"),
				userDataProvider.getUserPropertyQXJ("qxj_user_name"), String.valueOf(day), inst_id, users);
	}

	@Override
	public void onInvalidateView(Object result, Object extra) {

	}

	public void onDataLoaded(QXJ_DataPattern pattern, String url, int dataOriginTag) {

	}

	@Override
	public void onInvalidateListAndMore(Object result, String url, int dataOriginTag) {
		onDataLoaded((QXJ_DataPattern) result, url, dataOriginTag);
	}

	@Override
	public void onInvalidateUI(Object result, String url) {
		handleResult((QXJ_DataPattern) result, url);
	}

	/**
	 * Latest status result; the button lambdas, the teacher picker and onActivityResult read it,
	 * so a status load must have finished before they run.
	 */
	QXJQJDetail leaveDetail;

	public void handleResult(QXJ_DataPattern pattern, String url) {
		// Hidden for every result, including url keys not listed below.
		hideWaitDialog();
		switch (url) {
			case "qxj_get_qj_status":
				leaveDetail = (QXJQJDetail) pattern.getData();
				// This literal status text selects the create panel; bindDetail is skipped, so the
				// detail views keep earlier values.
				if (TextUtils.equals("申请请假", leaveDetail.getLeaveStatus())) {
					clCreateRoot.setVisibility(View.VISIBLE);
					clDetailRoot.setVisibility(View.GONE);
				}
				else {
					bindDetail(leaveDetail);
					clCreateRoot.setVisibility(View.GONE);
					clDetailRoot.setVisibility(View.VISIBLE);
				}
				break;

			case "qxj_post_qj_cancel":
				Toast.makeText(this, pattern.getMessage(), Toast.LENGTH_SHORT)
				     .show();
				// Shown again for the reload, which the next status result hides.
				showWaitDialog();
				loadDetail();
				break;
			case "qxj_post_xiaoj_create":
				Toast.makeText(this, pattern.getMessage(), Toast.LENGTH_SHORT)
				     .show();
				showWaitDialog();
				loadDetail();
				break;
			case "qxj_get_qj_next_persons":
				ArrayList<QXJQJTeacher> persons = (ArrayList<QXJQJTeacher>) pattern.getData();
				// Names appear in the order toTeacherNames returns, and the listener indexes
				// persons by the chosen position, so both must line up.
				teacherDialog = SelectThingDialog.newInstance("选择审核人", new ArrayList<>(
						Arrays.asList(
								DateFormatter.toTeacherNames(persons)
						)));
				// Leave id, instance id and day come from the stored leaveDetail, not from this
				// response.
				teacherDialog.setListener((position, record) -> {
					QJInfo qjInfo = leaveDetail.getLeaveApplication();
					submitCancel(qjInfo.getId(), qjInfo.getProc_inst_id(),
							(int) qjInfo.getDay(),
							persons.get(position).getTeaId());
				});
				teacherDialog.show(getSupportFragmentManager(), "qj_teacher");
				break;
		}
		// Runs after every url, so the loading state ends on the first result of any kind.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onError(Throwable e, int dataOriginTag) {
		// Every error hides the wait dialog and goes to the shared helper; no branch here depends
		// on the code.
		hideWaitDialog();
		ExceptionHandler.handleException(e).getErrCode();
		resultErrorHelper.handler(this, null, null, dataOriginTag, e);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on each resume, so coming back from the create page or the history list shows
		// the current status.
		loadDetail();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// Only RESULT_OK is used; the "data" extra must hold a QXJQJTeacher, whose id is
			// submitted with the stored leaveDetail.
			case 262:
				if (resultCode == RESULT_OK) {

					QXJQJTeacher teacher = (QXJQJTeacher) data.getParcelableExtra("data");
					Toast.makeText(this, teacher.getTeaName(), Toast.LENGTH_SHORT)
					     .show();
					QJInfo qjInfo = leaveDetail.getLeaveApplication();
					submitCancel(qjInfo.getId(), qjInfo.getProc_inst_id(),
							(int) qjInfo.getDay(),
							teacher.getTeaId());
				}
				break;
		}
	}
}
