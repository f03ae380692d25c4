/*
 * Shows a list of students that can be reloaded, added to through a search page, and pruned by
 * deleting selected entries. The type from the intent chooses the load request (11 or 12) in
 * loadData, and onDataResult puts the returned UserConnect list into the adapter. The left toolbar
 * button switches selection mode, which shows a footer with select-all and delete. Delete joins
 * the selected group ids, sends request 63, and then refreshes. MultiStateView moves between
 * loading, content, empty and error as requests answer, and a RESULT_OK from the search page
 * triggers a reload.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.MultiStateViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.StudentIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class StuModPage extends BaseActivity<UserDataPresenter> implements
ViewEventListener, XCallBackPlus {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView rvMyStu;
	@BindView(R.id.tv_select_all)
	TextView tvSelectAll;
	@BindView(R.id.tv_del)
	TextView tvDel;
	@BindView(R.id.cl_footer)
	ConstraintLayout clFooter;

	RecyclerMultiAdapter adapter;

	ArrayList<UserConnect> connects;
	TextView toolbarAction;
	/**
	 * Chooses the load request in loadData: an empty string gives request 11 and "2" gives request
	 * 12. It is also passed on to the search page.
	 */
	String type;

// ============================================================================================
//                                     regin:Life Cycle
// ============================================================================================

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_stu_mod;
	}

	public static Intent createIntent(Context context,
									  ArrayList<UserConnect>
											  connects,
									  String type) {
		Intent intent;
		intent = new Intent(context, StuModPage.class);
		intent.putParcelableArrayListExtra(INTENT_EXTRA_OBJECT, connects);
		intent.putExtra(INTENT_EXTRA_TYPE, type);
		return intent;
	}

	@Override
	protected void getIntentData() {
		connects = getIntent()
				.getParcelableArrayListExtra(INTENT_EXTRA_OBJECT);
		type = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
	}

	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "学生管理");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		// Opens the search page with request code 479; onActivityResult matches that code and
		// reloads when it returns RESULT_OK.
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "添加",
				v -> navigator.toStuSearchPage(this, type, 479))
				.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
		// The button's own label acts as the mode flag. While it reads 删除 the list is in normal
		// mode, and setSelectMode changes it to 取消 on entering selection. With no items, it shows
		// a toast instead of changing mode.
		toolbarAction = TitleBarHelper.setCustomLeftButton(mFakeToolbar, "删除",
				v -> {
					if (ListUtils.isEmpty(adapter.getItems())) {
						Toast.makeText(this, "没有内容可删除", Toast.LENGTH_SHORT).show();
					} else {
						if (TextUtils.equals("删除", toolbarAction.getText())) {
							setSelectMode(true);
						} else {
							setSelectMode(false);
						}
					}
				});
		toolbarAction.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
	}

	@Override
	protected void initView() {
		// Starts in the loading state; onDataResult or onError changes it once the first request
		// answers.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpAdapter() {
		rvMyStu.setLayoutManager(
				new LinearLayoutManager(this));
		// Each UserConnect is drawn by StudentIV, and item events come back to this activity
		// through onViewEvent.
		adapter = SmartAdapter.empty()
				.map(UserConnect.class, StudentIV.class)
				.listener(this)
				.into(rvMyStu);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(
				new MaterialRefreshListener() {
					@Override
					public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
						loadData();
					}
				});

		// As with the toolbar button, the label decides the action. 全选 selects every item and
		// changes the label to 取消; any other label clears every item and changes it back.
		tvSelectAll.setOnClickListener(v -> {
			TextView tv = (TextView) v;
			if (TextUtils.equals("全选", tv.getText())) {
				selectAll(true);
				tv.setText("取消");
			} else {
				selectAll(false);
				tv.setText("全选");
			}
		});
		tvDel.setOnClickListener(v -> {
			// Delete runs only when at least one row in the RecyclerView is checked; otherwise a
			// toast asks the user to pick rows.
			if (CheckedItemHelper.hasCheckedChild(rvMyStu)) {
				deleteSelected();
			} else {
				Toast.makeText(this, "请选择要删除的项", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	/**
	 * Entering select mode enables selection on every item and shows the footer. Leaving it also
	 * clears each item's selected flag, so no old selection carries into the next round.
	 * notifyDataSetChanged then redraws all rows with the new flags.
	 */
	private void setSelectMode(boolean selectMode) {
		if (selectMode) {
			for (UserConnect connect : (List<UserConnect>) adapter.getItems()) {
				connect.set_isSelectEnable(true);
			}
			toolbarAction.setText("取消");
			clFooter.setVisibility(View.VISIBLE);
		} else {
			for (UserConnect connect : (List<UserConnect>) adapter.getItems()) {
				connect.set_isSelectEnable(false);
				connect.set_isSelected(false);
			}
			toolbarAction.setText("删除");
			clFooter.setVisibility(View.GONE);
		}
		adapter.notifyDataSetChanged();
	}

	private void selectAll(boolean isSelected) {
		if (isSelected) {
			for (UserConnect connect : (List<UserConnect>) adapter.getItems()) {
				connect.set_isSelected(true);
			}
		} else {
			for (UserConnect connect : (List<UserConnect>) adapter.getItems()) {
				connect.set_isSelected(false);
			}
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Builds a comma-separated list of the selected items' group ids with no trailing comma. For
	 * example, ids 5, 8 and 13 give "5,8,13", one id gives just that id, and no selection gives an
	 * empty string.
	 */
	private String getSelectedIds() {
		List<UserConnect> selected = new ArrayList<>();
		for (UserConnect connect : (List<UserConnect>) adapter.getItems()) {
			if (connect.is_isSelected()) {
				selected.add(connect);
			}
		}
		StringBuilder ids = new StringBuilder();
		int totalCount = selected.size();
		for (int i = 0; i < totalCount; i++) {
			ids.append(selected.get(i).getGroupId());
			if (i != totalCount - 1) {
				ids.append(",");
			}
		}
		return ids.toString();
	}

	private void loadData() {
		// Only "" and "2" start a request.
		switch (type) {
			case "":
				requestStudents();
				break;
			case "2":
				requestStudentsByType();
				break;
		}
	}

	private void requestStudents() {
		// Request 11 is started with deptId "1", the logged-in user id from userDataProvider, and
		// an empty semesterId.
		getPresenter().deptId = "1";
		getPresenter().accountId = userDataProvider.getUserProperty321("321_user_id");
		getPresenter().semesterId = "";
		getPresenter().start(11);
	}


	private void requestStudentsByType() {
		getPresenter().start(12);
	}

	private void deleteSelected() {
		// The wait dialog is hidden again by onDataResult on success or by onError on failure of
		// request 63. The selected ids are passed in accountId.
		showWaitDialog();
		getPresenter().accountId = getSelectedIds();
		getPresenter().start(63);
	}

	@Override
	public void onViewEvent(int actionId,
							Object item,
							int position, View view) {
		onItemSelected(actionId, (UserConnect) item, position, view);
	}

	/**
	 * Toggles the tapped row and redraws only that position. The current flag is read from the
	 * event item and the new one is written to the adapter item at the same position.
	 */
	public void onItemSelected(int actionId,
							   UserConnect con,
							   int position, View view) {
		((UserConnect) adapter.getItems().get(position)).set_isSelected(!con.is_isSelected());
		adapter.notifyItemChanged(position);
	}

	@Override
	public void onInvalidateView(Object view, Object extraData) {

	}

	@Override
	public void onInvalidateUI(Object valuePassed,
							   int requestCode) {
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
			case 11:
			case 12:
				// Both load requests return a list of UserConnect, which replaces all adapter
				// items and ends the pull-to-refresh indicator.
				List<UserConnect> data = (List<UserConnect>) pattern.getData();
				adapter.setItems(data);
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				refreshLayout.finishRefresh();
				break;
			case 63:
				hideWaitDialog();
				// After a delete, the list is reloaded through the refresh layout rather than by
				// removing rows locally.
				refreshLayout.autoRefresh();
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
		// Error code 100 is treated as an empty list for a load request; a failed delete hides the
		// wait dialog and shows the message.
		switch (e.getErrCode()) {
			case 100:
				if (requestCode == 63) {
					hideWaitDialog();
					showError4Long(e.getMessage());
					break;
				}
				multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				break;
			default:
				// For any other code, a failed load shows the error state with the message and a
				// retry action. The retry goes back to loading and calls onLoadingTask again.
				switch (requestCode) {
					case 11:
					case 12:
						multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
						MultiStateViewHelper.setErrorMessage(multiStateView, e.getMessage());
						MultiStateViewHelper.setErrorClickListener(multiStateView,
								v -> {
									multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
									onLoadingTask();
								});
						break;
					case 63:
						hideWaitDialog();
						showError4Long(e.getMessage());
						break;
				}
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode,
									int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 479:
				if (resultCode == RESULT_OK) {
					// Only a RESULT_OK from the search page triggers a reload; other result codes
					// leave the list as it is.
					refreshLayout.autoRefresh();
				}
				break;
		}
	}
}
