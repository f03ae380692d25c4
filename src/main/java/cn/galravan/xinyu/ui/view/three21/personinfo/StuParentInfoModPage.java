/*
 * Lets the user edit, add and delete a student's parent records, then hands the presenter what
 * CountStatisticsUtils collects from the rows. The intent carries the student id and the current
 * family list, and initView builds one editable row per family under llParentsRoot. A toolbar
 * button toggles between two modes. In edit mode the bottom button validates every row and starts
 * task 21; in select mode the rows show checkboxes and the button starts task 22. Either success
 * shows the server message, sets RESULT_OK and finishes, while an error re-enables the button.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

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

import cn.melvavio.support.util.common.ListUtils;
import cn.melvavio.support.layer.IsSelectStateLayer;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.CountStatisticsUtils;
import cn.galravan.xinyu.core.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.StuFamily;
import cn.galravan.xinyu.ui.view.dj.common.SelectThingDialog;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class StuParentInfoModPage extends BaseActivity<ActivityDetailPresenter>
	implements XCallBackPlus<Three21_DataPattern> {
	/**
	 * Holds one inflated IsSelectStateLayer per parent. Validation and select-mode code cast every
	 * child to that type, so only rows built by addParentRow may be placed here.
	 */
	@BindView(R.id.ll_parents_root)
	LinearLayout llParentsRoot;
	@BindView(R.id.tv_add_parent)
	TextView tvAddParent;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * The student id from the intent, passed to the presenter in both submit paths.
	 */
	String stuId;
	ArrayList<StuFamily> families;

	/**
	 * Reassigned on each sex-row click, so the selection callback always dismisses the dialog
	 * shown most recently.
	 */
	SelectThingDialog selectDialog;

	/**
	 * Packs the student id and the current family list under the base-class extra keys that
	 * getIntentData reads back.
	 */
	public static Intent newIntent(Context ctx, String id, ArrayList<StuFamily> list){
		Intent intent = new Intent(ctx, StuParentInfoModPage.class);
		intent.putExtra(INTENT_EXTRA_ID, id);
		intent.putExtra(INTENT_EXTRA_OBJECT, list);
		return intent;
	}

	@Override
	protected void getIntentData(){
		stuId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		// Stays null when the extra is absent, and initView checks for that.
		families = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_OBJECT);
	}


	@Override
	protected void initView(){
		// With no families the page opens with no rows, and the user adds them with tvAddParent.
		if(ListUtils.isEmpty(families))
			return;
		for(int i = 0; i < families.size(); i++){
			ViewGroup itemView = addParentRow();
			// The record id is stored on the row as a tag keyed by R.id.id. Rows added later
			// through tvAddParent carry no such tag.
			itemView.setTag(R.id.id, families.get(i).getHshId());
			ConstraintLayout clName = (ConstraintLayout) itemView.findViewById(R.id.cl_name);
			ConstraintLayout clXB = (ConstraintLayout) itemView.findViewById(R.id.cl_xb);
			ConstraintLayout clNL = (ConstraintLayout) itemView.findViewById(R.id.cl_nl);
			ConstraintLayout clJob = (ConstraintLayout) itemView.findViewById(R.id.cl_job);
			ConstraintLayout clPhone = (ConstraintLayout) itemView.findViewById(R.id.cl_phone);
			InfoRowHelper.setText(clName, families.get(i).getHshName());
			// Sex goes through setSelectedValue, the same call the dialog uses, while the other
			// four fields are plain text.
			InfoRowHelper.setSelectedValue(clXB, families.get(i).getSex());
			InfoRowHelper.setText(clNL, families.get(i).getAge());
			InfoRowHelper.setText(clJob, families.get(i).getWork());
			InfoRowHelper.setText(clPhone, families.get(i).getHshPhone());
		}
	}

	@Override
	protected void setUpListener(){
		// addParentRow already attaches the row to llParentsRoot, so the returned view is ignored
		// here.
		tvAddParent.setOnClickListener(v -> addParentRow());
		btnSubmit.setText("提交");
		btnSubmit.setOnClickListener(v -> {
			if(isInputValid()){
				// submit
				v.setEnabled(false);
				submitNewParents();
			}
		});
	}

	private void submitNewParents(){
		showWaitDialog();
		// Task 21 sends the student id as payload, together with data built from all rows. The
		// reply is handled by the case 21 branch of onInvalidateUI.
		getPresenter().payload = stuId;
		getPresenter().newParents = CountStatisticsUtils.collectNewParents(llParentsRoot);
		getPresenter().start(21);
	}

	private void submitDeleteParents(){
		showWaitDialog();
		// Task 22 puts the student in the presenter's stuId field and the collected ids in
		// payload, unlike task 21, which uses payload for the student id.
		getPresenter().stuId = stuId;
		getPresenter().payload = CountStatisticsUtils.collectDeleteIds(llParentsRoot);
		getPresenter().start(22);
	}

	@Override
	protected void setUpToolbarView(){
		ToolbarHelper.setTitle(mFakeToolbar, "修改学生家长信息");
		ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);
		// The right button's label doubles as the mode flag. 删除 enters select mode and relabels
		// the button 取消, and tapping 取消 restores edit mode.
		ToolbarHelper.setRightButton(mFakeToolbar, "删除", v -> {
			TextView tvDelete = (TextView) v;
			if(TextUtils.equals("删除", tvDelete.getText())){
				setSelectMode(true);
				tvDelete.setText("取消");
			}else{
				setSelectMode(false);
				tvDelete.setText("删除");
			}
		}).setTextColor(ContextCompat.getColor(this, R.color.blue_200));
	}

	@Override
	protected int getLayoutResId(){
		return R.layout.three21_stu_parent_mod;
	}


	/**
	 * 增加一条家长信息
	 *
	 * @return v
	 */
	private ConstraintLayout addParentRow(){
		// Counted before the new row is added. The first row keeps its spacer's layout visibility,
		// and every later row shows the spacer.
		int childCount = llParentsRoot.getChildCount();
		// Inflated with a null parent, so the row's size comes from lp below rather than from the
		// XML root.
		IsSelectStateLayer itemView = (IsSelectStateLayer) LayoutInflater.from(this)
			.inflate(R.layout.three21_stuinfo_parent_layout, null);
		View spaceInterval = itemView.findViewById(R.id.space_interval);
		if(childCount != 0){
			spaceInterval.setVisibility(View.VISIBLE);
		}
		CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);

		ConstraintLayout clName = (ConstraintLayout) itemView.findViewById(R.id.cl_name);
		ConstraintLayout clXB = (ConstraintLayout) itemView.findViewById(R.id.cl_xb);
		ConstraintLayout clNL = (ConstraintLayout) itemView.findViewById(R.id.cl_nl);
		ConstraintLayout clJob = (ConstraintLayout) itemView.findViewById(R.id.cl_job);
		ConstraintLayout clPhone = (ConstraintLayout) itemView.findViewById(R.id.cl_phone);
		// Tapping anywhere on the row toggles its checkbox, which select mode later checks.
		itemView.setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
		InfoRowHelper.initRow(this, clName, new String[]{"姓名", "请输入姓名", "0", "1"});
		// The sex row takes no typed input. A dialog of SexOptionList choices writes the picked
		// result into the row.
		InfoRowHelper.initSelectRow(this, clXB, new String[]{"性别", ""}, v -> {
			selectDialog = SelectThingDialog.newInstance("请选择", new SexOptionList(this));
			selectDialog.setListener((position, result) -> {
				InfoRowHelper.setSelectedValue(clXB, result);
				selectDialog.dismiss();
			});
			selectDialog.show(getSupportFragmentManager(), "sex_opt");
		});
		InfoRowHelper.initRow(this, clNL, new String[]{"年龄", "请输入家长的年龄", "0", "1"});
		// Age and phone accept only digits through the number input type. Validation later checks
		// only that each field is non-empty.
		InfoRowHelper.getEditText(clNL).setInputType(InputType.TYPE_CLASS_NUMBER);
		InfoRowHelper.initRow(this, clJob, new String[]{"职业", "请输入家长的职业", "0", "1"});
		InfoRowHelper.initRow(this, clPhone, new String[]{"手机号", "请输入家长的手机号", "0", "1"});
		InfoRowHelper.getEditText(clPhone).setInputType(InputType.TYPE_CLASS_NUMBER);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
		// Rows are appended in order, so row order matches family order from initView and the
		// number shown in validation toasts.
		llParentsRoot.addView(itemView, lp);
		return itemView;
	}

	/**
	 * 参数合法性检查
	 *
	 * @return boolean
	 */
	private boolean isInputValid(){
		return validateParents(llParentsRoot);
	}

	/**
	 * 检查家长信息数据合法性
	 *
	 * @param parentsRoot 父节点
	 * @return boolean
	 */
	public boolean validateParents(ViewGroup parentsRoot){
		// Stops at the first empty field, checking rows in order and fields as name, age, sex, job
		// and phone. The toast shows the 1-based row number, so an empty age in child index 1
		// reports row 2.
		int childCount = parentsRoot.getChildCount();
		for(int i = 0; i < childCount; i++){
			IsSelectStateLayer itemView = (IsSelectStateLayer) parentsRoot.getChildAt(i);
			ConstraintLayout clName = (ConstraintLayout) itemView.findViewById(R.id.cl_name);
			ConstraintLayout clXB = (ConstraintLayout) itemView.findViewById(R.id.cl_xb);
			ConstraintLayout clNL = (ConstraintLayout) itemView.findViewById(R.id.cl_nl);
			ConstraintLayout clJob = (ConstraintLayout) itemView.findViewById(R.id.cl_job);
			ConstraintLayout clPhone = (ConstraintLayout) itemView.findViewById(R.id.cl_phone);
			String name = InfoRowHelper.getText(clName);
			String age = InfoRowHelper.getText(clNL);
			String xb = InfoRowHelper.getSelectedValue(clXB);
			String job = InfoRowHelper.getText(clJob);
			String phone = InfoRowHelper.getText(clPhone);
			if(TextUtils.isEmpty(name)){
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，姓名没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			if(TextUtils.isEmpty(age)){
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，年龄没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			if(TextUtils.isEmpty(xb)){
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，性别没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			if(TextUtils.isEmpty(job)){
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，职业没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			if(TextUtils.isEmpty(phone)){
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "家长信息，联系电话没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}

	/**
	 * Entering select mode unchecks every box, so no earlier choice carries over. Leaving select
	 * mode only hides the boxes.
	 */
	private void setSelectMode(boolean isSelectMode){
		int childCount = llParentsRoot.getChildCount();
		for(int i = 0; i < childCount; i++){
			IsSelectStateLayer itemView = (IsSelectStateLayer) llParentsRoot.getChildAt(i);
			if(isSelectMode){
				CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
				checkBox.setChecked(false);
				checkBox.setVisibility(View.VISIBLE);
				itemView.setSelectMode(true);
			}else{
				CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
				checkBox.setVisibility(View.GONE);
				itemView.setSelectMode(false);
			}
		}
		// The bottom button is re-wired rather than branching inside one listener. In select mode
		// it deletes the checked rows or asks the user to pick some, and the add button is hidden.
		if(isSelectMode){
			btnSubmit.setText("删除");
			btnSubmit.setOnClickListener(v -> {
				if(CountStatisticsUtils.hasCheckedItems(llParentsRoot)){
					submitDeleteParents();
				}else{
					Toast.makeText(this, "请选择要删除的项", Toast.LENGTH_SHORT).show();
				}
			});
			btnSubmit.setBackgroundResource(R.drawable.item_sel_gray_300);
			tvAddParent.setVisibility(View.GONE);
		}else{
			btnSubmit.setText("提交");
			// Restores the same behavior as the listener set in setUpListener.
			btnSubmit.setOnClickListener(v -> {
				if(isInputValid()){
					v.setEnabled(false);
					submitNewParents();
				}
			});
			btnSubmit.setBackgroundResource(R.drawable.item_sel_yellow);
			tvAddParent.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void onInvalidateUI(Three21_DataPattern o, int taskId){
		hideWaitDialog();
		// Both tasks end the same way, so the caller gets RESULT_OK after either an add or a
		// delete. Any other task id only closes the wait dialog.
		switch(taskId){
			case 21:
				Toast.makeText(this, o.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
			case 22:
				Toast.makeText(this, o.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onError(Throwable e, int taskId){
		hideWaitDialog();
		// Re-enabling the button lets the user retry, since the edit-mode listener disables it
		// before submitting.
		btnSubmit.setEnabled(true);
		ExceptionHandler.handleException(e).getErrCode();
		resultErrorHelper.handler(this, null, null, taskId, e);
	}

	/**
	 * Required by XCallBackPlus. This page takes no view or list updates, so both bodies are
	 * empty.
	 */
	@Override
	public void onInvalidateView(Object o, Object o2){

	}

	@Override
	public void onInvalidateListAndMore(Three21_DataPattern o, int taskId, int more){

	}
}
