/*
 * Drives a subsidy management screen through ApplyPresenter. First an account lookup decides the
 * role: students get a list that starts with an Action menu entry followed by paged Flow rows, and
 * teachers are sent to another page. Each presenter request is tagged by an integer identify: 1
 * loads the user info, 2 loads one list page using pageNo, and the flow-type identifiers started
 * by requestFlow reload page 1 when they succeed. The field pageIndex is shared by requestPage,
 * the load-more listener, the list callback and onError. Taps on list items arrive in onItemAction
 * as action codes and either open other pages or start a flow request.
 */
package cn.galravan.xinyu.ui.view.subs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.Action;
import cn.galravan.xinyu.model.entity.element.subs.Flow;
import cn.galravan.xinyu.model.entity.element.subs.UserInfo;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.ui.adapter.subs.ActionIV;
import cn.galravan.xinyu.ui.adapter.subs.FlowIV;
import cn.galravan.xinyu.ui.adapter.xljk.TipIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class SubsMainPage extends BaseActivity<ApplyPresenter>
		implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {

	@BindView(R.id.msv_activity)
	MultiStateView multiStateView;
	@BindView(R.id.load_more)
	MaterialLoadMoreLayout materialLoadMoreLayout;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	/**
	 * Holds the Action entry at index 0, then the "审批进度" String header and the Flow rows. Removals
	 * start at index 1, so the Action entry stays.
	 */
	RecyclerMultiAdapter multiAdapter;

	/**
	 * The page to request next. It is set to 1 before a fresh load and incremented after each page
	 * is added. For example, it starts at 1, page 1 arrives and it becomes 2, so the next
	 * load-more asks for page 2.
	 */
	int pageIndex;

	/**
	 * Created only for the test accounts listed in onLoadingTask.
	 */
	AlertDialog entryDialog;

	/**
	 * Both loaders set queryId before start(1), because request 1 uses it to fetch the user info
	 * that onInvalidateUI case 1 handles.
	 */
	private void loadWithOpenId() {
		getPresenter().queryId = config.openId();
		getPresenter().start(1);
	}

	private void loadWithAccount(String account) {
		getPresenter().queryId = account;
		getPresenter().start(1);
	}

	@Override
	protected void initView() {
		// Stays in the loading state until user info arrives; onInvalidateUI switches to content
		// for students.
		this.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result from request code 888 with RESULT_OK resets pageIndex and reloads the list from
		// page 1.
		if(requestCode == 888) {
			if(resultCode == RESULT_OK) {
				pageIndex = 1;
				requestPage(pageIndex);
			}
		}
	}

	@Override
	public void onError(Throwable e, int identify) {
		// ExceptionHandler turns the throwable into a ResultException whose error code selects the
		// handling below.
		ResultException ex = ExceptionHandler.handleException(e);
		switch (ex.getErrCode()) {
			// Code 0 hides the wait dialog shown by requestFlow and shows the error message.
			case 0:
				this.hideWaitDialog();
				Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
				break;
			// Code 100 on a list request (identify 2) means no rows came back. On the first page,
			// every row after the Action entry is removed. On later pages, load-more is finished
			// and disabled and a no-more-data toast appears. Code 100 with any other identify does
			// nothing.
			case 100:
				if(identify == 2) {
					if(pageIndex == 1) {
						multiAdapter.removeItems(1, multiAdapter.getItemCount());
					} else {
						this.materialLoadMoreLayout.finishLoadMore();
						this.materialLoadMoreLayout.setLoadMore(false);
						Toast.makeText(SubsMainPage.this, "没有更多数据了..", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			// All other codes are handed to resultErrorHelper together with the state view and the
			// request identify.
			default:
				resultErrorHelper.handler(this, multiStateView, null, identify, e);
				break;
		}

	}

	@Override
	protected void onLoadingTask() {
		// Test accounts choose which account to load from a dialog
		switch (accountDataManager.getAccountID()) {
			// Only these account IDs get the entry dialog; every other account loads with its own
			// openId.
			case "20180707":
			case "111":
			case "13000000000":
				entryDialog =
						new AlertDialog.Builder(this).setTitle("测试入口对话框").setItems(new String[]{"老师     345678",
																								  "学生     123456654321",
																								  "手动输入",
																								  "自己账号"},
																						 (dialog, which) -> {
																							 // The tapped index picks the account: 0 and 1 load
																							 // fixed accounts, 2 opens a manual-entry dialog, and
																							 // 3 uses the user's own openId.
																							 switch (which) {
																								 case 0:
																									 loadWithAccount(
																											 "345678");
																									 break;
																								 case 1:
																									 loadWithAccount(
																											 "123456654321");
																									 break;
																								 case 2:
																									 LinearLayout linearLayout =
																											 new LinearLayout(
																													 this);
																									 linearLayout
																											 .setOrientation(
																													 LinearLayout.VERTICAL);
																									 final EditText editText =
																											 new EditText(
																													 this);
																									 // Shows a phone-style keyboard for typing the
																									 // account number.
																									 editText.setInputType(
																											 InputType.TYPE_CLASS_PHONE);
																									 linearLayout
																											 .addView(
																													 editText,
																													 new ViewGroup.LayoutParams(
																															 ViewGroup.LayoutParams.FILL_PARENT,
																															 ViewGroup.LayoutParams.WRAP_CONTENT));
																									 AlertDialog.Builder builder =
																											 new AlertDialog.Builder(
																													 this);
																									 builder.setTitle(
																											 "手动输入");
																									 builder.setView(
																											 linearLayout);
																									 builder.setMessage(
																											 "输入你要测试的账号");
																									 // The typed text is trimmed before it is used as the
																									 // query account.
																									 builder.setPositiveButton(
																													 "确定",
																													 (di, which1) -> loadWithAccount(
																															 editText.getText()
																																	 .toString()
																																	 .trim()))
																											 .setOnKeyListener(
																													 (d,
																													  keyCode,
																													  event) -> {
																														 // The back key closes the whole activity, because
																														 // the page cannot load without an account. Returning
																														 // false lets the dialog still process the key.
																														 if(event
																																 .getKeyCode() == KeyEvent.KEYCODE_BACK)
																															 finish();
																														 return false;
																													 });
																									 // Cancelling manual entry also closes the activity.
																									 builder.setNegativeButton(
																											 "取消",
																											 (d, which1) -> finish());
																									 Dialog dialog1 =
																											 builder.create();
																									 dialog1.setCanceledOnTouchOutside(
																											 false);
																									 dialog1.show();
																									 break;
																								 case 3:
																									 loadWithOpenId();
																									 break;
																							 }
																						 })
								.setOnKeyListener((dia, keyCode, event) -> {
									if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) finish();
									return false;
								}).create();
				// Touching outside cannot dismiss the dialog, so the user must pick an entry or
				// press back.
				entryDialog.setCanceledOnTouchOutside(false);
				entryDialog.show();
				break;
			default:
				loadWithOpenId();
				break;
		}
	}

	@Override
	protected void setUpAdapter() {
		// Maps each item class to its view: Action to ActionIV, String headers to TipIV and Flow
		// to FlowIV. This page is the listener, so item actions reach onItemAction.
		this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		multiAdapter =
				AdapterBuilder.empty().map(Action.class, ActionIV.class).map(String.class, TipIV.class)
						.map(Flow.class, FlowIV.class)
						.listener(this)
						.into(recyclerView);
		recyclerView.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		this.materialLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
				// pageIndex already names the next page, because onInvalidateListAndMore
				// increments it after each page arrives.
				requestPage(pageIndex);
			}
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "资助管理");
		ToolbarHelper.setNavigationClickListener((View) mFakeToolbar, (View.OnClickListener) null);
		// Retrying reruns the whole start-up, including the test-account dialog.
		StateViewHelper.setOnRetryListener(multiStateView, v -> {
			onLoadingTask();
		});
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_main;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, SubsMainPage.class);
	}

	/**
	 * pageNo must be set before start(2) because request 2 uses it. Results arrive in
	 * onInvalidateListAndMore, or in onError when the code is 100.
	 */
	private void requestPage(int page) {
		getPresenter().pageNo = page;
		this.getPresenter().start(2);
	}

	private void requestFlow(Flow flow) {
		// This wait dialog is hidden in onInvalidateUI on success, or in onError when the code is
		// 0.
		showWaitDialog();

		ApplyPresenter presenter = this.getPresenter();
		int id;
		// Each flow type string maps to its own request identifier, which onInvalidateUI lists
		// again to trigger a reload. For example, type "3" starts request 78. Any unlisted type
		// starts -2.
		switch (flow.getType()) {
			case "1":
				id = 42;
				break;
			case "2":
				id = 50;
				break;
			case "3":
				id = 78;
				break;
			case "4":
				id = 46;
				break;
			case "5":
				id = 70;
				break;
			case "6":
				id = 54;
				break;
			case "7":
				id = 62;
				break;
			case "8":
				id = 74;
				break;
			default:
				id = -2;
				break;
		}
		// Both id and applyId take the flow's id before start is called.
		presenter.id = presenter.applyId = flow.getId();
		presenter.start(id);
	}

	@Override
	public void onItemAction(int action, Object o, int position, View view) {

		// The casts rely on each action code arriving with a matching item: 1001 comes with an
		// Action, while 1009 and 1012 come with a Flow.
		switch (action) {
			case 1001:
				Action entiy = (Action) o;
				// The Action's position picks the target. Positions 2 and 4 first show a two-item
				// menu, and the others open a page directly. Positions 5 to 9 open the shared page
				// with codes 9 to 13.
				switch (entiy.getPosition()) {
					case 1:
						navigator.toIdentifyPage(this);
						break;
					case 2:
						DialogUtils.getMenuDialog(this, new String[]{"先进个人", "先进集体"}, (dialog, index) -> {
							switch (index) {
								case 0:
									navigator.toXJGRPage(this);
									break;
								case 1:
									navigator.toXJJTPage(this);
									break;
							}
						}).show();
						break;
					case 3:
						navigator.toJXJMainPage(this);
						break;
					case 4:
						DialogUtils
								.getMenuDialog(this, new String[]{"国家助学金", "其他助学金"}, (dialog, index) -> {
									switch (index) {
										case 0:
											navigator.toCommonSSPage(this, 8);
											break;
										case 1:
											navigator.toCommonSSPage(this, 88);
											break;
									}
								}).show();
						break;
					case 5:
						navigator.toCommonSSPage(this, 9);
						break;
					case 6:
						navigator.toCommonSSPage(this, 10);
						break;
					case 7:
						navigator.toCommonSSPage(this, 11);
						break;
					case 8:
						navigator.toCommonSSPage(this, 12);
						break;
					case 9:
						navigator.toCommonSSPage(this, 13);
						break;
				}
				break;
			case 1009:
				Flow flow1 = (Flow) o;
				// Builds a CommonBean from the tapped flow with role 2 and the status as a string.
				// The flow type then selects a detail page, each opened with mode 3; an unlisted
				// type opens nothing.
				CommonBean bean = new CommonBean();
				bean.setId(flow1.getId());
				bean.setRole(2);
				bean.setStatus(String.valueOf(flow1.getStatus()));
				bean.setTypeValue(flow1.getTypeValue());
				bean.setType(flow1.getType());

				switch (flow1.getType()) {
					case "1":
						navigator.toPksDetailPage(this, null, bean, 3);
						break;
					case "2":
						navigator.toXjjtDetailPage(this, null, bean, 3);
						break;
					case "3":
						navigator.toXjgrDetailPage(this, null, bean, 3);
						break;
					case "4":
						navigator.toJxjDetailPage(this, null, bean, 3);
						break;
					case "6":
						navigator.toZxjDetailPage(this, null, bean, 3);
						break;
					case "7":
						navigator.toZxdkDetailPage(this, null, bean, 3);
						break;
					case "8":
						navigator.toJmxfDetailPage(this, null, bean, 3);
						break;
					case "5":
						navigator.toGlbzDetailPage(this, null, bean, 3);
						break;
					case "9":
						navigator.toBcdcDetailPage(this, null, bean, 3);
						break;
					case "10":
						navigator.toQgzxDetailPage(this, null, bean, 3);
						break;
				}
				break;
			case 1012:
				Flow flow = (Flow) o;
				requestFlow(flow);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object pattern, Object identify) {
	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern pattern, int identify, int total) {
		// Unchecked cast: the page data is treated as the list of rows to append.
		List<Object> tempList = (List<Object>) pattern.getData();

		// When total is 1, the list is rebuilt: rows after the Action entry are cleared and the
		// "审批进度" header is added again before the new rows. This happens, for example, on the page
		// 1 reload after a flow request.
		if(total == 1) {
			multiAdapter.removeItems(1, multiAdapter.getItemCount());
			multiAdapter.addItem("审批进度");
		}
		multiAdapter.addItems(tempList);
		materialLoadMoreLayout.finishLoadMore();
		// Advances to the next page so the following load-more request fetches it.
		pageIndex++;

	}

	@Override
	public void onInvalidateUI(Subs_DataPattern pattern, int identify) {
		switch (identify) {
			case 1:
				UserInfo userInfo = (UserInfo) pattern.getData();
				if(TextUtils.equals(userInfo.getRole(), "student")) {
					ToolbarHelper
							.setMenuAction(mFakeToolbar, "申请记录", v -> navigator.toRecordPage4Subs(SubsMainPage.this));
					// Starts the list over with a fresh Action entry at index 0, which later
					// removals from index 1 keep.
					multiAdapter.clearItems();
					multiAdapter.addItem(new Action());
					pageIndex = 1;
					requestPage(1);
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				} else if(TextUtils.equals(userInfo.getRole(), "teacher")) {
					// Teachers are sent to their own main page and this page is closed.
					navigator.toTeacherMainPage(this);
					finish();
				}
				break;
			case 42:
			case 46:
			case 50:
			case 54:
			case 62:
			case 70:
			case 74:
			case 78:
				// A successful flow request, identified by the id chosen in requestFlow, closes
				// the wait dialog and reloads the list from page 1.
				this.hideWaitDialog();
				pageIndex = 1;
				requestPage(1);
				break;
		}
	}
}
