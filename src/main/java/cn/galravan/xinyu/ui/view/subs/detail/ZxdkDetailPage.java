/*
 * Shows one application's details and approval history, and lets the viewer approve, reject or
 * withdraw it, depending on the page type and the bean's role. The bean and page type arrive
 * through the intent built by newIntent. loadDetail writes the bean id into the presenter and
 * starts request 59, and the presenter answers through onInvalidateUI or onError. A 59 answer
 * fills the info rows, attachment thumbnails, approval timeline and bottom controls. Requests 60,
 * 61 and 62 share the presenter's id and content fields, and each one that succeeds closes the
 * page with RESULT_OK.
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
import cn.galravan.xinyu.model.entity.element.subs.data.ZxdkDetailData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The presenter is shared state for every request: callers set its public id (and content) fields
 * first and then call start with a request number, and the same number comes back as the address
 * in onInvalidateUI.
 */
@RequiresPresenter(ApplyPresenter.class)
public class ZxdkDetailPage extends BaseActivity<ApplyPresenter>
										implements ItemClickListener,
										XCallBackPlus<Subs_DataPattern> {

	@BindView(R.id.ll_approves) LinearLayout llApproves;
	@BindView(R.id.multiStateView) MultiStateView multiStateView;
	@BindView(R.id.cl_name) ConstraintLayout clName;
	@BindView(R.id.cl_stu_number) ConstraintLayout clStuNumber;
	@BindView(R.id.cl_zzm) ConstraintLayout clZzm;
	@BindView(R.id.cl_jdr) ConstraintLayout clJdr;
	@BindView(R.id.cl_jdr_gx) ConstraintLayout clJdrgx;
	@BindView(R.id.cl_sfpks) ConstraintLayout clSfpks;
	@BindView(R.id.cl_type) ConstraintLayout clType;
	@BindView(R.id.cl_yhks) ConstraintLayout clYhks;
	@BindView(R.id.cl_je) ConstraintLayout clJe;
	@BindView(R.id.cl_edu) ConstraintLayout clEdu;
	@BindView(R.id.cl_dkyt) ConstraintLayout clDkyt;
	@BindView(R.id.cl_xn) ConstraintLayout clXn;
	@BindView(R.id.cl_nx) ConstraintLayout clNx;
	@BindView(R.id.cl_create_time) ConstraintLayout clCreateTime;
	@BindView(R.id.tv_pic_tip) TextView tvPicTip;
	@BindView(R.id.rv_pics) RecyclerView rvPics;
	@BindView(R.id.cl_approves_root) ConstraintLayout clApproves;
	@BindView(R.id.et_content) EditText etContent;
	@BindView(R.id.btn_submit) Button btnSubmit;
	@BindView(R.id.cl_pass) ConstraintLayout clPass;
	@BindView(R.id.cl_reject) ConstraintLayout clReject;
	@BindView(R.id.cl_approve_result_tip) ConstraintLayout clResultTip;
	@BindView(R.id.cl_approve_reason_tip) ConstraintLayout clResultReasonTip;
	@BindView(R.id.cl_approve_result) ConstraintLayout clApproveResult;
	@BindView(R.id.cl_approve_comment) ConstraintLayout clApproveComment;
	@BindView(R.id.cl_finish_time) ConstraintLayout clFinishTime;

	/**
	 * Both arrays are indexed directly by numeric fields of the loaded detail in bindDetail, so
	 * each field value must lie inside its array's range.
	 */
	@BindArray(R.array.subs_dk_type) String[] dkType;
	@BindArray(R.array.subs_edu_type) String[] eduType;

	CommonBean bean;
	/**
	 * pageType comes from the intent and is -1 when the extra is missing. approveResult stays 0
	 * until one of the option rows is tapped, which sets it to 1 for pass or 2 for reject;
	 * checkApproveInput rejects 0.
	 */
	int pageType, approveResult;
	/**
	 * Created in setUpAdapter and filled in bindDetail with the comma-split attachment paths.
	 */
	RecyclerMultiAdapter adapter;
	/**
	 * Kept after a 59 answer so onItemClick can rebuild the picture list; it stays null until
	 * then.
	 */
	ZxdkDetailData detailData;

	/**
	 * The bean and type written here are read back under the same keys in getIntentData.
	 */
	public static Intent newIntent(Context context, CommonBean bean, int type) {
		Intent intent = new Intent(context, ZxdkDetailPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, bean);
		intent.putExtra(INTENT_EXTRA_TYPE, type);
		return intent;
	}

	/**
	 * 通过or不通过
	 */
	private void submitApprovePass() {
		// Sends the approval with the typed comment as request 60; onInvalidateUI handles that
		// number by showing the message and finishing.
		getPresenter().id = bean.getId();
		getPresenter().content = etContent.getText().toString();
		getPresenter().start(60);
	}

	/**
	 * Identical to submitApprovePass except for request number 61, which onInvalidateUI handles
	 * the same way.
	 */
	private void submitApproveReject() {
		getPresenter().id = bean.getId();
		getPresenter().content = etContent.getText().toString();
		getPresenter().start(61);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_detail_zxdk;
	}

	@Override
	protected void getIntentData() {
		bean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
		// A missing type yields -1, which matches no title case and no pageType branch, so the
		// page then shows read-only details under an empty title.
		pageType = getIntent().getIntExtra(
						INTENT_EXTRA_TYPE,
						-1);
	}

	@Override
	protected void initView() {
		// A retry from the error state goes through onLoadingTask to loadDetail, so it repeats
		// request 59 with the same bean id.
		StateViewHelper.setRetryListener(
						multiStateView,
						view -> onLoadingTask());
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable e, int code) {
		hideWaitDialog();
		ResultException resultException = ExceptionHandler.handleException(e);
		// Codes 0 and 100 are shown both as a long toast and as the message of the error state,
		// with an empty title; every other code goes to resultErrorHelper together with the
		// failing request number.
		switch (resultException.getErrCode()) {
			case 0:
			case 100:
				Toast.makeText(
								this,
								resultException.getMessage(),
								Toast.LENGTH_LONG)
								.show();
				StateViewHelper.setErrorTitle(multiStateView, "");
				StateViewHelper.setErrorMessage(multiStateView, resultException.getMessage());
				multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				break;
			default:
				resultErrorHelper.handler(
								this,
								multiStateView,
								null,
								code,
								e);
				break;
		}
	}

	@Override
	public void onInvalidateUI(Subs_DataPattern data, int address) {
		// Only 59 carries detail data; 60, 61 and 62 are action results that end the page, and any
		// other address is ignored.
		switch (address) {
			case 59:
				ZxdkDetailData detailData = (ZxdkDetailData) data.getData();// 获取各项数据
				this.detailData = detailData;
				bindDetail(detailData);// 根据数据绑定UI
				bindProgressButton(
								bean,
								detailData);// 根据状态渲染底部按钮
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 60:
			case 61:
			case 62:
				Toast.makeText(
								this,
								data.getMessage(),
								Toast.LENGTH_SHORT).show();
				// RESULT_OK tells the calling screen that an approve, reject or withdraw request
				// succeeded.
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	@Override
	protected void setUpAdapter() {
		// Thumbnails sit in a four-column grid; GridLayoutManager extends LinearLayoutManager,
		// which is why the cast in onItemClick holds.
		rvPics.setLayoutManager(new GridLayoutManager(
						this,
						4));
		rvPics.addItemDecoration(
						new PicsItemDecoration(
										this,
										4,
										8));
		adapter = AdapterBuilder.create()
						.map(String.class, ImageIV2.class)
						.listener(this)
						.into(rvPics);
		// Turning off nested scrolling lets the grid scroll together with the enclosing page
		// instead of on its own.
		rvPics.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		// Nothing is sent unless checkApproveInput passes; approveResult 1 sends a pass, and any
		// other accepted value (only 2 can be set) sends a reject. bindProgressButton may later
		// replace this listener.
		btnSubmit.setOnClickListener(view -> {
			if (checkApproveInput()) {
				if (this.approveResult == 1) {
					submitApprovePass();
				} else {
					submitApproveReject();
				}
			}
		});
	}

	@Override
	protected void setUpToolbarView() {
		String title = "";
		// Only type 2 gets the approval title; types 1, 3 and 4 share the detail title, and any
		// other value keeps the empty string.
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
		ToolbarHelper.setTitle(
						mFakeToolbar,
						title);
		ToolbarHelper.setBackListener(
						mFakeToolbar,
						null);
	}

	/**
	 * 撤回申请
	 */
	private void withdrawApply() {
		getPresenter().id = bean.getId();
		getPresenter().content = etContent.getText().toString();
		getPresenter().start(62);
	}

	/**
	 * 加载详情
	 */
	private void loadDetail() {
		// Only the id is set; content is not written here, so the presenter keeps whatever content
		// it already holds.
		getPresenter().id = bean.getId();
		getPresenter().start(59);
	}

	private void bindDetail(ZxdkDetailData detailData) {
		// Every info row below follows the same pattern: bind a title/value pair, then set the
		// title to 16sp and the value to 14sp in the 54% black colour.
		ZxdkDetailData.InfoBean infoBean = detailData.getInfo();
		InfoRowHelper.bind(
						clName,
						new String[]{"申请人", infoBean.getStudent_name()},
						null);
		InfoRowHelper.getTitleView(clName)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clName)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clName)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clStuNumber,
						new String[]{"学    号", infoBean.getSl_student_id()},
						null);
		InfoRowHelper.getTitleView(clStuNumber)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clStuNumber)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clStuNumber)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clZzm,
						new String[]{"组织名", infoBean.getOrganization_name()},
						null);
		InfoRowHelper.getTitleView(clZzm)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clZzm)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clZzm)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clJdr,
						new String[]{"借贷人", infoBean.getSl_student_guardian()},
						null);
		InfoRowHelper.getTitleView(clJdr)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clJdr)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clJdr)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clJdrgx,
						new String[]{"借贷关系", infoBean.getGuardian_relation()},
						null);
		InfoRowHelper.getTitleView(clJdrgx)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clJdrgx)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clJdrgx)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		// Only the value 99 gives "是"; any other value, including 0, gives "否".
		InfoRowHelper.bind(
						clSfpks,
						new String[]{"贫困生", infoBean.getSl_is_poor() == 99 ? "是" : "否"},
						null);
		InfoRowHelper.getTitleView(clSfpks)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clSfpks)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clSfpks)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clYhks,
						new String[]{"应还款数", String.valueOf(infoBean.getSl_repay())},
						null);
		InfoRowHelper.getTitleView(clYhks)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clYhks)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clYhks)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		// The loan type is used as an array index, so type 0 shows the first entry of
		// subs_dk_type.
		InfoRowHelper.bind(
						clType,
						new String[]{"申请类型", dkType[infoBean.getSl_loan_type()]},
						null);
		InfoRowHelper.getTitleView(clType)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clType)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clType)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clJe,
						new String[]{"贷款金额", String.valueOf(infoBean.getSl_money())},
						null);
		InfoRowHelper.getTitleView(clJe)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clJe)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clJe)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		// The education level is likewise a direct index into subs_edu_type.
		InfoRowHelper.bind(
						clEdu,
						new String[]{"学    历", eduType[infoBean.getSl_edu()]},
						null);
		InfoRowHelper.getTitleView(clEdu)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clEdu)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clEdu)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clDkyt,
						new String[]{"贷款用途", infoBean.getSl_purpose()},
						null);
		InfoRowHelper.getTitleView(clDkyt)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clDkyt)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clDkyt)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clXn,
						new String[]{"贷款学年", infoBean.getSl_start_year()},
						null);
		InfoRowHelper.getTitleView(clXn)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clXn)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clXn)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clNx,
						new String[]{"贷款年限", infoBean.getSl_year()},
						null);
		InfoRowHelper.getTitleView(clNx)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clNx)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clNx)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		InfoRowHelper.bind(
						clCreateTime,
						new String[]{"申请时间", infoBean.getCreate_time()},
						null);
		InfoRowHelper.getTitleView(clCreateTime)
						.setTextSize(16f);
		InfoRowHelper.getValueView(clCreateTime)
						.setTextSize(14f);
		InfoRowHelper.getValueView(clCreateTime)
						.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

		// Paths are comma separated, so "a.jpg,b.jpg" gives two thumbnails. On a null or empty
		// value the adapter, tip and grid are left untouched.
		if (!TextUtils.isEmpty(infoBean.getSl_enclosure())) {
			String[] pics = infoBean.getSl_enclosure().split(",");
			adapter.setItems(Arrays.asList(pics));
			tvPicTip.setVisibility(View.VISIBLE);
			rvPics.setVisibility(View.VISIBLE);
		}

		List<BaseApprove> approves = detailData.getApproves();
		// Clearing first keeps a repeated 59 answer, such as after a retry, from stacking a second
		// timeline under the first.
		llApproves.removeAllViews();

		// With no approval records nothing is drawn at all, not even the submitted entry or the
		// spacer.
		if (!ListUtils.isEmpty(approves)) {
			// index -1 renders the initial "application submitted" entry
			for (int i = -1; i < approves.size(); i++) {
				ConstraintLayout appLl = (ConstraintLayout) LayoutInflater
								.from(this)
								.inflate(R.layout.subs_approve_iv, null);
				ImageView icon = appLl.findViewById(R.id.iv_icon);
				View divider = appLl.findViewById(R.id.v_divider);
				TextView title = appLl.findViewById(R.id.tv_title);
				TextView content = appLl.findViewById(R.id.tv_content);
				TextView time = appLl.findViewById(R.id.tv_time);
				String approveRole = "";
				if (i == -1) {
					// A white spacer 16dp high goes above the first entry and is added before it,
					// so it appears on top.
					View spaceView = new View(this);
					spaceView.setBackgroundColor(ContextCompat.getColor(this,
									R.color.white));
					llApproves.addView(spaceView,
									new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
													DimenUtil.dp2px(this, 16f)));
					icon.setImageResource(R.mipmap.ic_approve_pass);
					title.setText("发起申请");
					content.setText(detailData.getInfo().getStudent_name());
					time.setText(detailData.getInfo().getCreate_time());
				} else {
					// Hiding the divider on the last record ends the timeline line there; with
					// three records, index 2 has none.
					if (i == approves.size() - 1)
						divider.setVisibility(View.GONE);
					// Only status "1" counts as passed; any other value, null included, gets the
					// rejected icon and label.
					if (TextUtils.equals(
									approves.get(i).getStatus(),
									"1")) {
						approveRole = "同意";
						icon.setImageResource(R.mipmap.ic_approve_pass);
					} else {
						icon.setImageResource(R.mipmap.ic_approve_no_pass);
						approveRole = "不同意";
					}

					title.setText(TextProUtils.addTxtColor4Two2(
									this,
									approves.get(i).getTeacherName(),
									R.color.black_opacity_87,
									"(" + approveRole + ")",
									R.color.gray_500));
					content.setText(approves.get(i).getComment());
					time.setText(approves.get(i).getTime());
				}
				llApproves.addView(
								appLl,
								new LinearLayout.LayoutParams(
												ViewGroup.LayoutParams.MATCH_PARENT,
												ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}

		// Type 2 opens the approval form and wires the two option rows as a pair: tapping one
		// checks it, unchecks the other, and records 1 or 2 in approveResult for the submit
		// button.
		if (pageType == 2) {
			clApproves.setVisibility(View.VISIBLE);
			AdvanceConverter.setTipText(clResultTip, "审核结果");
			AdvanceConverter.setTipText(clResultReasonTip, "审核意见");
			clPass.setOnClickListener(view -> {
				AdvanceConverter.checkPass(clPass);
				approveResult = 1;
				AdvanceConverter.uncheckReject(clReject);
			});
			clReject.setOnClickListener(view -> {
				AdvanceConverter.checkReject(clReject);
				approveResult = 2;
				AdvanceConverter.uncheckPass(clPass);
			});
		} else {
			// Outside approval mode, only records whose teacher id equals the current user's
			// "subs_unique" property are shown. If several match, each rebinds the same three
			// rows, so the last match wins.
			List<BaseApprove> approveList = detailData.getApproves();
			if (!ListUtils.isEmpty(approveList)) {
				for (BaseApprove detailApprove : approveList) {
					if (TextUtils.equals(detailApprove
									.getTeacherUnique(), userDataProvider.getUserPropertySubs("subs_unique"))) {
						String lable = "";
						// A null status becomes "", which matches no case and leaves the result
						// label empty.
						switch (detailApprove.getStatus() == null ? "" : detailApprove.getStatus()) {
							case "0":
								lable = "审核申请中";
								break;
							case "1":
								lable = TextProUtils.addTxtColor(
												"审核已通过",
												"#2196f3");
								break;
							case "2":
								lable = TextProUtils.addTxtColor(
												"审核未通过",
												"#F44336");
								break;
						}
						InfoRowHelper.bind(
										clApproveResult,
										new String[]{"审核结果", ""},
										null);
						InfoRowHelper.getTitleView(clApproveResult)
										.setTextSize(16f);
						InfoRowHelper.getValueView(clApproveResult)
										.setTextSize(14f);
						// The label is passed through Html.fromHtml, so the coloured strings built
						// above show their colour, not their markup.
						InfoRowHelper.getValueView(clApproveResult)
										.setText(Html.fromHtml(lable));

						InfoRowHelper.bind(
										clApproveComment,
										new String[]{"审核意见", detailApprove
														.getComment()},
										null);
						InfoRowHelper.getTitleView(clApproveComment)
										.setTextSize(16f);
						InfoRowHelper.getValueView(clApproveComment)
										.setTextSize(14f);
						InfoRowHelper.getValueView(clApproveComment)
										.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

						InfoRowHelper.bind(
										clFinishTime,
										new String[]{"审核时间", detailApprove
														.getTime()},
										null);
						InfoRowHelper.getTitleView(clFinishTime)
										.setTextSize(16f);
						InfoRowHelper.getValueView(clFinishTime)
										.setTextSize(14f);
						InfoRowHelper.getValueView(clFinishTime)
										.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

						clApproveResult.setVisibility(View.VISIBLE);
						clApproveComment.setVisibility(View.VISIBLE);
						clFinishTime.setVisibility(View.VISIBLE);
					}
				}
			}
			// The form and button are hidden here, but bindProgressButton runs after bindDetail
			// and can show the button again for type 3.
			clApproves.setVisibility(View.GONE);
			btnSubmit.setVisibility(View.GONE);
		}
	}

	/**
	 * 检查审批数据的正确型
	 *
	 * @return true表示检查通过
	 */
	private boolean checkApproveInput() {
		// Both a chosen result and a non-empty comment are required; the missing choice is
		// reported first, so an empty form shows only the choice toast.
		if (this.approveResult != 0) {
			if (!TextUtils.isEmpty(etContent.getText())) {
				return true;
			} else {
				Toast.makeText(this, "请填写审批意见", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请选择审批类型", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	private void bindProgressButton(CommonBean commonBean, ZxdkDetailData
					detailData) {
		// Only role 2 gets the progress menu. Its click copies the name, apply date and approval
		// list into the same bean that came from the intent before opening the flow page.
		if (commonBean.getRole() == 2) {
			ToolbarHelper.setRightMenu(
							mFakeToolbar,
							"审核进度",
							view -> {
								commonBean.setName(detailData.getInfo().getStudent_name());
								commonBean.setApplyDate(detailData.getInfo()
												.getCreate_time());
								commonBean.setApproves(detailData.getApproves());
								navigator.toFlowDetail2Page(this, commonBean);
							});
			// setOnClickListener replaces the approve listener from setUpListener, so for type 3
			// the button shows the wait dialog and sends request 62 instead.
			if (pageType == 3) {
				btnSubmit.setText("撤    销");
				btnSubmit.setOnClickListener(view -> {
					this.showWaitDialog();
					withdrawApply();
				});
				btnSubmit.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onInvalidateView(Object more, Object less) {

	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern data, int address, int more) {

	}

	@Override
	public void onItemClick(int what, Object data, int position, View
					view) {
		// Clicks with any other event code are ignored.
		if (what == 1005) {
			// The path list is re-split from the stored detailData rather than taken from the
			// adapter. This needs the detail to have loaded (address 59) before any thumbnail can
			// be clicked. The clicked position is the starting position in that list.
			String[] pics = detailData.getInfo().getSl_enclosure().split(",");
			navigator.navigateToPhotoView(
							this,
							position,
							new ArrayList<>(Arrays.asList(pics)),
							(LinearLayoutManager) rvPics.getLayoutManager());
		}
	}

}
