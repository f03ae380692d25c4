/*
 * Activity that shows the user's own rank and score above a list of ranking entries. The
 * presenter's loadRank runs from onLoadingTask, which pull-to-refresh also calls. The result comes
 * back in onInvalidateUI, which fills the two text views and hands the entries to the adapter.
 * Errors go to the shared handler together with the state view and the refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Rank;
import cn.galravan.xinyu.model.entity.element.Rank4My;
import cn.galravan.xinyu.model.entity.element2list.RankData;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;
import cn.galravan.xinyu.ui.view.adapter.education.itemview.EduScoreIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QueryPresenter.class)
public class EduMyScoresPage extends BaseActivity<QueryPresenter> implements XCallBack2Paging {
	@BindView(R.id.rl_my_edu_score)
	TextView myScore;
	@BindView(R.id.my_rank)
	TextView myRank;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refresh;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	/**
	 * Maps each Rank item to an EduScoreIV row; built once in initView and given fresh items on
	 * every result.
	 */
	RecyclerMultiAdapter scoreAdapter;

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.my_scores);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.edu_scores;
	}

	@Override
	protected void initView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
		scoreAdapter = SmartAdapter.empty()
				.map(Rank.class, EduScoreIV.class)
				.into(recyclerView);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setHasFixedSize(false);

		refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(final MaterialRefreshLayout refreshLayout) {
				onLoadingTask();
			}

			@Override
			public void onRefreshLoadMore(final MaterialRefreshLayout refreshLayout) {
			}
		});
		// Only pull-down refresh is used; load-more is switched off, which matches the empty
		// onRefreshLoadMore above.
		refresh.setLoadMore(false);
		// loading state until the first result arrives
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadRank();
	}

	@Override
	public void onInvalidateUI(Object result, String fromWhere) {
		// fromWhere is not checked, so the cast relies on loadRank being the only request. The
		// state view switches to content and the spinner stops before any data is read.
		DataPattern<RankData> entity = (DataPattern<RankData>) result;
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		refresh.finishRefresh();

		// The user's own entry supplies the rank and the score, each turned into text with
		// String.valueOf.
		Rank4My rankData = entity.getData()
				.getMy();
		myRank.setText(String.valueOf(rankData.getRank()));
		myScore.setText(String.valueOf(rankData.getScore()));

		List<Rank> data = entity.getData()
				.getRank();
		// The whole ranking list comes in one result; there is no paging.
		scoreAdapter.setItems(data);

	}

	@Override
	public void onInvalidateView(Object entity, Object showWhere) {

	}

	@Override
	public void onInvalidateListAndMore(Object entity, String showWhere, int more) {

	}

	/**
	 * Unlike the other pages here, this one hands its state view and refresh layout to the shared
	 * handler along with the error.
	 */
	@Override
	public void onError(Throwable e, int showWhere) {
		resultErrorHelper.handler(this, multiStateView, refresh, showWhere, e);
	}
}
