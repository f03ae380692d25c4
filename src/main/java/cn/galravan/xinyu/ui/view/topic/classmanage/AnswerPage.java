/*
 * Activity showing one person's answer paper. BaseActivity hooks read the paper id and name from
 * the intent, and the loading task shows the loading state and asks the presenter for the data.
 * The result comes back through onInvalidateUI. It fills four multiple-choice answers from a
 * string array, two free-text answers and the first approval summary. The submit button opens the
 * approve screen with the loaded answer's id and closes this one.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element2list.AnswerData;
import cn.galravan.xinyu.ui.presenter.AcademyListPresenter;

import com.kennyc.view.MultiStateView;

import java.util.HashMap;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AcademyListPresenter.class)
public class AnswerPage extends BaseActivity<AcademyListPresenter>
        implements XCallBack2Paging {

    @BindView(R.id.tv_answers_one)
    TextView mTvAnswersOne;
    @BindView(R.id.tv_answers_two)
    TextView mTvAnswersTwo;
    @BindView(R.id.tv_answers_three)
    TextView mTvAnswersThree;
    @BindView(R.id.tv_answers_four)
    TextView mTvAnswersFour;
    @BindView(R.id.tv_answers_five)
    TextView mTvAnswersFive;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_answers_six)
    TextView mTvAnswersSix;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.teacher_approve)
    TextView mTeacherApprove;
    @BindView(R.id.counsellor)
    LinearLayout mTeacher;

    /**
     * Read from the "id" extra and passed to the presenter's load call.
     */
    String paperId;
    String name;
    /**
     * Taken from the loaded answer. It stays null until data arrives, so tapping submit before
     * then passes null.
     */
    String approveId;


    /**
     * Maps an option letter to its index in R.array.quiz_1. Any other letter or null makes get
     * return null, and unboxing that throws NullPointerException in bindAnswerData.
     */
    HashMap<String, Integer> optionIndexMap = new HashMap<String, Integer>() {{
        put("A", 0);
        put("B", 1);
        put("C", 2);
        put("D", 3);
    }};

    @Override
    public void onInvalidateView(Object data, Object tag) {

    }

    @Override
    public void onInvalidateListAndMore(Object o, String tag, int page) {
        // The page argument is passed to loadList, whose body is empty.
        loadList((DataPattern) o, tag, page);
    }

    @Override
    public void onInvalidateUI(Object o, String tag) {
        // The presenter's loaded result arrives here as an unchecked DataPattern cast.
        bindAnswerData((DataPattern) o, tag);
    }

    /**
     * The "id" and "name" extras set here are the keys getIntentData reads back.
     */
    public static Intent newIntent(Context context, String id, String name) {
        Intent intent = new Intent(context, AnswerPage.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.teacher_answer;
    }

    @Override
    protected void getIntentData() {
        paperId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected CharSequence getTitleName() {
        // Appends a fixed suffix to the name, so a missing name extra gives the text "null"
        // followed by the suffix.
        return name + "的答卷";
    }

    @Override
    protected void onLoadingTask() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // Loading stays visible until bindAnswerData sets content or onError hands the view to the
        // error helper.
        getPresenter().loadGrades(paperId);
    }

    @Override
    protected void setUpListener() {
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes after navigating, so going back from the approve screen skips this
                // page.
                navigator.navigateToApprove(AnswerPage.this, approveId);
                finish();
            }
        });
    }

    public void loadList(DataPattern data, String tag, int isPull) {

    }

    /**
     * Answers one to four are letters turned into option text: for example, title1 "C" maps to
     * index 2 and shows the third quiz_1 entry. Answers five and six are shown as they are.
     */
    public void bindAnswerData(DataPattern<AnswerData> dataPattern, String tag) {
        AnswerData answerData = dataPattern.getData();
        approveId = answerData.getId();
        mTvAnswersOne.setText(getResources().getStringArray(R.array.quiz_1)[optionIndexMap
                .get(answerData.getTitle1())]);
        mTvAnswersTwo.setText(getResources().getStringArray(R.array.quiz_1)[optionIndexMap
                .get(answerData.getTitle2())]);
        mTvAnswersThree.setText(getResources().getStringArray(R.array.quiz_1)[optionIndexMap
                .get(answerData.getTitle3())]);
        mTvAnswersFour.setText(getResources().getStringArray(R.array.quiz_1)[optionIndexMap
                .get(answerData.getTitle4())]);
        mTvAnswersFive.setText(answerData.getTitle5());
        mTvAnswersSix.setText(answerData.getTitle6());
        // Teachers hide the counsellor section and counsellors show it; any other role keeps the
        // layout's default visibility.
        switch (accountManager.getRole()) {
            case "teacher":
                mTeacher.setVisibility(View.GONE);
                break;
            case "counsellor":
                mTeacher.setVisibility(View.VISIBLE);
                break;
        }
        // Only the first approval is shown, with each ';' turned into a line break, so "a;b" shows
        // on two lines. With no approvals the text keeps its layout value.
        if (answerData.getApproves() != null && answerData.getApproves().size() != 0) {
            String approve = answerData.getApproves().get(0).getSummary().replace(";", "\n");
            mTeacherApprove.setText(approve);
        }
        // Set last, so an exception during binding leaves the loading state showing.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable error, int tag) {
        // Passes the state view and the tag so the helper can show the error in place of the
        // content.
        resultErrorHelper.handler(this, mMultiStateView, null, tag, error);
    }
}
