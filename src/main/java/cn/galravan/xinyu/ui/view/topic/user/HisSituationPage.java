/*
 * Lists one user's posts, selected by the user id and name from the launching intent, in a
 * pull-to-refresh RecyclerView. FeedPresenter loads the first page or the next page and answers
 * through XCallBack2Paging. handleSituationPage either replaces or appends the adapter data and
 * stores the time cursor for the next page. Item views report taps through onViewEvent, which
 * opens details, shares, or sends a like toggle. The presenter's answer to a like arrives in
 * onInvalidateView, which flips the remembered post's like state and count locally.
 */
package cn.galravan.xinyu.ui.view.topic.user;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.builder.ViewTypeSelector;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ItemBinder;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.smartadapters.views.ItemView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.ViewUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.FeedPresenter;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ShortVideoItem;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.SituationHeaderContentIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * @ClassName HisSituationPage
 * @Description 他的动态
 */
@RequiresPresenter(value = FeedPresenter.class)
public class HisSituationPage extends BaseActivity<FeedPresenter>
		implements ItemEventListener, XCallBack2Paging {

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout mRefresh;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	String userName;
	String userId;

	/**
	 * Multi-view adapter built in initView; every later data change goes through it.
	 */
	RecyclerMultiAdapter adapter;
	/**
	 * Adapter position of the post whose like request is in flight; read back in onInvalidateView.
	 */
	int clickedPosition;
	/**
	 * Time cursor from the latest page response; loadMore sends it to fetch the page after it.
	 */
	String lastTime;

	/**
	 * Post whose like toggle is pending. onInvalidateView changes this object and writes it back
	 * to the adapter.
	 */
	Situation selectedSituation;

	@Override
	public void onInvalidateListAndMore(Object data, String option, int page) {
		handleSituationPage((DataPattern) data, option, page);
	}

	@Override
	public void onInvalidateUI(Object data, String option) {
		handleSituationUpdate((DataPattern) data, option);
	}

	@Override
	public void onViewEvent(int action, Object data, int position, View currentView) {
		// The cast assumes every item in this list is a Situation.
		handleSituationAction(action, (Situation) data, position, currentView);
	}

	/**
	 * The "user_id" and "user_name" extra keys must match what getIntentData reads.
	 */
	public static Intent newIntent(Context context, String userId, String userName) {
		Intent intent = new Intent(context, HisSituationPage.class);
		intent.putExtra("user_id", userId);
		intent.putExtra("user_name", userName);
		return intent;
	}

	@Override
	protected void getIntentData() {
		userId = getIntent().getStringExtra("user_id");
		userName = getIntent().getStringExtra("user_name");
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_live;
	}

	@Override
	protected CharSequence getTitleName() {
		return userName + " 的动态";
	}

	@Override
	protected void initView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Adds an 8-unit gap between items; the decoration converts the value for this context.
		mRecyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));

		adapter = SmartAdapter
				.create()
				.withContext(this)
				.map(Situation.class, SituationHeaderContentIV.class)
				.map(Situation.class, ShortVideoItem.class)
				.selector(new ViewTypeSelector() {
					@Override
					public Class<? extends ItemView> selectViewType(@NonNull Object item, int position,
																	@NonNull ItemBinder itemBinder) {
						Situation situationEntity = (Situation) item;
						// Posts of type "image" use the header-content view and "video" posts use
						// the short-video view; any other type falls back to the library's default
						// choice.
						return situationEntity.getType().equals("image") ?
								SituationHeaderContentIV.class : situationEntity.getType().equals("video") ?
								ShortVideoItem.class : super.selectViewType(item, position, itemBinder);
					}

					@Override
					public boolean isEnabled() {
						return true;
					}
				})
				.into(mRecyclerView);
		// Stays in the loading state until the first page arrives or onError changes it.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}


	@Override
	protected void setUpListener() {
		mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Pull-down reloads from the first page, and handleSituationPage then replaces the
				// whole list.
				onLoadingTask();
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Pull-up asks for the page after lastTime, which handleSituationPage then
				// appends.
				getPresenter().loadMore("situation_his", userId, lastTime);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadFirstPage("situation_his", userId);
	}

	public void handleSituationAction(int action, Situation data, int position, View currentView) {
		List<Attas> multiData;
		switch (action) {
			// open details
			case 1001:
				multiData = data.getAttas();
				navigator.navigateToSituationDetails(this, "situation_his",
						position, data, "", multiData);
				break;
			// like / unlike
			case 1004:
				// Rapid repeat taps are dropped, so only one like request at a time updates
				// clickedPosition and selectedSituation.
				if (!ViewUtils.isFastClick(this)) {
					clickedPosition = position;
					selectedSituation = data;
					getPresenter().vote(data.getId());
				}
				break;
			// share
			case 1008:
				ShareHelper.shareCampusCircle(this,
						data.getContent(),
						data.getNick(),
						data.getId());
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {
		// The extra must be a String; only "vote" changes the post.
		switch ((String) extra) {
			case "vote":
				// Flips the like locally. With liked 1 and likeCnt "5", the post becomes liked 0
				// with "4"; with liked 0 it becomes 1 with "6". The count is stored as a string,
				// so it is parsed and rewritten.
				if (selectedSituation.getLiked() > 0L) {
					selectedSituation.setLiked(0L);
					selectedSituation.setLikeCnt(String.valueOf(Integer.valueOf(
							selectedSituation.getLikeCnt()) - 1));
				} else {
					selectedSituation.setLiked(1L);
					selectedSituation.setLikeCnt(String.valueOf(Integer.valueOf(
							selectedSituation.getLikeCnt()) + 1));
				}
				break;
		}
		// Writes the post back for every extra, then redraws the whole list.
		adapter.updateItem(clickedPosition, selectedSituation);
		adapter.notifyDataSetChanged();
	}

	public void handleSituationPage(DataPattern<List<Situation>> data, String option, int page) {
		// The cursor is saved before the page check, so both a refresh and a load-more move it
		// forward.
		lastTime = data.getTime();
		// Page 1 replaces the list, which also drops items from earlier pages; any other page is
		// appended.
		if (page == 1) {
			adapter.setData(data.getData());
		} else {
			adapter.addData(data.getData());
		}
		// Both spinners are stopped whichever gesture started the request.
		mRefresh.finishRefresh();
		mRefresh.finishRefreshLoadMore();

		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	public void handleSituationUpdate(DataPattern data, String option) {
	}

	@Override
	public void onError(Throwable e, int page) {
		// Hands over the state view and refresh layout so the helper can show the error state and
		// stop the spinners for this page.
		resultErrorHelper.handler(this,
				mMultiStateView, mRefresh, page, e);
	}
}
