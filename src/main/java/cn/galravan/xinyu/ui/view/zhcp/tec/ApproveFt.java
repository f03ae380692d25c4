/*
 * Shows one tab of activity applications for review, paged with pull-to-refresh and load-more. The
 * tab's type comes from ApprovePage.EXTRA_TYPE. The refresh listener resets pageIndex to 1 and
 * asks ZhcpPresenter for a page with method code 9, and onInvalidateListAndMore replaces or
 * appends items and advances pageIndex. Tapping a row opens one of two pages, depending on the
 * item's type.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRecordBean;
import cn.galravan.xinyu.ui.adapter.zhpc.TecRecordIV;
import cn.galravan.xinyu.ui.view.zhcp.common.RecordListHelper;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ZhcpPresenter.class)
public class ApproveFt extends LazyFragment<ZhcpPresenter>
        implements ItemClickListener<ActRecordBean>, XCallBackPlus<Zhcp_DataPattern> {

    RecyclerMultiAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    int type;
    int pageIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_5;
    }

    @Override
    protected void initView() {
        // ApprovePage supplies 1 or 100 here, one value per tab.
        type = getArguments().getInt(ApprovePage.EXTRA_TYPE);
    }

    @Override
    protected void onLoadingTask() {
        refreshLayout.autoRefresh();
    }

    /**
     * Page and type are set on the presenter before start(9), so the request runs with them. The
     * reply comes back through onInvalidateListAndMore or onError.
     */
    private void loadPage(int page) {
        getPresenter().page = page;
        getPresenter().type = type;
        getPresenter().start(9);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh turns load-more back on and resets paging to page 1, so the response
                // replaces the list.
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
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesID_1_0(getContext(), 8.0F));
        adapter = AdapterBuilder.create()
                .map(ActRecordBean.class, TecRecordIV.class)
                .listener(this)
                .into(recyclerView);
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {

    }

    @Override
    public void onInvalidateUI(Zhcp_DataPattern response, int method) {

    }

    @Override
    protected void lazyLoad() {
        // Nothing loads until the view is prepared and the tab is visible. If canLoadData says no
        // load is needed, the existing rows stay and only their count is logged.
        if (isPrepared && isVisible) {
            if (!canLoadData(mMultiStateView, adapter)) {
                Logger.d("不需要加载数据||" + adapter.getItemCount());
                return;
            }
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        }
    }

    @Override
    public void onInvalidateListAndMore(Zhcp_DataPattern data, int method, int page) {
        // Example: a refresh sets pageIndex to 1, page 1 replaces the items and pageIndex becomes
        // 2. The next load-more then requests page 2 and appends it.
        List items = (List) data.getData();
        if (page == 1) {
            adapter.setItems(RecordListHelper.convert(items, type));

            refreshLayout.finishRefreshing();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishRefreshLoadMore();
            adapter.addItems(RecordListHelper.convert(items, type));
        }

        pageIndex++;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 888 reloads the list from page 1. Any other result only
        // reaches the superclass.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onError(Throwable throwable, int method) {
        // The state view, refresh layout and current pageIndex are handed to the shared error
        // helper.
        resultErrorHelper.handler(getContext(), mMultiStateView, refreshLayout, pageIndex, throwable);
    }

    @Override
    public void onItemClick(int position, ActRecordBean item, int type, View view) {
        // Only action code 1001 is handled. The item's type picks the target page; 1 and 100 match
        // the two tab types ApprovePage creates, and any other type does nothing.
        switch (position) {
            case 1001:
                // Type 1 opens the review page and passes this fragment along with the activity.
                // Type 100 opens the read-only detail page.
                if (item.get_type() == 1) {
                    // 待审核页面
                    navigator.toShenHeActPage(getActivity(), this, item.getId());
                } else if (item.get_type() == 100) {
                    navigator.toZhcpActDetailPage(getActivity(), item.getId());
                }
                break;
        }
    }
}
