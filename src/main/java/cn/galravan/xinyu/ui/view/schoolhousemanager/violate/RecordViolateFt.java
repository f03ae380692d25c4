/*
 * Lazily loaded fragment that shows a paged list of RecordTalk items fetched through
 * RepairPresenter and opens a detail page when an item is clicked. The refresh layout drives
 * loading: lazyLoad starts an auto refresh, the refresh listener resets pageIndex to 1 and asks
 * the presenter for that page, and the presenter answers through onInvalidateListAndMore or
 * onError. pageIndex is shared between the listener and the result callback, which advances it
 * after every delivered page.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.RecordTalk;
import cn.galravan.xinyu.ui.adapter.schoolhouse.RecordTalkIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class RecordViolateFt extends LazyFragment<RepairPresenter>
        implements ItemClickListener<RecordTalk>, XCallBackPlus<ShDataPattern> {

    /**
     * Next page to request. It is reset to 1 on refresh and incremented once per delivered page,
     * so after the first page it is 2 and load-more asks for page 2.
     */
    int pageIndex;
    RecyclerMultiAdapter adapter;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_violate_process;
    }

    private void requestPage(int pageIndex) {
        // The page number is handed over through the presenter's field, so it must be set before
        // start is called.
        getPresenter().page = pageIndex;
        // request 23: violation record list
        getPresenter().start(23);
    }

    @Override
    protected void lazyLoad() {
        // Returns unless both isPrepared and isVisible are set, so no request runs for a tab that
        // is not ready or not shown.
        if (!isPrepared || !isVisible) {
            return;
        }

        // When canLoadData reports that no load is needed, the adapter's item count is logged and
        // the existing content stays as it is.
        if (!canLoadData(mMultiStateView, adapter)) {
            Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
            return;
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    public void onError(Throwable e, int reqType) {
        resultErrorHelper.handler(getContext(), mMultiStateView,
                materialRefreshLayout, pageIndex, e);
    }

    @Override
    protected void onLoadingTask() {
        // Starts the refresh indicator, so the first load takes the same listener path as a pull
        // to refresh.
        materialRefreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv4Content.addItemDecoration(new SpacesItemDecoration(getContext(), 8.0F));
        adapter = AdapterBuilder
                .create()
                .map(RecordTalk.class, RecordTalkIV.class)
                .listener(this)
                .into(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh always restarts at page 1, which makes onInvalidateListAndMore replace
                // the list instead of appending to it.
                pageIndex = 1;
                requestPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                requestPage(pageIndex);
            }
        });
    }

    @Override
    public void onViewEvent(int actionId, RecordTalk object, int position, View view) {
        // Only actionId 1001 is handled, opening the detail page for the clicked RecordTalk; every
        // other id is ignored.
        switch (actionId) {
            case 1001:
                navigator.toViolateDetailPage(getContext(), object);
                break;

            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object object, Object v2) {

    }

    @Override
    public void onInvalidateUI(ShDataPattern object, int reqType) {

    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern object, int reqType, int pageNo) {
        // Page 1 replaces the adapter's items, ends the refresh and switches the state view to
        // content, while later pages append and end load-more. Example: a refresh requests page 1
        // and pageIndex becomes 2; load-more then requests page 2 and pageIndex becomes 3.
        List<RecordTalk> talks = (List<RecordTalk>) object.getData();

        /**
         * 更新Rv
         */
        if (pageNo == 1) {
            adapter.setItems(talks);
            materialRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(talks);
            materialRefreshLayout.finishRefreshLoadMore();
        }

        pageIndex++;
    }
}
