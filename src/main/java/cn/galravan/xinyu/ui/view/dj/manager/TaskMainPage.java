/*
 * Shows a menu of four tappable info rows, each filled through InfoRowHelper.setRow with a label
 * and a click handler that opens a different page through navigator. The row views are assigned by
 * the matching ViewBinding class, and the layout id and title come from the base activity hooks.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.domain.helper.InfoRowHelper;
import cn.galravan.xinyu.domain.presenter.DjApplyPresenter;

public class TaskMainPage extends BaseActivity<DjApplyPresenter> {

	@BindView(R.id.cl_create)
	ConstraintLayout clCreate;
	@BindView(R.id.cl_my_list)
	ConstraintLayout clMyList;
	@BindView(R.id.cl_my_wait)
	ConstraintLayout clMyWait;
	@BindView(R.id.cl_my_finish)
	ConstraintLayout clMyFinish;

	/**
	 * Builds a plain explicit intent with no extras, because this page reads nothing from its
	 * intent.
	 */
	public static Intent newIntent(Context context) {
		Intent intent = new Intent(context, TaskMainPage.class);
		return intent;
	}

	@Override
	protected void initView() {
		// Each handler passes this activity as the context for navigation, so the next page is
		// started from here.
		InfoRowHelper.setRow(this, clCreate, new String[]{"新建任务", "", "1", "1"}, view -> {
			navigator.toCreatePage(this);
		});
		InfoRowHelper.setRow(this, clMyList, new String[]{"我发起的", "", "1", "1"}, view -> {
			navigator.toMyCreatePage(this);
		});
		InfoRowHelper.setRow(this, clMyWait, new String[]{"待我处理", "", "1", "1"}, view -> {
			navigator.toMyWaitPage(this);
		});
		InfoRowHelper.setRow(this, clMyFinish, new String[]{"我已处理", "", "1", "1"}, view -> {
			navigator.toMyFinishPage(this);
		});
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_conference;
	}

	@Override
	protected CharSequence getTitleName() {
		return "任务管理";
	}
}
