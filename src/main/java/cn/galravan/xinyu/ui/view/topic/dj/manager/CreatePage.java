/*
 * Lets the user pick a task type, then fill in and publish a new task, with one form fragment per
 * type hosted in fl_content. Tapping the type row fetches the types from PartyPresenter.
 * handleResult lists them in a SelectThingDialog, and choosing one records taskTypeId and swaps in
 * a new fragment of the matching class through switchFragment. The toolbar's publish button casts
 * currentFragment according to taskTypeId and calls its submit method. Before that it disables
 * itself and shows the wait dialog. resetToolbar re-enables the tv_custom view and hides the
 * dialog.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.CommonValue;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.dj.manager.create.DFJNFt;
import cn.galravan.xinyu.ui.view.topic.dj.manager.create.DKXXFt;
import cn.galravan.xinyu.ui.view.topic.dj.manager.create.YDYWFt;
import cn.galravan.xinyu.ui.view.topic.dj.manager.create.ZZSHFt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = PartyPresenter.class)
public class CreatePage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {

	public static Intent newIntent(Context context) {
		return new Intent(context, CreatePage.class);
	}

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_type_root)
	ConstraintLayout clTypeRoot;
	@BindView(R.id.fl_content)
	FrameLayout flContent;

	/**
	 * Fragment now shown in fl_content, or null until a type is chosen; the publish handler treats
	 * null as nothing to submit.
	 */
	Fragment currentFragment;
	FragmentManager fragmentManager = getSupportFragmentManager();
	/**
	 * Id of the chosen type. Publish dispatches on it, so it must match the class of
	 * currentFragment.
	 */
	String taskTypeId;
	String taskTypeName;

	TextView tvCustom;
	SelectThingDialog typeDialog;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_manager_create;
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "发起申请");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		tvCustom = (TextView) mFakeToolbar.findViewById(R.id.tv_custom);
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "发布", view -> {
			// With no type chosen there is no form, so a toast asks for one and nothing is
			// submitted.
			if (currentFragment == null) {
				Toast.makeText(this, "请选择任务类型", Toast.LENGTH_SHORT).show();
			} else {
				// The button is disabled and the wait dialog shown before submitting, so further
				// taps are ignored while the submit runs.
				view.setEnabled(false);
				showWaitDialog();

				// Each type's fragment is cast to its own class; YDYWFt exposes submitTask instead
				// of submit. An id outside these four cases calls no submit.
				switch (taskTypeId) {
					case "TASK_TYPE.ZZSH":
						((ZZSHFt) currentFragment).submit("TASK_TYPE.ZZSH");
						break;

					case "TASK_TYPE.DKXX":
						((DKXXFt) currentFragment).submit("TASK_TYPE.DKXX");
						break;

					case "TASK_TYPE.YDYW":
						((YDYWFt) currentFragment).submitTask("TASK_TYPE.YDYW");
						break;

					case "TASK_TYPE.DFJN":
						((DFJNFt) currentFragment).submit("TASK_TYPE.DFJN");
						break;
				}

			}
		}).setTextColor(getResources().getColorStateList(R.color.text_sel_dj));

		// Tapping the type row calls loadTaskTypes; the array is passed to ItemViewHelper as
		// given.
		ItemViewHelper.bindArrowItem(
				this,
				clTypeRoot,
				new String[]{"任务类型", "", "1", "0"},
				view -> loadTaskTypes()
		);
	}

	private void switchFragment(Fragment target) {
		// First selection: the fragment is added and shown, and there is nothing to hide.
		if (currentFragment == null) {
			fragmentManager.beginTransaction()
						   .add(R.id.fl_content, target)
						   .show(target)
						   .commit();
			currentFragment = target;
		} else {
			// Choosing the fragment already shown does nothing. Otherwise the old fragment is
			// hidden in the same transaction that shows the new one, so the swap is committed as
			// one step, and hidden fragments stay added.
			if (currentFragment != target) {
				FragmentTransaction transaction =
						fragmentManager.beginTransaction()
									   .hide(currentFragment);

				currentFragment = target;

				// The dialog listener passes a new instance on every choice. Picking ZZSH, then
				// DKXX, then ZZSH again therefore leaves three fragments added to fl_content, with
				// only the last one shown.
				if (!target.isAdded()) {
					transaction.add(R.id.fl_content, target)
							   .show(target)
							   .commit();
				} else {
					transaction.show(target).commit();
				}
			}
		}
	}

	/**
	 * Re-enables the tv_custom view and hides the wait dialog; nothing in this class calls it.
	 */
	public void resetToolbar() {
		tvCustom.setEnabled(true);
		hideWaitDialog();
	}

	private void loadTaskTypes() {
		showWaitDialog();
		getPresenter().loadCreateTaskType();
	}

	@Override
	public void onInvalidateView(Object extra, Object other) {

	}

	@Override
	public void onInvalidateListAndMore(Object result, String msg, int type) {
		handleListAndMore((DataPattern) result, msg, type);
	}

	public void handleListAndMore(DataPattern dataPattern, String msg, int type) {

	}

	@Override
	public void onInvalidateUI(Object result, String msg) {
		handleResult((DataPattern) result, msg);
	}

	public void handleResult(DataPattern dataPattern, String msg) {
		hideWaitDialog();

		switch (msg) {
			case "dj_get_create_task_type":
				// Unchecked cast to the list of task types. The listener's position indexes back
				// into this list, which relies on toLabelArray keeping the list's order.
				List<CommonValue> data = (List<CommonValue>) dataPattern.getData();
				typeDialog = SelectThingDialog.newInstance("选择任务类型", new ArrayList<>(Arrays
						.asList(ApproveItemFactory.toLabelArray(data))));
				// Choosing an entry shows its label on the type row, stores its id and display
				// name, opens the matching form and closes the dialog. An id outside the four
				// known types updates the row and the fields but keeps the old fragment.
				typeDialog.setListener((position, value) -> {
					ItemViewHelper.setValueText(clTypeRoot, value);
					taskTypeId = data.get(position).getId();
					taskTypeName = data.get(position).getShowValue();

					switch (taskTypeId) {
						case "TASK_TYPE.ZZSH":
							switchFragment(new ZZSHFt());
							break;

						case "TASK_TYPE.DKXX":
							switchFragment(new DKXXFt());
							break;

						case "TASK_TYPE.YDYW":
							switchFragment(new YDYWFt());
							break;

						case "TASK_TYPE.DFJN":
							switchFragment(new DFJNFt());
							break;
					}


					typeDialog.dismiss();
				});
				// A new dialog is built on every successful load and replaces the previous
				// typeDialog.
				typeDialog.show(getSupportFragmentManager(), "dj_type");
				break;
		}
	}

	@Override
	public void onError(Throwable error, int type) {
		// Hides the wait dialog left by loadTaskTypes or a submit, then shows a short toast that
		// the load failed (加载失败).
		hideWaitDialog();
		Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
	}
}
