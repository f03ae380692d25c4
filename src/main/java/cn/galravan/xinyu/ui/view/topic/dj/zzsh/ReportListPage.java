/*
 * Shows a paged list of report items for one id taken from the launching intent, loaded through
 * PartyPresenter and drawn with a single item view type. Each request goes to the presenter, which
 * answers through the paging callback. applyPagedData then replaces the list for page 1 or appends
 * to it otherwise, updates the count label and advances the pageIndex field. pageIndex is the
 * state shared between requests and responses: onResume and pull-to-refresh reset it to 1, and
 * load-more requests whatever value the last response left. Tapping any row opens the detail route
 * for that item's id.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ThinkingReport;
import cn.galravan.xinyu.model.entity.element.dj.data.ThinkingReportData;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ThinkingReportIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = PartyPresenter.class)
public class ReportListPage extends BaseActivity<PartyPresenter> implements
        ViewEventListener, XCallBack2Paging {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Id read from the intent in getIntentData and sent with every page request.
     */
    String reportId;
    /**
     * Next page to request. It restarts at 1 on resume or refresh and goes up by one per applied
     * response, so after page 1 arrives it holds 2.
     */
    int pageIndex;

    RecyclerMultiAdapter adapter;

    @Override
    public void onInvalidateListAndMore(Object obj, String tag, int page) {
        applyPagedData((DataPattern) obj, tag, page);
    }

    @Override
    public void onInvalidateUI(Object obj, String tag) {
        applyUiData((DataPattern) obj, tag);
    }

    @Override
    public void onInvalidateView(Object model, Object extra) {
    }

    @Override
    public void onViewEvent(int eventType, Object data, int pos, View v) {
        onReportClick(eventType, (ThinkingReport) data, pos, v);
    }

    @Override
    protected CharSequence getTitleName() {
        return "汇报列表";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_zzsh_report;
    }

    /**
     * Uses the same INTENT_EXTRA_ID key that getIntentData reads back, so the two must change
     * together.
     */
    public static Intent createIntent(Context context, String reportId) {
        Intent intent = new Intent(context, ReportListPage.class);
        intent.putExtra(INTENT_EXTRA_ID, reportId);
        return intent;
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();

        this.reportId = intent.getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));

        // Only ThinkingReport is mapped, so every item the adapter passes to onViewEvent is a
        // ThinkingReport and the cast there holds.
        adapter = SmartAdapter.empty()
                .map(ThinkingReport.class, ThinkingReportIV.class)
                .listener(this)
                .into(rvContent);

        // Stays in the loading state until page 1 arrives and applyPagedData switches it to
        // content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more before reloading, then restarts from page 1.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;

                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(pageIndex);
            }
        });
    }


    /**
     * No load is started here; onResume requests page 1 instead.
     */
    @Override
    protected void onLoadingTask() {

    }

    private void updateCount() {
        // Counts the items loaded so far, not a total from the server, so the figure grows as
        // pages are appended.
        tvCount.setText("共" + adapter.getItems().size() + "篇");
    }

    private void loadPage(int nextPageIndex) {
        getPresenter().loadThinkingReports(reportId, nextPageIndex);
    }

    public void onReportClick(int eventType, ThinkingReport data, int pos, View v) {
        // Any event type opens the detail route; eventType and pos are not consulted.
        navigator.toThinkingReportDetailPage(this, data.getId(), false);
    }

    public void applyUiData(DataPattern dataPattern, String tag) {

    }

    public void applyPagedData(DataPattern dataPattern, String tag, int pageIndex) {
        ThinkingReportData data = (ThinkingReportData) dataPattern.getData();

        // Branches on the page number reported back by the callback, which shadows the field of
        // the same name.
        if (pageIndex == 1) {
            adapter.setItems(data.getList());

            refreshLayout.finishRefresh();

            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(data.getList());

            refreshLayout.finishRefreshLoadMore();
        }

        updateCount();

        // Qualified with ReportListPage.this because the parameter pageIndex shadows the field. An
        // unqualified increment would change only the parameter, and load-more would keep
        // requesting the same page.
        ReportListPage.this.pageIndex++;
    }


    @Override
    public void onError(Throwable t, int rxAction) {
        // Passes both the state view and the refresh layout to the shared error helper along with
        // the failed action.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, rxAction, t);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to 1 means that returning to this page drops any appended pages and reloads
        // the first one.
        pageIndex = 1;
        loadPage(pageIndex);
    }
}
