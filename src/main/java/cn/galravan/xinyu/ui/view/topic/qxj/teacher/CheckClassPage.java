/*
 * Drives a two-step class attendance screen for a teacher. The first page of the flipper collects
 * college, profession, class, course name, check type, start time and lesson count, most of them
 * picked from dialogs that presenter requests fill. The right title button validates these, asks
 * for the class roster and flips to the second page. That page shows the roster size and present
 * count and opens a student picker for truant, late, early-leave and leave lists, whose results
 * return through onActivityResult with request codes 100 to 103. Presenter results are dispatched
 * by action-type string in handleResult, and the same button then posts the counts and joined
 * student ids.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheckType;
import cn.galravan.xinyu.model.entity.element.qxj.QXJSelectMix;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.helper.DateFormatter;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectDateDialog;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectTimeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class CheckClassPage extends BaseActivity<QxjLeavePresenter>
		implements XCallBack2Paging {

	//region 控件实例
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	/**
	 * The displayed child marks the step: index 0 is the form and any other index is the roster
	 * summary; the title button and the back key both branch on it.
	 */
	@BindView(R.id.v_flipper)
	ViewFlipper viewFlipper;

	@BindView(R.id.cl_teacher_root)
	ConstraintLayout clTeacherRoot;
	@BindView(R.id.cl_college_root)
	ConstraintLayout clCollegeRoot;
	@BindView(R.id.cl_prof_root)
	ConstraintLayout clProfRoot;
	@BindView(R.id.cl_class_root)
	ConstraintLayout clClassRoot;
	@BindView(R.id.cl_course_root)
	ConstraintLayout clCourseRoot;
	@BindView(R.id.cl_check_type_root)
	ConstraintLayout clCheckTypeRoot;
	@BindView(R.id.cl_course_time_root)
	ConstraintLayout clCourseTimeRoot;
	@BindView(R.id.cl_course_count_root)
	ConstraintLayout clCourseCountRoot;

	@BindView(R.id.cl_all_root)
	ConstraintLayout clAllRoot;
	@BindView(R.id.cl_real_root)
	ConstraintLayout clRealRoot;
	@BindView(R.id.cl_truant_root)
	ConstraintLayout clTruantRoot;
	@BindView(R.id.tv_truant)
	TextView tvTruant;
	@BindView(R.id.cl_late_root)
	ConstraintLayout clLateRoot;
	@BindView(R.id.tv_late)
	TextView tvLate;
	@BindView(R.id.cl_leave_early_root)
	ConstraintLayout clLeaveEarlyRoot;
	@BindView(R.id.tv_leave_early)
	TextView tvLeaveEarly;
	@BindView(R.id.cl_ask4leave_root)
	ConstraintLayout clAsk4leaveRoot;
	@BindView(R.id.tv_ask4leave)
	TextView tvAsk4leave;
	//endregion

	TextView tvCustom;

	/**
	 * Set only by the selection dialogs built in handleResult; the arrival of a new college list
	 * clears the profession and class, and a new profession list clears the class, so a pick made
	 * under an earlier parent is not kept.
	 */
	QXJSelectMix selectedCollege;
	QXJSelectMix selectedProfession;
	QXJSelectMix selectedClass;
	/**
	 * Empty until a check type is picked, which validateInput rejects.
	 */
	String checkTypeId;

	/**
	 * Stays 0 until the count dialog returns a value, and validateInput treats 0 as not chosen.
	 */
	int courseCount;
	SelectThingDialog selectThingDialog;

	SelectDateDialog beginTimeDialog;
	SelectTimeDialog courseCountDialog;

	/**
	 * Students whose roster status is 1, rebuilt by refreshSummary; they count as on leave
	 * alongside askLeaveSelected but come from the roster rather than from the picker.
	 */
	ArrayList<QXJStu> askLeaveStus = new ArrayList<>();

	/**
	 * Full roster for the chosen class, passed to every picker as the candidates; its size is the
	 * expected count.
	 */
	ArrayList<QXJStu> allStus = new ArrayList<>();
	ArrayList<QXJStu> truantStus = new ArrayList<>();
	ArrayList<QXJStu> lateStus = new ArrayList<>();
	ArrayList<QXJStu> leaveEarlyStus = new ArrayList<>();
	/**
	 * Leave students picked by the teacher, kept apart from askLeaveStus so the picker receives
	 * only the teacher's own picks as its current selection.
	 */
	ArrayList<QXJStu> askLeaveSelected = new ArrayList<>();

	@Override
	public void onInvalidateListAndMore(Object t, String actionType, int totalPage) {
		handleListAndMore(((QXJ_DataPattern) t), actionType, totalPage);
	}

	@Override
	public void onInvalidateUI(Object t, String actionType) {
		// The payload is cast to QXJ_DataPattern and routed by its action type; a payload of any
		// other type fails the cast here.
		handleResult(((QXJ_DataPattern) t), actionType);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_check_class;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, CheckClassPage.class);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "上课考勤");
		TitleBarHelper.setBackButton(mFakeToolbar, v -> onBackPressed());
		tvCustom = mFakeToolbar.findViewById(R.id.tv_custom);
		TitleBarHelper
				.setCustomRightButton(mFakeToolbar, "下一步", v -> {
					// On the form page an invalid form leaves the page and button text unchanged;
					// a valid one starts the roster request before flipping, so the summary fills
					// in when the response arrives.
					if (viewFlipper.getDisplayedChild() == 0) {
						if (validateInput()) {
							requestCheckList();
							((TextView) v).setText("提交");
							viewFlipper.showNext();
						}
					} else {
						Toast.makeText(this, "提交上课考勤", Toast.LENGTH_SHORT).show();
						// Disabling the clicked button blocks repeated submits while the post is
						// pending; tvCustom is enabled again in handleResult on success and in
						// onError on failure.
						v.setEnabled(false);
						submitCheckClass();
					}

				})
				.setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));

		setupCheckRoots();
	}

	@Override
	protected void onLoadingTask() {
	}

	@Override
	public void onBackPressed() {
		// On the summary page, back returns to the form and restores the button text instead of
		// leaving, so the teacher can change the form and reload the roster; picks stay until the
		// next refreshSummary.
		if (viewFlipper.getDisplayedChild() == 0) {
			finish();
		} else {
			viewFlipper.showPrevious();
			tvCustom.setText("下一步");
		}
	}

	/**
	 * Each string array carries a label, an initial value and two flag strings interpreted by
	 * ItemViewHelper; rows given a null listener, such as teacher, expected count and present
	 * count, only display values.
	 */
	private void setupCheckRoots() {
		ItemViewHelper.bindArrowItem(this, clTeacherRoot, new String[]{
				"任课老师", userDataProvider.getUserPropertyQXJ("qxj_user_name"), "0", "1"
		}, null);

		ItemViewHelper.bindArrowItem(this, clCollegeRoot, new String[]{
				"请选择院系", "", "1", "1"
		}, v -> {
			loadColleges();
		});

		ItemViewHelper.bindArrowItem(this, clProfRoot, new String[]{
				"请选择专业", "", "1", "1"
		}, v -> {
			// The profession list needs the chosen college's id, so this row refuses to load until
			// a college is chosen; the class row below does the same with the profession.
			if (selectedCollege == null) {
				Toast.makeText(this, "请先选择学院！", Toast.LENGTH_SHORT).show();
			} else {
				loadProfessions(selectedCollege.getCollegeId());
			}
		});

		ItemViewHelper.bindArrowItem(this, clClassRoot, new String[]{
				"请选择班级", "", "1", "1"
		}, v -> {
			if (selectedProfession == null) {
				Toast.makeText(this, "请先选择专业！", Toast.LENGTH_SHORT).show();
			} else {
				loadClasses(selectedProfession.getProfessionId());
			}
		});

		ItemViewHelper.bindHintItem(this, clCourseRoot, new String[]{
				"课程", "请输入课程"
		});

		ItemViewHelper.bindArrowItem(this, clCheckTypeRoot, new String[]{
				"请选择类型", "", "1", "1"
		}, v -> {
			loadCheckTypes();
		});

		ItemViewHelper.bindArrowItem(this, clCourseTimeRoot, new String[]{
				"请选择课程开始时间", "", "1", "1"
		}, v -> {
			// A new dialog is built on every click; the chosen text is written into the row, and
			// validateInput, requestCheckList and submitCheckClass later read the start time back
			// from that row text.
			beginTimeDialog = SelectDateDialog.newInstance("请选择开始时间");
			beginTimeDialog.setSubmitListener(s -> {
				ItemViewHelper.setValueText(clCourseTimeRoot, s);
				beginTimeDialog.dismiss();
			});
			beginTimeDialog.show(getSupportFragmentManager(), "begin_time");
		});

		ItemViewHelper.bindArrowItem(this, clCourseCountRoot, new String[]{
				"请选择课节", "", "1", "0"
		}, v -> {
			TextView tv = clCourseCountRoot.findViewById(R.id.tv_value);
			// The dialog opens at the count already shown in the row, or at 1 when the row is
			// empty; this lambda writes the row only from an int.
			courseCountDialog = SelectTimeDialog.newInstance("请选择课节", TextUtils.isEmpty(tv.getText()) ? 1 : Integer.valueOf(tv.getText().toString()));
			courseCountDialog.setListener(s -> {
				ItemViewHelper.setValueText(clCourseCountRoot, String.valueOf(s));
				// The int field is kept beside the row text because validateInput and both
				// presenter requests read courseCount rather than the text.
				courseCount = s;
				courseCountDialog.dismiss();
			});
			courseCountDialog.show(getSupportFragmentManager(), "course_count");
		});

		ItemViewHelper.bindArrowItem(this, clAllRoot, new String[]{
				"应到人数", "", "0", "1"
		}, null);

		ItemViewHelper.bindArrowItem(this, clRealRoot, new String[]{
				"实到人数", "", "0", "1"
		}, null);

		ItemViewHelper.bindArrowItem(this, clTruantRoot, new String[]{
				"旷课", "", "1", "0"
		}, view -> {
			// Truant excludes chosen leave, late and early-leave picks, and leave excludes truant,
			// late and early-leave picks, while late and early-leave are excluded only against
			// truant and chosen leave, so a student may be both late and leaving early.
			ArrayList<QXJStu> ignore = new ArrayList<>();
			ignore.addAll(askLeaveSelected);
			ignore.addAll(lateStus);
			ignore.addAll(leaveEarlyStus);

			// Request code 100 sends the returned list to truantStus in onActivityResult; codes
			// 101 to 103 map to late, early leave and leave the same way.
			navigator.toStudentSelectPage(this, allStus, truantStus, ignore, 100);
		});

		ItemViewHelper.bindArrowItem(this, clLateRoot, new String[]{
				"迟到", "", "1", "0"
		}, view -> {
			ArrayList<QXJStu> ignore = new ArrayList<>();
			ignore.addAll(truantStus);
			ignore.addAll(askLeaveSelected);

			navigator.toStudentSelectPage(this, allStus, lateStus, ignore, 101);
		});

		ItemViewHelper.bindArrowItem(this, clLeaveEarlyRoot, new String[]{
				"早退", "", "1", "0"
		}, view -> {
			ArrayList<QXJStu> ignore = new ArrayList<>();
			ignore.addAll(truantStus);
			ignore.addAll(askLeaveSelected);

			navigator.toStudentSelectPage(this, allStus, leaveEarlyStus, ignore, 102);
		});

		ItemViewHelper.bindArrowItem(this, clAsk4leaveRoot, new String[]{
				"请假", "", "1", "0"
		}, view -> {
			ArrayList<QXJStu> ignore = new ArrayList<>();
			ignore.addAll(truantStus);
			ignore.addAll(lateStus);
			ignore.addAll(leaveEarlyStus);

			navigator.toStudentSelectPage(this, allStus, askLeaveSelected, ignore, 103);
		});
	}

	private void refreshSummary() {
		// resetViews runs first so picks made against an earlier roster are dropped and
		// askLeaveStus is rebuilt instead of appended to.
		resetViews();

		// Status 1 marks a roster student already on leave; such students appear on the leave row
		// without being picked.
		for (QXJStu stu : allStus)
			if (stu.getStudentStatus() == 1)
				askLeaveStus.add(stu);

		if (!ListUtils.isEmpty(askLeaveStus)) {
			tvAsk4leave.setText(DateFormatter.joinStudentNames(askLeaveStus));
			tvAsk4leave.setVisibility(View.VISIBLE);
		}

		// The present count is written for every new roster, whether or not anyone is on leave.
		updateRealCount();

		ItemViewHelper.setValueText(clAllRoot, String.valueOf(allStus.size()));
	}

	/**
	 * Present count is roster size minus truant minus both leave lists; late and early-leave
	 * students still count as present. For example 40 students with 2 truant, 3 of status 1 and 1
	 * picked for leave give 40 - 2 - (1 + 3) = 34.
	 */
	private void updateRealCount() {
		int total = allStus.size();
		int ask4leave = askLeaveSelected.size();
		int truant = truantStus.size();
		ask4leave += askLeaveStus.size();
		total = total - truant - ask4leave;

		ItemViewHelper.setValueText(clRealRoot, String.valueOf(total));
	}

	/**
	 * Clears the selection lists in place and hides their name rows; the roster and the expected
	 * and present counts are left for refreshSummary to rewrite.
	 */
	private void resetViews() {
		askLeaveStus.clear();
		truantStus.clear();
		lateStus.clear();
		leaveEarlyStus.clear();
		askLeaveSelected.clear();

		tvTruant.setText("");
		tvLate.setText("");
		tvLeaveEarly.setText("");
		tvAsk4leave.setText("");

		tvTruant.setVisibility(View.GONE);
		tvLate.setVisibility(View.GONE);
		tvLeaveEarly.setVisibility(View.GONE);
		tvAsk4leave.setVisibility(View.GONE);
	}

	private boolean validateInput() {
		// Checks the fields in form order and stops at the first gap, showing only that message;
		// result becomes true only when every check passes.
		boolean result = false;

		if (selectedCollege != null) {
			if (selectedProfession != null) {
				if (selectedClass != null) {
					if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clCourseRoot))) {
						if (!TextUtils.isEmpty(checkTypeId)) {
							if (!TextUtils.isEmpty(ItemViewHelper.getValueText(clCourseTimeRoot))) {
								if (courseCount != 0) {
									result = true;
								} else {
									Toast.makeText(this, "请选择课程课节！", Toast.LENGTH_SHORT).show();
								}
							} else {
								Toast.makeText(this, "请选择课程开始时间！", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(this, "请选择课程类型！", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(this, "请输入课程名称！", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "请选择班级！", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "请选择专业！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请选择院系！", Toast.LENGTH_SHORT).show();
		}

		return result;
	}

	private void loadColleges() {
		showWaitDialog();
		// Each load shows the wait dialog, which handleResult or onError hides; the college list
		// is scoped by the user's stored university id.
		getPresenter().loadCollege(userDataProvider.getUserPropertyQXJ("qxj_user_univ_id"));
	}

	private void loadProfessions(String id) {
		showWaitDialog();
		getPresenter().loadProfession(id);
	}

	private void loadClasses(String id) {
		showWaitDialog();
		getPresenter().loadClass(id);
	}

	private void loadCheckTypes() {
		showWaitDialog();
		getPresenter().loadCheckTypes();
	}

	private void requestCheckList() {
		// Needs selectedClass to be set, which validateInput ensures before the only call; unlike
		// the other loads, no wait dialog is shown here.
		getPresenter().loadClassStudents(
				selectedClass.getClassId(),
				"all",
				ItemViewHelper.getValueText(clCourseTimeRoot),
				String.valueOf(courseCount));
	}

	private void submitCheckClass() {
		showWaitDialog();

		// Leave ids combine picked students and status-1 roster students, matching what the leave
		// row displays.
		ArrayList<QXJStu> ask4leave = new ArrayList<>();
		ask4leave.addAll(askLeaveSelected);
		ask4leave.addAll(askLeaveStus);

		int teacher = allStus.size();
		int truant = truantStus.size();
		int late = lateStus.size();
		int leave_early = leaveEarlyStus.size();
		// Uses the same formula as updateRealCount, so the submitted present count matches the
		// summary row.
		int furthermore = teacher - truant - ask4leave.size();

		String lateIds = DateFormatter.joinStudentIds(lateStus);
		String leaveEarlyIds = DateFormatter.joinStudentIds(leaveEarlyStus);
		String truantIds = DateFormatter.joinStudentIds(truantStus);
		String ask4leaveIds = DateFormatter.joinStudentIds(ask4leave);

		getPresenter().postCheckClass(
				selectedClass.getClassId(),
				ItemViewHelper.getInputText(clCourseRoot),
				ItemViewHelper.getValueText(clCourseTimeRoot),
				checkTypeId,
				teacher,
				furthermore,
				late,
				leave_early,
				truant,
				lateIds,
				leaveEarlyIds,
				truantIds,
				ask4leaveIds,
				courseCount
		);
	}

	@Override
	public void onInvalidateView(Object t, Object object) {
		// The payload replaces allStus as the class roster, and refreshSummary then drops every
		// pick made against the previous roster.
		allStus = (ArrayList<QXJStu>) ((QXJ_DataPattern) t).getData();
		refreshSummary();
	}

	public void handleListAndMore(QXJ_DataPattern t, String actionType, int totalPage) {
	}

	public void handleResult(QXJ_DataPattern t, String actionType) {
		// The wait dialog is hidden before dispatch for every action type, including ones with no
		// case below.
		hideWaitDialog();
		switch (actionType) {
			case "qxj_login":
				break;
			case "qxj_get_college":
				final List<QXJSelectMix> college = (List<QXJSelectMix>) t.getData();
				ArrayList<String> names = new ArrayList<>(Arrays.asList(DateFormatter.toCollegeNames(college)));
				selectThingDialog = SelectThingDialog.newInstance("选择学院", names);
				selectThingDialog.setListener((position, value) -> {
					ItemViewHelper.setValueText(clCollegeRoot, value);
					selectedCollege = college.get(position);
					selectThingDialog.dismiss();
				});
				selectThingDialog.show(getSupportFragmentManager(), "college");

				// Profession and class are cleared as soon as a college list arrives, before any
				// pick, so later choices cannot belong to another college; the profession case
				// does the same for the class.
				selectedProfession = null;
				ItemViewHelper.setValueText(clProfRoot, "");

				selectedClass = null;
				ItemViewHelper.setValueText(clClassRoot, "");
				break;
			case "qxj_get_proffssion":
				final List<QXJSelectMix> profession = (List<QXJSelectMix>) t.getData();
				ArrayList<String> names1 = new ArrayList<>(Arrays.asList(DateFormatter.toProfessionNames(profession)));
				selectThingDialog = SelectThingDialog.newInstance("选择专业", names1);
				selectThingDialog.setListener((position, value) -> {
					ItemViewHelper.setValueText(clProfRoot, value);
					selectedProfession = profession.get(position);
					selectThingDialog.dismiss();
				});
				selectThingDialog.show(getSupportFragmentManager(), "prof");

				selectedClass = null;
				ItemViewHelper.setValueText(clClassRoot, "");
				break;
			case "qxj_get_class":
				final List<QXJSelectMix> classes = (List<QXJSelectMix>) t.getData();
				ArrayList<String> names2 = new ArrayList<>(Arrays.asList(DateFormatter.toClassNames(classes)));
				selectThingDialog = SelectThingDialog.newInstance("选择班级", names2);
				selectThingDialog.setListener((position, value) -> {
					ItemViewHelper.setValueText(clClassRoot, value);
					selectedClass = classes.get(position);
					selectThingDialog.dismiss();
				});
				selectThingDialog.show(getSupportFragmentManager(), "class");
				break;
			case "qxj_get_check_type":
				final List<QXJCheckType> checkType = (List<QXJCheckType>) t.getData();
				ArrayList<String> names3 = new ArrayList<>(Arrays.asList(DateFormatter.toCheckTypeNames(checkType)));
				selectThingDialog = SelectThingDialog.newInstance("选择考勤类型", names3);
				selectThingDialog.setListener((position, value) -> {
					ItemViewHelper.setValueText(clCheckTypeRoot, value);
					checkTypeId = checkType.get(position).getTypeId();
					selectThingDialog.dismiss();
				});
				selectThingDialog.show(getSupportFragmentManager(), "checkType");
				break;
			case "qxj_post_check_class":
				// The button is enabled again, the success message shown and the screen closed.
				tvCustom.setEnabled(true);
				showSucceed("提交考勤成功");
				finish();
				break;
		}
	}

	@Override
	public void onError(Throwable e, int actionType) {
		hideWaitDialog();
		// The button disabled on submit is enabled again so the teacher can retry after a failed
		// request; the error then goes to resultErrorHelper with its action type.
		tvCustom.setEnabled(true);
		ExceptionHandler.handleException(e).getErrCode();

		resultErrorHelper.handler(this, null, null, actionType, e);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 100:
				if (resultCode == RESULT_OK) {
					// Each result replaces the whole list field rather than mutating it, so the
					// pickers build their ignore lists from the fields as they are at click time.
					truantStus = data.getParcelableArrayListExtra("data");
					if (ListUtils.isEmpty(truantStus))
						tvTruant.setVisibility(View.GONE);
					else {
						tvTruant.setText(DateFormatter.joinStudentNames(truantStus));
						tvTruant.setVisibility(View.VISIBLE);
					}

					// Only truant and leave picks change the present count, which is why cases 101
					// and 102 skip updateRealCount.
					updateRealCount();
				}
				break;
			case 101:
				if (resultCode == RESULT_OK) {
					lateStus = data.getParcelableArrayListExtra("data");
					if (ListUtils.isEmpty(lateStus))
						tvLate.setVisibility(View.GONE);
					else {
						tvLate.setText(DateFormatter.joinStudentNames(lateStus));
						tvLate.setVisibility(View.VISIBLE);
					}
				}
				break;
			case 102:
				if (resultCode == RESULT_OK) {
					leaveEarlyStus = data.getParcelableArrayListExtra("data");
					if (ListUtils.isEmpty(leaveEarlyStus))
						tvLeaveEarly.setVisibility(View.GONE);
					else {
						tvLeaveEarly.setText(DateFormatter.joinStudentNames(leaveEarlyStus));
						tvLeaveEarly.setVisibility(View.VISIBLE);
					}
				}
				break;
			case 103:
				if (resultCode == RESULT_OK) {
					askLeaveSelected = data.getParcelableArrayListExtra("data");

					// The display combines picked and roster-leave students, while
					// askLeaveSelected keeps only the picker's result so status-1 students are not
					// passed back as selections.
					ArrayList<QXJStu> stus = new ArrayList<>();
					stus.addAll(askLeaveSelected);
					stus.addAll(askLeaveStus);

					if (ListUtils.isEmpty(stus))
						tvAsk4leave.setVisibility(View.GONE);
					else {
						tvAsk4leave.setText(DateFormatter.joinStudentNames(stus));
						tvAsk4leave.setVisibility(View.VISIBLE);
					}

					updateRealCount();
				}
				break;
		}
	}

}
