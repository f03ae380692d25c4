/*
 * Lists campus activities page by page and opens the detail page of a tapped activity. Both the
 * first load and pull-to-refresh call TopicPresenter.loadFirstPage under ACTIVITY_LIST, while
 * pulling up calls loadNextPage. The answers arrive in onInvalidateListAndMore with their page
 * number, which decides whether the adapter's items are replaced or extended. Errors go to the
 * shared error helper along with the refresh layout, and tapping the error view shows loading and
 * retries the first page.
 */
package cn.galravan.xinyu.ui.view.topic.act;

import android.content.Context;
import android.content.Intent;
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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.DiscActivity;
import cn.galravan.xinyu.ui.presenter.TopicPresenter;
import cn.galravan.xinyu.ui.view.adapter.discover.itemview.DcMainActIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 校园活动: the campus activities (paged); an activity opens its detail page.
 */
@RequiresPresenter(TopicPresenter.class)
public class ActiveMainPage extends BaseActivity<TopicPresenter>
        implements XCallBack2Paging, ItemEventListener {

    /**
     * The list type TopicPresenter pages the activities under.
     */
    static final String ACTIVITY_LIST = "17106820180315135813510979";

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * Maps each DiscActivity to a DcMainActIV row and reports row events back to onViewEvent.
     */
    RecyclerMultiAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, ActiveMainPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.act_main);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(DiscActivity.class, DcMainActIV.class)
                .listener(this)
                .into(mRvContent);
        // Enables pulling up at the list's end, which fires onRefreshLoadMore.
        mRefreshLayout.setLoadMore(true);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the same list type and empty second argument as the first-page request in
                // onLoadingTask, so both requests describe the same list.
                getPresenter().loadNextPage(ACTIVITY_LIST, "");
            }
        });
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadFirstPage(ACTIVITY_LIST, "");
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
        List<DiscActivity> activities = ((DataPattern<List<DiscActivity>>) data).getData();
        // Page 1 comes from a first load or a refresh: its items replace the list and end the
        // pull-down animation. The state view then shows empty when nothing arrived; for example,
        // a first page of 0 activities shows the empty view while 5 show the content.
        if (page == 1) {
            adapter.setItems(activities);
            mRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(adapter.getItemCount() == 0
                    ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(activities);
            mRefreshLayout.finishRefreshLoadMore();
        }
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // Only action 1001 from a row opens the detail page, passing the activity's title and id.
        if (actionId == 1001) {
            DiscActivity activity = (DiscActivity) item;
            navigator.navigateToActiveDetailPage(this, activity.getTitle(), activity.getId());
        }
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, flag, throwable);
    }
}
