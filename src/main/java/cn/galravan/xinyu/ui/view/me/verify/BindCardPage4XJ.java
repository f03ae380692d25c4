/*
 * Runs a two-step student binding. Step one sends a student ID to SettingsPresenter, and a
 * get_stu_info result stores the returned details, fills the name, ID and class rows, and swaps to
 * step two. Submitting sends the stored student ID with the current account ID, and a
 * post_bind_stu result shows success and closes the page after 1.5 seconds. Back from step two
 * returns to step one instead of leaving.
 */
package cn.galravan.xinyu.ui.view.me.verify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.feature.helper.InfoRowHelper;
import cn.galravan.xinyu.feature.presenter.SettingsPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.XJVerifyInfo;

import nucleus5.factory.RequiresPresenter;

/**
 * 多步骤认证
 *
 */
@RequiresPresenter(SettingsPresenter.class)
public class BindCardPage4XJ extends BaseActivity<SettingsPresenter> implements
		XCallBack<SlxyDataPattern>{

	@BindView( R.id.et_stu_id )
	EditText etStuId;
	@BindView( R.id.btn_search )
	Button btnSearch;
	@BindView( R.id.cl_name_root )
	ConstraintLayout clNameRoot;
	@BindView( R.id.cl_stu_num_root )
	ConstraintLayout clStuNumRoot;
	@BindView( R.id.cl_class_root )
	ConstraintLayout clClassRoot;
	@BindView( R.id.btn_submit )
	Button btnSubmit;
	@BindView( R.id.group )
	Group gStepOne;
	@BindView( R.id.group2 )
	Group gStepTwo;
	@BindView( R.id.tv_verify_normal )
	TextView tvNormal;

	/**
	 * This is set only by the get_stu_info result, and submit reads its student ID, so it must be
	 * filled before step two's button is used.
	 */
	XJVerifyInfo verifyInfo;

	public static Intent newIntent(Context context) {
		Intent intent = new Intent(context, BindCardPage4XJ.class);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.bind_card_xj;
	}

	@Override
	protected CharSequence getTitleName() {
		return "认证绑定";
	}

	@Override
	protected void initView() {
		tvNormal.setVisibility(View.GONE);
		// The digits key listener set next limits the accepted characters to ASCII digits and
		// letters.
		etStuId.setInputType(InputType.TYPE_CLASS_NUMBER);
		etStuId.setKeyListener(DigitsKeyListener.getInstance(
				"0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
		// 添加下划线
		tvNormal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	@Override
	protected void setUpListener() {
		// { 监听输入框
		etStuId.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any change enables search, including one that empties the field, and nothing
				// here disables it again.
				btnSearch.setEnabled(true);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// } 监听输入框
	}

	@Override
	public void onBackPressed() {
		// Step two's visibility marks the current step. Going back keeps verifyInfo, so the next
		// search overwrites it.
		if (gStepTwo.getVisibility() == View.VISIBLE) {
			gStepOne.setVisibility(View.VISIBLE);
			gStepTwo.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@OnClick( {R.id.btn_search, R.id.btn_submit, R.id.tv_verify_normal} )
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.btn_search:
			// The text goes to the presenter untrimmed, exactly as typed.
			queryStuInfo(etStuId.getText().toString());
			break;
		case R.id.btn_submit:
			bindStuId(verifyInfo.getStudentId(), accountDataManager.getAccountID());
			break;
		case R.id.tv_verify_normal:
			navigator.toIdentifyVerifyPage(this);
			break;
		}
	}

	@Override
	public void onError(Throwable error, int errodWhen) {
		// Every error code takes the default branch, so all failures go to resultErrorHelper with
		// errodWhen passed on.
		switch (ExceptionHandler.handleException(error).getErrCode()) {
		default:
			resultErrorHelper.handler(this, null, null, errodWhen, error);
			break;
		}
	}

	// 查询学生的个人信息
	private void queryStuInfo(String id) {
		getPresenter().getStuInfo(id);
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern pattern, String flag) {
		// The flag names the request that finished, and flags other than these two are ignored.
		switch (flag) {
		case "post_bind_stu":
			showSucceed("绑定成功");
			// Closing waits 1500 ms so the success message stays visible.
			UIHandler.postDelayed(this::finish, 1500);
			break;
		case "get_stu_info":
			verifyInfo = ( XJVerifyInfo ) pattern.getData();
			showVerifyInfo(verifyInfo);
			gStepOne.setVisibility(View.GONE);
			gStepTwo.setVisibility(View.VISIBLE);
			btnSubmit.setEnabled(true);
			break;
		}
	}

	// { 填充学生的信息
	private void showVerifyInfo(XJVerifyInfo info) {
		InfoRowHelper.setupInfoRow(clNameRoot, new String[] {
				"姓名", info.getName(), "0", "1",
		}, null);

		InfoRowHelper.setupInfoRow(clStuNumRoot, new String[] {
				"学号", info.getStudentId(), "0", "1",
		}, null);

		InfoRowHelper.setupInfoRow(clClassRoot, new String[] {
				"班级", getString(R.string.bind_card_clazz, info.getGrade()
				, info.getClazz()), "0", "1",
		}, null);

	}
	// } 填充学生的信息

	private void bindStuId(String stuId, String accountId) {
		getPresenter().postBindStu(stuId, accountId);
	}

}
