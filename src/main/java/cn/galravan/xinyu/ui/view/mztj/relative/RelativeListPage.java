/*
 * Shows a paged list of the user's relatives, headed by the user's own record, and lets the user
 * add or open a relative, call one, or update an email. A pull-to-refresh layout drives loading.
 * Refresh resets pageNum to 1, load-more reuses the current pageNum, and both ask the presenter
 * for that page. Results return through onInvalidateListAndMore, which fills the adapter and
 * advances pageNum, or through onError. Returning from the create or detail page with request code
 * 888 and RESULT_OK reloads the list, and tapping a relative's call action asks for CALL_PHONE
 * before offering to dial.
 */
package cn.galravan.xinyu.ui.view.mztj.relative;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.core.helper.DialogHelper;
import cn.galravan.xinyu.core.helper.PhoneDialer;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Relative;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeData;
import cn.galravan.xinyu.ui.adapter.mztj.RelativeHeadIV;
import cn.galravan.xinyu.ui.adapter.mztj.RelativeIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Presenter results arrive through the XCallBack2Paging callbacks and row events from the adapter
 * through ItemClickListener; getPresenter returns the MztjPresenter named in the annotation.
 */
@RequiresPresenter(MztjPresenter.class)
public class RelativeListPage extends BaseActivity<MztjPresenter>
		implements ItemClickListener<Object>, XCallBack2Paging<Mztj_DataPattern> {

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	@BindView(R.id.load_more)
	MaterialRefreshLayout loadMoreLayout;

	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	RecyclerMultiAdapter adapter;

	/**
	 * Record from the launch intent; it is inserted as row 0 of every first page, which is why
	 * onInvalidateUI redraws position 0.
	 */
	UserData userData;
	/**
	 * Email sent by updateEmail, kept until the update succeeds so onInvalidateUI persists exactly
	 * that value.
	 */
	String email;

	/**
	 * Number of the relative last tapped for calling, read when permission request 7 is granted.
	 */
	String phone;

	/**
	 * Next page to request: set to 1 on refresh and incremented after each page arrives; onError
	 * uses it to tell a first-page result from a load-more result.
	 */
	int pageNum;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_relative_list;
	}

	@Override
	protected void getIntentData() {
		userData = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "我的亲戚");
		ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);
		ToolbarHelper.addMenuItem(mFakeToolbar, "添加亲戚", view -> {
			// Request code 888 ties this launch to onActivityResult, which reloads the list on
			// RESULT_OK.
			navigator.toCreateRelativePage(this, null, 888);
		}).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));

		// The loading state stays until the first page or an error replaces it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The add page and the detail page both use 888, so a successful return from either
		// reloads from page 1.
		if (requestCode == 888 && resultCode == RESULT_OK) {
			loadMoreLayout.autoRefresh();
		}
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {
	}

	@Override
	public void onError(Throwable throwable, int errCode) {
		hideWaitDialog();

		ResultException excp = ExceptionHandler.handleException(throwable);

		// Codes come from ExceptionHandler's mapping of the throwable, not from errCode. 102 and
		// 103 stop both spinners and show the message, 100 means no data, and any other code goes
		// to the shared helper with the raw errCode.
		switch (excp.getErrCode()) {
		case 102:
		case 103:
			loadMoreLayout.finishRefresh();
			loadMoreLayout.finishRefreshLoadMore();
			showError4Long(excp.getMessage());
			break;

		case 100:

			// Example: no data on refresh (pageNum 1) shows the empty view; no data after three
			// pages were loaded (pageNum 4) turns off load-more and tells the user there is
			// nothing more.
			if (pageNum == 1) {
				loadMoreLayout.finishRefresh();
				multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
			} else {
				loadMoreLayout.finishRefreshLoadMore();
				loadMoreLayout.setLoadMore(false);
				Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
			}

			break;

		default:
			resultErrorHelper.handler(this, multiStateView, null, errCode, throwable);
			break;
		}
	}

	@Override
	protected void onLoadingTask() {
		// autoRefresh goes through onRefresh, so pageNum is reset before the first request.
		loadMoreLayout.autoRefresh();
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		StringBuilder sb = new StringBuilder();
		for (String perm : perms) {
			sb.append(perm);
			sb.append("\n");
		}
		sb.replace(sb.length() - 2, sb.length(), "");
		Toast.makeText(this, "已拒绝打电话权限权限", Toast.LENGTH_SHORT).show();

		// If the user chose never to be asked again, the confirm dialog's button closes the page.
		if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
			DialogHelper.showConfirmDialog(this, "已拒绝权限打电话权限并不再询问", (dialog, whichButton) -> {
				finish();
			});
		}
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		switch (requestCode) {
		case 1:
			break;

		case 2:
			break;

		case 4:
			break;

		case 5:
			break;

		case 6:
			break;


		// Only request 7, the CALL_PHONE request made in onItemClick, acts here; the other codes
		// just fall through to the toast below.
		case 7:
			// With no number on the tapped relative, no menu is shown.
			if (TextUtils.isEmpty(phone)) {
				return;
			}

			// Index 0 dials the shown number; picking the second entry only dismisses the dialog.
			final String[] dialMenu = {phone, "取消"};
			DialogUtils.getMenuDialog(this, dialMenu, (dialog, which) -> {

				switch (which) {
				case 0:
					PhoneDialer.dial(this, dialMenu[which]);
					break;

				case 1:
					if (dialMenu.length == 3) {
						PhoneDialer.dial(this, dialMenu[which]);
					}
					break;

				default:
					break;
				}

				dialog.dismiss();
			}).show();
			break;

		default:
			break;
		}

		StringBuilder sb = new StringBuilder();
		for (String perm : perms) {
			sb.append(perm);
			sb.append("\n");
		}
		sb.replace(sb.length() - 2, sb.length(), "");
		Toast.makeText(this, "已获取打电话权限", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void setUpAdapter() {
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		// UserData rows are drawn by RelativeHeadIV and Relative rows by RelativeIV; row events
		// reach onItemClick because this activity is the listener.
		adapter = AdapterBuilder.create()
				.map(UserData.class, RelativeHeadIV.class)
				.map(Relative.class, RelativeIV.class)
				.listener(this)
				.into(mRvContent);
	}

	@Override
	protected void setUpListener() {
		loadMoreLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Refresh re-enables load-more, which onError turns off once the data runs out.
				pageNum = 1;
				loadMoreLayout.setLoadMore(true);
				loadPage(pageNum);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// pageNum already points to the next page because onInvalidateListAndMore
				// increments it after each load.
				loadPage(pageNum);
			}
		});
	}

	public static Intent newIntent(Context context, UserData user) {
		Intent intent = new Intent(context, RelativeListPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, user);
		return intent;
	}

	private void loadPage(int pageNum) {
		// The user id is read from stored properties on every call, not taken from userData.
		String userId = userDataProvider.getUserPropertyMztj("mztj_user_id");
		getPresenter().loadRelatives(userId, pageNum);
	}

	@Override
	public void onItemClick(int id, Object item, int position, View view) {
		// Ids come from the row views: 1009 carries an email string, while 1011 and 1001 carry a
		// Relative.
		switch (id) {
		case 1009:
			updateEmail((String) item);
			break;

		case 1011:
			Relative relative = (Relative) item;
			phone = relative.getPhone();
			// Request code 7 selects the dial-menu branch in onPermissionsGranted.
			EasyPermissions.requestPermissions(this, "需要权限：" + CACHE_Permissions[4], 7, Manifest.permission.CALL_PHONE);
			break;

		case 1001:
			Relative relat = (Relative) item;
			// The detail page also returns to 888, so changes made there reload the list.
			navigator.toRelativeDetailPage(this, relat.getId(), 888);
			break;

		default:
			break;
		}
	}

	private void updateEmail(String email) {
		// The wait dialog is hidden again in onInvalidateUI or onError.
		showWaitDialog();
		this.email = email;
		getPresenter().updateEmail(email);
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern response, String method, int paging) {
		RelativeData data = (RelativeData) response.getData();

		// A first page rebuilds the list: clear it, put the user header at position 0, then add
		// the relatives. Later pages only append.
		if (paging == 1) {
			adapter.clearItems();
			adapter.addItem(userData);
			adapter.addItems(data.getData());

			loadMoreLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(data.getData());
			loadMoreLayout.finishRefreshLoadMore();
		}

		// Example: after refresh loads page 1, pageNum becomes 2, so the next load-more asks for
		// page 2.
		pageNum++;
	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern response, String method) {
		hideWaitDialog();
		switch (method) {
		// Only the email update is handled: the stored email is replaced and the header row at
		// position 0 is redrawn.
		case "mztj_post_update_phone_eamil":
			userDataProvider.persistentMztjProperty("mztj_user_email", email);
			adapter.notifyItemChanged(0);
			break;

		default:
			break;
		}
	}
}
