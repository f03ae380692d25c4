/*
 * Shows an exam result page. newIntent puts the ExamResult into the intent, getIntentData reads it
 * back into examResult, and initView needs it set to animate the round progress view up to the
 * score and fill in the texts. The texts are the score, the user_name and user_univ user
 * properties, and the counts of right and wrong answers. The single button closes the page.
 */
package cn.galravan.xinyu.ui.view.video;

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

    private static final String RESULT_EXTRA = "result";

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

    ExamResult examResult;

    ObjectAnimator sweepAnimator;

    public static Intent newIntent(Context context, ExamResult result) {
        Intent intent = new Intent(context, TranscriptsPage.class);
        intent.putExtra(RESULT_EXTRA, result);
        return intent;
    }

    @Override
    protected void getIntentData() {
        examResult = getIntent().getParcelableExtra(RESULT_EXTRA);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.transcripts_layout;
    }

    @Override
    protected void initView() {
        // Animates the view's sweepAnglePercent property from 0 to the score over 500 ms, so a
        // score of "85" ends at 85; ObjectAnimator finds the setter by this property name, and the
        // score string has to parse as a float.
        sweepAnimator = ObjectAnimator.ofFloat(mCrpv
                , "sweepAnglePercent"
                , 0, Float.parseFloat(examResult.getScore()));
        sweepAnimator.setDuration(500);
        sweepAnimator.start();

        mTvScore.setText(SpanTextFormatter.format(this, examResult.getScore()));
        mTvName.setText(userDataProvider.getUserProperty("user_name"));
        mTvFrom.setText(userDataProvider.getUserProperty("user_univ"));
        mTvRight.setText(SpanTextFormatter.format(this,
                "答对：", String.valueOf(examResult.getRightExerciseNum()), R.color.green));
        // The wrong count is the total number of exercises minus the right ones; for example, 10
        // and 7 give 3.
        mTvError.setText(SpanTextFormatter.format(this,
                "答错：", String.valueOf(examResult.getExerciseNum() - examResult.getRightExerciseNum()), R.color.red_700));

        // Only the exact string "0" hides the ring; a string such as "0.0" does not match, so the
        // ring stays visible.
        if (examResult.getScore().equals("0")) {
            mCrpv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpListener() {
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only finishes the activity and returns to the previous screen.
                finish();
            }
        });
    }
}
