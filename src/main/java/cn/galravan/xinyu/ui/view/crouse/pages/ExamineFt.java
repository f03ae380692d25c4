/*
 * Shows the final exam summary for the Course in the fragment arguments and controls the button
 * that opens the exam questionnaire. initVariables reads the Course, initView shows the loading
 * state and the course name, and onLoadingTask asks ExamPresenter for the exam of that course id.
 * The answer comes back through onInvalidateUI or onError. onInvalidateUI stores the paper id and
 * exam time that the answer button later passes on, fills the text views and sets the button's
 * label and enabled state. When the questionnaire returns RESULT_OK under REQUEST_CODE_EXAM, the
 * exam info is fetched again so the shown counts refresh.
 */
package cn.galravan.xinyu.ui.view.crouse.pages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.course.ExamInfo;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Description : 考试Fragment
 */
@RequiresPresenter(ExamPresenter.class)
public class ExamineFt extends LazyFragment<ExamPresenter>
        implements XCallBack2Paging<DataPattern> {
    /**
     * Request code used when opening the questionnaire; onActivityResult reacts only to results
     * that carry it and ignores all others.
     */
    public static final int REQUEST_CODE_EXAM = 999;
    Course course;
    /**
     * paperExId and examTime stay null until onInvalidateUI runs; examTime holds getExamTime() as
     * text, e.g. 30 becomes "30".
     */
    String paperExId;
    String examTime;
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


    @Override
    public void initVariables(Bundle state) {
        course = state.getParcelable(BaseActivity.INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        tvTitle.setText(course.getName());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xqjdj_detail;
    }

    @Override
    protected void lazyLoad() {
        // The request goes out only when the inherited flags report a prepared and visible view
        // and canLoadData allows it.
        if (isPrepared && isVisible && canLoadData()) {
            onLoadingTask();
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_EXAM:
                // 结课测试回调
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The wait dialog opened here is closed again by hideWaitDialog in onInvalidateUI
                // or in onError, whichever the reload ends in.
                showWaitDialog();
                onLoadingTask();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        hideWaitDialog();
        // The shared error helper decides what the MultiStateView shows for this error type.
        resultErrorHelper.handler(getActivity(), mMultiStateView, null, type, e);
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadByIdentifier(course.getId());
    }

    @Override
    protected void setUpListener() {
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the error view switches back to loading and sends the same
                        // request again.
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        onLoadingTask();
                    }
                });
        btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the ids stored by the last onInvalidateUI; the result comes back to
                // onActivityResult under REQUEST_CODE_EXAM.
                navigator.toLearnK2kQuestionnaire(getContext(), ExamineFt.this, REQUEST_CODE_EXAM,
                        paperExId, examTime);
            }
        });
    }

    @Override
    public void onInvalidateView(Object origin, Object data) {

    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onInvalidateUI(DataPattern host, String prefix) {
        // Marks the page as loaded for the checks LazyFragment makes.
        isLoaded = true;

        // The payload must be an ExamInfo; any other type makes this cast throw
        // ClassCastException.
        ExamInfo exam = (ExamInfo) host.getData();
        examTime = String.valueOf(exam.getExamTime());
        paperExId = exam.getPaperExId();
        tvContent.setText("结课考试：为随机抽取，共" + exam.getGrossScore()
                + "分。由平台自动判分，需要在" + exam.getExamTime() + "分钟内完成。\n"
                + " 题型：单选" + exam.getSigleSelectCount()
                + "题和多选" + exam.getMultiSelectCount() + "题");

        tvQuestionNumber.setText(getString(R.string
                .xqjdj_question_number, exam.getExerciseCount()));
        tvQuestionTime.setText(getString(R.string.xqjdj_question_time, exam.getExamTime()));
        mTvLastNum.setText(getString(R.string.last_num, exam.getLastNum()));

        // Three outcomes: finished with lastNum 2 gives an enabled 开始考试, finished with lastNum 0
        // gives a disabled 已考完, and unfinished gives a disabled 课程未完成 whatever lastNum is.
        boolean isFinished = exam.isFinashed();
        int lastNum = exam.getLastNum();
        // 课程是否完成
        if (isFinished) {
            if (lastNum > 0) {
                btnAnswer.setText("开始考试");
                btnAnswer.setEnabled(true);
            } else {
                btnAnswer.setText("已考完");
                btnAnswer.setEnabled(false);
            }
        } else {
            btnAnswer.setText("课程未完成");
            btnAnswer.setEnabled(false);
        }
        // Content is revealed only after every view is filled, then any wait dialog from a reload
        // is closed.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        hideWaitDialog();
    }

    @Override
    public void onInvalidateListAndMore(DataPattern pattern, String type, int page) {

    }
}
