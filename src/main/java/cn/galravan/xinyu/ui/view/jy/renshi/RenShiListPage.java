/*
 * Shows a paged list of ZiXunBean items, nine per request, with pull to refresh and load more, and
 * opens the detail page for a tapped item. Both gestures go to loadPage, which sets the
 * presenter's paging fields and starts request 93. The result comes back through
 * onInvalidateListAndMore, which replaces or extends the adapter and advances currentPage. Loading
 * starts from onLoadingTask through the refresh layout rather than by a direct call.
 */
package cn.galravan.xinyu.ui.view.jy.renshi;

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
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.jy.ZiXunBean;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.ui.adapter.jy.RenShiIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class RenShiListPage extends BaseActivity<YxPresenter>
        implements ItemClickListener<ZiXunBean>, XCallBackPlus<Yx_DataPattern> {

    public static Intent newIntent(Context context) {
        return new Intent(context, RenShiListPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_3;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "人事考试");
        ToolbarHelper.setLeftClickListener(mFakeToolbar, null);
        ToolbarHelper.apply(mFakeToolbar);
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each ZiXunBean is drawn by RenShiIV, and taps come back to onItemClick on this activity.
        adapter = AdapterBuilder.getInstance()
                .register(ZiXunBean.class, RenShiIV.class)
                .setItemClickListener(this)
                .build(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout refreshLayout) {
                // A refresh turns load more back on and restarts from page 1, so the next success
                // sets currentPage to 2.
                RenShiListPage.this.refreshLayout.setLoadMore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // currentPage already names the next page to fetch, since each success moves it
                // one ahead.
                loadPage(currentPage);
            }
        });
    }

    RecyclerMultiAdapter adapter;

    @Override
    protected void onLoadingTask() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(Throwable e, int requestId) {
        hideWaitDialog();
        // Passes currentPage, the page whose request failed, because a failure does not advance
        // it.
        resultErrorHelper.handler(this, mMultiStateView, refreshLayout, currentPage, e);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int requestId) {

    }

    private void loadPage(int currentPage) {
        // The presenter carries the request's parameters as fields, so they are written before
        // each start(93).
        getPresenter().requestType = 2;
        getPresenter().pageSize = 9;
        getPresenter().page = currentPage;
        getPresenter().start(93);
    }

    @Override
    public void onItemClick(int position, ZiXunBean data, int viewType, View itemView) {
        navigator.toJyRenShiDetailPage(this, data.getId());
    }

    @Override
    public void onInvalidateView(Object data, Object loading) {

    }

    int currentPage;

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int requestId, int page) {
        hideWaitDialog();
        List<ZiXunBean> weiKeBeanList = (List<ZiXunBean>) data.getData();
        // Page 1 replaces everything and ends the refresh, so a refresh after pages 1 to 3 were
        // loaded drops back to the new first page; later pages are appended and end load more.
        if (page == 1) {
            adapter.replaceAll(weiKeBeanList);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishLoadMore();
            adapter.addAll(weiKeBeanList);
        }
        // Advances only on success; for example, after page 2 arrives, currentPage becomes 3 for
        // the next load more.
        currentPage++;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
}
