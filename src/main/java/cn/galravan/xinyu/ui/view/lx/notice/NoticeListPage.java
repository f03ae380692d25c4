/*
 * Shows a paged list of notices with pull-to-refresh and load-more. Both gestures call loadPage,
 * which puts the page number on the presenter and starts request 74. Results return in
 * onInvalidateListAndMore, which replaces the list when loadtype is 1, appends otherwise, and then
 * moves pageIndex on. Refresh resets pageIndex to 1, so the next load-more asks for the page after
 * the last one received. Tapping a row opens the detail page with that notice's id.
 */
package cn.galravan.xinyu.ui.view.lx.notice;

import android.content.Context;
import android.content.Intent;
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
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.lx.NoticeBean;
import cn.galravan.xinyu.ui.adapter.lx.NoticeIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class NoticeListPage extends BaseActivity<YxPresenter> implements ItemClickListener<NoticeBean>,
        XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * The next page to request. It stays 0 until the first refresh sets it to 1, and after a
     * result for page n it becomes n+1. It is also passed to the error helper.
     */
    int pageIndex;

    public static Intent newIntent(Context context) {
        return new Intent(context, NoticeListPage.class);
    }

    @Override
    public void onInvalidateView(Object originalResp, Object filteredResp) {

    }

    @Override
    public void onError(Throwable e, int type) {
        // Unlike the single-item pages, this passes the refresh layout and the current pageIndex
        // to the error helper along with the state view.
        resultErrorHelper.handler(
                this, mMultiStateView, refreshLayout, pageIndex, e
        );
    }

    @Override
    protected void onLoadingTask() {
        // The first load is not started by calling loadPage directly; it is handed to the refresh
        // layout, whose listener in setUpListener does the loading.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // NoticeBean rows are displayed with NoticeIV, and this page is attached as the listener,
        // so taps reach onItemClick.
        adapter = AdapterBuilder.newBuilder()
                .bind(NoticeBean.class, NoticeIV.class)
                .attach(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is enabled again and the counter reset before loading, so a refresh
                // always starts from page 1.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more uses pageIndex as it was left by the last successful result. The
                // counter does not change here, so after a failed load-more the next attempt asks
                // for the same page.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "通知列表");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }

    private void loadPage(int p) {
        getPresenter().page = p;
        getPresenter().start(74);
    }

    @Override
    public void onItemClick(int position, NoticeBean item, int viewType, View itemView) {
        // Only the tapped notice's id is passed on; the detail page fetches the rest itself.
        navigator.toLxNoticeDetailPage(this, item.getId());
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int method) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int method, int loadtype) {

        // This is an unchecked cast; the presenter must deliver a list of NoticeBean for request
        // 74.
        List<NoticeBean> list = (List<NoticeBean>) data.getData();

        // loadtype 1 is handled as a fresh first page: the list is replaced, the refresh spinner
        // stops and the content view is shown. Any other value is handled as load-more, which
        // stops the load-more spinner and appends.
        if (loadtype == 1) {
            adapter.setData(list);
            refreshLayout.finishRefreshing();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishRefreshLoadMore();
            adapter.addData(list);
        }
        // For example, a refresh requests page 1, its result raises pageIndex to 2, and the next
        // load-more requests page 2. An empty result still moves the counter on.
        pageIndex++;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_3;
    }
}
