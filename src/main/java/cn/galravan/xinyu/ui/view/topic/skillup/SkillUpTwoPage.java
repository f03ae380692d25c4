/*
 * Second-level skill category page. It lists the category's videos with pull-to-refresh and
 * load-more, and above them a collapsible two-column grid of subcategories that begins with a "全部"
 * entry. It is started through newIntent with a SkillAction, which supplies the title, icon and
 * request id. Picking a subcategory writes that id into action and triggers a refresh, so later
 * page requests use the new id. handleListData rebuilds the grid and the list on page 1 and
 * appends videos on later pages. It tracks the next page and the last time value between calls.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.AnimatorUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillAction;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.ui.presenter.SkillPresenter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.SkClassifyIV;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.SkVideoIV;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:
 * 技能分类的二级页面。
 */
@RequiresPresenter( SkillPresenter.class )
public class SkillUpTwoPage extends BaseActivity<SkillPresenter> implements
		ViewEventListener,
		XCallBack2Paging {

	/**
	 * Intent extra key shared by newIntent and getIntentData.
	 */
	private static final String EXTRA_ACTION = SkillUpTwoPage.class.getSimpleName() + ".Object";

	@BindView(R.id.rv_sort)
	RecyclerView mRvSort;
	@BindView(R.id.rl_menu)
	RelativeLayout mRlMenu;
	@BindView(R.id.sdv_icon)
	SimpleDraweeView mSdvIcon;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.rv_list)
	RecyclerView mRecyclerView;
	@BindView(R.id.tv_menu_title)
	TextView mMenuTitle;
	@BindView(R.id.tv_menu_action)
	TextView mMenuValue;

	/**
	 * The menu label shows iconUp while the menu is open and iconDown while it is closed;
	 * toggleMenu swaps them.
	 */
	@BindDrawable(R.drawable.skillup_icon_up)
	Drawable iconUp;

	@BindDrawable(R.drawable.skillup_icon_down)
	Drawable iconDown;

	/**
	 * Read from the intent. Its id is overwritten when a subcategory is picked, while its name
	 * stays the page title.
	 */
	SkillAction action;
	/**
	 * Time value of the latest response, stored as received, null included, and sent with
	 * next-page requests.
	 */
	String lastTime;
	/**
	 * Next page to request; set only by handleListData, to the page after the one that arrived.
	 */
	int page;
	/**
	 * Built once, on the first page-1 response that has classies, and then reused. Later reloads
	 * therefore keep the id the page started with.
	 */
	SkillAction allAction;

	RecyclerMultiAdapter videoAdapter;
	RecyclerMultiAdapter classifyAdapter;

	@Override
	public void onInvalidateListAndMore(Object pattern, String action, int page) {
		handleListData(( DataPattern<SkillData> ) pattern, action, page);
	}

	@Override
	public void onInvalidateUI(Object pattern, String action) {
		handleUiData(( DataPattern<SkillData> ) pattern, action);
	}

	@Override
	protected CharSequence getTitleName() {
		return action.getName();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.skillup_list_page;
	}

	public static Intent newIntent(Context context, SkillAction action) {
		Intent intent = new Intent(context, SkillUpTwoPage.class);
		intent.putExtra(EXTRA_ACTION, action);
		return intent;
	}

	@Override
	protected void getIntentData() {
		action = getIntent().getParcelableExtra(EXTRA_ACTION);
	}

	@Override
	protected void initView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.addItemDecoration(new SpacesID_1_0(this, 3.0F));
		videoAdapter = SmartAdapter.empty()
				.map(SkillVideo.class, SkVideoIV.class)
				.listener(this)
				.into(mRecyclerView);

		// The subcategory grid has two columns.
		mRvSort.setLayoutManager(new GridLayoutManager(this, 2));
		mRvSort.addItemDecoration(new PicsItemDecoration(this, 2, 2));
		classifyAdapter = SmartAdapter.empty()
				.map(SkillAction.class, SkClassifyIV.class)
				.listener(this)
				.into(mRvSort);

		// The menu title starts on "全部", matching the first grid entry.
		mMenuTitle.setText("全部");
		mMenuValue.setText(getString(R.string.more_sort));

		FrescoLoader.with(mSdvIcon).load(action.getIcon());
		// The page stays in the loading state until handleListData shows page 1.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		// The menu area and its label both open and close the menu.
		mRlMenu.setOnClickListener(v -> toggleMenu());
		mMenuValue.setOnClickListener(v -> toggleMenu());

		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Refresh turns load-more back on, since an empty page turns it off, and then
				// reloads page 1 for the current id.
				mRefreshLayout.setLoadMore(true);
				loadFirstPage();
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				loadPage();
			}
		});

		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
				.setOnClickListener(v -> {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				});
	}

	private void toggleMenu() {
		// The label is chosen from the visibility before the animation call. A visible menu gets
		// the down icon and the more_sort text; a hidden one gets the up icon and more_up.
		if (mRlMenu.getVisibility() == View.VISIBLE) {
			mMenuValue.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDown, null);
			mMenuValue.setText(getString(R.string.more_sort));
		} else {
			mMenuValue.setCompoundDrawablesWithIntrinsicBounds(null, null, iconUp, null);
			mMenuValue.setText(getString(R.string.more_up));
		}
		AnimatorUtils.roundAnimator(this, mRlMenu, false, null);
	}

	@Override
	protected void onLoadingTask() {
		loadFirstPage();
	}

	private void loadFirstPage() {
		// Requests are sent under "classify" with the current action id and a null query.
		getPresenter().loadFirstPage(
				"classify",
				action.getId(), null);
	}

	private void loadPage() {
		// The next-page request sends the stored page and lastTime with the current id.
		getPresenter().loadNextPage(
				"classify",
				action.getId(), page,
				lastTime, null);
	}

	@Override
	public void onViewEvent(int eventType, Object data, int position, View view) {
		switch (eventType) {
		// Event 1001 opens the detail page for the video with mode 0.
		case 1001:
			SkillVideo video = ( SkillVideo ) data;
			navigator.toSkillDetailPage(this, video, 0);
			break;
		// Event 1002 copies only the picked id into action, so the title is unchanged. autoRefresh
		// then reloads page 1 with that id, the menu title shows the pick, and toggleMenu runs for
		// the grid that was just tapped.
		case 1002:
			SkillAction action = ( SkillAction ) data;
			this.action.setId(action.getId());
			mRefreshLayout.autoRefresh();
			mMenuTitle.setText(action.getName());
			toggleMenu();
			break;
		}
	}

	@Override
	public void onInvalidateView(Object pattern, Object action) {

	}

	/**
	 * On page 1 the grid is replaced by the response's classies with "全部" added at index 0, and
	 * the videos replace the list. On later pages the videos are appended, or an empty page turns
	 * load-more off and shows a no-data message. page becomes one past the page that arrived.
	 */
	public void handleListData(DataPattern<SkillData> pattern, String action, int page) {
		lastTime = pattern.getTime();
		SkillData d = pattern.getData();
		if (page == 1) {
			// "全部" is put at index 0 with the action id of the first load. Choosing it reloads that id.
			if (d.getClassies() != null) {
				/* 在分类列表前插入“全部” */
				if (allAction == null) {
					allAction = new SkillAction();
					allAction.setId(this.action.getId());
					allAction.setName("全部");
				}
				List<SkillAction> classies = d.getClassies();
				// The entry is inserted into the response's own list, which the grid adapter then
				// gets.
				classies.add(0, allAction);
				classifyAdapter.setItems(classies);
			}
			videoAdapter.setItems(d.getVideos());
			mRefreshLayout.finishRefresh();
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			if (ListUtils.isEmpty(d.getVideos())) {
				mRefreshLayout.setLoadMore(false);
				showInfo(R.string.common_no_data);
			} else {
				videoAdapter.addItems(d.getVideos());
			}
			// The load-more spinner ends whether or not the page had videos.
			mRefreshLayout.finishRefreshLoadMore();
		}
		this.page = page + 1;
	}

	public void handleUiData(DataPattern<SkillData> pattern, String action) {

	}

	@Override
	public void onError(Throwable e, int type) {
		// Every error goes to resultErrorHelper with the state view and refresh layout.
		resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, type, e);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open menu. Otherwise finish() closes the page directly.
		if (mRlMenu.getVisibility() == View.VISIBLE) {
			toggleMenu();
		} else {
			finish();
		}
	}
}
