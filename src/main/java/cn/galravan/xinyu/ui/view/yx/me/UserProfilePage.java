/*
 * Shows the user's profile: fixed fields are read from userDataProvider when the view is set up,
 * and the study-begin number arrives later from YxPresenter. onLoadingTask starts presenter action
 * 24. The result comes back through onInvalidateUI with the same action code, which is the only
 * callback here that changes the screen. Each info row is filled by InfoRowHelper with a label, a
 * value and two flag strings, then given a gray label and a dark value colour.
 */
package cn.galravan.xinyu.ui.view.yx.me;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class UserProfilePage extends BaseActivity<YxPresenter> implements XCallBackPlus<Yx_DataPattern> {
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_stu_number)
	TextView tvStuNumber;
	@BindView(R.id.tv_major)
	TextView tvMajor;
	@BindView(R.id.tv_study_begin_number)
	TextView tvStudyBeginNumber;
	@BindView(R.id.cl_nj)
	ConstraintLayout clNj;
	@BindView(R.id.cl_clazz)
	ConstraintLayout clClazz;
	@BindView(R.id.cl_sex)
	ConstraintLayout clSex;
	@BindView(R.id.cl_birth)
	ConstraintLayout clBirth;
	@BindView(R.id.cl_address)
	ConstraintLayout clAddress;
	@BindView(R.id.cl_phone)
	ConstraintLayout clPhone;

	public UserProfilePage() {
	}

	/**
	 * Builds the launch intent with no extras, since everything shown comes from userDataProvider
	 * and the presenter.
	 */
	public static Intent createIntent(Context context) {

		return new Intent(context, UserProfilePage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.yx_user_profile;
	}

	/**
	 * The action code 24 passed here must match the case in onInvalidateUI, or the result is
	 * ignored.
	 */
	private void loadProfile() {
		getPresenter().start(24);
	}

	@Override
	protected void onLoadingTask() {
		loadProfile();
	}

	@Override
	protected void initView() {
		// Name, number and major go straight into their text views as getUserPropertyYx returns
		// them for each key, with no fallback here.
		tvName.setText(userDataProvider.getUserPropertyYx("yx_name"));
		tvStuNumber.setText(userDataProvider.getUserPropertyYx("yx_number"));
		tvMajor.setText(userDataProvider.getUserPropertyYx("yx_profession"));

		// The row array holds the label, the value, then "0" and "1". Every row below passes it
		// the same way, with the same null third argument.
		InfoRowHelper.setInfoRow(clClazz,
				new String[]{"班级", userDataProvider.getUserPropertyYx("yx_clazz"), "0", "1"}, null
		);
		InfoRowHelper.setLabelColor(clClazz, R.color.gray_500);
		InfoRowHelper.setValueColor(clClazz, R.color.black_opacity_87);

		InfoRowHelper.setInfoRow(clSex,
				new String[]{"性别", userDataProvider.getUserPropertyYx("yx_sex"), "0", "1"}, null
		);
		InfoRowHelper.setLabelColor(clSex, R.color.gray_500);
		InfoRowHelper.setValueColor(clSex, R.color.black_opacity_87);

		InfoRowHelper.setInfoRow(clBirth, new String[]{
				"出生日期",
				userDataProvider.getUserPropertyYx("yx_birsday"),
				"0",
				"1"
		}, null);
		InfoRowHelper.setLabelColor(clBirth, R.color.gray_500);
		InfoRowHelper.setValueColor(clBirth, R.color.black_opacity_87);

		InfoRowHelper.setInfoRow(clAddress,
				new String[]{"所在地", userDataProvider.getUserPropertyYx("yx_local"), "0", "1"}, null
		);
		InfoRowHelper.setLabelColor(clAddress, R.color.gray_500);
		InfoRowHelper.setValueColor(clAddress, R.color.black_opacity_87);

		InfoRowHelper.setInfoRow(clPhone,
				new String[]{"联系电话", userDataProvider.getUserPropertyYx("yx_phone"), "0", "1"}, null
		);
		InfoRowHelper.setLabelColor(clPhone, R.color.gray_500);
		InfoRowHelper.setValueColor(clPhone, R.color.black_opacity_87);
	}


	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "个人资料");
		ToolbarHelper.setNavigationOnClickListener(mFakeToolbar, null);
	}

	/**
	 * Integer.toString gives the plain decimal form, so 2016 shows as "2016".
	 */
	private void showStudyBeginNumber(Integer number) {
		tvStudyBeginNumber.setText(number.toString());
	}

	@Override
	public void onInvalidateView(Object viewBean, Object loadMoreBean) {
	}

	@Override
	public void onInvalidateUI(Yx_DataPattern dataPattern, int actionType) {
		// Only action 24 updates the screen, and its data is cast to Integer, so the presenter
		// must deliver an Integer for that action. Other codes change nothing.
		switch (actionType) {
			case 24:
				showStudyBeginNumber((Integer) dataPattern.getData());
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Yx_DataPattern dataPattern, int actionType, int paresResult) {

	}

	/**
	 * Errors are ignored, so a failed load leaves the study-begin field as the layout set it.
	 */
	@Override
	public void onError(Throwable e, int actionType) {
	}
}
