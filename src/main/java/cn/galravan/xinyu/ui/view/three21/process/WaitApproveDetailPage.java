/*
 * Shows one pending-approval activity record as a two-step edit form and submits it through
 * ActivityDetailPresenter. Each request sets presenter fields and calls start with a task id; the
 * result comes back to onInvalidateUI, or to onError, under that same id. Loading is chained:
 * display config (66) builds the rows, then the record detail (4) fills them. The toolbar button's
 * label holds the step state, and both the step handler and goBack read it. Dialog picks and
 * picture edits are kept in fields, and submit copies them onto the presenter before task 42.
 */
package cn.galravan.xinyu.ui.view.three21.process;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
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

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.iv.common.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.list.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.core.helper.StateViewHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.CountStatisticsUtils;
import cn.galravan.xinyu.core.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActTheme;
import cn.galravan.xinyu.model.entity.element.three21.ActType;
import cn.galravan.xinyu.model.entity.element.three21.ActivityDetail;
import cn.galravan.xinyu.model.entity.element.three21.Display;
import cn.galravan.xinyu.model.entity.element.three21.data.ActTargetData;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ImageIV3;
import cn.galravan.xinyu.ui.view.three21.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.three21.common.YMD_AMPMDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

/**
 * Every presenter result is routed by the integer task id passed to start, so a new request needs
 * a matching case in onInvalidateUI and, if its errors need special handling, in onError.
 */
