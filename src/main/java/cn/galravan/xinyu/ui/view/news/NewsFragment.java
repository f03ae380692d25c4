/*
 * Shows one news type as a paged list inside a state view: loading until the first page arrives,
 * then content or empty. Every load, whether first, refresh or more, goes through loadPage to the
 * presenter's searchNews with the type id read from the arguments. Answers come back to
 * onInvalidateListAndMore with their page number, and page holds the last one delivered. Page 1
 * replaces the items and any other page appends them.
 */
package cn.galravan.xinyu.ui.view.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;
import cn.galravan.xinyu.ui.view.adapter.newmainpage.itemview.NewsDefaultIV;
import cn.galravan.xinyu.ui.view.topic.news.NewsMainPage;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The news of one type (its argument NewsMainPage.typeExtraKey), a page of the find tab: paged,
 * pulled down to refresh; a news item opens its page.
 */
@RequiresPresenter(NewsPresenter.class)
public class NewsFragment extends LazyFragment<NewsPresenter>
        implements XCallBack2Paging, ItemEventListener {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;
    /**
     * Read from the arguments in initVariables; every search uses it.
     */
    String typeId;
    /**
     * The last page received, not requested; it stays 0 until the first answer.
     */
    int page;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_refresh_list;
    }

    @Override
    public void initVariables(Bundle arguments) {
        typeId = arguments.getString(NewsMainPage.typeExtraKey);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = SmartAdapter.empty()
                .map(News.class, NewsDefaultIV.class)
                .listener(this)
                .into(mRvContent);
        // Enables pulling up to load more, alongside pull-down refresh.
        mRefreshLayout.setLoadMore(true);
        // Starts in the loading state; here only the first page's answer moves it to content or
        // empty.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh always starts again from page 1, and its answer replaces the list.
                loadPage(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // With page 3 shown this asks for page 4; page advances only when that answer
                // arrives, so a failed load-more asks for the same page again.
                loadPage(page + 1);
            }
        });
        // Tapping the error view shows loading again and reloads from page 1.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadPage(1);
        });
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view is prepared, the fragment is visible and canLoadData allows it;
        // these flags come from LazyFragment.
        if (isPrepared && isVisible && canLoadData()) {
            onLoadingTask();
        }
    }

    @Override
    protected void onLoadingTask() {
        loadPage(1);
    }

    private void loadPage(int pageNo) {
        // Only the type and the page vary; the three other arguments are always empty strings.
        getPresenter().searchNews(typeId, "", pageNo, "", "");
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageNo) {
        // Cast without a check: data must be a DataPattern wrapping a list of News.
        List<News> news = ((DataPattern<List<News>>) data).getData();
        // Recorded before display, so the next load-more counts on from this page.
        page = pageNo;
        isLoaded = true;
        // Page 1 picks the state from the new count, so 0 items shows the empty view. Later pages
        // only append and end the load-more animation, leaving the state as it is.
        if (pageNo == 1) {
            adapter.setItems(news);
            mRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(adapter.getItemCount() == 0
                    ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(news);
            mRefreshLayout.finishRefreshLoadMore();
        }
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // Only action 1001 opens the tapped item's detail page; other actions are ignored.
        if (actionId == 1001) {
            navigator.toNewsDetail(getContext(), (News) item);
        }
    }

    /**
     * Left empty, because this list takes its answers only as pages.
     */
    @Override
    public void onInvalidateUI(Object data, String tag) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // The state view, the refresh layout and the request flag all go to the shared error
        // helper.
        resultErrorHelper.handler(getContext(), mMultiStateView, mRefreshLayout, flag, throwable);
    }
}
