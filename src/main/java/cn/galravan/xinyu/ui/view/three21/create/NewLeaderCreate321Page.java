/*
 * Runs a form screen for uploading an activity record. The record holds a time, a type, a theme, a
 * target with students, pictures and several text rows. Each step goes through UserDataPresenter
 * as a numbered request, and every reply comes back in onInvalidateUI or onError. Loading starts
 * with request 66, whose Display reply decides which text rows appear, their length limits and
 * defaults, and whether pictures or a student speech are required. The chosen typeId then decides
 * how a target is picked: through a search page that returns under request code 888, or through
 * request 11 for the user's students, after which request 41 may look up the first student's
 * target. typeId, themeId, targetId and activityDate are shared between these handlers and
 * checkAll, and submitting runs checkAll before request 42.
 */
package cn.galravan.xinyu.ui.view.three21.create;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.CountStatisticsUtils;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActTheme;
import cn.galravan.xinyu.model.entity.element.three21.ActType;
import cn.galravan.xinyu.model.entity.element.three21.Display;
import cn.galravan.xinyu.model.entity.element.three21.SearchValue;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.ActTargetData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.UserConnectIV3;
import cn.galravan.xinyu.ui.view.topic.three21.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMD_AMPMDialog;
import cn.galravan.xinyu.ui.view.topic.three21.create.UserConnectSelectDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

