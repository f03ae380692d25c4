/*
 * Lets the user create a plan from a title and three dates, or, when a Tanqin arrives in the
 * intent, change only its registration deadline. initView reads the tanqin set by getIntentData
 * and builds one of two forms from it: an edit form with the title disabled, the begin and end
 * rows given no click listener, and every field prefilled; or a create form whose date rows open
 * pickers that check the dates' order. The submit button sends updateDeadline or postCreateTq
 * through MztjPresenter. Results come back through the XCallBack2Paging callbacks: onInvalidateUI
 * closes the page with RESULT_OK, and onError reports the failure.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.tanqin;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectDateDialog;
import cn.galravan.xinyu.ui.view.topic.mztj.common.SelectDateDialog2;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class CreateTQPage extends BaseActivity<MztjPresenter> implements XCallBack2Paging {

	/**
	 * The intent key is the class's simple name plus ".Object"; newIntent writes it and
	 * getIntentData reads it back.
	 */
	public static final String EXTRA_OBJECT = CreateTQPage.class.getSimpleName() + ".Object";

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.et_input)
	EditText etInput;
	@BindView(R.id.cl_begin_time_root)
	ConstraintLayout clBeginTimeRoot;
	@BindView(R.id.cl_end_time_root)
	ConstraintLayout clEndTimeRoot;
	@BindView(R.id.cl_deadline_time_root)
	ConstraintLayout clDeadLineTimeRoot;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * The begin and end pickers share this field, and each click replaces it, so each listener
	 * dismisses whichever dialog was opened last.
	 */
	SelectDateDialog2 pickerDialog;
	SelectDateDialog deadlineDialog;

	/**
	 * Null selects create mode; non-null selects edit mode, both in initView and in the submit
	 * handler.
	 */
	Tanqin tanqin;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_tanqin_create;
	}

	/**
	 * Without the extra, getIntentData leaves tanqin null and the page opens in create mode.
	 */
	public static Intent newIntent(Context context) {
		return new Intent(context, CreateTQPage.class);
	}

	/**
	 * Passing a Tanqin opens the page in edit mode; it travels as a Parcelable extra.
	 */
	public static Intent newIntent(Context context, Tanqin objects) {
		Intent intent = new Intent(context, CreateTQPage.class);
		intent.putExtra(EXTRA_OBJECT, objects);
		return intent;
	}

	@Override
	protected void getIntentData() {
		// getParcelableExtra returns null when the extra is absent, and that null is what selects
		// create mode.
		tanqin = getIntent().getParcelableExtra(EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		if (tanqin != null) {
			TitleBarHelper.setTitle(mFakeToolbar, "修改计划");
			TitleBarHelper.setBackButton(mFakeToolbar, null);


			// The begin and end rows get no listener, so in edit mode only the deadline can be
			// changed; their values are filled in further down.
			ItemViewHelper.bindArrowItem(this,
					clBeginTimeRoot,
					new String[]{"活动开始时间", "", "1", "1"},
					null);

			ItemViewHelper.bindArrowItem(this,
					clEndTimeRoot,
					new String[]{"活动结束时间", "", "1", "1"},
					null);

			ItemViewHelper.bindArrowItem(this,
					clDeadLineTimeRoot,
					new String[]{"报名截止时间", "", "1", "1"},
					v -> {
						deadlineDialog = SelectDateDialog.newInstance("请选择截止时间");
						deadlineDialog.setListener(time -> {
							// Only the text before the first space of the picked time is compared,
							// so a value with a time of day is compared by its day alone. If
							// isEndBigThanBegin returns true for (begin date, deadline date), the
							// pick is refused with a toast and the dialog stays open. Otherwise
							// the value is stored and the dialog closed.
							if (TimeUtils.isEndBigThanBegin(
									TimeUtils.parse(ItemViewHelper.getValueText(clBeginTimeRoot), TimeUtils.DATE_FORMAT_DATE_YMD),
									TimeUtils.parse(time.split(" ")[0], TimeUtils.DATE_FORMAT_DATE_YMD))) {

								Toast.makeText(CreateTQPage.this, "报名截止时间必须小于开始日期", Toast.LENGTH_SHORT).show();
							} else {
								ItemViewHelper.setValueText(clDeadLineTimeRoot, time);
								deadlineDialog.dismiss();
							}
						});
						deadlineDialog.show(getSupportFragmentManager(), "begin_time");
					});


			// The title is locked because submitUpdate sends only the id and the deadline, so an
			// edited title would never be saved.
			etInput.setEnabled(false);
			btnSubmit.setText("确定");
			etInput.setText(tanqin.getTitle());
			// This prefilled begin value is also the date the deadline check above parses.
			ItemViewHelper.setValueText(clBeginTimeRoot, tanqin.getBeginTime());
			ItemViewHelper.setValueText(clEndTimeRoot, tanqin.getEndTime());
			ItemViewHelper.setValueText(clDeadLineTimeRoot, tanqin.getDeadlineTime());


		} else {
			TitleBarHelper.setTitle(mFakeToolbar, "新增计划");
			TitleBarHelper.setBackButton(mFakeToolbar, null);


			ItemViewHelper.bindArrowItem(this,
					clBeginTimeRoot,
					new String[]{"活动开始时间", "", "1", "1"},
					v -> {
						pickerDialog = SelectDateDialog2.newInstance("请选择开始时间", 0, 0, 0, -1);
						pickerDialog.setListener(new SelectDateDialog2.OnDateSubmitListener() {
							@Override
							public void onDateSelected(String time) {
								ItemViewHelper.setValueText(clBeginTimeRoot, time);
								pickerDialog.dismiss();
							}

							@Override
							public void onDateChanged(int year, int month, int day) {

							}
						});
						pickerDialog.show(getSupportFragmentManager(), "select_time");

					});

			ItemViewHelper.bindArrowItem(this,
					clEndTimeRoot,
					new String[]{"活动结束时间", "", "1", "1"},
					v -> {
						// The end picker needs a begin value, because its listener parses that
						// value to compare the two dates.
						if (TextUtils.isEmpty(ItemViewHelper.getValueText(clBeginTimeRoot))) {
							Toast.makeText(this, "请先选择开始时间", Toast.LENGTH_SHORT).show();
						} else {
							pickerDialog = SelectDateDialog2.newInstance("请选择结束时间", 0, 0, 0, -1);
							pickerDialog.setListener(new SelectDateDialog2.OnDateSubmitListener() {
								@Override
								public void onDateSelected(String time) {
									// The end pick is kept only if isEndBigThanBegin returns true
									// for (begin, end). Here the whole picked string is parsed,
									// whereas the deadline check keeps only the text before a
									// space.
									if (!TimeUtils.isEndBigThanBegin(
											TimeUtils.parse(ItemViewHelper.getValueText(clBeginTimeRoot), TimeUtils.DATE_FORMAT_DATE_YMD),
											TimeUtils.parse(time, TimeUtils.DATE_FORMAT_DATE_YMD))) {
										Toast.makeText(CreateTQPage.this, "结束时间必须大于开始日期", Toast.LENGTH_SHORT).show();
									} else {
										ItemViewHelper.setValueText(clEndTimeRoot, time);
										pickerDialog.dismiss();
									}
								}

								@Override
								public void onDateChanged(int year, int month, int day) {

								}
							});
							pickerDialog.show(getSupportFragmentManager(), "select_time");
						}
					});

			ItemViewHelper.bindArrowItem(this,
					clDeadLineTimeRoot,
					new String[]{"报名截止时间", "", "1", "1"},
					v -> {
						deadlineDialog = SelectDateDialog.newInstance("请选择截止时间");
						deadlineDialog.setListener(time -> {
							// The begin check runs when a date is picked, not when the row is
							// tapped, so the dialog opens and then refuses the pick until a begin
							// time exists.
							if (TextUtils.isEmpty(ItemViewHelper.getValueText(clBeginTimeRoot))) {
								Toast.makeText(this, "请先选择活动开始时间", Toast.LENGTH_SHORT).show();
							} else if (TimeUtils.isEndBigThanBegin(
									TimeUtils.parse(ItemViewHelper.getValueText(clBeginTimeRoot), TimeUtils.DATE_FORMAT_DATE_YMD),
									TimeUtils.parse(time.split(" ")[0], TimeUtils.DATE_FORMAT_DATE_YMD))) {

								Toast.makeText(CreateTQPage.this, "报名截止时间必须小于开始日期", Toast.LENGTH_SHORT).show();
							} else {
								ItemViewHelper.setValueText(clDeadLineTimeRoot, time);
								deadlineDialog.dismiss();
							}
						});
						deadlineDialog.show(getSupportFragmentManager(), "deadline_time");
					});


		}
	}

	@Override
	protected void setUpListener() {
		// Edit mode skips validateInput because its fields are prefilled and only the deadline is
		// sent.
		btnSubmit.setOnClickListener(view -> {
			if (tanqin != null) {
				// The wait dialog is hidden again in onSubmitSuccess or onError.
				showWaitDialog();
				submitUpdate();
			} else {
				if (validateInput()) {
					showWaitDialog();
					submitCreate();
				}
			}

		});
	}

	/**
	 * Checks the title, begin, end and deadline in that order; the first empty one gets a toast
	 * and the method returns false. Only emptiness is tested here, because the pickers already
	 * checked the date order. A title of only spaces counts as filled.
	 */
	private boolean validateInput() {
		if (!TextUtils.isEmpty(etInput.getText().toString())) {
			if (!TextUtils.isEmpty(ItemViewHelper.getValueText(clBeginTimeRoot))) {
				if (!TextUtils.isEmpty(ItemViewHelper.getValueText(clEndTimeRoot))) {
					if (!TextUtils.isEmpty(ItemViewHelper.getValueText(clDeadLineTimeRoot))) {
						return true;
					} else {
						Toast.makeText(this, "请输入截至时间", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "请输入结束时间", Toast.LENGTH_SHORT).show();

				}
			} else {
				Toast.makeText(this, "请输入开始时间", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	private void submitCreate() {
		// The values are sent exactly as the rows display them.
		getPresenter().postCreateTq(etInput.getText().toString(),
				ItemViewHelper.getValueText(clBeginTimeRoot),
				ItemViewHelper.getValueText(clEndTimeRoot),
				ItemViewHelper.getValueText(clDeadLineTimeRoot));
	}

	private void submitUpdate() {
		getPresenter().updateDeadline(String.valueOf(tanqin.getId()), ItemViewHelper.getValueText(clDeadLineTimeRoot));
	}

	/**
	 * Left empty; this page uses only onInvalidateUI.
	 */
	@Override
	public void onInvalidateView(Object it, Object info) {

	}

	@Override
	public void onInvalidateUI(Object object, String flag) {
		// Every result is cast to Mztj_DataPattern, so a result of another type throws
		// ClassCastException.
		onSubmitSuccess((Mztj_DataPattern) object, flag);
	}

	@Override
	public void onInvalidateListAndMore(Object object, String flag, int action) {
		onListLoaded((Mztj_DataPattern) object, flag, action);
	}

	public void onListLoaded(Mztj_DataPattern dataPattern, String flag, int nextPage) {

	}

	/**
	 * Shows the message from the response, returns RESULT_OK to the activity that started this one
	 * for a result, and closes the page.
	 */
	public void onSubmitSuccess(Mztj_DataPattern dataPattern, String flag) {
		hideWaitDialog();
		Toast.makeText(this, dataPattern.getMessage(), Toast.LENGTH_SHORT).show();
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onError(Throwable e, int page) {
		hideWaitDialog();
		ResultException resultException = ExceptionHandler.handleException(e);
		switch (resultException.getErrCode()) {
			case 100:
			case 102:
				showError4Long(resultException.getMessage());
				break;
			default:
				resultErrorHelper.handler(this, null, null, page, e);
				break;
		}
	}
}
