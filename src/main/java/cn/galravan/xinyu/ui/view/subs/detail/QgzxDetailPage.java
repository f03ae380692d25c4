/*
 * Shows one application record as a set of info rows plus an approval timeline and, depending on
 * the page type passed in the intent, lets the user approve, reject or withdraw it. getIntentData
 * reads the bean and page type, initView puts the state view in loading, and loadDetail sends the
 * bean's id to ApplyPresenter under LOAD_DETAIL. The presenter answers through onInvalidateUI,
 * which fills the rows, adds the toolbar and withdraw actions and shows the content, or through
 * onError. Approve and withdraw requests set id, and comment where needed, on the presenter before
 * start; any successful action returns RESULT_OK and finishes the page.
 */
package cn.galravan.xinyu.ui.view.subs.detail;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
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

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;
import cn.galravan.xinyu.model.entity.element.subs.data.QgzxDetailData;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class QgzxDetailPage extends BaseActivity<ApplyPresenter>
		implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.cl_name)
	ConstraintLayout clName;
	@BindView(R.id.cl_xn)
	ConstraintLayout clXn;
	@BindView(R.id.cl_gwmc)
	ConstraintLayout clGwmc;
	@BindView(R.id.cl_gwsm)
	ConstraintLayout clGwsm;
	@BindView(R.id.cl_approve_result)
	ConstraintLayout clApproveResult;
	@BindView(R.id.cl_approve_comment)
	ConstraintLayout clApproveComment;
	@BindView(R.id.cl_finish_time)
	ConstraintLayout clFinishTime;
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
	@BindView(R.id.cl_create_time)
	ConstraintLayout clCreateTime;
	@BindView(R.id.ll_approves)
	LinearLayout llApproves;

	/**
	 * Set when LOAD_DETAIL succeeds; null until then.
	 */
	QgzxDetailData detailData;
	/**
	 * Chosen by the caller through createIntent, and -1 when the extra is absent, which gives an
	 * empty title and the read-only layout. 2 is approval mode, 3 can add a withdraw button, and 4
	 * shows results from every approval.
	 */
	int pageType;
	/**
	 * Every presenter request reads its id, so this must be present in the intent.
	 */
	CommonBean bean;

	/**
	 * Both extras use the base activity's keys, the same ones getIntentData reads back.
	 */
	public static Intent createIntent(Context context, CommonBean bean, int type) {
		Intent intent = new Intent(context, QgzxDetailPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, bean);
		intent.putExtra(INTENT_EXTRA_TYPE, type);
		return intent;
	}

	@Override
	protected void getIntentData() {
		bean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
		pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
	}

	@Override
	protected void initView() {
		// Retrying from the error state reruns onLoadingTask, which repeats the detail request.
		StateViewHelper.setRetryListener(multiStateView, v -> onLoadingTask());
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_detail_qgzx;
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		ResultException error = ExceptionHandler.handleException(e);
		switch (error.getErrCode()) {
			case 0:
			case 100: {
				Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();

				StateViewHelper.setErrorTitle(multiStateView, "");
				StateViewHelper.setErrorMessage(multiStateView, error.getMessage());
				multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				break;
			}
			default:
				resultErrorHelper.handler(this, multiStateView, null, requestCode, e);
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	@Override
	protected void setUpListener() {
		// approveAction decides which request is sent, and checkInput blocks the click until a
		// choice and a comment exist. In modes other than 2 the button is hidden, or bindActions
		// replaces this listener.
		btnSubmit.setOnClickListener(v -> {
			if (checkInput()) {
				if (approveAction == 1) {
					submitPass();
				} else {
					submitReject();
				}
			}
		});
	}

	@Override
	protected void setUpAdapter() {

	}

	@Override
	protected void setUpToolbarView() {
		// Modes 1, 3 and 4 share one title and mode 2 has its own; any other value leaves the
		// title empty.
		String title = "";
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
		ToolbarHelper.setOnClickListener(mFakeToolbar, null);
	}

	@Override
	public void onItemClick(int viewType, Object data, int position, View view) {

	}

	private void cancelApply() {
		getPresenter().id = bean.getId();
		getPresenter().start(CANCEL_APPLY);
	}

	/**
	 * Fills the five fixed info rows with one title size, content size and color, rebuilds the
	 * timeline, then switches between approval mode and read-only mode.
	 */
	private void fillDetail(QgzxDetailData data) {
		String[] values1 = {"申请人", data.getStudentName()};
		InfoRowHelper.setRow(clName, values1, null);
		InfoRowHelper.getTitleView(clName).setTextSize(16f);
		InfoRowHelper.getContentView(clName).setTextSize(14f);
		InfoRowHelper.getContentView(clName).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		String[] values2 = {"学    年", data.getTerm()};
		InfoRowHelper.setRow(clXn, values2, null);
		InfoRowHelper.getTitleView(clXn).setTextSize(16f);
		InfoRowHelper.getContentView(clXn).setTextSize(14f);
		InfoRowHelper.getContentView(clXn).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		String[] values3 = {"岗位名称", data.getWsName()};
		InfoRowHelper.setRow(clGwmc, values3, null);
		InfoRowHelper.getTitleView(clGwmc).setTextSize(16f);
		InfoRowHelper.getContentView(clGwmc).setTextSize(14f);
		InfoRowHelper.getContentView(clGwmc).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		String[] values4 = {"岗位说明", data.getRemark()};
		InfoRowHelper.setRow(clGwsm, values4, null);
		InfoRowHelper.getTitleView(clGwsm).setTextSize(16f);
		InfoRowHelper.getContentView(clGwsm).setTextSize(14f);
		InfoRowHelper.getContentView(clGwsm).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		String[] values5 = {"申请时间", data.getTime()};
		InfoRowHelper.setRow(clCreateTime, values5, null);
		InfoRowHelper.getTitleView(clCreateTime).setTextSize(16f);
		InfoRowHelper.getContentView(clCreateTime).setTextSize(14f);
		InfoRowHelper.getContentView(clCreateTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		List<BaseApprove> myApproves = data.getApproves();
		llApproves.removeAllViews();

		// llApproves is cleared first, so calling fillDetail a second time, for example after a
		// retry, does not show any entry twice. With an empty list the timeline is left out
		// entirely, including the start entry.
		if (!ListUtils.isEmpty(myApproves)) {
			// index -1 is the "application started" entry, followed by one entry per approval
			for (int i = -1; i < myApproves.size(); i++) {
				// Inflated without a parent, so the layout params given to addView below decide
				// its width and height.
				ConstraintLayout clApproveItem = (ConstraintLayout) LayoutInflater.from(this)
						.inflate(R.layout.subs_approve_iv, null);
				ImageView ivTag = (ImageView) clApproveItem.findViewById(R.id.iv_icon);
				View vDivider = clApproveItem.findViewById(R.id.v_divider);
				TextView tvTitle = (TextView) clApproveItem.findViewById(R.id.tv_title);
				TextView tvContent = (TextView) clApproveItem.findViewById(R.id.tv_content);
				TextView tvTime = (TextView) clApproveItem.findViewById(R.id.tv_time);

				// The start entry gets a 16dp white spacer above it, always uses the pass icon,
				// and shows the applicant name and the application time.
				if (i == -1) {
					View space = new View(this);
					space.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
					llApproves.addView(space,
							new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(this, 16f)));
					ivTag.setImageResource(R.mipmap.ic_approve_pass);
					tvTitle.setText("发起申请");
					tvContent.setText(data.getStudentName());
					tvTime.setText(data.getTime());
				} else {
					// The last approval hides its divider so the connector line ends there. For
					// example, with two approvals i runs -1, 0, 1, giving three entries, and only
					// i == 1 loses its divider.
					if (i == myApproves.size() - 1) {
						vDivider.setVisibility(View.GONE);
					}
					String result = "";
					// Only status "1" counts as agreed; any other value, null included, gives the
					// disagreed label and icon.
					if (TextUtils.equals(myApproves.get(i).getStatus(), "1")) {
						result = "同意";
						ivTag.setImageResource(R.mipmap.ic_approve_pass);
					} else {
						result = "不同意";
						ivTag.setImageResource(R.mipmap.ic_approve_no_pass);
					}
					tvTitle.setText(
							TextProUtils.addTxtColor4Two2(this, myApproves.get(i).getTeacherName(), R.color.black_opacity_87, "(" + result + ")", R.color.gray_500)
					);
					tvContent.setText(myApproves.get(i).getComment());
					tvTime.setText(myApproves.get(i).getTime());
				}
				llApproves.addView(clApproveItem,
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT));
			}
		}

		// Approval mode shows the result choice and the comment input, and leaves the submit
		// button as laid out.
		if (pageType == 2) {
			clApproves.setVisibility(View.VISIBLE);
			AdvanceConverter.setLabel(clResultTip, "审核结果");
			AdvanceConverter.setLabel(clResultReasonTip, "审核意见");

			// Choosing one option clears the other, so approveAction always matches the
			// highlighted choice.
			clPass.setOnClickListener(v -> {
				AdvanceConverter.selectPass(clPass);
				approveAction = 1;
				AdvanceConverter.clearReject(clReject);
			});

			clReject.setOnClickListener(v -> {
				AdvanceConverter.selectReject(clReject);
				approveAction = 2;
				AdvanceConverter.clearPass(clPass);
			});
		} else {
			// In read-only modes the result rows are filled from the approval whose teacher id
			// matches the current user, or from each approval in mode 4. Each later match
			// overwrites the rows, so the last match is what shows.
			List<BaseApprove> collegeApproves = data.getApproves();
			if (!ListUtils.isEmpty(collegeApproves)) {
				for (BaseApprove collegeApprove : collegeApproves) {
					if (TextUtils.equals(
							String.valueOf(collegeApprove.getTeacherUnique()),
							userDataProvider.getUserPropertySubs("subs_unique")) ||
							pageType == 4) {
						String result = "";
						// A null status is mapped to an empty string first, because a switch on a
						// null String throws NullPointerException; any other status gives an empty
						// result.
						switch (collegeApprove.getStatus() == null ? "" : collegeApprove.getStatus()) {
							case "0":
								result = "审核申请中";
								break;
							case "1":
								result = TextProUtils.addTxtColor("审核已通过", "#2196f3");
								break;
							case "2":
								result = TextProUtils.addTxtColor("审核未通过", "#F44336");
								break;
							default:
								result = "";
								break;
						}
						// The content starts empty and is replaced a few lines below with the
						// result rendered through Html.fromHtml.
						String[] values6 = {"审核结果", ""};
						InfoRowHelper.setRow(clApproveResult, values6, null);
						InfoRowHelper.getTitleView(clApproveResult).setTextSize(16f);
						InfoRowHelper.getContentView(clApproveResult).setTextSize(14f);
						InfoRowHelper.getContentView(clApproveResult).setText(Html.fromHtml(result));

						String[] values7 = {"审核意见", collegeApprove.getComment()};
						InfoRowHelper.setRow(clApproveComment, values7, null);
						InfoRowHelper.getTitleView(clApproveComment).setTextSize(16f);
						InfoRowHelper.getContentView(clApproveComment).setTextSize(14f);
						InfoRowHelper
								.getContentView(clApproveComment).setTextColor(ContextCompat
								.getColor(this, R.color.black_opacity_54));

						String[] values8 = {"审核时间", collegeApprove.getTime()};
						InfoRowHelper.setRow(clFinishTime, values8, null);
						InfoRowHelper.getTitleView(clFinishTime).setTextSize(16f);
						InfoRowHelper.getContentView(clFinishTime).setTextSize(14f);
						InfoRowHelper
								.getContentView(clFinishTime).setTextColor(ContextCompat
								.getColor(this, R.color.black_opacity_54));

						clApproveResult.setVisibility(View.VISIBLE);
						clApproveComment.setVisibility(View.VISIBLE);
						clFinishTime.setVisibility(View.VISIBLE);
					}
				}
			}
			// Hidden after the loop, so read-only modes never offer approve or reject; bindActions
			// may show the button again as a withdraw button.
			clApproves.setVisibility(View.GONE);
			btnSubmit.setVisibility(View.GONE);
		}
	}

	// 1: pass, 2: reject, 0: nothing chosen yet
	int approveAction;

	/**
	 * Runs before any approve request: a choice must be made first, then a non-empty comment, and
	 * each failure shows its own toast.
	 */
	private boolean checkInput() {
		if (approveAction == 0) {
			Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT).show();
			return false;
		} else if (TextUtils.isEmpty(etContent.getText())) {
			Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT).show();
			return false;
		} else {
			return true;
		}
	}

	private void submitPass() {
		getPresenter().id = bean.getId();
		getPresenter().comment = etContent.getText().toString();
		getPresenter().start(APPROVE_PASS);
	}

	private void submitReject() {
		getPresenter().id = bean.getId();
		getPresenter().comment = etContent.getText().toString();
		getPresenter().start(APPROVE_REJECT);
	}

	/**
	 * Request ids passed to start() and switched on in onInvalidateUI; they must stay distinct so
	 * each result reaches the right case.
	 */
	static final int APPROVE_PASS = 0x38;
	static final int APPROVE_REJECT = 0x39;
	static final int CANCEL_APPLY = 0x3a;
	static final int LOAD_DETAIL = 0x37;

	private void loadDetail() {
		getPresenter().id = bean.getId();
		getPresenter().start(LOAD_DETAIL);
	}


	/**
	 * Only role 2 gets the progress action, which copies the name, date and approvals from the
	 * loaded data onto the bean before opening the flow page. In mode 3 it also turns the submit
	 * button into a withdraw button, replacing the approve listener.
	 */
	private void bindActions(CommonBean bean, QgzxDetailData detailData) {
		if (bean.getRole() == 2) {

			ToolbarHelper.setRightAction(mFakeToolbar, "审核进度", v -> {
				bean.setName(detailData.getStudentName());
				bean.setApplyDate(detailData.getTime());
				bean.setApproves(detailData.getApproves());
				navigator.toFlowDetail2Page(this, bean);
			});
			if (pageType == 3) {
				btnSubmit.setText("撤    销");
				btnSubmit.setOnClickListener(v -> {
					// Success finishes the page; an error dismisses the wait dialog in onError.
					showWaitDialog();
					cancelApply();
				});
				btnSubmit.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern pattern, int requestId, int status) {

	}

	@Override
	public void onInvalidateView(Object target, Object data) {

	}

	@Override
	public void onInvalidateUI(Subs_DataPattern pattern, int requestId) {
		switch (requestId) {
			case LOAD_DETAIL:
				detailData = (QgzxDetailData) pattern.getData();
				fillDetail(detailData);
				bindActions(bean, detailData);
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case APPROVE_PASS:
			case APPROVE_REJECT:
			case CANCEL_APPLY:
				Toast.makeText(this, pattern.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}
}
