/*
 * Shows a mztj user's profile fields, read from a UserData passed in the start Intent, above a
 * paged list of Relative items fetched through MztjPresenter. Loading starts at page 1 in
 * onLoadingTask, and later pages come from the load-more layout. Each result comes back through
 * onInvalidateListAndMore or onError, and both use pageIndex to tell a first load from a later
 * one. Tapping an item either opens its detail page or asks for the call permission and then
 * offers the relative's number in a menu. The email row edits the address, and the presenter's
 * keyed reply updates that row and the stored property.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.relative;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.RelationInfo;
import cn.galravan.xinyu.model.entity.element.mztj.Relative;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeData;
import cn.galravan.xinyu.ui.helper.AlertUtils;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.SafetyHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.RelativeIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(MztjPresenter.class)
public class RelativeListPage extends BaseActivity<MztjPresenter>
		implements ItemEventListener, XCallBack2Paging {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.load_more)
	MaterialLoadMoreLayout loadMoreLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	@BindView(R.id.cl_name_root)
	ConstraintLayout clNameRoot;
	@BindView(R.id.cl_job_root)
	ConstraintLayout clJobRoot;
	@BindView(R.id.cl_xzjb_root)
	ConstraintLayout clXzjbRoot;
	@BindView(R.id.cl_xzzw_root)
	ConstraintLayout clXzzwRoot;
	@BindView(R.id.cl_xb_root)
	ConstraintLayout clXbRoot;
	@BindView(R.id.cl_zb_root)
	ConstraintLayout clZbRoot;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.cl_contact_root)
	ConstraintLayout clContactRoot;
	@BindView(R.id.cl_email_root)
	ConstraintLayout clEmailRoot;

	/**
	 * Next page number to request. It is set to 1 for a fresh load and raised by one only after a
	 * page is applied, so while a request is in flight it still holds that request's page number.
	 */
	int pageIndex;

	/**
	 * Profile shown in the header rows. It is read from the start Intent, and initView uses it
	 * without a null check.
	 */
	UserData userData;

	RecyclerMultiAdapter adapter;

	/**
	 * Number of the relative last tapped for calling. It is kept across the permission request so
	 * onPermissionsGranted can offer it.
	 */
	String phoneToCall;
	/**
	 * Email typed in the edit dialog. It is held until the presenter's update reply, so the row
	 * and the stored property get the submitted value.
	 */
	String pendingEmail;

	/**
	 * Builds the Intent this page expects. The UserData travels as a parcelable extra under
	 * INTENT_EXTRA_OBJECT, which getIntentData reads back.
	 */
	public static Intent getStartIntent(Context context, UserData userData) {
		Intent intent = new Intent(context, RelativeListPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, userData);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_relative_list;
	}

	@Override
	protected void getIntentData() {
		// Must run before initView, which reads userData's fields directly.
		userData = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "我的亲戚");
		TitleBarHelper.setBackButton((View) mFakeToolbar, (View.OnClickListener) null);
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "添加亲戚", view -> {
			navigator.toCreateRelativePage(RelativeListPage.this, null, 897);
		}).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));

		// Each four-element array passes a label, a value and two flags to ItemViewHelper. Only
		// the email row passes "1" as the third flag, and it is also the only row whose click
		// handler does anything.
		ItemViewHelper.bindArrowItem(this, clNameRoot,
				new String[] {"姓      名", userData.getName(), "0", "1"}, (View.OnClickListener) null);
		ItemViewHelper.bindArrowItem(this, clJobRoot,
				new String[] {"所在部门", userData.getWork_unit(), "0", "1"}, (View.OnClickListener) null);
		ItemViewHelper.bindArrowItem(this, clXzjbRoot, new String[] {
						"行政级别", userData.getPost(), "0", "1"},
				(View.OnClickListener) null);
		ItemViewHelper.bindArrowItem(this, clXzzwRoot, new String[] {
						"行政职务", userData.getDuty(), "0", "1"},
				(View.OnClickListener) null);
		ItemViewHelper.bindArrowItem(this, clXbRoot, new String[] {
						"姓      别", userData.getSex(), "0", "1"},
				(View.OnClickListener) null);
		ItemViewHelper.bindArrowItem(this, clZbRoot,
				new String[] {"族      别", userData.getNation(), "0", "1"}, (View.OnClickListener) null);
		RelationInfo relationInfo = userData.getRelation_info();
		// The address is left as it is when relation info is absent; otherwise the five parts are
		// joined with two spaces between each.
		if (relationInfo != null) {
			tvAddress.setText(TextUtils.concat(relationInfo.getProvince(), "  ", relationInfo.getCity(),
					"  ", relationInfo.getCounty(), "  ", relationInfo.getTown(), "  ",
					relationInfo.getVillage()));
		}
		ItemViewHelper.bindArrowItem(this, clContactRoot,
				new String[] {"联系方式", userData.getPhone(), "0", "1"}, view -> {

				});
		// The value comes from the stored mztj_user_email property rather than from userData,
		// which matches what applyUpdateResult writes after an edit.
		ItemViewHelper.bindArrowItem(this, clEmailRoot, new String[] {
						"电子邮件", userDataProvider.getUserPropertyMztj("mztj_user_email"), "1", "1"},
				view -> {
					final EditText editText = new EditText(this);
					AlertDialog.Builder customDialog = new AlertDialog.Builder(this);
					customDialog.setTitle("修改电子邮箱");
					customDialog.setView(editText);
					customDialog.setPositiveButton("确定", (dialog, which) -> {
						// Submits the text as typed, including an empty string. The dialog closes
						// without waiting for the reply.
						submitEmail(editText.getText().toString());
					});
					customDialog.setNegativeButton("取消", (dialog, which) -> {
					});
					customDialog.create().show();
				});

		// The loading state stays until the first page arrives or onError switches it to empty or
		// error.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpAdapter() {
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
		// Each Relative is rendered by RelativeIV, and its view events arrive at onViewEvent on
		// this page.
		this.adapter = SmartAdapter
				.create()
				.map(Relative.class, RelativeIV.class)
				.listener(this)
				.into(mRvContent);
		mRvContent.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		loadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout loadMoreLayout) {
				// Requests pageIndex as it stands, which is the page after the last one applied;
				// for example, after page 1 loads it is 2.
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		// Resets paging so the result is treated as page 1: the list is replaced and the state
		// view shows content.
		pageIndex = 1;
		loadPage(pageIndex);
	}

	private void loadPage(int page) {
		// Relatives are fetched for the stored mztj_user_id, not for userData.
		String mid = userDataProvider.getUserPropertyMztj("mztj_user_id");
		getPresenter().loadRelatives(mid, page);
	}

	private void submitEmail(String email) {
		// The wait dialog is hidden in applyUpdateResult or in onError, whichever the presenter
		// calls.
		showWaitDialog();
		pendingEmail = email;
		getPresenter().updatePhoneEmail(email);
	}

	@Override
	public void onViewEvent(int eventId, Object item, int position, View view) {
		// Only Relative is mapped in the adapter, so the cast holds for every item event.
		handleItemEvent(eventId, (Relative) item, position, view);
	}

	/**
	 * Event 1001 opens the detail page with request code 897, the same code used for creation, so
	 * a RESULT_OK from either page reloads the list. Event 1011 starts the call flow, and other
	 * ids are ignored.
	 */
	public void handleItemEvent(int eventId, Relative relative, int position, View view) {
		switch (eventId) {
			case 1001:
				navigator.toRelativeDetailPage(this, relative.getId(), 897);
				break;
			case 1011:
				phoneToCall = relative.getPhone();
				// Request code 7 ties this request to the matching case in onPermissionsGranted.
				EasyPermissions.requestPermissions(this, "需要权限：" + CACHE_Permissions[4], 7,
						Manifest.permission.CALL_PHONE);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object content, Object key) {

	}

	@Override
	public void onInvalidateUI(Object content, String key) {
		applyUpdateResult((Mztj_DataPattern) content, key);
	}

	@Override
	public void onInvalidateListAndMore(Object content, String key, int totalPage) {
		// totalPage is not used; the end of the list is detected only through error code 100 in
		// onError. pageIndex is passed because it still holds the page just requested.
		applyPageData((Mztj_DataPattern) content, key, pageIndex);
	}

	public void applyPageData(Mztj_DataPattern pattern, String key, int currentPage) {
		RelativeData data = (RelativeData) pattern.getData();

		// The requested page number decides whether items replace the list or are appended. Page
		// 1 also leaves the loading state set in initView.
		if (currentPage == 1) {
			adapter.setItems(data.getData());
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(data.getData());
			loadMoreLayout.finishLoadMore();
		}
		// For example, once page 1 is applied pageIndex becomes 2, so the next load-more asks for
		// page 2; after that page it becomes 3.
		pageIndex++;
	}

	public void applyUpdateResult(Mztj_DataPattern pattern, String key) {
		// The wait dialog is hidden for any key, though only the email update key changes anything
		// else.
		hideWaitDialog();

		switch (key) {
			// The key is matched exactly as spelled here, so it must equal the string the
			// presenter sends.
			case "mztj_post_update_phone_eamil":
				ItemViewHelper.setValueText(clEmailRoot, pendingEmail);
				userDataProvider.persistentMztjProperty("mztj_user_email", pendingEmail);
				break;
		}
	}

	@Override
	public void onError(Throwable throwable, int key) {
		hideWaitDialog();

		// Maps the throwable to an error code. The branches below use pageIndex == 1 to tell a
		// failed first load, which changes the whole state view, from a failed later page, which
		// only ends the load-more spinner.
		ResultException resultException = ExceptionHandler.handleException(throwable);
		switch (resultException.getErrCode()) {
			case 100:
				// For example, code 100 on the first page shows the empty state; on page 3 it
				// stops further load-more and tells the user there is no more data.
				if (pageIndex == 1) {
					multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				} else {
					loadMoreLayout.finishLoadMore();
					loadMoreLayout.setLoadMore(false);
					Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case 102:
			case 103:
				if (pageIndex == 1) {
					multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				} else {
					loadMoreLayout.finishLoadMore();
				}
				showError4Long(resultException.getMessage());
				break;
			default:
				// Any other code goes to the shared handler, which receives the state view and the
				// key.
				resultErrorHelper.handler(this, multiStateView, null, key, throwable);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 897:
				if (resultCode == Activity.RESULT_OK) {
					// Reloads from page 1 and turns load-more back on, since code 100 may have
					// switched it off.
					pageIndex = 1;
					loadMoreLayout.setLoadMore(true);
					loadPage(pageIndex);
				}
				break;
		}
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		switch (requestCode) {
			case 7: {
				// If no number is stored, the grant shows no menu but still reaches the toast
				// below.
				if (TextUtils.isEmpty(phoneToCall)) {
					break;
				}
				// The menu lists the number and a cancel entry. Choosing index 0 dials the number,
				// and the dialog is dismissed for any choice.
				String[] items = new String[] {phoneToCall, "取消"};
				Dialog dialog = DialogUtils.getMenuDialog(this, items, (dialog1, which) -> {
					switch (which) {
						case 0:
							SafetyHelper.dialPhone(this, items[which]);
							break;
						case 1:
							if (items.length == 3) {
								SafetyHelper.dialPhone(this, items[which]);
							}
							break;
						default:
							break;
					}
					dialog1.dismiss();
				});
				dialog.show();
			}
			// falls through to the permission toast
			default: {
				StringBuilder acceedPMSBuilder = new StringBuilder();
				for (String perm : perms) {
					acceedPMSBuilder.append(perm)
							.append("\n");
				}
				acceedPMSBuilder = acceedPMSBuilder.replace(acceedPMSBuilder.length() - 2,
						acceedPMSBuilder.length(), "");
				// This toast is shown for any granted request code, including after the menu for
				// code 7.
				Toast.makeText(this, "已获取打电话权限", Toast.LENGTH_SHORT)
						.show();
				break;
			}
		}

	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		StringBuilder acceedPMSBuilder = new StringBuilder();
		for (String perm : perms) {
			acceedPMSBuilder.append(perm)
					.append("\n");
		}
		acceedPMSBuilder = acceedPMSBuilder.replace(acceedPMSBuilder.length() - 2,
				acceedPMSBuilder.length(), "");
		Toast.makeText(this, "已拒绝打电话权限权限", Toast.LENGTH_SHORT)
				.show();
		// When a permission is permanently denied, closing the alert finishes the page.
		if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
			AlertUtils.showAlertDialog(this, "已拒绝权限打电话权限并不再询问",
					(dialog, which) -> finish());
		}
	}
}
