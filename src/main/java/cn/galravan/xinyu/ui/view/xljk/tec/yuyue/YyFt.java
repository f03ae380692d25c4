/*
 * Lists the students' appointments for the counsellor, with the same paging as the messages tab. A
 * refresh resets pageIndex to 1, load more asks for pageIndex, and each list answer raises it. Row
 * actions 1011 and 1012 ask for confirmation, then run request 5 or 6 on the presenter with the
 * record's app_id. onInvalidateUI takes that answer, hides the wait dialog and refreshes from page
 * 1. The presenter fields page and appId must be set before each start.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.yuyue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.TecRecord;
import cn.galravan.xinyu.ui.adapter.xljk.YyIV;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The counsellor's appointments tab of YyMainPage: the students' bookings, paged (request 3); a
 * booked one is confirmed (5) or cancelled (6), and the list reloads.
 */
@RequiresPresenter(XljkPresenter.class)
public class YyFt extends LazyFragment<XljkPresenter>
        implements ItemClickListener<TecRecord>, XCallBackPlus<Xljk_DataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    RecyclerMultiAdapter adapter;
    /**
     * The next page to ask for. Example: after pages 1 and 2 have arrived it is 3; each refresh
     * sets it back to 1.
     */
    int pageIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.xljk_tec_list;
    }

    @Override
    protected void setUpAdapter() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv4Content.addItemDecoration(new SpacesItemDecoration(getContext(), 8f));
        adapter = AdapterBuilder.create()
                .map(TecRecord.class, YyIV.class)
                .listener(this)
                .into(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enabling load more on each refresh lets paging resume from page 1.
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
    protected void lazyLoad() {
        // Loads only once the view is prepared, the tab is visible and canLoadData agrees;
        // autoRefresh then runs onRefresh.
        if (isPrepared && isVisible && canLoadData(mMultiStateView, adapter)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            refreshLayout.autoRefresh();
        }
    }

    private void loadPage(int page) {
        // The page is stored on the presenter before start, because start takes only the request
        // code.
        getPresenter().page = page;
        getPresenter().start(3);
    }

    private void handle(TecRecord record, int requestCode) {
        showWaitDialog();
        // appId is set on the presenter before start, because start takes only the request code.
        // The wait dialog opened here closes in onInvalidateUI or onError.
        getPresenter().appId = record.getApp_id();
        getPresenter().start(requestCode);
    }

    @Override
    public void onItemClick(int actionId, TecRecord record, int position, View view) {
        // Both actions first show a confirm dialog with the student's name, and only its OK runs
        // handle; other action ids are ignored.
        if (actionId == 1011) {
            DialogUtils.getConfirmDialog(getContext(), "确认" + record.getStudent_name() + "的预约？",
                    (dialog, which) -> handle(record, 5)).show();
        } else if (actionId == 1012) {
            DialogUtils.getConfirmDialog(getContext(), "取消" + record.getStudent_name() + "的预约？",
                    (dialog, which) -> handle(record, 6)).show();
        }
    }

    @Override
    public void onInvalidateListAndMore(Xljk_DataPattern data, int requestCode, int page) {
        List<TecRecord> records = (List<TecRecord>) data.getData();
        // Page 1 replaces the rows and leaves the loading state; later pages are appended and end
        // the load-more spinner.
        if (page == 1) {
            adapter.setItems(records);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(records);
            refreshLayout.finishRefreshLoadMore();
        }
        // pageIndex moves on only after a successful answer, so a failed load more asks for the
        // same page again.
        pageIndex++;
    }

    @Override
    public void onInvalidateUI(Xljk_DataPattern data, int requestCode) {
        hideWaitDialog();
        // A confirm or cancel answer reloads the list from page 1, so the list shows the change.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onInvalidateView(Object data, Object info) {
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        // Also closes the wait dialog opened by a confirm or cancel; list errors take the same
        // path with the current pageIndex.
        hideWaitDialog();
        resultErrorHelper.handler(getContext(), mMultiStateView, refreshLayout, pageIndex, throwable);
    }
}
