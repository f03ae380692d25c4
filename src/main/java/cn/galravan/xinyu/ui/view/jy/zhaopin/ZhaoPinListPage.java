/*
 * Shows a paged list of ZiXunBean items under the title 专场招聘会 and opens the detail page of a
 * tapped item. onLoadingTask triggers the refresh layout's auto refresh, whose listener resets
 * currentPage to 1 and calls loadPage, which fills the shared YxPresenter fields before starting
 * request 93. Replies arrive in onInvalidateListAndMore, which replaces or appends adapter data
 * and then advances currentPage so that the next load-more asks for the following page. Errors go
 * to resultErrorHelper together with this page counter.
 */
package cn.galravan.xinyu.ui.view.jy.zhaopin;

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
import cn.galravan.xinyu.model.entity.element.jy.ZiXunBean;
import cn.galravan.xinyu.ui.adapter.jy.ZhaoPinIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:专场招聘会列表
 */
@RequiresPresenter(YxPresenter.class)
public class ZhaoPinListPage extends BaseActivity<YxPresenter> implements ItemClickListener<ZiXunBean>, XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;

    RecyclerMultiAdapter adapter;
    /**
     * Next page to request. A refresh sets it to 1 and each successful list reply adds one, so
     * load-more reuses the value unchanged.
     */
    int currentPage;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_3;
    }

    @Override
    protected void onLoadingTask() {
        // Auto refresh fires the listener's onRefresh, so the first load takes the same path as a
        // pull to refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        // Items are rendered with ZhaoPinIV, and taps come back to this activity's onItemClick.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = AdapterBuilder.obtain()
                .bind(ZiXunBean.class, ZhaoPinIV.class)
                .setItemClickListener(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is enabled again on every refresh, before paging restarts from page 1.
                refreshLayout.setLoadMore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(currentPage);
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "专场招聘会");
        ToolbarHelper.setNavigationOnClickListener(mFakeToolbar, null);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ZhaoPinListPage.class);
    }

    /**
     * YxPresenter reads type, pageSize and page as shared fields when start runs, so they must be
     * assigned before the call; here each page asks for 6 items.
     */
    private void loadPage(int page) {
        getPresenter().type = 2;
        getPresenter().pageSize = 6;
        getPresenter().page = page;
        getPresenter().start(93);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern xDataPattern, int response) {

    }

    @Override
    public void onItemClick(int viewType, ZiXunBean data, int position, View clickItemView) {
        navigator.toZhaoPinDetailPage(this, data.getId());
    }

    @Override
    public void onInvalidateView(Object callBackTag, Object o) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern xDataPattern, int response, int currentPage) {
        // The page argument of the reply decides between replace and append, not the field. For
        // example, after a refresh the first reply for page 1 sets the data, shows the content
        // state and moves the field to 2; the next load-more then requests page 2 and appends its
        // items.
        List list = (List) xDataPattern.getData();

        if (currentPage == 1) {
            adapter.setData(list);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(0);
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(list);
        }
        this.currentPage++;
    }

    @Override
    public void onError(Throwable e, int currentPage) {
        // The field this.currentPage is passed instead of the callback argument, so the helper
        // gets the page that was about to be loaded.
        resultErrorHelper.handler(this, mMultiStateView, refreshLayout, this.currentPage, e);
    }
}
