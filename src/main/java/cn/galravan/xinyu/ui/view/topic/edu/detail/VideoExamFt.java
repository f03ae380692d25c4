/*
 * Shows the final exam summary for one course inside the course detail pager and opens the
 * questionnaire to take it. The course comes from the fragment arguments. Loading asks
 * ExamPresenter for that course's id, and the result returns through onInvalidateUI into
 * showExamInfo. showExamInfo fills the text views, enables the answer button only while attempts
 * remain, and stores the paper id and exam time that the button passes on. When the questionnaire
 * returns any result other than cancel, the exam info is fetched again so the remaining count
 * updates.
 */
package cn.galravan.xinyu.ui.view.topic.edu.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.course.ExamInfo;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExamPresenter.class)
public class VideoExamFt extends LazyFragment<ExamPresenter>
		implements XCallBack2Paging {

	@BindView(R.id.tv_current_title)
	TextView tvTitle;
	@BindView(R.id.tv_content)
	TextView tvContent;


	@BindView(R.id.btn_answer)
	Button btnAnswer;

	@BindView(R.id.tv_question_number)
	TextView tvQuestionNumber;
	@BindView(R.id.tv_question_time)
	TextView tvQuestionTime;

	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	@BindView(R.id.tv_last_num)
	TextView mTvLastNum;

	/**
	 * Set from the arguments in initVariables; initView and every load read it.
	 */
	Course course;

	/**
	 * These four are filled by showExamInfo. paperExId and examTime stay null until the first
	 * successful load, and the answer button sends whatever they hold.
	 */
	int lastNum;
	boolean finished;
	String examTime;
	String paperExId;


	@Override
	public void onInvalidateListAndMore(Object data, String url, int page) {
		handleExamPage((DataPattern) data, url, page);
	}

	@Override
	@SuppressLint("StringFormatMatches")
	public void onInvalidateUI(Object data, String msg) {
		showExamInfo((DataPattern) data, msg);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xqjdj_detail;
	}

	@Override
	public void initVariables(Bundle bundle) {
		course = bundle.getParcelable(SZEduCourseDetailPage.EXTRA_COURSE);
	}

	@Override
	protected void initView() {
		// The loading state stays until showExamInfo switches to content or onError hands the view
		// to the error helper.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		tvTitle.setText(course.getName());
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadByIdentifier(course.getId());
	}

	@Override
	protected void setUpListener() {
		// Tapping the error view shows loading again and repeats the same request.
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
						onLoadingTask();
					}
				});
		btnAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 999 is the request code that onActivityResult matches in order to reload
				// afterwards.
				navigator.toLearnK2kQuestionnaire(
						getContext(),
						VideoExamFt.this,
						999,
						paperExId,
						examTime);
			}
		});
	}

	@Override
	protected void lazyLoad() {
		// Loads only once the view is prepared, the fragment is visible and canLoadData allows it,
		// so a tab that is alive but not shown does not fetch.
		if (isPrepared && isVisible && canLoadData()) {
			onLoadingTask();
		}
	}


	public void handleExamPage(DataPattern<ExamInfo> data, String msg, int page) {

	}

	@SuppressLint("StringFormatMatches")
	public void showExamInfo(DataPattern<ExamInfo> data, String msg) {

		ExamInfo examInfo = data.getData();
		// The exam time is kept as a string because that is the form passed to the questionnaire
		// navigation.
		examTime = String.valueOf(examInfo.getExamTime());
		tvContent.setText("结课考试：为随机抽取，共" + examInfo.getGrossScore() + "分。" +
				"由平台自动判分，需要在" + examInfo.getExamTime() + "分钟内完成。\n" +
				" 题型：单选" + examInfo.getSigleSelectCount() + "题和多选" +
				examInfo.getMultiSelectCount() + "题");
		tvQuestionNumber.setText(
				getString(R.string.xqjdj_question_number, examInfo.getExerciseCount()));
		tvQuestionTime.setText(
				getString(R.string.xqjdj_question_time, examInfo.getExamTime()));
		mTvLastNum.setText(
				getString(R.string.last_num, examInfo.getLastNum()));


		finished = examInfo.isFinashed();
		lastNum = examInfo.getLastNum();
		// Example: lastNum 2 enables the start button; 0 or any negative count disables it and
		// shows the finished label.
		if (lastNum > 0) {
			btnAnswer.setText("开始考试");
			btnAnswer.setEnabled(true);
		} else {
			btnAnswer.setText("已考完");
			btnAnswer.setEnabled(false);
		}
		paperExId = examInfo.getPaperExId();
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		// Closes the wait dialog that onActivityResult opens before a reload.
		hideWaitDialog();
	}

	@Override
	public void onError(Throwable e, int errorCode) {
		hideWaitDialog();
		resultErrorHelper.handler(getActivity(), mMultiStateView, null, errorCode, e);
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 999:
				// reload the exam info unless the questionnaire was cancelled
				if (resultCode != Activity.RESULT_CANCELED) {
					showWaitDialog();
					onLoadingTask();
				}
				break;

			default:
				break;
		}
	}
}
