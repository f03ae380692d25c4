/*
 * Shows one application record fetched through ApplyPresenter and, depending on the page type
 * passed in the intent, lets the user approve or reject it, withdraw it, or only read it. The
 * intent supplies a CommonBean and a page type. initView puts the state view into loading and
 * onLoadingTask starts request 63. When its reply reaches onInvalidateUI, the screen binds the
 * info rows, attachment grid and approval timeline, then adds the toolbar action and withdraw
 * button. Approve, reject and withdraw copy the bean id and form text into public presenter fields
 * before starting request 64, 65 or 66. A reply to any of these shows the message, sets RESULT_OK
 * and finishes; failures come back through onError.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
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
import cn.galravan.xinyu.model.entity.element.subs.data.JmxfDetailData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.melvavio.support.adapter.listener.ItemClickListener;

import nucleus5.factory.RequiresPresenter;

/**
 * The annotation names the presenter that getPresenter() returns. The XCallBackPlus methods at the
 * end of the class receive that presenter's results, keyed by the request id passed to start.
 */
@RequiresPresenter(ApplyPresenter.class)
public class JmxfDetailPage extends BaseActivity<ApplyPresenter> implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {

    /**
     * Switches between loading, content and error views; a retry from the error view reloads the
     * detail.
     */
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.cl_school)
    ConstraintLayout clSchool;
    @BindView(R.id.cl_major)
    ConstraintLayout clMajor;
    @BindView(R.id.cl_xf)
    ConstraintLayout clXf;
    @BindView(R.id.cl_sfpks)
    ConstraintLayout clSfpks;
    @BindView(R.id.cl_xn)
    ConstraintLayout clXn;
    @BindView(R.id.cl_nx)
    ConstraintLayout clNx;
    @BindView(R.id.cl_reason)
    ConstraintLayout clReason;
    @BindView(R.id.cl_create_time)
    ConstraintLayout clCreateTime;
    @BindView(R.id.cl_finish_time)
    ConstraintLayout clFinishTime;
    @BindView(R.id.cl_approve_result)
    ConstraintLayout clApproveResult;
    @BindView(R.id.cl_approve_comment)
    ConstraintLayout clApproveComment;
    @BindView(R.id.cl_approves_root)
    ConstraintLayout clApproves;
    /**
     * Bound to cl_approve_money_tip; in approval mode bindDetail sets its tip title for the amount
     * field etMoney.
     */
    @BindView(R.id.cl_approve_money_tip)
    ConstraintLayout clBcMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.cl_pass)
    ConstraintLayout clPass;
    @BindView(R.id.cl_reject)
    ConstraintLayout clReject;
    @BindView(R.id.cl_approve_result_tip)
    ConstraintLayout clResultTip;
    @BindView(R.id.cl_approve_reason_tip)
    ConstraintLayout clResultReasonTip;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.tv_pic_tip)
    TextView tvPicTip;
    /**
     * Container that the approval timeline rows are rebuilt into on every bind.
     */
    @BindView(R.id.ll_approves)
    LinearLayout llApproves;

    /**
     * Record passed in the intent. Its id keys every presenter request, and its role decides
     * whether the toolbar action and withdraw button appear.
     */
    CommonBean bean;
    RecyclerMultiAdapter adapter;
    /**
     * Last loaded detail, set when request 63 returns; onItemClick rebuilds the picture list from
     * it.
     */
    JmxfDetailData detailData;

    /**
     * Page mode read from the intent, -1 if absent. Mode 2 enables the approval form, mode 3 adds
     * the withdraw button for role 2, and modes 1, 3 and 4 show the detail title.
     */
    int pageType;
    /**
     * Choice from the pass and reject toggles: 0 until one is tapped, 1 for pass, 2 for reject.
     */
    int approveResult;

    /**
     * getIntentData reads both extras back under the same keys, so the bean must survive as a
     * Parcelable extra.
     */
    public static Intent newIntent(Context context, CommonBean bean, int pageType) {
        Intent intent = new Intent(context, JmxfDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, bean);
        intent.putExtra(INTENT_EXTRA_TYPE, pageType);
        return intent;
    }

    private void submitPass() {
        // The presenter fields must be filled before start, because the request reads them from
        // the presenter rather than from arguments.
        getPresenter().applyId = bean.getId();
        getPresenter().money = etMoney.getText().toString();
        getPresenter().content = etContent.getText().toString();

        // Request 64 is the pass submission; its reply lands in onInvalidateUI.
        getPresenter().start(64);
    }

    /**
     * Same inputs as submitPass, but sent as request 65, so only the request id tells a rejection
     * apart.
     */
    private void submitReject() {
        getPresenter().applyId = bean.getId();
        getPresenter().money = etMoney.getText().toString();
        getPresenter().content = etContent.getText().toString();

        getPresenter().start(65);
    }

    @Override
    protected void getIntentData() {
        bean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
        // Falls back to -1 when absent, which takes the default branches: an empty toolbar title
        // and the read-only path in bindDetail.
        pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        // A retry from the error view calls onLoadingTask again, which re-issues request 63.
        StateViewHelper.setRetryListener(multiStateView, (v) -> onLoadingTask());
        // The screen starts in loading, and only a bound reply to request 63 switches it to
        // content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable tr, int invokeFuncId) {
        // Hides the wait dialog shown before withdrawing; calling it for any failed request keeps
        // the dialog from staying up.
        hideWaitDialog();
        ResultException e = ExceptionHandler.handleException(tr);
        // Error codes 0 and 100 show the message both as a toast and as the error view content
        // with an empty title; any other code is passed to resultErrorHelper together with the
        // request id.
        if (e.getErrCode() == 0
                || e.getErrCode() == 100) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            StateViewHelper.setErrorTitle(multiStateView, "");
            StateViewHelper.setErrorContent(multiStateView, e.getMessage());
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            resultErrorHelper.handler(this, multiStateView, null, invokeFuncId, tr);
        }
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    protected void setUpAdapter() {
        // Four columns, and PicsItemDecoration gets the same column count so its spacing matches
        // the grid.
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // Each String item, one entry of the attachment list, is drawn by ImageIV2, and item
        // clicks come back to onItemClick.
        adapter = AdapterBuilder.empty()
                .map(String.class, ImageIV2.class)
                .listener(this)
                .into(rvPics);
        // Stops the grid from taking part in nested scrolling on its own.
        rvPics.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpListener() {
        // Default submit action for approval mode; bindFlowButton replaces this listener with
        // withdraw when pageType is 3.
        btnSubmit.setOnClickListener((v) -> {
            if (checkApproveInput()) {
                // approveResult is 1 or 2 here because checkApproveInput rejects 0, so the else
                // branch means reject.
                if (approveResult == 1) {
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
        // Modes 1, 3 and 4 share the detail title and mode 2 gets the approval title; any other
        // value leaves the title empty.
        switch (pageType) {
            case 1:
                title = "详情";
                break;
            case 2:
                title = "审批";
                break;
            case 3:
            case 4:
                title = "详情";
                break;
            default:
                break;
        }
        ToolbarHelper.setTitle(mFakeToolbar, title);
        ToolbarHelper.setBackListener(mFakeToolbar, null);
    }

    private void withdrawApply() {
        // Withdrawing needs only the bean id; no form text is sent with request 66.
        getPresenter().applyId = bean.getId();
        getPresenter().start(66);
    }

    // 数据绑定
    private void bindDetail(JmxfDetailData detailData) {
        // Every info row below follows one pattern: bind a label and a value, then set the title
        // size to 16, the value size to 14 and the value colour to the dimmed black.
        JmxfDetailData.InfoBean info = detailData.getInfo();
        InfoRowHelper.bind(clName, new String[]{
                        "姓    名",
                        info.getStuName()},
                null);
        InfoRowHelper.getTitleView(clName).setTextSize(16);
        InfoRowHelper.getContentView(clName).setTextSize(14);
        InfoRowHelper.getContentView(clName).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.bind(clSchool, new String[]{
                        "学校名",
                        info.getSchoolName()},
                null);
        InfoRowHelper.getTitleView(clSchool).setTextSize(16);
        InfoRowHelper.getContentView(clSchool).setTextSize(14);
        InfoRowHelper.getContentView(clSchool).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.bind(clMajor, new String[]{
                        "专    业",
                        info.getSchoolNameLv3()},
                null);
        InfoRowHelper.getTitleView(clMajor).setTextSize(16);
        InfoRowHelper.getContentView(clMajor).setTextSize(14);
        InfoRowHelper.getContentView(clMajor).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.bind(clXf, new String[]{
                        "学    费",
                        info.getTuition()},
                null);
        InfoRowHelper.getTitleView(clXf).setTextSize(16);
        InfoRowHelper.getContentView(clXf).setTextSize(14);
        InfoRowHelper.getContentView(clXf).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        // A value of 99 shows the yes label, and any other value shows the no label.
        InfoRowHelper.bind(clSfpks, new String[]{
                        "贫困生",
                        info.getTwIsPoor() == 99 ? "是" : "否"},
                null);
        InfoRowHelper.getTitleView(clSfpks).setTextSize(16);
        InfoRowHelper.getContentView(clSfpks).setTextSize(14);
        InfoRowHelper.getContentView(clSfpks).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.bind(clXn, new String[]{
                        "申请学年",
                        info.getTwYear()},
                null);
        InfoRowHelper.getTitleView(clXn).setTextSize(16);
        InfoRowHelper.getContentView(clXn).setTextSize(14);
        InfoRowHelper.getContentView(clXn).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.bind(clNx, new String[]{
                        "减免年限",
                        String.valueOf(info.getWaiverYear())},
                null);
        InfoRowHelper.getTitleView(clNx).setTextSize(16);
        InfoRowHelper.getContentView(clNx).setTextSize(14);
        InfoRowHelper.getContentView(clNx).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.bind(clReason, new String[]{
                        "减免原由",
                        info.getTwReason()},
                null);
        InfoRowHelper.getTitleView(clReason).setTextSize(16);
        InfoRowHelper.getContentView(clReason).setTextSize(14);
        InfoRowHelper.getContentView(clReason).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.bind(clCreateTime, new String[]{
                        "认定时间",
                        info.getCreateTime()},
                null);
        InfoRowHelper.getTitleView(clCreateTime).setTextSize(16);
        InfoRowHelper.getContentView(clCreateTime).setTextSize(14);
        InfoRowHelper.getContentView(clCreateTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        // Attachments arrive as one comma-separated string, so "a.jpg,b.jpg" gives two grid items.
        // When the string is empty, the grid and its tip keep whatever visibility the layout gives
        // them.
        if (!TextUtils.isEmpty(info.getTwEnclosure())) {
            String[] picArrays = info.getTwEnclosure().split(",");
            adapter.setItems(Arrays.asList(picArrays));
            rvPics.setVisibility(View.VISIBLE);
            tvPicTip.setVisibility(View.VISIBLE);
        }

        List<BaseApprove> approves = detailData.getApproves();
        // Cleared first so that a reload does not append a second timeline below the first.
        llApproves.removeAllViews();
        if (!ListUtils.isEmpty(approves)) {
            // Starts at -1 to add the applicant's own entry before the approvers. With 2 approvals
            // the loop runs for -1, 0 and 1 and adds a spacer plus three rows. When the list is
            // empty nothing is added, not even the applicant entry.
            for (int i = -1; i < approves.size(); i++) {
                ConstraintLayout cl = (ConstraintLayout)
                        LayoutInflater.from(this).inflate(R.layout.subs_approve_iv, null);
                ImageView icon = cl.findViewById(R.id.iv_icon);
                View divider = cl.findViewById(R.id.v_divider);
                TextView title = cl.findViewById(R.id.tv_title);
                TextView content = cl.findViewById(R.id.tv_content);
                TextView time = cl.findViewById(R.id.tv_time);

                if (i == -1) {
                    // spacer above the applicant entry
                    View div = new View(this);
                    div.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    llApproves.addView(div, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(this, 16)
                    ));

                    icon.setImageResource(R.mipmap.ic_approve_pass);
                    title.setText("发起申请");
                    content.setText(detailData.getInfo().getStuName());
                    time.setText(detailData.getInfo().getCreateTime());
                } else {
                    // The last approver row drops its divider, so the timeline ends without a
                    // trailing connector.
                    if (i == approves.size() - 1) {
                        divider.setVisibility(View.GONE);
                    }

                    String result = "";

                    // Only status "1" counts as agreed; any other value, including null, shows the
                    // disagree icon and label.
                    if (TextUtils.equals(approves.get(i).getStatus(), "1")) {
                        icon.setImageResource(R.mipmap.ic_approve_pass);
                        result = "同意";
                    } else {
                        icon.setImageResource(R.mipmap.ic_approve_no_pass);
                        result = "不同意";
                    }

                    title.setText(TextProUtils.addTxtColor4Two2(this,
                            approves.get(i).getTeacherName(),
                            R.color.black_opacity_87,
                            "(" + result + ")",
                            R.color.gray_500
                    ));
                    content.setText(approves.get(i).getComment());
                    time.setText(approves.get(i).getTime());
                }

                llApproves.addView(cl, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
            }
        }

        // Approval mode shows the form and wires the two toggles. Each tap checks one option,
        // unchecks the other and records 1 or 2 in approveResult.
        if (pageType == 2) {
            clApproves.setVisibility(View.VISIBLE);

            AdvanceConverter.setTipTitle(clBcMoney, "补助金额");
            AdvanceConverter.setTipTitle(clResultTip, "审核结果");
            AdvanceConverter.setTipTitle(clResultReasonTip, "审核意见");

            clPass.setOnClickListener(v -> {
                AdvanceConverter.checkPass(clPass);
                approveResult = 1;
                AdvanceConverter.uncheckReject(clReject);
            });

            clReject.setOnClickListener(v -> {
                AdvanceConverter.checkReject(clReject);
                approveResult = 2;
                AdvanceConverter.uncheckPass(clPass);
            });
        } else {
            // Read-only modes look for the approval made by the current user, matching the
            // approver's unique id against the stored "subs_unique" property. Every match rebinds
            // the same three rows, so with several matches the last one is shown.
            List<BaseApprove> approves2 = detailData.getApproves();
            if (!ListUtils.isEmpty(approves2)) {
                for (BaseApprove approve : approves2) {
                    if (TextUtils.equals(approve.getTeacherUnique(),
                            userDataProvider.getUserPropertySubs("subs_unique")
                    )) {
                        String info2 = "";
                        // An unknown or null status leaves the result text empty.
                        switch (approve.getStatus() == null ? "" : approve.getStatus()) {
                            case "0":
                                info2 = "审核申请中";
                                break;
                            case "1":
                                info2 = TextProUtils
                                        .addTxtColor("审核已通过",
                                                "#2196f3");
                                break;
                            case "2":
                                info2 = TextProUtils
                                        .addTxtColor("审核未通过",
                                                "#F44336");
                                break;
                            default:
                                break;
                        }

                        InfoRowHelper.bind(clApproveResult, new String[]{
                                        "审核结果",
                                        ""},
                                null);
                        InfoRowHelper.getTitleView(clApproveResult).setTextSize(16);
                        InfoRowHelper.getContentView(clApproveResult).setTextSize(14);
                        // The result text can carry colour markup from addTxtColor, so it is set
                        // through Html.fromHtml after bind has put an empty value in place.
                        InfoRowHelper.getContentView(clApproveResult).setText(Html.fromHtml(info2));

                        InfoRowHelper.bind(clApproveComment, new String[]{
                                        "审核意见",
                                        approve.getComment()},
                                null);
                        InfoRowHelper.getTitleView(clApproveComment).setTextSize(16);
                        InfoRowHelper.getContentView(clApproveComment).setTextSize(14);
                        InfoRowHelper.getContentView(clApproveComment).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

                        InfoRowHelper.bind(clFinishTime, new String[]{
                                        "审核时间",
                                        approve.getTime()},
                                null);
                        InfoRowHelper.getTitleView(clFinishTime).setTextSize(16);
                        InfoRowHelper.getContentView(clFinishTime).setTextSize(14);
                        InfoRowHelper.getContentView(clFinishTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

                        // These three rows become visible only when a matching approval was found.
                        clApproveResult.setVisibility(View.VISIBLE);
                        clApproveComment.setVisibility(View.VISIBLE);
                        clFinishTime.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Hides the form and submit button here; bindFlowButton runs after this and may show
            // the button again as withdraw.
            clApproves.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }

    }

    private boolean checkApproveInput() {
        // Checks run in order: choice, amount, comment. The first missing one shows its toast and
        // stops the submit.
        if (approveResult == 0) {
            Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only emptiness is checked; the amount text goes to the presenter as typed.
        if (TextUtils.isEmpty(etMoney.getText())) {
            Toast.makeText(this, "请填写减免学费的金额", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(etContent.getText())) {
            Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onItemClick(int type, Object value, int position, View view) {
        // Only click type 1005 is handled; other click types do nothing.
        if (type == 1005) {
            // Rebuilt from the loaded detail with the same comma split the adapter used, so
            // position indexes the same picture.
            String[] picArrays = detailData.getInfo().getTwEnclosure().split(",");
            navigator.navigateToPhotoView(this, position,
                    new ArrayList<>(Arrays.asList(picArrays)),
                    (LinearLayoutManager) rvPics.getLayoutManager());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.subs_detail_jmxf;
    }

    private void loadDetail() {
        getPresenter().applyId = bean.getId();
        getPresenter().start(63);
    }

    private void bindFlowButton(CommonBean intentObj, JmxfDetailData detailData) {
        // Role 2 gets a progress action. Tapping it copies the name, apply date and approvals from
        // the loaded detail into the bean before opening the flow page.
        if (intentObj.getRole() == 2) {
            ToolbarHelper.setRightAction(mFakeToolbar, "审核进度", v -> {
                intentObj.setName(detailData.getInfo().getStuName());
                intentObj.setApplyDate(detailData.getInfo().getCreateTime());
                intentObj.setApproves(detailData.getApproves());
                navigator.toFlowDetail2Page(this, intentObj);
            });
            // Withdraw applies only in mode 3 and needs role 2; in other cases the button keeps
            // the state bindDetail left.
            if (pageType == 3) {
                btnSubmit.setText("撤    销");
                // Replaces the approval listener set in setUpListener, so no input checks run
                // before withdrawing.
                btnSubmit.setOnClickListener(v -> {
                    showWaitDialog();
                    withdrawApply();
                });
                btnSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onInvalidateListAndMore(Subs_DataPattern dataPattern, int invokeFuncId, int count) {

    }

    @Override
    public void onInvalidateUI(Subs_DataPattern dataPattern, int invokeFuncId) {
        // For request 63, detailData is stored first because the toolbar action reads it later.
        // bindDetail runs before bindFlowButton so that the withdraw button shown in mode 3 is not
        // hidden again.
        switch (invokeFuncId) {
            case 63:
                detailData = (JmxfDetailData) dataPattern.getData();
                bindDetail(detailData);
                bindFlowButton(bean, detailData);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 64:
            case 65:
            case 66:
                // Pass, reject and withdraw replies all show the server message, report RESULT_OK
                // to the caller and close the screen.
                Toast.makeText(this, dataPattern.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {

    }
}
