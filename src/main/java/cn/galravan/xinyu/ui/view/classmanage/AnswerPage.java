/*
 * Shows one student's answers to a six-item questionnaire and lets the viewer go on to approve
 * them. getIntentData reads the answer id and student name from the extras that newIntent sets.
 * onLoadingTask asks ClassManagePresenter to load that answer, and the presenter reports back
 * through onInvalidateUI or onError. onInvalidateUI fills the views and stores the loaded record's
 * id in answerDataId, which the submit button later passes to the approve screen.
 */
package cn.galravan.xinyu.ui.view.classmanage;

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
import cn.galravan.xinyu.mvp.presenter.ClassManagePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.Approve;
import cn.galravan.xinyu.model.entity.element2list.AnswerData;

import com.kennyc.view.MultiStateView;

import java.util.HashMap;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ClassManagePresenter.class)
public class AnswerPage extends BaseActivity<ClassManagePresenter>
        implements XCallBack2Paging<SlxyDataPattern<AnswerData>> {

    private static final String extraId = "id";
    private static final String extraName = "name";
    @BindView(R.id.tv_answers_one) TextView mTvAnswersOne;
    @BindView(R.id.tv_answers_two) TextView mTvAnswersTwo;
    @BindView(R.id.tv_answers_three) TextView mTvAnswersThree;
    @BindView(R.id.tv_answers_four) TextView mTvAnswersFour;
    @BindView(R.id.tv_answers_five) TextView mTvAnswersFive;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    @BindView(R.id.tv_answers_six) TextView mTvAnswersSix;
    @BindView(R.id.multiStateView) MultiStateView mMultiStateView;
    String answerId, studentName, answerDataId;
    @BindView(R.id.teacher_approve) TextView mTeacherApprove;
    @BindView(R.id.counsellor) LinearLayout mTeacher;

    /**
     * Turns an option letter into an index into the quiz_1 string array, so "C" selects its third
     * entry; letters outside A to D are absent and map to null.
     */
    HashMap<String, Integer> optionIndex = new HashMap<String, Integer>() {{
        put("A", 0);
        put("B", 1);
        put("C", 2);
        put("D", 3);
    }};

    /**
     * Builds the launch intent; getIntentData reads both extras back under the same keys.
     */
    public static Intent newIntent(Context context, String id, String name) {

        Intent intent = new Intent(context, AnswerPage.class);
        intent.putExtra(extraId, id);
        intent.putExtra(extraName, name);
        return intent;
    }

    @Override protected int getLayoutResId() {
        return R.layout.teacher_answer;
    }

    @Override protected void getIntentData() {
        answerId = getIntent().getStringExtra(extraId);
        studentName = getIntent().getStringExtra(extraName);
    }

    /**
     * String concatenation turns a missing name into the text "null" in front of the fixed suffix.
     */
    @Override protected CharSequence getTitleName() {
        return studentName + "的答卷";
    }

    @Override public void onError(Throwable e, int realEnd) {
        // Errors go to the shared resultErrorHelper together with this screen's state view and the
        // realEnd code the presenter supplied.
        resultErrorHelper.handler(this, mMultiStateView, null, realEnd, e);
    }

    @Override protected void onLoadingTask() {
        // 3: loading state
        mMultiStateView.setViewState(3);
        getPresenter().loadAnswer(answerId);
    }

    @Override protected void setUpListener() {
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // answerDataId is set only once onInvalidateUI has run, so a click before the
                // answer has loaded passes null; finishing removes this page from the back stack.
                navigator.navigateToApprove(AnswerPage.this, answerDataId);
                finish();
            }
        });
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern<AnswerData> data,
                               String emptyTipMsg) {
        AnswerData answerData = data.getData();
        answerDataId = answerData.getId();
        int tips1 = R.array.quiz_1;

        // Each of the first four titles must be one of "A" to "D"; any other value gets null from
        // optionIndex, and unboxing that null throws.
        mTvAnswersOne.setText(
                getResources().getStringArray(tips1)[optionIndex.get(answerData.getTitle1())]);
        mTvAnswersTwo.setText(
                getResources().getStringArray(tips1)[optionIndex.get(answerData.getTitle2())]);
        mTvAnswersThree.setText(
                getResources().getStringArray(tips1)[optionIndex.get(answerData.getTitle3())]);
        mTvAnswersFour.setText(
                getResources().getStringArray(tips1)[optionIndex.get(answerData.getTitle4())]);
        mTvAnswersFive.setText(answerData.getTitle5());
        mTvAnswersSix.setText(answerData.getTitle6());
        String role = accountDataManager.getRole();
        // A null role would throw here, because switching on a String dereferences it; roles other
        // than these two cases keep the layout's own visibility.
        switch (role) {
            case "teacher":
                mTeacher.setVisibility(View.GONE);
                break;
            case "counsellor":
                mTeacher.setVisibility(View.VISIBLE);
                break;
            default:
        }
        if (answerData.getApproves() != null) {
            if (answerData.getApproves().size() != 0) {

                // Only the first approve record is shown; its summary separates entries with ';',
                // so "a;b" is displayed as the two lines "a" and "b".
                String suggectSubmit = ((Approve) answerData.getApproves().get(0)).getSummary();
                String format = suggectSubmit.replace(";", "\n");
                mTeacherApprove.setText(format);
            }
        }
        // 0: content state
        mMultiStateView.setViewState(0);
    }

    @Override
    public void onInvalidateView(Object data, Object id) {

    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<AnswerData> data,
                                        String pageId, int realEnd) {
    }
}
