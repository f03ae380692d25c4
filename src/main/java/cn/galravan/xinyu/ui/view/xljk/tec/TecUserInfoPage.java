/*
 * Activity that loads a profile through presenter task 2 and shows its name, title and whether
 * appointments are open. The checkbox is wired up only after the profile arrives, so a toggle
 * always has a loaded userInfo to read psyId from. Each toggle sends state 1 or 2 through task 32,
 * and when that succeeds the label is updated from the stored appointState.
 */
package cn.galravan.xinyu.ui.view.xljk.tec;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.ZjUserInfo;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class TecUserInfoPage extends BaseActivity<XljkPresenter> implements
		XCallBackPlus<Xljk_DataPattern> {

	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_zw)
	TextView tvZw;
	@BindView(R.id.tv_appoint)
	TextView tvIsAppoint;
	@BindView(R.id.checktext)
	AppCompatCheckBox toggleBtn;

	/**
	 * Set by the task 2 result and read for psyId whenever the appointment state changes.
	 */
	ZjUserInfo userInfo;
	/**
	 * 1 when the box was checked, 2 when unchecked; read when task 32 succeeds.
	 */
	int appointState;

	public static Intent newIntent(Context packageContext) {
		return new Intent(packageContext, TecUserInfoPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xljk_user_info_tec;
	}

	@Override
	protected void onLoadingTask() {
		loadUserInfo();
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "个人记录");
		ToolbarHelper.setBackClick((View) mFakeToolbar, (View.OnClickListener) null);
	}

	private void loadUserInfo() {
		getPresenter().start(2);
	}

	private void bindUserInfo(ZjUserInfo userInfo) {
		tvName.setText(userInfo.getPsyName());
		tvZw.setText(userInfo.getPositionalTitle());

		// Only the exact string "1" counts as open; null or any other value shows the closed
		// label.
		if (TextUtils.equals(userInfo.getIsAppoint(), "1")) {
			tvIsAppoint.setText("可预约状态");
			// On the first call the listener below is not attached yet, so setting the initial
			// state sends no request.
			toggleBtn.setChecked(true); // 开启
		} else {
			tvIsAppoint.setText("不可预约状态");
			toggleBtn.setChecked(false);
		}

		// 设置开关监听事件
		toggleBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// Checked maps to state 1, unchecked to 2, and each change shows the wait dialog and
			// sends a request.
			if (isChecked) {
				showWaitDialog();
				updateAppointState(1);
				appointState = 1;
			} else {
				showWaitDialog();
				updateAppointState(2);
				appointState = 2;
			}
		});
	}

	// 修改状态
	private void updateAppointState(int state) {
		// Presenter fields must be set before start(32) reads them.
		getPresenter().psyId = userInfo.getPsyId();
		getPresenter().appointState = state;

		getPresenter().start(32);
	}

	@Override
	public void onInvalidateView(Object t, Object obj) {
	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern t, int totalPages, int total) {
	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern t, int flag) {
		// The wait dialog is hidden for every result flag.
		hideWaitDialog();
		switch (flag) {
			// 获取个人信息
			case 2:
				userInfo = (ZjUserInfo) t.getData();
				bindUserInfo(userInfo);
				break;
			// 修改预约状态
			case 32:
				// appointState is compared as text, so for example 2 becomes "2" and shows the
				// closed label.
				if (TextUtils.equals(String.valueOf(appointState), "1")) {
					tvIsAppoint.setText("可预约状态");
				} else {
					tvIsAppoint.setText("不可预约状态");
				}

				Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
				break;
		}
	}

	@Override
	public void onError(Throwable error, int flag) {
		hideWaitDialog();
		// The flag tells the error helper which request failed.
		resultErrorHelper.handler(this, null, null, flag, error);
	}
}
