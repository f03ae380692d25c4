/*
 * Shows a paged, pull-to-refresh list of activities for the school stored in the user's
 * properties, and lets the user open, like or share each one. Every request copies its inputs into
 * presenter fields and then calls start with an action code (3 for the list, 8 for a like, 13 for
 * a share). Results come back through onInvalidateListAndMore, onInvalidateUI or onError. The page
 * counter, the last clicked activity with its position, and the chosen share platform are fields
 * shared between the click handler and these callbacks, so a callback acts on whichever item was
 * stored last.
 */
package cn.galravan.xinyu.ui.view.three21.record;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.ShareDialog;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.logic.helper.ShareHelper;
import cn.galravan.xinyu.logic.helper.ToolbarHelper;
import cn.galravan.xinyu.logic.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.IndexAct;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ActivityIV;
import cn.galravan.xinyu.ui.view.three21.common.ExtraKey;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The nucleus annotation makes the presenter factory build an ActivityDetailPresenter, which
 * getPresenter returns.
 */
@RequiresPresenter(ActivityDetailPresenter.class)
public class ActivityConnPage extends BaseActivity<ActivityDetailPresenter>
        implements ItemClickListener<IndexAct>, XCallBackPlus<Three21_DataPattern> {
    @BindView(R.id.multiStateView) MultiStateView msvActivity;
    @BindView(R.id.loadmore_layout) MaterialRefreshLayout loadmoreLayout;
    @BindView(R.id.recycler_view) RecyclerView rvActivity;
    /**
     * Built in setUpAdapter, which maps each IndexAct to an ActivityIV row and routes row clicks
     * to onItemClick.
     */
    RecyclerMultiAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ActivityConnPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_activity_conn;
    }

    @Override
    protected void onLoadingTask() {
        // Resetting to 1 matters because onInvalidateListAndMore increments page after each
        // successful load.
        page = 1;
        loadActivities(1);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar,
                userDataProvider.getUserProperty321("321_user_conn_school_name"));
        ToolbarHelper.setBackListener((View) mFakeToolbar, (View.OnClickListener) null);
    }

    @Override
    protected void setUpAdapter() {
        rvActivity.addItemDecoration(new SpacesID_1_0(this, 8.0F));
        rvActivity.setLayoutManager(new LinearLayoutManager(this));
        adapter = AdapterBuilder.create()
                .map(IndexAct.class, ActivityIV.class)
                .listener(this)
                .into(rvActivity);
        // The loading view stays until the first list result switches to content, or onError shows
        // the empty or error state.
        msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        loadmoreLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            // pull to refresh: start again from the first page
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                loadActivities(page);
            }

            // load more: request the next page
            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No increment is needed here, since page already points past the last page that
                // loaded.
                loadActivities(page);
            }
        });
    }

    /**
     * The next page to request: the first load asks for 1 and leaves it at 2, then load more asks
     * for 2 and leaves it at 3.
     */
    int page;
    boolean isLoading;
    boolean hasMore;
    boolean isFirstLoad;
    IndexAct currentAct;
    int position;
    @ExtraKey String sharePlatform;

    @Override
    public void onItemClick(int actionId, IndexAct act, int pos, View itemHolderView) {
        switch (actionId) {
            case 1001:
                // Actions 1001 and 1016 open the same detail page and differ only in the boolean
                // passed to the navigator.
                navigator.toActivityDetailPageNew(this, act.getId(), false);
                break;

            case 1003:
                // Kept so the action-8 branch of onInvalidateUI can update this row once the like
                // succeeds.
                position = pos;
                currentAct = act;
                // isLike == 1 means the activity has not been liked yet
                if (act.getIsLike() == 1) {
                    requestLike(act.getId());
                } else {
                    Toast.makeText(this, "你已经点过赞了", Toast.LENGTH_SHORT).show();
                }
                break;

            case 1008:
                currentAct = act;
                ShareDialog.newInstance(new String[]{"微信朋友圈", "微信", "QQ", "QQ空间"})
                        .setOnSelectedListener(bean -> {
                            // Stored in a field because the action-13 callback needs the platform
                            // when the share URL arrives.
                            sharePlatform = bean.getName();
                            requestShare(act.getId(), bean.getName());
                        })
                        .show(getSupportFragmentManager(), "share_dialog");

                break;

            case 1016:
                navigator.toActivityDetailPageNew(this, act.getId(), true);
                break;
        }
    }

    /**
     * The parameter shadows the page field, and the school id is read again from the user
     * properties on every call.
     */
    private void loadActivities(int page) {
        getPresenter().page = page;
        getPresenter().schoolId = userDataProvider.getUserProperty321("321_user_conn_school_id");
        getPresenter().start(3);
    }

    private void requestLike(String id) {
        getPresenter().activityId = id;
        getPresenter().start(8);
    }

    private void requestShare(String id, String platform) {
        getPresenter().activityId = id;
        getPresenter().platform = platform;
        getPresenter().start(13);
    }

    @Override
    public void onInvalidateView(Object entity, Object action) {

    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern entity, int dataSize, int action) {
        // The cast is unchecked, so the presenter must put a List of IndexAct in the data for list
        // actions.
        List<IndexAct> resultList = (List<IndexAct>) entity.getData();
        // Action 1 replaces the whole list and leaves the loading state; any other action appends
        // the items and ends load more.
        if (action == 1) {
            adapter.setDataList(resultList);
            loadmoreLayout.finishRefreshing();
            msvActivity.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(resultList);
            loadmoreLayout.finishLoadMore();
        }
        // The increment runs on both paths, so a refresh that reloads page 1 also leaves page at
        // 2.
        page++;
    }

    @Override
    public void onInvalidateUI(Three21_DataPattern entity, int action) {
        switch (action) {
            case 8:
                // Setting 2 makes later taps on the like button show the toast, and the count is
                // raised locally without reloading the list.
                currentAct.setIsLike(2);
                currentAct.setLike(currentAct.getLike() + 1);
                adapter.updateItem(position, currentAct);
                break;

            case 13:
                Share share = (Share) entity.getData();
                // The share uses the stored title and platform, a fixed app name, and the URL the
                // server returned.
                ShareHelper.share(this, sharePlatform, currentAct.getActivityTitle(), "丝路新语", share.getShareUrl());
                break;
        }
    }

    @Override
    public void onError(Throwable e, int action) {
        // Both indicators are stopped on a list failure, whichever one was running.
        if (action == 3) {
            loadmoreLayout.finishRefreshing();
            loadmoreLayout.finishLoadMore();
        }
        // Code 100 on the first-page list request shows the empty state, and on a later page it
        // only ends load more; any code other than 100 or 404 shows
        // the error view, and a tap on it reloads from page 1.
        int errCode = ExceptionHandler.handleException(e).getErrCode();
        switch (errCode) {
            case 100:
                if (action == 3) {
                    if (page > 1) {
                        loadmoreLayout.finishLoadMore();
                    } else {
                        msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    }
                }
                break;
            case 404:
                // A 404 is passed to the shared result error helper for every action.
                resultErrorHelper.handler(this, null, null, action, e);
                break;
            default:
                if (action == 3) {
                    msvActivity.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    msvActivity.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener((View.OnClickListener) v -> {
                        msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        // A retry goes through onLoadingTask, so it always restarts from page 1.
                        onLoadingTask();
                    });
                }
                break;
        }
    }

}
