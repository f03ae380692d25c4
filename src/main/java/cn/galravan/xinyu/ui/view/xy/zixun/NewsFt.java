/*
 * Shows one paged list of news items inside a tab, with the list type taken from the fragment
 * arguments. Loading starts lazily, only once the fragment is prepared and visible, and goes
 * through the refresh layout, whose refresh callback resets page to 1 and asks the presenter for
 * that page. Each page that arrives in onInvalidateListAndMore either replaces the list when it is
 * page 1 or is appended, and page is then advanced so the next load-more asks for the following
 * page. Tapping an item of view type 1001 opens the detail page with that item's id.
 */
package cn.galravan.xinyu.ui.view.xy.zixun;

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
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.BaseValue;
import cn.galravan.xinyu.ui.adapter.xy.NewsIV;
import cn.galravan.xinyu.ui.view.xy.xiaoyouhui.XiaoYouHuiPage;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class NewsFt extends LazyFragment<YxPresenter>
        implements ItemClickListener<BaseValue>,
        XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;

    // 新闻、公告
    int type;
    /**
     * Next page to request: set to 1 on refresh and raised by one after each delivered page, so it
     * holds 2 once the first page has arrived.
     */
    int page;
    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_5;
    }

    @Override
    protected void initView() {
        // Read once here and copied onto the presenter in every list request; Bundle.getInt yields
        // 0 when the key is absent.
        type = getArguments().getInt(XiaoYouHuiPage.TYPE_KEY);
    }

    @Override
    protected void lazyLoad() {
        // Nothing is requested until the fragment is both prepared and visible.
        if (!isPrepared || !isVisible) return;
        // When canLoadData returns false, only the adapter's current item count is logged and no
        // request is made.
        if (!canLoadData(mMultiStateView, adapter)) {
            Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
            return;
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    public void onError(Throwable error, int code) {
        resultErrorHelper.handler(getContext(), mMultiStateView, refreshLayout, page, error);
    }

    @Override
    protected void onLoadingTask() {
        // Loading is routed through the refresh layout's auto-refresh rather than a direct
        // request, leaving the page reset to the refresh callback.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = AdapterBuilder.create().bind(BaseValue.class, NewsIV.class).setItemClickListener(this).into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Each refresh re-enables load-more and restarts from page 1, since the existing
                // items will be replaced.
                refreshLayout.setLoadMore(true);
                page = 1;
                requestList(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the counter as already advanced by the last delivered page, for example 3
                // after pages 1 and 2 have arrived.
                requestList(page);
            }
        });
    }

    private void requestList(int page) {
        // Every field the list request reads is set before start, so values left on this presenter
        // from an earlier request do not carry over.
        getPresenter().id = "-1";
        getPresenter().keyword = "";
        getPresenter().state = -1;
        getPresenter().pageNum = page;
        getPresenter().type = type;
        // request code of the news list
        getPresenter().start(59);
    }

    @Override
    public void onItemClick(int viewType, BaseValue data, int position, View clickView) {
        // Only view type 1001 navigates; clicks from any other view type are ignored.
        if (viewType == 1001) {
            navigator.toXyNewsDetailPage(getContext(), data.getId());
        }
    }

    @Override
    public void onInvalidateView(Object view, Object data) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int code) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int totalPage, int currentPage) {
        // Unchecked cast: the list request must deliver a List of BaseValue.
        List<BaseValue> values = (List<BaseValue>) data.getData();
        // Page 1 replaces the items and ends the refresh and loading state; later pages are
        // appended and only end the load-more.
        if (currentPage == 1) {
            adapter.setItems(values);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(values);
            refreshLayout.finishLoadMore();
        }
        // Advanced after every delivered page, replaced or appended, so a refresh followed by one
        // load-more requests page 1 and then page 2.
        page++;
    }
}
