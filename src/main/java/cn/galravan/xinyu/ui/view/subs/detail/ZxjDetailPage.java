/*
 * Shows one application's details and lets the user approve, reject or withdraw it through
 * numbered presenter requests. createIntent packs a CommonBean and a page type, and getIntentData
 * unpacks them. Loading sets the bean's id on the presenter and starts request 51. Its result
 * comes back in onInvalidateUI, which fills the info rows, the picture grid and the approval
 * timeline, then adds role-based actions. Page type 2 submits pass or reject as request 52 or 53.
 * A success for 52, 53 or 54 shows the server message, returns RESULT_OK and finishes, while
 * failures arrive in onError.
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
import cn.galravan.xinyu.model.entity.element.subs.data.ZxjDetailData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Request codes used with this presenter: 51 loads the detail, 52 passes, 53 rejects, 54
 * withdraws; results return with the same code.
 */
@RequiresPresenter(ApplyPresenter.class)
public class ZxjDetailPage extends BaseActivity<ApplyPresenter>
		implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {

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
	/**
	 * Built in setUpAdapter; holds picture URL strings, each shown by ImageIV2.
	 */
	RecyclerMultiAdapter picAdapter;
	/**
	 * Read from the intent; its id becomes the presenter's applyId for every request, so it must
	 * be present before loadDetail runs.
	 */
	CommonBean bean;

	//pageType=1||3||4 详情 ,2 审核 ;
	int pageType;
	//1 审批通过 ,2 不通过
	int reviewResult;
	/**
	 * Set only when request 51 succeeds; onItemClick splits its URL list again, so it relies on
	 * this being set by then.
	 */
	ZxjDetailData detailData;

	/**
	 * The state argument is stored as the page type, which chooses the toolbar title and whether
	 * the approval panel is shown.
	 */
	public static Intent createIntent(Context context, CommonBean bean, int state) {
		Intent intent = new Intent(context, ZxjDetailPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, bean);
		intent.putExtra(INTENT_EXTRA_TYPE, state);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_detail_zxj;
	}

	/**
	 * applyId and the typed comment are put on the presenter before request 52 starts.
	 */
	private void submitPass() {
		getPresenter().applyId = bean.getId();
		getPresenter().comment = etContent.getText().toString();
		getPresenter().start(52);
	}

	/**
	 * Same as submitPass except for request code 53.
	 */
	private void submitReject() {
		getPresenter().applyId = bean.getId();
		getPresenter().comment = etContent.getText().toString();
		getPresenter().start(53);
	}

	@Override
	protected void getIntentData() {
		bean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
		// A missing type gives -1; it matches no title case, leaving the title empty, and takes
		// the read-only branch in showDetail.
		pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
	}

	@Override
	protected void initView() {
		// Retry reruns onLoadingTask, which reissues request 51.
		StateViewHelper.setRetryListener(multiStateView, v -> this.onLoadingTask());
		// The view stays in the loading state until request 51 ends in content or an error.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		// The wait dialog is hidden on every error, including a failed withdraw.
		hideWaitDialog();
		ResultException er = ExceptionHandler.handleException(e);
		int code = er.getErrCode();

		// Codes 0 and 100 are shown here as a toast plus the error state with the message; all
		// other codes go to the shared helper along with the request code.
		if (code == 0 || code == 100) {
			Toast.makeText(this, er.getMessage(), Toast.LENGTH_LONG).show();
			// An empty title leaves only the message in the error view.
			StateViewHelper.setErrorTitle(multiStateView, "");
			StateViewHelper.setErrorMessage(multiStateView, er.getMessage());
			multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
		} else {
			resultErrorHelper.handler(this, multiStateView, null, requestCode, e);
		}
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	@Override
	protected void setUpAdapter() {
		// Four grid columns; the decoration is given the same column count of 4.
		rvPics.setLayoutManager(new GridLayoutManager(this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		picAdapter = AdapterBuilder
				.create().bind(String.class, ImageIV2.class)
				.withContext(this).into(rvPics);
		rvPics.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		// Validation rules out reviewResult 0, so any other value means reject here; for page type
		// 3, bindFlowEntry later replaces this listener.
		btnSubmit.setOnClickListener(v -> {
			if (validateApproval()) {
				if (reviewResult == 1) {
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
		// Types 1, 3 and 4 get the detail title and type 2 the approval title; any other value,
		// including -1, leaves the title empty.
		switch (pageType) {
			case 1:
			case 3:
			case 4:
				title = "详情";
				break;
			case 2:
				title = "审批";
				break;
		}
		ToolbarHelper.setTitle(mFakeToolbar, title);
		// Passing null leaves the title without a click action.
		ToolbarHelper.setTitleClickListener(mFakeToolbar, null);
	}

	private void withdraw() {
		getPresenter().applyId = bean.getId();
		getPresenter().start(54);
	}

	/**
	 * Every info row uses the same style: title size 16, value size 14 and, for plain values,
	 * colour black_opacity_54.
	 */
	private void showDetail(ZxjDetailData detailData) {
		InfoRowHelper.bindRow(clName, new String[]{"申请人", detailData.getAsStudentName()}, null);
		InfoRowHelper.titleView(clName).setTextSize(16);
		InfoRowHelper.valueView(clName).setTextSize(14);
		InfoRowHelper.valueView(clName).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
		InfoRowHelper.bindRow(clStuNumber, new String[]{"学    号", detailData.getStudentStuid()}, null);
		InfoRowHelper.titleView(clStuNumber).setTextSize(16);
		InfoRowHelper.valueView(clStuNumber).setTextSize(14);
		InfoRowHelper.valueView(clStuNumber).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
		// The value reads profession then class in brackets, e.g. "A(B)"; a null part shows as
		// "null" because of string concatenation.
		InfoRowHelper.bindRow(clClass, new String[]{"专业班级", detailData
				.getProfession() + "(" + detailData.getClassName() + ")"}, null);
		InfoRowHelper.titleView(clClass).setTextSize(16);
		InfoRowHelper.valueView(clClass).setTextSize(14);
		InfoRowHelper.valueView(clClass).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
		InfoRowHelper.bindRow(clType, new String[]{"奖学金类型", detailData
				.getAsType()}, null);
		InfoRowHelper.titleView(clType).setTextSize(16);
		InfoRowHelper.valueView(clType).setTextSize(14);
		InfoRowHelper.valueView(clType).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
		InfoRowHelper.bindRow(clCreateTime, new String[]{"申请时间", detailData.getCreate()}, null);
		InfoRowHelper.titleView(clCreateTime).setTextSize(16);
		InfoRowHelper.valueView(clCreateTime).setTextSize(14);
		InfoRowHelper.valueView(clCreateTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
		// asUrl is a comma-separated list, e.g. "a.jpg,b.jpg" gives two grid items; the tip and
		// grid become visible only when it is non-empty.
		if (!TextUtils.isEmpty(detailData.getAsUrl())) {
			String[] pics = detailData.getAsUrl().split(",");
			picAdapter.setItems(Arrays.asList(pics));
			tvPicTip.setVisibility(View.VISIBLE);
			rvPics.setVisibility(View.VISIBLE);
		}
		List<BaseApprove> approvesList = detailData.getApproves();
		// Clearing first keeps a reload from doubling the timeline.
		llApproves.removeAllViews();
		if (!ListUtils.isEmpty(approvesList)) {
			// index -1 is the applicant's own "submitted" entry before the approvers
			for (int i = -1; i < approvesList.size(); i++) {
				// The view is inflated with no parent, so its layout params come from the addView
				// call below.
				ConstraintLayout approveCl = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.subs_approve_iv, null);
				ImageView iv = approveCl.findViewById(R.id.iv_icon);
				View divider = approveCl.findViewById(R.id.v_divider);
				TextView tvTitle = approveCl.findViewById(R.id.tv_title);
				TextView tvContent = approveCl.findViewById(R.id.tv_content);
				TextView tvTime = approveCl.findViewById(R.id.tv_time);
				if (i == -1) {
					View view = new View(this);
					view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
					// The timeline starts with a 16dp white spacer.
					llApproves.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							DimenUtil.dp2px(this, 16)));
					iv.setImageResource(R.mipmap.ic_approve_pass);
					tvTitle.setText("发起申请");
					tvContent.setText(detailData.getAsStudentName());
					tvTime.setText(detailData.getCreate());
				} else {
					// With 3 approvers the loop visits -1, 0, 1 and 2, and only entry 2 hides its
					// divider; the applicant's entry always keeps one.
					if (i == approvesList.size() - 1) {
						divider.setVisibility(View.GONE);
					}
					String str = "";
					// Only status "1" counts as agreed; "0", "2", null or any other value shows
					// the no-pass icon and text.
					if (TextUtils.equals(approvesList.get(i).getStatus(), "1")) {
						iv.setImageResource(R.mipmap.ic_approve_pass);
						str = "同意";
					} else {
						iv.setImageResource(R.mipmap.ic_approve_no_pass);
						str = "不同意";
					}
					// The teacher's name is coloured black_opacity_87 and the bracketed verdict
					// gray_500.
					tvTitle.setText(TextProUtils.addTxtColor4Two2(this, approvesList.get(i).getTeacherName(), R.color.black_opacity_87, "(" +
							str + ")", R.color.gray_500));
					tvContent.setText(approvesList.get(i).getComment());
					tvTime.setText(approvesList.get(i).getTime());
				}
				llApproves.addView(approveCl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
			}
		}
		// In approval mode each tap selects one option, deselects the other and records 1 for pass
		// or 2 for reject.
		if (pageType == 2) {
			clApproves.setVisibility(View.VISIBLE);
			AdvanceConverter.setLabel(clResultTip, "审核结果");
			AdvanceConverter.setLabel(clResultReasonTip, "审核意见");
			clPass.setOnClickListener(v -> {
				AdvanceConverter.select(clPass);
				reviewResult = 1;
				AdvanceConverter.deselect(clReject);
			});
			clReject.setOnClickListener(v -> {
				AdvanceConverter.selectReject(clReject);
				reviewResult = 2;
				AdvanceConverter.deselectPass(clPass);
			});
		} else {
			// Looks for entries whose teacher unique matches the current user's subs_unique
			// property; each match rewrites the same three rows, so the last match is the one
			// shown.
			List<BaseApprove> list = detailData.getApproves();
			if (!ListUtils.isEmpty(list)) {
				for (BaseApprove item : list) {
					if (TextUtils.equals(item
							.getTeacherUnique(), userDataProvider
							.getUserPropertySubs("subs_unique"))) {
						int st = -1;
						// A status other than "0", "1" or "2" leaves st at -1, and the result
						// value is then empty. A null status is treated the same way.
						switch (item.getStatus() == null ? "" : item.getStatus()) {
							case "0":
								st = 0;
								break;
							case "1":
								st = 1;
								break;
							case "2":
								st = 2;
								break;
						}
						// 1 gives blue text, 2 red, 0 plain, and anything else an empty string;
						// the result goes through Html.fromHtml, so any markup from addTxtColor
						// takes effect.
						String stateInfo = st == 1 ? TextProUtils
								.addTxtColor("审核已通过", "#2196f3") : st == 2 ? TextProUtils
								.addTxtColor("审核未通过", "#F44336") : st == 0 ? "审核申请中" : "";
						// The value starts empty and is set below as a Spanned, so the colouring
						// is kept.
						InfoRowHelper.bindRow(clApproveResult, new String[]{"审核结果", ""}, null);
						InfoRowHelper.titleView(clApproveResult).setTextSize(16);
						InfoRowHelper.valueView(clApproveResult).setTextSize(14);
						InfoRowHelper.valueView(clApproveResult).setText(Html.fromHtml(stateInfo));
						InfoRowHelper.bindRow(clApproveComment, new String[]{"审核意见", item.getComment()}, null);
						InfoRowHelper.titleView(clApproveComment).setTextSize(16);
						InfoRowHelper.valueView(clApproveComment).setTextSize(14);
						InfoRowHelper.valueView(clApproveComment).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
						InfoRowHelper.bindRow(clFinishTime, new String[]{"审核时间", item.getTime()}, null);
						InfoRowHelper.titleView(clFinishTime).setTextSize(16);
						InfoRowHelper.valueView(clFinishTime).setTextSize(14);
						InfoRowHelper.valueView(clFinishTime).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
						// These three rows become visible only when a matching entry exists.
						clApproveResult.setVisibility(View.VISIBLE);
						clApproveComment.setVisibility(View.VISIBLE);
						clFinishTime.setVisibility(View.VISIBLE);
					}
				}
			}
			// Read-only types hide the panel and the button; bindFlowEntry runs after this and can
			// show the button again for type 3.
			clApproves.setVisibility(View.GONE);
			btnSubmit.setVisibility(View.GONE);
		}
	}

	private boolean validateApproval() {
		// 0 is the field's initial value, meaning neither option has been tapped.
		if (reviewResult == 0) {
			Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT).show();
			return false;
		}
		// Only an empty comment is blocked; whitespace alone passes, since TextUtils.isEmpty
		// checks only length.
		if (TextUtils.isEmpty(etContent.getText())) {
			Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	private void loadDetail() {
		getPresenter().applyId = bean.getId();
		getPresenter().start(51);
	}

	private void bindFlowEntry(CommonBean bean, ZxjDetailData detailData) {
		// Only role 2 gets the progress action; it copies the name, date and approvals into the
		// intent's bean before opening the flow page.
		if (bean.getRole() == 2) {
			ToolbarHelper.setAction(mFakeToolbar, "审核进度", view -> {
				bean.setName(detailData.getAsStudentName());
				bean.setApplyDate(detailData.getCreate());
				bean.setApproves(detailData.getApproves());
				navigator.toFlowDetail2Page(ZxjDetailPage.this, bean);
			});
			// For type 3 the button becomes withdraw, replacing the submit listener; on success
			// the activity finishes, and on error onError hides the dialog.
			if (pageType == 3) {
				btnSubmit.setText("撤    销");
				btnSubmit.setOnClickListener(v -> {
					showWaitDialog();
					withdraw();
				});
				btnSubmit.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onItemClick(int code, Object object, int position, View view) {
		// Only click code 1005 (1001 + 4) opens the photo viewer.
		if (code == 1001 + 4) {
			// The same string is split again, so position lines up with the adapter's items; the
			// cast holds because GridLayoutManager extends LinearLayoutManager.
			String[] pics = detailData.getAsUrl().split(",");
			navigator.navigateToPhotoView(ZxjDetailPage.this, position, new ArrayList<String>(Arrays
					.asList(pics)), ((LinearLayoutManager) rvPics.getLayoutManager()));
		}
	}

	@Override
	public void onInvalidateUI(Subs_DataPattern dataSet, int requestCode) {
		switch (requestCode) {
			case 51:
				detailData = (ZxjDetailData) dataSet.getData();
				showDetail(detailData);
				// This runs after showDetail, so its changes to the button override the GONE set
				// there.
				bindFlowEntry(bean, detailData);
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 52:
			case 54:
			case 53:
				Toast.makeText(this, dataSet.getMessage(), Toast.LENGTH_SHORT).show();
				// A caller that started this page for a result gets RESULT_OK after any of the
				// three actions succeeds.
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onInvalidateView(Object dataSet, Object requestCode) {

	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern dataSet, int requestCode, int handleState) {

	}
}
