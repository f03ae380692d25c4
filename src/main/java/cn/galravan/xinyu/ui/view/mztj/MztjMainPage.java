/*
 * Hosts the Mztj home screen: it picks which account to log in as, fills a grid of up to eight
 * entry rows from the returned user data, and pages a list of Activity items into a RecyclerView.
 * onLoadingTask asks the presenter either to log in or to load default data. The reply comes back
 * to onInvalidateUI with tag "mztj_login", which binds the rows and starts page 1 through
 * loadPage. Pages arrive in onInvalidateListAndMore and failures in onError, and both read the
 * shared pageIndex field to tell a first load from a load-more. Returning from the journal list
 * with RESULT_OK restarts paging from page 1.
 */
package cn.galravan.xinyu.ui.view.mztj;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.StatusBarUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.module.helper.ToolbarHelper;
import cn.galravan.xinyu.module.helper.InfoRowHelper;
import cn.galravan.xinyu.module.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Activity;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.element.mztj.data.ActivityData;
import cn.galravan.xinyu.ui.adapter.mztj.ActivityIV;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class MztjMainPage
		extends BaseActivity<MztjPresenter>
		implements ItemClickListener<Activity>, XCallBack2Paging<Mztj_DataPattern> {

	/**
	 * Compared with entryId once login data arrives, so an intent built by createIntentWithId with
	 * this value also opens the message page after login.
	 */
	public static final int MESSAGE_PAGE_CODE = 860;
	/**
	 * Request code for the journal list; only a RESULT_OK result for it triggers a reload in
	 * onActivityResult.
	 */
	private static final int JOURNAL_REQUEST_CODE = 744;
	@BindView(R.id.sdv_cover)
	SimpleDraweeView sdvDefault;
	@BindView(R.id.cl_1)
	ConstraintLayout cl1;
	@BindView(R.id.cl_2)
	ConstraintLayout cl2;
	@BindView(R.id.cl_3)
	ConstraintLayout cl3;
	@BindView(R.id.cl_4)
	ConstraintLayout cl4;
	@BindView(R.id.cl_5)
	ConstraintLayout cl5;
	@BindView(R.id.cl_6)
	ConstraintLayout cl6;
	@BindView(R.id.cl_7)
	ConstraintLayout cl7;
	@BindView(R.id.cl_8)
	ConstraintLayout cl8;
	@BindView(R.id.msv_activity)
	MultiStateView msvActivity;
	@BindView(R.id.loadmore_layout)
	MaterialLoadMoreLayout loadmoreLayout;
	@BindView(R.id.rv_activity)
	RecyclerView rvActivity;

	/**
	 * Built in setUpAdapter; page 1 replaces its items and later pages append to them.
	 */
	RecyclerMultiAdapter adapter;
	AlertDialog inputDialog;
	AlertDialog accountDialog;

	/**
	 * Number of the next page to request. It is set to 1 before a first load and goes up by one
	 * after each page arrives, so a load-more asks for the page after the last one shown. onError
	 * also reads it to choose between the empty state and the load-more footer.
	 */
	int pageIndex;
	UserData userData;

	public static Intent createIntent(Context context) {
		return new Intent(context, MztjMainPage.class);
	}

	public static Intent createIntentWithId(Context context, int id) {
		Intent intent = new Intent(context, MztjMainPage.class);
		intent.putExtra(INTENT_EXTRA_ID, id);
		return intent;
	}

	/**
	 * Value of INTENT_EXTRA_ID from the launching intent, or -1 when the extra is absent.
	 */
	int entryId;

	@Override
	protected void getIntentData() {
		entryId = getIntent()
				.getIntExtra(INTENT_EXTRA_ID, -1);
	}

	@Override
	protected void initView() {
		// The list stays in the loading state until the first page arrives or onError switches it
		// to the empty state.
		msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case JOURNAL_REQUEST_CODE:
				// Any other result, such as a cancel, leaves the list as it is.
				if (resultCode != RESULT_OK) return;
				pageIndex = 1;
				// Load-more may have been switched off by an earlier end-of-data error, so it is
				// turned back on before restarting at page 1.
				loadmoreLayout.setLoadMore(true);
				loadPage(pageIndex);
				break;
		}
	}

	@Override
	public <T extends Throwable> void onError(T pError, int requestCode) {
		hideWaitDialog();
		// Error codes come from the ResultException; requestCode 54 is the code loadPage passes to
		// the presenter, so the branches that test 54 concern the Activity list.
		ResultException resultException = ExceptionHandler.handleException(pError);
		switch (resultException.getErrCode()) {
			case 0:
			case 100:
			case 103:
				// For request code 1 the dialog's only action closes the page.
				if (requestCode == 1) {
					DialogUtils.showShowDialog(this,
							"温馨提示", R.drawable.preview_mztj,
							v -> {
								finish();
							});
				} else if (requestCode == 54) {
					// With nothing loaded yet the list shows the empty state; on a later page the
					// footer is closed and load-more is switched off, so no further page is
					// requested after one of these codes.
					if (pageIndex == 1) {
						msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					} else {
						loadmoreLayout.finishLoadMore();
						loadmoreLayout.setLoadMore(false);
						Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			// Code 1000 closes the page through the dialog whatever the request code.
			case 1000:
				DialogUtils.showShowDialog(this,
						"温馨提示", R.drawable.preview_mztj,
						v -> {
							finish();
						});
				break;
			default:
				// Other errors close the footer but leave load-more on, and pageIndex was not
				// advanced, so scrolling again retries the same page.
				if (requestCode == 54) {
					if (pageIndex == 1) {
						msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					} else {
						loadmoreLayout.finishLoadMore();
					}
				}
				DialogUtils.showExceptionMsgDialog(this, resultException.getMessage());
				break;
		}
	}

	@Override
	public <E> void onInvalidateView(E e1, E e2) {

	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern obj, String tag, int pageIndex) {

		ActivityData activityData = (ActivityData) obj.getData();
		// The pageIndex parameter, not the field, decides between replace and append; because the
		// parameter shadows the field, the increment below must use this.pageIndex.
		if (pageIndex == 1) {
			adapter.replaceItems(activityData.getData());
			msvActivity.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.appendItems(activityData.getData());
			loadmoreLayout.finishLoadMore();
		}
		// Example: loadPage(1) succeeds, the field moves from 1 to 2, and the next onLoadMore
		// calls loadPage(2).
		this.pageIndex++;
	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern obj, String tag) {
		// Any tag other than "mztj_login" is ignored apart from hiding the wait dialog.
		hideWaitDialog();
		switch (tag) {
			case "mztj_login":
				userData = (UserData) obj.getData();
				bindUserData(userData);
				// The first page is requested only after the user data has been bound.
				pageIndex = 1;
				loadPage(pageIndex);

				// This runs after the list request is sent, so the list keeps loading behind the
				// message page.
				if (entryId == MESSAGE_PAGE_CODE) {
					navigator.toMyMessagePage(this);
				}
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		// Only the three listed account IDs see the chooser; every other account goes straight to
		// requestDefaultData.
		switch (accountDataManager.getAccountID()) {
			// test accounts may choose which account to log in as
			case "111":
			case "20180707":
			case "13000000004": {
				String[] items = new String[]{
						"测试大学 统战部      13000000001",
						"测试大学 结亲干部    13000000002",
						"测试大学 联络员      13000000003",
						"手动输入",
						"本账号",
				};
				// Back on the chooser finishes the whole page, and outside touches are disabled,
				// so leaving the chooser without a choice closes the page.
				accountDialog = new AlertDialog.Builder(this)
						.setTitle("测试入口对话框")
						.setItems(items, (dialog, which) -> {
							// which is the index into items: 0 to 2 log in with the listed number,
							// 3 opens manual entry, and 4 uses the signed-in account's default
							// data.
							switch (which) {
								case 0:
									loginByPhone("13000000001");
									break;
								case 1:
									loginByPhone("13000000002");
									break;
								case 2:
									loginByPhone("13000000003");
									break;
								case 3:
									// The local builder shares its name with the inputDialog
									// field, hence this.inputDialog for the created dialog.
									EditText editText = new EditText(this);
									editText.setInputType(InputType.TYPE_CLASS_PHONE);
									AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
									inputDialog.setTitle("手动输入");
									inputDialog.setView(editText);
									inputDialog.setMessage("输入你要测试的账号");
									inputDialog.setPositiveButton("确定", (dialog1, which1) -> {
										loginByPhone(editText.getText().toString());
									}).setOnKeyListener((dialog1, keyCode, event) -> {
										// Returning false lets the dialog handle the back key as
										// well after finish is called.
										if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
											finish();
										}
										return false;
									});
									// Cancelling manual entry closes the whole page, not only the
									// dialog.
									inputDialog.setNegativeButton("取消", (dialog12, which12) -> {
										finish();
									});

									this.inputDialog = inputDialog.create();
									this.inputDialog.setCanceledOnTouchOutside(false);
									this.inputDialog.show();

									break;
								case 4:
									requestDefaultData();
									break;
							}
						})
						.setOnKeyListener((dialog, keyCode, event) -> {
							if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
								finish();
							}
							return false;
						})
						.create();
				accountDialog.setCanceledOnTouchOutside(false);
				accountDialog.show();
			}
			break;
			default:
				requestDefaultData();
				break;
		}
	}

	@Override
	protected void setContentViewBefore() {
		StatusBarUtils.setStatusBarColors(this, R.color.mztj_bg_1);
		StatusBarUtils.setStatusBarLightMode(this, true);
	}

	@Override
	protected void setUpAdapter() {
		rvActivity.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		rvActivity.setLayoutManager(new LinearLayoutManager(this));
		// Maps Activity items to ActivityIV views in rvActivity.
		adapter = AdapterBuilder.create()
				.add(Activity.class, ActivityIV.class)
				.context(this)
				.into(rvActivity);
		rvActivity.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		loadmoreLayout.setMaterialLoadMoreListener(
				new MaterialLoadMoreListener() {
					@Override
					public void onLoadMore(MaterialLoadMoreLayout loadMoreLayout) {
						// Uses the pageIndex field, which already points past the last loaded
						// page.
						loadPage(pageIndex);
					}
				}
		);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, getString(R.string.mztj));
		mFakeToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.mztj_bg_1));
		TextView textView = (TextView) mFakeToolbar.findViewById(R.id.title);
		textView.setTextColor(ContextCompat.getColor(this, R.color.white));

		ImageButton backButton = (ImageButton) mFakeToolbar.findViewById(R.id.back);
		backButton.setImageResource(R.mipmap.ic_back_white);
		ToolbarHelper.setBackListener(mFakeToolbar, null);

		ToolbarHelper.setupBar(mFakeToolbar);

		// Opens the same message page that MESSAGE_PAGE_CODE leads to after login.
		TextView rightText = ToolbarHelper.addRightText(mFakeToolbar, "消息", v -> {
			navigator.toMyMessagePage(this);
		});
		rightText.setTextColor(getResources().getColorStateList(R.color.white));
	}

	private void requestDefaultData() {
		getPresenter().loadDefaultData();
	}

	private void loginByPhone(String phoneNumber) {
		getPresenter().loginByPhone(phoneNumber);
	}

	/**
	 * Rows are filled according to belong_to: 1 uses all eight, 2 uses cl1 to cl6, 3 uses cl1 to
	 * cl5, and any other value leaves the rows unchanged. The method only makes rows visible and
	 * never hides them.
	 */
	private void bindUserData(UserData userData) {
		// A null or empty picture URL keeps whatever image the cover view already has.
		if (!TextUtils.isEmpty(userData.getHome_page_picture())) {
			FrescoLoader.with(sdvDefault).load(userData.getHome_page_picture());
		}

		switch (userData.getBelong_to()) {
			case 1:
			{
				InfoRowHelper.setRow(this, cl1, R.string.mztj_hdjh, R.mipmap.ic_mztj_hdjh);
				InfoRowHelper.setRow(this, cl2, R.string.mztj_fbtz, R.mipmap.ic_mztj_fbtz);
				InfoRowHelper.setRow(this, cl3, R.string.mztj_tqjh, R.mipmap.ic_mztj_tqjh);
				InfoRowHelper.setRow(this, cl4, R.string.mztj_tqbm, R.mipmap.ic_mztj_tqbm);
				cl1.setVisibility(View.VISIBLE);
				cl1.setOnClickListener(v -> navigator.toPlanListPage(this, true));
				cl2.setVisibility(View.VISIBLE);
				cl2.setOnClickListener(v -> navigator.toNoticeListPage(this));
				cl3.setVisibility(View.VISIBLE);
				cl3.setOnClickListener(v -> navigator.toTQList4CommissionerPage(this));
				cl4.setVisibility(View.VISIBLE);
				cl4.setOnClickListener(v -> navigator.toTQList4CadrePage(this));

				InfoRowHelper.setRow(this, cl5, R.string.mztj_wdqq, R.mipmap.ic_mztj_wdqq);
				InfoRowHelper.setRow(this, cl6, R.string.mztj_tqrj, R.mipmap.ic_mztj_tqrj);
				InfoRowHelper.setRow(this, cl7, R.string.mztj_tqxd, R.mipmap.ic_mztj_tqxd);
				InfoRowHelper.setRow(this, cl8, R.string.mztj_tqxc, R.mipmap.ic_mztj_tqxc);
				cl5.setVisibility(View.VISIBLE);
				// this.userData is read when the row is clicked, so the click uses the latest
				// login result rather than the argument.
				cl5.setOnClickListener(v -> navigator.toMyRelativePage(this, this.userData));
				cl6.setVisibility(View.VISIBLE);
				// Opened with JOURNAL_REQUEST_CODE so that a RESULT_OK return reloads the Activity
				// list from page 1.
				cl6.setOnClickListener(v -> navigator.toJournalListPage(this, JOURNAL_REQUEST_CODE));
				cl7.setVisibility(View.VISIBLE);
				cl7.setOnClickListener(v -> navigator.toExperienceListPage(this));
				cl8.setVisibility(View.VISIBLE);
				cl8.setOnClickListener(v -> navigator.toJournalPicsPage(this));
			}
			break;
			case 2:
			{
				InfoRowHelper.setRow(this, cl1, R.string.mztj_tqqd, R.mipmap.ic_mztj_tqjh);
				InfoRowHelper.setRow(this, cl2, R.string.mztj_tqbm, R.mipmap.ic_mztj_tqbm);
				InfoRowHelper.setRow(this, cl3, R.string.mztj_wdqq, R.mipmap.ic_mztj_wdqq);
				InfoRowHelper.setRow(this, cl4, R.string.mztj_tqrj, R.mipmap.ic_mztj_tqrj);
				InfoRowHelper.setRow(this, cl5, R.string.mztj_tqxd, R.mipmap.ic_mztj_tqxd);
				InfoRowHelper.setRow(this, cl6, R.string.mztj_tqxc, R.mipmap.ic_mztj_tqxc);
				cl1.setVisibility(View.VISIBLE);
				cl1.setOnClickListener(v -> navigator.toTQList4LiaisonPage(this));
				cl2.setVisibility(View.VISIBLE);
				cl2.setOnClickListener(v -> navigator.toTQList4CadrePage(this));
				cl3.setVisibility(View.VISIBLE);
				cl3.setOnClickListener(v -> navigator.toMyRelativePage(this, this.userData));
				cl4.setVisibility(View.VISIBLE);
				cl4.setOnClickListener(v -> navigator.toJournalListPage(this, JOURNAL_REQUEST_CODE));
				cl5.setVisibility(View.VISIBLE);
				cl5.setOnClickListener(v -> navigator.toExperienceListPage(this));
				cl6.setVisibility(View.VISIBLE);
				cl6.setOnClickListener(v -> navigator.toJournalPicsPage(this));
			}
			break;
			case 3:
			{
				InfoRowHelper.setRow(this, cl1, R.string.mztj_tqbm, R.mipmap.ic_mztj_tqbm);
				InfoRowHelper.setRow(this, cl2, R.string.mztj_wdqq, R.mipmap.ic_mztj_wdqq);
				InfoRowHelper.setRow(this, cl3, R.string.mztj_tqrj, R.mipmap.ic_mztj_tqrj);
				InfoRowHelper.setRow(this, cl4, R.string.mztj_tqxd, R.mipmap.ic_mztj_tqxd);
				InfoRowHelper.setRow(this, cl5, R.string.mztj_tqxc, R.mipmap.ic_mztj_tqxc);

				cl1.setVisibility(View.VISIBLE);
				cl1.setOnClickListener(v -> navigator.toTQList4CadrePage(this));
				cl2.setVisibility(View.VISIBLE);
				cl2.setOnClickListener(v -> navigator.toMyRelativePage(this, this.userData));
				cl3.setVisibility(View.VISIBLE);
				cl3.setOnClickListener(v -> navigator.toJournalListPage(this, JOURNAL_REQUEST_CODE));
				cl4.setVisibility(View.VISIBLE);
				cl4.setOnClickListener(v -> navigator.toExperienceListPage(this));
				cl5.setVisibility(View.VISIBLE);
				cl5.setOnClickListener(v -> navigator.toJournalPicsPage(this));
			}
			break;
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj;
	}

	@Override
	public void onItemClick(int position, Activity item, int viewType, View view) {
		// The item id is converted to a string for the journal detail page.
		navigator.toJournalDetailPage(this, String.valueOf(item.getId()));
	}

	private void loadPage(int pageIndex) {
		// The page number must be set on the presenter before start, which is called with request
		// code 54; onError uses that code to route list failures.
		getPresenter().pageIndex = pageIndex;
		getPresenter().start(54);
	}
}
