/*
 * Lets the user pick a task type, fill in the form for it, and publish. Tapping the type row shows
 * a wait dialog and asks the presenter for the types. onInvalidateUI closes the dialog and opens a
 * picker. A pick records taskTypeId and puts a new form fragment for that id into fl_content. The
 * toolbar's publish action then casts currentFragment back to the class that matches taskTypeId
 * and calls submit on it.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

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
import cn.galravan.xinyu.core.helper.FileIdJoiner;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.CommonValue;
import cn.galravan.xinyu.ui.view.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.dj.manager.create.DFJNFt;
import cn.galravan.xinyu.ui.view.dj.manager.create.DKXXFt;
import cn.galravan.xinyu.ui.view.dj.manager.create.YDYWFt;
import cn.galravan.xinyu.ui.view.dj.manager.create.ZZSHFt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class CreatePage extends BaseActivity<DjApplyPresenter>
		implements XCallBack2Paging<SlxyDataPattern> {
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_type_root)
	ConstraintLayout clTypeRoot;
	@BindView(R.id.fl_content)
	FrameLayout flContent;

	TextView publishButton;
	SelectThingDialog typeDialog;
	/**
	 * Taken once when the activity object is built, then reused by switchFragment for every
	 * transaction.
	 */
	FragmentManager fragmentManager = getSupportFragmentManager();
	/**
	 * Stays null until the first type is picked. The publish action refuses while it is null,
	 * which also keeps the switch from running on a still-null taskTypeId.
	 */
	Fragment currentFragment;

	String taskTypeId;
	String taskTypeName;

	public static Intent newIntent(Context context) {
		return new Intent(context, CreatePage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_manager_create;
	}

	private void requestTaskTypes() {
		showWaitDialog();
		getPresenter().loadTaskTypes();
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "创建任务");
		ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);
		publishButton = ToolbarHelper.addTextAction(mFakeToolbar, "发布", v -> {
			if (currentFragment == null) {
				Toast.makeText(this, "请选择任务类型", Toast.LENGTH_SHORT).show();
				return;
			}
			// taskTypeId is set just before the fragment is swapped in, so each case's cast
			// matches currentFragment. If a later pick has an id outside these four cases,
			// currentFragment keeps the previous form and publishing falls into default and does
			// nothing.
			switch ( taskTypeId ) {
				case "TASK_TYPE.DFJN":
					( (DFJNFt) ( currentFragment ) ).submit("TASK_TYPE.DFJN");
					break;
				case "TASK_TYPE.DKXX":
					( (DKXXFt) ( currentFragment ) ).submit("TASK_TYPE.DKXX");
					break;
				case "TASK_TYPE.YDYW":
					( (YDYWFt) ( currentFragment ) ).submit("TASK_TYPE.YDYW");
					break;
				case "TASK_TYPE.ZZSH":
					( (ZZSHFt) ( currentFragment ) ).submit("TASK_TYPE.ZZSH");
					break;
				default:
			}
		});

		// A color state list, so the text color follows the button's enabled state.
		publishButton.setTextColor(getResources().getColorStateList(R.color.text_sel_dj));

		String[] arrs = new String[]{"任务类型", "", "1", "0"};
		InfoRowHelper.setRows(this, clTypeRoot, arrs, v -> {
			requestTaskTypes();
		});
	}

	@Override
	public void onError(Throwable e, int flag) {
		resultErrorHelper.handler(this, null, null, flag, e);
	}

	@Override
	public void onInvalidateView(Object t, Object flag) {

	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern t, String flag, int tag) {

	}

	/**
	 * publishButton is assigned in initView, so this must not be called before initView has run.
	 */
	public void enablePublish() {
		this.publishButton.setEnabled(true);
	}

	/**
	 * Adds the first fragment. After that, one transaction hides the current fragment and adds or
	 * shows the new one. Callers pass a fresh instance on each pick, so the old form is hidden
	 * rather than removed, and it stays in the manager.
	 */
	private void switchFragment(Fragment fragment) {
		if (currentFragment == null) {
			fragmentManager.beginTransaction()
					.add(R.id.fl_content, fragment)
					.show(fragment)
					.commit();
			currentFragment = fragment;
		} else {
			if (currentFragment != fragment) {
				FragmentTransaction fm = fragmentManager.beginTransaction();
				fm.hide(currentFragment);
				currentFragment = fragment;
				if (!fragment.isAdded()) {
					fm.add(R.id.fl_content, fragment)
							.show(fragment)
							.commit();
				} else {
					fm.show(fragment).commit();
				}
			}
		}
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern t, String flag) {
		hideWaitDialog();//加载完成,关闭对话框
		switch ( flag ) {
			case "dj_get_create_task_type":
				// The picker lists the labels from FileIdJoiner.toStringArray in list order, so a
				// picked position indexes straight back into data for the id and name.
				List<CommonValue> data = (List<CommonValue>) t.getData();
				typeDialog = SelectThingDialog.newInstance("选择任务类型", new ArrayList<>(
						Arrays.asList(FileIdJoiner.toStringArray(data))));
				typeDialog.setListener((position, str) -> {
					InfoRowHelper.setValue(clTypeRoot, str);
					this.taskTypeId = data.get(position).getId();
					this.taskTypeName = data.get(position).getShowValue();
					switch ( taskTypeId ) {
						case "TASK_TYPE.DFJN":
							switchFragment(new DFJNFt());
							break;
						case "TASK_TYPE.DKXX":
							switchFragment(new DKXXFt());
							break;
						case "TASK_TYPE.YDYW":
							switchFragment(new YDYWFt());
							break;
						case "TASK_TYPE.ZZSH":
							switchFragment(new ZZSHFt());
							break;
						default:
					}
					typeDialog.dismiss();
				});
				// A new dialog is built on every load, so each tap on the type row fetches the
				// types again.
				typeDialog.show(getSupportFragmentManager(), "dj_type");
				break;
			default:
		}
	}
}