@RequiresPresenter(ActivityDetailPresenter.class)
public class WaitApproveDetailPage extends BaseActivity<ActivityDetailPresenter>
		implements ItemClickListener<String>, XCallBackPlus<Three21_DataPattern> {
	/**
	 * Sets the grid column count, the photo picker's limit, the add button's cell size and the
	 * count at which the add button hides.
	 */
	private static final int maxPicCount = 4;

	@BindView(R.id.cl_act_title) ConstraintLayout clActTitle;
	@BindView(R.id.multiStateView) MultiStateView multiStateView;
	@BindView(R.id.tv_pic_hint) TextView tvPicHint;
	@BindView(R.id.rv_pics) RecyclerView rvPics;
	@BindView(R.id.ivb_add) AppCompatImageButton ivbAdd;
	@BindView(R.id.cl_act_content) ConstraintLayout clActContent;
	@BindView(R.id.nsv_step_1) NestedScrollView stepOne;
	@BindView(R.id.tv_name) TextView tvName;
	@BindView(R.id.tv_time) TextView tvTime;
	@BindView(R.id.cl_act_time) ConstraintLayout clActTime;
	@BindView(R.id.cl_act_type) ConstraintLayout clActType;
	@BindView(R.id.cl_act_theme) ConstraintLayout clActTheme;
	@BindView(R.id.cl_act_target) ConstraintLayout clActTarget;
	@BindView(R.id.cl_act_problem) ConstraintLayout clActProblem;
	@BindView(R.id.cl_act_solveProcess) ConstraintLayout clActSolveProcess;
	@BindView(R.id.cl_act_solveResult) ConstraintLayout clActSolveResult;
	@BindView(R.id.cl_act_stu_speech) ConstraintLayout clActStuSpeech;
	@BindView(R.id.nsv_step_2) NestedScrollView stepTwo;
	@BindView(R.id.ll_target_other) LinearLayout llOtherTarget;
	@BindView(R.id.et_target) EditText etOtherTarget;

	/**
	 * Its label is the step state: "下一步" means step one is showing and "提交" means step two is
	 * showing.
	 */
	TextView nextButton;
	SelectThingDialog selectDialog;
	YMD_AMPMDialog dateDialog;
	RecyclerMultiAdapter picAdapter;
	/**
	 * Read from the intent and copied onto the presenter before both the detail load and the
	 * submit.
	 */
	String recordId;
	/**
	 * Set to today by setupDisplay, then overwritten by bindDetail and by each date dialog pick.
	 */
	String activityDate;
	String slotTime;
	String activityTypeId;
	String themeId;
	/**
	 * Reset to an empty string whenever a new activity type is chosen, then filled by the target
	 * branch for that type or by the free-text field.
	 */
	String targetId;
	/**
	 * These three flags come only from the display config in configureFields and stay false when
	 * the config does not turn them on.
	 */
	boolean picRequired;
	boolean problemsEnabled;
	boolean evaluateEnabled;
	// 字数检测
	boolean contentValid;
	boolean speechValid;
	boolean problemValid;
	boolean processValid;
	/**
	 * configureFields sets all three to true in both of its branches, so they only pass once the
	 * display config has loaded.
	 */
	boolean resultValid;

	/**
	 * Null until task 4 returns; submit, target labels and the picture viewer all read it.
	 */
	ActivityDetail activityDetail;
	/**
	 * Set by a picker result or a delete; submit only sends the picture list when this is true,
	 * and the viewer uses it to choose which list to show.
	 */
	boolean picsChanged;

	/**
	 * The wait dialog is hidden again in onInvalidateUI or onError, whichever handles task 40.
	 */
	private void loadThemes() {
		showWaitDialog();
		getPresenter().start(40);
	}

	private void loadActTypes() {
		showWaitDialog();
		// The presenter reads status for task 39, so it has to be set before start.
		getPresenter().status = "1";
		getPresenter().start(39);
	}

	private void loadActivityDetail() {
		getPresenter().recordId = recordId;
		getPresenter().start(4);
	}

	private void loadDisplay() {
		// First request of the load chain; its success handler starts the detail load.
		getPresenter().start(66);
	}

	/**
	 * Copies the form state onto presenter fields and starts task 42; on success case 42 shows the
	 * server message, sets RESULT_OK and finishes. studentId is read from activityDetail, so the
	 * detail must already be loaded.
	 */
	private void submit() {
		getPresenter().recordId = recordId;
		getPresenter().targetId = targetId;
		getPresenter().content = InfoRowHelper.text(clActContent);
		getPresenter().themeId = themeId;
		getPresenter().activityDate = activityDate;
		getPresenter().remark = "";
		getPresenter().activityTypeId = activityTypeId;
		getPresenter().problem = InfoRowHelper.text(clActProblem);
		getPresenter().solveProcess = InfoRowHelper.text(clActSolveProcess);
		getPresenter().solveResult = InfoRowHelper.text(clActSolveResult);
		getPresenter().speech = InfoRowHelper.text(clActStuSpeech);
		getPresenter().slotTime = slotTime;
		getPresenter().studentId = activityDetail.getStudentId();
		// When the pictures are untouched, pics is not assigned here, so this method sends no new
		// list.
		if(picsChanged) {
			getPresenter().pics = picAdapter.getItems();
		}
		getPresenter().start(42);
	}

	private void pickPhotos() {
		// Passing the current grid items as the selection means the picker returns the whole new
		// set. onActivityResult matches request code 233.
		PhotoPicker.builder()
				.setSelected(new ArrayList<String>(picAdapter.getItems()))
				.setShowCamera(true)
				.setPhotoCount(maxPicCount)
				.setPreviewEnabled(false)
				.start(this, 233);
	}

	@Override
	protected void getIntentData() {
		this.recordId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	protected void initView() {
		tvPicHint.setVisibility(View.GONE);
		// Sizes the add button from the screen with the same column count as the grid, so it lines
		// up with the picture cells.
		int size = SizeUtils.computeSize(this, 40, maxPicCount);
		ivbAdd.getLayoutParams().height = size;
		ivbAdd.getLayoutParams().width = size;
		// The page stays in the loading state until task 4 sets the content state or an error sets
		// the error state.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The returned list replaces the grid items rather than adding to them. The grid is shown
		// again because bindDetail hides it when the record has no pictures.
		if(requestCode == 233 && resultCode == RESULT_OK) {
			ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
			rvPics.setVisibility(View.VISIBLE);
			picAdapter.setItems(photos);
			this.picsChanged = true;
			updateAddButton();
		}
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	@Override
	public void onError(Throwable throwable, int i) {
		hideWaitDialog();
		nextButton.setEnabled(true);
		ResultException resultException = ExceptionHandler.handleException(throwable);
		switch(i) {
			// Display config or record detail failed: the whole page shows the error state, and the
			// retry listener restarts from onLoadingTask.
			case 4:
			case 66:
				this.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				StateViewHelper.showError(multiStateView, resultException.getMessage());
				break;
			// For target loading, error code 100 gets a long toast saying that the student's
			// dormitory, class or parent details are incomplete.
			case 41:
				if(resultException.getErrCode() == 100) {
					Toast.makeText(this, "学生的宿舍，班级，家长信息不全，请补全", Toast.LENGTH_LONG).show();
				} else {
					resultErrorHelper.handler(this, null, null, i, throwable);
				}
				break;
			// For any other task, error code 100 only shows a short "no more data" toast; other
			// errors go to the shared handler.
			default:
				if(resultException.getErrCode() == 100) {
					Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
				} else {
					resultErrorHelper.handler(this, null, null, i, throwable);
				}
		}
	}

	@Override
	protected void onLoadingTask() {
		// Loading always starts with the display config, because setupDisplay must build the rows
		// before bindDetail writes values into them.
		loadDisplay();
	}

	@Override
	protected void setUpAdapter() {
		// With one column per allowed picture, a full set of four fits on a single row.
		rvPics.setLayoutManager(new GridLayoutManager(this, maxPicCount));
		rvPics.addItemDecoration(new PicsItemDecoration(this, maxPicCount, 8));
		// Each String item is a picture path or URL; clicks come back through onItemClick under
		// types 1005 and 1006.
		picAdapter = AdapterBuilder.create()
				.map(String.class, ImageIV3.class)
				.context(this)
				.into(rvPics);
	}

	@Override
	protected void setUpListener() {
		ivbAdd.setOnClickListener(v -> {
			pickPhotos();
		});
		// Retry restarts the whole chain, display config first and then detail.
		StateViewHelper.setRetryListener(multiStateView, v -> {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "待审核");
		ToolbarHelper.setBackListener(mFakeToolbar, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
		nextButton = ToolbarHelper.addActionButton(mFakeToolbar, "下一步", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the first step, validation success swaps the scroll views and relabels the
				// button; on the second step, validation success submits.
				if(TextUtils.equals("下一步", nextButton.getText().toString())) {
					// 第一步
					if(validateStep1()) {
						stepTwo.setVisibility(View.VISIBLE);
						stepOne.setVisibility(View.GONE);
						nextButton.setText("提交");
					}
				} else {
					// 第二步
					if(validateStep2()) {
						submit();
					}
				}
			}
		});
		nextButton.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
	}

	/**
	 * The id is put under INTENT_EXTRA_ID, which getIntentData reads back.
	 */
	public static Intent createIntent(Context context, String recordId) {
		Intent intent = new Intent(context, WaitApproveDetailPage.class);
		intent.putExtra(INTENT_EXTRA_ID, recordId);
		return intent;
	}

	/**
	 * Used by both the toolbar back arrow and the hardware back key: on step two it returns to
	 * step one and keeps what was typed; only on step one does it close the page.
	 */
	private void goBack() {
		if(TextUtils.equals("提交", nextButton.getText())) {
			// 第二步
			stepOne.setVisibility(View.VISIBLE);
			stepTwo.setVisibility(View.GONE);
			nextButton.setText("下一步");
		} else {
			finish();
		}
	}

	private void updateAddButton() {
		// The add button hides only at exactly maxPicCount; below that it is shown again, for
		// example after a delete from four down to three.
		if(picAdapter.getItemCount() == maxPicCount) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Checks in this order: type chosen, the free-text target for the one type that needs it,
	 * theme chosen, then the problem, process and result flags. The first failure shows its toast
	 * and returns false.
	 */
	private boolean validateStep2() {
		if(!TextUtils.isEmpty(activityTypeId)) {
			switch(activityTypeId) {
				case "06d34953-742f-11e8-9bc4-00ffdda7e881":
					// For this type the target is free text, so the typed value replaces any id
					// left in targetId.
					targetId = etOtherTarget.getText().toString();
					if(targetId.isEmpty()) {
						Toast.makeText(this, "请填写其他类型的活动对象", Toast.LENGTH_SHORT).show();
						return false;
					}
					break;
			}
			if(!TextUtils.isEmpty(themeId)) {
				if(problemsEnabled) {
					if(problemValid) {
						if(processValid) {
							if(resultValid) {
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
				} else {
					return true;
				}
			} else {
				Toast.makeText(this, "请选择活动主题", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	/**
	 * Checks in this order: date set, pictures present when required, content not empty, speech
	 * not empty when evaluation is on, content length valid. For example, with pictures required
	 * and an empty grid, only the picture toast shows, even if the content is also empty.
	 */
	private boolean validateStep1() {
		if(!TextUtils.isEmpty(activityDate)) {
			if(picRequired && ListUtils.isEmpty(picAdapter.getItems())) {
				Toast.makeText(this, "请选择活动图片", Toast.LENGTH_SHORT).show();
			} else if(!TextUtils.isEmpty(InfoRowHelper.text(clActContent))) {
				if(!evaluateEnabled || !TextUtils.isEmpty(InfoRowHelper.text(clActStuSpeech))) {
					if(contentValid) {
						return true;
					} else {
						Toast.makeText(this, "请检查活动内容的字数", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "请输入学生感言", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "请输入活动内容", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请选择活动时间", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	// 设置data->view的转换
	private void setupDisplay(Display data) {
		// Today's date and slot fill the time row until bindDetail replaces them with the record's
		// own values.
		Date date = TimeUtils.getCurrentDate();
		activityDate = TimeUtils.getStringByFormat(date, TimeUtils.DATE_FORMAT_DATE_YMD);
		slotTime = CountStatisticsUtils.formatDateTime(this, date);
		InfoRowHelper.addRow(this, clActTime,
				new String[]{"选择时间", TextUtils.concat(activityDate, "  ", slotTime)
						.toString(), "1", "1"},
				v -> {
					// A new dialog is made on each click; a pick replaces both activityDate and
					// slotTime, and slotTime then holds the am/pm label the dialog returns.
					dateDialog = YMD_AMPMDialog.newInstance("请选择活动时间", 0, 0, 0, "中午");
					dateDialog.setListener(new YMD_AMPMDialog.DateTimePickListener() {
						@Override
						public void onDateTimeSetListener(int year, int month, int day, String ampm) {
							activityDate = TimeUtils.getDateString(year, month, day);
							slotTime = ampm;
							InfoRowHelper.setValue(clActTime, activityDate + " " + ampm);
						}
					});
					dateDialog.show(getSupportFragmentManager(), "act_date_select");
				});
		InfoRowHelper.addRow(this, clActType,
				new String[]{"活动类型", "", "1", "1"}, v -> {
					loadActTypes();
				});
		InfoRowHelper.addRow(this, clActTheme,
				new String[]{"活动主题", "", "1", "1"}, v -> {
					loadThemes();
				});
		// The target row has no click action; its value is filled only after a type is chosen and
		// task 41 returns.
		InfoRowHelper.addRow(this, clActTarget, new String[]{"活动对象", "", "0", "1"}, v -> {
			// 点击不做处理
		});
		// Hidden until task 41 succeeds, where it is shown again.
		InfoRowHelper.rowTextView(clActTarget).setVisibility(View.GONE);
		InfoRowHelper.rowTextView(clActTarget)
				.setTextColor(ContextCompat.getColor(this, R.color.blue_200));
		// Runs after the fixed rows, so the config-driven rows are added once the time, type,
		// theme and target rows exist.
		configureFields(data);
	}

	private void configureFields(Display data) {
		// pic
		if(data.getPicDisplay() == 1) {
			picRequired = true;
		}

		// content
		int max = 0;
		int min = 0;
		if(!TextUtils.isEmpty(data.getMaxLength())) {
			max = Integer.valueOf(data.getMaxLength());
		}
		if(!TextUtils.isEmpty(data.getMinLength())) {
			min = Integer.valueOf(data.getMinLength());
		}
		InfoRowHelper.addLimitedEditRow(this, clActContent,
				new String[]{"活动内容", "请输入活动内容", String.valueOf(max), "1"});
		// contentValid changes only through this callback, and validateStep1 reads it last.
		InfoRowHelper.setLengthValidator(clActContent, min, max, valid -> contentValid = valid);
		if(!TextUtils.isEmpty(data.getDefActivityContent())) {
			InfoRowHelper.setDefaultValue(clActContent, data.getDefActivityContent());
		}
		// speech
		if(data.getIsEvaluate() == 1) {
			evaluateEnabled = true;
			InfoRowHelper.addEditRow(this, clActStuSpeech, new String[]{"学生感言", "请输入学生感言", "", "1"});
			InfoRowHelper.setCountValidator(clActStuSpeech, 0, 0, valid -> speechValid = valid);
			if(!TextUtils.isEmpty(data.getDefSolveSpeech())) {
				InfoRowHelper.setDefaultValue(clActStuSpeech, data.getDefSolveSpeech());
			}
			clActStuSpeech.setVisibility(View.VISIBLE);
		} else {
			speechValid = true;
		}

		// problems
		if(data.getIsProblems() == 1) {
			problemsEnabled = true;
			problemValid = true;
			processValid = true;
			resultValid = true;
			// 不验证
			InfoRowHelper.addEditRow(this, clActProblem, new String[]{"存在的问题", "请输入存在的内容",
					"", "1"});
			InfoRowHelper.addEditRow(this, clActSolveProcess, new String[]{"解决过程", "请输入解决过程",
					"", "1"});
			InfoRowHelper.addEditRow(this, clActSolveResult, new String[]{"结果", "请输入结果", "",
					"1"});
			if(!TextUtils.isEmpty(data.getDefExitProblem())) {
				InfoRowHelper.setDefaultValue(clActProblem, data.getDefExitProblem());
			}
			if(!TextUtils.isEmpty(data.getDefProcessSolve())) {
				InfoRowHelper.setDefaultValue(clActSolveProcess, data.getDefProcessSolve());
			}
			if(!TextUtils.isEmpty(data.getDefSolveResult())) {
				InfoRowHelper.setDefaultValue(clActSolveResult, data.getDefSolveResult());
			}
			clActProblem.setVisibility(View.VISIBLE);
			clActSolveProcess.setVisibility(View.VISIBLE);
			clActSolveResult.setVisibility(View.VISIBLE);
		} else {
			problemValid = true;
			processValid = true;
			resultValid = true;
		}
	}

	/**
	 * Fills the header, pictures, time row and speech from the record. It then overwrites
	 * activityDate, slotTime and targetId, so a submit without new picks sends the record's own
	 * values.
	 */
	private void bindDetail() {
		tvName.setText(activityDetail.getStudentName());
		tvTime.setText(activityDetail.getActivityTime());
		if(TextUtils.isEmpty(activityDetail.getActivityImgUrl())) {
			rvPics.setVisibility(View.GONE);
		} else {
			// The URL string is comma separated; for example "a.jpg,b.jpg" becomes two grid items.
			String[] temp = activityDetail.getActivityImgUrl().split(",");
			picAdapter.setItems(new ArrayList<>(Arrays.asList(temp)));
		}
		InfoRowHelper.setValue(clActTime,
				activityDetail.getActivityTime() + " " + activityDetail.getSlotTime());
		InfoRowHelper.setDefaultValue(clActStuSpeech, activityDetail.getSolveSpeech());
		// 传递后端
		activityDate = activityDetail.getActivityTime();
		slotTime = activityDetail.getSlotTime();
		// The target starts as the student id until a type pick clears it.
		targetId = activityDetail.getStudentId();
	}

	/**
	 * The result arrives in onInvalidateUI case 41, and its error handling is in onError case 41.
	 */
	private void loadTargets(String studentId, String actTypeId) {
		showWaitDialog();
		getPresenter().ownerId = studentId;
		getPresenter().typeId = actTypeId;
		getPresenter().start(41);
	}

	@Override
	public void onItemClick(int type, String item, int position, View view) {
		switch(type) {
			case 1005:
				// The viewer gets the original image list while the grid shows activityImgUrl, so
				// both lists must have the same order and length for position to match; once the
				// user changed the pictures, the grid's own items are shown instead.
				ArrayList<String> temp = picsChanged ? new ArrayList<String>(picAdapter.getItems())
						: new ArrayList<String>(Arrays.asList(activityDetail.getOriginalImgUrl().split(",")));
				navigator.navigateToPhotoView(this, position, temp,
						(LinearLayoutManager) rvPics.getLayoutManager());
				break;
			// Deleting marks the pictures as changed, so submit sends the remaining list, and the
			// add button reappears below the limit.
			case 1006:
				this.picsChanged = true;
				picAdapter.delItem(item);
				updateAddButton();
				break;
		}
	}

	@Override
	public void onInvalidateView(Object o, Object o1) {

	}

	@Override
	public void onInvalidateUI(Three21_DataPattern data, int type) {
		hideWaitDialog();
		switch(type) {
			// Builds the rows from the config, then requests the detail, which fills them.
			case 66:
				setupDisplay((Display) data.getData());
				loadActivityDetail();
				break;
			case 4:
				activityDetail = (ActivityDetail) data.getData();
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				bindDetail();
				break;
			// After a type is picked, the target label and targetId are cleared and targets are
			// reloaded for that type. For all types but the free-text one, the free-text field is
			// hidden and the value view is shown here; the free-text type's layout is set in case
			// 41.
			case 39:
				ArrayList<ActType> actTypes = (ArrayList<ActType>) data.getData();
				selectDialog = SelectThingDialog.newInstance("请选择活动类型",
						CountStatisticsUtils.typeNames(actTypes));
				selectDialog.setOnItemSelectListener((position, nodeName) -> {
					InfoRowHelper.setValue(clActType, nodeName);
					activityTypeId = actTypes.get(position).getTypeId();
					// 查分各个活动类型
					switch(activityTypeId) {
						case "06d34953-742f-11e8-9bc4-00ffdda7e881":
							break;
						default:
							llOtherTarget.setVisibility(View.GONE);
							InfoRowHelper.rowValueView(clActTarget).setVisibility(View.VISIBLE);
							break;
					}
					InfoRowHelper.setValue(clActTarget, "");
					targetId = "";
					loadTargets(activityDetail.getStudentId(), activityTypeId);
				});
				selectDialog.show(getSupportFragmentManager(), "dialog_type");
				break;
			// A theme pick stores only the theme id; validateStep2 requires it.
			case 40:
				ArrayList<ActTheme> themes = (ArrayList<ActTheme>) data.getData();
				selectDialog = SelectThingDialog.newInstance("请选择活动主题",
						CountStatisticsUtils.themeNames(themes));
				selectDialog.setOnItemSelectListener((position, nodeName) -> {
					InfoRowHelper.setValue(clActTheme, nodeName);
					themeId = themes.get(position).getThemeId();
				});
				selectDialog.show(getSupportFragmentManager(), "dialog_type");
				break;
			// Sets the target label and targetId by type. The canteen and parent branches set
			// targetId only after a dialog pick, so it stays empty until the user chooses.
			case 41:
				ActTargetData targetData = (ActTargetData) data.getData();
				InfoRowHelper.rowTextView(clActTarget).setVisibility(View.VISIBLE);
				switch(activityTypeId) {
					// The label shows the student name, the value view hides and the free-text
					// field shows; validateStep2 reads targetId from that field.
					case "06d34953-742f-11e8-9bc4-00ffdda7e881":
						InfoRowHelper.setValue(clActTarget, activityDetail.getStudentName());
						InfoRowHelper.rowValueView(clActTarget).setVisibility(View.GONE);
						llOtherTarget.setVisibility(View.VISIBLE);
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e876":
						// 选择食堂
						ArrayList<ActTargetData.CanteensBean> canteens = (ArrayList<ActTargetData.CanteensBean>) targetData
								.getCanteens();
						selectDialog = SelectThingDialog.newInstance("选择食堂",
								CountStatisticsUtils.canteenNames(canteens));
						selectDialog.setOnItemSelectListener((position, nodeName) -> {
							InfoRowHelper.setValue(clActTarget,
									CountStatisticsUtils.joinLabel(activityDetail.getStudentName(),
											"食堂：", nodeName));
							targetId = canteens.get(position).getId();
						});
						selectDialog.show(getSupportFragmentManager(), "dialog_canteen");
						break;
					// These two types show the student name and send an empty target.
					case "06d34953-742f-11e8-9bc4-00ffdda7e877":
					case "06d34953-742f-11e8-9bc4-00ffdda7e879":
						InfoRowHelper.setValue(clActTarget, activityDetail.getStudentName());
						targetId = "";
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e875":
						InfoRowHelper.setValue(clActTarget,
								CountStatisticsUtils.joinLabel(activityDetail.getStudentName(),
										"班级：", targetData.getName()));
						targetId = targetData.getId();
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e874":
						InfoRowHelper
								.setValue(clActTarget,
										CountStatisticsUtils.joinLabel(activityDetail.getStudentName(),
												"宿舍：", targetData.getName()));
						targetId = targetData.getId();
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e878":
						// 选择家长
						ArrayList<ActTargetData.HouseholdesBean> households = (ArrayList<ActTargetData
								.HouseholdesBean>) targetData.getHouseholdes();
						selectDialog = SelectThingDialog.newInstance("选择家长",
								CountStatisticsUtils.householdNames(households));
						selectDialog.setOnItemSelectListener((position, nodeName) -> {
							InfoRowHelper
									.setValue(clActTarget,
											CountStatisticsUtils.joinLabel(activityDetail.getStudentName(),
													"家长：", nodeName));
							targetId = households.get(position).getId();
						});
						selectDialog.show(getSupportFragmentManager(), "dialog_contact");
						break;
					// This type changes nothing, so the label and targetId stay as cleared at type
					// selection.
					case "06d34953-742f-11e8-9bc4-00ffdda7e880":
						break;
					// Any other type shows the student name and sends the id returned with the
					// target data.
					default:
						InfoRowHelper.setValue(clActTarget, activityDetail.getStudentName());
						targetId = targetData.getId();
						break;
				}
				break;
			// Submit succeeded: the caller gets RESULT_OK and the page closes.
			case 42:
				Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Three21_DataPattern data, int type, int num) {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_approve_detail;
	}
}
