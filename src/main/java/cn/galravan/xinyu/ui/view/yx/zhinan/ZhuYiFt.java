/*
 * Shows the guide's precautions as a paged list that loads on pull to refresh and on load more.
 * Each load goes through loadPage, which sets the presenter's page and then starts its request.
 * The reply lands in onInvalidateListAndMore, and a failure lands in onError. pageIndex is the
 * next page to fetch and is raised only when a page arrives, so a failed page is retried as the
 * same page.
 */
package cn.galravan.xinyu.ui.view.yx.zhinan;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;
import cn.galravan.xinyu.ui.adapter.yx.ZhuYiBeanIV;
import cn.galravan.xinyu.ui.presenter.YxPresenter;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 注意事项: the guide's list of precautions (request 15); one opens its detail.
 */
@RequiresPresenter(YxPresenter.class)
public class ZhuYiFt extends LazyFragment<YxPresenter>
		implements ItemClickListener<ViewBean>, XCallBackPlus<Yx_DataPattern> {
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	/**
	 * Created in setUpAdapter; holds every page fetched since the last refresh.
	 */
	RecyclerMultiAdapter adapter;
	/**
	 * Next page to fetch; a refresh resets it to 1, and each page that arrives adds one.
	 */
	int pageIndex;

	private void loadPage(int pageIndex) {
		// The page is set on the presenter first, since start(15) carries no page of its own.
		getPresenter().pageIndex = pageIndex;
		getPresenter().start(15);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_state_list_5;
	}

	@Override
	protected void setUpAdapter() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = AdapterBuilder.builder()
				.register(ViewBean.class, ZhuYiBeanIV.class)
				.setItemClickListener(this)
				.attach(recyclerView);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Load more is switched on again, and paging restarts at page 1.
				refreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Uses the current pageIndex: with page 1 loaded, this asks for page 2.
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void lazyLoad() {
		// Nothing loads until the fragment is prepared and visible and canLoadData, given the
		// state view and adapter, allows it.
		if (isPrepared && isVisible && canLoadData(mMultiStateView, adapter)) {
			onLoadingTask();
		}
	}

	@Override
	protected void onLoadingTask() {
		// The first load is handed to the refresh layout rather than started by loadPage here.
		refreshLayout.autoRefresh();
	}

	@Override
	public void onItemClick(int position, ViewBean bean, int code, View view) {
		// The id is sent as text with TYPE_2, the type this list's items open with; XuZhiFt uses
		// TYPE_1.
		startActivity(ZhiNanDetailPage.newIntent(getContext(), String.valueOf(bean.getId()),
				ZhiNanDetailPage.ContentType.TYPE_2));
	}

	@Override
	public void onError(Throwable e, int code) {
		// The page given is the one that failed, because pageIndex has not moved.
		resultErrorHelper.handler(getContext(), mMultiStateView, refreshLayout, pageIndex, e);
	}

	@Override
	public void onInvalidateListAndMore(Yx_DataPattern data, int code, int page) {
		List<ViewBean> list = (List<ViewBean>) data.getData();
		// Page 1 replaces the items, ends the refresh and shows the content state; other pages are
		// appended and end the load more.
		if (page == 1) {
			adapter.setItems(list);
			refreshLayout.finishRefresh();
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(list);
			refreshLayout.finishRefreshLoadMore();
		}
		// Raised after every page that arrives, so the next load more asks for the page after this
		// one.
		pageIndex++;
	}

	/**
	 * Replies only come through onInvalidateListAndMore, so this method and onInvalidateView are
	 * empty.
	 */
	@Override
	public void onInvalidateUI(Yx_DataPattern data, int code) {
	}

	@Override
	public void onInvalidateView(Object o, Object o2) {
	}
}
