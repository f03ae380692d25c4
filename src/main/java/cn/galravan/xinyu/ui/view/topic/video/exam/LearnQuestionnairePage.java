/*
 * Runs a timed exam. It loads a paper, shows its single-choice, multiple-choice and judge
 * questions in three lists, records answers as options are tapped, and submits them. Whether
 * questionJson is non-empty picks the mode for both steps: loadCategory then loadByCategory, or
 * loadMore then loadFinishedExam. The paper arrives in onInvalidateListAndMore, which fills the
 * lists, counts the questions and asks the user to start; only after that does the countdown run.
 * Submission comes from the button once every question has an answer, or unconditionally when the
 * timer ends, and its result returns through onInvalidateUI.
 */
package cn.galravan.xinyu.ui.view.topic.video.exam;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.course.ExamAnswer;
import cn.galravan.xinyu.model.entity.element.course.ExamResult;
import cn.galravan.xinyu.model.entity.element.course.FinishExam;
import cn.galravan.xinyu.model.entity.element.course.JudgeQuestion;
import cn.galravan.xinyu.model.entity.element.course.MultiQuestion;
import cn.galravan.xinyu.model.entity.element.course.SingleQuestion;
import cn.galravan.xinyu.model.entity.element.course.UploadAnswer;
import cn.galravan.xinyu.ui.helper.AnswerUtils;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.view.adapter.question.JudgeIV;
import cn.galravan.xinyu.ui.view.adapter.question.MultiIV;
import cn.galravan.xinyu.ui.view.adapter.question.SingleIV;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExamPresenter.class)
public class LearnQuestionnairePage extends BaseActivity<ExamPresenter>
	implements ItemEventListener, XCallBack2Paging {

	@BindView(R.id.rv_single) RecyclerView mRvSingle;
	@BindView(R.id.rv_muitl) RecyclerView mRvMuitl;
	@BindView(R.id.multiStateView) MultiStateView mMultiStateView;
	@BindView(R.id.btn_submit) Button mBtnSubmit;
	@BindView(R.id.tv_multi) TextView mTvMulti;
	@BindView(R.id.tv_judge) TextView tvJudge;
	@BindView(R.id.rv_judge) RecyclerView mRvJudge;

	private static final String EXTRA_QUESTION_KEY = LearnQuestionnairePage.class.getSimpleName() + ".Question";
	private static final String EXTRA_EXAM_KEY = LearnQuestionnairePage.class.getSimpleName() + ".Exam";
	RecyclerMultiAdapter singleAdapter;//单选适配器
	RecyclerMultiAdapter multiAdapter; // 多选适配器
	RecyclerMultiAdapter judgeAdapter; // 判断题适配器
	Gson gson; // 解析器
	/**
	 * A non-empty value switches the page into category mode for both loading and submitting.
	 */
	String questionJson;

	CountDownTimer countDownTimer; // 倒计时工具类
	String examTime; // 考试时间
	/**
	 * Updated on every tick, so a restart after a pause continues from the last tick.
	 */
	long remainingMillis; // 剩余时间
	boolean countingDown; // 暂停时倒计时是否在运行
	String paperId; //试卷id

	/**
	 * One answer list per question type. Each is replaced by the AnswerUtils result on every
	 * selection, and all three are concatenated on submit.
	 */
	List<ExamAnswer> singleAnswers = new ArrayList<>();
	List<ExamAnswer> multiAnswers = new ArrayList<>();
	List<ExamAnswer> judgeAnswers = new ArrayList<>();
	/**
	 * Shared by every multiple-choice question and passed to updateMultiAnswer on each change.
	 */
	List<String> multiSelected = new ArrayList<>();
	/**
	 * Question count of the loaded paper. A button submit requires the number of answers to equal
	 * it.
	 */
	int totalCount;

	@Override
	protected CharSequence getTitleName() {
		return "考卷";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.exam_paper_layout;
	}

	public static Intent getStartIntent(Context context, String question, String examTime) {
		Intent intent = new Intent(context, LearnQuestionnairePage.class);
		intent.putExtra(EXTRA_QUESTION_KEY, question);
		intent.putExtra(EXTRA_EXAM_KEY, examTime);
		return intent;
	}

	@Override
	protected void getIntentData() {
		questionJson = getIntent().getStringExtra(EXTRA_QUESTION_KEY);
		examTime = getIntent().getStringExtra(EXTRA_EXAM_KEY);
	}

	@Override
	protected void initView() {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		// serializeNulls makes Gson write null fields of the upload as JSON null instead of
		// leaving them out.
		gson = new GsonBuilder().serializeNulls().create();
		mRvSingle.setNestedScrollingEnabled(false);
		mRvMuitl.setNestedScrollingEnabled(false);
		mRvJudge.setNestedScrollingEnabled(false);
		// examTime is a whole number of minutes as a string: "30" gives 30 * 60 * 1000 = 1,800,000
		// ms. A non-numeric value makes Integer.valueOf throw.
		if (!StringUtils.isEmpty(examTime))
			remainingMillis = Integer.valueOf(this.examTime) * 60 * 1000;
		mRvSingle.setLayoutManager(new LinearLayoutManager(this));
		mRvSingle.addItemDecoration(new SpacesItemDecoration(this, 1.0F));
		singleAdapter = SmartAdapter.create()
			.map(SingleQuestion.class, SingleIV.class)
			.setEventListener(this)
			.into(mRvSingle);

		mRvMuitl.setLayoutManager(new LinearLayoutManager(this));
		mRvMuitl.addItemDecoration(new SpacesItemDecoration(this, 1.0F));
		multiAdapter = SmartAdapter.create()
			.map(MultiQuestion.class, MultiIV.class)
			.setEventListener(this)
			.into(mRvMuitl);

		mRvJudge.setLayoutManager(new LinearLayoutManager(this));
		// Unlike the other two lists, the judge list gets no spacing decoration.
		judgeAdapter = SmartAdapter.create()
			.map(JudgeQuestion.class, JudgeIV.class)
			.setEventListener(this)
			.into(mRvJudge);
	}

	@Override
	protected void onLoadingTask() {
		if (!StringUtils.isEmpty(questionJson)) {
			getPresenter().loadCategory(String.valueOf(questionJson));
		} else {
			getPresenter().loadMore();
		}
	}

	private void submitAnswer(UploadAnswer answer) {
		if (!StringUtils.isEmpty(questionJson)) {
			getPresenter().loadByCategory(gson.toJson(answer));
		} else {
			getPresenter().loadFinishedExam(gson.toJson(answer));
		}
	}

	@Override
	protected void setUpListener() {
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				}
			});
		mBtnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The button path checks that every question is answered; the timer path does not.
				submitExam(true);
			}
		});
	}

	private void showStartDialog() {
		// The dialog is not cancelable, so the user must pick start, which runs the timer and
		// reveals the questions, or exit, which finishes the page. Until then the questions stay
		// behind the loading state.
		new AlertDialog.Builder(this)
			.setMessage("本次考试时间为" + examTime + "分钟")
			.setCancelable(false)
			.setNegativeButton("开始", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startCountDown();
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				}
			})
			.setPositiveButton("退出", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			})
			.show();
	}

	private void startCountDown() {
		countDownTimer = new CountDownTimer(remainingMillis, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				remainingMillis = millisUntilFinished;
				long second = millisUntilFinished / 1000;
				Log.i("倒计时", String.valueOf(second));
				// Under a minute the title shows 00:SS; otherwise it shows minutes and seconds.
				// For example, 125 s gives 02:05 and 3600 s gives 60:00.
				if (second <= 59) {
					toolbarTitleView.setText(String.format("倒计时  00:%02d", second));
				} else {
					toolbarTitleView.setText(String.format("倒计时  %02d:%02d", second / 60, second % 60));
				}

			}

			@Override
			public void onFinish() {
				toolbarTitleView.setText("00:00");
				/*交卷*/
				submitExam(false);
				cancelCountDown();
			}
		};
		countDownTimer.start();
	}

	private void submitExam(boolean isPress) {
		// Answers are ordered single, multiple, then judge. For example, with totalCount 10 and 9
		// answers, a button press only shows a toast.
		List<ExamAnswer> examAnswers = new ArrayList<>();
		examAnswers.addAll(singleAnswers);
		examAnswers.addAll(multiAnswers);
		examAnswers.addAll(judgeAnswers);
		Log.i("已经回答的题目数", String.valueOf(examAnswers.size()));
		UploadAnswer answer = new UploadAnswer();
		answer.setPaperId(paperId);
		answer.setListAnswer(examAnswers);
		/*如果是按下提交，判断所有题目作答完成后才能提交*/
		if (isPress) {
			if (totalCount != examAnswers.size()) {
				Toast.makeText(this, "全部做完之后才可提交", Toast.LENGTH_LONG).show();
			} else {
				showWaitDialog();
				submitAnswer(answer);
				Log.i("所选答案", gson.toJson(answer));
			}

		} else {
			showWaitDialog();
			submitAnswer(answer);
		}
	}

	@Override
	public void onViewEvent(int eventType, Object data, int positon, View childView) {
		// Item views send 2000–2003 for single-choice A–D, 2004–2007 for unchecking
		// multiple-choice A–D, 2008–2011 for checking them, and 2012–2013 for judge A and B. Other
		// codes are ignored.
		switch (eventType) {
			case 2000:
				selectSingle((SingleQuestion) data, "A", positon);
				break;
			case 2001:
				selectSingle((SingleQuestion) data, "B", positon);
				break;
			case 2002:
				selectSingle((SingleQuestion) data, "C", positon);
				break;
			case 2003:
				selectSingle((SingleQuestion) data, "D", positon);
				break;
			case 2004:
				selectMulti((MultiQuestion) data, false, "A", positon);
				break;
			case 2005:
				selectMulti((MultiQuestion) data, false, "B", positon);
				break;
			case 2006:
				selectMulti((MultiQuestion) data, false, "C", positon);
				break;
			case 2007:
				selectMulti((MultiQuestion) data, false, "D", positon);
				break;
			case 2008:
				selectMulti((MultiQuestion) data, true, "A", positon);
				break;
			case 2009:
				selectMulti((MultiQuestion) data, true, "B", positon);
				break;
			case 2010:
				selectMulti((MultiQuestion) data, true, "C", positon);
				break;
			case 2011:
				selectMulti((MultiQuestion) data, true, "D", positon);
				break;
			case 2012:
				selectJudge((JudgeQuestion) data, "A", positon);
				break;
			case 2013:
				selectJudge((JudgeQuestion) data, "B", positon);
				break;
			default:
				break;
		}
	}

	private void selectSingle(SingleQuestion data, String key, int position) {
		// Each selection builds a fresh answer with the list position, the option letter and the
		// question id. AnswerUtils returns the list that replaces singleAnswers.
		ExamAnswer answer = new ExamAnswer();
		answer.setPosition(position);
		answer.setAnswer(key);
		answer.setId(data.getId());
		singleAnswers = AnswerUtils.updateSingleAnswer(singleAnswers, answer, position);
	}

	private void selectJudge(JudgeQuestion data, String key, int position) {
		ExamAnswer answer = new ExamAnswer();
		answer.setPosition(position);
		answer.setAnswer(key);
		answer.setId(data.getId());
		judgeAnswers = AnswerUtils.updateSingleAnswer(judgeAnswers, answer, position);

	}

	private void selectMulti(MultiQuestion data, boolean isChecked, String key, int position) {
		multiAnswers = AnswerUtils.updateMultiAnswer(multiAnswers, multiSelected, isChecked, key, position, data.getId());
	}

	/*停止计时*/
	private void cancelCountDown() {
		// Nulling the field after onFinish means onPause records countingDown as false, so
		// onResume does not restart a finished timer.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stopping the timer on pause and restarting it in onResume means time spent in the
		// background does not count.
		countingDown = countDownTimer != null;
		cancelCountDown();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts from remainingMillis, the value of the last tick before the pause.
		if (countingDown) {
			startCountDown();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer so it cannot tick or submit after the page is destroyed.
		cancelCountDown();
	}


	@Override
	public void onInvalidateUI(Object data, String tag) {
		onSubmitResult((DataPattern) data, tag);
	}

	@Override
	public void onInvalidateView(Object data, Object tag) {}

	@Override
	public void onInvalidateListAndMore(Object data, String tag, int pageIndex) {
		onQuestionsLoaded((DataPattern) data, tag, pageIndex);
	}

	public void onQuestionsLoaded(DataPattern data, String tag, int pageIndex) {
		// getSingle() must be non-null because its size is read. An empty or null multiple-choice
		// list hides its label, while the judge label is hidden only when that list is null.
		FinishExam finishExam = (FinishExam) data.getData();
		singleAdapter.setItems(finishExam.getSingle());
		if (finishExam.getMultiSelect() != null && finishExam.getMultiSelect().size() > 0) {
			multiAdapter.setItems(finishExam.getMultiSelect());
			mTvMulti.setVisibility(View.VISIBLE);
		} else {
			mTvMulti.setVisibility(View.GONE);
		}
		judgeAdapter.setItems(finishExam.getJudges());
		paperId = finishExam.getId();
		// For example, 5 single, 3 multiple and null judges give a totalCount of 8.
		int multiCount = finishExam.getMultiSelect() != null ? finishExam.getMultiSelect().size() : 0;
		if (finishExam.getJudges() != null) {
			totalCount = multiCount + finishExam.getSingle().size() + finishExam.getJudges().size();
			tvJudge.setVisibility(View.VISIBLE);
		} else {
			totalCount = multiCount + finishExam.getSingle().size();
			tvJudge.setVisibility(View.GONE);
		}
		Log.i("所有题目数", String.valueOf(totalCount));
		// A non-zero exam time from the paper overrides the one from the intent, in both the
		// dialog text and remainingMillis.
		if (finishExam.getExamTime() != 0) {
			examTime = String.valueOf(finishExam.getExamTime());
			remainingMillis = finishExam.getExamTime() * 60 * 1000;
		}
		showStartDialog();
	}

	public void onSubmitResult(DataPattern data, String tag) {
		hideWaitDialog();
		switch (tag) {
			// Tag common_exam opens the transcript, returns RESULT_OK to the caller and closes the
			// page. Tag finish_exam only shows a toast and keeps the page open.
			case "common_exam":
				ExamResult examResult = (ExamResult) data.getData();
				navigator.toTranscriptsPage(this, examResult);
				setResult(RESULT_OK);
				finish();
				break;
			case "finish_exam":
				Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
				break;
		}
	}

	@Override
	public void onError(Throwable e, int whichRequest) {
		// Errors from any request, whether loading or submitting, go to resultErrorHelper with the
		// state view.
		resultErrorHelper.handler(this, mMultiStateView, null, whichRequest, e);
	}
}
