/*
 * Shows one application record as labelled rows plus an approval timeline and, when opened for
 * editing, lets the user reject or pass it. getIntentData reads the record id and entry type,
 * which onLoadingTask needs, since loadDetail hands that id to the presenter and starts request
 * 31. The presenter reports back through onInvalidateUI on success or onError on failure, with the
 * request number as the flag. Flag 31 fills the page and stores detailBean, and shows the footer
 * only for TYPE_EDIT. Reject (33) and pass (34) read the id from detailBean, so they depend on
 * that load having succeeded, and on success the page returns RESULT_OK and closes.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.common.CollectionUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.GreenDetailBean;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class GreenChannelDetailPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.cl_name_root)
    ConstraintLayout clNameRoot;
    @BindView(R.id.cl_student_number)
    ConstraintLayout clStudentNumber;
    @BindView(R.id.cl_major_clazz)
    ConstraintLayout clMajorClazz;
    @BindView(R.id.cl_college_root)
    ConstraintLayout clCollegeRoot;
    @BindView(R.id.cl_mz_root)
    ConstraintLayout clMzRoot;
    @BindView(R.id.cl_phone_root)
    ConstraintLayout clPhoneRoot;
    @BindView(R.id.cl_project_root)
    ConstraintLayout clProjectRoot;
    @BindView(R.id.cl_reason_root)
    ConstraintLayout clReasonRoot;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.ll_approves)
    LinearLayout llApproves;
    @BindView(R.id.cl_footer)
    ConstraintLayout clFooter;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_pass)
    TextView tvPass;

    /**
     * Set only when request 31 succeeds; submitPass and submitReject read its id, and the buttons
     * that call them are wired only after it is set.
     */
    GreenDetailBean detailBean;

    String recordId;
    /**
     * Only TYPE_EDIT makes the reject and pass footer appear; anything else leaves the page
     * read-only.
     */
    int entryType;

    /**
     * Packs the record id and entry type under the same extra keys that getIntentData reads back.
     */
    public static Intent createIntent(Context context, String recordId, @EntryType int _type) {
        Intent intent = new Intent(context, GreenChannelDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, recordId);
        intent.putExtra(INTENT_EXTRA_TYPE, _type);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_green_detail;
    }

    @Override
    protected void initView() {
    }

    /**
     * The presenter reads its id field when the request starts, so the id must be assigned first;
     * the outcome arrives in onInvalidateUI or onError with flag 34.
     */
    private void submitPass() {
        getPresenter().id = detailBean.getId();
        getPresenter().start(34);
    }

    private void submitReject() {
        getPresenter().id = detailBean.getId();
        getPresenter().start(33);
    }

    /**
     * Each tap shows the wait dialog before submitting, and onInvalidateUI or onError hides it
     * when the presenter answers.
     */
    private void showFooterActions() {
        clFooter.setVisibility(View.VISIBLE);

        tvReject.setOnClickListener(v -> {
            showWaitDialog();
            submitReject();
        });
        tvPass.setOnClickListener(v -> {
            showWaitDialog();
            submitPass();
        });
    }

    @Override
    protected void getIntentData() {
        recordId = getIntent().getStringExtra(INTENT_EXTRA_ID);
        // A missing type extra falls back to TYPE_VIEW, so the footer stays hidden.
        entryType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, EntryType.TYPE_VIEW);
    }

    /**
     * Always hides the wait dialog, but reacts further only when the handled error code is 0. A
     * failed detail load switches to the error state with a retry button, while a failed reject or
     * pass only shows a toast and leaves the page open so the user can try again.
     */
    @Override
    public void onError(Throwable e, int i_call_back_flag) {
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(e);
        if (resultException.getErrCode() == 0) {
            // 31: detail request, 33: reject, 34: pass
            switch (i_call_back_flag) {
                case 31:
                    StateViewHelper.setErrorMessage(multiStateView, resultException.getMessage());
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    // Retry puts the view back into the loading state and runs the same load path
                    // as the first load.
                    StateViewHelper.setRetryListener(multiStateView, v -> {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        onLoadingTask();
                    });
                    break;
                case 33:
                case 34:
                    Toast.makeText(this, resultException.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);
    }

    /**
     * Uses the id from the intent, not detailBean, because no detail has been loaded yet.
     */
    private void loadDetail() {
        getPresenter().id = recordId;
        getPresenter().start(31);
    }

    /**
     * Every row gets the same label colour, value colour and the two flag strings "0" and "1" for
     * InfoRowHelper. Only the project row has a fixed value instead of a field from bean.
     */
    private void showDetail(GreenDetailBean bean) {
        InfoRowHelper.setRow(clNameRoot, new String[]{"姓      名", bean.getName(), "0", "1"}, null);
        InfoRowHelper.setLabelColor(clNameRoot, R.color.black_opacity_40);
        InfoRowHelper.setValueColor(clNameRoot, R.color.black_opacity_87);

        InfoRowHelper.setRow(clStudentNumber, new String[]{"学      号", bean.getStuid(), "0", "1"}, null);
        InfoRowHelper.setLabelColor(clStudentNumber, R.color.black_opacity_40);
        InfoRowHelper.setValueColor(clStudentNumber, R.color.black_opacity_87);

        InfoRowHelper.setRow(clMajorClazz, new String[]{"专业班级", bean.getMajorName(), "0", "1"}, null);
        InfoRowHelper.setLabelColor(clMajorClazz, R.color.black_opacity_40);
        InfoRowHelper.setValueColor(clMajorClazz, R.color.black_opacity_87);

        InfoRowHelper.setRow(clCollegeRoot, new String[]{"学      院", bean.getCollegeName(), "0", "1"}, null);
        InfoRowHelper.setLabelColor(clCollegeRoot, R.color.black_opacity_40);
        InfoRowHelper.setValueColor(clCollegeRoot, R.color.black_opacity_87);

        InfoRowHelper.setRow(clMzRoot, new String[]{"民      族", bean.getNation(), "0", "1"}, null);
        InfoRowHelper.setLabelColor(clMzRoot, R.color.black_opacity_40);
        InfoRowHelper.setValueColor(clMzRoot, R.color.black_opacity_87);

        InfoRowHelper.setRow(clPhoneRoot, new String[]{"联系方式", bean.getPhone(), "0", "1"}, null);
        InfoRowHelper.setLabelColor(clPhoneRoot, R.color.black_opacity_40);
        InfoRowHelper.setValueColor(clPhoneRoot, R.color.black_opacity_87);

        InfoRowHelper.setRow(clProjectRoot, new String[]{"申请项目", "绿色通道", "0", "1"}, null);
        InfoRowHelper.setLabelColor(clProjectRoot, R.color.black_opacity_40);
        InfoRowHelper.setValueColor(clProjectRoot, R.color.black_opacity_87);

        InfoRowHelper.setRow(clReasonRoot, new String[]{"申请理由", bean.getReason(), "0", "1"}, null);
        InfoRowHelper.setLabelColor(clReasonRoot, R.color.black_opacity_40);
        InfoRowHelper.setValueColor(clReasonRoot, R.color.black_opacity_87);

        List<GreenDetailBean.ApproveBean> approveBeans = bean.getApprove();
        // A null or empty approver list adds nothing to the timeline, not even the applicant's own
        // entry.
        if (!CollectionUtils.isEmpty(approveBeans)) {
            // index -1 is the applicant's own "apply" entry, followed by the approvers
            for (int i = -1; i < approveBeans.size(); i++) {
                // Each pass inflates a fresh row. For example, with two approvers the loop runs
                // for i = -1, 0 and 1, so it adds the spacer and three rows.
                ConstraintLayout container = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.yx_approve_iv, null);
                ImageView ivIcon = (ImageView) container.findViewById(R.id.iv_icon);
                View vLine = container.findViewById(R.id.v_divider);
                TextView tvTitle = (TextView) container.findViewById(R.id.tv_title);
                TextView tvContent = (TextView) container.findViewById(R.id.tv_content);
                TextView tvTime = (TextView) container.findViewById(R.id.tv_time);
                if (i == -1) {
                    View v = new View(this);
                    // The spacer is added only on the first pass, so it sits before the applicant
                    // row.
                    v.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    // A 16dp white spacer is added above the first row.
                    llApproves.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            DensityUtils.dip2px(this, 16.0F)));

                    ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                    tvTitle.setText("发起申请");
                    tvContent.setText(bean.getName());
                    tvTime.setText(bean.getApplyTime());
                } else {
                    // Only the last approver row hides its divider; the applicant row keeps its
                    // divider so it connects to the first approver.
                    if (i == approveBeans.size() - 1) {
                        vLine.setVisibility(View.GONE);
                    }
                    // Only an exact match with this status string gets the pass icon; any other
                    // status, including null, gets the no-pass icon.
                    if (TextUtils.equals(approveBeans.get(i).getStatus(), "同意")) {
                        ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                    } else {
                        ivIcon.setImageResource(R.mipmap.ic_approve_no_pass);
                    }
                    // The title shows the approver name, then the status in brackets in a second
                    // colour.
                    tvTitle.setText(TextProUtils.addTxtColor4Two2(this, approveBeans.get(i).getName(), R.color.black_opacity_87,
                            "(" + approveBeans.get(i).getStatus() + ")", R.color.gray_500));
                    tvContent.setText("   ");
                    tvTime.setText(approveBeans.get(i).getCreateTime());
                }
                llApproves.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }


    /**
     * Flag 31 is the detail load, and 33 and 34 are reject and pass.
     */
    @Override
    public void onInvalidateUI(Yx_DataPattern data, int flag) {
        hideWaitDialog();
        switch (flag) {
            case 31:
                detailBean = (GreenDetailBean) data.getData();
                showDetail(detailBean);
                if (entryType == EntryType.TYPE_EDIT) {
                    showFooterActions();
                }
                // Content is shown only after the rows and the optional footer are in place.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 33:
            case 34:
                // Tells the caller that the record changed before this page closes.
                setResult(RESULT_OK);
                finish();
                break;

        }
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int pageCount, int page) {

    }

    @Override
    public void onInvalidateView(Object data, Object info) {

    }


    /**
     * Int constants declared in an annotation type that also serves as the annotation on
     * createIntent's type argument.
     */
    @interface EntryType {
        int TYPE_VIEW = 0;
        int TYPE_EDIT = 1;
    }

}
