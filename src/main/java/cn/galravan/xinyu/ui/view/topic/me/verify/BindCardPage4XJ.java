/*
 * Verifies a student in two steps on one screen. Step one takes a student number and asks
 * UserInfoPresenter.loadStudentInfo for the record; step two shows the found name, number and
 * class and lets the user submit the binding through bindStudent. Both presenter replies arrive in
 * onInvalidateUI and are told apart by tag in handleResult. The get_stu_info reply stores
 * verifyInfo and swaps the two view groups, while post_bind_stu shows success and closes after a
 * delay. The verifyInfo field is the state shared between steps, so submitting depends on an
 * earlier successful search, and Back from step two returns to step one instead of leaving.
 */
package cn.galravan.xinyu.ui.view.topic.me.verify;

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
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.XJVerifyInfo;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;

import nucleus5.factory.RequiresPresenter;

/**
 * describe: 认证绑定
 */

@RequiresPresenter(UserInfoPresenter.class)
public class BindCardPage4XJ extends BaseActivity<UserInfoPresenter> implements
		XCallBack {
	@BindView(R.id.et_stu_id)
	EditText etStuId;
	@BindView(R.id.btn_search)
	Button btnSearch;
	@BindView(R.id.cl_name_root)
	ConstraintLayout clNameRoot;
	@BindView(R.id.cl_stu_num_root)
	ConstraintLayout clStuNumRoot;
	@BindView(R.id.cl_class_root)
	ConstraintLayout clClassRoot;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.group)
	Group gStepOne;
	@BindView(R.id.group2)
	Group gStepTwo;
	@BindView(R.id.tv_verify_normal)
	TextView tvNormal;

	/**
	 * Set only by the get_stu_info result and read when submit is clicked, so it stays null until
	 * a search has returned.
	 */
	XJVerifyInfo verifyInfo;

	@Override
	public void onInvalidateUI(Object data,
							   String tagFlag) {
		handleResult(((DataPattern) data), tagFlag);
	}

	@Override
	protected CharSequence getTitleName() {
		return "认证绑定";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.bind_card_xj;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, BindCardPage4XJ.class);
	}

	@Override
	protected void initView() {
		tvNormal.setVisibility(View.GONE);
		// The number input type is set first, then the key listener replaces the accepted
		// characters with digits and letters, so letters can still be typed into the student
		// number.
		etStuId.setInputType(InputType.TYPE_CLASS_NUMBER);
		etStuId.setKeyListener(
				DigitsKeyListener.getInstance(
						"0123456789abcdefghigklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
		tvNormal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	@Override
	protected void setUpListener() {
		etStuId.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s,
										  int start,
										  int count,
										  int after) {

			}

			@Override
			public void onTextChanged(CharSequence s,
									  int start,
									  int before,
									  int count) {
				// Any edit enables search; the text itself is not checked here.
				btnSearch.setEnabled(true);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@OnClick({R.id.btn_search, R.id.btn_submit, R.id.tv_verify_normal})
	public void onClickEvent(View v) {
		switch (v.getId()) {
			case R.id.btn_search:
				searchStudent(etStuId.getText().toString());
				break;
			case R.id.btn_submit:
				// Sends the student number from the fetched record, not from the edit field,
				// together with the current account ID. The two numbers can differ if the field
				// was edited after the search.
				submitBinding(verifyInfo.getStudentId(),
						accountManager.getAccountID());
				break;
			case R.id.tv_verify_normal:
				// Opens the ordinary verification page without finishing this one.
				navigator.toIdentifyVerifyPage(this);
				break;
		}
	}

	private void showVerifyInfo(XJVerifyInfo verifyInfo) {
		// 姓名
		AppViewUtils.bindInfoRow(clNameRoot,
				new String[]{
						"姓名",
						verifyInfo.getName(),
						"0",
						"1",
				});
		// 学号
		AppViewUtils.bindInfoRow(clStuNumRoot,
				new String[]{
						"学号",
						verifyInfo.getStudentId(),
						"0",
						"1",
				});
		// 班级(年级,班级)
		String clazzName = getString(R.string.bind_card_clazz,
				verifyInfo.getGrade(),
				verifyInfo.getClazz());
		AppViewUtils.bindInfoRow(clClassRoot,
				new String[]{
						"班级",
						clazzName,
						"0",
						"1",
				});
	}

	@Override
	public void onBackPressed() {
		// 上一步
		if (gStepTwo.getVisibility() == View.VISIBLE) {
			gStepOne.setVisibility(View.VISIBLE);
			gStepTwo.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	private void searchStudent(String stuId) {
		getPresenter()
				.loadStudentInfo(stuId);
	}

	private void submitBinding(String stuId,
							   String id) {
		getPresenter()
				.bindStudent(stuId, id);
	}

	public void handleResult(DataPattern data,
							 String tag) {
		// Tags other than these two are ignored.
		switch (tag) {
			case "get_stu_info":
				verifyInfo = ((XJVerifyInfo) data.getData());
				showVerifyInfo(verifyInfo);
				gStepOne.setVisibility(View.GONE);
				gStepTwo.setVisibility(View.VISIBLE);
				btnSubmit.setEnabled(true);
				break;
			case "post_bind_stu":
				showSucceed("绑定成功");
				// The 1500 ms delay keeps the success message on screen before the page closes.
				UIHandler.postDelayed(() -> finish(), 1500);
				break;
		}
	}

	@Override
	public void onError(Throwable error,
						int flag) {
		ExceptionHandler.handleException(error).getErrCode();
		// Search and bind failures both go to resultErrorHelper with the presenter's flag, and the
		// visible step does not change.
		resultErrorHelper.handler(this, null, null, flag, error);
	}
}
