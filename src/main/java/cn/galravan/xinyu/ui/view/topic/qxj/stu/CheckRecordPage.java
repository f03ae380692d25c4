/*
 * Shows one student's attendance for a single date. On load it requests today's records, and
 * tapping the date opens a picker that stores the chosen day and requests again. The presenter
 * answers through the XCallBack2Paging callbacks: onInvalidateUI hands the model to showCheckData,
 * which fills in the summary counts, rebuilds both row lists and switches MultiStateView to
 * content, while failures arrive in onError. year, month and day are the shared state that drives
 * the date label and every request.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.stu;

import static android.text.TextUtils.concat;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStuCheck;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectDateDialog2;

import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class CheckRecordPage extends BaseActivity<QxjLeavePresenter>
		implements XCallBack2Paging {
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.tv_date)
	TextView tvDate;//开始日期

	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	@BindView(R.id.cl_header)
	ConstraintLayout clHeader;

	@BindView(R.id.tv_zaotui)
	TextView tvZaotui;
	@BindView(R.id.tv_chidao)
	TextView tvChidao;
	@BindView(R.id.tv_kuangke)
	TextView tvKuangke;
	@BindView(R.id.tv_wangui)
	TextView tvWangui;
	@BindView(R.id.tv_bugui)
	TextView tvBugui;
	@BindView(R.id.ll_qj_root)
	LinearLayout llQjRoot;
	@BindView(R.id.ll_check_root)
	LinearLayout llCheckRoot;
	/**
	 * The date currently shown. month is stored 1-based (Calendar month plus one), so January is
	 * 1.
	 */
	int year;
	int month;
	int day;
	/**
	 * Kept as a field so the listener can dismiss it after a pick; each tap replaces it with a new
	 * dialog.
	 */
	SelectDateDialog2 dateDialog;

	@Override
	public void onInvalidateListAndMore(Object model, String url, int typeNow) {
		// The cast checks only QXJ_DataPattern, and the result goes to showListData.
		QXJ_DataPattern<Object> pattern = (QXJ_DataPattern<Object>) model;
		showListData(pattern, url, typeNow);
	}

	@Override
	public void onInvalidateView(Object it, Object info) {
		/* Do nothing*/
	}


	@Override
	public void onInvalidateUI(Object model, String url) {
		// The cast checks only the QXJ_DataPattern type itself; the element type is checked only
		// when bindCheckRecord receives model.getData().
		QXJ_DataPattern<QXJStuCheck> pattern = (QXJ_DataPattern<QXJStuCheck>) model;
		showCheckData(pattern, url);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_stu_check;
	}

	/**
	 * Builds the explicit intent used to open this page; it carries no extras.
	 */
	public static Intent createIntent(Context context) {
		return new Intent(context, CheckRecordPage.class);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "我的考勤");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH) + 1;
		day = calendar.get(Calendar.DAY_OF_MONTH);

		// Parts are joined without zero padding, so the third day of March shows as year-3-3.
		tvDate.setText(concat(String.valueOf(year), "-", String.valueOf(month), "-", String.valueOf(day)));
	}

	@Override
	protected void setUpListener() {
		tvDate.setOnClickListener(v -> {
			// Each tap seeds a new dialog with the stored date, passing the month argument as the
			// stored value minus one.
			dateDialog = SelectDateDialog2.newInstance("请选择开始时间", year, month - 1, day, -1);
			dateDialog.setListener(new SelectDateDialog2.DateSelectListener() {
				@Override
				public void onDateTimeSelected(String timeString) {
				}

				@Override
				public void onDateSelected(int year, int month, int day) {
					CheckRecordPage.this.year = year;
					CheckRecordPage.this.month = month;
					CheckRecordPage.this.day = day;

					requestRecords(CheckRecordPage.this.year, CheckRecordPage.this.month, CheckRecordPage.this.day);
					tvDate.setText(concat(String.valueOf(CheckRecordPage.this.year), "-", String.valueOf(CheckRecordPage.this.month), "-", String.valueOf(CheckRecordPage.this.day)));
					dateDialog.dismiss();
				}
			});
			dateDialog.show(getSupportFragmentManager(), "slect_time");
		});
	}

	@Override
	protected void onLoadingTask() {
		requestRecords(year, month, day);
	}


	private void bindCheckRecord(QXJStuCheck qxjStuCheck) {
		// getStatistics() is read without a null check, and its five counts fill the header
		// labels.
		QXJStuCheck.StatisticsBean statistics = qxjStuCheck.getStatistics();
		tvZaotui.setText(concat("早退次数：", String.valueOf(statistics.getEarly()), "次"));
		tvChidao.setText(concat("迟到次数：", String.valueOf(statistics.getLate()), "次"));
		tvKuangke.setText(concat("旷课次数：", String.valueOf(statistics.getAbsenteeism()), "次"));
		tvWangui.setText(concat("晚归次数：", String.valueOf(statistics.getLateIn()), "次"));
		tvBugui.setText(concat("晚不归次数：", String.valueOf(statistics.getNightOut()), "次"));

		List<QXJStuCheck.AttendanceListBean> attendanceList = qxjStuCheck.getAttendanceList();
		// Each call clears llCheckRoot and llQjRoot before adding rows, so picking
		// another date shows only that date's rows.
		llCheckRoot.removeAllViews();
		llQjRoot.removeAllViews();
		// An empty attendance list adds no rows, so the container stays cleared.
		if (!ListUtils.isEmpty(attendanceList)) {
			for (QXJStuCheck.AttendanceListBean attendanceListBean : attendanceList) {
				TextView textView = new TextView(this);
				textView.setText(attendanceListBean.getCourseName());
				TextView textView2 = new TextView(this);
				textView2.setText(attendanceListBean.getType());
				// Only the type text of each attendance row is tinted; the course-name view keeps
				// its default color.
				textView2.setTextColor(ContextCompat.getColor(this, R.color.qxj_bar_bg));
				// Each record adds two views here and three in the leave list below.
				llCheckRoot.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				llCheckRoot.addView(textView2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}

		List<QXJStuCheck.LeaveListBean> leaveList = qxjStuCheck.getLeaveList();
		// Each leave entry shows its time range as start, tilde, end, followed by its type and its
		// reason.
		if (!ListUtils.isEmpty(leaveList)) {
			for (QXJStuCheck.LeaveListBean leaveListBean : leaveList) {
				TextView textviewTime = new TextView(this);
				textviewTime.setText(concat(leaveListBean.getStartTime(), " ~ ", leaveListBean.getEndTime()));
				TextView textViewType = new TextView(this);
				textViewType.setText(leaveListBean.getType());
				TextView textViewReason = new TextView(this);
				textViewReason.setText(leaveListBean.getReason());
				llQjRoot.addView(textviewTime, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				llQjRoot.addView(textViewType, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				llQjRoot.addView(textViewReason, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
	}

	private void requestRecords(int year, int month, int day) {
		// Loading is shown first, and the page stays in that state until showCheckData or onError
		// changes it.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		// The user id is read under key qxj_user_id, and the date is sent in the same unpadded
		// form as the label, e.g. month 3 and day 7 give year-3-7.
		getPresenter().loadQjStuDetail(userDataProvider.getUserPropertyQXJ("qxj_user_id"), concat(String.valueOf(year), "-", String.valueOf(month), "-", String.valueOf(day)).toString());
	}

	public void showListData(QXJ_DataPattern<Object> qxjDataPattern, String url, int typeNow) {

	}

	public void showCheckData(QXJ_DataPattern<QXJStuCheck> model, String url) {
		// Any wait dialog is hidden before binding, and the content state is set only after
		// bindCheckRecord has finished.
		hideWaitDialog();

		bindCheckRecord(model.getData());
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onError(Throwable error, int typeNow) {
		switch (ExceptionHandler.handleException(error).getErrCode()) {
			case 100:
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				break;
			default:
				resultErrorHelper.handler(this, null, null, typeNow, error);
				break;
		}
	}
}
