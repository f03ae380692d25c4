/*
 * Runs a timed questionnaire or exam paper. A non-empty question id selects the questionnaire, for
 * both loading and submitting; otherwise the exam paper is used. The loaded paper fills three
 * lists (single-choice, multi-choice and judge questions), whose row taps come back through
 * onViewEvent and are recorded per question type. A start dialog then begins a toolbar countdown.
 * Expiry submits whatever is answered, while the submit button requires every question answered.
 * The remaining time is saved on each tick, the timer is cancelled on pause, and on restart it
 * resumes from that remainder.
 */
package cn.galravan.xinyu.ui.view.video.exam;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.ExamAnswerUtils;
import cn.galravan.xinyu.core.presenter.DataPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.course.ExamAnswer;
import cn.galravan.xinyu.model.entity.element.course.ExamResult;
import cn.galravan.xinyu.model.entity.element.course.FinishExam;
import cn.galravan.xinyu.model.entity.element.course.JudgeQuestion;
import cn.galravan.xinyu.model.entity.element.course.MultiQuestion;
import cn.galravan.xinyu.model.entity.element.course.SingleQuestion;
import cn.galravan.xinyu.model.entity.element.course.UploadAnswer;
import cn.galravan.xinyu.ui.adapter.question.JudgeIV;
import cn.galravan.xinyu.ui.adapter.question.MultiIV;
import cn.galravan.xinyu.ui.adapter.question.SingleIV;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 考卷作答
 * </P>
 */
