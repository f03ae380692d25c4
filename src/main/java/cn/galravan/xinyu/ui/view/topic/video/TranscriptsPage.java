/*
 * Shows a finished exam's result: a progress ring animated up to the score, the score as large
 * text, the user's name and "user_univ" property, and counts of right and wrong answers. The
 * ExamResult arrives in the launching intent under "result". getIntentData reads it and initView
 * renders it; the button closes the page.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.course.ExamResult;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class TranscriptsPage extends BaseActivity {

    /**
     * The "result" key must match the one getIntentData reads.
     */
    public static Intent createIntent(Context context, ExamResult result) {
        Intent intent = new Intent(context, TranscriptsPage.class);
        intent.putExtra("result", result);
        return intent;
    }

    @BindView(R.id.crpv)
    RoundProgressView mCrpv;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    ObjectAnimator progressAnimator;
    ExamResult examResult;

    @Override
    protected void getIntentData() {
        examResult = getIntent().getParcelableExtra("result");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.transcripts_layout;
    }

    @Override
    protected void initView() {
        // Animates the ring's sweepAnglePercent property from 0 to the score over 500 ms. A score
        // that is not numeric makes parseFloat throw NumberFormatException.
        progressAnimator = ObjectAnimator.ofFloat(mCrpv, "sweepAnglePercent", 0, Float.parseFloat(examResult.getScore()));
        progressAnimator.setDuration(500);
        progressAnimator.start();
        mTvScore.setText(TextSpanUtils.buildScoreSpannable(this, examResult.getScore()));
        mTvName.setText(userDataProvider.getUserProperty("user_name"));
        mTvFrom.setText(userDataProvider.getUserProperty("user_univ"));
        mTvRight.setText(TextSpanUtils.buildQuestionCountSpannable(this, "答对：", String.valueOf(examResult.getRightExerciseNum()), R.color.green));
        // Wrong answers are the total minus the right ones, so 10 questions with 7 right shows 3.
        mTvError.setText(TextSpanUtils.buildQuestionCountSpannable(this, "答错：", String.valueOf(examResult.getExerciseNum() - examResult.getRightExerciseNum()), R.color.red_700));
        // Only the exact string "0" hides the ring; "0.0" does not match, so the ring stays
        // visible.
        if (examResult.getScore().equals("0")) {
            mCrpv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpListener() {
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
