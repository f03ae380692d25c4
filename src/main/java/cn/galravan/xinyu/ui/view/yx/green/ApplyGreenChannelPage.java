/*
 * Collects a green-channel application. Read-only rows show the user's name, student number, major
 * and class, college and ethnicity, taken from the user data provider, plus a fixed project row.
 * Two rows are editable: one for a contact number and one for a reason. On submit, both editable
 * rows must be non-empty; then a wait dialog is shown, the two values are written into presenter
 * fields, and request 32 starts. Success hides the dialog, shows a toast and clears both editable
 * rows, while failure hides the dialog and defers to the error helper. The toolbar's right text
 * opens the list of past applications.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;

import nucleus5.factory.RequiresPresenter;

/**
 * 绿色通道申请
 *
 * @className:ApplyGreenChannelPage
 */
@RequiresPresenter(YxPresenter.class)
public class ApplyGreenChannelPage extends BaseActivity<YxPresenter>
		implements XCallBackPlus<Yx_DataPattern> {

	/**
	 * Builds an explicit intent for this activity; the caller is responsible for starting it.
	 */
	public static Intent createIntent(Context context){
		return new Intent(context,ApplyGreenChannelPage.class);
	}

	@BindView(R.id.cl_name_root)
	ConstraintLayout clNameRoot;
	@BindView(R.id.cl_student_number)
	ConstraintLayout clStudentNumber;
	@BindView(R.id.cl_major_clazz)
	ConstraintLayout clMajorClazz;
	@BindView(R.id.cl_college_root)
	ConstraintLayout clCollegeRoot;
	@BindView(R.id.cl_mz_root)
	ConstraintLayout clMzRoot;
	@BindView(R.id.cl_phone_root)
	ConstraintLayout clPhoneRoot;
	@BindView(R.id.cl_project_root)
	ConstraintLayout clProjectRoot;
	@BindView(R.id.cl_reason_root)
	ConstraintLayout clReasonRoot;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	@Override
	protected int getLayoutResId(){
		return R.layout.yx_green_apply;
	}

	@Override
	protected void initView(){
		// Each row array holds a label and a value, followed by the strings "0" and "1", which are
		// passed on unchanged. The value is read from the user data provider under the key given.
		InfoRowHelper.bindRow(
				clNameRoot,
				new String[]{"姓      名",userDataProvider.getUserPropertyYx("yx_name"),"0","1",},
				null
		);
		// Each read-only row gets one color for its label and a different color for its value.
		InfoRowHelper.setLabelColor(clNameRoot,R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clNameRoot,R.color.black_opacity_87);

		InfoRowHelper.bindRow(
				clStudentNumber,
				new String[]{"学      号",userDataProvider.getUserPropertyYx("yx_number"),"0","1",},
				null
		);
		InfoRowHelper.setLabelColor(clStudentNumber,R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clStudentNumber,R.color.black_opacity_87);

		InfoRowHelper.bindRow(
				clMajorClazz,
				new String[]{"专业班级",userDataProvider.getUserPropertyYx("yx_profession"),"0","1",},
				null
		);
		InfoRowHelper.setLabelColor(clMajorClazz,R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clMajorClazz,R.color.black_opacity_87);

		InfoRowHelper.bindRow(
				clCollegeRoot,
				new String[]{"学      院",userDataProvider.getUserPropertyYx("yx_college"),"0","1",},
				null
		);
		InfoRowHelper.setLabelColor(clCollegeRoot,R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clCollegeRoot,R.color.black_opacity_87);

		InfoRowHelper.bindRow(
				clMzRoot,
				new String[]{"民      族",userDataProvider.getUserPropertyYx("yx_nation"),"0","1",},
				null
		);
		InfoRowHelper.setLabelColor(clMzRoot,R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clMzRoot,R.color.black_opacity_87);

		// The phone row starts with an empty value and is bound as an editable row, which takes
		// this activity as context.
		InfoRowHelper.bindEditRow(this,clPhoneRoot,new String[]{"联系方式","","0","1",});
		InfoRowHelper.setLabelColor(clPhoneRoot,R.color.black_opacity_54);
		// The value view is aligned to the start edge and centred vertically, and it accepts only
		// number input.
		InfoRowHelper.getValueView(clPhoneRoot).setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
		InfoRowHelper.getValueView(clPhoneRoot).setInputType(InputType.TYPE_CLASS_NUMBER);

		// The project row's value is the fixed text 绿色通道 rather than user data.
		InfoRowHelper.bindRow(
				clProjectRoot,
				new String[]{"申请项目","绿色通道","0","1",},
				null
		);
		InfoRowHelper.setLabelColor(clProjectRoot,R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clProjectRoot,R.color.black_opacity_87);

		// Only the label color is set here; the reason row keeps whatever gravity and input type
		// bindEditRow gives it.
		InfoRowHelper.bindEditRow(this,clReasonRoot,new String[]{"申请理由","","0","1",});
		InfoRowHelper.setLabelColor(clReasonRoot,R.color.black_opacity_54);

	}

	@Override
	public void onError(Throwable throwable,int flag){
		// The wait dialog is dismissed before the error is handled, so a failed submit does not
		// leave it on screen.
		hideWaitDialog();
		// No state view, refresh layout or page applies to this form, so null and -1 are passed.
		resultErrorHelper.handler(this,null,null,-1,throwable);
	}

	@Override
	protected void setUpToolbarView(){
		ToolbarHelper.setTitle(mFakeToolbar,"绿色通道申请");
		ToolbarHelper.setLeftClickListener(mFakeToolbar,null);
		// The right-hand toolbar text opens the student's application list through the navigator,
		// and its text color is set on the view that addRightText returns.
		ToolbarHelper.addRightText(mFakeToolbar,
				"申请记录",
				v->navigator.toGreenChannelList4StuPage(this)).setTextColor(
				ContextCompat.getColor(this,R.color.blue_200)
		);
	}

	@Override
	protected void setUpListener(){
		// The wait dialog and the request happen only when validateInput returns true.
		btnSubmit.setOnClickListener(view->{
			if(validateInput()){
				showWaitDialog();
				submitApply();
			}

		});
	}

	/**
	 * Checks the phone row first, then the reason row. The first empty one shows a toast and
	 * returns false. Only presence is checked: TextUtils.isEmpty treats both null and "" as empty,
	 * so any non-empty text passes.
	 */
	private boolean validateInput(){
		if(TextUtils.isEmpty(InfoRowHelper.getValue(clPhoneRoot))){
			Toast.makeText(this,"请输入联系方式",Toast.LENGTH_SHORT).show();
			return false;
		}
		if(TextUtils.isEmpty(InfoRowHelper.getValue(clReasonRoot))){
			Toast.makeText(this,"请输入原因",Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	private void submitApply(){
		// Both values are read fresh from the rows and stored on the presenter before start is
		// called.
		getPresenter().phone=InfoRowHelper.getValue(clPhoneRoot);
		getPresenter().reason=InfoRowHelper.getValue(clReasonRoot);
		getPresenter().start(32);
	}

	@Override
	public void onInvalidateUI(Yx_DataPattern yx_dataPattern,int flag){
		// Clears only the two editable rows, so the read-only rows keep their values for the next
		// application.
		hideWaitDialog();
		Toast.makeText(this,"申请成功",Toast.LENGTH_SHORT).show();
		InfoRowHelper.setValue(clPhoneRoot,"");
		InfoRowHelper.setValue(clReasonRoot,"");
	}

	@Override
	public void onInvalidateView(Object o,Object info){

	}

	@Override
	public void onInvalidateListAndMore(Yx_DataPattern yx_dataPattern,int pageCount,int page){

	}
}
