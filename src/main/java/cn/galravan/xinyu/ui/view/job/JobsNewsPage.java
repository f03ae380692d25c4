/*
 * Shows a paged list of news items, each drawn by JobBoxIV, inside a pull-to-refresh layout
 * wrapped by a multi-state view. initView builds the adapter and shows the loading state.
 * onLoadingTask and the refresh listener reset pageIndex to 1 and call loadPage, which hands the
 * page to the presenter and starts request 6. onInvalidateListAndMore takes the returned items,
 * replaces or appends them by pull mode and advances pageIndex, while failures go to the shared
 * error helper.
 */
package cn.galravan.xinyu.ui.view.job;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.ui.view.adapter.newmainpage.itemview.JobBoxIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:  求职相关新闻列表，分页加载
 */
@RequiresPresenter(NewsPresenter.class)
public class JobsNewsPage extends BaseActivity<NewsPresenter> implements
        ItemClickListener<News>,
        XCallBackPlus<SlxyDataPattern> {


    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * Created in initView and null before it runs; it holds only News rows.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Next page to request: it is reset to 1 on the first load or a refresh and grows by one after
     * each delivered batch, so after page 1 arrives it is 2 and load-more asks for page 2.
     */
    int pageIndex;

    public static Intent createIntent(Context context) {
        return new Intent(context, JobsNewsPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected void initView() {
        mRvContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesItemDecoration(this, 1.0F));
        // Maps each News item to a JobBoxIV row and registers this activity as the click listener,
        // so row clicks reach onItemClick.
        adapter = AdapterBuilder.create()
                .map(News.class, JobBoxIV.class)
                .listener(this)
                .into(mRvContent);

        // The view stays in the loading state until the first page replaces the list in
        // onInvalidateListAndMore.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable throwable, int RequestCode) {
        // pageIndex only advances on success, so after an error the next load-more asks for the
        // same page again.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout,
                pageIndex, throwable);
    }

    @Override
    protected void onLoadingTask() {
        // Restarts paging at page 1 for the first load and for a retry from the error view.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {

    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data, int RequestCode) {

    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Turns load-more back on, because a refresh starts paging over from page 1.
                mRefreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // pageIndex already points one past the last page received, so this asks for the
                // following page.
                loadPage(pageIndex);
            }
        });
        // Tapping the error view shows the loading state again and reloads from page 1.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(view -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
    }

    private void loadPage(int pageIndex) {
        // The page number goes to the presenter through a field, so it is set before start(6) is
        // called.
        getPresenter().page = pageIndex;
        getPresenter().start(6);
    }

    @Override
    public void onItemClick(int RequestCode, News data, int positionInAdapter, View view) {
        switch (RequestCode) {
            // Only request code 1001 navigates, opening the job detail page by the item's id;
            // other codes do nothing.
            case 1001:
                navigator.navigateToJobDetailPage(this, data.getId());
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern data, int RequestCode, int PullMode) {

        // Unchecked cast, so the payload of data must be a List<News>.
        List<News> $adapterInfo = (List<News>) data.getData();

        // Pull mode 1 replaces the whole list, ends the refresh animation and shows the content;
        // any other mode appends and ends the load-more animation.
        if (PullMode == 1) {
            adapter.setItems($adapterInfo);
            mRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems($adapterInfo);
            mRefreshLayout.finishRefreshLoadMore();
        }

        // Runs for both modes: after a refresh that loaded page 1, pageIndex becomes 2.
        pageIndex++;
    }

    @Override
    protected CharSequence getTitleName() {
        return "能力提升";
    }
}
