/*
 * Runs a two-step form for uploading an activity record. Step one (stepOne) collects title, date
 * and time slot, student remarks, content and up to four pictures. Step two (stepTwo) collects
 * type, theme and target, plus problem, process and result text when a user property turns that
 * section on. The right toolbar button's label, 下一步 or 提交, is the only record of which step is
 * visible. Choice lists and the final upload go through the presenter by starting request codes
 * 11, 39, 40, 41 and 42; results return to onDataLoaded under the same code, and failures go to
 * onError.
 */
package cn.galravan.xinyu.ui.view.topic.three21.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.utils.FrescoUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActTheme;
import cn.galravan.xinyu.model.entity.element.three21.ActType;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.ActTargetData;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.topic.three21.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMD_AMPMDialog;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import nucleus5.factory.RequiresPresenter;

/**
 * The nucleus factory creates the UserDataPresenter named in the annotation; the page also
 * receives picture item events and presenter callbacks.
 */
@RequiresPresenter(UserDataPresenter.class)
public class LeaderCreate321Page extends BaseActivity<UserDataPresenter> implements
		ItemEventListener, XCallBackPlus {

	/**
	 * Created in setUpToolbarView. goBackStep and the click handler both read its text to decide
	 * which step is shown.
	 */
	TextView nextButton;
	@BindView(R.id.tv_title)
	EditText etTitle;

	@BindView(R.id.imgs)
	RecyclerView rvPics;
	/**
	 * Holds the chosen picture paths as Strings. Its item list feeds the step-one check, the
	 * picker's preselection, the photo viewer and the submitted idList.
	 */
	RecyclerMultiAdapter picsAdapter;
	@BindView(R.id.ivbAdd)
	AppCompatImageButton ivbAdd;

	@BindView(R.id.scroll_view1)
	NestedScrollView stepOne;
	@BindView(R.id.scroll_view2)
	NestedScrollView stepTwo;

	@BindView(R.id.cl_date_time)
	ConstraintLayout clActTime;
	@BindView(R.id.cl_stu_speech)
	ConstraintLayout clActStuSpeech;
	@BindView(R.id.cl_act_content)
	ConstraintLayout clActContent;
	@BindView(R.id.cl_act_type)
	ConstraintLayout clActType;
	@BindView(R.id.cl_act_theme)
	ConstraintLayout clActTheme;
	@BindView(R.id.cl_act_target)
	ConstraintLayout clActTarget;
	@BindView(R.id.cl_act_target_other)
	ConstraintLayout clActTargetOther;
	@BindView(R.id.cl_exit_problem)
	ConstraintLayout clActProblem;
	@BindView(R.id.cl_solve_process)
	ConstraintLayout clActSolveProcess;
	@BindView(R.id.cl_solve_result)
	ConstraintLayout clActSolveResult;

	YMD_AMPMDialog dateDialog;
	/**
	 * actDate is set when the dialog reports the day and actTimeText when it reports the slot; the
	 * row text shows both and is refreshed only on the slot callback.
	 */
	String actDate, actTimeText;

	/**
	 * actTargetId set to null means no target is chosen yet. An empty string means the selected
	 * people alone are the target, and that still passes isSubmitValid's null check.
	 */
	String actTypeId, actThemeId, actTargetId;
	SelectThingDialog thingDialog;
	UserConnectSelectDialog connectDialog;

	/**
	 * Replaced as a whole on each selection in the connect dialog. It supplies the target row
	 * text, the first person's unique for request 41, and statusCode on submit.
	 */
	ArrayList<UserConnect> selectedConnects = new ArrayList<>();

	/**
	 * Set only in initView, from a user property. While it is false, the problem rows are neither
	 * required nor length-checked.
	 */
	boolean hasProblemSection;
	/**
	 * Written by the addLengthLimit callbacks of the five 200-character fields and read only by
	 * checkWordLimits.
	 */
	boolean speechValid, contentValid, problemValid, solveProcessValid, resultValid;

	/**
	 * Presenter callbacks cast the generic payload to Three21_DataPattern and forward it to the
	 * typed handlers below.
	 */
	@Override
	public void onInvalidateListAndMore(Object data, int dataType, int page) {
		onMoreDataLoaded((Three21_DataPattern) data, dataType, page);
	}

	@Override
	public void onInvalidateUI(Object data, int dataType) {
		onDataLoaded((Three21_DataPattern) data, dataType);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_tec_create;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, LeaderCreate321Page.class);
	}

	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "活动信息上传");

		// Shares goBackStep with the hardware back key, so on step two it returns to step one
		// instead of closing the page.
		TitleBarHelper.setBackButton(mFakeToolbar, view -> goBackStep());

		nextButton = TitleBarHelper.setCustomRightButton(
				mFakeToolbar,
				"下一步",
				view -> {
					// On 下一步 only step one's fields are checked before the views swap. On 提交 step
					// two is validated and sent.
					if (TextUtils.equals("下一步", nextButton.getText().toString())) {
						if (isInputValid()) {
							stepTwo.setVisibility(View.VISIBLE);
							stepOne.setVisibility(View.GONE);
							nextButton.setText("提交");
						}
					} else {
						if (isSubmitValid()) {
							// Disabling stops a second upload while request 42 runs. onError
							// re-enables it, and success closes the page.
							nextButton.setEnabled(false);
							showWaitDialog();
							submitActivity();
						}
					}
				});

		nextButton.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
	}

	@Override
	protected void setUpListener() {
		ivbAdd.setOnClickListener(view -> openPhotoPicker());
	}

	@Override
	protected void setUpAdapter() {
		// Sizes the square add button using the same column count of 4 as the picture grid.
		int size = FrescoUtils.getItemSize(ivbAdd, 40, 4);
		ivbAdd.getLayoutParams().height = size;
		ivbAdd.getLayoutParams().width = size;

		rvPics.setLayoutManager(new GridLayoutManager(this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));

		// Maps String items to ImageIV rows; their click and remove events come back through
		// onViewEvent with this page as listener.
		picsAdapter = SmartAdapter.create()
				.map(String.class, ImageIV.class)
				.setItemEventListener(this)
				.into(rvPics);
	}

	@Override
	protected void initView() {
		ItemViewHelper.bindArrowItem(this, clActTime, new String[]{
				"选择时间",
				"请选择活动时间",
				"1", "1"
		}, view -> {
			// A new date dialog is built on every tap, so nothing is kept from an earlier dialog
			// except actDate and actTimeText.
			dateDialog = YMD_AMPMDialog.newInstance("请选择活动时间",
					0, 0, 0,
					"中午");
			dateDialog.setListener(new YMD_AMPMDialog.DateSlotListener() {
				@Override
				public void onDateSelected(String year, String month, String day) {
					// Only stores the formatted day; the row text waits for onSlotSelected.
					actDate = getString(R.string.three21_date_ymd_simple_2, year, month, day);
				}

				@Override
				public void onSlotSelected(String slot) {
					actTimeText = slot;
					ItemViewHelper.setValueText(clActTime, TextUtils.concat(actDate, "  ", actTimeText).toString());
				}
			});
			dateDialog.show(getSupportFragmentManager(), "act_date_select");
		});

		ItemViewHelper.bindHintItem(this, clActStuSpeech, new String[]{
				"学生感言",
				"请输入学生感言",
				String.valueOf(200),
				"1"
		});

		// The callback result is kept in speechValid; the same pattern follows for content,
		// problem, process and result.
		ItemViewHelper.addLengthLimit(clActStuSpeech, 200, valid -> speechValid = valid);

		ItemViewHelper.bindHintItem(this, clActContent, new String[]{
				"活动内容",
				"请输入活动内容",
				String.valueOf(200),
				"1"
		});

		ItemViewHelper.addLengthLimit(clActContent, 200, valid -> contentValid = valid);
		ItemViewHelper.bindArrowItem(this, clActType, new String[]{
				"活动类型",
				"",
				"1", "1"
		}, view -> requestActTypes());

		ItemViewHelper.bindArrowItem(this, clActTheme, new String[]{
				"活动主题",
				"",
				"1", "1"
		}, view -> requestActThemes());

		ItemViewHelper.bindArrowItem(this, clActTarget, new String[]{
				"活动对象",
				"",
				"1", "1"
		}, view -> {
			// A target lookup needs a type first. One type id requests connects with userType "1",
			// and every other type uses an empty userType.
			if (!TextUtils.isEmpty(actTypeId)) {
				switch (actTypeId) {
					case "06d34953-742f-11e8-9bc4-00ffdda7e880":
						requestUserConnects("1");
						break;
					default:
						requestUserConnects("");
				}
			} else {
				Toast.makeText(this, "请先选择活动类型", Toast.LENGTH_SHORT).show();
			}
		});

		ItemViewHelper.getValueView(clActTarget)
				.setTextColor(ContextCompat.getColor(this, R.color.blue_200));

		ItemViewHelper.bindHintItem(this, clActTargetOther, new String[]{
				"活动对象",
				"请输入活动对象",
				"0",
				"1"
		});

		ItemViewHelper.getEditText(clActTargetOther)
				.setTextColor(ContextCompat.getColor(this, R.color.blue_200));

		ItemViewHelper.bindHintItem(this, clActProblem, new String[]{
				"存在的问题",
				"请输入存在的内容",
				String.valueOf(200),
				"1"
		});

		ItemViewHelper.addLengthLimit(clActProblem, 200, valid -> problemValid = valid);

		ItemViewHelper.bindHintItem(this, clActSolveProcess, new String[]{
				"解决过程",
				"请输入解决过程",
				String.valueOf(200),
				"1"
		});

		ItemViewHelper.addLengthLimit(clActSolveProcess, 200, valid -> solveProcessValid = valid);

		ItemViewHelper.bindHintItem(this, clActSolveResult, new String[]{
				"结果",
				"请输入结果",
				String.valueOf(200),
				"1"
		});

		ItemViewHelper.addLengthLimit(clActSolveResult, 200, valid -> resultValid = valid);

		// Prefills speech and content with the user's stored defaults only when the display
		// property is set.
		if (userDataProvider.getUserProperty321IS("321_user_content_display")) {
			// 学生感言
			ItemViewHelper.setInputText(
					clActStuSpeech,
					userDataProvider.getUserProperty321("321_user_def_solve_speech"));

			// 活动内容
			ItemViewHelper.setInputText(
					clActContent,
					userDataProvider.getUserProperty321("321_user_def_act_content"));
		}

		// Turns on the problem section, prefills its three fields from stored defaults and shows
		// the rows; nothing else in this class makes them visible.
		if (userDataProvider.getUserProperty321IS("321_user_problem_display")) {
			hasProblemSection = true;

			// 存在的问题
			ItemViewHelper.setInputText(
					clActProblem,
					userDataProvider.getUserProperty321("321_user_def_exit_problem"));

			// 解决过程
			ItemViewHelper.setInputText(
					clActSolveProcess,
					userDataProvider.getUserProperty321("321_user_def_process_solve"));

			// 结果
			ItemViewHelper.setInputText(
					clActSolveResult,
					userDataProvider.getUserProperty321("321_user_def_solve_result"));

			clActProblem.setVisibility(View.VISIBLE);
			clActSolveProcess.setVisibility(View.VISIBLE);
			clActSolveResult.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Checks step-one fields in display order and toasts only the first gap: trimmed title, picked
	 * day, speech, content, then at least one picture. Only emptiness is tested here; length
	 * limits wait until submit. The time slot is not checked.
	 */
	private boolean isInputValid() {
		if (!TextUtils.isEmpty(etTitle.getText().toString().trim())) {
			if (!TextUtils.isEmpty(actDate)) {
				if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clActStuSpeech))) {
					if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clActContent))) {
						if (!ListUtils.isEmpty(picsAdapter.getItems())) {
							return true;
						} else {
							Toast.makeText(this, "请选择活动图片", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(this, "请输入活动内容", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "请输入活动学生感言", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "请选择活动时间", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请输入活动标题", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	private boolean isSubmitValid() {
		// Returns early on a null type, because a switch on a null String throws
		// NullPointerException.
		if (actTypeId == null) {
			Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
		} else {
			switch (actTypeId) {
				// For the free-text type, the typed target becomes actTargetId. Other types keep
				// the value set by the target pickers.
				case "06d34953-742f-11e8-9bc4-00ffdda7e881":
					actTargetId = ItemViewHelper.getInputText(clActTargetOther);
					break;
				default:

			}

			// Checks type, theme and target, then the problem trio when shown, toasting the first
			// gap. An actTargetId of "" passes, because only null is rejected.
			if (!TextUtils.isEmpty(actTypeId)) {
				if (!TextUtils.isEmpty(actThemeId)) {
					if (actTargetId != null) {
						if (hasProblemSection) {
							if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clActProblem))) {
								if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clActSolveProcess))) {
									if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clActSolveResult))) {
										// Length flags are checked here and in the branch without
										// the problem section, so speech and content are always
										// covered by checkWordLimits.
										return checkWordLimits();
									} else {
										Toast.makeText(this, "请输入活动解决结果", Toast.LENGTH_SHORT).show();
									}
								} else {
									Toast.makeText(this, "请输入活动解决过程", Toast.LENGTH_SHORT).show();
								}
							} else {
								Toast.makeText(this, "请输入活动存在问题", Toast.LENGTH_SHORT).show();
							}
						} else {
							return checkWordLimits();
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
		}
		return false;
	}

	/**
	 * Returns true only if every shown 200-character field reported valid. The order is speech,
	 * content, then problem, process and result when the section is on, and the first failure
	 * toasts.
	 */
	private boolean checkWordLimits() {
		if (speechValid) {
			if (contentValid) {
				if (hasProblemSection) {
					if (problemValid) {
						if (solveProcessValid) {
							if (resultValid) {
								return true;
							} else {
								Toast.makeText(this, "结果超过了200字", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(this, "解决过程超过了200字", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(this, "存在问题超过了200字", Toast.LENGTH_SHORT).show();
					}
				} else {
					return true;
				}
			} else {
				Toast.makeText(this, "活动内容超过了200字", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "学生感言超过了200字", Toast.LENGTH_SHORT).show();
		}

		return false;
	}

	/**
	 * Passes the current items as the preselection, so the result is the full new set (see
	 * onActivityResult). At most 4 can be picked, and 233 is the request code matched there.
	 */
	private void openPhotoPicker() {
		PhotoPicker.builder()
				.setSelected(new ArrayList<String>(picsAdapter.getItems()))
				.setShowCamera(true)
				.setPhotoCount(4)
				.setPreviewEnabled(false)
				.start(this, 233);
	}

	/**
	 * While step two is shown (label 提交) this swaps back to step one and restores 下一步. On step one
	 * it finishes the activity.
	 */
	private void goBackStep() {
		if (TextUtils.equals("提交", nextButton.getText())) {
			stepOne.setVisibility(View.VISIBLE);
			stepTwo.setVisibility(View.GONE);
			nextButton.setText("下一步");
		} else {
			finish();
		}
	}

	/**
	 * Hides the add button at exactly four pictures. The picker's limit of 4 keeps the adapter
	 * from holding more.
	 */
	private void updateAddButtonVisibility() {
		if (picsAdapter.getItemCount() == 4) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sets deptId, accountId and semesterId, then starts request 11, which is handled in case 11
	 * of onDataLoaded. Unlike the other requests, no wait dialog is shown first.
	 */
	private void requestUserConnects(String userType) {
		getPresenter().deptId = "1";
		getPresenter().accountId = userDataProvider.getUserProperty321("321_user_id");
		getPresenter().semesterId = userType;
		getPresenter().start(11);
	}

	/**
	 * deptId is cleared because requestUserConnects leaves "1" in it, and presenter fields keep
	 * their values between requests.
	 */
	private void requestActTypes() {
		showWaitDialog();
		getPresenter().deptId = "";
		getPresenter().start(39);
	}

	private void requestActThemes() {
		showWaitDialog();
		getPresenter().start(40);
	}

	/**
	 * Carries the chosen person's unique in accountId and the type id in semesterId for request
	 * 41.
	 */
	private void requestTargetData(String contactId, String typeId) {
		showWaitDialog();
		getPresenter().accountId = contactId;
		getPresenter().semesterId = typeId;
		getPresenter().start(41);
	}

	/**
	 * Copies the form into presenter fields whose names differ from what they carry, as the inline
	 * labels show, then starts request 42. The problem fields are read even when that section is
	 * hidden.
	 */
	private void submitActivity() {
		// 活动对象
		getPresenter().remark = actTargetId;
		// 活动内容
		getPresenter().phone = ItemViewHelper.getInputText(clActContent);
		// 活动主题
		getPresenter().email = actThemeId;
		// 活动时间
		getPresenter().address = actDate;
		// 活动标题
		getPresenter().contentKey = etTitle.getText().toString();

		// 活动类型
		getPresenter().orgId = actTypeId;

		// 存在问题
		getPresenter().token = ItemViewHelper.getInputText(clActProblem);
		// 解决过程
		getPresenter().keyword = ItemViewHelper.getInputText(clActSolveProcess);

		// pageNo carries the result text, and stuNumber below carries the student remarks.
		getPresenter().pageNo = ItemViewHelper.getInputText(clActSolveResult);

		getPresenter().stuNumber = ItemViewHelper.getInputText(clActStuSpeech);

		// 选具体时间
		getPresenter().sortKey = actTimeText;

		// A single person sends their unique as is; several are joined by
		// CheckedItemHelper.joinStudentUniques.
		if (selectedConnects.size() == 1) {
			getPresenter().statusCode = selectedConnects.get(0).getStudentUnique();
		} else {
			getPresenter().statusCode = CheckedItemHelper.joinStudentUniques(selectedConnects);
		}

		// Cleared because requestUserConnects and requestTargetData leave a person id in
		// accountId.
		getPresenter().accountId = "";
		getPresenter().idList = picsAdapter.getItems();

		getPresenter().start(42);
	}

	@Override
	public void onViewEvent(int event, Object t, int position, View view) {
		switch (event) {
			// image clicked: open the photo viewer
			case 1005:
				navigator.navigateToPhotoView(
						this,
						position,
						new ArrayList<>(picsAdapter.getItems()),
						(GridLayoutManager) rvPics.getLayoutManager(),
						true);
				break;
			// image removed
			case 1006:
				picsAdapter.removeItem(t);
				// Removing a picture drops the count below four, so the add button may reappear.
				updateAddButtonVisibility();
				break;
			default:
				break;
		}
	}

	/**
	 * Every result first hides the wait dialog, then is handled under the request code it was
	 * started with.
	 */
	public void onDataLoaded(Three21_DataPattern data, int dataType) {
		hideWaitDialog();
		switch (dataType) {
			case 11: {
				ArrayList<UserConnect> list = (ArrayList<UserConnect>) data.getData();
				// The dialog title and the flag passed to newInstance depend on the current type;
				// one type gets false and all others true.
				switch (actTypeId) {
					case "06d34953-742f-11e8-9bc4-00ffdda7e878":
						connectDialog = UserConnectSelectDialog.newInstance("选择学生", list, false);
						break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e880":
						connectDialog = UserConnectSelectDialog.newInstance("选择老师", list, true);
						break;
					default:
						connectDialog = UserConnectSelectDialog.newInstance("选择学生", list, true);
				}

				connectDialog.setListener(selected -> {
					selectedConnects.clear();
					selectedConnects.addAll(selected);
					// For three types, the joined names are the target and actTargetId becomes ""
					// so submit can pass. Any other type fetches target details for the first
					// selected person through request 41.
					switch (actTypeId) {
						case "06d34953-742f-11e8-9bc4-00ffdda7e880":
						case "06d34953-742f-11e8-9bc4-00ffdda7e877":
						case "06d34953-742f-11e8-9bc4-00ffdda7e879":
							ItemViewHelper.setValueText(clActTarget, CheckedItemHelper.joinStudentNames(selectedConnects));
							actTargetId = "";
							break;
						default:
							requestTargetData(selectedConnects.get(0).getStudentUnique(), actTypeId);
					}
				});
				connectDialog.show(getSupportFragmentManager(), "dialog_stus");
			}
			break;
			case 39: {
				// Builds the type picker from the returned list. The chosen position indexes back
				// into the same list for the id.
				ArrayList<ActType> types = (ArrayList<ActType>) data.getData();
				thingDialog = SelectThingDialog.newInstance("请选择活动类型", CheckedItemHelper.getActTypeNames(types));
				thingDialog.setItemListener((position, value) -> {
					ItemViewHelper.setValueText(clActType, value);
					// Changing the type clears the target, since targets depend on the type. The
					// free-text row is shown only for its type; picking another type afterwards
					// hides it and shows the target picker again.
					actTypeId = types.get(position).getTypeId();

					switch (actTypeId) {
						case "06d34953-742f-11e8-9bc4-00ffdda7e881":
							clActTarget.setVisibility(View.GONE);
							clActTargetOther.setVisibility(View.VISIBLE);
							break;
						default:
							clActTarget.setVisibility(View.VISIBLE);
							clActTargetOther.setVisibility(View.GONE);
					}

					ItemViewHelper.setValueText(clActTarget, "");
					actTargetId = null;
				});
				thingDialog.show(getSupportFragmentManager(), "dialog_type");
			}
			break;
			case 40: {
				// Reuses thingDialog and the "dialog_type" tag; picking a theme sets the row text
				// and actThemeId.
				ArrayList<ActTheme> themes = (ArrayList<ActTheme>) data.getData();
				thingDialog = SelectThingDialog.newInstance("请选择活动主题", CheckedItemHelper.getActThemeNames(themes));
				thingDialog.setItemListener((position, value) -> {
					ItemViewHelper.setValueText(clActTheme, value);
					actThemeId = themes.get(position).getThemeId();
				});
				thingDialog.show(getSupportFragmentManager(), "dialog_type");
			}
			break;
			case 41: {
				// Branches on the current type. Two types open a second picker for a parent or
				// canteen, and two take the single returned name and id directly. In each case the
				// row shows the selected names joined with a label line. Other types leave the
				// target unchanged.
				ActTargetData targetData = (ActTargetData) data.getData();
				switch (actTypeId) {
					case "06d34953-742f-11e8-9bc4-00ffdda7e878": {
						ArrayList<ActTargetData.HouseholdesBean> dataList =
								targetData.getHouseholdes();
						// An empty list only toasts, so actTargetId stays null and submit keeps
						// asking for a target.
						if (ListUtils.isEmpty(dataList)) {
							Toast.makeText(this, "学生家长不存在", Toast.LENGTH_SHORT).show();
						} else {
							thingDialog = SelectThingDialog.newInstance("选择家长", CheckedItemHelper.getHouseholdNames(dataList));
							thingDialog.setItemListener((position, value) -> {
								ItemViewHelper.setValueText(
										clActTarget,
										CheckedItemHelper.joinLines(
												CheckedItemHelper.joinStudentNames(selectedConnects),
												"家长：", value));
								actTargetId = dataList.get(position).getId();
							});
							thingDialog.show(getSupportFragmentManager(), "dialog_contact");
						}
					}
					break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e876": {
						ArrayList<ActTargetData.CanteensBean> dataList =
								targetData.getCanteens();
						if (ListUtils.isEmpty(dataList)) {
							Toast.makeText(this, "学生的食堂信息不存在", Toast.LENGTH_SHORT).show();
						} else {
							thingDialog = SelectThingDialog.newInstance("选择食堂", CheckedItemHelper.getCanteenNames(dataList));
							thingDialog.setItemListener((position, value) -> {
								ItemViewHelper.setValueText(
										clActTarget,
										CheckedItemHelper.joinLines(
												CheckedItemHelper.joinStudentNames(selectedConnects),
												"食堂：", value));
								actTargetId = dataList.get(position).getId();
							});
							thingDialog.show(getSupportFragmentManager(), "dialog_canteen");
						}
					}
					break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e875": {
						ItemViewHelper.setValueText(
								clActTarget,
								CheckedItemHelper.joinLines(
										CheckedItemHelper.joinStudentNames(selectedConnects),
										"班级：",
										targetData.getName()));
						actTargetId = targetData.getId();
					}
					break;
					case "06d34953-742f-11e8-9bc4-00ffdda7e874": {
						ItemViewHelper.setValueText(
								clActTarget,
								CheckedItemHelper.joinLines(
										CheckedItemHelper.joinStudentNames(selectedConnects),
										"宿舍：",
										targetData.getName()));
						actTargetId = targetData.getId();
					}
					break;
				}
			}
			break;
			case 42:
				// On success, shows the server's message and closes the page.
				Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
				finish();
				break;
		}
	}

	public void onMoreDataLoaded(Three21_DataPattern data, int dataType, int page) {

	}

	@Override
	public void onInvalidateView(Object t, Object params) {

	}

	@Override
	public void onError(Throwable tr, int dataType) {
		// Runs for any failed request, so the submit button is re-enabled even when a lookup
		// failed. Error code 100 gives a fixed toast: for request 41 it says the dorm, class or
		// parent may not exist, and otherwise "no more data". Other codes show the handled
		// exception's message.
		hideWaitDialog();
		nextButton.setEnabled(true);
		ResultException resultException = ExceptionHandler.handleException(tr);
		switch (resultException.getErrCode()) {
			case 100:
				switch (dataType) {
					case 41:
						Toast.makeText(this, "要获取的活动对象的宿舍，班级，家长可能不存在", Toast.LENGTH_SHORT).show();
						break;
					default:
						Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				showError4Long(resultException.getMessage());
		}
	}

	/**
	 * Routes the back key through goBackStep, so on step two it steps back instead of leaving.
	 */
	@Override
	public void onBackPressed() {
		goBackStep();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Matches the photo picker request started by openPhotoPicker; a cancelled pick leaves
			// the pictures as they were.
			case 233:
				if (resultCode == Activity.RESULT_OK) {
					// 选择新上传的图片
					ArrayList<String> ids = data.getStringArrayListExtra("SELECTED_PHOTOS");
					// Shows the grid once a pick returns.
					rvPics.setVisibility(View.VISIBLE);
					// The result already includes the preselected pictures, so the current ones
					// are replaced. addAll is followed by a visibility check so that reaching four
					// pictures hides the add button.
					for (Object item : new ArrayList<Object>(picsAdapter.getItems())) {
						picsAdapter.removeItem(item);
					}
					picsAdapter.addAll(ids);
					updateAddButtonVisibility();
				}
				break;
			default:

		}
	}
}
