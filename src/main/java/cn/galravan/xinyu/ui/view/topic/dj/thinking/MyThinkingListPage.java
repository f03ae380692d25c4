/*
 * Shows a paged list of ThinkingData.ListBean items in a RecyclerView with pull-to-refresh and
 * load-more. Starting or refreshing requests page 1. Each page result reaches handlePagedData,
 * which replaces the list for page 1, appends otherwise, and moves pageIndex to the next page. The
 * state view shows loading until the first page arrives and then shows content. Errors go to the
 * shared helper along with the state view and refresh layout.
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
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ThinkingData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ThinkingIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class MyThinkingListPage extends BaseActivity<PartyPresenter>
        implements ItemEventListener, XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * Next page to request: reset to 1 on start and refresh and set to page + 1 after each result,
     * so after page 2 arrives load-more asks for page 3.
     */
    int pageIndex;

    @Override
    public void onInvalidateView(Object data, Object taget) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageIndex) {
        handlePagedData((DataPattern) data, tag, pageIndex);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        handleData((DataPattern) data, tag);
    }

    @Override
    public void onViewEvent(int type, Object data, int position, View view) {
        // The cast holds because ListBean is the only type registered in the adapter.
        onItemEvent(type, (ThinkingData.ListBean) data, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MyThinkingListPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "待我处理");

        TitleBarHelper.setBackButton((View) mFakeToolbar, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        // Only ListBean rows are registered, each drawn by ThinkingIV, and their events come back
        // to this page.
        adapter = SmartAdapter.create()
                .register(ThinkingData.ListBean.class, ThinkingIV.class)
                .setItemEventListener(this)
                .into(mRvContent);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh turns load-more back on before restarting at page 1.
                refreshLayout.setLoadMore(true);
                loadPage(pageIndex = 1);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more requests the current pageIndex, which moves on as each page arrives.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        loadPage(pageIndex = 1);
    }

    private void loadPage(int pageIndex) {

    }

    public void onItemEvent(int type, ThinkingData.ListBean data, int position, View view) {

    }

    public void handlePagedData(DataPattern data, String tag, int page) {
        ThinkingData thinkingData = (ThinkingData) data.getData();
        // Based on the page that arrived, not the one requested; for example, a result for page 3
        // makes the next load-more request page 4.
        pageIndex = page + 1;

        // Page 1 replaces the list and ends both the refresh spinner and the loading state; later
        // pages append and end only the load-more spinner.
        if (page == 1) {
            adapter.setData(thinkingData.getList());
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addData(thinkingData.getList());
            refreshLayout.finishLoadMore();
        }
    }

    public void handleData(DataPattern data, String tag) {
    }

    @Override
    public void onError(Throwable e, int what) {
        // pageIndex is left unchanged on error, so the next load-more asks for the same page
        // again.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, what, e);
    }
}
