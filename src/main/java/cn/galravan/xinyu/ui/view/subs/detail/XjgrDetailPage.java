/*
 * Shows one Xjgr application and, depending on the page type and the user's role, lets an approver
 * pass or reject it or lets the applicant withdraw it. The bean and type arrive in the intent.
 * initView shows the loading state, and the load starts request 75 through the presenter after
 * setting its applyId. Every result comes back through onInvalidateUI keyed by flag: 75 fills the
 * info rows, pictures, approval timeline and toolbar action. Flags 76, 77 and 78 end the page, and
 * failures go to onError. approveType is shared between the pass and reject clicks and the submit
 * button.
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
import cn.galravan.xinyu.model.entity.element.subs.data.XjgrDetailData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class XjgrDetailPage extends BaseActivity<ApplyPresenter>
		implements
		ItemClickListener,
		XCallBackPlus<Subs_DataPattern> {
	/**
	 * The extras must use the same keys getIntentData reads; type picks the mode: 2 approval form,
	 * 4 shows every approver's result, 3 with role 2 shows a withdraw button.
	 */
	public static Intent newIntent(Context context, CommonBean bean, int type) {
		Intent intent = new Intent(context, XjgrDetailPage.class);

		intent.putExtra(INTENT_EXTRA_OBJECT, bean);
		intent.putExtra(INTENT_EXTRA_TYPE, type);
		return intent;
	}

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	@BindView(R.id.cl_name)
	ConstraintLayout clName;

	@BindView(R.id.cl_stu_number)
	ConstraintLayout clStuNumber;

	@BindView(R.id.cl_class)
	ConstraintLayout clClass;

	@BindView(R.id.cl_type)
	ConstraintLayout clType;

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

	@BindView(R.id.cl_pass)
	ConstraintLayout clPass;

	@BindView(R.id.cl_reject)
	ConstraintLayout clReject;

	@BindView(R.id.cl_approve_result_tip)
	ConstraintLayout clResultTip;

	@BindView(R.id.cl_approve_reason_tip)
	ConstraintLayout clResultReasonTip;

	@BindView(R.id.cl_xn)
	ConstraintLayout clXn;

	@BindView(R.id.rv_pics)
	RecyclerView rvPics;

	@BindView(R.id.tv_pic_tip)
	TextView tvPicTip;

	@BindView(R.id.et_content)
	EditText etContent;

	@BindView(R.id.btn_submit)
	Button btnSubmit;

	@BindView(R.id.ll_approves)
	LinearLayout llApproves;

	/**
	 * Created in setUpAdapter and filled in showDetail, so setup must run before the flag 75
	 * result arrives.
	 */
	RecyclerMultiAdapter picsAdapter;

	/**
	 * Set only when the flag 75 result arrives; picture clicks read it.
	 */
	XjgrDetailData detailData;
	CommonBean commonBean;
	int pageType;

	/**
	 * 0 未选择
	 * 1 通过
	 * 2 不通过
	 */
	int approveType;

	@Override
	protected void getIntentData() {
		commonBean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
		// A missing extra leaves -1, which gives an empty title and the non-approval display
		// branch.
		pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
	}

	@Override
	protected void initView() {
		// Retry reruns the same load as the first attempt.
		StateViewHelper.setRetryListener(multiStateView, v -> {
			onLoadingTask();
		});
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable e, int flag) {
		// Dismisses the wait dialog that withdraw shows, since a failed request never reaches
		// onInvalidateUI.
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(e);

		// Error codes 0 and 100 become a toast plus an error state with an empty title and the
		// message; any other code is passed with its flag to resultErrorHelper.
		if (exception.getErrCode() == 0 || exception.getErrCode() == 100) {
			Toast.makeText(this, exception.getMessage(), Toast.LENGTH_LONG).show();
			StateViewHelper.setErrorTitle(multiStateView, "");
			StateViewHelper.setErrorMessage(multiStateView, exception.getMessage());
			multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
		} else {
			resultErrorHelper.handler(this, multiStateView, null, flag, e);
		}
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	@Override
	public void onInvalidateView(Object instance, Object resultBeen) {

	}

	@Override
	public void onInvalidateUI(Subs_DataPattern resultBeen, int flag) {
		switch (flag) {
			case 75:
				detailData = (XjgrDetailData) resultBeen.getData();
				// showDetail runs before setupToolbarAction because showDetail hides btnSubmit
				// outside approval mode and the toolbar step may show it again as a withdraw
				// button.
				showDetail(detailData);
				setupToolbarAction(commonBean, detailData);
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 76:
			case 77:
			case 78:
				// Pass, reject and withdraw all close the page and report RESULT_OK to the caller.
				Toast.makeText(this, resultBeen.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern resultBeen, int flag, int page) {

	}

	@Override
	public void onPictureClick(int actionResId, Object data, int position, View itemView) {
		// 1005: picture click action of ImageIV2
		if (actionResId == 1005) {
			// position is the index in rvPics and the full split list is handed over, so for
			// "a,b,c" a click at position 1 opens the viewer on b.
			String iPics = detailData.getAi().getAi_img();
			String[] tempPics = iPics.split(",");
			// The cast holds because GridLayoutManager extends LinearLayoutManager.
			navigator.navigateToPhotoView(this, position, new ArrayList<>(Arrays.asList(tempPics)), (LinearLayoutManager) rvPics.getLayoutManager());
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_detail_xjgr;
	}

	@Override
	protected void setUpAdapter() {
		// Four pictures per row.
		rvPics.setLayoutManager(new GridLayoutManager(this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		picsAdapter = AdapterBuilder.create()
				.map(String.class, ImageIV2.class)
				.listener(this)
				.into(rvPics);

		// Keeps the grid from scrolling on its own inside the page.
		rvPics.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		btnSubmit.setOnClickListener(v -> {
			// Any approveType other than 1 that passes checkInput submits a rejection.
			if (checkInput()) {
				if (this.approveType == 1) {
					submitPass();
				} else {
					submitReject();
				}
			}
		});
	}

	@Override
	protected void setUpToolbarView() {
		String toolbarTitle = "";
		// Type 2 gets the approval title and 1, 3 and 4 the detail title; any other value leaves
		// it empty.
		switch (pageType) {
			case 1:
				toolbarTitle = "详情";
				break;
			case 2:
				toolbarTitle = "审批";
				break;
			case 3:
				toolbarTitle = "详情";
				break;
			case 4:
				toolbarTitle = "详情";
				break;
		}
		ToolbarHelper.setTitle(mFakeToolbar, toolbarTitle);
		ToolbarHelper.setNavigationListener((View) mFakeToolbar, null);
	}

	private void withdraw() {
		// The result returns to onInvalidateUI as flag 78.
		getPresenter().applyId = this.commonBean.getId();
		getPresenter().start(78);
	}

	/**
	 * @param data 详情数据
	 */
	private void showDetail(XjgrDetailData data) {
		// 基本信息
		XjgrDetailData.AiBean ai = data.getAi();
		// Every info row uses the same style: label 16sp, value 14sp, muted value colour.
		InfoRowHelper.setUp(clName, new String[]{"姓    名", ai.getStudentName()}, null);
		InfoRowHelper.getLabelView(clName).setTextSize(16);
		InfoRowHelper.getValueView(clName).setTextSize(14);
		InfoRowHelper.getValueView(clName).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.setUp(clStuNumber, new String[]{"学    号", ai.getStudentStuid()}, null);
		InfoRowHelper.getLabelView(clStuNumber).setTextSize(16);
		InfoRowHelper.getValueView(clStuNumber).setTextSize(14);
		InfoRowHelper.getValueView(clStuNumber).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		// Joins two values, e.g. profession "Physics" and class "1801" show as "Physics(1801)".
		InfoRowHelper.setUp(clClass, new String[]{"专业班级", ai.getProfession() + "(" + ai.getStudentClass() + ")"}, null);
		InfoRowHelper.getLabelView(clClass).setTextSize(16);
		InfoRowHelper.getValueView(clClass).setTextSize(14);
		InfoRowHelper.getValueView(clClass).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.setUp(clType, new String[]{"申请类型", ai.getAdName()}, null);
		InfoRowHelper.getLabelView(clType).setTextSize(16);
		InfoRowHelper.getValueView(clType).setTextSize(14);
		InfoRowHelper.getValueView(clType).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.setUp(clXn, new String[]{"学    年", ai.getAi_yearvalue()}, null);
		InfoRowHelper.getLabelView(clXn).setTextSize(16);
		InfoRowHelper.getValueView(clXn).setTextSize(14);
		InfoRowHelper.getValueView(clXn).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.setUp(clCreateTime, new String[]{"申请时间", ai.getCreateTime()}, null);
		InfoRowHelper.getLabelView(clCreateTime).setTextSize(16);
		InfoRowHelper.getValueView(clCreateTime).setTextSize(14);
		InfoRowHelper.getValueView(clCreateTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		// With "a.jpg,b.jpg" the grid gets two items; when the string is empty the tip and grid
		// keep their layout visibility.
		if (!TextUtils.isEmpty(ai.getAi_img())) {
			String iPics = ai.getAi_img();
			String[] tempPics = iPics.split(",");
			picsAdapter.setItems(Arrays.asList(tempPics));
			tvPicTip.setVisibility(View.VISIBLE);
			rvPics.setVisibility(View.VISIBLE);
		}

		// 审核信息
		List<BaseApprove> approves = data.getZzApprove();
		// Clears earlier rows so loading again does not duplicate the timeline.
		llApproves.removeAllViews();
		// Builds a timeline with one row per approval, plus a first row for the submission itself.
		if (!ListUtils.isEmpty(approves)) {
			// index -1 is the "apply submitted" entry shown before the approvals
			for (int i = -1; i < approves.size(); i++) {

				// Inflated without a parent; the layout params are given at addView.
				ConstraintLayout approveLayout = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.subs_approve_iv, null);
				ImageView ivApprove = approveLayout.findViewById(R.id.iv_icon);
				View vDivider = approveLayout.findViewById(R.id.v_divider);
				TextView tvName = approveLayout.findViewById(R.id.tv_title);
				TextView tvContent = approveLayout.findViewById(R.id.tv_content);
				TextView tvTime = approveLayout.findViewById(R.id.tv_time);

				if (i == -1) {
					View margin = new View(this);
					margin.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
					llApproves.addView(margin, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(this, 16)));
					ivApprove.setImageResource(R.mipmap.ic_approve_pass);
					tvName.setText("发起申请");
					tvContent.setText(data.getAi().getStudentName());
					tvTime.setText(data.getAi().getCreateTime());
				} else {
					// The last approval hides its divider so the line ends there.
					if (i == approves.size() - 1)
						vDivider.setVisibility(View.GONE);
					String status = "";
					// Only status "1" counts as agreed; anything else, null included, gets the
					// disagree label and icon.
					if (TextUtils.equals(approves.get(i).getStatus(), "1")) {
						status = "同意";
						ivApprove.setImageResource(R.mipmap.ic_approve_pass);
					} else {
						status = "不同意";
						ivApprove.setImageResource(R.mipmap.ic_approve_no_pass);
					}
					// Teacher name and bracketed status are drawn in two colours.
					tvName.setText(TextProUtils.addTxtColor4Two2(this, approves.get(i).getTeacherName(), R.color.black_opacity_87, "(" + status + ")", R.color.gray_500));
					tvContent.setText(approves.get(i).getComment());
					tvTime.setText(approves.get(i).getTime());
				}

				llApproves.addView(approveLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
		}

		// Approval mode: clicking pass or reject selects it, unselects the other and stores 1 or 2
		// in approveType for checkInput.
		if (pageType == 2) {
			clApproves.setVisibility(View.VISIBLE);
			AdvanceConverter.setTip(clResultTip, "审核结果");
			AdvanceConverter.setTip(clResultReasonTip, "审核意见");
			clPass.setOnClickListener(v -> {
				AdvanceConverter.selectPass(clPass);
				this.approveType = 1;
				AdvanceConverter.unselectReject(clReject);
			});
			clReject.setOnClickListener(v -> {
				AdvanceConverter.selectReject(clReject);
				this.approveType = 2;
				AdvanceConverter.unselectPass(clPass);
			});
		} else {
			List<BaseApprove> approveList = data.getZzApprove();
			if (!ListUtils.isEmpty(approveList)) {
				clApproveResult.setVisibility(View.VISIBLE);
				clApproveComment.setVisibility(View.VISIBLE);

				for (BaseApprove baseApprove : approveList) {
					// Fills the result rows from approvals by the current user, or from every
					// approval when pageType is 4; with several matches the last one's values
					// remain, since each overwrites the rows.
					if (TextUtils.equals(baseApprove.getTeacherUnique(), userDataProvider.getUserPropertySubs("subs_unique")) || pageType == 4) {
						int type = -1;
						// Status is compared as text; a value outside 0 to 2 leaves type -1 and an
						// empty result.
						switch (String.valueOf(baseApprove.getStatus())) {
							case "0":
								type = 0;
								break;
							case "1":
								type = 1;
								break;
							case "2":
								type = 2;
								break;
						}
						String result = "";
						switch (type) {
							case 0:
								result = "审核申请中";
								break;
							case 1:
								// addTxtColor returns markup that Html.fromHtml renders when the
								// value is set below.
								result = TextProUtils.addTxtColor("审核已通过", "#2196f3");
								break;
							case 2:
								result = TextProUtils.addTxtColor("审核未通过", "#F44336");
								break;
						}
						// The value starts empty and is replaced with the rendered result next.
						InfoRowHelper.setUp(clApproveResult, new String[]{"审核结果", ""}, null);
						InfoRowHelper.getLabelView(clApproveResult).setTextSize(16);
						InfoRowHelper.getValueView(clApproveResult).setTextSize(14);
						InfoRowHelper.getValueView(clApproveResult).setText(Html.fromHtml(result));

						InfoRowHelper.setUp(clApproveComment, new String[]{"审核意见", baseApprove.getComment(), "0"}, null);
						InfoRowHelper.getLabelView(clApproveComment).setTextSize(16);
						InfoRowHelper.getValueView(clApproveComment).setTextSize(14);
						InfoRowHelper.getValueView(clApproveComment).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

						InfoRowHelper.setUp(clFinishTime, new String[]{"审核时间", baseApprove.getTime()}, null);
						InfoRowHelper.getLabelView(clFinishTime).setTextSize(16);
						InfoRowHelper.getValueView(clFinishTime).setTextSize(14);
						InfoRowHelper.getValueView(clFinishTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

						clApproveResult.setVisibility(View.VISIBLE);
						clApproveComment.setVisibility(View.VISIBLE);
						clFinishTime.setVisibility(View.VISIBLE);
					}
				}
			}
			// Outside approval mode the form and submit button are hidden; setupToolbarAction can
			// still show the button.
			clApproves.setVisibility(View.GONE);
			btnSubmit.setVisibility(View.GONE);
		}
	}

	private void submitPass() {
		// applyId and comment are set on the presenter before start, as in loadData and withdraw.
		getPresenter().applyId = commonBean.getId();
		getPresenter().comment = etContent.getText().toString();
		getPresenter().start(76);
	}

	private void submitReject() {
		getPresenter().applyId = commonBean.getId();
		getPresenter().comment = etContent.getText().toString();
		getPresenter().start(77);
	}

	private boolean checkInput() {
		// 0 means neither pass nor reject has been clicked yet.
		if (approveType == 0) {
			Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT).show();
			return false;
		}
		// Only a fully empty comment is refused; whitespace passes.
		if (TextUtils.isEmpty(etContent.getText())) {
			Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	private void loadData() {
		// The presenter's applyId must be set before start, as for every request here.
		getPresenter().applyId = commonBean.getId();
		getPresenter().start(75);
	}

	private void setupToolbarAction(CommonBean commonBean, XjgrDetailData data) {
		// Role 2 gets a toolbar action that copies the student's name, apply time and approvals
		// into commonBean before opening the flow page, so the bean is changed in place.
		if (commonBean.getRole() == 2) {
			ToolbarHelper.setAction(
					mFakeToolbar,
					"审核进度",
					v -> {
						commonBean.setName(data.getAi().getStudentName());
						commonBean.setApplyDate(data.getAi().getCreateTime());
						commonBean.setApproves(data.getZzApprove());
						navigator.toFlowDetail2Page(this, commonBean);
					}
			);
		}

		// For role 2 on type 3 the button is relabelled and its submit listener is replaced by
		// withdraw, which shows a wait dialog that onError hides on failure.
		if (commonBean.getRole() == 2 && pageType == 3) {
			btnSubmit.setText("撤    销");
			btnSubmit.setOnClickListener(v -> {
				showWaitDialog();
				withdraw();
			});
			btnSubmit.setVisibility(View.VISIBLE);
		}
	}
}
