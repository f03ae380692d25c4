/*
 * Lists topics in a pull-to-refresh RecyclerView, and tapping a row opens that topic's discussion
 * list through the navigator. Pull-to-refresh and the error view's retry both go through
 * onLoadingTask. Load-more asks the presenter for the next page of "topic" with an empty id. Pages
 * arrive in onInvalidateListAndMore, where page 1 replaces the rows and later pages append, and
 * errors are handed to resultErrorHelper together with the refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.tupic;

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
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.ui.presenter.TopicPresenter;
import cn.galravan.xinyu.ui.view.adapter.findtopic.itemview.TopicListItemView;

import com.kennyc.view.MultiStateView;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(TopicPresenter.class)
public class TopicMainPage extends BaseActivity<TopicPresenter> implements ViewEventListener, XCallBack2Paging {
    @BindView(R.id.multiStateView) MultiStateView mMultiStateView;
    @BindView(R.id.refresh) MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view) RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;


    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.tupic);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }


    public static Intent newIntent(Context context) {
        return new Intent(context, TopicMainPage.class);
    }


    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesItemDecoration(this, 8f));
        adapter = SmartAdapter.empty()
                .map(Topic.class, TopicListItemView.class)
                .listener(this)
                .into(mRvContent);
        // The loading view is shown until a page result or onLoadingTask changes the state.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }


    @Override
    protected void setUpListener() {
        mRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh goes through onLoadingTask, the same entry used by retry from the error
                // view.
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The empty id is used because this list isn't scoped to a single topic.
                getPresenter().loadNextPage("topic", "");
            }
        });

        // Retry shows loading, then calls onLoadingTask again.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void onLoadingTask() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void onViewEvent(int eventCode, Object item, int position, View childView) {
        // Only Topic is mapped in this adapter, so every row event carries a Topic.
        handleViewEvent(eventCode, (Topic) item, position, childView);
    }

    public void handleViewEvent(int eventCode, Topic item, int position, View childView) {
        switch (eventCode) {
            case 1001:
                // 1001 opens the discussion list for the tapped topic.
                this.navigator.navigateToTopicDiscuList(TopicMainPage.this, item);
                break;
            default:
                break;
        }
    }


    @Override
    public void onInvalidateView(Object ret, Object tag) {

    }

    @Override
    public void onInvalidateUI(Object ret, String token) {
        // Results routed here go to showTopicData, which has an empty body, so they leave the
        // screen unchanged.
        showTopicData((DataPattern<EntityPattern2<Topic>>) ret, token);
    }

    @Override
    public void onInvalidateListAndMore(Object ret, String token, int currentPage) {
        showPagingData((DataPattern<EntityPattern2<Topic>>) ret, token, currentPage);
    }

    public void showPagingData(DataPattern<EntityPattern2<Topic>> data, String token,
                               int currentPage) {
        // Content is shown for any page. Page 1 stops the refresh spinner and replaces the rows,
        // so a refresh doesn't duplicate them. Later pages stop the load-more spinner and append.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        if (currentPage == 1) {
            mRefreshView.finishRefresh();
            adapter.setItems(data.getData().getList());
        } else {
            mRefreshView.finishRefreshLoadMore();
            adapter.addItems(data.getData().getList());
        }
    }

    public void showTopicData(DataPattern<EntityPattern2<Topic>> data, String token) {
    }

    @Override
    public void onError(Throwable e, int currentPage) {
        // The refresh layout is passed to the error helper here, whereas the discussion page
        // passes null.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshView, currentPage, e);
    }
}