@RequiresPresenter(DataPresenter.class)
public class LearnQuestionnairePage extends BaseActivity<DataPresenter> implements
        XCallBack2Paging<SlxyDataPattern>, ViewEventListener {

    @BindView(R.id.rv_single)
    RecyclerView mRvSingle;
    @BindView(R.id.rv_muitl)
    RecyclerView mRvMuitl;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_multi)
    TextView mTvMulti;
    @BindView(R.id.tv_judge)
    TextView tvJudge;
    @BindView(R.id.rv_judge)
    RecyclerView mRvJudge;

    /**
     * Extra keys built from the class's simple name; newIntent writes them and getIntentData reads
     * them back.
     */
    private static final String EXTRA_QUESTION_ID = LearnQuestionnairePage.class.getSimpleName() + ".Question";
    private static final String EXTRA_EXAM_TIME = LearnQuestionnairePage.class.getSimpleName() + ".Exam";

    RecyclerMultiAdapter singleAdapter;
    RecyclerMultiAdapter judgeAdapter;
    RecyclerMultiAdapter multiAdapter;
    /*考试时间countTime*/
    CountDownTimer countDownTimer;
    /*答案生成*/
    Gson answerBuilder;
    /**
     * Exam length in minutes, taken from the intent and replaced by the paper's own value when
     * that is non-zero.
     */
    String examMinutes;
    String paperId;
    /**
     * Milliseconds left: set from the minutes, updated on every tick and zeroed at finish;
     * onRestart resumes from it.
     */
    long examTimeMillis;
    /**
     * Sum of the question counts, compared with the number of collected answers before a manual
     * submit.
     */
    int totalQuestionCount;
    // 传进来的question id
    String questionId;
    // 答案
    List<ExamAnswer> singleAnswers = new ArrayList<>();
    List<ExamAnswer> multiAnswers = new ArrayList<>();
    List<ExamAnswer> judgeAnswers = new ArrayList<>();
    // 临时答案存储
    List<String> selectedMultiOptions = new ArrayList<>();

    private void showStartDialog() {
        // The dialog cannot be cancelled, so the user must either start, which shows the content
        // and starts the timer, or quit the page.
        new AlertDialog.Builder(this)
                .setMessage("本次考试时间为" + examMinutes + "分钟")
                .setCancelable(false)
                .setNegativeButton("开始", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startTimer();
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

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startTimer() {
        // Counts down from the saved remainder in 1000 ms steps; for example, 30 minutes gives
        // 1,800,000 ms.
        countDownTimer = new CountDownTimer(examTimeMillis, 1000) {
            @Override
            public void onFinish() {
                toolbarTitleView.setText("00:00");
                // Time-up submits without the completeness check.
                submitPaper(false);
                countDownTimer.cancel();
                examTimeMillis = 0;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on each tick so onRestart can resume from here instead of from the full
                // duration.
                examTimeMillis = millisUntilFinished;
                // 剩余秒数
                long sec = (millisUntilFinished / 1000);
                String s = String.valueOf(sec);
                // Under a minute only seconds vary: 45 s shows "00:45". Otherwise 125 s gives min
                // 2 and second 5, shown as "02:05".
                if (sec <= 59) {
                    toolbarTitleView.setText(String.format("倒计时  00:%02d", sec));
                } else {
                    // 倒计时
                    long min = (sec / 60);
                    long second = sec % 60;
                    toolbarTitleView.setText(String.format("倒计时  %02d:%02d", min, second));
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void getIntentData() {
        questionId = getIntent().getStringExtra(EXTRA_QUESTION_ID);
        examMinutes = getIntent().getStringExtra(EXTRA_EXAM_TIME);
    }

    @Override
    protected void initView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

        // 答案生成
        answerBuilder = new GsonBuilder().serializeNulls().create();
        mRvSingle.setNestedScrollingEnabled(false);
        mRvMuitl.setNestedScrollingEnabled(false);
        mRvJudge.setNestedScrollingEnabled(false);
        // 考卷时间
        if (!StringUtils.isEmpty(examMinutes)) {
            // The intent's minutes must be numeric or Integer.valueOf throws; "45" becomes
            // 2,700,000 ms.
            examTimeMillis = Integer.valueOf(examMinutes) * 60 * 1000;
        }

        // --------------------------------Config-----------------------------------------------
        mRvSingle.setLayoutManager(new LinearLayoutManager(this));
        mRvSingle.addItemDecoration(new SpacesItemDecoration(this,
                1.0F));
        // Each adapter maps one question class to its row view and routes row events to
        // onViewEvent through listener(this).
        singleAdapter = SmartAdapter
                .empty()
                .map(SingleQuestion.class, SingleIV.class)
                .listener(this)
                .into(mRvSingle);

        mRvMuitl.setLayoutManager(new LinearLayoutManager(this));
        mRvMuitl.addItemDecoration(new SpacesItemDecoration(
                this,
                1.0F));
        multiAdapter = SmartAdapter
                .empty()
                .map(MultiQuestion.class, MultiIV.class)
                .listener(this)
                .into(mRvMuitl);

        mRvJudge.setLayoutManager(new LinearLayoutManager(this));
        judgeAdapter = SmartAdapter
                .empty()
                .map(JudgeQuestion.class, JudgeIV.class)
                .listener(this)
                .into(mRvJudge);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.exam_paper_layout;
    }

    @Override
    protected CharSequence getTitleName() {
        return "考卷";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot tick or submit after the page is destroyed.
        cancelTimer();
    }

    @Override
    public void onError(Throwable e, int requestId) {
        resultErrorHelper.handler(
                this,
                mMultiStateView,
                null,
                requestId,
                e);
    }

    @Override
    protected void onLoadingTask() {
        // A non-empty question id loads the questionnaire; otherwise the exam paper is requested.
        if (!StringUtils.isEmpty(questionId)) {
            getPresenter().getQuestionnaire(String.valueOf(questionId));
        } else {
            getPresenter().getExamPaper();
        }
    }

    @Override
    public void onInvalidateView(Object _l, Object _r) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling keeps examTimeMillis at the last tick's value, which onRestart picks up.
        cancelTimer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarted from the saved remaining time, not the full duration, once the exam has begun
        // and while time is left.
        if (mMultiStateView.getViewState() == MultiStateView.VIEW_STATE_CONTENT && examTimeMillis > 0) {
            startTimer();
        }
    }

    @Override
    protected void setUpListener() {
        // Tapping the state view at index 1 shows loading and requests the paper again.
        mMultiStateView.getView(1)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        onLoadingTask();
                    }
                });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPaper(true);
            }
        });
    }

    /**
     * Builds the launch intent; a null or empty questionId makes the page load and submit the exam
     * paper.
     */
    public static Intent newIntent(Context context, String questionId, String timeMins) {
        Intent intent = new Intent(context, LearnQuestionnairePage.class);
        intent.putExtra(EXTRA_QUESTION_ID, questionId);
        intent.putExtra(EXTRA_EXAM_TIME, timeMins);
        return intent;
    }

    private void uploadAnswer(UploadAnswer uploadAnswer) {
        // Uses the same questionId test as loading, so answers go to the endpoint that matches the
        // loaded paper.
        if (!StringUtils.isEmpty(questionId)) {
            getPresenter().submitQuestionnaire(answerBuilder.toJson(uploadAnswer));
        } else {
            getPresenter().submitExam(answerBuilder.toJson(uploadAnswer));
        }
    }

    /**
     * @param checkCompletely 是否完成全部题
     */
    private void submitPaper(boolean checkCompletely) {
        // Answers are sent in one list: single-choice first, then multi-choice, then judge.
        List<ExamAnswer> list = new ArrayList<>();

        list.addAll(this.singleAnswers);
        list.addAll(this.multiAnswers);
        list.addAll(this.judgeAnswers);
        String.valueOf(list.size());

        UploadAnswer uploadAnswer = new UploadAnswer();
        uploadAnswer.setPaperId(paperId);
        uploadAnswer.setListAnswer(list);

        if (checkCompletely) {
            // For example, 10 questions with 9 recorded answers shows a toast and sends nothing.
            if (totalQuestionCount == list.size()) {
                showWaitDialog();
                uploadAnswer(uploadAnswer);
                answerBuilder.toJson(uploadAnswer);
            } else {
                Toast.makeText(this, "全部做完之后才可提交", Toast.LENGTH_LONG).show();
            }
        } else {
            showWaitDialog();
            uploadAnswer(uploadAnswer);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onInvalidateListAndMore(SlxyDataPattern dataPattern, String code, int index) {
        // The single-choice list must be present, since its size is read below; the multi-choice
        // and judge lists may be null.
        FinishExam questions = (FinishExam) dataPattern.getData();
        List<SingleQuestion> singleQuestions = questions.getSingle();
        singleAdapter.setItems(singleQuestions);

        // The multi-choice header is shown only when there is at least one multi-choice question.
        if (questions.getMultiSelect() != null && questions.getMultiSelect().size() > 0) {
            List multiQuestions = questions.getMultiSelect();
            multiAdapter.setItems(multiQuestions);
            mTvMulti.setVisibility(View.VISIBLE);
        } else {
            mTvMulti.setVisibility(View.GONE);
        }
        judgeAdapter.setItems(questions.getJudges());

        this.paperId = questions.getId();
        // 没有多选题时按0题计
        int multiCount = questions.getMultiSelect() != null ? questions.getMultiSelect().size() : 0;
        // A null judge list hides the judge header and leaves judge questions out of the total.
        if (questions.getJudges() != null) {
            totalQuestionCount = multiCount
                    + questions.getSingle().size()
                    + questions.getJudges().size();
            tvJudge.setVisibility(View.VISIBLE);
        } else {
            totalQuestionCount = multiCount
                    + questions.getSingle().size();
            tvJudge.setVisibility(View.GONE);
        }
        String.valueOf(totalQuestionCount);

        // A non-zero paper time overrides the intent's minutes for both the dialog text and the
        // countdown.
        if (questions.getExamTime() != 0) {
            // 考卷时间
            examMinutes = String.valueOf(questions.getExamTime());
            examTimeMillis = questions.getExamTime()
                    * 60
                    * 1000;
        }

        // The page stays in its loading state until the start button shows the content.
        showStartDialog();
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern dataPattern, String code) {
        hideWaitDialog();

        // "common_exam" opens the transcripts page with the result, sets RESULT_OK and closes;
        // "finish_exam" only shows a toast and stays open.
        switch (code) {
            case "common_exam":
                ExamResult examResult = (ExamResult) dataPattern.getData();
                navigator.toTranscriptsPage(this, examResult);
                this.setResult(RESULT_OK);
                finish();
                break;
            case "finish_exam":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onViewEvent(int itemViewType, Object data, int serialNo, View view) {
        SingleQuestion singleQuestion;
        MultiQuestion multiQuestion;
        JudgeQuestion judgeQuestion;

        // Codes 2000–2003 pick single-choice A–D, 2004–2007 uncheck multi-choice A–D, 2008–2011
        // check them, and 2012/2013 pick judge A/B; any other code is ignored.
        switch (itemViewType) {
            case 2000:
                singleQuestion = (SingleQuestion) data;
                recordSingleAnswer(singleQuestion, "A", serialNo);
                break;

            case 2001:
                singleQuestion = (SingleQuestion) data;
                recordSingleAnswer(singleQuestion, "B", serialNo);
                break;

            case 2002:
                singleQuestion = (SingleQuestion) data;
                recordSingleAnswer(singleQuestion, "C", serialNo);
                break;

            case 2003:
                singleQuestion = (SingleQuestion) data;
                recordSingleAnswer(singleQuestion, "D", serialNo);
                break;

            case 2004:
                multiQuestion = (MultiQuestion) data;
                recordMultiAnswer(multiQuestion, false, "A", serialNo);
                break;

            case 2005:
                multiQuestion = (MultiQuestion) data;
                recordMultiAnswer(multiQuestion, false, "B", serialNo);
                break;

            case 2006:
                multiQuestion = (MultiQuestion) data;
                recordMultiAnswer(multiQuestion, false, "C", serialNo);
                break;

            case 2007:
                multiQuestion = (MultiQuestion) data;
                recordMultiAnswer(multiQuestion, false, "D", serialNo);
                break;

            case 2008:
                multiQuestion = (MultiQuestion) data;
                recordMultiAnswer(multiQuestion, true, "A", serialNo);
                break;

            case 2009:
                multiQuestion = (MultiQuestion) data;
                recordMultiAnswer(multiQuestion, true, "B", serialNo);
                break;

            case 2010:
                multiQuestion = (MultiQuestion) data;
                recordMultiAnswer(multiQuestion, true, "C", serialNo);
                break;

            case 2011:
                multiQuestion = (MultiQuestion) data;
                recordMultiAnswer(multiQuestion, true, "D", serialNo);
                break;

            case 2012:
                judgeQuestion = (JudgeQuestion) data;
                recordJudgeAnswer(judgeQuestion, "A", serialNo);
                break;
            case 2013:
                judgeQuestion = (JudgeQuestion) data;
                recordJudgeAnswer(judgeQuestion, "B", serialNo);
                break;
        }
    }

    /**
     * 记录单选题答案
     */
    private void recordSingleAnswer(SingleQuestion singleQuestion, String answer, int pos) {
        // The answer carries the row position and question id; the list returned by putAnswer
        // replaces singleAnswers.
        ExamAnswer examAnswer = new ExamAnswer();
        examAnswer.setPosition(pos);
        examAnswer.setAnswer(answer);
        examAnswer.setId(singleQuestion.getId());
        this.singleAnswers = ExamAnswerUtils.putAnswer(this.singleAnswers, examAnswer, pos);
    }

    private void recordJudgeAnswer(JudgeQuestion judgeQuestion, String answer, int pos) {
        // Built like a single-choice answer, except the list returned by putAnswer replaces
        // judgeAnswers.
        ExamAnswer examAnswer = new ExamAnswer();
        examAnswer.setPosition(pos);
        examAnswer.setAnswer(answer);
        examAnswer.setId(judgeQuestion.getId());
        this.judgeAnswers = ExamAnswerUtils.putAnswer(this.judgeAnswers, examAnswer, pos);
    }

    /**
     * 记录多选题答案
     */
    private void recordMultiAnswer(MultiQuestion multiQuestion, boolean isChecked, String answer, int pos) {
        // The checked state and option go to putMultiAnswer with the shared scratch list, and its
        // result replaces multiAnswers.
        multiAnswers = ExamAnswerUtils.putMultiAnswer(
                multiAnswers,
                selectedMultiOptions,
                isChecked,
                answer,
                pos,
                multiQuestion.getId());
    }
}
