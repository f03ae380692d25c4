/*
 * An activity that shows one application's details and, depending on the page type, lets the user
 * approve or reject it, withdraw it, or only read the results. createIntent packs a CommonBean and
 * a page type; getIntentData reads them back, and initView shows the loading state. onLoadingTask
 * asks ApplyPresenter for operation 43 with the bean's id, and onInvalidateUI then fills the rows
 * through bindDetail and adds the actions through setupActions. Pass, reject and withdraw set
 * fields on the presenter and start operations 44, 45 and 46; each success shows the server
 * message, returns RESULT_OK and closes the page. approveAction is shared between the pass and
 * reject toggles and the submit button.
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
import cn.galravan.xinyu.model.entity.element.subs.data.JxjDetailData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class JxjDetailPage extends BaseActivity<ApplyPresenter>
        implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {

    /**
     * Switches between the loading, content and error states; it shows content only after
     * operation 43 succeeds.
     */
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.cl_class)
    ConstraintLayout clClass;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R.id.cl_sfxj)
    ConstraintLayout clSfxj;
    @BindView(R.id.cl_sfpks)
    ConstraintLayout clSfPks;
    @BindView(R.id.cl_level)
    ConstraintLayout clLevel;
    @BindView(R.id.cl_type)
    ConstraintLayout clType;
    @BindView(R.id.cl_create_time)
    ConstraintLayout clCreateTime;

    @BindView(R.id.cl_approve_result)
    ConstraintLayout clApproveResult;
    @BindView(R.id.cl_approve_comment)
    ConstraintLayout clApproveComment;
    @BindView(R.id.cl_finish_time)
    ConstraintLayout clFinishTime;

    @BindView(R.id.cl_approves_root)
    ConstraintLayout clApproves;
    @BindView(R.id.cl_approve_result_tip)
    ConstraintLayout clResultTip;
    @BindView(R.id.cl_approve_reason_tip)
    ConstraintLayout clResultReasonTip;
    @BindView(R.id.cl_pass)
    ConstraintLayout clPass;
    @BindView(R.id.cl_reject)
    ConstraintLayout clReject;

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

    @BindArray(R.array.subs_level)
    String[] level;

    /**
     * Holds the image URL strings shown in rvPics; it is built in setUpAdapter and filled in
     * bindDetail.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Set when operation 43 succeeds; onItemClick splits its image string again to open the photo
     * viewer.
     */
    JxjDetailData detailData;

    /**
     * Read from the launching intent; its id is sent as applyId for every presenter operation on
     * this page.
     */
    CommonBean bean;
    /**
     * 0 means nothing is chosen yet, 1 means pass and 2 means reject; only the clPass and clReject
     * listeners set it, and those are attached only when pageType is 2.
     */
    int approveAction;
    /**
     * From the intent, or -1 when absent. 2 is the approval page; 3 lets a role-2 user withdraw; 4
     * shows the result row for every approver, not only the current user's own entries.
     */
    int pageType;

    /**
     * The bean must be Parcelable-compatible, since getIntentData reads it back with
     * getParcelableExtra.
     */
    public static Intent createIntent(Context context, CommonBean bean, int type) {
        Intent intent = new Intent(context, JxjDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, bean);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        return intent;
    }

    /**
     * The presenter reads applyId and content when the operation runs, so both are set before
     * start(44); the reply arrives in onInvalidateUI or onError.
     */
    private void submitPass() {
        ApplyPresenter ap = getPresenter();
        ap.applyId = bean.getId();
        ap.content = etContent.getText().toString();
        ap.start(44);
    }

    /**
     * Same as submitPass but starts operation 45; the comment text is sent for either choice.
     */
    private void submitReject() {
        ApplyPresenter ap = getPresenter();
        ap.applyId = bean.getId();
        ap.content = etContent.getText().toString();
        ap.start(45);
    }

    @Override
    protected void getIntentData() {
        bean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
        // When the type is missing, -1 matches no title case and falls into the read-only branch
        // of bindDetail.
        pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        // Retry from the error state reruns onLoadingTask, which requests the detail again.
        StateViewHelper.setOnRetry(this.multiStateView,
                v -> onLoadingTask());
        // The page stays in the loading state until onInvalidateUI gets operation 43 or onError
        // switches it to the error state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onInvalidateView(Object obj0, Object obj1) {

    }

    @Override
    public void onInvalidateListAndMore(Subs_DataPattern pattern, int operationId, int count) {

    }

    /**
     * Hides the wait dialog first, because a failed withdraw leaves it showing.
     */
    @Override
    public void onError(Throwable err, int operationId) {
        hideWaitDialog();
        ResultException rex = ExceptionHandler.handleException(err);

        // For error codes 0 and 100, the message appears both as a toast and in the error state,
        // whichever operation failed; other codes go to the shared resultErrorHelper.
        if (rex.getErrCode() == 0 || rex.getErrCode() == 100) {
            Toast.makeText(this, rex.getMessage(), Toast.LENGTH_LONG).show();
            // The title is cleared so only the error message shows in the error state.
            StateViewHelper.setTitle(multiStateView, "");
            StateViewHelper.setMessage(multiStateView, rex.getMessage());
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            resultErrorHelper.handler(this, multiStateView, null, operationId, err);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.subs_detail_jxj;
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    protected void setUpAdapter() {
        // Images are laid out in a grid of 4 columns.
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this,
                4, 8));

        // String items are drawn with ImageIV2, and item clicks come back to this activity's
        // onItemClick.
        adapter = AdapterBuilder.empty()
                .map(String.class, ImageIV2.class)
                .listener(this)
                .into(rvPics);

        rvPics.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpListener() {
        // The choice is checked before anything is sent. With approveAction at 1 the page passes;
        // any other value rejects, but checkInput has already ruled out 0.
        btnSubmit.setOnClickListener(v -> {
            if (checkInput()) {
                // setupActions may replace this whole listener with the withdraw action when
                // pageType is 3 and the role is 2.
                if (approveAction == 1) {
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
        // Type 2 gets the approval title, and types 1, 3 and 4 get the detail title; any other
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
        }

        ToolbarHelper.setTitle(mFakeToolbar, title);
        ToolbarHelper.setOnClick(mFakeToolbar, null);
    }

    /**
     * Withdrawing sends only the id, so unlike pass and reject no comment is set.
     */
    private void withdraw() {
        ApplyPresenter ap = getPresenter();
        ap.applyId = bean.getId();
        ap.start(46);
    }

    /**
     * Called once per successful load; llApproves is cleared before the approval rows are added.
     */
    private void bindDetail(final JxjDetailData item) {
        // Every info row follows the same pattern: a label and value pair, a title size of 16, a
        // value size of 14 and a muted value color.
        InfoRowHelper.setData(clName, new String[]{"申  请  人", item.getName()}, null);
        InfoRowHelper.titleView(clName).setTextSize(16);
        InfoRowHelper.valueView(clName).setTextSize(14);
        InfoRowHelper.valueView(clName).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        // The value combines two fields, for example profession "Math" and class "2" display as
        // "Math(2)".
        InfoRowHelper.setData(clClass, new String[]{"专业班级", item.getProfession() + "(" + item.getClassName() + ")"}, null);
        InfoRowHelper.titleView(clClass).setTextSize(16);
        InfoRowHelper.valueView(clClass).setTextSize(14);
        InfoRowHelper.valueView(clClass).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setData(clPhone, new String[]{"电话号码", item.getPhone()}, null);
        InfoRowHelper.titleView(clPhone).setTextSize(16);
        InfoRowHelper.valueView(clPhone).setTextSize(14);
        InfoRowHelper.valueView(clPhone).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setData(clSfxj, new String[]{"先进个人", item.getPersonal()}, null);
        InfoRowHelper.titleView(clSfxj).setTextSize(16);
        InfoRowHelper.valueView(clSfxj).setTextSize(14);
        InfoRowHelper.valueView(clSfxj).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setData(clSfPks, new String[]{"贫困生", item.getPoverty()}, null);
        InfoRowHelper.titleView(clSfPks).setTextSize(16);
        InfoRowHelper.valueView(clSfPks).setTextSize(14);
        InfoRowHelper.valueView(clSfPks).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setData(clLevel, new String[]{"贫困级别", item.getLevel()}, null);
        InfoRowHelper.titleView(clLevel).setTextSize(16);
        InfoRowHelper.valueView(clLevel).setTextSize(14);
        InfoRowHelper.valueView(clLevel).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));


        InfoRowHelper.setData(clType, new String[]{"奖学金类型", item.getType()}, null);
        InfoRowHelper.titleView(clType).setTextSize(16);
        InfoRowHelper.valueView(clType).setTextSize(14);
        InfoRowHelper.valueView(clType).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        InfoRowHelper.setData(clCreateTime, new String[]{"申请时间", item.getTime()}, null);
        InfoRowHelper.titleView(clCreateTime).setTextSize(16);
        InfoRowHelper.valueView(clCreateTime).setTextSize(14);
        InfoRowHelper.valueView(clCreateTime).setTextColor(
                ContextCompat.getColor(this, R.color.black_opacity_54));

        // The images arrive as one comma-separated string, so "a.jpg,b.jpg" gives two grid cells.
        // When it is empty or null, the grid and its tip keep their layout visibility and the
        // adapter is not touched.
        if (!TextUtils.isEmpty(item.getImg())) {
            String[] array = item.getImg().split(",");
            adapter.setItems(Arrays.asList(array));
            rvPics.setVisibility(View.VISIBLE);
            tvPicTip.setVisibility(View.VISIBLE);
        }

        List<BaseApprove> list = item.getList();
        llApproves.removeAllViews();
        if (!ListUtils.isEmpty(list)) {
            // index -1 renders the applicant's own entry before the approvers
            for (int i = -1; i < list.size(); i++) {

                ConstraintLayout clApproveItem = (ConstraintLayout)
                        LayoutInflater.from(this).inflate(R.layout.subs_approve_iv, null);
                ImageView ivIcon = (ImageView) clApproveItem.findViewById(R.id.iv_icon);
                View divider = clApproveItem.findViewById(R.id.v_divider);
                TextView tvTitle = (TextView) clApproveItem.findViewById(R.id.tv_title);
                TextView tvContent = (TextView) clApproveItem.findViewById(R.id.tv_content);
                TextView tvTime = (TextView) clApproveItem.findViewById(R.id.tv_time);
                if (i == -1) {
                    // A 16dp white spacer is added once, above the applicant's row.
                    View spacer = new View(this);
                    spacer.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    llApproves.addView(spacer,
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    DimenUtil.dp2px(this, 16f)));
                    ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                    tvTitle.setText("发起申请");
                    tvContent.setText(item.getName());
                    tvTime.setText(item.getTime());
                } else {
                    // Only the last approver row hides its divider, so nothing trails after the
                    // final entry.
                    if (i == list.size() - 1) {
                        divider.setVisibility(View.GONE);
                    }

                    String statusText;
                    // Only status "1" gets the pass icon and the agree text; every other status,
                    // null and "0" included, shows the no-pass icon and the disagree text.
                    if (TextUtils.equals(list.get(i).getStatus(), "1")) {
                        ivIcon.setImageResource(R.mipmap.ic_approve_pass);
                        statusText = "同意";
                    } else {
                        ivIcon.setImageResource(R.mipmap.ic_approve_no_pass);
                        statusText = "不同意";
                    }
                    // The teacher name and the bracketed status are joined in two colors within
                    // one title.
                    tvTitle.setText(
                            TextProUtils.addTxtColor4Two2(this, list.get(i).getTeacherName(),
                                    R.color.black_opacity_87,
                                    "(" + statusText + ")",
                                    R.color.gray_500));

                    tvContent.setText(list.get(i).getComment());
                    tvTime.setText(list.get(i).getTime());
                }

                llApproves.addView(clApproveItem,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        // On the approval page the decision panel is shown, and the two toggles write
        // approveAction for the submit button.
        if (pageType == 2) {
            clApproves.setVisibility(View.VISIBLE);
            AdvanceConverter.setTitle(clResultTip, "审核结果");
            AdvanceConverter.setTitle(clResultReasonTip, "审核意见");
            // Choosing one option deselects the other, so the panel and approveAction always
            // reflect the last tap.
            clPass.setOnClickListener(v -> {
                AdvanceConverter.selectPass(clPass);
                approveAction = 1;
                AdvanceConverter.deselectReject(clReject);
            });
            clReject.setOnClickListener(v -> {
                AdvanceConverter.selectReject(clReject);
                approveAction = 2;
                AdvanceConverter.deselectPass(clPass);
            });
        } else {
            // On read-only pages the result rows are refilled for each matching approver: one
            // whose unique id equals the current user's subs_unique, or every approver when
            // pageType is 4. Each match overwrites the same three rows, so the last match in the
            // list wins.
            List<BaseApprove> listTemp = item.getList();
            if (!ListUtils.isEmpty(listTemp)) {
                clApproveResult.setVisibility(View.VISIBLE);
                clApproveComment.setVisibility(View.VISIBLE);
                for (BaseApprove baseApprove : listTemp) {
                    if (TextUtils.equals(baseApprove.getTeacherUnique(),
                            userDataProvider.getUserPropertySubs("subs_unique"))
                            || pageType == 4) {
                        String txtContent = "";

                        String suit = baseApprove.getStatus();
                        // A status outside 0, 1 and 2, null included, leaves an empty result.
                        switch (suit == null ? "" : suit) {
                            case "0":
                                txtContent = "审核申请中";
                                break;
                            case "1":
                                txtContent = TextProUtils.addTxtColor("审核已通过", "#2196f3");
                                break;
                            case "2":
                                txtContent = TextProUtils.addTxtColor("审核未通过", "#F44336");
                                break;
                        }

                        // The value is first set to empty and then replaced with the Html.fromHtml
                        // result, so the colored status text is shown in place of a plain string.
                        InfoRowHelper.setData(clApproveResult, new String[]{"审核结果", ""}, null);
                        InfoRowHelper.titleView(clApproveResult).setTextSize(16);
                        InfoRowHelper.valueView(clApproveResult).setTextSize(14);
                        InfoRowHelper.valueView(clApproveResult).setText(Html.fromHtml(txtContent));

                        InfoRowHelper.setData(clApproveComment, new String[]{"审核意见", baseApprove.getComment(), "0"}, null);
                        InfoRowHelper.titleView(clApproveComment).setTextSize(16);
                        InfoRowHelper.valueView(clApproveComment).setTextSize(14);
                        InfoRowHelper.valueView(clApproveComment).setTextColor(
                                ContextCompat.getColor(this, R.color.black_opacity_54));

                        InfoRowHelper.setData(clFinishTime, new String[]{"审核时间", baseApprove.getTime()}, null);
                        InfoRowHelper.titleView(clFinishTime).setTextSize(16);
                        InfoRowHelper.valueView(clFinishTime).setTextSize(14);
                        InfoRowHelper.valueView(clFinishTime).setTextColor(
                                ContextCompat.getColor(this, R.color.black_opacity_54));

                        clApproveResult.setVisibility(View.VISIBLE);
                        clApproveComment.setVisibility(View.VISIBLE);
                        clFinishTime.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Read-only pages hide both the decision panel and the submit button. setupActions
            // runs after this, so it can show the button again as withdraw.
            clApproves.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * The decision is checked before the comment, so with neither given the user is first asked to
     * choose a type; the method returns true only when both are present.
     */
    private boolean checkInput() {
        if (approveAction != 0) {
            if (TextUtils.isEmpty(etContent.getText())) {
                Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        } else {
            Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    /**
     * Operation 43 fetches the detail; onLoadingTask calls it both on first load and on retry.
     */
    private void loadDetail() {
        ApplyPresenter ap = getPresenter();
        ap.applyId = bean.getId();
        ap.start(43);
    }

    /**
     * Has an effect only for role 2. It must run after bindDetail, which hides the submit button
     * on pages other than 2.
     */
    private void setupActions(final CommonBean bean, final JxjDetailData item) {

        if (bean.getRole() == 2) {
            ToolbarHelper.setTitleAndClick(mFakeToolbar, "审核进度", (v) -> {
                // Copies the loaded name, date and approver list onto the same bean instance this
                // page holds, so the progress page receives them.
                bean.setName(item.getName());
                bean.setApplyDate(item.getTime());
                bean.setApproves(item.getList());
                navigator.toFlowDetail2Page(this, bean);
            });

            if (pageType == 3) {
                // This listener replaces the submit listener set in setUpListener, so on this page
                // the button withdraws and never approves.
                btnSubmit.setText("撤    销");
                btnSubmit.setOnClickListener(v -> {
                    // The wait dialog is closed by onError on failure; on success the activity
                    // finishes.
                    showWaitDialog();
                    withdraw();
                });
                btnSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onInvalidateUI(Subs_DataPattern pattern, int operationId) {
        switch (operationId) {
            case 43:
                // The cast relies on operation 43 always delivering a JxjDetailData.
                detailData = (JxjDetailData) pattern.getData();
                bindDetail(detailData);
                setupActions(bean, detailData);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 44:
            case 45:
            case 46:
                Toast.makeText(this, pattern.getMessage(), Toast.LENGTH_SHORT).show();
                // RESULT_OK tells the launching screen that the application changed before this
                // page closes.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int action, Object obj, int position, View view) {
        // Action 1005 comes from an image cell; the position indexes into the image list rebuilt
        // from detailData, which was split in the same order when the adapter was filled.
        if (action == 1005) {
            String[] array = detailData.getImg().split(",");
            navigator.navigateToPhotoView(this, position,
                    new ArrayList<String>(Arrays.asList(array)), (LinearLayoutManager) rvPics.getLayoutManager());
        }
    }
}
