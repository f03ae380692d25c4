/*
 * Shows a paged list of ViewBean items with pull-to-refresh and load-more, and opens a detail page
 * when an item is tapped. Loading goes through the refresh layout: the refresh listener resets
 * pageIndex to 1, and loadPage hands that page to the presenter as request 10. Results come back
 * in onInvalidateListAndMore, which replaces or appends adapter items and advances pageIndex.
 * Failures in onError show the empty state, stop load-more, or go to the shared error helper. The
 * state view starts in loading and switches to content after the first successful load.
 */
package cn.galravan.xinyu.ui.view.yx.school;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;
import cn.galravan.xinyu.ui.adapter.yx.ViewBeanIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class SchoolViewPage extends BaseActivity<YxPresenter> implements
        ItemClickListener<ViewBean>,
        XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    /**
     * Built in setUpAdapter. A first-page result replaces its items and a load-more result appends
     * to them.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Next page to request. Refresh sets it to 1 and each successful result adds 1. Example:
     * refresh asks for page 1, success makes it 2, load-more asks for page 2, and success makes it
     * 3.
     */
    int pageIndex;

    /**
     * Explicit intent with no extras, because the page needs no arguments.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SchoolViewPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_3;
    }

    @Override
    protected void initView() {
        // 3: loading state
        mMultiStateView.setViewState(3);
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        int errCode = ExceptionHandler.handleException(e).getErrCode();
        // Codes 0 and 100 are handled as no more data rather than as failures.
        if (errCode == 0 || errCode == 100) {
            // On the first page, no data means an empty list. On later pages it means the end of
            // the list, so load-more is switched off until the next refresh sets it back to true.
            if (pageIndex == 1) {
                // 2: empty state
                mMultiStateView.setViewState(2);
            } else {
                refreshLayout.finishRefreshLoadMore();
                refreshLayout.setLoadMore(false);
            }
        } else {
            resultErrorHelper.handler(this, mMultiStateView, refreshLayout, pageIndex, e);
        }
    }

    @Override
    protected void onLoadingTask() {
        // Loading is started through the refresh layout, so the first load runs through the same
        // listener as a manual pull-down.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesID_1_0(this, 8.0F));
        // Maps each ViewBean to the ViewBeanIV item view and registers this page as the click
        // listener, so taps arrive in onItemClick.
        adapter = AdapterBuilder.empty()
                .map(ViewBean.class, ViewBeanIV.class)
                .listener(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is re-enabled here because onError may have turned it off when an
                // earlier page came back empty.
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

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "校园风采");
        // The cast picks the OnClickListener overload of setBackClickListener for the null
        // argument.
        ToolbarHelper.setBackClickListener(mFakeToolbar, (View.OnClickListener) null);
    }

    private void loadPage(int pageIndex) {
        // The page number is written into the presenter field before start(10) is called, so the
        // field holds this page when start runs.
        getPresenter().pageIndex = pageIndex;
        getPresenter().start(10);
    }

    @Override
    public void onItemClick(int type, ViewBean data, int position, View view) {
        // 1001: click on the item root
        if (type == 1001) {
            // Other click types are ignored.
            navigator.toSchoolViewDetailPage(this, data);
        }
    }

    @Override
    public void onInvalidateView(Object o, Object o2) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int requestId) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataPattern, int requestId, int loadWay) {
        List<ViewBean> listData = (List<ViewBean>) dataPattern.getData();

        // 1: initial load, otherwise load more
        if (loadWay == 1) {
            adapter.setItems(listData);
            refreshLayout.finishRefresh();
            // 0: content state
            mMultiStateView.setViewState(0);
        } else {
            refreshLayout.finishRefreshLoadMore();
            adapter.addItems(listData);
        }
        // Runs for both load types, so the next load-more asks for the page after the one just
        // shown.
        pageIndex++;
    }

}