@RequiresPresenter(UserDataPresenter.class)
public class NewLeaderCreate321Page
	extends BaseActivity<UserDataPresenter>
	implements ItemClickListener, XCallBackPlus<Three21_DataPattern> {

	/**
	 * Used three ways: as the grid's column count, as the picker's maximum photo count, and as the
	 * picture count at which the add button hides. With 4, picking a fourth photo hides ivbAdd.
	 */
	private static final int picSpanCount = 4;
	@BindView(R.id.et_title)
	EditText etTitle;
	@BindView(R.id.ivb_add)
	AppCompatImageButton ivbAdd;
	@BindView(R.id.rv_pics)
	RecyclerView rvPics;
	@BindView(R.id.cl_act_time)
	ConstraintLayout clActTime;
	@BindView(R.id.cl_act_type)
	ConstraintLayout clActType;
	@BindView(R.id.cl_act_theme)
	ConstraintLayout clActTheme;
	@BindView(R.id.cl_act_target)
	ConstraintLayout clActTarget;
	@BindView(R.id.cl_act_content)
	ConstraintLayout clActContent;
	@BindView(R.id.cl_act_problem)
	ConstraintLayout clActProblem;
	@BindView(R.id.cl_act_solveProcess)
	ConstraintLayout clActSolveProcess;
	@BindView(R.id.cl_act_solveResult)
	ConstraintLayout clActSolveResult;
	@BindView(R.id.cl_act_stu_speech)
	ConstraintLayout clActStuSpeech;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.rv_stu)
	RecyclerView rvStu;
	@BindView(R.id.rv_stu_divider)
	View vStuDivider;
	@BindView(R.id.tv_target_result)
	TextView tvTargetResult;
	@BindView(R.id.ll_target_other)
	LinearLayout llOtherTarget;
	@BindView(R.id.et_target)
	EditText etOtherTarget;
	@BindArray(R.array.three21_date_slot)
	String[] arrDateSlot;
	TextView submitButton;
	RecyclerMultiAdapter stuAdapter;
	RecyclerMultiAdapter picsAdapter;
	SelectThingDialog selectThingDialog;
	YMD_AMPMDialog timeDialog;
	/**
	 * Set to today in setupFields, formatted with TimeUtils.DATE_FORMAT_DATE_YMD, and sent on
	 * submit; checkContent rejects the form while it is empty.
	 */
	String activityDate;
	String typeId;
	String dateDisplay;
	/**
	 * Null means no target is chosen yet, and checkAll blocks on that. An empty string means the
	 * type needs no separate target. Any other value is the id of a dormitory, class, canteen,
	 * parent or typed text.
	 */
	String targetId;
	String themeId;
	/**
	 * These flags are written by InfoRowHelper length callbacks, or forced to true in
	 * applyDisplayOptions when their row is not shown, so the checks pass for hidden rows.
	 */
	boolean contentLengthValid;
	boolean speechLengthValid;
	boolean problemLengthValid;
	boolean resultLengthValid;
	UserConnectSelectDialog userSelectDialog;
	/**
	 * Set only from Display in applyDisplayOptions; each starts false, so nothing is required
	 * until request 66 has answered.
	 */
	boolean picRequired;
	boolean solveProcessValid;
	boolean speechRequired;
	boolean problemRequired;
	/**
	 * Null when the page is opened through newIntent(Context), which adds no type extra; it is
	 * sent as accountId on submit.
	 */
	String pageType;

	public static Intent newIntent(Context context) {
		return new Intent(context, NewLeaderCreate321Page.class);
	}

	private void loadThemes() {
		// The wait dialog is hidden at the top of onInvalidateUI or onError, whichever gets the
		// reply to request 40.
		showWaitDialog();
		getPresenter().start(40);
	}

	private void loadTypes() {
		showWaitDialog();
		// loadStudents sets the shared deptId to "1", so it is cleared here before the types are
		// asked for.
		getPresenter().deptId = "";
		getPresenter().start(39);
	}

	private void loadDisplay() {
		// No wait dialog here: the reply or the error sets multiStateView's state instead.
		getPresenter().start(66);
	}

	/**
	 * Copies every form value into the presenter before starting request 42. Pictures go as local
	 * paths, and the activity the record is uploaded for (pageType) as the id. On success the page
	 * returns RESULT_OK and finishes.
	 */
	private void submitActivity() {
		getPresenter().remark = targetId;
		getPresenter().phone = InfoRowHelper.getValue(clActContent);
		getPresenter().email = themeId;
		getPresenter().address = activityDate;
		getPresenter().contentKey = etTitle.getText().toString();
		getPresenter().orgId = typeId;
		getPresenter().token = InfoRowHelper.getValue(clActProblem);
		getPresenter().keyword = InfoRowHelper.getValue(clActSolveProcess);
		getPresenter().pageNo = InfoRowHelper.getValue(clActSolveResult);
		getPresenter().stuNumber = InfoRowHelper.getValue(clActStuSpeech);
		getPresenter().sortKey = dateDisplay;
		// accountId is also written by loadStudents and requestTargetInfo, so it is reset to
		// pageType here, just before request 42 starts.
		getPresenter().accountId = pageType;
		CheckedItemHelper.joinStudentUniques(stuAdapter.getItems());
		// statusCode gets the listed students' uniques through CheckedItemHelper; an empty list
		// still yields whatever the helper returns for no items.
		getPresenter().statusCode = CheckedItemHelper.joinStudentUniques(stuAdapter.getItems());
		getPresenter().idList = picsAdapter.getItems();
		getPresenter().start(42);
	}

	private void openPicturePicker() {
		// The current pictures are passed in as the preselection, and picSpanCount also serves as
		// the maximum. The result comes back in onActivityResult.
		PhotoPicker.builder().setSelected(new ArrayList<>(picsAdapter.getItems()))
				.setShowCamera(true)
				.setPhotoCount(picSpanCount)
				.setPreviewEnabled(false)
				.start(this, PhotoPicker.REQUEST_CODE);
	}

	@Override
	protected void getIntentData() {
		// Read once from the launching intent; the value stays null if the extra is absent.
		pageType = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PhotoPicker.REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				// The picker was given the current pictures as its preselection, so its result
				// replaces the whole list rather than adding to it.
				ArrayList<String> picUrls = data.getStringArrayListExtra("SELECTED_PHOTOS");
				rvPics.setVisibility(View.VISIBLE);
				picsAdapter.setItems(picUrls);
				updatePicsVisibility();
			}
		} else if (requestCode == 888) {
			if (resultCode == RESULT_OK) {
				SearchValue searchValue = data.getParcelableExtra("data");
				ArrayList<UserConnect> selectedUsers = data.getParcelableArrayListExtra("data");
				// For types 874 and 875 the search page returns either a SearchValue, meaning a
				// dormitory or class was picked directly, or a list of students.
				switch (typeId) {
					case "06d34953-742f-11e8-9bc4-00ffdda7e874":
						if (searchValue == null) {
							// Only the first batch of students triggers lookup 41, using the first
							// student's unique. Later additions keep the target that was already
							// found.
							if (stuAdapter.getItems().isEmpty()) {
								requestTargetInfo(
									selectedUsers.get(0).getStudentUnique(), typeId
								);
							}
							InfoRowHelper.getRowView(clActTarget).setVisibility(View.GONE);
							addStudents(selectedUsers, false);
						} else {
							// The assignment inside the argument sets targetId and passes the same
							// id on, so the picked place becomes the target and the student list
							// is emptied.
							showTargetResult("宿舍：" + searchValue.getName(),
								targetId = searchValue.getId()
							);
							stuAdapter.clearItems();
							vStuDivider.setVisibility(View.VISIBLE);
						}
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e875":
						if (searchValue == null) {
							if (stuAdapter.getItems().isEmpty()) {
								requestTargetInfo(
									selectedUsers.get(0).getStudentUnique(), typeId
								);
							}
							InfoRowHelper.getRowView(clActTarget).setVisibility(View.GONE);
							addStudents(selectedUsers, false);
						} else {
							showTargetResult("班级：" + searchValue.getName(),
								targetId = searchValue.getId()
							);
							stuAdapter.clearItems();
							vStuDivider.setVisibility(View.VISIBLE);
						}
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e876":
					case "06d34953-742f-11e8-9bc4-00ffdda7e878":
						if (stuAdapter.getItems().isEmpty()) {
							requestTargetInfo(
								selectedUsers.get(0).getStudentUnique(), typeId
							);
						}
						InfoRowHelper.getRowView(clActTarget).setVisibility(View.GONE);
						addStudents(selectedUsers, false);
						break;

					case "06d34953-742f-11e8-9bc4-00ffdda7e877":
					case "06d34953-742f-11e8-9bc4-00ffdda7e879":
						InfoRowHelper.getRowView(clActTarget).setVisibility(View.GONE);
						addStudents(selectedUsers, false);
						// These types have no separate target, so an empty targetId marks the
						// target as done for checkAll.
						targetId = "";
						break;
					case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c":
						InfoRowHelper.getRowView(clActTarget).setVisibility(View.GONE);
						addStudents(selectedUsers, false);
						targetId = "";
						break;

					case "06d34953-742f-11e8-9bc4-00ffdda7e881":
						// Type 881 shows the free-text target box and replaces the listed
						// students. Its targetId is read from etOtherTarget only in checkAll.
						llOtherTarget.setVisibility(View.VISIBLE);
						InfoRowHelper.getRowView(clActTarget).setVisibility(View.GONE);
						addStudents(selectedUsers, true);
						break;
				}
			}
		}
	}

	@Override
	public void onError(Throwable e, int requestTag) {
		hideWaitDialog();
		// Submit disables the button before sending, so every failure turns it back on, even for
		// requests that are not a submit.
		submitButton.setEnabled(true);
		ResultException ex = ExceptionHandler.handleException(e);
		switch (requestTag) {
			case 41:
				// Error code 100 on the target lookup gets its own toast about incomplete student
				// data. Every other error code goes to resultErrorHelper.
				if (ex.getErrCode() == 100) {
					Toast.makeText(
						this, "学生的宿舍，班级，家长信息不全，请补全", Toast.LENGTH_LONG
					).show();
				} else {
					resultErrorHelper.handler(this, null, null, requestTag, e);
				}
				break;
			case 42:
				// Error code -1 on submit is reported as unsupported emoji in the text. The form
				// stays open with the button re-enabled, so the user can edit and try again.
				if (ex.getErrCode() == -1) {
					Toast.makeText(this, "不支持特殊表情，请检查输入感言和内容", Toast.LENGTH_LONG).show();
				} else {
					resultErrorHelper.handler(this, null, null, requestTag, e);
				}
				break;

			case 66:
				// The error state on the settings load is retried through the listener set in
				// setUpListener.
				multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				StateViewHelper.setErrorMessage(multiStateView, ex.getMessage());
				break;
			default:
				if (ex.getErrCode() == 100) {
					Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
				} else {
					resultErrorHelper.handler(this, null, null, requestTag, e);
				}
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		loadDisplay();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_tec_submit;
	}

	@Override
	protected void setUpAdapter() {
		// The add button is sized like one grid cell, computed by SizeUtils from 40 and the span
		// count, so it lines up with the pictures.
		int imageSize = SizeUtils.getItemSize(this, 40, picSpanCount);
		ivbAdd.getLayoutParams().height = imageSize;
		ivbAdd.getLayoutParams().width = imageSize;
		//照片
		rvPics.setLayoutManager(new GridLayoutManager(this, picSpanCount));
		rvPics.addItemDecoration(
			new PicsItemDecoration(this, picSpanCount, 8)
		);
		picsAdapter = AdapterBuilder.create()
				.map(String.class, ImageIV.class)
				.listener(this)
				.into(rvPics);
		//学生
		rvStu.setLayoutManager(new LinearLayoutManager(this));
		// Both adapters report item clicks to onViewEvent, and the component code there tells
		// which view raised them.
		stuAdapter = AdapterBuilder.create().map(UserConnect.class, UserConnectIV3.class).listener(this).into(rvStu);
	}


	@Override
	protected void setUpListener() {
		ivbAdd.setOnClickListener(v -> {
			openPicturePicker();
		});
		StateViewHelper.setRetryListener(multiStateView, v -> {
			// A retry returns to the loading state and issues request 66 again through
			// onLoadingTask.
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "活动信息上传");
		ToolbarHelper.setNavigationListener(mFakeToolbar, (View.OnClickListener) null);
		submitButton = ToolbarHelper.addTextAction(mFakeToolbar, "提交", v -> {
			if (checkAll()) {
				// Disabled before sending so repeated taps cannot start a second request 42.
				// Success finishes the page, and onError enables the button again.
				submitButton.setEnabled(false);
				showWaitDialog();
				submitActivity();
			}
		});
		submitButton.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
	}

	public static Intent newIntent(Context context, String type) {
		Intent intent = new Intent(context, NewLeaderCreate321Page.class);
		intent.putExtra(BaseActivity.INTENT_EXTRA_TYPE, type);
		return intent;
	}

	/**
	 * Checks run in a fixed order and the first failure shows its toast and returns false: date,
	 * then non-empty content, then pictures if required, then speech if required, then speech
	 * length, then content length. For example, with picRequired true and no pictures, only the
	 * picture toast appears, even if the content length is also bad.
	 */
	private boolean checkContent() {
		if (!TextUtils.isEmpty(activityDate)) {
			if (!TextUtils.isEmpty(InfoRowHelper.getValue(clActContent))) {
				if (picRequired && ListUtils.isEmpty(picsAdapter.getItems())) {
					Toast.makeText(this, "请选择活动图片", Toast.LENGTH_SHORT).show();
				} else if (speechRequired && TextUtils.isEmpty(InfoRowHelper.getValue(clActStuSpeech))) {
					Toast.makeText(this, "请输入学生感言", Toast.LENGTH_SHORT).show();
				} else if (speechLengthValid) {
					if (contentLengthValid) {
						return true;
					} else {
						Toast.makeText(
							this, "请检查活动内容的字数", Toast.LENGTH_SHORT
						).show();
					}
				} else
					Toast.makeText(
						this, "请检查学生感言的字数", Toast.LENGTH_SHORT
					).show();
			} else {
				Toast.makeText(this, "请输入活动内容", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(
				this, "请选择活动时间", Toast.LENGTH_SHORT
			).show();
		}
		return false;
	}

	private boolean checkSolveResult() {
		// When the problem rows are hidden, this returns true with no checks. Otherwise the
		// problem, process and result flags are checked in that order.
		if (problemRequired) {
			if (problemLengthValid) {
				if (solveProcessValid) {
					if (resultLengthValid) {
						return true;
					} else {
						Toast.makeText(
							this, "请检查结果的字数", Toast.LENGTH_SHORT
						).show();
					}
				} else {
					Toast.makeText(
						this, "请检查解决过程的字数", Toast.LENGTH_SHORT
					).show();
				}
			} else {
				Toast.makeText(
					this, "请检查存在问题的字数", Toast.LENGTH_SHORT
				).show();
			}
			return false;
		} else {
			return true;
		}
	}

	private void setupFields(Display display) {
		// The activity time defaults to the current date. The time row's tap opens YMD_AMPMDialog
		// with a TimePickListener bound to this page.
		Date date = TimeUtils.getCurrentDate();
		activityDate = TimeUtils.getStringByFormat(date, TimeUtils.DATE_FORMAT_DATE_YMD);
		dateDisplay = CountStatisticsUtils.formatDate(this, date);
		InfoRowHelper.setup(
			this, clActTime, new String[]{"选择时间", activityDate + "  " + dateDisplay, "1", "1"}, v -> {
				timeDialog = YMD_AMPMDialog.newInstance("请选择活动时间", 0, 0, 0, "中午");
				timeDialog.setListener(new TimePickListener(this));
				timeDialog.show(getSupportFragmentManager(), "act_date_select");
			}
		);
		InfoRowHelper.getValueText(clActTime).setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead);
		InfoRowHelper.setup(
			this, clActType, new String[]{"活动类型", "", "1", "1"}, v -> {
				loadTypes();
			}
		);
		InfoRowHelper.getValueText(clActType).setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead);
		InfoRowHelper.setup(
			this, clActTheme, new String[]{"活动主题", "", "1", "1"}, v -> {
				loadThemes();
			}
		);
		InfoRowHelper.getValueText(clActTheme).setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead);
		InfoRowHelper.setup(
			this, clActTarget, new String[]{"活动对象", "", "1", "1"}, v -> {
				// The target can only be picked after a type, because every branch below depends
				// on typeId.
				if (!TextUtils.isEmpty(typeId)) {
					switch (typeId) {
						case "06d34953-742f-11e8-9bc4-00ffdda7e878":
						case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c":
							// For 878 and the 3c5a81a6 type, the student search passes false as
							// its fourth argument, where the other types pass true.
							DialogUtils.getMenuDialog(
								this, new String[]{"搜索学生", "我的学生"}, (dialog, which) -> {
									switch (which) {
										case 0:
											navigator.toStuSearchPage(this, "1", 888, false, true);
											break;
										case 1:
											loadStudents("");
											break;
									}
								}
							).show();
							break;
						case "06d34953-742f-11e8-9bc4-00ffdda7e876":
						case "06d34953-742f-11e8-9bc4-00ffdda7e881":
						case "06d34953-742f-11e8-9bc4-00ffdda7e879":
						case "06d34953-742f-11e8-9bc4-00ffdda7e877":
							DialogUtils.getMenuDialog(
								this, new String[]{"搜索学生", "我的学生"}, (dialog, which) -> {
									switch (which) {
										case 0:
											navigator.toStuSearchPage(this, "1", 888, true, true);
											break;
										case 1:
											loadStudents("");
											break;
									}
								}
							).show();
							break;
						case "06d34953-742f-11e8-9bc4-00ffdda7e880":
							// Type 880 loads the user's students directly with "1" as the
							// department value, and shows no menu.
							loadStudents("1");
							break;
						case "06d34953-742f-11e8-9bc4-00ffdda7e875":
							DialogUtils.getMenuDialog(
								this, new String[]{"搜索班级", "搜索学生", "我的学生班级"}, (dialog, which) -> {
									switch (which) {
										case 0:
											navigator.toThree21SearchPage(this, 2, 888);
											break;
										case 1:
											navigator.toStuSearchPage(this, "1", 888, true, true);
											break;
										case 2:
											loadStudents("");
											break;
									}
								}
							).show();
							break;
						case "06d34953-742f-11e8-9bc4-00ffdda7e874":
							DialogUtils.getMenuDialog(
								this, new String[]{"搜索宿舍", "搜索学生", "我的学生宿舍"}, (dialog, which) -> {
									switch (which) {
										case 0:
											navigator.toThree21SearchPage(this, 1, 888);
											break;
										case 1:
											navigator.toStuSearchPage(this, "1", 888, true, true);
											break;
										case 2:
											loadStudents("");
											break;
									}
								}
							).show();
							break;
						default:
							loadStudents("");
							break;
					}
				} else
					Toast.makeText(this, "请先选择活动类型", Toast.LENGTH_SHORT).show();
			}
		);
		InfoRowHelper.getValueText(clActTarget).setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead);
		// Runs last, so the Display-driven rows are set up only after the fixed rows exist.
		applyDisplayOptions(display);
	}

	private void resetTarget() {
		// Returns the target to unchosen. The picker row shows again, students and result text are
		// cleared, and a null targetId blocks checkAll until a new target is chosen.
		InfoRowHelper.getRowView(clActTarget).setVisibility(View.VISIBLE);
		stuAdapter.clearItems();
		rvStu.setVisibility(View.GONE);
		vStuDivider.setVisibility(View.GONE);
		tvTargetResult.setText("");
		tvTargetResult.setVisibility(View.GONE);
		targetId = null;
		llOtherTarget.setVisibility(View.GONE);
	}

	private void updatePicsVisibility() {
		// Equality with picSpanCount hides the button; any smaller count shows it, for example
		// after a picture is removed.
		if (picsAdapter.getItemCount() == picSpanCount) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	private boolean checkAll() {
		if (!TextUtils.isEmpty(typeId)) {
			if (!TextUtils.isEmpty(themeId)) {
				// For type 881 the target is whatever text was typed. getText().toString() is
				// never null, so an empty box still passes the null check below.
				if ("06d34953-742f-11e8-9bc4-00ffdda7e881".equals(typeId)) {
					targetId = etOtherTarget.getText().toString();
				}
				// Only null fails here; an empty string set for target-less types passes.
				if (targetId != null) {
					if (checkContent()) {
						if (checkSolveResult()) {
							return true;
						}
					}
				} else {
					Toast.makeText(this, "请选择活动对象", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "请选择活动主题", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	private void loadStudents(String departmentId) {
		// deptId is left at "1" after this, which is why loadTypes clears it. The departmentId
		// argument travels in semesterId, and accountId gets the current user's 321 id.
		getPresenter().deptId = "1";
		getPresenter().accountId = userDataProvider.getUserProperty321("321_user_id");
		getPresenter().semesterId = departmentId;
		getPresenter().start(11);
	}

	private void applyDisplayOptions(Display display) {
		if (display.getPicDisplay() == 1) picRequired = true;
		int maxContent = 0;
		int minContent = 0;
		// An empty or missing limit stays 0. A non-numeric string makes Integer.valueOf throw
		// NumberFormatException.
		if (!TextUtils.isEmpty(display.getMaxLength())) {
			maxContent = Integer.valueOf(display.getMaxLength());
		}
		if (!TextUtils.isEmpty(display.getMinLength())) {
			minContent = Integer.valueOf(display.getMinLength());
		}
		InfoRowHelper.setupLimitedRow(
			this, clActContent, new String[]{"活动内容", "请输入活动内容", String.valueOf(maxContent), "1"}
		);
		// For example, a min of "10" and a max of "200" give the range 10 to 200. The callback
		// stores whether the current text falls inside it in contentLengthValid.
		InfoRowHelper.setLengthRange(
			clActContent, minContent, maxContent, (s) -> {
				contentLengthValid = s;
			}
		);

		if (!TextUtils.isEmpty(display.getDefActivityContent())) {
			InfoRowHelper.setDefaultValue(clActContent, display.getDefActivityContent());
		}
		InfoRowHelper.getValueText(clActContent).setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead);

		if (display.getIsEvaluate() == 1) {
			speechRequired = true;
			InfoRowHelper.setupRow(
				this, clActStuSpeech, new String[]{"学生感言", "请输入学生感言", "", "1"}
			);
			InfoRowHelper.setLengthLimit(
				clActStuSpeech, 0, 0, (s) -> {
					speechLengthValid = s;
				}
			);
			if (!TextUtils.isEmpty(display.getDefSolveSpeech())) {
				InfoRowHelper.setDefaultValue(clActStuSpeech, display.getDefSolveSpeech());
			}
			InfoRowHelper.getValueText(clActStuSpeech).setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead);
			clActStuSpeech.setVisibility(View.VISIBLE);
		} else {
			// With speech turned off, the flag is forced true so checkContent's speech-length step
			// passes.
			speechLengthValid = true;
		}
		if (display.getIsProblems() == 1) {
			problemRequired = true;
			// The three flags are set true before the rows are built. These rows register no
			// length callback here.
			problemLengthValid = true;
			solveProcessValid = true;
			resultLengthValid = true;
			InfoRowHelper.setupRow(
				this, clActProblem, new String[]{"存在的问题", "请输入存在的内容", "", "1"}
			);
			InfoRowHelper.getValueText(clActProblem).setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead);
			InfoRowHelper.setupRow(
				this, clActSolveProcess, new String[]{"解决过程", "请输入解决过程", "", "1"}
			);
			InfoRowHelper.getValueText(clActSolveProcess).setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead);
			InfoRowHelper.setupRow(
				this, clActSolveResult, new String[]{"结果", "请输入结果", "", "1"}
			);
			InfoRowHelper.getValueText(clActSolveResult).setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead);
			if (!TextUtils.isEmpty(display.getDefExitProblem())) {
				InfoRowHelper.setDefaultValue(clActProblem, display.getDefExitProblem());
			}
			if (!TextUtils.isEmpty(display.getDefProcessSolve())) {
				InfoRowHelper.setDefaultValue(
					clActSolveProcess, display.getDefProcessSolve()
				);
			}
			if (!TextUtils.isEmpty(display.getDefSolveResult())) {
				InfoRowHelper.setDefaultValue(
					clActSolveResult, display.getDefSolveResult()
				);
			}
			clActProblem.setVisibility(View.VISIBLE);
			clActSolveProcess.setVisibility(View.VISIBLE);
			clActSolveResult.setVisibility(View.VISIBLE);
		} else {
			problemLengthValid = true;
			solveProcessValid = true;
			resultLengthValid = true;
		}
	}

	/**
	 * When appending, incoming students that are already listed, matched by getStudentUnique, are
	 * dropped from studentList first, so the caller's list is changed. With isReplaceAll set, the
	 * list replaces the current items as given; otherwise the trimmed list is appended.
	 */
	private void addStudents(List<UserConnect> studentList, boolean isReplaceAll) {
		if (!isReplaceAll && !stuAdapter.getItems().isEmpty()) {
			// The inner break drops at most one incoming match per listed student. For example,
			// with A and B listed and B and C incoming, only C is appended.
			for (UserConnect sd : (List<UserConnect>) stuAdapter.getItems()) {
				for (int i = 0; i < studentList.size(); i++) {
					if (sd.getStudentUnique().equals(studentList.get(i).getStudentUnique())) {
						studentList.remove(i);
						break;
					}
				}
			}
		}
		if (isReplaceAll) {
			stuAdapter.setItems(studentList);
		} else {
			stuAdapter.addItems(studentList);
		}
		// The list and its divider are shown even when nothing was added.
		rvStu.setVisibility(View.VISIBLE);
		vStuDivider.setVisibility(View.VISIBLE);
	}

	private void requestTargetInfo(String targetKind, String typeId) {
		showWaitDialog();
		// The first student's unique goes in accountId and the type in semesterId; reply 41 is
		// then handled according to typeId.
		getPresenter().accountId = targetKind;
		getPresenter().semesterId = typeId;
		getPresenter().start(41);
	}

	@Override
	public void onViewEvent(int component, Object danwei, int position, View target) {
		switch (component) {
			case 1006:
				// Removing a picture can drop the count below picSpanCount, so the add button's
				// visibility is recomputed.
				picsAdapter.removeItem(danwei);
				updatePicsVisibility();
				break;
			case 1005:
				// The viewer gets a copy of the picture list, the tapped position and the grid's
				// layout manager.
				navigator.navigateToPhotoView(
					this, position,
					new ArrayList<>(picsAdapter.getItems()),
					(GridLayoutManager) rvPics.getLayoutManager(), true
				);
				break;
			case 1018:
				stuAdapter.removeItemAt(position);
				// Removing the last student also drops the target, since targets were looked up
				// from the first student.
				if (stuAdapter.getItems().isEmpty()) {
					resetTarget();
				}
				break;

		}
	}

	@Override
	public void onInvalidateView(Object from, Object event) {

	}

	@Override
	public void onInvalidateUI(Three21_DataPattern response, int requestTag) {
		// Every reply hides the wait dialog first, including replies that never showed one.
		hideWaitDialog();
		switch (requestTag) {
			case 66:
				Display display = (Display) response.getData();
				// The form rows exist only after this, so content becomes visible only once they
				// are built.
				setupFields(display);
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 42:
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
			case 41:
				ActTargetData act = (ActTargetData) response.getData();
				// The target container is made visible before the per-type handling below.
				InfoRowHelper.getRowContainer(clActTarget).setVisibility(View.VISIBLE);
				switch (typeId) {
					case "06d34953-742f-11e8-9bc4-00ffdda7e874":
						showTargetResult("宿舍：" + act.getName(), act.getId());
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e876":
						ArrayList<ActTargetData.CanteensBean> canteens =
							act.getCanteens();
						if (ListUtils.isEmpty(canteens)) {
							Toast.makeText(this, "学生的食堂信息不存在", Toast.LENGTH_SHORT).show();
							// With no canteens, the method returns and targetId stays null, so
							// checkAll keeps asking for a target.
							return;
						} else {
							selectThingDialog = SelectThingDialog.newInstance(
								"选择食堂", CheckedItemHelper.getCanteenNames(canteens)
							);
							selectThingDialog.setItemListener(
								(pos, str) -> {
									// The chosen position indexes canteens, the same list whose
									// names fill the dialog.
									showTargetResult("食堂：" + str, canteens.get(pos).getId());
								}
							);
							selectThingDialog.show(
								getSupportFragmentManager(), "dialog_canteen"
							);
						}
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e875":
						showTargetResult("班级：" + act.getName(), act.getId());
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e881":
						llOtherTarget.setVisibility(View.VISIBLE);
						InfoRowHelper.getRowView(clActTarget).setVisibility(View.GONE);
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e878":
						ArrayList<ActTargetData.HouseholdesBean> contacts =
							act.getHouseholdes();
						if (ListUtils.isEmpty(contacts)) {
							Toast.makeText(this, "学生家长不存在", Toast.LENGTH_SHORT).show();
							return;
						} else {
							selectThingDialog = SelectThingDialog.newInstance(
								"选择家长", CheckedItemHelper.getHouseholdNames(contacts)
							);
							selectThingDialog.setItemListener(
								(pos, str) -> {
									showTargetResult(
										"家长：" + str, contacts.get(pos).getId()
									);
								}
							);
							selectThingDialog.show(
								getSupportFragmentManager(), "dialog_contact"
							);
						}
						break;
				}
				break;
			case 40:
				ArrayList<ActTheme> themes = (ArrayList<ActTheme>) response.getData();
				// The theme and type dialogs share the selectThingDialog field and the
				// "dialog_type" tag.
				selectThingDialog = SelectThingDialog.newInstance("请选择活动主题", CheckedItemHelper.getActThemeNames(themes));
				selectThingDialog.setItemListener(
					(position, text) -> {
						InfoRowHelper.setValue(clActTheme, text);
						themeId = themes.get(position).getThemeId();
					}
				);
				selectThingDialog.show(getSupportFragmentManager(), "dialog_type");
				break;
			case 39:
				ArrayList<ActType> types = (ArrayList<ActType>) response.getData();
				selectThingDialog = SelectThingDialog.newInstance("请选择活动类型", CheckedItemHelper.getActTypeNames(types));
				selectThingDialog.setItemListener(
					(position, text) -> {
						InfoRowHelper.setValue(clActType, text);
						typeId = types.get(position).getTypeId();
						// Changing the type clears any chosen target and students, because how a
						// target is picked depends on the type.
						resetTarget();
					}
				);
				selectThingDialog.show(getSupportFragmentManager(), "dialog_type");
				break;
			case 11:
				ArrayList<UserConnect> students = (ArrayList<UserConnect>) response.getData();
				String type = typeId;
				switch (type) {
					case "06d34953-742f-11e8-9bc4-00ffdda7e878":
					case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c":
						// For 878 and the 3c5a81a6 type, the student dialog gets false as its
						// third argument; all other types get true.
						userSelectDialog = UserConnectSelectDialog.newInstance(
							"选择学生", students, false
						);
						break;
					default:
						userSelectDialog = UserConnectSelectDialog.newInstance(
							"选择学生", students, true
						);
						break;
				}
				userSelectDialog.setListener(
					selected -> {
						// Types 877, 879, 880 and the 3c5a81a6 type have no separate target, so an
						// empty string marks the target as chosen and lets checkAll pass its null
						// check.
						switch (typeId) {
							case "06d34953-742f-11e8-9bc4-00ffdda7e877":
							case "06d34953-742f-11e8-9bc4-00ffdda7e879":
							case "06d34953-742f-11e8-9bc4-00ffdda7e880":
							case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c":
								targetId = "";
								break;
							default:
								// As in onActivityResult, only the first batch of students starts
								// lookup 41.
								if (stuAdapter.getItems().isEmpty()) {
									requestTargetInfo(
										selected.get(0).getStudentUnique(), typeId
									);
								}
								break;
						}
						addStudents(selected, false);
					}
				);
				userSelectDialog.show(getSupportFragmentManager(), "dialog_student");
				break;
		}
	}

	private void showTargetResult(String s, String id) {
		// Hides the picker row and shows the chosen name. Setting targetId is what lets checkAll
		// pass its target check.
		InfoRowHelper.getRowView(clActTarget).setVisibility(View.GONE);
		tvTargetResult.setText(s);
		tvTargetResult.setVisibility(View.VISIBLE);
		targetId = id;
	}

	@Override
	public void onInvalidateListAndMore(Three21_DataPattern response, int requestTag, int hasMore) {

	}
}
