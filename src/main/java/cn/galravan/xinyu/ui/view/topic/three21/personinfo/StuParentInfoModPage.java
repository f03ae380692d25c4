/*
 * Lets the user edit, add and delete a student's parent entries, each shown as a selectable row
 * inside llParentsRoot. newIntent packs the student id and family list, getIntentData reads them
 * back, and initView builds one prefilled row per entry through addParentView. The toolbar's right
 * button toggles setDeleteMode, which switches the bottom button between validating and submitting
 * all rows (request 21) and deleting the checked rows (request 22). Request inputs are handed to
 * the presenter as public fields set just before start. A success reply reaches dispatchResult
 * through onInvalidateUI and closes the page with RESULT_OK, while failures arrive in onError.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.layer.IsSelectStateLayer;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.StuFamily;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectThingDialog;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates a UserDataPresenter for this activity, and getPresenter() returns it for every
 * request made here.
 */
@RequiresPresenter(UserDataPresenter.class)
public class StuParentInfoModPage extends BaseActivity<UserDataPresenter> implements XCallBackPlus {

	@BindView(R.id.ll_parents_root)
	LinearLayout llParentsRoot;
	@BindView(R.id.tv_add_parent)
	TextView tvAddParent;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * studentId and families are filled only from the launching Intent in getIntentData, before
	 * initView reads families.
	 */
	String studentId;
	ArrayList<StuFamily> families;
	/**
	 * Holds the latest sex picker so that its selection listener can dismiss it after writing the
	 * value.
	 */
	SelectThingDialog selectDialog;

