/*
 * Runs a two-stage activity check-in screen whose state is held in this activity's fields. On
 * load, request 70 fetches the current sign record: a result opens the sign-out form, while an
 * error with code 100 opens the sign-in form. In the sign-in form, dialogs fed by presenter
 * requests 39, 40, 11 and 41 fill in the type, theme, students and target, and a location comes
 * back from request 888; request 71 then submits and reloads. The sign-out form loads display
 * rules with request 66, which decide the required rows and pictures. It also runs a countdown
 * that keeps the sign-out button disabled, and submits with 72 or cancels with 73. Before each
 * presenter start call, values are copied into public presenter fields, and resetForm clears them
 * whenever a form is shown.
 */
package cn.galravan.xinyu.ui.view.three21.create;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActTheme;
import cn.galravan.xinyu.model.entity.element.three21.ActType;
import cn.galravan.xinyu.model.entity.element.three21.Display;
import cn.galravan.xinyu.model.entity.element.three21.LocationPoi;
import cn.galravan.xinyu.model.entity.element.three21.SignLocationDetail;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.ActTargetData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.topic.three21.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.three21.create.UserConnectSelectDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

/**
 * The activity is its own presenter callback and its own picture-grid click listener. Every
 * presenter result or failure comes back to onInvalidateUI or onError, tagged with the request
 * code given to start.
 */
