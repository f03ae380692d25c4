/*
 * Lets the user edit one student's personal details (birth date, ID number, email, QQ, WeChat and
 * phone), prefilled from the UserInfoBean carried in the intent. createIntent packs the bean,
 * getIntentData unpacks it, and initView binds each row and fills in its value. The toolbar submit
 * button copies the current row values into presenter fields and starts request 20. The presenter
 * answers through XCallBackPlus: onInvalidateUI passes results to onDataResult, which closes the
 * page on success, while onError shows or delegates failures.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.data.StuInfoData;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMD_AMPMDialog;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class StuInfoModPage extends BaseActivity<UserDataPresenter> implements
XCallBackPlus {
	@BindView(R.id.cl_birth)
	ConstraintLayout clBirth;
	@BindView(R.id.cl_identify)
	ConstraintLayout clIdentify;
	@BindView(R.id.cl_email)
	ConstraintLayout clEmail;
	@BindView(R.id.cl_qq)
	ConstraintLayout clQq;
	@BindView(R.id.cl_weixin)
	ConstraintLayout clWeixin;
	@BindView(R.id.cl_phone)
	ConstraintLayout clPhone;
	/**
	 * Student record read from the intent extra; initView and submit both dereference it, so the
	 * page must be started with an intent built by createIntent.
	 */
	StuInfoData.UserInfoBean userInfo;
	/**
	 * A new dialog is created on every tap of the birth row; the field only holds the latest
	 * instance.
	 */
	YMD_AMPMDialog datePicker;


// ============================================================================================
//                                     regin:Life Cycle
// ============================================================================================

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_info_mod;
	}

	/**
	 * Stores the record under INTENT_EXTRA_OBJECT, the key getIntentData reads it back with
	 * through getParcelableExtra.
	 */
	public static Intent createIntent(Context context,
									  StuInfoData.UserInfoBean userInfo) {
		Intent intent;
		intent = new Intent(context, StuInfoModPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, userInfo);
		return intent;
	}

	@Override
	protected void getIntentData() {
		userInfo = getIntent()
				.getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar,"修改个人信息");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", v -> submit()).setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
	}

	@Override
	protected void initView() {
		// The birth row is an arrow item that opens a picker instead of taking typed input, so
		// submit reads it with getValueText rather than getInputText.
		ItemViewHelper.bindArrowItem(StuInfoModPage.this, clBirth, new String[]{"出生日期", "请输入出生日期", "1", "1"}, view -> {
			datePicker = YMD_AMPMDialog.newInstance("请选择日期", 0, 0, 0, "");
			datePicker.setListener(new YMD_AMPMDialog
					.DateSlotListener() {
				@Override
				public void onDateSelected(String year,
										   String month,
										   String day) {
					// Formats the picked parts with the three21_date_ymd_simple_2 string resource;
					// the result replaces the shown value and is what submit later sends.
					ItemViewHelper.setValueText(clBirth, getString(R.string.three21_date_ymd_simple_2, year, month, day));
				}

				@Override
				public void onSlotSelected(String slot) {
				}
			});
			datePicker.show(getSupportFragmentManager(), "dialog_bir");
		});
		ItemViewHelper.bindHintItem(this, clIdentify, new String[]{
				"身份证号", "请输入身份证号", "1", "1"
		});
		ItemViewHelper.bindHintItem(this, clEmail, new String[]{
				"电子邮箱", "请输入电子邮箱", "1", "1"
		});
		ItemViewHelper.bindHintItem(this, clQq, new String[]{
				"QQ号", "请输入QQ号", "1", "1"
		});
		ItemViewHelper.bindHintItem(this, clWeixin, new String[]{
				"微信号", "请输入微信号", "1", "1"
		});
		ItemViewHelper.bindHintItem(this, clPhone, new String[]{
				"手机号", "请输入你的手机号", "1", "1"
		});

		// The rows are bound first and filled afterwards, so each setter acts on a row that is
		// already configured.
		ItemViewHelper.setValueText(clBirth, userInfo.getStudentBirthday());
		ItemViewHelper.setInputText(clIdentify, userInfo.getStudentIdcard());
		ItemViewHelper.setInputText(clEmail, userInfo.getStudentEmil());
		ItemViewHelper.setInputText(clQq, userInfo.getQq());
		ItemViewHelper.setInputText(clWeixin, userInfo.getWechat());
		ItemViewHelper.setInputText(clPhone, userInfo.getPhone());
	}

	private void submit() {
		// Values are read from the rows at tap time, so unsaved edits are included. The pairing
		// runs from the birth date in levelId through to the phone in classId, and this is what
		// request 20 is started with.
		getPresenter().accountId = userInfo.getStuid();
		getPresenter().levelId = ItemViewHelper.getValueText(clBirth);
		getPresenter().typeId = ItemViewHelper.getInputText(clIdentify);
		getPresenter().unitId = ItemViewHelper.getInputText(clEmail);
		getPresenter().courseId = ItemViewHelper.getInputText(clQq);
		getPresenter().title = ItemViewHelper.getInputText(clWeixin);
		getPresenter().classId = ItemViewHelper.getInputText(clPhone);

		getPresenter().start(20);
	}

	@Override
	public void onInvalidateView(Object view, Object extraData) {

	}

	@Override
	public void onInvalidateUI(Object valuePassed,
							   int requestCode) {
		// Results for this page are cast to Three21_DataPattern; any other type would fail the
		// cast.
		onDataResult((Three21_DataPattern) valuePassed, requestCode);
	}

	@Override
	public void onInvalidateListAndMore
			(Object valuePassed,
			 int extraData,
			 int requestCode) {
		onListDataResult((Three21_DataPattern) valuePassed,
				extraData, requestCode);
	}

	public void onDataResult(Three21_DataPattern pattern,
							 int requestCode) {
		switch (requestCode) {
			case 20:
				// On success the server message is shown, RESULT_OK lets the caller know the
				// record changed, and the page closes.
				Toast.makeText(this, pattern.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	public void onListDataResult(Three21_DataPattern pattern,
								 int extraData,
								 int requestCode) {
	}

	@Override
	public void onError(Throwable throwable,
						int requestCode) {
		ResultException e =
				ExceptionHandler.handleException(throwable);
		// Codes 100 and 103 only show the message. Every other code goes to the shared
		// resultErrorHelper with the original throwable.
		switch (e.getErrCode()) {
			case 100:
			case 103:
				showError4Long(e.getMessage());
				break;
			default:
				resultErrorHelper.handler(this, null, null,
						requestCode, throwable);
		}
	}

}
