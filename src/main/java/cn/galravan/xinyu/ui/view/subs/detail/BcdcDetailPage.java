/*
 * A detail and approval screen for one application, identified by the CommonBean passed in through
 * the launching Intent together with an int page type. Loading starts in the loading state and
 * calls the presenter with call type 71. The presenter answers through onInvalidateUI, which fills
 * the info rows, the attachment grid and the approval timeline, then shows the content. Every
 * request first writes its inputs (applyId, plus money and content for decisions) onto presenter
 * fields and then calls start with a call type: 72 pass, 73 reject, 74 withdraw. Each of those
 * three success callbacks shows the server message, sets RESULT_OK and closes the screen. Page
 * type 2 shows the editable approval panel; other page types show the current user's own review
 * result and hide the panel and the submit button.
 */
package cn.galravan.xinyu.ui.view.subs.detail;

import android.app.Activity;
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

import butterknife.BindArray;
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
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;
import cn.galravan.xinyu.model.entity.element.subs.data.BcdcDetailData;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Receives presenter results through XCallBackPlus, keyed by the int call type passed to start, so
 * the numbers used in the submit, withdraw and load methods must match the cases in onInvalidateUI
 * and onError.
 */
@RequiresPresenter(ApplyPresenter.class)
public class BcdcDetailPage extends BaseActivity<ApplyPresenter> implements
        ItemClickListener,
        XCallBackPlus<Subs_DataPattern> {


    /*
            root
         */
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /*
        详情
     */
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.cl_school)
    ConstraintLayout clSchool;
    @BindView(R.id.cl_dep)
    ConstraintLayout clDep;
    @BindView(R.id.cl_type)
    ConstraintLayout clType;
    @BindView(R.id.cl_sfpks)
    ConstraintLayout clSfpks;
    @BindView(R.id.cl_money)
    ConstraintLayout clMoney;
    @BindView(R.id.cl_reason)
    ConstraintLayout clReason;
    @BindView(R.id.cl_bc_reason)
    ConstraintLayout clBcReason;
    @BindView(R.id.cl_xn)
    ConstraintLayout clXn;
    @BindView(R.id.cl_nx)
    ConstraintLayout clNx;
    @BindView(R.id.cl_create_time)
    ConstraintLayout clCreateTime;
    @BindView(R.id.cl_edu)
    ConstraintLayout clEdu;

    /*
        图片
     */
    @BindView(R.id.tv_pic_tip)
    TextView tvPicTip;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;

    @BindView(R.id.ll_approves)
    LinearLayout llApproves;
    @BindView(R.id.cl_approves_root)
    ConstraintLayout clApproves;
    /*
        btn
     */
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /*
        申请人
     */
    CommonBean applyBean;
    /*
        类型
     */
    int pageType;
    /**
     * Grid adapter of image URL strings, created in setUpAdapter and filled by showDetail only
     * when the attachment field is non-empty.
     */
    RecyclerMultiAdapter adapter;
    /**
     * Set only by the call type 71 callback. onPicClick reads it, and can only be reached once
     * showDetail has put images into the grid.
     */
    BcdcDetailData detailData;


    @BindView(R.id.cl_approve_money_tip)
    ConstraintLayout clBcMoney;
    @BindView(R.id.cl_approve_result_tip)
    ConstraintLayout clResultTip;
    @BindView(R.id.cl_approve_reason_tip)
    ConstraintLayout clResultReasonTip;
    @BindView(R.id.cl_pass)
    ConstraintLayout clPass;
    @BindView(R.id.cl_reject)
    ConstraintLayout clReject;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Chosen decision: 0 means nothing picked yet and makes validateInput fail, 1 is pass (call
     * type 72), and 2 is reject (call type 73). The pass and reject rows set it only in page type
     * 2.
     */
    int approveAction;

    /**
     * Label tables indexed directly by integer codes from the loaded info (type, reason,
     * education), so each code must be a valid index into its array.
     */
    @BindArray(R.array.subs_bc_type)
    String[] bcType;
    @BindArray(R.array.subs_bc_reason_type)
    String[] bcReasonType;
    @BindArray(R.array.subs_edu_type)
    String[] eduType;

    @BindView(R.id.cl_approve_result)
    ConstraintLayout clApproveResult;
    @BindView(R.id.cl_approve_comment)
    ConstraintLayout clApproveComment;
    @BindView(R.id.cl_finish_time)
    ConstraintLayout clFinishTime;

    /**
     * Packs the application bean and the page type under the base class's extra keys, which
     * getIntentData reads back under the same keys.
     */
    public static Intent createIntent(Context context, CommonBean commonBean, int pageType) {
        Intent intent = new Intent(context, BcdcDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, commonBean);
        intent.putExtra(INTENT_EXTRA_TYPE, pageType);
        return intent;
    }

    /**
     * Copies the form inputs onto the presenter before start, because the presenter takes its
     * request parameters from these fields. The text is sent as typed, and validateInput has
     * already checked it is non-empty.
     */
    private void submitPass() {
        getPresenter().applyId = applyBean.getId();
        getPresenter().money = etMoney.getText().toString();
        getPresenter().content = etContent.getText().toString();
        getPresenter().start(72);
    }

    /**
     * Same as submitPass except for call type 73, which onInvalidateUI treats as a reject
     * decision.
     */
    private void submitReject() {
        getPresenter().applyId = applyBean.getId();
        getPresenter().money = etMoney.getText().toString();
        getPresenter().content = etContent.getText().toString();
        getPresenter().start(73);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.subs_detail_bcdc;
    }

    @Override
    protected void getIntentData() {
        // When no type extra is present, pageType becomes -1, which matches no toolbar title case
        // and is not 2, so the page shows as read-only with no submit button.
        applyBean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
        pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        // Retry on the error view reruns onLoadingTask, which reloads the detail. The view starts
        // in loading until callback 71 switches it to content.
        StateViewHelper.setRetryListener(multiStateView, v -> onLoadingTask());
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable e, int callType) {
        // Closes the wait dialog that withdrawing opens, so a failed withdraw does not leave it on
        // screen.
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(e);

        // Error codes 0 and 100 are shown here directly, with a long toast plus the message on the
        // error view and the empty-view text cleared. Every other code is handed to the shared
        // resultErrorHelper together with the call type.
        switch (resultException.getErrCode()) {
            case 0:
            case 100:
                Toast.makeText(this, resultException.getMessage(), Toast.LENGTH_LONG).show();
                StateViewHelper.setEmptyText(multiStateView, "");
                StateViewHelper.setErrorText(multiStateView, resultException.getMessage());
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                break;
            default:
                resultErrorHelper.handler(this, multiStateView, null, callType, e);
        }
    }

    @Override
    protected void onLoadingTask() {
        // Loading and retrying both go through loadDetail, so a retry repeats the call type 71
        // request with the same applyId.
        loadDetail();
    }

    @Override
    protected void setUpAdapter() {
        // Four columns of thumbnails. The item decoration is built for the same count of 4, so the
        // two numbers should change together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvPics.setLayoutManager(gridLayoutManager);
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // Binds each String item to an ImageIV2 view, so the adapter expects the comma-split
        // attachment URLs and no other item type.
        adapter = AdapterBuilder.create()
                .bind(String.class, ImageIV2.class)
                .context(this)
                .into(rvPics);
        // Turning off nested scrolling lets the grid move with the page instead of scrolling on
        // its own inside it.
        rvPics.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpListener() {
        // Default handler for the approval form, which checks the input and then submits pass or
        // reject according to approveAction. setupFlowButtons later replaces this listener with
        // the withdraw action in page type 3.
        btnSubmit.setOnClickListener(v -> {
            if (validateInput()) {
                if (approveAction == 1) {
                    submitPass();
                } else {
                    submitReject();
                }
            }
        });
    }

    @Override
    public void onPicClick(int tag, Object object, int position, View view) {
        // Only tag 1005 opens the viewer. The list is split again from detailData so that the
        // position indexes the same order the grid shows. For "a.jpg,b.jpg", tapping position 1
        // opens b.jpg.
        if (tag == 1005) {
            String[] list = detailData.getInfo().getCoEnclosure().split(",");

            // GridLayoutManager is a subclass of LinearLayoutManager, so this cast holds for the
            // manager set in setUpAdapter.
            navigator.navigateToPhotoView(this, position,
                    new ArrayList<String>(Arrays.asList(list)),
                    (LinearLayoutManager) rvPics.getLayoutManager());
        }
    }

    @Override
    protected void setUpToolbarView() {

        String title = "";

        // Type 2 is the approval title and types 1, 3 and 4 share the detail title. Any other
        // value leaves the title empty.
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
        ToolbarHelper.setBackClickListener(
                mFakeToolbar,
                null);

    }


    /*
       撤销
    */
    private void withdrawApply() {
        // Withdrawing needs only the application id. Success arrives as call type 74 and closes
        // the page with RESULT_OK.
        getPresenter().applyId = applyBean.getId();
        getPresenter().start(74);
    }

    @SuppressWarnings("ConstantConditions")
    private void showDetail(BcdcDetailData data) {

        // Each info row gets the same styling: title at 16, content at 14 and a 54% black content
        // color. The "null" third argument is passed to setRow for every row.
        BcdcDetailData.InfoBean infoBean = data.getInfo();
        InfoRowHelper.setRow(clName,
                new String[]{"申请人", infoBean.getStuName()}, null);
        InfoRowHelper.title(clName).setTextSize(16);
        InfoRowHelper.content(clName).setTextSize(14);
        InfoRowHelper.content(clName).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clSchool,
                new String[]{"学校名", infoBean.getSchoolName()}, null);
        InfoRowHelper.title(clSchool).setTextSize(16);
        InfoRowHelper.content(clSchool).setTextSize(14);
        InfoRowHelper.content(clSchool).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clDep,
                new String[]{"学院名", infoBean.getSchoolNameLv3()}, null);
        InfoRowHelper.title(clDep).setTextSize(16);
        InfoRowHelper.content(clDep).setTextSize(14);
        InfoRowHelper.content(clDep).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));


        // Index lookup with no bounds check: a type code of 2 shows bcType[2], and a code past the
        // array length throws.
        InfoRowHelper.setRow(clType,
                new String[]{"补偿类型", bcType[infoBean.getCoType()]}, null);
        InfoRowHelper.title(clType).setTextSize(16);
        InfoRowHelper.content(clType).setTextSize(14);
        InfoRowHelper.content(clType).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));


        // Only the value 99 counts as poor; every other value, 0 included, shows the negative
        // label.
        InfoRowHelper.setRow(clSfpks,
                new String[]{"贫困生", infoBean.getCoIsPoor() == 99 ? "是" : "否"}, null);
        InfoRowHelper.title(clSfpks).setTextSize(16);
        InfoRowHelper.content(clSfpks).setTextSize(14);
        InfoRowHelper.content(clSfpks).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clMoney,
                new String[]{"补偿金额", String.valueOf(infoBean.getCoMoney())}, null);
        InfoRowHelper.title(clMoney).setTextSize(16);
        InfoRowHelper.content(clMoney).setTextSize(14);
        InfoRowHelper.content(clMoney).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clReason,
                new String[]{"审批意见", infoBean.getCoSchoolOpinion()}, null);
        InfoRowHelper.title(clReason).setTextSize(16);
        InfoRowHelper.content(clReason).setTextSize(14);
        InfoRowHelper.content(clReason).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        // Reason and education below use the same direct index lookup as the type row, into
        // bcReasonType and eduType.
        InfoRowHelper.setRow(clBcReason,
                new String[]{"原    由", bcReasonType[infoBean.getSuReason()]}, null);
        InfoRowHelper.title(clBcReason).setTextSize(16);
        InfoRowHelper.content(clBcReason).setTextSize(14);
        InfoRowHelper.content(clBcReason).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clXn,
                new String[]{"申请学年", infoBean.getCoYear()}, null);
        InfoRowHelper.title(clXn).setTextSize(16);
        InfoRowHelper.content(clXn).setTextSize(14);
        InfoRowHelper.content(clXn).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clNx,
                new String[]{"补偿年限", String.valueOf(infoBean.getCoYears())}, null);
        InfoRowHelper.title(clNx).setTextSize(16);
        InfoRowHelper.content(clNx).setTextSize(14);
        InfoRowHelper.content(clNx).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clEdu,
                new String[]{"学    历", eduType[infoBean.getCoEducation()]}, null);
        InfoRowHelper.title(clEdu).setTextSize(16);
        InfoRowHelper.content(clEdu).setTextSize(14);
        InfoRowHelper.content(clEdu).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clCreateTime,
                new String[]{"申请时间", infoBean.getCreateTime()}, null);
        InfoRowHelper.title(clCreateTime).setTextSize(16);
        InfoRowHelper.content(clCreateTime).setTextSize(14);
        InfoRowHelper.content(clCreateTime).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        // The tip and the grid stay at their layout visibility unless there is at least one
        // attachment. The list is comma-split, so "x,y,z" gives three thumbnails.
        if (!TextUtils.isEmpty(infoBean.getCoEnclosure())) {
            String[] list = infoBean.getCoEnclosure().split(",");
            adapter.setItems(Arrays.asList(list));
            tvPicTip.setVisibility(View.VISIBLE);
            rvPics.setVisibility(View.VISIBLE);
        }


        List<BaseApprove> approves = data.getApproves();
        // Clearing first keeps a reload from adding a second copy of the timeline.
        llApproves.removeAllViews();

        // An empty or null approval list adds nothing at all, not even the leading submitted row.
        if (!ListUtils.isEmpty(approves)) {
            // index -1 adds the leading "apply submitted" row before the approval rows
            for (int i = -1; i < approves.size(); i++) {

                ConstraintLayout clApprove = (ConstraintLayout) LayoutInflater.from(this)
                        .inflate(R.layout.subs_approve_iv,
                                null);

                ImageView ivIcon = clApprove.findViewById(R.id.iv_icon);
                View vDivider = clApprove.findViewById(R.id.v_divider);
                TextView tvTitle = clApprove.findViewById(R.id.tv_title);
                TextView tvContent = clApprove.findViewById(R.id.tv_content);
                TextView tvTime = clApprove.findViewById(R.id.tv_time);

                // The submitted row is preceded by a 16dp white spacer and always uses the pass
                // icon, with the applicant's name and creation time.
                if (i == -1) {
                    View view = new View(this);
                    view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    llApproves.addView(view, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DimenUtil.dp2px(this, 16)
                    ));
                    ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                    tvTitle.setText("发起申请");
                    tvContent.setText(data.getInfo().getStuName());
                    tvTime.setText(data.getInfo().getCreateTime());
                } else {

                    // Hides the connector under the final entry, so the timeline line ends at the
                    // last approval.
                    if (i == approves.size() - 1) {
                        vDivider.setVisibility(View.GONE);
                    }


                    String isAgree = "";

                    // Only the exact status "1" counts as agreed. Any other value, null included,
                    // gets the not-passed icon and label.
                    if (TextUtils.equals(approves.get(i).getStatus(), "1")) {
                        ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                        isAgree = "同意";
                    } else {
                        ivIcon.setImageResource(R.mipmap.ic_approve_no_pass);
                        isAgree = "不同意";
                    }


                    tvTitle.setText(TextProUtils.addTxtColor4Two2(this,
                            approves.get(i).getTeacherName(),
                            R.color.black_opacity_87,
                            "(" + isAgree + ")",
                            R.color.gray_500));

                    tvContent.setText(approves.get(i).getComment());


                    tvTime.setText(approves.get(i).getTime());
                }

                llApproves.addView(clApprove, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
            }

        }

        // Approval mode shows the decision panel. Pass and reject act as a two-way toggle that
        // records the choice in approveAction for the submit button.
        if (pageType == 2) {

            clApproves.setVisibility(View.VISIBLE);
            AdvanceConverter.setLabel(clBcMoney, "补助金额");
            AdvanceConverter.setLabel(clResultTip, "审核结果");
            AdvanceConverter.setLabel(clResultReasonTip, "审核意见");

            clPass.setOnClickListener(v -> {
                AdvanceConverter.select(clPass);
                approveAction = 1;
                AdvanceConverter.deselect(clReject);
            });

            clReject.setOnClickListener(v -> {
                AdvanceConverter.check(clReject);
                approveAction = 2;
                AdvanceConverter.uncheck(clPass);
            });

        } else {
            // Read-only mode looks for the current user's own entries by comparing teacherUnique
            // with the stored "subs_unique" property. When several entries match, each one
            // rewrites the same three rows, so the last match is what shows.
            List<BaseApprove> allApproves = data.getApproves();
            if (!ListUtils.isEmpty(allApproves)) {
                for (BaseApprove item : allApproves) {
                    if (TextUtils.equals(item.getTeacherUnique(),
                            userDataProvider.getUserPropertySubs("subs_unique"))) {
                        String resultStr = "";
                        // A null status is turned into "" so the string switch does not throw.
                        // Statuses other than "0", "1" or "2" leave resultStr empty and the result
                        // row blank.
                        switch (item.getStatus() == null ? "" : item.getStatus()) {
                            case "0":// 正在审核
                                resultStr = "审核申请中";
                                break;
                            case "1":// 审核通过
                                resultStr = TextProUtils.addTxtColor("审核已通过", "#2196f3");
                                break;
                            case "2":// 审核不通过
                                resultStr = TextProUtils.addTxtColor("审核未通过", "#F44336");
                                break;
                        }

                        InfoRowHelper.setRow(clApproveResult,
                                new String[]{"审核结果", ""}, null);
                        InfoRowHelper.title(clApproveResult).setTextSize(16);
                        InfoRowHelper.content(clApproveResult).setTextSize(14);
                        // Html.fromHtml renders the markup returned by addTxtColor, which is how
                        // passed and not-passed get their two colors.
                        InfoRowHelper.content(clApproveResult).setText(
                                Html.fromHtml(
                                        resultStr
                                )
                        );

                        InfoRowHelper.setRow(clApproveComment,
                                new String[]{"审核意见", item.getComment()}, null);
                        InfoRowHelper.title(clApproveComment).setTextSize(16);
                        InfoRowHelper.content(clApproveComment).setTextSize(14);
                        InfoRowHelper.content(clApproveComment).setTextColor(
                                ContextCompat.getColor(this, R.color.black_opacity_54));

                        InfoRowHelper.setRow(clFinishTime,
                                new String[]{"审核时间", item.getTime()}, null);
                        InfoRowHelper.title(clFinishTime).setTextSize(16);
                        InfoRowHelper.content(clFinishTime).setTextSize(14);
                        InfoRowHelper.content(clFinishTime).setTextColor(
                                ContextCompat.getColor(this, R.color.black_opacity_54));


                        // These three rows appear only when a matching entry was found. Otherwise
                        // they keep their layout visibility.
                        clApproveResult.setVisibility(View.VISIBLE);
                        clApproveComment.setVisibility(View.VISIBLE);
                        clFinishTime.setVisibility(View.VISIBLE);
                    }
                }
            }


            // The submit button is hidden here for every page type other than 2. setupFlowButtons
            // runs after showDetail and can show it again as the withdraw button, so this order
            // matters.
            clApproves.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }
    }

    private boolean validateInput() {
        // Checks run in order: a decision must be chosen, then an amount, then a comment. Only the
        // first missing item is reported in a toast, and true is returned only when all three are
        // present.
        switch (approveAction) {
            case 0:
                Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT).show();
                break;
            default:
                if (TextUtils.isEmpty(etMoney.getText())) {
                    Toast.makeText(this, "请填写补偿代偿金额", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(etContent.getText())) {
                        Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT).show();
                    } else {
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    /*
    获取详情
 */
    private void loadDetail() {
        // Call type 71. Its success path in onInvalidateUI needs applyBean set, which
        // getIntentData does first.
        getPresenter().applyId = applyBean.getId();
        getPresenter().start(71);
    }

    private void setupFlowButtons(CommonBean applyBean, BcdcDetailData detailData) {

        // Only role 2 gets the progress action, plus the withdraw button when the page type is 3.
        // For other roles the toolbar and button stay as showDetail left them.
        if (applyBean.getRole() == 2) {
            ToolbarHelper.setRightAction(mFakeToolbar,
                    "审核进度",
                    v -> {
                        // Copies the student name, creation time and approval list onto the bean
                        // passed in before navigating, so the flow page gets the loaded data
                        // rather than only what came with the Intent.
                        applyBean.setName(detailData.getInfo().getStuName());
                        applyBean.setApplyDate(detailData.getInfo().getCreateTime());
                        applyBean.setApproves(detailData.getApproves());
                        navigator.toFlowDetail2Page(this, applyBean);
                    });

            if (pageType == 3) {
                btnSubmit.setText("撤    销");
                // Replaces the approve/reject listener set in setUpListener, so in page type 3 the
                // button only withdraws, with no input check. The wait dialog is closed by onError
                // on failure.
                btnSubmit.setOnClickListener(v -> {
                    showWaitDialog();
                    withdrawApply();
                });
                btnSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onInvalidateView(Object objData, Object objExt) {

    }

    @Override
    public void onInvalidateUI(Subs_DataPattern data, int callType) {
        // Call type 71 must fill the views before switching to the content state. Types 72, 73 and
        // 74 are one-shot actions that end the page.
        switch (callType) {
            case 71: {
                detailData = (BcdcDetailData) data.getData();
                showDetail(detailData);
                setupFlowButtons(applyBean, detailData);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
            break;
            case 72: {
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
                // RESULT_OK lets the launching screen know the application's state changed before
                // this page closes.
                setResult(Activity.RESULT_OK);
                finish();
            }
            break;
            case 73: {
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_OK);
                finish();
            }
            break;
            case 74: {
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_OK);
                finish();
            }
            break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Subs_DataPattern listMorePattern, int nextPageText,
                                        int currentPageIndex) {

    }
}