@RequiresPresenter(UserDataPresenter.class)
public class LeaderCreateLocationPage
        extends BaseActivity<UserDataPresenter>
        implements ItemClickListener, XCallBackPlus<Three21_DataPattern> {
	/**
	 * Caps the photo picker selection and sets the grid's column count; refreshAddButton hides the
	 * add button once this many pictures are held.
	 */
	private static final int         maxPicCount = 4;
	@BindView(R.id.multiStateView)
	MultiStateView        multiStateView;
	@BindView(R.id.ll_part_1)
	ConstraintLayout      vPart1;
	@BindView(R.id.tv_locations)
	TextView              tvLocations;
	@BindView(R.id.rv_pics)
	RecyclerView          rvPics;
	@BindView(R.id.ivb_add)
	AppCompatImageButton  ivbAdd;
	@BindView(R.id.btn_sign_in)
	Button                btnSignIn;
	@BindView(R.id.btn_sign_out)
	Button                btnSignOut;
	@BindView(R.id.cl_act_theme)
	ConstraintLayout      clActTheme;
	@BindView(R.id.cl_act_content)
	ConstraintLayout      clActContent;
	@BindView(R.id.cl_act_type)
	ConstraintLayout      clActType;
	@BindView(R.id.cl_upload_pic_root)
	ConstraintLayout      clUploadPicRoot;
	@BindView(R.id.cl_act_problem)
	ConstraintLayout      clActProblem;
	@BindView(R.id.cl_sign_out)
	ConstraintLayout      clSignOut;
	@BindView(R.id.cl_act_location)
	ConstraintLayout      clActLocation;
	@BindView(R.id.cl_act_target)
	ConstraintLayout      clActTarget;
	@BindView(R.id.cl_act_stu_speech)
	ConstraintLayout      clActStuSpeech;
	@BindView(R.id.cl_act_solveResult)
	ConstraintLayout      clActSolveResult;
	@BindView(R.id.cl_act_solveProcess)
	ConstraintLayout      clActSolveProcess;
	@BindView(R.id.ll_target_other)
	LinearLayout          llOtherTarget;
	@BindView(R.id.cl_act_target_2)
	ConstraintLayout      clActTarget2;
	@BindView(R.id.cl_act_location_2)
	ConstraintLayout      clActLocation2;
	@BindView(R.id.cl_act_sign_time_2)
	ConstraintLayout      clActSignTime2;
	@BindView(R.id.cl_act_type_2)
	ConstraintLayout      clActType2;
	@BindView(R.id.cl_act_theme_2)
	ConstraintLayout      clActTheme2;
	@BindView(R.id.et_target)
	EditText              etOtherTarget;
	/**
	 * Holds the chosen photo paths as strings. It feeds the picker's preselection, the preview,
	 * and the pics list sent on sign-out.
	 */
	RecyclerMultiAdapter  picAdapter;

	/**
	 * The dialogs are rebuilt on each result; the last one shown is kept here.
	 */
	UserConnectSelectDialog userSelectDialog;
	SelectThingDialog       thingSelectDialog;
	/**
	 * Created on the first sign-out form and then only shown or hidden, so the toolbar never gets
	 * a second cancel button.
	 */
	TextView                cancelButton;

	/**
	 * Set from the request 70 result; submitSignOut and cancelSignOut read its sign details id, so
	 * both need that result first.
	 */
	SignLocationDetail signDetail;
	String             themeId;
	String             typeId;
	/**
	 * Set only by the location page result (request 888); null means no location chosen yet, and
	 * both validators reject that.
	 */
	LocationPoi        location;
	ArrayList<UserConnect> selectedStudents = new ArrayList<>();
	/**
	 * Null means no target chosen; some types set it to an empty string, which still passes
	 * validateSignIn's null check.
	 */
	String targetId;
	/**
	 * These validity flags are written by the length watchers and by applyDisplayConfig, then read
	 * in validateSignOut and validateProblems.
	 */
	boolean contentValid;
	boolean speechValid;
	boolean problemValid;
	boolean solveResultValid;
	boolean solveProcessValid;
	/**
	 * The required flags are set to true only in applyDisplayConfig, from the request 66 display
	 * rules.
	 */
	boolean picRequired;
	boolean evaluateRequired;
	boolean problemRequired;
	/**
	 * Kept so that a new countdown can cancel the previous one before starting.
	 */
	CountDownTimer countDownTimer;
	String         sourceType;

	public static Intent newIntent(Context context) {
		return new Intent(context, LeaderCreateLocationPage.class);
	}

	/**
	 * The type string is stored under INTENT_EXTRA_TYPE and read back into sourceType by
	 * getIntentData.
	 */
	public static Intent newIntentWithType(Context context, String type) {
		Intent intent = new Intent(context, LeaderCreateLocationPage.class);
		intent.putExtra(INTENT_EXTRA_TYPE, type);
		return intent;
	}

	/**
	 * Clears deptId before request 39; loadStudents sets it to "1", so the order of these calls
	 * affects what the presenter sends. The result opens the type dialog in onInvalidateUI.
	 */
	private void loadActivityTypes() {
		showWaitDialog();
		getPresenter().deptId = "";
		getPresenter().start(39);
	}

	/**
	 * No wait dialog here: showSignOutForm puts multiStateView into its loading state instead, and
	 * request 66 either fills the form or shows the error state with retry.
	 */
	private void loadDisplayConfig() {
		getPresenter().start(66);
	}

	/**
	 * Its outcome picks the form: a result opens sign-out, and error code 100 opens sign-in.
	 */
	private void loadSignDetail() {
		getPresenter().start(70);
	}

	/**
	 * Expects validateSignIn to have passed, which guarantees location is non-null. On success
	 * (request 71) the sign detail is reloaded, and the page switches to the sign-out form.
	 */
	private void submitSignIn() {
		getPresenter().activityTarget = targetId;
		getPresenter().themeId        = themeId;
		getPresenter().typeId         = typeId;
		getPresenter().locationName   = location.getmName();
		getPresenter().latitude = String.valueOf(location.getLatitude());
		getPresenter().longitude = String.valueOf(location.getLongitude());

		// A single student is sent as-is, and several are joined by CheckedItemHelper.
		if (selectedStudents.size() == 1) {
			getPresenter().studentUniques = selectedStudents.get(0).getStudentUnique();
		} else {
			getPresenter().studentUniques = CheckedItemHelper.joinStudentUniques((List<UserConnect>) selectedStudents);
		}
		getPresenter().start(71);
	}

	/**
	 * Expects signDetail from request 70 and a chosen location. A success (request 72) finishes
	 * the activity with RESULT_OK.
	 */
	private void submitSignOut() {
		getPresenter().signDetailsId = String.valueOf(signDetail.getSignDetailsId());
		getPresenter().locationName = location.getmName();
		getPresenter().latitude = String.valueOf(location.getLatitude());
		getPresenter().longitude = String.valueOf(location.getLongitude());

		getPresenter().activityContent = InfoRowHelper.getInputText(clActContent);
		getPresenter().existProblem = InfoRowHelper.getInputText(clActProblem);
		getPresenter().solveProcess = InfoRowHelper.getInputText(clActSolveProcess);
		getPresenter().solveResult = InfoRowHelper.getInputText(clActSolveResult);
		getPresenter().studentSpeech = InfoRowHelper.getInputText(clActStuSpeech);
		getPresenter().pics = picAdapter.getItems();
		getPresenter().start(72);
	}

	/**
	 * The current pictures are passed in as the preselection, so the picker returns the full new
	 * set rather than additions; request code 0x00E9 is matched in onActivityResult.
	 */
	private void pickPhotos() {
		PhotoPicker.builder()
				.setSelected(new ArrayList<>(picAdapter.getItems()))
				.setShowCamera(true)
				.setPhotoCount(maxPicCount)
				.setPreviewEnabled(false)
				.start(this, 0x00E9);
	}

	@Override
	protected void getIntentData() {
		sourceType = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setUpBack(mFakeToolbar, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// The picker result replaces the whole adapter list, and the add button is refreshed
			// because the count may now be at the cap.
			case 0x00E9: {
				if (resultCode == RESULT_OK) {
					ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
					rvPics.setVisibility(View.VISIBLE);
					picAdapter.setItems(selectedPhotos);
					refreshAddButton();
				}
				break;
			}
			case 888: {
				if (resultCode == RESULT_OK) {
					location = data.getParcelableExtra("data");
					// A hidden vPart1 means the sign-out form is showing, so the place name goes
					// to tvLocations; otherwise it fills the sign-in form's location row.
					if (vPart1.getVisibility() == View.GONE) {
						tvLocations.setText(location.getmName());
						tvLocations.setVisibility(View.VISIBLE);
					} else {
						InfoRowHelper.getDetailView(clActLocation).setVisibility(View.VISIBLE);
						InfoRowHelper.setRowText(clActLocation, location.getmName());
					}
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onError(Throwable throwable, int requestCode) {
		// Each failure clears the wait dialog and re-enables the cancel button before the request
		// code decides what to show.
		hideWaitDialog();
		if (cancelButton != null) {
			cancelButton.setEnabled(true);
		}

		ResultException err = ExceptionHandler.handleException(throwable);

		switch (requestCode) {
			case 66: {
				// A failed display-config load shows the error state; its retry listener runs
				// onLoadingTask, starting again from the sign record.
				multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				StateViewHelper.setErrorText(multiStateView, err.getMessage());
				break;
			}
			case 70: {
				// Only error code 100 is treated as the cue to show the sign-in form; any other
				// code goes to the shared error handler.
				if (err.getErrCode() != 100) {
					resultErrorHelper.handler(this, null, null, requestCode, throwable);
				} else {
					showSignInForm();
				}
				break;
			}
			// For target options (request 41), code 100 shows a long toast instead of the shared
			// handler.
			case 41: {
				if (err.getErrCode() != 100) {
					resultErrorHelper.handler(this, null, null, requestCode, throwable);
				} else {
					Toast.makeText(this, "学生的宿舍，班级，家长信息不全，请补全", Toast.LENGTH_LONG).show();
				}
				break;
			}
			default: {
				if (err.getErrCode() != 100) {
					resultErrorHelper.handler(this, null, null, requestCode, throwable);
				} else {
					Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
				}
				break;
			}

		}
	}

	/**
	 * Besides its use through the base class, this also runs from the retry action and after
	 * sign-in (71) or cancel (73) succeeds, so the page re-reads which form applies.
	 */
	@Override
	protected void onLoadingTask() {
		showWaitDialog();
		loadSignDetail();
	}

	@Override
	protected void setUpAdapter() {
		int square = SizeUtils.getItemSize(this, 40, 4);
		ivbAdd.getLayoutParams().height = square;
		ivbAdd.getLayoutParams().width = square;
		rvPics.setLayoutManager(new GridLayoutManager(this, maxPicCount));
		rvPics.addItemDecoration(new PicsItemDecoration(this, maxPicCount, 8));

		picAdapter = AdapterBuilder.create()
				.map(String.class, ImageIV.class)
				.listener(this)
				.into(rvPics);
	}

	@Override
	protected void setUpListener() {
		ivbAdd.setOnClickListener(v -> pickPhotos());
		btnSignIn.setOnClickListener(v -> {
			if (validateSignIn()) {
				showWaitDialog();
				submitSignIn();
			}
		});
		btnSignOut.setOnClickListener(v -> {
			if (validateSignOut()) {
				showWaitDialog();
				submitSignOut();
			}
		});
		StateViewHelper.setOnRetryListener(multiStateView, vv -> {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_create_location;
	}

	/**
	 * Uses equality with the cap; the picker's photo count limit keeps the adapter from going
	 * above it.
	 */
	private void refreshAddButton() {
		if (picAdapter.getItemCount() == maxPicCount) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Checks, in order, type, theme, target and location; the first missing one shows a toast and
	 * the method returns false.
	 */
	private boolean validateSignIn() {
		if (TextUtils.isEmpty(typeId)) {
			Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(themeId)) {
			Toast.makeText(this, "请选择活动主题", Toast.LENGTH_SHORT).show();
		} else {
			switch (typeId) {

				// 该类型的活动对象由输入框填写
				case "06d34953-742f-11e8-9bc4-00ffdda7e881": {
					// For this type the target is the free text, so an empty field gives "" and
					// passes the null check below.
					targetId = etOtherTarget.getText().toString();
					break;
				}
			}
			// Choosing a new type resets targetId to null in the type listener, so a target picked
			// for the old type must be chosen again.
			if (targetId == null) {
				Toast.makeText(this, "请选择活动对象", Toast.LENGTH_SHORT).show();
			} else if (location == null) {
				Toast.makeText(this, "请选择签到位置", Toast.LENGTH_SHORT).show();
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks in order pictures (only when required), speech (only when evaluation is on), content
	 * length, and location; the problem rows are checked last.
	 */
	private boolean validateSignOut() {
		if (picRequired && ListUtils.isEmpty(picAdapter.getItems())) {
			Toast.makeText(this, "请选择活动图片", Toast.LENGTH_SHORT).show();
		} else if (evaluateRequired && !speechValid) {
			Toast.makeText(this, "请检查学生感言的字数", Toast.LENGTH_SHORT).show();
		} else if (!contentValid) {
			Toast.makeText(this, "请检查活动内容的字数", Toast.LENGTH_SHORT).show();
		} else if (location == null) {
			Toast.makeText(this, "请选择签退位置", Toast.LENGTH_SHORT).show();
		} else {
			return validateProblems();
		}
		return false;
	}

	/**
	 * When problems are not required this returns true; otherwise problem, process and result are
	 * checked in that order, and only the first failure is reported.
	 */
	private boolean validateProblems() {
		if (problemRequired) {
			if (problemValid) {
				if (solveProcessValid) {
					if (solveResultValid) {
						return true;
					} else {
						Toast.makeText(this, "请检查结果的字数", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "请检查解决过程的字数", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "请检查存在问题的字数", Toast.LENGTH_SHORT).show();
			}
			return false;
		}
		return true;
	}


	@Override
	public void onItemClick(int click, Object data, int pos, View v) {
		switch (click) {
			case 1005: {
				navigator.navigateToPhotoView(this, pos,
						new ArrayList<>(picAdapter.getItems()),
						(GridLayoutManager) rvPics.getLayoutManager(), true);
				break;
			}
			case 1006: {
				picAdapter.delItem(data);
				refreshAddButton();
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Three21_DataPattern three21_dataPattern, int pageCount, int page) {

	}

	@Override
	public void onInvalidateView(Object view, Object more) {

	}
	@Override
	public void onInvalidateUI(Three21_DataPattern three21_dataPattern, int requestCode) {
		// The wait dialog is hidden before dispatch, because most requests started here showed
		// one.
		hideWaitDialog();
		switch (requestCode) {
			case 39: {
				final ArrayList<ActType> types = (ArrayList<ActType>) three21_dataPattern.getData();
				thingSelectDialog =
						SelectThingDialog.newInstance("请选择活动类型", CheckedItemHelper.getActTypeNames(types));
				// Picking a type always clears the target row and targetId. Every type except
				// ...e881 hides the free-text row and shows the selector again.
				thingSelectDialog.setItemListener((pos, s) -> {
					InfoRowHelper.setRowText(clActType, s);
					typeId = types.get(pos).getTypeId();
					switch (typeId) {
						case "06d34953-742f-11e8-9bc4-00ffdda7e881": {
							break;
						}
						default: {
							llOtherTarget.setVisibility(View.GONE);
							InfoRowHelper.getSelectorView(clActTarget).setVisibility(View.VISIBLE);
							break;
						}
					}
					InfoRowHelper.setRowText(clActTarget, "");
					targetId = null;
				});
				thingSelectDialog.show(getSupportFragmentManager(), "dialog_type");
				break;
			}
			case 40: {
				final ArrayList<ActTheme> themes = (ArrayList<ActTheme>) three21_dataPattern.getData();
				thingSelectDialog =
						SelectThingDialog.newInstance("请选择活动主题", CheckedItemHelper.getActThemeNames(themes));
				// Picking a theme only records its id; unlike a type change, it leaves the target
				// alone.
				thingSelectDialog.setItemListener((pos, s) -> {
					InfoRowHelper.setRowText(clActTheme, s);
					themeId = themes.get(pos).getThemeId();
				});
				thingSelectDialog.show(getSupportFragmentManager(), "dialog_type");
				break;
			}
			case 66: {
				Display signConfig = (Display) three21_dataPattern.getData();
				applyDisplayConfig(signConfig);
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			}
			case 41: {
				// The target row's detail view is made visible for every type before the per-type
				// branch fills it.
				final ActTargetData targetData = (ActTargetData) three21_dataPattern.getData();
				InfoRowHelper.getDetailView(clActTarget).setVisibility(View.VISIBLE);
				switch (typeId) {
					case "06d34953-742f-11e8-9bc4-00ffdda7e878": {
						// This type and the ...e876 type open a second picker over the returned
						// list; an empty list only shows a toast, leaving targetId unset.
						ArrayList<ActTargetData.HouseholdesBean> contacts = targetData.getHouseholdes();
						if (ListUtils.isEmpty(contacts)) {
							Toast.makeText(this, "学生家长不存在", Toast.LENGTH_SHORT).show();
						} else {
							thingSelectDialog =
									SelectThingDialog.newInstance("选择家长", CheckedItemHelper.getHouseholdNames(contacts));
							thingSelectDialog.setItemListener((pos, s) -> {
								InfoRowHelper.setRowText(clActTarget, CheckedItemHelper.joinLines(CheckedItemHelper.joinStudentNames((List<UserConnect>) selectedStudents), "家长：", s));
								targetId = contacts.get(pos).getId();
							});
							thingSelectDialog.show(getSupportFragmentManager(), "dialog_contact");
						}
						break;
					}
					case "06d34953-742f-11e8-9bc4-00ffdda7e874": {
						// The ...e874 and ...e875 types take the id and name straight from the
						// response, so no second picker is needed.
						InfoRowHelper.setRowText(clActTarget, CheckedItemHelper.joinLines(CheckedItemHelper.joinStudentNames((List<UserConnect>) selectedStudents), "宿舍：", targetData.getName()));
						targetId = targetData.getId();
						break;
					}
					case "06d34953-742f-11e8-9bc4-00ffdda7e875": {
						InfoRowHelper.setRowText(clActTarget, CheckedItemHelper.joinLines(CheckedItemHelper.joinStudentNames((List<UserConnect>) selectedStudents), "班级：", targetData.getName()));
						targetId = targetData.getId();
						break;
					}
					case "06d34953-742f-11e8-9bc4-00ffdda7e876": {
						ArrayList<ActTargetData.CanteensBean> canteens = targetData.getCanteens();
						if (ListUtils.isEmpty(canteens)) {
							Toast.makeText(this, "学生的食堂信息不存在", Toast.LENGTH_SHORT).show();
						} else {
							thingSelectDialog =
									SelectThingDialog.newInstance("选择食堂", CheckedItemHelper.getCanteenNames(canteens));
							thingSelectDialog.setItemListener((pos, s) -> {
								InfoRowHelper.setRowText(clActTarget, CheckedItemHelper.joinLines(CheckedItemHelper.joinStudentNames((List<UserConnect>) selectedStudents), "食堂：", s));
								targetId = canteens.get(pos).getId();
							});
							thingSelectDialog.show(getSupportFragmentManager(), "dialog_canteen");
						}
						break;
					}
					case "06d34953-742f-11e8-9bc4-00ffdda7e881": {
						// Swaps the selector for the free-text input; targetId stays null until
						// validateSignIn reads the edit text.
						InfoRowHelper.setRowText(clActTarget, CheckedItemHelper.joinStudentNames((List<UserConnect>) selectedStudents));
						InfoRowHelper.getSelectorView(clActTarget).setVisibility(View.GONE);
						llOtherTarget.setVisibility(View.VISIBLE);
						break;
					}
				}
				break;
			}
			case 11: {
				final ArrayList<UserConnect> datas = (ArrayList<UserConnect>) three21_dataPattern.getData();
				// The dialog's third argument is false for ...e878 and 3c5a..., and true for every
				// other type.
				switch (typeId) {
					case "06d34953-742f-11e8-9bc4-00ffdda7e878":
					case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c": {
						userSelectDialog = UserConnectSelectDialog.newInstance("选择学生", datas, false);
						break;
					}
					default: {
						userSelectDialog = UserConnectSelectDialog.newInstance("选择学生", datas, true);
						break;
					}
				}
				userSelectDialog.setListener(list -> {
					// The chosen list is copied into the field that later feeds submitSignIn and
					// the target row text.
					selectedStudents.clear();
					selectedStudents.addAll(list);
					switch (typeId) {
						case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c":
						case "06d34953-742f-11e8-9bc4-00ffdda7e877":
						case "06d34953-742f-11e8-9bc4-00ffdda7e879":
						case "06d34953-742f-11e8-9bc4-00ffdda7e880": {
							// For these four types the students themselves are the target, so
							// targetId becomes "" to pass the null check.
							InfoRowHelper.setRowText(clActTarget, CheckedItemHelper.joinStudentNames((List<UserConnect>) selectedStudents));
							InfoRowHelper.getDetailView(clActTarget).setVisibility(View.VISIBLE);
							targetId = "";
							break;
						}
						default: {
							// Every other type asks for target options (request 41) keyed by the
							// first selected student's unique id.
							loadTargetOptions(selectedStudents.get(0).getStudentUnique(), typeId);
							break;
						}
					}
				});
				userSelectDialog.show(getSupportFragmentManager(), "dialog_stus");
				break;
			}
			case 71: {
				// After a successful sign-in the page reloads, and request 70 then returns the
				// record that opens the sign-out form.
				onLoadingTask();
				break;
			}
			case 72: {
				// The server message is shown, and RESULT_OK tells the caller the sign-out went
				// through.
				Toast.makeText(this, three21_dataPattern.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
			}
			case 70: {
				signDetail = (SignLocationDetail) three21_dataPattern.getData();
				showSignOutForm(signDetail);
				break;
			}
			// After a successful cancel the page reloads, and request 70 decides the form again.
			case 73: {
				onLoadingTask();
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Hides the sign-in part and clears the form. It then fills read-only rows from the record,
	 * sets up the location row that opens the location page, and starts the countdown. The content
	 * only appears once request 66 fills the rules and leaves the loading state.
	 */
	private void showSignOutForm(SignLocationDetail signDetail) {
		vPart1.setVisibility(View.GONE);
		multiStateView.setVisibility(View.VISIBLE);
		resetForm();
		ToolbarHelper.setTitle(mFakeToolbar, "活动签退");
		if (cancelButton == null) {
			// Tapping cancel shows the wait dialog and sends request 73 with the current record's
			// id.
			cancelButton = ToolbarHelper.addRightButton(mFakeToolbar, "取消", v -> {
				showWaitDialog();
				cancelSignOut();
			});
			cancelButton.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
		}
		cancelButton.setVisibility(View.VISIBLE);

		InfoRowHelper.setUpSelectRow(this, clActType2, new String[]{"活动类型", signDetail.getActivityTypeId(), "0", "1"}, null);
		InfoRowHelper.setUpSelectRow(this, clActTheme2, new String[]{"活动主题", signDetail.getActivityThemeId(), "0", "1"}, null);
		InfoRowHelper.setUpSelectRow(this, clActTarget2, new String[]{"活动对象", signDetail.getActivityTarget(), "0", "1"}, null);
		InfoRowHelper.setUpSelectRow(this, clActLocation2,
				new String[]{"签到地点", signDetail.getSignInLocation(), "0", "1"},
				null);
		InfoRowHelper.setUpSelectRow(this, clActSignTime2,
				new String[]{"签到时间", signDetail.getSignTime(), "0", "1"},
				null);
		InfoRowHelper.setUpSelectRow(this, clSignOut, new String[]{"签退位置", "", "1", "1"},
				v -> navigator.toLocationPage(LeaderCreateLocationPage.this,
						888));
		InfoRowHelper.getValueView(clSignOut)
				.setCompoundDrawablesWithIntrinsicBounds(
						0, 0, R.mipmap.ic_three21_location, 0);
		InfoRowHelper.getValueView(clSignOut)
				.setCompoundDrawablePadding(DimenUtil.dp2px(this, 8.0F));
		// The countdown value is parsed as whole seconds; startCountDown multiplies it by 1000 for
		// the timer.
		startCountDown(Integer.valueOf(signDetail.getCountDown()));
		loadDisplayConfig();
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	/**
	 * Shows vPart1, hides the sign-out state view, hides the cancel button if one exists, and
	 * wires each row to its loader.
	 */
	private void showSignInForm() {
		vPart1.setVisibility(View.VISIBLE);
		multiStateView.setVisibility(View.GONE);
		resetForm();
		ToolbarHelper.setTitle(mFakeToolbar, "活动上传");
		if (cancelButton != null) {
			cancelButton.setVisibility(View.GONE);
		}
		InfoRowHelper.setUpSelectRow(this, clActType, new String[]{"活动类型", "", "1", "1"},
				v -> loadActivityTypes());
		InfoRowHelper.setUpSelectRow(this, clActTheme, new String[]{"活动主题", "", "1", "1"},
				v -> loadActThemes());
		InfoRowHelper.setUpSelectRow(this, clActTarget, new String[]{"活动对象", "", "1", "1"},
				v -> {
					// A target can only be loaded after a type is chosen; type ...e880 queries
					// students with "1", and every other type uses "".
					if (!TextUtils.isEmpty(typeId)) {
						switch (typeId) {
							case "06d34953-742f-11e8-9bc4-00ffdda7e880": {
								loadStudents("1");
								break;
							}
							default: {
								loadStudents("");
								break;
							}
						}
					} else {
						Toast.makeText(this, "请先选择活动类型", Toast.LENGTH_SHORT).show();
					}
				});
		// The target detail view stays hidden until a target result or student selection fills it.
		InfoRowHelper.getDetailView(clActTarget).setVisibility(View.GONE);
		InfoRowHelper.getDetailView(clActTarget).setTextColor(
				ContextCompat.getColor(LeaderCreateLocationPage.this, R.color.blue_200));
		InfoRowHelper.setUpSelectRow(this, clActLocation, new String[]{"所在位置", "", "1", "1"},
				v -> navigator.toLocationPage(LeaderCreateLocationPage.this,
						888));
		InfoRowHelper.getDetailView(clActLocation).setVisibility(View.GONE);
		InfoRowHelper.getValueView(clActLocation)
				.setCompoundDrawablesWithIntrinsicBounds(
						0, 0, R.mipmap.ic_three21_location, 0);
		InfoRowHelper.getValueView(clActLocation)
				.setCompoundDrawablePadding(DimenUtil.dp2px(this, 8.0F));
	}

	/**
	 * Needs signDetail from request 70; a success reloads the page through onLoadingTask.
	 */
	private void cancelSignOut() {
		getPresenter().signDetailsId = String.valueOf(signDetail.getSignDetailsId());
		getPresenter().start(73);
	}

	/**
	 * Clears chosen ids, location, students, pictures and text rows, so a reload that switches
	 * forms starts empty.
	 */
	private void resetForm() {
		selectedStudents = new ArrayList<>();
		typeId = null;
		themeId = null;
		targetId = null;
		location = null;
		picAdapter.clearItems();
		InfoRowHelper.setInputText(clActContent, "");
		InfoRowHelper.setInputText(clActStuSpeech, "");
		InfoRowHelper.setInputText(clActProblem, "");
		InfoRowHelper.setInputText(clActSolveProcess, "");
		InfoRowHelper.setInputText(clActSolveResult, "");
	}

	/**
	 * The presenter's semesterId field carries the query type here, and the account id comes from
	 * the stored user property.
	 */
	private void loadStudents(String queryType) {
		getPresenter().deptId = "1";
		getPresenter().accountId = userDataProvider.getUserProperty321("321_user_id");
		getPresenter().semesterId = queryType;
		getPresenter().start(11);
	}

	/**
	 * Turns the request 66 rules into required flags, length limits, default texts and row
	 * visibility for the sign-out form.
	 */
	private void applyDisplayConfig(Display signConfig) {
		// 处理图片显示
		if (signConfig.getPicDisplay() == 1) {
			picRequired = true;
		}
		// 处理活动内容的字数限制
		int contentMax = 0;
		// An empty limit counts as 0; for example, a max length of "200" and an empty min length
		// give contentMax 200 and contentMin 0.
		if (!TextUtils.isEmpty(signConfig.getMaxLength())) {
			contentMax = Integer.valueOf(signConfig.getMaxLength());
		}
		int contentMin = 0;
		if (!TextUtils.isEmpty(signConfig.getMinLength())) {
			contentMin = Integer.valueOf(signConfig.getMinLength());
		}
		InfoRowHelper.setUpCountInputRow(this, clActContent,
				new String[]{"活动内容", "请输入活动内容", String.valueOf(contentMax), "1"});
		InfoRowHelper
				.watchContentLength(clActContent, contentMin, contentMax,
						correct -> contentValid = correct);
		if (!TextUtils.isEmpty(signConfig.getDefActivityContent())) {
			InfoRowHelper.setInputText(clActContent, signConfig.getDefActivityContent());
		}

		// 处理学生感言的显示
		if (signConfig.getIsEvaluate() == 1) {
			evaluateRequired = true;
			InfoRowHelper
					.setUpInputRow(this, clActStuSpeech,
							new String[]{"学生感言", "请输入学生感言", "", "1"});
			InfoRowHelper
					.watchInputLength(clActStuSpeech, 0, 0, correct -> speechValid = correct);
			if (!TextUtils.isEmpty(signConfig.getDefSolveSpeech())) {
				InfoRowHelper.setInputText(clActStuSpeech, signConfig.getDefSolveSpeech());
			}
			clActStuSpeech.setVisibility(View.VISIBLE);
		} else {
			// With evaluation off the speech row stays hidden, and validateSignOut skips it
			// because evaluateRequired is false.
			speechValid = true;
		}

		// 处理问题的显示
		if (signConfig.getIsProblems() == 1) {
			problemRequired = true;
			// The three flags start true whenever problems are shown; validateProblems reads them
			// in order.
			problemValid = true;
			solveProcessValid = true;
			solveResultValid = true;
			InfoRowHelper
					.setUpInputRow(this, clActProblem,
							new String[]{"存在的问题", "请输入存在的内容", "", "1"});
			InfoRowHelper
					.setUpInputRow(this, clActSolveProcess,
							new String[]{"解决过程", "请输入解决过程", "", "1"});
			InfoRowHelper
					.setUpInputRow(this, clActSolveResult,
							new String[]{"结果", "请输入结果", "", "1"});
			if (!TextUtils.isEmpty(signConfig.getDefExitProblem())) {
				InfoRowHelper.setInputText(clActProblem, signConfig.getDefExitProblem());
			}
			if (!TextUtils.isEmpty(signConfig.getDefProcessSolve())) {
				InfoRowHelper.setInputText(clActSolveProcess, signConfig.getDefProcessSolve());
			}
			if (!TextUtils.isEmpty(signConfig.getDefSolveResult())) {
				InfoRowHelper.setInputText(clActSolveResult, signConfig.getDefSolveResult());
			}
			clActProblem.setVisibility(View.VISIBLE);
			clActSolveProcess.setVisibility(View.VISIBLE);
			clActSolveResult.setVisibility(View.VISIBLE);
		} else {
			// Without problems the flags are still set true, and validateProblems returns early
			// because problemRequired is false.
			problemValid = true;
			solveProcessValid = true;
			solveResultValid = true;
		}
	}

	/**
	 * A previous timer is always cancelled first. A time of 0 enables sign-out at once; otherwise
	 * the button stays disabled and shows the remaining time each second.
	 */
	private void startCountDown(int time) {
		// 停止上一次的倒计时
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// 设置签退时间限制
		if (time == 0) {
			btnSignOut.setText("签 退");
			btnSignOut.setEnabled(true);
		} else {
			btnSignOut.setEnabled(false);
			countDownTimer = new CountDownTimer(time * 1000, 1000L) {
				@Override
				public void onTick(long millisUntilFinished) {
					// For example, 125000 ms gives second 125, then minute 2 and second 5, so the
					// label reads "2:5" with no zero padding; under a minute only the seconds
					// show, such as "42".
					int second = (int) (millisUntilFinished / 1000);
					int minute = second / 60;
					second = second % 60;
					String value;
					if (minute != 0) {
						value = TextUtils.concat(String.valueOf(minute), ":", String.valueOf(second)).toString();
					} else {
						value = String.valueOf(second);
					}

					btnSignOut.setText(value);
				}

				@Override
				public void onFinish() {
					// When the timer ends, the button label is restored and sign-out is allowed.
					btnSignOut.setText("签 退");
					btnSignOut.setEnabled(true);
				}
			};
			countDownTimer.start();
		}
	}

	private void loadActThemes() {
		showWaitDialog();
		getPresenter().start(40);
	}

	/**
	 * The student's unique id travels in accountId and the type id in semesterId; the request 41
	 * result is handled per type in onInvalidateUI.
	 */
	private void loadTargetOptions(String student, String type) {
		showWaitDialog();
		getPresenter().accountId = student;
		getPresenter().semesterId = type;
		getPresenter().start(41);
	}

}
