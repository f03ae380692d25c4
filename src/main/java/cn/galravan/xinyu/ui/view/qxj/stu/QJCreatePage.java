/*
 * Runs a screen where a student fills in a leave request and submits it, either as a new leave or
 * as a renewal of an existing one. getIntentData reads the page type and, for renewals, the
 * existing leave; initView then sets up the toolbar, the photo grid and the info rows, and a
 * renewal pre-fills type, contacts and a locked begin time. Tapping a row asks the presenter for
 * leave types or approvers, and onInvalidateUI receives each result by tag and opens a picker, or
 * finishes with RESULT_OK after a successful post. Submitting checks the form, then either posts
 * at once or uploads the photos first, and onInvalidateView posts once the upload URL arrives.
 * Failures reach onError, which turns the submit button back on.
 */
package cn.galravan.xinyu.ui.view.qxj.stu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.display.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.PhotoUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.helper.DurationFormatter;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJDetail;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJType;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.qxj.common.SelectDateDialog2;
import cn.galravan.xinyu.ui.view.qxj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The presenter factory creates a CheckClassPresenter for this activity, and every getPresenter()
 * call below goes to it; its results come back through the XCallBack2Paging callbacks.
 */
@RequiresPresenter(CheckClassPresenter.class)
public class QJCreatePage
		extends BaseActivity<CheckClassPresenter>
		implements ItemClickListener, XCallBack2Paging<QXJ_DataPattern> {
	/**
	 * Page types passed in EXTRA_TYPE: TYPE_NEW posts a new leave and the other two post a
	 * renewal; the two renewal types differ only in which begin time and leave id setupRows takes
	 * from the existing leave.
	 */
	public static final int TYPE_NEW = 114;
	public static final int TYPE_RENEW_END = 115;
	public static final int TYPE_RENEW_BEGIN = 116;

	/**
	 * The extra keys carry the simple class name as prefix, and createIntent and getIntentData
	 * must use the same keys.
	 */
	public static final String EXTRA_OBJECT = QJCreatePage.class.getSimpleName() + ".Object";
	public static final String EXTRA_TYPE = QJCreatePage.class.getSimpleName() + ".Type";


	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_type_root)
	ConstraintLayout clTypeRoot;
	@BindView(R.id.cl_leave_root)
	ConstraintLayout clLeaveRoot;

	@BindView(R.id.cl_begin_time_root)
	ConstraintLayout clBeginTimeRoot;
	@BindView(R.id.cl_finish_time_root)
	ConstraintLayout clFinishTimeRoot;
	@BindView(R.id.cl_day_count_root)
	ConstraintLayout clDayCountRoot;

	@BindView(R.id.cl_emergency_people_root)
	ConstraintLayout clEmergencyPeopleRoot;
	@BindView(R.id.cl_phone_root)
	ConstraintLayout clPhoneRoot;
	@BindView(R.id.cl_cause_root)
	ConstraintLayout clCauseRoot;
	@BindView(R.id.et_cause)
	EditText etCause;

	@BindView(R.id.rv_pics)
	RecyclerView mRvPics;
	@BindView(R.id.ivb_add)
	AppCompatImageButton ivbAdd;

	@BindView(R.id.cl_approve_people_root)
	ConstraintLayout clApproveRoot;
	@BindView(R.id.tv_approve)
	TextView tvApprove;

	/**
	 * Looked up from the toolbar in initView rather than bound; it is disabled while a submit is
	 * in flight and enabled again in onError.
	 */
	TextView tvSubmit;

	SelectDateDialog2 dateDialog;
	SelectThingDialog thingDialog;

	/**
	 * The renewal paths read this without a null check, so callers must supply it for both renewal
	 * types; for TYPE_NEW it may be null, and onLoadingTask then skips the initial type load.
	 */
	QXJQJDetail leaveDetail;
	RecyclerMultiAdapter picsAdapter;

	String beginTime, endTime;
	/**
	 * Stays 0 until the user picks from the menu, and validateForm rejects 0; choosing "是" stores
	 * 7 and choosing "否" stores 1.
	 */
	int isLeaveSchool;
	/**
	 * Total leave length in hours, set by calcDuration and sent as a string; it stays 0 if
	 * calcDuration has not run with both times present.
	 */
	int dayCount;

	String leaveType;
	/**
	 * Filled from the upload response just before submitLeave runs; it stays null when the request
	 * is posted without photos.
	 */
	String uploadedImageUrl;
	String approverId;
	/**
	 * Only set in the renewal modes, by setupRows.
	 */
	int leaveId;
	/**
	 * Set in initView and sent with the approver request; it stays null if pageType matches none
	 * of the three types.
	 */
	String actionName;
	int pageType;
	/**
	 * In renewal mode the first leave-type result only maps the existing type name to its value,
	 * and later results open the picker.
	 */
	boolean typeLoaded;

	private void submitNewLeave() {
		getPresenter()
				.postNewLeave(
						userDataProvider.getUserPropertyQXJ("qxj_user_id"),
						userDataProvider.getUserPropertyQXJ("qxj_user_name"),
						leaveType,
						InfoRowHelper.getRowValue(clEmergencyPeopleRoot),
						InfoRowHelper.getRowValue(clPhoneRoot),
						beginTime,
						endTime,
						String.valueOf(dayCount),
						etCause.getText().toString(),
						uploadedImageUrl,
						approverId,
						isLeaveSchool);
	}

	/**
	 * Same fields as a new leave, plus the leave id chosen in setupRows and the day value of the
	 * original leave, so leaveDetail must be present.
	 */
	private void submitRenewLeave() {
		getPresenter()
				.postRenewLeave(
						userDataProvider.getUserPropertyQXJ("qxj_user_id"),
						userDataProvider.getUserPropertyQXJ("qxj_user_name"),
						leaveType,
						InfoRowHelper.getRowValue(clEmergencyPeopleRoot),
						InfoRowHelper.getRowValue(clPhoneRoot),
						beginTime,
						endTime,
						String.valueOf(dayCount),
						etCause.getText().toString(),
						uploadedImageUrl,
						approverId,
						leaveId,
						leaveDetail.getLeaveApplication().getDay(),
						isLeaveSchool);
	}

	/**
	 * Must run after getIntentData and view binding, because the renewal pre-fill reads pageType
	 * and leaveDetail.
	 */
	private void setupRows() {

		InfoRowHelper.setupRow(this, clTypeRoot,
				new String[]{"请假类型", "", "1", "0"}, v -> {
					// Tapping the type row only starts the request; the picker opens in
					// onInvalidateUI when the "qxj_get_qj_type" result arrives.
					loadData();
				});

		InfoRowHelper.setupRow(this, clLeaveRoot,
				new String[]{"是否离校", "", "1", "0"}, v -> {
					DialogUtils.getMenuDialog(QJCreatePage.this, new String[]{"是", "否"},
							(dialog, which) -> {
								// which is the menu index: 0 is the first item ("是") and 1 is the
								// second ("否").
								switch (which) {
									case 0:
										isLeaveSchool = 7;
										InfoRowHelper.setRowValue(clLeaveRoot, "是");
										break;
									case 1:
										isLeaveSchool = 1;
										InfoRowHelper.setRowValue(clLeaveRoot, "否");
										break;
									default:
										break;
								}
							}
					).show();
				});

		InfoRowHelper.setupRow(this, clBeginTimeRoot,
				new String[]{"开始时间", "", "1", "1"}, v -> {
					// Each tap builds a fresh dialog and replaces dateDialog; the listener holds
					// this page so it can store the picked time.
					dateDialog = SelectDateDialog2.newInstance("请选择开始时间",
							0, 0, 0, 0);
					dateDialog.setOnDateSelectListener(new BeginTimeSelectListener(this));
					dateDialog.show(getSupportFragmentManager(), "begin_time");
				});

		InfoRowHelper.setupEditRow(this, clEmergencyPeopleRoot,
				new String[]{"紧急联系人", "请输入联系人"});
		InfoRowHelper.setupEditRow(this, clPhoneRoot,
				new String[]{"紧急联系人电话", "请输入联系人电话"});
		// et_target is the edit box inside the row layout; it is limited to 11 characters and uses
		// the phone keyboard.
		EditText clPhoneTargetEdt = clPhoneRoot.findViewById(R.id.et_target);
		clPhoneTargetEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
		clPhoneTargetEdt.setInputType(InputType.TYPE_CLASS_PHONE);

		InfoRowHelper.setupRow(this, clFinishTimeRoot,
				new String[]{"结束时间", "", "1", "1"}, v -> {
					dateDialog = SelectDateDialog2.newInstance("请选择结束时间",
							0, 0, 0, 0);
					dateDialog.setOnDateSelectListener(new FinishTimeSelectListener(this));
					dateDialog.show(getSupportFragmentManager(), "finish_time");
				});

		// The duration and reason rows pass a null listener, so they do nothing when tapped.
		InfoRowHelper.setupRow(this, clDayCountRoot,
				new String[]{"请假时长", "", "0", "1"}, null);

		InfoRowHelper.setupRow(this, clCauseRoot,
				new String[]{"请假原因", "", "0", "0"}, null);

		InfoRowHelper.setupRow(this, clApproveRoot,
				new String[]{"选择审核人", "", "1", "1"}, v -> {
					// The level number -1 is sent as the string "-1".
					loadApprovers(-1);
				});

		if (pageType == TYPE_RENEW_END
				|| pageType == TYPE_RENEW_BEGIN) {
			QJInfo leave = leaveDetail.getLeaveApplication();
			InfoRowHelper.setRowValue(clTypeRoot, leave.getType());

			InfoRowHelper.setEditValue(clEmergencyPeopleRoot, leave.getEmerg_contact());
			InfoRowHelper.setEditValue(clPhoneRoot, leave.getEmerg_phone());

			// For TYPE_RENEW_END the new span starts at the old end time and keeps the leave id;
			// for TYPE_RENEW_BEGIN it starts at the old start time, and extend_id must be numeric
			// text for Integer.valueOf to succeed.
			if (pageType == TYPE_RENEW_END) {
				beginTime = leave.getEnd_time();
				leaveId = leave.getId();
			} else if (pageType == TYPE_RENEW_BEGIN) {
				beginTime = leave.getStart_time();
				leaveId = Integer.valueOf(leave.getExtend_id());

			}
			InfoRowHelper.setRowValue(clBeginTimeRoot, beginTime);
			// The begin time is fixed by the existing leave, so its row stops responding to taps.
			clBeginTimeRoot.setClickable(false);

		}
	}

	/**
	 * 申请 CAMERA 权限
	 */
	private void requestCameraPermission() {
		String perm = Manifest.permission.CAMERA;

		// Request code 1 is the code onPermissionsGranted matches to launch the camera.
		EasyPermissions.requestPermissions(this,
				"需要权限：" + CACHE_Permissions[5], 1, perm);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_qj_create;
	}

	@Override
	protected void getIntentData() {
		leaveDetail = getIntent().getParcelableExtra(EXTRA_OBJECT);
		// A missing type defaults to 0, which matches none of the page types.
		pageType = getIntent().getIntExtra(EXTRA_TYPE, 0);
	}

	@Override
	protected void initView() {
		// There is no default branch, so any other value leaves both the title and actionName
		// unset.
		switch (pageType) {
			case TYPE_NEW:
				ToolbarHelper.setTitle(mFakeToolbar, "发起申请");
				actionName = "请假";
				break;
			case TYPE_RENEW_BEGIN:
			case TYPE_RENEW_END:
				ToolbarHelper.setTitle(mFakeToolbar, "申请续假");
				actionName = "续假";
				break;
		}
		ToolbarHelper.setBackListener(mFakeToolbar, null);

		tvSubmit = mFakeToolbar.findViewById(R.id.tv_custom);
		ToolbarHelper.setRightAction(mFakeToolbar, "提交", v -> {
			if (validateForm()) {
				// The button is disabled before any request starts so a second tap cannot send a
				// second post; onError turns it back on.
				tvSubmit.setEnabled(false);
				ArrayList<String> pics = (ArrayList<String>) picsAdapter.getItems();
				// With no photos the leave is posted directly; otherwise the upload runs first and
				// onInvalidateView posts once it finishes.
				if (ListUtils.isEmpty(pics)) {
					showWaitDialog();
					submitLeave();
				} else {
					uploadPics(pics);
				}
			}
		}).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));


		// The add button is made square, sized with the same column count of 4 that the grid uses.
		int imgSize = SizeUtils.calcSize(this, 40, 4);
		ivbAdd.getLayoutParams().height = imgSize;
		ivbAdd.getLayoutParams().width = imgSize;

		mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
		mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		// Each String item, a picture path, is shown through ImageIV.
		picsAdapter = AdapterBuilder.create()
				.item(String.class, ImageIV.class)
				.context(this)
				.into(mRvPics);

		// Runs last, so the rows are configured after the toolbar and the adapter exist.
		setupRows();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 999 is taken as the photo capture result; the picture is read from the fixed temp JPEG
		// path, only when the capture returned RESULT_OK.
		if (requestCode == 999 && resultCode == RESULT_OK) {
			List<String> urls = new ArrayList<>();
			urls.add(config.tempJPEGPath());
			mRvPics.setVisibility(View.VISIBLE);
			picsAdapter.addItems(urls);
			// Hides the add button now that a picture is in the grid.
			updateAddButtonVisibility();
		}
	}


	@OnClick({R.id.ivb_add})
	public void onClickEvent(View v) {
		switch (v.getId()) {
			case R.id.ivb_add:
				this.requestCameraPermission();
				break;
			default:
				break;
		}
	}

	@Override
	public void onError(Throwable e, int type) {
		hideWaitDialog();
		ExceptionHandler.handleException(e).getErrCode();
		resultErrorHelper.handler(this, null, null, type, e);
		// Lets the user retry after a failed upload or post.
		tvSubmit.setEnabled(true);
	}

	@Override
	public void onInvalidateView(Object item, Object others) {
		QXJ_DataPattern data = (QXJ_DataPattern) item;
		// The upload response data must be a String URL; it is stored here so the post that
		// follows includes it.
		uploadedImageUrl = (String) data.getData();
		Toast.makeText(this, "图片上传完成，正在提交申请..", Toast.LENGTH_SHORT).show();
		submitLeave();
	}

	@Override
	protected void onLoadingTask() {
		// Only a renewal, where leaveDetail is set, loads types at start; with typeLoaded still
		// false that result maps the existing type and shows no picker.
		if (leaveDetail != null) {
			loadData();
		}
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		switch (requestCode) {
			case 1:
				PhotoUtils.callingIntentTakePhoto(this);
				break;
		}
	}

	/**
	 * leaveDetail may be null for TYPE_NEW but must be set for either renewal type.
	 */
	public static Intent createIntent(Context context, QXJQJDetail leaveDetail, int pageType) {
		Intent intent = new Intent(context, QJCreatePage.class);
		intent.putExtra(EXTRA_OBJECT, leaveDetail);
		intent.putExtra(EXTRA_TYPE, pageType);
		return intent;
	}


	private void loadData() {
		showWaitDialog();
		getPresenter().loadLeaveTypes();
	}

	/**
	 * The button is hidden exactly when the grid holds one picture, so one photo can be added;
	 * deleting it through onItemAction shows the button again.
	 */
	private void updateAddButtonVisibility() {
		if (picsAdapter.getItemCount() == 1) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Checks run in form order, and only the first failure shows a toast; for example, with a type
	 * chosen but isLeaveSchool still 0, only "请选择是否离校" appears.
	 */
	private boolean validateForm() {
		if (TextUtils.isEmpty(leaveType)) {
			Toast.makeText(this, "请选择请假类型", Toast.LENGTH_SHORT).show();
			return false;
		} else if (isLeaveSchool == 0) {
			Toast.makeText(this, "请选择是否离校", Toast.LENGTH_SHORT).show();
			return false;
		} else if (TextUtils.isEmpty(beginTime)) {
			Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
			return false;
		} else if (TextUtils.isEmpty(endTime)) {
			Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
			return false;
		} else if (TextUtils.isEmpty(InfoRowHelper.getRowValue(clEmergencyPeopleRoot))) {
			Toast.makeText(this, "请填写紧急联系人", Toast.LENGTH_SHORT).show();
			return false;
		} else if (TextUtils.isEmpty(InfoRowHelper.getRowValue(clPhoneRoot))) {
			Toast.makeText(this, "请填写紧急联系人电话", Toast.LENGTH_SHORT).show();
			return false;
		} else if (TextUtils.isEmpty(etCause.getText())) {
			Toast.makeText(this, "请填写请假原因", Toast.LENGTH_SHORT).show();
			return false;
		} else if (TextUtils.isEmpty(approverId)) {
			Toast.makeText(this, "请选择审核人", Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	private void submitLeave() {
		if (pageType == TYPE_RENEW_END
				|| pageType == TYPE_RENEW_BEGIN) {
			submitRenewLeave();
		} else {
			submitNewLeave();
		}
	}

	/**
	 * Either time empty returns "" and leaves dayCount unchanged; otherwise both are parsed with
	 * DEFAULT_DATE_FORMAT4, and a gap of between = {1, 3} sets dayCount to 1*24+3 = 27 and returns
	 * "1天3小时".
	 */
	final String calcDuration(String beginTime, String endTime) {
		if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
			String result;
			int[] between = TimeUtils.isBetweenTime(
					TimeUtils.parse(beginTime, TimeUtils.DEFAULT_DATE_FORMAT4),
					TimeUtils.parse(endTime, TimeUtils.DEFAULT_DATE_FORMAT4));
			/**
			 * 天数
			 */
			int day = between[0];
			/**
			 * 小时
			 */
			int hours = between[1];

			/**
			 * 请假时长，小时
			 */
			dayCount = day * 24 + hours;

			result = TextUtils.concat(String.valueOf(day), "天", String.valueOf(hours), "小时").toString();

			return result;
		}
		return "";
	}

	private void loadApprovers(int levelNum) {
		getPresenter().requestApprovers(1, actionName,
				userDataProvider.getUserPropertyQXJ("qxj_user_id"),
				String.valueOf(levelNum));
	}

	private void uploadPics(ArrayList<String> pics) {
		showWaitDialog();
		getPresenter().uploadPictures(pics);
	}

	@Override
	public void onItemAction(int action, Object data, int position, View v) {
		switch (action) {
			case 1005:
				navigator.navigateToPhotoView(this,
						position,
						(ArrayList<String>) picsAdapter.getItems(),
						(GridLayoutManager) mRvPics.getLayoutManager(),
						true);
				break;
			case 1006:
				picsAdapter.delItem(data);
				updateAddButtonVisibility();
				break;
		}
	}

	@Override
	public void onInvalidateUI(QXJ_DataPattern item, String tag) {
		hideWaitDialog();
		switch (tag) {
			case "qxj_get_qj_type":
				List<QXJQJType> qxjqjTypes = (List<QXJQJType>) item.getData();
				if (pageType == TYPE_RENEW_END
						|| pageType == TYPE_RENEW_BEGIN) {
					// The loop keeps the last type whose name matches; if none matches, leaveType
					// stays empty and validateForm asks for a type.
					if (!typeLoaded) {
						String type = leaveDetail.getLeaveApplication().getType();
						for (QXJQJType me : qxjqjTypes) {
							if (TextUtils.equals(me.getName(), type)) {
								leaveType = me.getValue();
							}
						}
						typeLoaded = true;
					} else {
						thingDialog = SelectThingDialog.newInstance("选择请假类型",
								new ArrayList<>(Arrays.asList(DurationFormatter.typeNames(qxjqjTypes))));
						thingDialog.setOnItemSelectListener((index, name) -> {
							InfoRowHelper.setRowValue(clTypeRoot, name);
							// The picked index is used on qxjqjTypes, so typeNames must return the
							// names in list order.
							leaveType = qxjqjTypes.get(index).getValue();
							thingDialog.dismiss();
						});
						thingDialog.show(getSupportFragmentManager(), "qj_type");
					}
				} else {
					thingDialog = SelectThingDialog.newInstance("选择请假类型",
							new ArrayList<>(Arrays.asList(DurationFormatter.typeNames(qxjqjTypes))));
					thingDialog.setOnItemSelectListener((index, name) -> {
						InfoRowHelper.setRowValue(clTypeRoot, name);
						leaveType = qxjqjTypes.get(index).getValue();
						thingDialog.dismiss();
					});
					thingDialog.show(getSupportFragmentManager(), "qj_type");
				}
				break;
			case "qxj_get_qj_next_persons":
				List<QXJQJTeacher> qxjqjTeachers = (List<QXJQJTeacher>) item.getData();
				thingDialog = SelectThingDialog.newInstance("选择审核人",
						new ArrayList<>(Arrays.asList(DurationFormatter.teacherNames(qxjqjTeachers))));
				thingDialog.setOnItemSelectListener((index, name) -> {
					InfoRowHelper.setRowValue(clApproveRoot, name);
					approverId = qxjqjTeachers.get(index).getTeaId();
					thingDialog.dismiss();
				});
				thingDialog.show(getSupportFragmentManager(), "qj_teacher");
				break;
			// Both post tags end the screen with RESULT_OK after showing the server message.
			case "qxj_post_qj":
				Toast.makeText(this, item.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
			case "qxj_post_xuj_create":
				Toast.makeText(this, item.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(QXJ_DataPattern items, String tag, int action) {

	}
}
