/*
 * Shows the videos of one skill action in a paged, pull-to-refresh list, with a two-column grid of
 * sub-categories in a menu that can be opened and closed. Each load copies the current skill id,
 * the last response's time and the page number into the presenter, then calls start(3). Results
 * come back through onInvalidateListAndMore. There, callBackMore == 1 replaces both lists, and any
 * other value appends videos. The fields skillAction (whose id a category pick overwrites), time
 * and page are shared by the load, refresh and item-click paths.
 */
package cn.galravan.xinyu.ui.view.skillup;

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

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.AnimatorUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.presenter.impl.SkillUpPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.SkillAction;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.ui.adapter.skillup.itemview.SkClassifyIV;
import cn.galravan.xinyu.ui.adapter.skillup.itemview.SkVideoIV;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SkillUpPresenter.class)
public class SkillUpTwoPage
		extends BaseActivity<SkillUpPresenter>
		implements XCallBackPlus<SlxyDataPattern<SkillData>>, ItemClickListener {

	/**
	 * Intent extra key under which newIntent stores the skill action and getIntentData reads it
	 * back.
	 */
	private static final String EXTRA_SKILL_ACTION =
			SkillUpTwoPage.class.getSimpleName() + ".Object";


	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.rv_sort)
	RecyclerView mRvSort;
	@BindView(R.id.rl_menu_root)
	RelativeLayout mRlMenu;
	@BindView(R.id.sdv_icon)
	SimpleDraweeView mSdvIcon;
	@BindView(R.id.menu_title)
	TextView mMenuTitle;
	@BindView(R.id.tv_menu_value)
	TextView mMenuValue;


	@BindDrawable(R.drawable.ic_down)
	Drawable iconDown;
	@BindDrawable(R.drawable.ic_up)
	Drawable iconUp;


	RecyclerMultiAdapter videoAdapter;
	RecyclerMultiAdapter classifyAdapter;

	SkillAction skillAction;
	/**
	 * Holds only the id of the skill this page was opened with, because skillAction's id is
	 * overwritten when a category is picked.
	 */
	SkillAction allState;
	/**
	 * Taken from each response and sent with the next request; null until the first response
	 * arrives.
	 */
	String time;
	/**
	 * Next page to request, starting at 1.
	 */
	int page;

	/**
	 * Picks the arrow and label from the menu's visibility as it is before
	 * AnimatorUtils.roundAnimator is called, so a visible menu gets the down arrow and the sort
	 * label.
	 */
	private void toggleMenu() {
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
	protected void getIntentData() {
		// The page must be started through newIntent; without the extra, the following lines fail
		// on a null skillAction.
		skillAction = getIntent().getParcelableExtra(EXTRA_SKILL_ACTION);
		allState = new SkillAction();
		allState.setId(skillAction.getId());
	}

	@Override
	protected CharSequence getTitleName() {
		return skillAction.getName();
	}

	@Override
	protected void initView() {
		// Both adapters report clicks to this activity, and onItemClick tells them apart by the
		// int code it receives.
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		videoAdapter = AdapterBuilder.create()
				.map(SkillVideo.class, SkVideoIV.class)
				.listener(this)
				.into(mRecyclerView);

		mRvSort.setLayoutManager(new GridLayoutManager(this, 2));
		mRvSort.addItemDecoration(new PicsItemDecoration(this, 2, 2));
		classifyAdapter = AdapterBuilder.create()
				.map(SkillAction.class, SkClassifyIV.class)
				.listener(this)
				.into(mRvSort);

		mMenuTitle.setText("全部");
		mMenuValue.setText(getString(R.string.more_sort));

		FrescoLoader.with(mSdvIcon).load(skillAction.getIcon());

		// Stays in the loading state until the first response, or until onError swaps the state.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onBackPressed() {
		// Back closes an open category menu first and finishes the page only when the menu is not
		// visible.
		if (mRlMenu.getVisibility() == View.VISIBLE)
			toggleMenu();
		else
			finish();
	}

	@Override
	public void onError(Throwable e, int newState) {
		resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, newState, e);
	}

	@Override
	protected void onLoadingTask() {
		// Always restarts from page 1, whether called for the first load or by the error-view
		// retry.
		page = 1;
		loadData(page);
	}


	@Override
	protected void setUpListener() {
		mRlMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleMenu();
			}
		});

		mMenuValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleMenu();
			}
		});

		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more is switched on again here because an empty page switches it off in
				// onInvalidateListAndMore.
				mRefreshLayout.setLoadMore(true);
				page = 1;
				loadData(page);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Requests the page counter as it stands, which the previous response has already
				// moved on; after page 1 loads, this asks for page 2.
				loadData(page);
			}
		});

		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
				.setOnClickListener(view -> {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				});
	}

	public static Intent newIntent(Context context, SkillAction skillAction) {
		Intent intent = new Intent(context, SkillUpTwoPage.class);
		intent.putExtra(EXTRA_SKILL_ACTION, skillAction);

		return intent;
	}

	/**
	 * The presenter fields must be set before start(3), since the presenter reads them for the
	 * request; for example, a first load sends the current id, a null time and page 1.
	 */
	private void loadData(int page) {
		getPresenter().skillId = skillAction.getId();
		getPresenter().time = time;
		getPresenter().page = page;
		getPresenter().start(3);
	}

	@Override
	public void onItemClick(int baseRecyclerViewAdapter, Object model, int position, View view) {
		// Code 1001 carries a SkillVideo and opens its detail page; code 1002 carries a
		// SkillAction from the category grid.
		switch (baseRecyclerViewAdapter) {
			case 1001:
				SkillVideo skillVideo = (SkillVideo) model;
				navigator.toNewSkillDetailPage(this, skillVideo);
				break;
			case 1002:
				SkillAction skillActionState = (SkillAction) model;
				// Overwrites the page's skill id, so this refresh and every later load use the
				// picked category until another is picked.
				skillAction.setId(skillActionState.getId());
				mRefreshLayout.autoRefresh();
				mMenuTitle.setText(skillActionState.getName());
				toggleMenu();
				break;
		}
	}

	/**
	 * Not used by this page; it is left empty on purpose.
	 */
	@Override
	public void onInvalidateView(Object model, Object callBackValue) {

	}

	/**
	 * Not used by this page; results arrive through onInvalidateListAndMore instead.
	 */
	@Override
	public void onInvalidateUI(SlxyDataPattern<SkillData> model, int callBackValue) {

	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern<SkillData> model,
										int callBackValue, int callBackMore) {
		time = model.getTime();
		SkillData data = model.getData();
		// For example, if the first load returns categories [A, B], the grid becomes [全部 (original
		// id), A, B] and the video list is replaced outright.
		if (callBackMore == 1) {//第一次加载
			if (data.getClassies() != null) {
				SkillAction firstState = new SkillAction();
				firstState.setId(allState.getId());
				firstState.setName("全部");
				List<SkillAction> states = data.getClassies();
				// Puts an "all" entry at index 0 that carries the original skill id, so picking it
				// reloads the full list of the skill this page was opened with. This changes the
				// list returned by the model in place.
				states.add(0, firstState);
				classifyAdapter.setItems(states);
			}
			videoAdapter.setItems(data.getVideos());

			mRefreshLayout.finishRefresh();
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			// An empty later page turns off load-more and shows a no-data notice; a non-empty one
			// is appended, and both paths end the load-more spinner.
			if (ListUtils.isEmpty(data.getVideos())) {
				mRefreshLayout.setLoadMore(false);
				showInfo(R.string.common_no_data);
			} else
				videoAdapter.addItems(data.getVideos());
			mRefreshLayout.finishRefreshLoadMore();
		}
		// Moves the next page to request on by one, so a first load after page 1 moves on to
		// page 2, ready for the next load-more.
		page++;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.skillup_list_page;
	}
}
