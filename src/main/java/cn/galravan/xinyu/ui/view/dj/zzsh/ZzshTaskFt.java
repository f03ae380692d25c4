/*
 * Shows one page-by-page list of ZzshSimple items, filtered by the two strings read from the
 * fragment arguments. Every request goes through loadPage to the PartyPresenter. The results come
 * back through onInvalidateListAndMore, which either replaces or appends rows and then moves
 * pageNumber on. A first load or a pull-to-refresh restarts at page 1, while load-more asks for
 * whatever page pageNumber already points to. Tapping a row of view type 1001 opens a report
 * detail page for that item's id.
 */
package cn.galravan.xinyu.ui.view.dj.zzsh;

import android.os.Bundle;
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
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ZzshSimple;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ZzshSimpleIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The presenter type passed here must match the generic parameter of LazyFragment, since
 * getPresenter() is expected to return a PartyPresenter.
 */
@RequiresPresenter(PartyPresenter.class)
public class ZzshTaskFt
        extends LazyFragment<PartyPresenter>
        implements ItemClickListener<ZzshSimple>, XCallBack2Paging<DataPattern> {
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Filled from INTENT_EXTRA_TYPE, which ZzshTypePage sets to the ZzshType id, and sent as the
     * first filter of every list request.
     */
    String taskType;
    /**
     * Filled from INTENT_EXTRA_ID. ZzshTypePage puts the apply type there as a string, "2" for the
     * join tab and "1" for the mine tab. It filters the list.
     */
    String itemId;

    /**
     * The next page to request, not the last page shown: reset to 1 by onLoadingTask and refresh,
     * and raised by one after each delivered page, so loads ask for 1, then 2, then 3.
     */
    int pageNumber;
    RecyclerMultiAdapter adapter;

    /**
     * Both filters go with every page request, so refresh and load-more cannot drift to a
     * different list.
     */
    private void loadPage(int page) {
        getPresenter().loadZzshTaskList(taskType, itemId, page);
    }

    @Override
    public void initVariables(Bundle bundle) {
        // Both values are read with getString, so the creator must store them as strings;
        // ZzshTypePage does this through String.valueOf.
        this.taskType = bundle.getString(BaseActivity.INTENT_EXTRA_TYPE);
        this.itemId = bundle.getString(BaseActivity.INTENT_EXTRA_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list2;
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));

        // Rows are drawn by ZzshSimpleIV, and clicks are sent back to this fragment's onItemClick.
        adapter = AdapterBuilder.create()
                .map(ZzshSimple.class, ZzshSimpleIV.class)
                .listener(this)
                .into(mRvContent);

        // The loading state stays until a page arrives with action 1, because only that branch
        // switches to content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void lazyLoad() {
        // Besides prepared and visible, the base check gets the state view and adapter; a load
        // shows the spinner and restarts at page 1.
        if (isPrepared && isVisible && canLoadData(multiStateView, adapter)) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        }
    }

    @Override
    public void onError(Throwable e, int flag) {
        // pageNumber is left unchanged on failure, so the next load-more asks again for the same
        // page that failed.
        resultErrorHelper.handler(getContext(), multiStateView, refreshLayout, pageNumber, e);
    }

    @Override
    public void onInvalidateUI(DataPattern dataPattern, String flag) {

    }

    @Override
    public void onInvalidateView(Object dp, Object flag) {

    }

    @Override
    protected void onLoadingTask() {
        this.pageNumber = 1;
        loadPage(pageNumber);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh starts over from page 1, so load-more is turned back on for the new
                // list.
                refreshLayout.setLoadMore(true);
                ZzshTaskFt.this.pageNumber = 1;
                loadPage(pageNumber);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No increment here; pageNumber already names the next page, since
                // onInvalidateListAndMore raised it after the last delivery.
                loadPage(pageNumber);
            }
        });
    }

    @Override
    public void onItemClick(int viewType, ZzshSimple model, int position, View v) {
        // Only view type 1001 opens a detail page; clicks on other view types are ignored.
        if (viewType == 1001) {
            navigator.toReportDetailPage(getContext(), model.getId());
        }
    }

    @Override
    public void onInvalidateListAndMore(DataPattern dps, String type, int action) {
        // Unchecked cast: the presenter must deliver a List of ZzshSimple here, or the adapter
        // calls will fail.
        List<ZzshSimple> list = (List<ZzshSimple>) dps.getData();
        // action 1 replaces the list, anything else appends the next page
        if (action == 1) {
            adapter.setItems(list);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(list);
            refreshLayout.finishRefreshLoadMore();
        }
        // Runs after both branches, so a refresh leaves pageNumber at 2 and each appended page
        // raises it by one more.
        pageNumber += 1;
    }
}
