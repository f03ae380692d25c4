/*
 * Lists thinking reports in a paged, pull-to-refresh list, with a count of loaded reports and a
 * button to create a new one. Each time the activity resumes, pageIndex is reset to 1 and the
 * first page is requested from PartyPresenter. Results come back through onInvalidateListAndMore:
 * page 1 replaces the list, later pages are appended, and pageIndex then advances. Pull-to-refresh
 * restarts at page 1, load-more requests the current pageIndex, and tapping a report opens its
 * detail page with the edit and delete footer shown. Errors go to resultErrorHelper together with
 * the state view and refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.dj.thinking;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

@RequiresPresenter(PartyPresenter.class)
public class ThinkingMainPage extends BaseActivity<PartyPresenter>
        implements ViewEventListener, XCallBack2Paging {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_create)
    Button btnCreate;

    /**
     * Set up in initView. It maps every ThinkingReport to a ThinkingReportIV row and forwards row
     * events to onViewEvent, and its item count drives the count text.
     */
    RecyclerMultiAdapter adapter;

    @Override
    protected CharSequence getTitleName() {
        return "思想汇报";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_thinking;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ThinkingMainPage.class);
    }

    @Override
    protected void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(ThinkingReport.class, ThinkingReportIV.class)
                .listener(this)
                .into(rvContent);
        // Starts in the loading state; only a successful page 1 in onListLoaded switches it to
        // content, and errors hand this view to resultErrorHelper.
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
                // pageIndex already points past the last loaded page, because onListLoaded
                // increments it, so no increment is needed here.
                loadPage(pageIndex);
            }
        });
        btnCreate.setOnClickListener((v) -> {
            navigator.toCreateThinkPage(this);
        });
    }

    /**
     * Left empty because the first load happens in onResume, which also reloads when the user
     * returns from the create or detail page.
     */
    @Override
    protected void onLoadingTask() {

    }

    /**
     * Counts the reports the adapter holds, meaning the pages loaded so far rather than a
     * server-side total: after two pages of 10 it shows 20.
     */
    private void updateCount() {
        tvCount.setText("共" + adapter.getItems().size() + "篇");
    }

    /**
     * Next page to request. onResume and refresh set it to 1, and each onListLoaded increments it.
     */
    int pageIndex;

    private void loadPage(int page) {
        getPresenter().loadThinkingReportList(page);
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        onReportClicked(actionId, (ThinkingReport) item, position, view);
    }

    /**
     * The event id is ignored, so every view event from a row opens the detail; passing true makes
     * the detail page show its edit and delete footer.
     */
    public void onReportClicked(int event, ThinkingReport report, int position, View v) {
        navigator.toThinkingReportDetailPage(this, report.getId(), true);
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String url, int page) {
        onListLoaded((DataPattern) data, url, page);
    }

    public void onListLoaded(DataPattern pattern, String url, int page) {
        ThinkingReportData reportData = (ThinkingReportData) pattern.getData();
        // Page 1 replaces the items instead of appending, so a refresh or resume does not
        // duplicate rows.
        if (page == 1) {
            adapter.setItems(reportData.getList());
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(reportData.getList());
            refreshLayout.finishRefreshLoadMore();
        }
        updateCount();
        // Advanced after every result, whatever its page: loading page 1 leaves pageIndex at 2, so
        // the next load-more asks for page 2.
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
        resultErrorHelper.handler(this, multiStateView, refreshLayout, totalTime, ex);
    }

    /**
     * Reloads from page 1 on every resume, including the first start, so changes made on the
     * create or detail page show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        loadPage(pageIndex);
    }
}
