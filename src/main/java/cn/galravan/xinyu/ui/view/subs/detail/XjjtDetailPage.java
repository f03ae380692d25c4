/*
 * Shows one application's details (applicant rows, attached pictures and the approval history)
 * and, depending on the page type in the intent, lets the viewer approve or reject it, withdraw
 * it, or only read it. All requests go through the ApplyPresenter: the page sets applyId (and
 * comment, when one applies) on the presenter and starts a request by tag. Tag 47 loads the
 * detail, 48 passes, 49 rejects and 50 withdraws. Results come back to onInvalidateUI or onError
 * with the same tag. The pass or reject choice is kept in approveType, which the selection rows
 * write and the submit button reads.
 */
package cn.galravan.xinyu.ui.view.subs.detail;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;
import cn.galravan.xinyu.model.entity.element.subs.data.XjjtDetailData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The annotation ties the page to ApplyPresenter. ItemClickListener receives picture taps, and
 * XCallBackPlus receives the presenter's results.
 */
@RequiresPresenter(ApplyPresenter.class)
public class XjjtDetailPage extends BaseActivity<ApplyPresenter>
        implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.cl_stu_number)
    ConstraintLayout clStuNumber;
    @BindView(R.id.cl_dep)
    ConstraintLayout clDep;
    @BindView(R.id.cl_class)
    ConstraintLayout clClass;
    @BindView(R.id.cl_xn)
    ConstraintLayout clXn;
    @BindView(R.id.cl_type)
    ConstraintLayout clType;
    @BindView(R.id.cl_apply_class)
    ConstraintLayout clApplyClass;
    @BindView(R.id.cl_create_time)
    ConstraintLayout clCreateTime;

    @BindView(R.id.cl_finish_time)
    ConstraintLayout clFinishTime;
    @BindView(R.id.cl_approve_result)
    ConstraintLayout clApproveResult;
    @BindView(R.id.cl_approve_comment)
    ConstraintLayout clApproveComment;

    @BindView(R.id.cl_pass)
    ConstraintLayout clPass;
    @BindView(R.id.cl_reject)
    ConstraintLayout clReject;
    @BindView(R.id.cl_approves_root)
    ConstraintLayout clApproves;

    @BindView(R.id.cl_approve_result_tip)
    ConstraintLayout clResultTip;
    @BindView(R.id.cl_approve_reason_tip)
    ConstraintLayout clResultReasonTip;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_pic_tip)
    TextView tvPicTip;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.ll_approves)
    LinearLayout llApproves;

    RecyclerMultiAdapter adapter;

    /**
     * Set only when the tag 47 result arrives; onItemClick reads it, so picture taps depend on a
     * completed load.
     */
    XjjtDetailData detailData;
    /**
     * 2 selects the approval title and controls; 1, 3 and 4 share the detail title; 3 can add a
     * withdraw button; 4 shows every approval's result. If the extra is missing, the value is -1,
     * which gives an empty title and the read-only layout.
     */
    int pageType;

    CommonBean applyBean;
    /**
     * 0, the default, means nothing is chosen yet; the pass and reject row listeners in showDetail
     * set it to 1 or 2.
     */
    int approveType;// 1 √ 2 x

    /**
     * applyBean is read back with getParcelableExtra and pageType with getIntExtra, both under the
     * same keys used here.
     */
    public static Intent newIntent(Context context, CommonBean applyBean, int pageType) {
        Intent intent = new Intent(context, XjjtDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, applyBean);
        intent.putExtra(INTENT_EXTRA_TYPE, pageType);
        return intent;
    }

    @Override
    protected void getIntentData() {
        applyBean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
        pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        // Retry from the error state runs the same detail request again.
        StateViewHelper.setRetryListener(multiStateView, v -> onLoadingTask());
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.subs_detail_xjjt;
    }

    @Override
    public void onError(Throwable e, int tag) {
        hideWaitDialog();
        ResultException exception = ExceptionHandler.handleException(e);
        // Codes 0 and 100 show the mapped message both as a toast and in the error view with an
        // empty title; every other code goes to the shared result error handler.
        if (exception.getErrCode() == 0
                || exception.getErrCode() == 100) {
            Toast.makeText(this, exception.getMessage(), Toast.LENGTH_LONG).show();
            StateViewHelper.setErrorTitle(multiStateView, "");
            StateViewHelper.setErrorMessage(multiStateView, exception.getMessage());
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            resultErrorHelper.handler(this, multiStateView,
                    null, tag, e);
        }
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    protected void setUpAdapter() {
        // Pictures are laid out in a four-column grid.
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // String items (picture URLs) are drawn by ImageIV2, and item clicks come back to
        // onItemClick on this page.
        adapter = AdapterBuilder.empty()
                .map(String.class, ImageIV2.class)
                .listener(this)
                .into(rvPics);
        // With nested scrolling off, the grid does not take part in nested scroll events itself.
        rvPics.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpListener() {
        // Nothing is sent unless validateApprove passes; approveType 1 sends a pass, and any other
        // validated value (only 2 can occur) sends a reject. setupFlowButton may later replace
        // this listener for page type 3.
        btnSubmit.setOnClickListener(v -> {
            if (validateApprove()) {
                if (approveType == 1) {
                    submitPass();
                } else {
                    submitReject();
                }
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        String title = "";
        // A page type outside 1 to 4 matches no case and leaves the title empty.
        switch (pageType) {
            case 1:
                title = "详情";
                break;
            case 2:
                title = "审批";
                break;
            case 3:
                title = "详情";
                break;
            case 4:
                title = "详情";
                break;
        }
        ToolbarHelper.setTitle(mFakeToolbar, title);
        ToolbarHelper.setBackListener(mFakeToolbar, null);
    }

    /**
     * The comment is taken as typed; validateApprove has already rejected an empty one. The result
     * arrives as tag 48.
     */
    private void submitPass() {
        getPresenter().applyId = applyBean.getId();
        getPresenter().comment = etContent.getText().toString();
        getPresenter().start(48);
    }

    private void submitReject() {
        getPresenter().applyId = applyBean.getId();
        getPresenter().comment = etContent.getText().toString();
        getPresenter().start(49);
    }

    /**
     * A withdrawal sets only the id; this method does not touch the presenter's comment.
     */
    private void withdrawApply() {
        getPresenter().applyId = applyBean.getId();
        getPresenter().start(50);
    }

    @Override
    public void onInvalidateView(Object pattern, Object data) {

    }

    @Override
    public void onInvalidateUI(Subs_DataPattern data, int tag) {
        // Tags 48 to 50 share one branch, because any successful action ends the page in the same
        // way.
        switch (tag) {
            case 47:
                detailData = (XjjtDetailData) data.getData();
                showDetail(detailData);
                // This must run after showDetail, because showDetail hides the submit button for
                // every page type except 2, and setupFlowButton shows it again for page type 3.
                setupFlowButton(applyBean, detailData);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 48:
            case 49:
            case 50:
                // The server message is shown, and RESULT_OK tells the caller that the application
                // changed before the page closes.
                Toast.makeText(XjjtDetailPage.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Subs_DataPattern data, int tag, int type) {

    }

    private void showDetail(XjjtDetailData detailData) {
        XjjtDetailData.AgBean agBean = detailData.getAg();

        // Every info row follows the same pattern: a 16sp title, and 14sp content in the dimmed
        // black color.
        InfoRowHelper.setTexts(clName, new String[]{"申请人", agBean.getStudentName()}, null);
        InfoRowHelper.getTitleView(clName).setTextSize(16F);
        InfoRowHelper.getContentView(clName).setTextSize(14F);
        InfoRowHelper.getContentView(clName).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clStuNumber, new String[]{"学    号", agBean.getStudentStuid()}, null);
        InfoRowHelper.getTitleView(clStuNumber).setTextSize(16F);
        InfoRowHelper.getContentView(clStuNumber).setTextSize(14F);
        InfoRowHelper.getContentView(clStuNumber).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clDep, new String[]{"学    院", agBean.getDepartments()}, null);
        InfoRowHelper.getTitleView(clDep).setTextSize(16F);
        InfoRowHelper.getContentView(clDep).setTextSize(14F);
        InfoRowHelper.getContentView(clDep).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        // Shows the profession followed by the class in parentheses; by Java string concatenation,
        // a null part appears as "null".
        InfoRowHelper.setTexts(clClass, new String[]{"专业班级",
                agBean.getProfession() + "(" + agBean.getStudentClass() + ")"}, null);
        InfoRowHelper.getTitleView(clClass).setTextSize(16F);
        InfoRowHelper.getContentView(clClass).setTextSize(14F);
        InfoRowHelper.getContentView(clClass).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clXn, new String[]{"学    年", agBean.getAg_yearvalue()}, null);
        InfoRowHelper.getTitleView(clXn).setTextSize(16F);
        InfoRowHelper.getContentView(clXn).setTextSize(14F);
        InfoRowHelper.getContentView(clXn).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clType, new String[]{"申请类型", agBean.getAdName()}, null);
        InfoRowHelper.getTitleView(clType).setTextSize(16F);
        InfoRowHelper.getContentView(clType).setTextSize(14F);
        InfoRowHelper.getContentView(clType).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clApplyClass, new String[]{"申请班级", agBean.getAg_class()}, null);
        InfoRowHelper.getTitleView(clApplyClass).setTextSize(16F);
        InfoRowHelper.getContentView(clApplyClass).setTextSize(14F);
        InfoRowHelper.getContentView(clApplyClass).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        // String.valueOf turns a null creation time into the text "null" instead of failing.
        InfoRowHelper.setTexts(clCreateTime, new String[]{"创建时间", String.valueOf(agBean.getCreateTime())}, null);
        InfoRowHelper.getTitleView(clCreateTime).setTextSize(16F);
        InfoRowHelper.getContentView(clCreateTime).setTextSize(14F);
        InfoRowHelper.getContentView(clCreateTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        // Picture URLs are comma-separated, so "a.jpg,b.jpg" becomes two grid items. With no
        // pictures, the tip and the grid keep their layout visibility.
        if (!TextUtils.isEmpty(agBean.getAg_img())) {
            String[] picsUrl = agBean.getAg_img().split(",");
            adapter.setItems(Arrays.asList(picsUrl));
            tvPicTip.setVisibility(View.VISIBLE);
            rvPics.setVisibility(View.VISIBLE);
        }

        List<BaseApprove> approves = detailData.getZzApprove();
        // The list is cleared before rebuilding, so a reload does not add the history rows twice.
        llApproves.removeAllViews();
        if (!ListUtils.isEmpty(approves)) {
            // i == -1 is the applicant's own step, shown before the approvals
            for (int i = -1; i < approves.size(); i++) {
                // Inflated without a parent; the row gets its layout params from the addView call
                // at the end of the loop.
                ConstraintLayout item = (ConstraintLayout) LayoutInflater.from(this)
                        .inflate(R.layout.subs_approve_iv, null);

                ImageView iconIv = (ImageView) item.findViewById(R.id.iv_icon);
                View dividerV = item.findViewById(R.id.v_divider);
                TextView titleTv = (TextView) item.findViewById(R.id.tv_title);
                TextView contentTv = (TextView) item.findViewById(R.id.tv_content);
                TextView timeTv = (TextView) item.findViewById(R.id.tv_time);

                if (i == -1) {
                    // A 16dp white spacer is added once, before the applicant's row.
                    View ghostV = new View(this);
                    ghostV.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    llApproves.addView(ghostV,
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    DimenUtil.dp2px(this, 16F)));

                    iconIv.setImageResource(R.mipmap.ic_approve_pass);

                    titleTv.setText("发起申请");
                    contentTv.setText(detailData.getAg().getStudentName());
                    timeTv.setText(detailData.getAg().getCreateTime());
                } else {
                    // The last approval hides its connecting divider; with three approvals, the
                    // row at index 2 has none.
                    if (i == approves.size() - 1) {
                        dividerV.setVisibility(View.GONE);
                    }

                    String approveStatus = "";
                    // Only status "1" gets the pass icon; any other status, including null, gets
                    // the no-pass icon and wording.
                    if (TextUtils.equals(approves.get(i).getStatus(), "1")) {
                        iconIv.setImageResource(R.mipmap.ic_approve_pass);
                        approveStatus = "同意";
                    } else {
                        iconIv.setImageResource(R.mipmap.ic_approve_no_pass);
                        approveStatus = "不同意";
                    }

                    // The teacher's name and the bracketed status are given two different colors.
                    titleTv.setText(TextProUtils.addTxtColor4Two2(XjjtDetailPage.this,
                            approves.get(i).getTeacherName(),
                            R.color.black_opacity_87,
                            "(" + approveStatus + ")",
                            R.color.gray_500));
                    contentTv.setText(approves.get(i).getComment());
                    timeTv.setText(approves.get(i).getTime());
                }

                llApproves.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        // Only the approval page shows the pass or reject panel with its tips.
        if (pageType == 2) {
            clApproves.setVisibility(View.VISIBLE);
            AdvanceConverter.setTip(clResultTip, "审核结果");
            AdvanceConverter.setTip(clResultReasonTip, "审核意见");

            // Choosing pass or reject deselects the other row and records the choice in
            // approveType for the submit check.
            clPass.setOnClickListener(v -> {
                AdvanceConverter.selectPass(clPass);
                approveType = 1;
                AdvanceConverter.unselectReject(clReject);
            });

            clReject.setOnClickListener(v -> {
                AdvanceConverter.selectReject(clReject);
                approveType = 2;
                AdvanceConverter.unselectPass(clPass);
            });
        } else {
            // On the read-only page types, the result rows are filled from each approval whose
            // teacher id matches the current user's subs_unique property, or from every approval
            // on page type 4. When several approvals match, each one overwrites the same rows, so
            // the last match is shown.
            List<BaseApprove> approves2 = detailData.getZzApprove();
            if (!ListUtils.isEmpty(approves2)) {
                for (BaseApprove one : approves2) {
                    if (TextUtils.equals(String.valueOf(one.getTeacherUnique()),
                            userDataProvider.getUserPropertySubs("subs_unique"))
                            || pageType == 4) {
                        String approveResult = "";

                        // A status other than "0", "1" or "2", including null, leaves the result
                        // text empty.
                        switch (one.getStatus() == null ? "" : one.getStatus()) {
                            case "0":
                                approveResult = "审核申请中";
                                break;
                            case "1":
                                approveResult = TextProUtils.addTxtColor("审核已通过", "#2196f3");
                                break;
                            case "2":
                                approveResult = TextProUtils.addTxtColor("审核未通过", "#F44336");
                                break;
                        }

                        // The content is first set empty and then replaced with Html.fromHtml,
                        // because the pass and fail results carry color markup.
                        InfoRowHelper.setTexts(clApproveResult, new String[]{"审核结果", ""}, null);
                        InfoRowHelper.getTitleView(clApproveResult).setTextSize(16F);
                        InfoRowHelper.getContentView(clApproveResult).setTextSize(14F);
                        InfoRowHelper.getContentView(clApproveResult).setText(Html.fromHtml(approveResult));

                        InfoRowHelper.setTexts(clApproveComment, new String[]{"审核意见", one.getComment()}, null);
                        InfoRowHelper.getTitleView(clApproveComment).setTextSize(16F);
                        InfoRowHelper.getContentView(clApproveComment).setTextSize(14F);
                        InfoRowHelper.getContentView(clApproveComment).setTextColor(ContextCompat.getColor(XjjtDetailPage.this, R.color.black_opacity_54));

                        InfoRowHelper.setTexts(clFinishTime, new String[]{"审核时间", one.getTime()}, null);
                        InfoRowHelper.getTitleView(clFinishTime).setTextSize(16F);
                        InfoRowHelper.getContentView(clFinishTime).setTextSize(14F);
                        InfoRowHelper.getContentView(clFinishTime).setTextColor(ContextCompat.getColor(XjjtDetailPage.this, R.color.black_opacity_54));

                        clApproveResult.setVisibility(View.VISIBLE);
                        clApproveComment.setVisibility(View.VISIBLE);
                        clFinishTime.setVisibility(View.VISIBLE);
                    }
                }

            }

            // The panel and the submit button are hidden here; setupFlowButton can show the button
            // again for a withdrawal.
            clApproves.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }
    }

    private boolean validateApprove() {
        // The type is checked before the comment, so an empty form only prompts for the type
        // first.
        if (approveType == 0) {
            Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (TextUtils.isEmpty(etContent.getText())) {
                Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void loadDetail() {
        getPresenter().applyId = applyBean.getId();
        getPresenter().start(47);
    }

    private void setupFlowButton(final CommonBean applyBean, final XjjtDetailData detailData) {
        // Only applications with role 2 get the progress button and the withdraw option.
        if (applyBean.getRole() != 2) return;
        ToolbarHelper.setRightButton(mFakeToolbar,
                "审核进度",
                v -> {
                    // Fills the applyBean from the intent with the loaded name, date and approvals
                    // before passing it to the flow detail page.
                    applyBean.setName(detailData.getAg().getStudentName());
                    applyBean.setApplyDate(detailData.getAg().getCreateTime());
                    applyBean.setApproves(detailData.getZzApprove());
                    navigator.toFlowDetail2Page(XjjtDetailPage.this, applyBean);
                });
        // For page type 3, the withdraw listener replaces the submit listener set in
        // setUpListener. The wait dialog opened here is hidden by onError; on success, the page
        // closes.
        if (pageType == 3) {
            btnSubmit.setText("撤    销");
            btnSubmit.setOnClickListener(v -> {
                showWaitDialog();
                withdrawApply();
            });
            btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int type, Object itemData, int position, View view) {
        // Only click type 1005 opens the photo viewer. The URL list is rebuilt from the same comma
        // split used by showDetail, so the position matches the tapped grid item. The cast holds
        // because GridLayoutManager extends LinearLayoutManager.
        if (type == 1005) {
            String[] picsUrl = detailData.getAg().getAg_img().split(",");
            navigator.navigateToPhotoView(XjjtDetailPage.this,
                    position,
                    new ArrayList<String>(Arrays.asList(picsUrl)),
                    (LinearLayoutManager) rvPics.getLayoutManager());
        }
    }
}
