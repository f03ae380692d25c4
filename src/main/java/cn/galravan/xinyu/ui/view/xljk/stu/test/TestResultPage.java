/*
 * Shows the outcome of a single test in one of two modes, picked by which extras the intent
 * carries. createIntentForQuestion passes only a TestQuestion2 and gives the question header with
 * a retry button. createIntentForStudent passes a DanganStu and a TestQuestion and gives a header
 * with the student's name, number, major class and score. In both modes, loadData sets the
 * presenter's id and unique fields and starts request 27, and onInvalidateUI shows the returned
 * Result's level and remark.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.test;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.DanganStu;
import cn.galravan.xinyu.model.entity.element.xljk.Result;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion2;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class TestResultPage extends BaseActivity<XljkPresenter>
		implements XCallBackPlus<Xljk_DataPattern> {
	@BindView(R.id.btn_retry)
	Button btnRetry;
	@BindView(R.id.cl_question_root)
	ConstraintLayout clStuHeaderRoot;
	@BindView(R.id.header_root)
	ConstraintLayout clTecHeaderRoot;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.tv_major)
	TextView tvMajor;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_ques_number)
	TextView tvQuesNumber;
	@BindView(R.id.tv_ques_title)
	TextView tvQuesTitle;
	@BindView(R.id.tv_result)
	TextView tvResult;
	@BindView(R.id.tv_result_desc)
	TextView tvResultDesc;
	@BindView(R.id.tv_score)
	TextView tvScore;
	@BindView(R.id.tv_stu_number)
	TextView tvStuNumber;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	/**
	 * Set only when started through createIntentForQuestion; null in student mode.
	 */
	TestQuestion2 question;
	/**
	 * Set, with studentQuestion, only through createIntentForStudent.
	 */
	DanganStu student;
	TestQuestion studentQuestion;

	public static Intent createIntentForQuestion(Context packageContext, TestQuestion2 question) {
		Intent intent = new Intent(packageContext, TestResultPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, question);
		return intent;
	}

	/**
	 * If both question and student were present, the student values would win, since they are
	 * assigned second.
	 */
	private void loadData() {
		if (question != null) {
			getPresenter().id = question.getId();
			// In question mode the unique value comes from the user property "subs_unique" rather
			// than from the question.
			getPresenter().unique = userDataProvider.getUserPropertySubs("subs_unique");
		}
		if (student != null) {
			getPresenter().id = student.getAllotId();
			getPresenter().unique = student.getStudentUnique();
		}
		getPresenter().start(27);
	}

	@Override
	protected void getIntentData() {
		// getParcelableExtra yields null for absent extras, which is how initView and loadData
		// tell the modes apart.
		this.question = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
		this.studentQuestion = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT_3);
		this.student = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT_2);
	}

	@Override
	protected void initView() {
		// The else branch reads studentQuestion and student without null checks, so an intent with
		// neither extra throws a NullPointerException here.
		if (question != null) {
			clStuHeaderRoot.setVisibility(View.VISIBLE);
			tvQuesTitle.setText(question.getTitle());
			tvQuesNumber.setText(getString(R.string.xljk_question_number, question.getQuestionCount()));
			// Retry reopens the question detail page for the same question.
			btnRetry.setOnClickListener((v) -> navigator.toQuestionDetailPage(this, question));
		} else {
			clTecHeaderRoot.setVisibility(View.VISIBLE);
			tvTitle.setText(studentQuestion.getTitle());
			tvName.setText(student.getStudentName());
			tvStuNumber.setText(getString(R.string.sh_house_stu_number_tip, student.getStudentUnique()));
			tvMajor.setText(getString(R.string.sh_house_majorclazz_tip, student.getMajorClass()));
			// The label and the score, coloured through TextProUtils, are joined and parsed by
			// Html.fromHtml, so the helper's output is read as HTML markup.
			tvScore.setText(
					Html.fromHtml(
							TextUtils.concat(
									"测试得分:",
									TextProUtils.addTxtColorAndSizeBig(String.valueOf(student.getScore()), "#F44336")
							).toString()
					)
			);
		}
		// Loading stays shown until onInvalidateUI delivers the result.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable t, int code) {
		// No refresh layout and page -1 are passed, because this page is not paged.
		resultErrorHelper.handler(this, multiStateView, null, -1, t);
	}

	@Override
	protected void onLoadingTask() {
		// The request is sent directly, with no refresh layout involved.
		loadData();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xljk_question_detail;
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "心理评测结果");
		ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);
	}

	public static Intent createIntentForStudent(Context packageContext,
												DanganStu student,
												TestQuestion question) {
		Intent intent = new Intent(packageContext, TestResultPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT_2, student);
		intent.putExtra(INTENT_EXTRA_OBJECT_3, question);
		return intent;
	}

	private void showResult(Result result) {
		tvResult.setText(result.getLevel());
		tvResultDesc.setText(result.getRemark());
	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern model2, int requestCode) {
		// The payload is cast to Result without checking requestCode.
		showResult((Result) model2.getData());
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateView(Object model1, Object model2) {

	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern dataL,
										int requestCode, int page) {

	}
}
