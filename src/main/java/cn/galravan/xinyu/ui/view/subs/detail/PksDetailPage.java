/*
 * Shows one application record loaded through ApplyPresenter and, depending on the page type
 * passed in the launching Intent, lets the user approve, reject or withdraw it. Every request
 * copies the bean's id, and for actions the comment text, into public presenter fields and then
 * calls start with a request code. Results come back to onInvalidateUI or onError under the same
 * code: 38 for the load, and 40, 41 and 42 for pass, reject and withdraw. A successful load fills
 * the info rows, image grid and approval timeline, then sets up the progress action, and only then
 * switches to the content state. A successful action shows the server message, sets RESULT_OK and
 * closes the page.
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
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;
import cn.galravan.xinyu.model.entity.element.subs.data.PksDetailData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates an ApplyPresenter for this activity, and getPresenter returns it to every
 * request method below.
 */
@RequiresPresenter(ApplyPresenter.class)
public class PksDetailPage extends BaseActivity<ApplyPresenter> implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {

    @BindView(R.id.ll_approves)
    LinearLayout llApproves;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.cl_stu_number)
    ConstraintLayout clStuNumber;
    @BindView(R.id.cl_class)
    ConstraintLayout clClass;
    @BindView(R.id.cl_dep)
    ConstraintLayout clDep;
    @BindView(R.id.cl_xn)
    ConstraintLayout clXn;
    @BindView(R.id.cl_level)
    ConstraintLayout clLevel;
    @BindView(R.id.cl_reason)
    ConstraintLayout clReason;
    @BindView(R.id.cl_create_time)
    ConstraintLayout clCreateTime;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;

    @BindView(R.id.cl_pass)
    ConstraintLayout clPass;
    @BindView(R.id.cl_reject)
    ConstraintLayout clReject;

    @BindArray(R.array.subs_identify_type)
    String[] identifyType;

    /**
     * Built in setUpAdapter with String items bound to ImageIV2 views; fillDetail fills it from
     * the comma-separated image field.
     */
    RecyclerMultiAdapter picAdapter;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.cl_identity_type)
    ConstraintLayout clIdType;
    @BindView(R.id.cl_identity_number)
    ConstraintLayout clIdNumber;

    @BindView(R.id.tv_pic_tip)
    TextView tvPicTip;

    @BindView(R.id.cl_approves_root)
    ConstraintLayout clApproves;

    @BindView(R.id.cl_approve_result)
    ConstraintLayout clApproveResult;
    @BindView(R.id.cl_approve_comment)
    ConstraintLayout clApproveComment;
    @BindView(R.id.cl_finish_time)
    ConstraintLayout clFinishTime;

    @BindView(R.id.cl_approve_result_tip)
    ConstraintLayout clResultTip;
    @BindView(R.id.cl_approve_reason_tip)
    ConstraintLayout clResultReasonTip;

    @BindArray(R.array.subs_level)
    String[] level;

    /**
     * Filled once in initView from identifyType and looked up in fillDetail with the id-card type
     * code; a code with no key yields null for the row value.
     */
    Map<String, String> identifyTypeMap = new HashMap<>();
    /**
     * Comes from the launching Intent; its id is copied into the presenter before each of the four
     * requests, so it must be present before any of them starts.
     */
    CommonBean bean;
    /**
     * Chooses both the toolbar title and which action panel fillDetail shows; it is -1 when the
     * Intent has no type extra.
     */
    int pageType;
    /**
     * Set only when request 38 succeeds; onItemClick reads its image field again to build the
     * photo list.
     */
    PksDetailData detailData;
    // 0: nothing chosen, 1: pass, 2: reject
    int approveType;

    /**
     * The bean goes in as a Parcelable extra because getIntentData reads it with
     * getParcelableExtra under the same key.
     */
    public static Intent newIntent(Context context, CommonBean bean, int type) {
        Intent intent = new Intent(context, PksDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, bean);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        return intent;
    }

    /**
     * The id and comment must be assigned before start(40), because the presenter reads these
     * fields when it builds the request; the result arrives in onInvalidateUI case 40.
     */
    private void submitPass() {
        getPresenter().id = bean.getId();
        getPresenter().content = etContent.getText().toString();
        getPresenter().start(40);
    }

    /**
     * Same steps as submitPass, but with request code 41, which onInvalidateUI handles in the same
     * way.
     */
    private void submitReject() {
        getPresenter().id = bean.getId();
        getPresenter().content = etContent.getText().toString();
        getPresenter().start(41);
    }

    @Override
    protected void getIntentData() {
        bean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
        // If the extra is missing, -1 matches no case in setUpToolbarView, so the title is empty,
        // and it is not 2, so fillDetail hides the approval panel.
        pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        // Builds keys that match single-character type codes: index 10 becomes "A", 11 becomes
        // "B", 12 becomes "Z", and every other index becomes its decimal string. With 13 entries
        // the keys are "0" to "9" plus "A", "B" and "Z"; a 14th entry would get the key "13".
        int len = identifyType.length;
        for (int i = 0 ; i < len ; i++) {
            if (i == 10) {
                identifyTypeMap.put("A", identifyType[i]);
            } else if (i == 11) {
                identifyTypeMap.put("B", identifyType[i]);
            } else if (i == 12) {
                identifyTypeMap.put("Z", identifyType[i]);
            } else {
                identifyTypeMap.put(String.valueOf(i), identifyType[i]);
            }
        }
        // Retry from the error state runs onLoadingTask, which sends request 38 again.
        StateViewHelper.setOnRetryListener(multiStateView, view -> onLoadingTask());
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable e, int what) {
        // Hides the dialog shown before a withdraw request, so an error does not leave it on
        // screen.
        hideWaitDialog();
        ResultException ex = ExceptionHandler.handleException(e);
        // Codes 0 and 100 are shown here as a toast plus the error state with an empty title and
        // the exception message; every other code goes to resultErrorHelper together with the
        // request code.
        switch (ex.getErrCode()) {
        case 0:
        case 100:

            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();

            StateViewHelper.setErrorTitle(multiStateView, "");
            StateViewHelper.setErrorMessage(multiStateView, ex.getMessage());
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            break;
        default:
            resultErrorHelper.handler(PksDetailPage.this, multiStateView, null, what, e);
            break;
        }
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    protected void setUpAdapter() {
        // Four columns; the decoration receives the same column count so its spacing lines up with
        // the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvPics.setLayoutManager(layoutManager);
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        picAdapter = AdapterBuilder.create()
                .map(String.class, ImageIV2.class)
                .listener(this)
                .into(rvPics);
        // With nested scrolling off, the grid does not scroll by itself and scrolls along with the
        // parent page.
        rvPics.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpListener() {
        // validateApprove returns true only when approveType is 1 or 2, so the else branch here
        // means reject. For page type 3, setupProgressAction later replaces this listener with the
        // withdraw action.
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
        // Types 1, 3 and 4 share one title and type 2 gets the approval title; any other value
        // leaves the title empty.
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
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }


    /**
     * Sends request 42 with the current comment text; it is triggered from the withdraw button set
     * up in setupProgressAction.
     */
    private void cancelApply() {
        getPresenter().id = bean.getId();
        getPresenter().content = etContent.getText().toString();
        getPresenter().start(42);
    }

    private void fillDetail(PksDetailData data) {
        // Each info row below gets the same look: a 16sp title, a 14sp value and a muted value
        // colour.
        PksDetailData.ZnsBean znsBean = data.getZns();

        InfoRowHelper.setTexts(clName, new String[] {"姓    名", znsBean.getStudentName()}, null);
        InfoRowHelper.getTitleView(clName).setTextSize(16);
        InfoRowHelper.getValueView(clName).setTextSize(14);
        InfoRowHelper.getValueView(clName).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clStuNumber, new String[] {"学    号", znsBean.getStudentStuid()}, null);
        InfoRowHelper.getTitleView(clStuNumber).setTextSize(16);
        InfoRowHelper.getValueView(clStuNumber).setTextSize(14);
        InfoRowHelper.getValueView(clStuNumber).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clClass, new String[] {"班    级", znsBean.getProfession() + "(" + znsBean.getClassX() + ")"}, null);
        InfoRowHelper.getTitleView(clClass).setTextSize(16);
        InfoRowHelper.getValueView(clClass).setTextSize(14);
        InfoRowHelper.getValueView(clClass).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clDep, new String[] {"学    院", znsBean.getDepartments()}, null);
        InfoRowHelper.getTitleView(clDep).setTextSize(16);
        InfoRowHelper.getValueView(clDep).setTextSize(14);
        InfoRowHelper.getValueView(clDep).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clXn, new String[] {"学    年", znsBean.getNs_timevalue()}, null);
        InfoRowHelper.getTitleView(clXn).setTextSize(16);
        InfoRowHelper.getValueView(clXn).setTextSize(14);
        InfoRowHelper.getValueView(clXn).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clIdType, new String[] {"证件类型", identifyTypeMap.get(znsBean.getStudent_idcard_type())}, null);
        InfoRowHelper.getTitleView(clIdType).setTextSize(16);
        InfoRowHelper.getValueView(clIdType).setTextSize(14);
        InfoRowHelper.getValueView(clIdType).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clIdNumber, new String[] {"证  件  号", znsBean.getStudent_idcard()}, null);
        InfoRowHelper.getTitleView(clIdNumber).setTextSize(16);
        InfoRowHelper.getValueView(clIdNumber).setTextSize(14);
        InfoRowHelper.getValueView(clIdNumber).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        // ns_leave must be a decimal string that indexes into level: "1" shows level[1], a
        // non-numeric value throws NumberFormatException, and an index past the end throws
        // ArrayIndexOutOfBoundsException.
        InfoRowHelper.setTexts(clLevel, new String[] {"困难级别", level[Integer.valueOf(znsBean.getNs_leave())]}, null);
        InfoRowHelper.getTitleView(clLevel).setTextSize(16);
        InfoRowHelper.getValueView(clLevel).setTextSize(14);
        InfoRowHelper.getValueView(clLevel).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clReason, new String[] {"认定原因", znsBean.getNs_reason()}, null);
        InfoRowHelper.getTitleView(clReason).setTextSize(16);
        InfoRowHelper.getValueView(clReason).setTextSize(14);
        InfoRowHelper.getValueView(clReason).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setTexts(clCreateTime, new String[] {"认定时间", znsBean.getCreateTime()}, null);
        InfoRowHelper.getTitleView(clCreateTime).setTextSize(16);
        InfoRowHelper.getValueView(clCreateTime).setTextSize(14);
        InfoRowHelper.getValueView(clCreateTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        // The image field is a comma-separated list, so "a,b,c" gives three grid items. When it is
        // null or empty, the tip and the grid keep their visibility from the layout.
        if (!TextUtils.isEmpty(znsBean.getNs_img())) {
            String[] pics = znsBean.getNs_img().split(",");
            picAdapter.setItems(Arrays.asList(pics));
            tvPicTip.setVisibility(View.VISIBLE);
            rvPics.setVisibility(View.VISIBLE);
        }
        List<BaseApprove> approves = data.getZzApprove();
        // Clears earlier rows so a reload through retry does not add the timeline twice.
        llApproves.removeAllViews();
        // With no approvals, the applicant entry is skipped as well and the timeline stays empty.
        if (!ListUtils.isEmpty(approves)) {
            // index -1 is the applicant's own "apply" entry before the approvers
            for (int i = -1 ; i < approves.size() ; i++) {
                // Inflating with a null parent leaves sizing to the LayoutParams passed to addView
                // further down.
                ConstraintLayout approve = (ConstraintLayout) LayoutInflater.from(this)
                                                                            .inflate(R.layout.subs_approve_iv, null);
                ImageView ivIcon = (ImageView) approve.findViewById(R.id.iv_icon);
                View line = approve.findViewById(R.id.v_divider);
                TextView tvTitle = (TextView) approve.findViewById(R.id.tv_title);
                TextView tvContent = (TextView) approve.findViewById(R.id.tv_content);
                TextView tvTime = (TextView) approve.findViewById(R.id.tv_time);
                // Before the applicant row, a 16dp white spacer view is added, so two approvals
                // give one spacer and three rows, with the divider hidden on index 1.
                if (i == -1) {
                    View view = new View(this);
                    view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    llApproves.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            DimenUtil.dp2px(this, 16)));
                    ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                    tvTitle.setText("发起申请");
                    tvContent.setText(data.getZns().getStudentName());
                    tvTime.setText(data.getZns().getCreateTime());
                } else {
                    if (i == approves.size() - 1) {
                        line.setVisibility(View.GONE);
                    }
                    String stats;
                    // Only status "1" counts as agreed; "0", "2", null or any other value gets the
                    // disagree text and icon here.
                    if (TextUtils.equals(approves.get(i).getStatus(), "1")) {
                        stats = "同意";
                        ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                    } else {
                        stats = "不同意";
                        ivIcon.setImageResource(R.mipmap.ic_approve_no_pass);
                    }

                    tvTitle.setText(TextProUtils.addTxtColor4Two2(this,
                            approves.get(i).getTeacherName(), R.color.black_opacity_87,
                            "(" + stats + ")", R.color.gray_500));

                    tvContent.setText(approves.get(i).getComment());
                    tvTime.setText(approves.get(i).getTime());
                }
                llApproves.addView(approve, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        // Type 2 is the approval page: the result and comment panel and the submit button are
        // shown, and the pass and reject toggles set approveType.
        if (pageType == 2) {
            // 审批列表
            clApproves.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            AdvanceConverter.setTitle(clResultTip, "审核结果");
            AdvanceConverter.setTitle(clResultReasonTip, "审核意见");

            // Pass and reject exclude each other: choosing one marks it selected, clears the other
            // and sets approveType to 1 or 2, which the submit listener then reads.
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
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            // 非本人认定不显示审核上面
            List<BaseApprove> specApproves = data.getZzApprove();
            if (!ListUtils.isEmpty(specApproves)) {
                // Compares each approver's unique id, as a string, with the current user's
                // "subs_unique" property. If several approvals match, each overwrites the same
                // three rows, so the last match is the one shown.
                for (BaseApprove approve : specApproves) {
                    if (TextUtils.equals(String.valueOf(approve.getTeacherUnique()),
                            userDataProvider.getUserPropertySubs("subs_unique"))) {
                        String resultStr = "";
                        String status = approve.getStatus();//0待审核，1通过，2驳回
                        int statusX;
                        // Maps the status string to a number. Any other value, null included,
                        // becomes -1, which leaves resultStr empty and shows a blank result.
                        switch (status == null ? "" : status) {
                        case "0":
                            statusX = 0;
                            break;
                        case "1":
                            statusX = 1;
                            break;
                        case "2":
                            statusX = 2;
                            break;
                        default:
                            statusX = -1;
                        }
                        switch (statusX) {
                        case 0:
                            resultStr = "审核申请中";
                            break;
                        case 1:
                            resultStr = TextProUtils.addTxtColor("审核已通过", "#2196f3");
                            break;
                        case 2:
                            resultStr = TextProUtils.addTxtColor("审核未通过", "#F44336");
                            break;
                        }
                        // The value is set to empty first, and the coloured status text is then
                        // put in through Html.fromHtml, so resultStr is treated as HTML markup.
                        InfoRowHelper.setTexts(clApproveResult, new String[] {"审核结果", ""}, null);
                        InfoRowHelper.getTitleView(clApproveResult).setTextSize(16);
                        InfoRowHelper.getValueView(clApproveResult).setTextSize(14);
                        InfoRowHelper.getValueView(clApproveResult).setText(Html.fromHtml(resultStr));

                        InfoRowHelper.setTexts(clApproveComment, new String[] {"审核意见", approve.getComment()}, null);
                        InfoRowHelper.getTitleView(clApproveComment).setTextSize(16);
                        InfoRowHelper.getValueView(clApproveComment).setTextSize(14);
                        InfoRowHelper.getValueView(clApproveComment).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

                        InfoRowHelper.setTexts(clFinishTime, new String[] {"审核时间", approve.getTime()}, null);
                        InfoRowHelper.getTitleView(clFinishTime).setTextSize(16);
                        InfoRowHelper.getValueView(clFinishTime).setTextSize(14);
                        InfoRowHelper.getValueView(clFinishTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

                        // These rows become visible only when a matching approval is found;
                        // otherwise they keep their visibility from the layout.
                        clApproveResult.setVisibility(View.VISIBLE);
                        clApproveComment.setVisibility(View.VISIBLE);
                        clFinishTime.setVisibility(View.VISIBLE);
                    }
                }
            }
            clApproves.setVisibility(View.GONE);
            // Both are hidden for every type except 2. setupProgressAction runs after this method
            // and can show the button again for type 3, so the call order in onInvalidateUI
            // matters.
            btnSubmit.setVisibility(View.GONE);
        }

    }

    /**
     * Checks the type before the comment: with nothing chosen, the "choose a type" toast appears
     * even if text was entered; with a type chosen and empty text, the "fill in a comment" toast
     * appears and false is returned.
     */
    private boolean validateApprove() {
        if (approveType != 0) {
            if (!TextUtils.isEmpty(etContent.getText())) {
                return true;
            }
            Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT).show();
            return false;
        }
        Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onInvalidateView(Object response, Object request) {

    }

    /**
     * Request 38 needs only the id; its result fills the page through onInvalidateUI.
     */
    private void loadDetail() {
        getPresenter().id = bean.getId();
        getPresenter().start(38);
    }

    @Override
    public void onInvalidateListAndMore(Subs_DataPattern response, int what, int indent) {

    }

    private void setupProgressAction(CommonBean bean, PksDetailData data) {
        // Only role 2 gets the progress menu action. When tapped, it copies the applicant name,
        // the apply time and the approvals into the bean and opens the flow detail page with it.
        if (bean.getRole() == 2) {
            ToolbarHelper.setMenuAction(mFakeToolbar, "审核进度", v -> {
                bean.setName(data.getZns().getStudentName());
                bean.setApplyDate(data.getZns().getCreateTime());
                bean.setApproves(data.getZzApprove());
                navigator.toFlowDetail2Page(this, bean);
            });

            // For type 3 the submit button becomes a withdraw button. This listener replaces the
            // one from setUpListener, and the button is shown again after fillDetail hid it.
            if (pageType == 3) {
                btnSubmit.setText("撤    销");
                btnSubmit.setOnClickListener(v -> {
                    showWaitDialog();
                    cancelApply();
                });
                btnSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(int subview, Object data, int tag, View sharedView) {
        // Only subview code 1005 is handled. The image string is split again to build the list,
        // and the tag and the grid's layout manager are passed on to the photo viewer.
        switch (subview) {
        case 1005:
            String[] picsClick = detailData.getZns().getNs_img().split(",");
            navigator.navigateToPhotoView(this, tag, new ArrayList<String>(
                    Arrays.asList(picsClick)), (LinearLayoutManager) rvPics.getLayoutManager());
            break;
        }
    }

    @Override
    public void onInvalidateUI(Subs_DataPattern response, int repoId) {
        switch (repoId) {
        // The response data is cast to PksDetailData. The content state is set only after both
        // fill steps, so the user never sees the half-filled page.
        case 38:
            detailData = (PksDetailData) response.getData();
            // 计算结果并填充
            fillDetail(detailData);
            // 初始化查看进度按钮
            setupProgressAction(bean, detailData);
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            break;
        // Pass, reject and withdraw all end the same way: a toast with the server message,
        // RESULT_OK for the caller, and finish.
        case 40:
        case 41:
        case 42:
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
            break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.subs_detail_pks;
    }
}
