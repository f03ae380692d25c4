/*
 * Shows one subject's news as a paged list inside a tab. The subject id comes from the fragment
 * arguments, and the adapter maps TopNews rows to TopNewsIV. lazyLoad starts the first request
 * only when the fragment is both prepared and visible. Every request goes through loadPage with
 * the page counter. Results come back in onInvalidateUI, where page 1 replaces the items and any
 * other page appends them, and then the counter advances.
 */
package cn.galravan.xinyu.ui.view.topic.topnews;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.topnews.TopNews;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;
import cn.galravan.xinyu.ui.view.adapter.topnews.TopNewsIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AccountPresenter.class)
public class TopNewsListFt extends LazyFragment<AccountPresenter>
        implements ItemClickListener<TopNews>, XCallBack2Paging {
    /**
     * Argument key for the subject id, which is passed to the presenter as schoolCode.
     */
    public static final String KEY_TYPE_ID = TopNewsListFt.class.getSimpleName()
            + ".TypeID";
    /**
     * Argument key for an int; getInt returns 0 when the key is absent.
     */
    public static final String KEY_TYPE = TopNewsListFt.class.getSimpleName()
            + ".Type";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefresh;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    int type;
    /**
     * The next page to request. It is set to 1 before a reload and raised by one after each
     * delivered result.
     */
    int page;
    String subjectId;

    RecyclerMultiAdapter adapter;

    @Override
    public void initVariables(Bundle bundle) {
        subjectId = bundle.getString(KEY_TYPE_ID);
        type = bundle.getInt(KEY_TYPE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_refresh_list;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = SmartAdapter.create()
                .map(TopNews.class, TopNewsIV.class)
                .listener(this)
                .into(mRecyclerView);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            // Both flags must hold, meaning the views exist and the tab is on screen; canLoadData
            // then decides from the state view and the adapter whether to load.
            if (canLoadData(mMultiStateView, adapter)) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onLoadingTask();
            }
        }
    }

    @Override
    public void onError(Throwable error, int pullToRefreshOrLoadMore) {
        resultErrorHelper.handler(getActivity(), mMultiStateView, mRefresh, page, error);
    }

    @Override
    protected void onLoadingTask() {
        // Each load task restarts from the first page, so a retry after an error replaces the list
        // instead of appending to it.
        page = 1;
        loadPage(page);
    }

    private void loadPage(int pageNum) {
        getPresenter().schoolCode = subjectId;
        // Here requestType carries the page number.
        getPresenter().requestType = pageNum;
        // 15 selects the paged list request; results arrive in onInvalidateUI, tagged with the
        // page.
        getPresenter().start(15);
    }

    @Override
    protected void setUpListener() {
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(view -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });

        mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                loadPage(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // There is no increment here, because page was already advanced after the previous
                // result and so already names the next page.
                loadPage(page);
            }
        });
    }

    @Override
    public void onItemClick(int viewId, TopNews item, int position, View view) {
        // 1001 is the view id that TopNewsIV reports for an item click; other view ids are ignored.
        if (viewId == 1001) {
            navigator.toTopNewsDetailPage(getActivity(), item);
        }
    }

    @Override
    public void onInvalidateUI(Object result, String tag) {
        // The tag is parsed as the page number; a tag that is not numeric throws
        // NumberFormatException.
        onInvalidateListAndMore(result, tag, Integer.valueOf(tag));
    }

    @Override
    public void onInvalidateListAndMore(Object result, String tag,
                                        int pullToRefreshOrLoadMore) {
        List data = ((DataPattern<List<TopNews>>) result).getData();
        // Page 1 replaces the list and ends a refresh; later pages are appended and end a load
        // more. For example, a refresh loads page 1, the items are set and page becomes 2; load
        // more then fetches page 2, appends it, and page becomes 3.
        if (pullToRefreshOrLoadMore == 1) {
            adapter.setItems(data);
            mRefresh.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(data);
            mRefresh.finishRefreshLoadMore();
        }
        page += 1;
    }

    @Override
    public void onInvalidateView(Object innerParam, Object outerParam) {

    }
}