	@Override
	public void onInvalidateListAndMore(Object data, int page, int requestCode) {
		dispatchListResult((Three21_DataPattern) data, page, requestCode);
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {}


	@Override
	public void onInvalidateUI(Object data, int requestCode) {
		dispatchResult((Three21_DataPattern) data, requestCode);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_stu_parent_mod;
	}

	/**
	 * getIntentData reads both extras back under the same INTENT_EXTRA_ID and INTENT_EXTRA_OBJECT
	 * keys.
	 */
	public static Intent newIntent(Context packageContext, String studentId, ArrayList<StuFamily> families) {
		Intent intent = new Intent(packageContext, StuParentInfoModPage.class);

		intent.putExtra(INTENT_EXTRA_ID, studentId);
		intent.putExtra(INTENT_EXTRA_OBJECT, families);
		return intent;
	}

	@Override
	protected void getIntentData() {
		studentId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		families = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_OBJECT);
	}


	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "修改学生家长信息");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		// The button's text doubles as the mode flag: "删除" (delete) means normal mode, so a tap
		// enters delete mode and relabels it "取消" (cancel), and any other text leaves delete mode.
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "删除", view -> {
			TextView textView = (TextView) view;
			if (TextUtils.equals("删除", textView.getText())) {
				setDeleteMode(true);
				textView.setText("取消");
			} else {
				setDeleteMode(false);
				textView.setText("删除");
			}
		}).setTextColor(ContextCompat.getColor(this, R.color.blue_200));
	}

	@Override
	protected void initView() {
		// An empty list prefills nothing, and the page then starts with no rows until the user
		// adds one.
		if (!ListUtils.isEmpty(families)) {
			for (int i = 0; i < families.size(); i++) {
				ConstraintLayout parentItem = addParentView();
				// The row is tagged with the entry's hshId under R.id.id; rows the user adds later
				// through addParentView carry no such tag.
				parentItem.setTag(R.id.id, families.get(i).getHshId());
				ConstraintLayout clName = (ConstraintLayout) parentItem.findViewById(R.id.cl_name);
				ConstraintLayout clXb = (ConstraintLayout) parentItem.findViewById(R.id.cl_xb);
				ConstraintLayout clNl = (ConstraintLayout) parentItem.findViewById(R.id.cl_nl);
				ConstraintLayout clJob = (ConstraintLayout) parentItem.findViewById(R.id.cl_job);
				ConstraintLayout clPhone = (ConstraintLayout) parentItem.findViewById(R.id.cl_phone);

				ItemViewHelper.setInputText(clName, families.get(i).getHshName());
				// Sex goes through setValueText because it is an arrow item filled from a picker,
				// not typed input.
				ItemViewHelper.setValueText(clXb, families.get(i).getSex());
				ItemViewHelper.setInputText(clNl, families.get(i).getAge());
				ItemViewHelper.setInputText(clJob, families.get(i).getWork());
				ItemViewHelper.setInputText(clPhone, families.get(i).getHshPhone());
			}
		}
	}

	@Override
	protected void setUpListener() {
		// Each tap appends one blank row.
		tvAddParent.setOnClickListener(view -> addParentView());
		btnSubmit.setText("提交");
		btnSubmit.setOnClickListener(view -> {
			if (checkParents()) {
				// Disabling the button blocks repeated submissions while the request runs; onError
				// re-enables it, and success finishes the page.
				view.setEnabled(false);
				submitParents();
			}
		});
	}

	// 添加一个家长信息条目
	private ConstraintLayout addParentView() {
		// The spacer above a row is shown only when the container already holds rows, so the first
		// row has no gap above it.
		int childCount = llParentsRoot.getChildCount();
		// The row is inflated without a parent, so the explicit MATCH_PARENT/WRAP_CONTENT params
		// passed to addView give it its size.
		IsSelectStateLayer parentItem = (IsSelectStateLayer) LayoutInflater.from(this).inflate(R.layout.three21_stuinfo_parent_layout, null);
		View spaceInterval = parentItem.findViewById(R.id.space_interval);
		if (childCount != 0) {
			spaceInterval.setVisibility(View.VISIBLE);
		}
		CheckBox cbSelect = (CheckBox) parentItem.findViewById(R.id.cb_select);
		ConstraintLayout clName = (ConstraintLayout) parentItem.findViewById(R.id.cl_name);
		ConstraintLayout clXb = (ConstraintLayout) parentItem.findViewById(R.id.cl_xb);
		ConstraintLayout clNl = (ConstraintLayout) parentItem.findViewById(R.id.cl_nl);
		ConstraintLayout clJob = (ConstraintLayout) parentItem.findViewById(R.id.cl_job);
		ConstraintLayout phone = (ConstraintLayout) parentItem.findViewById(R.id.cl_phone);
		// Tapping anywhere on the row toggles its checkbox, which is how rows are picked in delete
		// mode.
		parentItem.setOnClickListener(view -> cbSelect.setChecked(!cbSelect.isChecked()));
		ItemViewHelper.bindHintItem(this, clName, new String[]{
				"姓名", "请输入姓名", "0", "1"
		});
		ItemViewHelper.bindArrowItem(this, clXb, new String[]{
				"性别", ""
		}, view -> {
			// Each tap builds a new two-option picker ("男" male, "女" female); the chosen value
			// goes into the row's value text, which validation requires to be non-empty.
			selectDialog = SelectThingDialog.newInstance("请选择", new ArrayList<String>() {
				{
					add("男");
					add("女");
				}
			});
			selectDialog.setListener((index, value) -> {
				ItemViewHelper.setValueText(clXb, value);
				selectDialog.dismiss();
			});
			selectDialog.show(getSupportFragmentManager(), "sex_opt");
		});
		ItemViewHelper.bindHintItem(this, clNl, new String[]{
				"年龄", "请输入年龄", "0", "1"
		});
		// Age and phone accept digits only through TYPE_CLASS_NUMBER.
		ItemViewHelper.getEditText(clNl).setInputType(InputType.TYPE_CLASS_NUMBER);
		ItemViewHelper.bindHintItem(this, clJob, new String[]{
				"职业", "请输入你的职业", "0", "1"
		});
		ItemViewHelper.bindHintItem(this, phone, new String[]{
				"手机号", "请输入你的手机号", "0", "1"
		});
		ItemViewHelper.getEditText(phone).setInputType(InputType.TYPE_CLASS_NUMBER);
		llParentsRoot.addView(parentItem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		return parentItem;
	}

	/**
	 * Entering delete mode unchecks and shows every row's checkbox and puts each row in select
	 * mode; leaving hides the checkboxes again. The bottom button's label, listener and background
	 * are replaced each time, and the add link is hidden while deleting.
	 */
	private void setDeleteMode(boolean deleteMode) {
		int childCount = llParentsRoot.getChildCount();
		for (int i = 0; i < childCount; i++) {
			IsSelectStateLayer layout = (IsSelectStateLayer) llParentsRoot.getChildAt(i);
			if (deleteMode) {
				CheckBox checkBox = (CheckBox) layout.findViewById(R.id.cb_select);
				checkBox.setChecked(false);
				checkBox.setVisibility(View.VISIBLE);
				layout.setSelectMode(true);
			} else {
				layout.findViewById(R.id.cb_select).setVisibility(View.GONE);
				layout.setSelectMode(false);
			}
		}
		if (deleteMode) {
			btnSubmit.setText("删除");
			btnSubmit.setOnClickListener(view -> {
				// Deletion needs at least one checked row; otherwise only a toast asks the user to
				// pick one.
				if (CheckedItemHelper.hasCheckedChild(llParentsRoot)) {
					deleteParents();
				} else {
					Toast.makeText(this, "请选择要删除的项", Toast.LENGTH_SHORT).show();
				}
			});
			btnSubmit.setBackgroundResource(R.drawable.item_sel_gray_300);
			tvAddParent.setVisibility(View.GONE);
		} else {
			btnSubmit.setText("提交");
			// Restores the same validate-then-submit behaviour that setUpListener installs.
			btnSubmit.setOnClickListener(view -> {
				if (checkParents()) {
					view.setEnabled(false);
					submitParents();
				}
			});
			btnSubmit.setBackgroundResource(R.drawable.item_sel_yellow);
			tvAddParent.setVisibility(View.VISIBLE);
		}
	}


	private boolean checkParents() {
		return validateParentForm(llParentsRoot);
	}

	/**
	 * Walks the rows in order and stops at the first empty field, checked as name, age, sex, job,
	 * phone, toasting its 1-based row number. For example, if row 2 has a name but no age, it
	 * shows "第2家长信息，年龄没有填写" (parent entry 2, age not filled in) and returns false. A container
	 * with no rows passes.
	 */
	public boolean validateParentForm(ViewGroup parentView) {
		int childCount = parentView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			IsSelectStateLayer layout = (IsSelectStateLayer) parentView.getChildAt(i);
			ConstraintLayout clName = (ConstraintLayout) layout.findViewById(R.id.cl_name);
			ConstraintLayout clXb = (ConstraintLayout) layout.findViewById(R.id.cl_xb);
			ConstraintLayout clNl = (ConstraintLayout) layout.findViewById(R.id.cl_nl);
			ConstraintLayout clJob = (ConstraintLayout) layout.findViewById(R.id.cl_job);
			ConstraintLayout clPhone = (ConstraintLayout) layout.findViewById(R.id.cl_phone);

			if (TextUtils.isEmpty(ItemViewHelper.getInputText(clName))) {
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，姓名没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			if (TextUtils.isEmpty(ItemViewHelper.getInputText(clNl))) {
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，年龄没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			if (TextUtils.isEmpty(ItemViewHelper.getValueText(clXb))) {
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，性别没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			if (TextUtils.isEmpty(ItemViewHelper.getInputText(clJob))) {
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，职业没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			if (TextUtils.isEmpty(ItemViewHelper.getInputText(clPhone))) {
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，联系电话没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}

	private void submitParents() {
		showWaitDialog();
		
		// Every row collected by collectFamilyMembers is sent with the student id, so rows removed
		// from the view are simply absent from the submitted list.
		getPresenter().accountId = studentId;
		getPresenter().familyList = CheckedItemHelper.collectFamilyMembers(llParentsRoot);

		getPresenter().start(21);
	}

	private void deleteParents() {
		showWaitDialog();
		
		// For deletion, the student id goes into semesterId and the checked rows' ids go into
		// accountId.
		getPresenter().semesterId = studentId;
		getPresenter().accountId = CheckedItemHelper.getCheckedIds(llParentsRoot);
		getPresenter().start(22);
	}

	public void dispatchResult(Three21_DataPattern t, int requestCode) {
		hideWaitDialog();
		// Both request codes end the same way: the server message is shown, RESULT_OK is reported
		// to the caller, and the page closes.
		switch (requestCode) {
		case 21:
			Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finish();
			break;
		case 22:
			Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finish();
			break;
		}
	}

	/**
	 * Only requests 21 and 22 are started here, so list results have nothing to handle.
	 */
	public void dispatchListResult(Three21_DataPattern t, int page, int requestCode) {}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		btnSubmit.setEnabled(true);
		ExceptionHandler.handleException(e).getErrCode();
		resultErrorHelper.handler(this, null, null, requestCode, e);
	}
}
