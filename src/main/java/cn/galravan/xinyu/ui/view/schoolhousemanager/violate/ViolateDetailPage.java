/*
 * Activity that shows one RecordTalk passed in the launching Intent, together with its
 * question-and-answer detail loaded through RepairPresenter. createIntent packs the talk,
 * getIntentData unpacks it, and onLoadingTask shows a wait dialog and requests the detail by the
 * talk's id. The presenter answers through onInvalidateUI, which fills the header from the talk
 * and builds one block per question and answer, or through onError. Both of these paths hide the
 * wait dialog.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.RecordTalk;
import cn.galravan.xinyu.model.entity.element.schoolhouse.TalkDetailData;

import com.facebook.drawee.view.SimpleDraweeView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class ViolateDetailPage extends BaseActivity<RepairPresenter> implements
        XCallBackPlus<ShDataPattern> {
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_stu_no)
    TextView tvStuNo;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_wj)
    TextView tvWj;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.cl_tip)
    ConstraintLayout clTipRoot;

    @BindView(R.id.ll_question_answer_root)
    LinearLayout llQuestionAnswerRoot;
    /**
     * Set by getIntentData and read by requestDetail and bindDetail, so it must be filled in
     * before onLoadingTask runs.
     */
    RecordTalk talk;


    @Override
    protected int getLayoutResId() {
        return R.layout.sh_violate_detail;
    }

    public static Intent createIntent(Context context, RecordTalk talk) {
        Intent intent = new Intent(context, ViolateDetailPage.class);
        // The talk travels as a Parcelable extra under INTENT_EXTRA_OBJECT, the same key
        // getIntentData reads back.
        intent.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, talk);
        return intent;
    }

    private void requestDetail() {
        // The id is passed through the presenter's field, so it is assigned before start is
        // called.
        getPresenter().talkId = talk.getId();
        // request 24: talk detail
        getPresenter().start(24);
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        talk = intent.getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "谈话详情");
        ToolbarHelper.setBackClick((View) mFakeToolbar, (View.OnClickListener) null);

        // The tip label sits inside the cl_tip container, so it is looked up from that view rather
        // than from the activity.
        TextView tvTip = (TextView) clTipRoot.findViewById(R.id.tv_tip);

        tvTip.setText("谈话详情");
        tvTip.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_87));
        tvTip.setTextSize(16);
    }

    @Override
    public void onError(Throwable e, int reqType) {
        hideWaitDialog();
        // There is no state view or refresh layout here, so the shared error helper gets nulls and
        // page -1.
        resultErrorHelper.handler(this, null, null, -1, e);
    }

    @Override
    protected void onLoadingTask() {
        // The wait dialog is hidden in onInvalidateUI on success and in onError on failure.
        showWaitDialog();
        requestDetail();
    }

    /**
     * Header fields come from the list item's RecordTalk; only the question-and-answer rows come
     * from detailData.
     */
    private void bindDetail(TalkDetailData detailData) {

        // The avatar is loaded only when the talk has a non-empty image string; otherwise the view
        // keeps its default image.
        if (!StringUtils.isEmpty(talk.getStuImg())) {
            FrescoLoader.with(sdvAvatar)
                    .load(talk.getStuImg());
        }

        tvName.setText(talk.getStudentName());
        tvHouse.setText(getString(R.string.sh_violate_house, talk.getDormName()));
        tvStuNo.setText(getString(R.string.sh_violate_stuno, talk.getStudentUnique()));
        // Major and class are joined before formatting, e.g. profession "Math" and class "2" give
        // "Math(2)".
        tvMajor.setText(getString(R.string.sh_violate_major,
                talk.getProfessionName() + "(" + talk.getClassName() + ")"));
        tvTime.setText(getString(R.string.sh_violate_check_date, talk.getTime()));

        if (!TextUtils.isEmpty(talk.getViolationRules())) {
            // Each violation is prefixed with the separator, and substring(1) drops the first one:
            // ["A", "B"] builds "、A、B" and shows "A、B".
            StringBuilder wjSb = new StringBuilder();

            for (String wj : talk.getViolations()) {
                wjSb.append("、").append(wj);
            }
            tvWj.setText(wjSb.toString().substring(1));
        }

        ivArrow.setVisibility(View.GONE);

        // Each answer item becomes a vertical block of four text views (question label, question,
        // answer label, answer) with an 8dp top margin. The blocks are appended to
        // llQuestionAnswerRoot without clearing its earlier children.
        for (TalkDetailData.DTalkAnswerVosBean item : detailData.getDTalkAnswerVos()) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.topMargin = DimenUtil.dp2px(this, 8.0F);
            linearLayout.setLayoutParams(layoutParams);

            TextView tvQuestionTip = new TextView(this);
            tvQuestionTip.setText("问题：");
            tvQuestionTip.setTextColor(
                    ContextCompat.getColor(this, R.color.black_opacity_87));

            TextView tvQuestion = new TextView(this);
            tvQuestion.setText(item.getQuestion());
            // A multiplier of 1.5 gives 1.5x line spacing for the question and answer text.
            tvQuestion.setLineSpacing(0, 1.5f);

            TextView tvAnswerTip = new TextView(this);
            tvAnswerTip.setText("内容：");
            tvAnswerTip.setTextColor(
                    ContextCompat.getColor(this, R.color.black_opacity_87));

            TextView tvAnswer = new TextView(this);
            tvAnswer.setText(item.getAnswer());
            tvAnswer.setLineSpacing(0, 1.5f);

            // The same layoutParams instance is applied to the block and to each child, so every
            // child is also full width with the 8dp top margin.
            linearLayout.addView(tvQuestionTip, layoutParams);
            linearLayout.addView(tvQuestion, layoutParams);
            linearLayout.addView(tvAnswerTip, layoutParams);
            linearLayout.addView(tvAnswer, layoutParams);

            llQuestionAnswerRoot.addView(linearLayout);
        }
    }

    @Override
    public void onInvalidateView(Object object, Object v2) {
    }

    @Override
    public void onInvalidateUI(ShDataPattern object, int reqType) {
        // Hides the dialog opened in onLoadingTask, then binds the payload cast to TalkDetailData.
        hideWaitDialog();
        bindDetail((TalkDetailData) object.getData());
    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern object, int reqType, int pageNo) {
    }
}
