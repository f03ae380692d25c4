/*
 * Screen for the party-building area. It asks its DjApplyPresenter for the user's duties and turns
 * the returned function keys into a four-column grid of shortcut icons, then pages a news list
 * below that grid. Results arrive through the XCallBack2Paging callbacks. onInvalidateUI handles
 * the duties result and starts page 1. onInvalidateListAndMore fills or appends news and advances
 * pageIndex. onError maps server error codes to an empty state, the application page, or closing
 * the screen. pageIndex is shared by the load-more listener, the callbacks and loadPage, which
 * copies it into the presenter before each request.
 */
package cn.galravan.xinyu.ui.view.dj;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.module.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.common.News;
import cn.galravan.xinyu.model.entity.element.dj.Action;
import cn.galravan.xinyu.model.entity.element.dj.data.AccessData;
import cn.galravan.xinyu.ui.adapter.dj.ActionIV;
import cn.galravan.xinyu.ui.adapter.dj.NewsIV;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class DjMainPage extends BaseActivity<DjApplyPresenter> implements ItemClickListener<Object>,
		                                                                          XCallBack2Paging<SlxyDataPattern> {

	/**
	 * Passed to the application page in onError. onActivityResult closes this screen when that
	 * page returns RESULT_OK.
	 */
	private static final int REQUEST_APPLY_DANG = 0x1AF; // 入党申请页的请求码

	@BindView(R.id.fl_header) ConstraintLayout clHeader;
	@BindView(R.id.rv_action) RecyclerView rvAction;

	@BindView(R.id.sdv_cover) SimpleDraweeView sdvDefault;
	@BindView(R.id.appbar) AppBarLayout mAppBarLayout;
	@BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.tool_bar) NeoToolbar mToolBar;
	@BindView(R.id.msv_activity) MultiStateView msvActivity;
	@BindView(R.id.rv_activity) RecyclerView rvActivity;
	@BindView(R.id.loadmore_layout) MaterialLoadMoreLayout loadmoreLayout;

	RecyclerMultiAdapter actionAdapter;
	/**
	 * Next news page to request. It is set to 1 when duties arrive and goes up by one after each
	 * successful page, so it is 1-based.
	 */
	int pageIndex;
	RecyclerMultiAdapter newsAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj;
	}

	@Override
	protected void initView() {
		mToolBar.setBackOpen(this);
		mCollapsingToolbarLayout.setTitleEnabled(false);
		// Stays in the loading state until the first news page switches it to content, or a page-1
		// failure switches it to empty.
		msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	private void loadPartyMain() {
		getPresenter().requestList("party_main");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_APPLY_DANG) {
			if (resultCode == RESULT_OK) {
				finish();
			}
		}
	}

	public static Intent getStartIntent(Context context) {
		Intent intent = new Intent(context, DjMainPage.class);
		return intent;
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		ResultException ex = ExceptionHandler.handleException(e);
		// The error code comes from the ResultException that ExceptionHandler builds. Code 100
		// branches further on the request that failed. Code 200 closes the screen after a long
		// toast.
		switch (ex.getErrCode()) {
			case 100:
				// 未申请用户
				switch (requestCode) {
					// 41 is the request code that loadPage starts. A failure on page 1 shows the
					// empty view. A failure on a later page stops the spinner, turns load-more off
					// and shows the message.
					case 41:
						if (pageIndex == 1) {
							msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
						} else {
							loadmoreLayout.finishLoading();
							loadmoreLayout.setLoadMore(false);
							Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
						}
						break;
					case 79:
						// Opened for a result, so a RESULT_OK from the application page comes back
						// through onActivityResult and finishes this page.
						navigator.toApplyForDangPage(this, REQUEST_APPLY_DANG);
						break;
					default:
						break;
				}
				break;
			case 200:
				// 未审核通过
				Toast.makeText(this, " 你的申请正在审核中..", Toast.LENGTH_LONG).show();
				finish();
				break;
			default:
				// Every other error code is shown in a dialog, and the screen stays open.
				DialogUtils.showExceptionMsgDialog(this, ex.getMessage());
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		loadPartyMain();
	}

	@Override
	protected void setUpAdapter() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
		rvAction.setLayoutManager(gridLayoutManager);
		// The 12dp side padding is converted to pixels for the current screen density.
		rvAction.setPadding(DensityUtils.dip2px(this, 12.0F), 0, DensityUtils.dip2px(this, 12.0F), 0);
		actionAdapter = AdapterBuilder.builder()
				.context(this)
				.bind(Action.class, ActionIV.class)
				.into(rvAction);

		rvActivity.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		rvActivity.setLayoutManager(new LinearLayoutManager(this));
		newsAdapter = AdapterBuilder.builder()
				.bind(News.class, NewsIV.class)
				.context(this)
				.into(rvActivity);
		// With nested scrolling off, the news list does not start nested scrolls of its own.
		rvActivity.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		loadmoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
				// pageIndex already points past the last loaded page. For example, after page 1
				// arrives it is 2, so scrolling to the end requests page 2.
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void setUpToolbarView() {
		mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, State state) {
				String isRecyclerState = state.name();
				// When the bar is expanded, the title and divider are hidden. When collapsed, the
				// title text is set and both are shown. Intermediate states change nothing.
				if (state == State.EXPANDED) {
					Logger.d("展开了", new Object[]{});
					toolbarTitleView.setText("");
					mToolBar.setDividerVisable(false);
					mToolBar.hideTitle();
				} else if (state == State.COLLAPSED) {
					Logger.d("折叠了", new Object[]{});
					toolbarTitleView.setText("智慧党建");
					mToolBar.setDividerVisable(true);
					mToolBar.showTitle();
				}

			}
		});
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern pattern, String requestFrom, int requestCode) {
		List<News> data = (List<News>) pattern.getData();
		// A requestCode of 1 replaces the list and reveals the content view. Any other value
		// appends the items and stops the load-more spinner.
		if (requestCode == 1) {
			// 首次把数据打进去
			newsAdapter.setItems(data);
			msvActivity.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			// 加载更多则追加数据
			newsAdapter.addItems(data);
			loadmoreLayout.finishLoading();
		}
		// Only a successful page advances the counter, so a failed page is not skipped.
		pageIndex++;
	}

	@SuppressWarnings("all")
	@Override
	public void onInvalidateUI(SlxyDataPattern pattern, String requestFrom) {
		hideWaitDialog();
		// Only the duties result is handled. Any other requestFrom only dismisses the wait dialog.
		switch (requestFrom) {
			case "dj_get_party_duties":
				AccessData data = (AccessData) pattern.getData();
				bindAccessData(data);
				// The duties arriving again restarts paging at page 1, which replaces the news
				// list rather than appending to it.
				pageIndex = 1;
				loadPage(pageIndex);
				break;
		}
	}

	private void bindAccessData(AccessData data) {
		// 持久化
		userDataProvider.persistentDjProperty("dj_user_role", data.getRole());
		List<String> dataList = data.getFunction();
		List<Action> renderData = new ArrayList<>();
		// An empty or missing function list leaves the grid's current items untouched.
		if (!ListUtils.isEmpty(dataList)) {
			int size = dataList.size();
			for (int index = 0; index < size; index++) {
				String desc = "";
				int resId = 0;
				switch (dataList.get(index)) {
					case "party_main_jobManage":
						desc = "任务管理";
						resId = R.mipmap.ic_dj_rwgl;
						break;
					case "party_main_orgLive":
						desc = "组织生活";
						resId = R.mipmap.ic_dj_zzsh;
						break;
					case "party_main_studyCenter":
						desc = "两学一做";
						resId = R.mipmap.ic_dj_xxzx;
						break;
					case "party_main_news":
						desc = "党建要闻";
						resId = R.mipmap.ic_dj_djyw;
						break;
					case "party_main_meeting":
						desc = "三会一课";
						resId = R.mipmap.ic_dj_wdhy;
						break;
					case "party_main_thinkReport":
						desc = "思想汇报";
						resId = R.mipmap.ic_dj_sxbg;
						break;
					case "party_main_deve":
						desc = "党员发展";
						resId = R.mipmap.ic_dj_dyfz;
						break;
					case "party_main_pay":
						desc = "党费缴纳";
						resId = R.mipmap.ic_dj_dfjn;
						break;
				}
				// Keys not listed in the switch keep an empty label and are dropped. The grid
				// therefore keeps the server's order for known keys only: [party_main_news,
				// unknown, party_main_pay] yields two tiles.
				if (!desc.isEmpty()) {
					Action action = new Action();
					action.setTag(dataList.get(index));
					action.setName(desc);
					action.setResId(resId);
					renderData.add(action);
				}
			}
			actionAdapter.setItems(renderData);
		}
	}

	private void loadPage(int pageIndex) {
		// Clears the presenter's key and sets its page before start(41). onError's 41 branch
		// depends on that request code.
		getPresenter().key = "";
		getPresenter().pageIndex = pageIndex;
		getPresenter().start(41);
	}

	@Override
	public void onInvalidateView(Object requestFrom, Object requestCode) {

	}

	@Override
	public void onItemClick(int subViewId, Object data, int position, View view) {
		// Only clicks reported with sub-view id 1001 are handled. Action tiles route by the tag
		// that bindAccessData copied from the same keys.
		if (subViewId == 1001) {
			if (data instanceof Action) {
				switch (((Action) data).getTag()) {
					case "party_main_jobManage":
						navigator.toConferenceMainPage(this);
						break;
					case "party_main_orgLive":
						navigator.toZzshMainPage(this);
						break;
					case "party_main_studyCenter":
						navigator.toCourseMainPage(this);
						break;
					case "party_main_news":
						navigator.toNewsMainPage(this);
						break;
					case "party_main_meeting":
						navigator.toMeetingMainPage(this);
						break;
					case "party_main_thinkReport":
						navigator.toThinkingMainPagePage(this);
						break;
					case "party_main_deve":
						navigator.toDyfzMainPage(this);
						break;
					case "party_main_pay":
						// The payment tile only shows a toast and opens no page.
						Toast.makeText(this, "正在开发中..", Toast.LENGTH_SHORT).show();
						break;
					default:
						break;
				}
			} else {
				// Anything that is not an Action is cast to News, which is the other item type
				// bound in setUpAdapter.
				News news = (News) data;
				navigator.toDjNewsDetail(this, news);
			}
		}
	}
}
