/*
 * Lets the user pick a thinking task from a paged list and hands the chosen task back to the
 * calling activity as the result. onLoadingTask requests page 1 from PartyPresenter. Results
 * arrive through onInvalidateListAndMore: page 1 replaces the list and shows content, later pages
 * are appended, and pageIndex then moves on. Pull-to-refresh starts over at page 1, and load-more
 * asks for the current pageIndex. A row event with id 1001 ends the page with RESULT_OK and the
 * task under the "data" extra.
 */
package cn.galravan.xinyu.ui.view.topic.dj.thinking;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ThinkingTask;
import cn.galravan.xinyu.model.entity.element.dj.data.ThinkingTaskData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ThinkingTaskIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class ThinkingTypeListPage extends BaseActivity<PartyPresenter>
        implements ViewEventListener, XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Maps each ThinkingTask to a ThinkingTaskIV row and sends row events to onViewEvent.
     */
    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ThinkingTypeListPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "选择类型");
        TitleBarHelper.setBackButton(mFakeToolbar, null);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0f));
        adapter = SmartAdapter.empty()
                .map(ThinkingTask.class, ThinkingTaskIV.class)
                .listener(this)
                .into(mRvContent);

        // Stays in the loading state until page 1 succeeds or resultErrorHelper handles an error.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is switched back on at each refresh, before page 1 is requested again.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses pageIndex as it stands, because onListLoaded has already moved it past the
                // last page received.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // The first request is made here, which starts the paging at page 1.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    /**
     * Next page to request. onLoadingTask and refresh reset it to 1, and each result increments
     * it.
     */
    int pageIndex;

    private void loadPage(int page) {
        getPresenter().loadThinkingReportTask(page);
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        onTaskClicked(actionId, (ThinkingTask) item, position, view);
    }

    public void onTaskClicked(int event, ThinkingTask task, int position, View v) {
        // Only event id 1001 selects a task; any other event id from a row is ignored.
        switch (event) {
            case 1001:
                // putExtra accepts a ThinkingTask only because the type is Parcelable or
                // Serializable; the caller reads it back under the "data" key.
                setResult(RESULT_OK, new Intent().putExtra("data", task));
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String url, int page) {
        onListLoaded((DataPattern) data, url, page);
    }

    public void onListLoaded(DataPattern pattern, String url, int page) {
        ThinkingTaskData reportData = (ThinkingTaskData) pattern.getData();
        // Page 1 replaces the items so that a refresh does not duplicate tasks.
        if (page == 1) {
            adapter.setItems(reportData.getList());
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(reportData.getList());
            refreshLayout.finishRefreshLoadMore();
        }
        // Incremented for every result: after page 1 it is 2, and after page 2 it is 3.
        pageIndex++;
    }

    @Override
    public void onInvalidateUI(Object data, String url) {
        onDataChanged((DataPattern) data, url);
    }

    public void onDataChanged(DataPattern pattern, String url) {

    }

    @Override
    public void onError(Throwable ex, int totalTime) {
        // Passes the state view and refresh layout so the error helper can update both.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, totalTime, ex);
    }
}
