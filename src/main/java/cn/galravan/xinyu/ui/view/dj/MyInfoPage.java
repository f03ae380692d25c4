/*
 * Shows the signed-in user's party profile. On loading, it sets the presenter's userId from the
 * account manager and starts request 99. The result arriving in onInvalidateUI is cast to MyInfo
 * and written into three label/value rows for name, party identity and organization. Errors from
 * the request are passed to the shared resultErrorHelper along with the request code.
 */
package cn.galravan.xinyu.ui.view.dj;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.MyInfo;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:
 * 针对于智慧党建页面中的个人信息页面
 * 获得具体的个人姓名,身份,所属党组织
 */
@RequiresPresenter(PartyPresenter.class)
public class MyInfoPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging<DataPattern> {

	@BindView(R.id.cl_name_root) ConstraintLayout clNameRoot;
	@BindView(R.id.cl_duty_root) ConstraintLayout clDutyRoot;
	@BindView(R.id.cl_belong_organ_root) ConstraintLayout clBelongOrgan;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_myinfo;
	}

	@Override
	protected void onLoadingTask() {
		loadMyInfo();
	}

	private void loadMyInfo() {
		// userId is assigned before start, so the presenter already holds it when request 99
		// begins.
		getPresenter().userId = accountManager.getIdentity();
		getPresenter().start(99);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "个人信息");
		ToolbarHelper.setBackClick(mFakeToolbar, null);
	}

	@Override
	public void onInvalidateView(Object requestFrom, Object requestCode) {

	}

	@Override
	public void onError(Throwable e, int requestCode) {
		resultErrorHelper.handler(this, null, null, requestCode, e);
	}

	/**
	 * Each row gets a four-element array: a label, the value from MyInfo, and the fixed strings
	 * "0" and "1". One local variable is reused for all three rows.
	 */
	private void showInfo(MyInfo info) {
		String[] strings;
		strings = new String[]{
				"姓名",
				info.getName(),
				"0",
				"1"
		};
		InfoRowHelper.setInfoRow(this, clNameRoot, strings, null);

		strings = new String[]{
				"党内身份",
				info.getAttitudes(),
				"0",
				"1"
		};
		InfoRowHelper.setInfoRow(this, clDutyRoot, strings, null);

		strings = new String[]{
				"所在组织",
				info.getOrgan(),
				"0",
				"1"
		};
		InfoRowHelper.setInfoRow(this, clBelongOrgan, strings, null);
	}

	@Override
	public void onInvalidateListAndMore(DataPattern pattern, String requestFrom, int requestCode) {

	}

	@Override
	public void onInvalidateUI(DataPattern pattern, String requestFrom) {
		// Every result is cast to MyInfo, whatever requestFrom says.
		showInfo((MyInfo) pattern.getData());
	}

	public static Intent getStartIntent(Context context) {
		return new Intent(context, MyInfoPage.class);
	}

}
