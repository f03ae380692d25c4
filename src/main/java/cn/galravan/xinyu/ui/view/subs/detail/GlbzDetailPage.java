/*
 * Shows the details of one application loaded through ApplyPresenter, and in approval mode lets
 * the user pass or reject it. newIntent stores a CommonBean and a page type, and getIntentData
 * reads them back. The base-activity hooks then set up the loading state, the picture grid and the
 * submit button. Loading calls start(67) on the presenter, and the result comes back through
 * onInvalidateUI. There fillInfo fills the rows, the picture grid and the approval timeline, and
 * setupRoleActions adds the toolbar link and the withdraw button. Pass, reject and withdraw each
 * copy the bean id, plus the comment for pass and reject, into presenter fields and start 68, 69
 * or 70; any of these results closes the page with RESULT_OK. Failures from any request go through
 * onError.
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
import cn.galravan.xinyu.model.entity.element.subs.data.GlbzDetailData;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class GlbzDetailPage
        extends BaseActivity<ApplyPresenter>
        implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.cl_stu_school)
    ConstraintLayout clStuSchool;
    @BindView(R.id.cl_dep)
    ConstraintLayout clDep;
    @BindView(R.id.cl_type)
    ConstraintLayout clType;
    @BindView(R.id.cl_xn)
    ConstraintLayout clXn;
    @BindView(R.id.cl_sfpks)
    ConstraintLayout clSfpks;
    @BindView(R.id.cl_reason)
    ConstraintLayout clReason;
    @BindView(R.id.cl_create_time)
    ConstraintLayout clCreateTime;
    @BindView(R.id.cl_pass)
    ConstraintLayout clPass;
    @BindView(R.id.cl_reject)
    ConstraintLayout clReject;

    @BindView(R.id.cl_approves_root)
    ConstraintLayout clApproves;
    @BindView(R.id.cl_approve_result)
    ConstraintLayout clApproveResult;
    @BindView(R.id.cl_finish_time)
    ConstraintLayout clFinishTime;


    @BindView(R.id.cl_approve_result_tip)
    ConstraintLayout clResultTip;
    @BindView(R.id.cl_approve_reason_tip)
    ConstraintLayout clResultReasonTip;

    @BindView(R.id.cl_approve_comment)
    ConstraintLayout clApproveComment;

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

    int pageType;// 2 审批
    /**
     * Starts at 0, meaning nothing chosen; the pass and reject rows set it to 1 or 2, and
     * validateApprove blocks submission while it is still 0.
     */
    int approveResult;

    /**
     * Read from the intent; its id feeds every presenter request, and setupRoleActions writes
     * extra fields into it before navigating.
     */
    CommonBean bean;

    RecyclerMultiAdapter adapter;

    /**
     * Stays null until the start(67) result arrives in onInvalidateUI; onPicClick reads pictures
     * from it.
     */
    GlbzDetailData detailData;

    /**
     * The bean goes in as a Parcelable extra and pagetype as an int extra, both read back by
     * getIntentData under the same keys.
     */
    public static Intent newIntent(Context context, CommonBean bean, int pagetype) {
        Intent intent = new Intent(context, GlbzDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, bean);
        intent.putExtra(INTENT_EXTRA_TYPE, pagetype);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.subs_detail_glbz;
    }

    @Override
    protected void getIntentData() {
        bean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
        // Without the extra, pageType is -1, which matches no case in setUpToolbarView and so
        // gives an empty title. It is also not 2, so the page shows read-only details.
        pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        // The retry action reruns onLoadingTask, so a failed load can be retried from the error
        // view; the loading state shows until onInvalidateUI switches to content.
        StateViewHelper.setRetryAction(multiStateView, view -> onLoadingTask());
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable error, int type) {
        // Dismisses any wait dialog, such as the one shown before withdraw, before reporting the
        // error.
        hideWaitDialog();
        ResultException exception = ExceptionHandler.handleException(error);

        int errCode = exception.getErrCode();
        // Error codes 0 and 100 show the exception message both as a toast and in the error view,
        // with an empty title. Every other code is passed to resultErrorHelper along with the
        // request type.
        switch (errCode) {
            case 0:
            case 100: {
                Toast.makeText(this, exception.getMessage(), Toast.LENGTH_LONG)
                        .show();
                StateViewHelper.setTitle(multiStateView, "");
                StateViewHelper.setMessage(multiStateView, exception.getMessage());
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
            break;

            default: {
                resultErrorHelper.handler(this, multiStateView, null, type, error);
            }
            break;
        }
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    protected void setUpAdapter() {
        // Pictures are laid out four per row; the 4 given to PicsItemDecoration matches that
        // column count.
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // Each String item, one attachment entry, is shown by an ImageIV2 item view.
        adapter = AdapterBuilder.create()
                .bind(String.class, ImageIV2.class)
                .context(this)
                .build(rvPics);
        // Nested scrolling is turned off so the grid does not scroll on its own inside the page.
        rvPics.setNestedScrollingEnabled(false);
    }

    @Override
    public void onInvalidateView(Object data, Object state) {

    }

    @Override
    protected void setUpListener() {
        // Pressing the button sends a pass when approveResult is 1 and a reject otherwise. Nothing
        // is sent until validateApprove accepts the input. setupRoleActions may later replace this
        // listener with the withdraw action.
        btnSubmit.setOnClickListener(l -> {
            if (validateApprove()) {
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
        // Type 2 gets the approval title "审批"; types 1, 3 and 4 get "详情"; any other value, such as
        // the default -1, leaves the title empty.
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
        ToolbarHelper.setToolbarTitle(mFakeToolbar, title);
        // setupRoleActions may later replace this title and click action once the detail data has
        // loaded.
        ToolbarHelper.setToolbarClick(mFakeToolbar, null);
    }

    /**
     * Both an approval choice and a non-empty comment are required. The missing choice is reported
     * first, and in either case false is returned.
     */
    private boolean validateApprove() {
        if (approveResult != 0) {
            if (!TextUtils.isEmpty(etContent.getText())) {
                return true;
            } else {
                Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT)
                    .show();
        }

        return false;
    }

    private void loadDetail() {
        // The id is put on the presenter before start(67), so the request that starts can use it.
        getPresenter().id = bean.getId();
        getPresenter().start(67);
    }

    /**
     * Every info row uses the same styling: title at 16, value at 14, and the value in
     * black_opacity_54. The local bean here is the info part of the data and hides the activity's
     * bean field.
     */
    private void fillInfo(GlbzDetailData data) {
        GlbzDetailData.InfoBean bean = data.getInfo();

        InfoRowHelper.setRow(clName, new String[]{"申请人", bean.getStuName()}, null);
        InfoRowHelper.titleView(clName)
                .setTextSize(16);
        InfoRowHelper.valueView(clName)
                .setTextSize(14);
        InfoRowHelper.valueView(clName)
                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clStuSchool, new String[]{"学校名", bean.getSchoolName()}, null);
        InfoRowHelper.titleView(clStuSchool)
                .setTextSize(16);
        InfoRowHelper.valueView(clStuSchool)
                .setTextSize(14);
        InfoRowHelper.valueView(clStuSchool)
                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clDep, new String[]{"学院名", bean.getSchoolNameLv3()}, null);
        InfoRowHelper.titleView(clDep)
                .setTextSize(16);
        InfoRowHelper.valueView(clDep)
                .setTextSize(14);
        InfoRowHelper.valueView(clDep)
                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clType, new String[]{"补助名称", bean.getSuType()}, null);
        InfoRowHelper.titleView(clType)
                .setTextSize(16);
        InfoRowHelper.valueView(clType)
                .setTextSize(14);
        InfoRowHelper.valueView(clType)
                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clXn, new String[]{"学    年", bean.getSuYear()}, null);
        InfoRowHelper.titleView(clXn)
                .setTextSize(16);
        InfoRowHelper.valueView(clXn)
                .setTextSize(14);
        InfoRowHelper.valueView(clXn)
                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        // The poor-student row shows "是" only when suIsPoor is exactly 99; any other value shows
        // "否".
        InfoRowHelper.setRow(clSfpks, new String[]{"贫困生", bean.getSuIsPoor() == 99 ? "是" : "否"}, null);
        InfoRowHelper.titleView(clSfpks)
                .setTextSize(16);
        InfoRowHelper.valueView(clSfpks)
                .setTextSize(14);
        InfoRowHelper.valueView(clSfpks)
                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clReason, new String[]{"补助理由", bean.getSuReason()}, null);
        InfoRowHelper.titleView(clReason)
                .setTextSize(16);
        InfoRowHelper.valueView(clReason)
                .setTextSize(14);
        InfoRowHelper.valueView(clReason)
                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setRow(clCreateTime, new String[]{"申请时间", bean.getCreateTime()}, null);
        InfoRowHelper.titleView(clCreateTime)
                .setTextSize(16);
        InfoRowHelper.valueView(clCreateTime)
                .setTextSize(14);
        InfoRowHelper.valueView(clCreateTime)
                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        // The attachment field is a comma-separated list, so "a.jpg,b.jpg" gives two grid items.
        // The grid and its tip are made visible only when that field is non-empty.
        if (!TextUtils.isEmpty(bean.getSuEnclosure())) {
            String[] pics = bean.getSuEnclosure().split(",");
            adapter.setItems(Arrays.asList(pics));
            rvPics.setVisibility(View.VISIBLE);
            tvPicTip.setVisibility(View.VISIBLE);
        }


        // 审核过程
        List<BaseApprove> baseApproves = data.getApproves();
        // Old rows are removed first, so a reload such as a retry does not add a second copy of
        // the timeline.
        llApproves.removeAllViews();
        if (!ListUtils.isEmpty(baseApproves)) {
            // Starting at -1 adds one leading row for the application itself before one row per
            // approval. With two approvals, this gives a spacer plus three rows. No timeline is
            // built when the approval list is empty.
            for (int i = -1; i < baseApproves.size(); i++) {
                final ConstraintLayout row = (ConstraintLayout) LayoutInflater.from(this)
                        .inflate(R.layout.subs_approve_iv, null);

                ImageView ivIcon = row.findViewById(R.id.iv_icon);
                View vDivider = row.findViewById(R.id.v_divider);
                TextView tvTitle = row.findViewById(R.id.tv_title);
                TextView tvContent = row.findViewById(R.id.tv_content);
                TextView tvTime = row.findViewById(R.id.tv_time);

                if (i == -1) {
                    View top = new View(this);
                    top.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    // A 16dp white spacer goes in above the first row only.
                    llApproves.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dpToPx(this, 16)));

                    // The application row always gets the pass icon, with the applicant name and
                    // creation time as its content.
                    ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                    tvTitle.setText("发起申请");
                    tvContent.setText(data.getInfo()
                            .getStuName());
                    tvTime.setText(data.getInfo()
                            .getCreateTime());
                } else {
                    // The last approval row hides its divider, so the line stops at the final
                    // entry.
                    if (i == baseApproves.size() - 1) {
                        vDivider.setVisibility(View.GONE);
                    }
                    String suff = "";
                    // Only the status "1" counts as agreed. Every other status, null included,
                    // gets the no-pass icon and the "不同意" suffix.
                    if (TextUtils.equals(baseApproves.get(i)
                            .getStatus(), "1")) {
                        ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                        suff = "同意";
                    } else {
                        ivIcon.setImageResource(R.mipmap.ic_approve_no_pass);
                        suff = "不同意";
                    }
                    // The teacher name and the bracketed verdict are joined into one title in two
                    // colors.
                    tvTitle.setText(TextProUtils.addTxtColor4Two2(this, baseApproves.get(i)
                                    .getTeacherName(),
                            R.color.black_opacity_87, "(" + suff + ")", R.color.gray_500));
                    tvContent.setText(baseApproves.get(i)
                            .getComment());
                    tvTime.setText(baseApproves.get(i)
                            .getTime());
                }
                llApproves.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }

        // Type 2 shows the approval panel and lets the user pick pass or reject. Any other type
        // instead shows this user's own past verdict, if there is one, and hides both the panel
        // and the submit button.
        if (pageType == 2) {
            clApproves.setVisibility(View.VISIBLE);
            AdvanceConverter.setLabel(clResultTip, "审核结果");
            AdvanceConverter.setLabel(clResultReasonTip, "审核意见");

            // Pass and reject exclude each other: tapping one selects it, records 1 or 2 in
            // approveResult and unselects the other.
            clPass.setOnClickListener(l -> {
                AdvanceConverter.select(clPass);
                approveResult = 1;
                AdvanceConverter.unselect(clReject);
            });
            clReject.setOnClickListener(l -> {
                AdvanceConverter.selectReject(clReject);
                approveResult = 2;
                AdvanceConverter.unselectPass(clPass);
            });

        } else {
            List<BaseApprove> approves = data.getApproves();
            if (!ListUtils.isEmpty(approves)) {
                for (final BaseApprove approve : approves) {
                    // Only approvals whose teacherUnique equals the user's subs_unique property
                    // fill the result, comment and time rows. If several match, the last one's
                    // values remain.
                    if (TextUtils.equals(approve.getTeacherUnique(), userDataProvider.getUserPropertySubs("subs_unique"))) {
                        String status = approve.getStatus();
                        String result = "";
                        // An unknown status, null included, leaves result empty, so the result
                        // row shows blank text.
                        switch (status == null ? "" : status) {
                            case "0":
                                result = "审核申请中";
                                break;
                            case "1":
                                result = TextProUtils.addTxtColor("审核已通过", "#2196f3");
                                break;
                            case "2":
                                result = TextProUtils.addTxtColor("审核未通过", "#F44336");
                                break;
                        }
                        InfoRowHelper.setRow(clApproveResult, new String[]{"审核结果", ""}, null);
                        InfoRowHelper.titleView(clApproveResult)
                                .setTextSize(16);
                        InfoRowHelper.valueView(clApproveResult)
                                .setTextSize(14);
                        // The value is set through Html.fromHtml rather than as plain text, so the
                        // colored strings for statuses 1 and 2 are parsed as HTML.
                        InfoRowHelper.valueView(clApproveResult)
                                .setText(Html.fromHtml(result));

                        InfoRowHelper.setRow(clApproveComment, new String[]{"审核意见", approve.getComment()}, null);
                        InfoRowHelper.titleView(clApproveComment)
                                .setTextSize(16);
                        InfoRowHelper.valueView(clApproveComment)
                                .setTextSize(14);
                        InfoRowHelper.valueView(clApproveComment)
                                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

                        InfoRowHelper.setRow(clFinishTime, new String[]{"审核时间", approve.getTime()}, null);
                        InfoRowHelper.titleView(clFinishTime)
                                .setTextSize(16);
                        InfoRowHelper.valueView(clFinishTime)
                                .setTextSize(14);
                        InfoRowHelper.valueView(clFinishTime)
                                .setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

                        clApproveResult.setVisibility(View.VISIBLE);
                        clApproveComment.setVisibility(View.VISIBLE);
                        clFinishTime.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The submit button is hidden here. setupRoleActions runs after fillInfo, so it can
            // make the button visible again for the withdraw case.
            clApproves.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the bean's role is 2. The toolbar then gets a progress title whose click
     * opens the flow page, and on page type 3 the submit button becomes a withdraw button.
     */
    private void setupRoleActions(final CommonBean bean, final GlbzDetailData data) {
        if (bean.getRole() == 2) {
            ToolbarHelper.setToolbarTitleAndClick(mFakeToolbar, "审核进度", l -> {
                // Before navigating, the shared activity bean is filled with the applicant name,
                // application date and approval list from the loaded data.
                bean.setName(data.getInfo()
                        .getStuName());
                bean.setApplyDate(data.getInfo()
                        .getCreateTime());
                bean.setApproves(data.getApproves());
                navigator.toFlowDetail2Page(this, bean);
            });

            // 撤销申请
            if (pageType == 3) {
                btnSubmit.setText("撤    销");
                // This replaces the approve listener from setUpListener. It shows a wait dialog
                // that onError hides on failure, and a success closes the page.
                btnSubmit.setOnClickListener(l -> {
                    showWaitDialog();
                    withdraw();
                });
                btnSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pass and reject differ only in the request number, 68 versus 69. Both send the trimmed-free
     * comment text exactly as typed.
     */
    private void submitPass() {
        getPresenter().id = bean.getId();
        getPresenter().content = etContent.getText()
                .toString();
        getPresenter().start(68);
    }

    private void submitReject() {
        getPresenter().id = bean.getId();
        getPresenter().content = etContent.getText()
                .toString();
        getPresenter().start(69);
    }

    /**
     * Withdraw sends only the id, with no comment.
     */
    private void withdraw() {
        getPresenter().id = bean.getId();
        getPresenter().start(70);
    }

    @Override
    public void onPicClick(int type, Object data, int position,
                           View animateView) {
        switch (type) {
            // Type 1005 re-splits the same attachment field that filled the grid, so position
            // lines up with the clicked item. The cast to LinearLayoutManager succeeds because
            // GridLayoutManager extends it.
            case 1005: {
                String[] pics = detailData.getInfo()
                        .getSuEnclosure()
                        .split(",");
                navigator.navigateToPhotoView(this, position, new ArrayList<>(Arrays.asList(pics)), ((LinearLayoutManager) rvPics.getLayoutManager()));
            }
            break;
        }
    }

    @Override
    public void onInvalidateUI(Subs_DataPattern data, int type) {
        switch (type) {
            // The load result is stored, the rows are filled, and the role actions are applied in
            // that order before the content is shown. Showing content last keeps the loading view
            // up until everything is set.
            case 67:
                detailData = (GlbzDetailData) data.getData();
                fillInfo(detailData);
                setupRoleActions(bean, detailData);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;

            // Pass, reject and withdraw all end the same way: they show the server message, return
            // RESULT_OK to the caller and close the page.
            case 68:
            case 69:
            case 70:
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT)
                        .show();
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Subs_DataPattern data, int type,
                                        int more) {

    }
}
