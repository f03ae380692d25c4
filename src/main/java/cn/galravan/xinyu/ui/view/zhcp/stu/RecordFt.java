/*
 * Shows one tab's paged list of activity records with pull-to-refresh and load-more, and lets the
 * user open a record, open it in the apply page or revoke it. The refresh listener resets
 * pageIndex to 1 and requests pages from ZhcpPresenter with method code 3. onInvalidateListAndMore
 * then replaces or appends items and advances pageIndex. A revoke uses method code 13, and either
 * its success or an OK result for request 888 reloads the list from page 1.
 */
package cn.galravan.xinyu.ui.view.zhcp.stu;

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
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRecordBean;
import cn.galravan.xinyu.ui.adapter.zhpc.StuRecordIV;
import cn.galravan.xinyu.ui.view.zhcp.common.RecordListHelper;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ZhcpPresenter.class)
public class RecordFt extends LazyFragment<ZhcpPresenter>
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
        // The record type comes from the fragment arguments. It is sent with every page request
        // and also passed to RecordListHelper.convert when items are shown.
        type = getArguments().getInt(ApplyRecordPage.TYPE_EXTRA_KEY);
    }

    @Override
    protected void onLoadingTask() {
        refreshLayout.autoRefresh();
    }

    /**
     * Request parameters travel as presenter fields, so page and type are assigned before start(3)
     * fires the request. The reply arrives in onInvalidateListAndMore or onError.
     */
    private void loadPage(int page) {
        getPresenter().page = page;
        getPresenter().type = type;
        getPresenter().start(3);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A full refresh turns load-more back on and restarts paging at 1, so the response
                // replaces the list instead of appending to it.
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
                .map(ActRecordBean.class, StuRecordIV.class)
                .listener(this)
                .into(recyclerView);
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {

    }

    @Override
    public void onInvalidateUI(Zhcp_DataPattern response, int method) {
        hideWaitDialog();
        // Only method 13 is acted on here: once a revoke succeeds, the list is reloaded from page
        // 1.
        switch (method) {
            case 13:
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // Nothing loads until the view is prepared and the tab is visible. If canLoadData reports
        // that no load is needed, the current items stay and only their count is logged.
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
        // 2. The next load-more then asks for page 2, appends it and leaves pageIndex at 3.
        List items = (List) data.getData();
        if (page == 1) {
            adapter.setItems(RecordListHelper.convert(items, type));

            refreshLayout.finishRefresh();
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
        // Request code 888 with RESULT_OK reloads from the first page. Any other result only
        // reaches the superclass.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onError(Throwable throwable, int method) {
        hideWaitDialog();
        // Closes the wait dialog a failed revoke left open, then passes the state view, refresh
        // layout and current pageIndex to the shared error helper.
        resultErrorHelper.handler(getContext(), mMultiStateView, refreshLayout, pageIndex, throwable);
    }

    @Override
    public void onItemClick(int position, ActRecordBean item, int type, View view) {
        // The switch is on the position argument, which here carries an action code. 1001 opens
        // the detail page, 1019 opens the apply page with this fragment passed along, and 1018
        // asks the user to confirm a revoke.
        switch (position) {
            case 1001:
                navigator.toZhcpActDetailPage(getActivity(), item.getId());
                break;
            case 1019:
                navigator.toZhcpApplyActPage(getContext(), this, item);
                break;
            case 1018:
                // The wait dialog shown here is hidden in onInvalidateUI or onError once method 13 answers.
                DialogUtils.getConfirmDialog(getContext(), "是否要撤销这此活动申请？", (dialog, which) -> {
                    showWaitDialog();
                    revokeApply(item.getId());
                }).show();
                break;
        }
    }

    private void revokeApply(String id) {
        getPresenter().id = id;
        getPresenter().start(13);
    }
}
