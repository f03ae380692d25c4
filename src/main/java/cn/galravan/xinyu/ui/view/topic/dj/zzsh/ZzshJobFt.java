/*
 * Fragment listing the items of one type id, loaded page by page from PartyPresenter once the
 * fragment is both prepared and visible. lazyLoad gates the first load, and onLoadingTask resets
 * to page 1. applyListData then replaces or appends items and advances the shared pageIndex field.
 * Tapping an item with event 1001 opens the report detail route for its id.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ZzshSimple;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ZzshSimpleIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = PartyPresenter.class)
public class ZzshJobFt extends LazyFragment<PartyPresenter> implements
        ViewEventListener, XCallBack2Paging {

    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;

    /**
     * Type id, read in initVariables and sent with every page request.
     */
    String typeId;
    /**
     * Next page to request. onLoadingTask resets it to 1, and it goes up by one per applied
     * response.
     */
    int pageIndex;

    RecyclerMultiAdapter adapter;

    @Override
    public void onInvalidateListAndMore(Object obj, String tag, int page) {
        applyListData((DataPattern) obj, tag, page);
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
        onItemClick(eventType, (ZzshSimple) data, pos, v);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list2;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Reads with ZzshTypePage.EXTRA_DATA as the key, so whoever builds this bundle must use
        // that same key.
        typeId = savedInstanceState.getString(ZzshTypePage.EXTRA_DATA);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));

        adapter = SmartAdapter.empty()
                .map(ZzshSimple.class, ZzshSimpleIV.class)
                .listener(this)
                .into(mRvContent);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view is prepared and the fragment is visible, and only if
        // canLoadData allows it for the current state view and adapter.
        if (this.isPrepared && this.isVisible) {
            if (canLoadData(multiStateView, adapter)) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onLoadingTask();
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    private void loadPage(int nextPageIndex) {
        getPresenter().loadZzshTaskList(typeId, nextPageIndex);
    }

    public void onItemClick(int eventType, ZzshSimple data, int pos, View v) {
        switch (eventType) {
            case 1001:
                navigator.toReportDetailPage(getContext(), data.getId());
                break;
        }
    }

    public void applyUiData(DataPattern dataPattern, String tag) {

    }

    public void applyListData(DataPattern dataPattern, String tag, int pageIndex) {
        // Unlike the report list, here the payload is the list itself.
        List<ZzshSimple> data = (List<ZzshSimple>) dataPattern.getData();

        // Page 1 replaces the items, ends the refresh and shows content; later pages append and
        // end load-more.
        if (pageIndex == 1) {
            adapter.setItems(data);

            refreshLayout.finishRefresh();

            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(data);

            refreshLayout.finishRefreshLoadMore();
        }

        // Qualified because the parameter pageIndex shadows the field. For example, after page 1
        // is applied the field becomes 2, so the next load asks for page 2.
        ZzshJobFt.this.pageIndex++;
    }


    @Override
    public void onError(Throwable t, int rxAction) {
        // Uses getContext() here because a fragment is not itself a Context.
        resultErrorHelper.handler(getContext(), multiStateView, refreshLayout, rxAction, t);
    }
}
