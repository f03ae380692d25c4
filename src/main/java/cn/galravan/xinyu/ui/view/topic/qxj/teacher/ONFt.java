/*
 * Shows a paged, pull-to-refresh list of leave entries fetched with status argument "1", the
 * counterpart of NOPassFt's "2". lazyLoad goes through onLoadingTask and loadList to the
 * presenter. Pages arrive in handleListResult, which sets or appends items and moves pageIndex on.
 * onError treats code 100 as no data: it shows the empty state on page 1 and stops load-more after
 * that. Item event 1001 opens the detail page for the tapped entry.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.ui.helper.DateFormatter;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QJInfoIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class ONFt extends LazyFragment<QxjLeavePresenter> implements ViewEventListener, XCallBack2Paging {
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;


    /**
     * Maps QJInfo to QJInfoIV, with this fragment receiving item view events.
     */
    RecyclerMultiAdapter adapter;

    /**
     * The page the next load-more will request. Refresh and first load set it to 1, and each
     * success adds one.
     */
    int pageIndex;

    @Override
    public void onInvalidateListAndMore(Object data, String errorTag, int pageIndex) {
        handleListResult((QXJ_DataPattern) data, errorTag, pageIndex);
    }

    @Override
    public void onInvalidateUI(Object data, String errorTag) {
        handleResult((QXJ_DataPattern) data, errorTag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_refresh_list;
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));
        adapter = SmartAdapter.empty()
                .listener(this)
                .map(QJInfo.class, QJInfoIV.class)
                .into(mRvContent);
        // The list shows the loading state until handleListResult or onError changes it.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more, which a code-100 error on a later page turns off, then
                // restarts from page 1.
                materialRefreshLayout.setLoadMore(true);
                loadList(pageIndex = 1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Sends pageIndex as it stands; after pages 1 and 2 have loaded, this requests
                // page 3.
                loadList(pageIndex);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // All three checks must hold, which keeps a visible tab from refetching every time it is
        // shown.
        if (isPrepared && isVisible && canLoadData(mMultiStateView, adapter)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        }
    }

    @Override
    protected void onLoadingTask() {
        loadList(pageIndex = 1);
    }

    private void loadList(int page) {
        // "1" is the status argument that sets this tab apart from NOPassFt's "2".
        getPresenter().loadFinishTecList(userDataProvider.getUserPropertyQXJ("qxj_user_id"), "1", page);
    }

    @Override
    public void onViewEvent(int type, Object data, int pos, View v) {
        // The cast holds because QJInfo is the only type mapped into the adapter.
        QJInfo info = (QJInfo) data;
        onItemEvent(type, info, pos, v);
    }

    /**
     * Event type 1001 opens the detail page for the item's id; other types are ignored.
     */
    public void onItemEvent(int type, QJInfo data, int pos, View v) {
        switch (type) {
            case 1001:
                navigator.toTecQJDetailPage(getContext(), String.valueOf(data.getId()));
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object activity) {
    }

    public void handleListResult(QXJ_DataPattern list, final String errorTag, int pageIndex) {
        List<QJInfo> data = (List<QJInfo>) list.getData();
        // Sets type 3 on each item before display, where NOPassFt sets 4.
        DateFormatter.setItemType(data, 3);
        // The pageIndex parameter, not the field, decides whether the list is replaced (page 1) or
        // appended to, and which spinner is finished.
        if (pageIndex == 1) {
            adapter.setItems(data);
            mRefreshLayout.finishRefresh();
        } else {
            adapter.addItems(data);
            mRefreshLayout.finishRefreshLoadMore();
        }
        // Only a successful page advances the counter, so a retry after an error asks for the same
        // page.
        this.pageIndex++;
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void handleResult(QXJ_DataPattern object, final String errorTag) {

    }

    /**
     * pageIndex is left unchanged on every error. Code 100 on page 1 shows the empty state; on a
     * later page it ends load-more, disables it and shows a "no more data" toast.
     */
    @Override
    public void onError(Throwable e, int pageIndex) {
        int code = ExceptionHandler.handleException(e).getErrCode();
        switch (code) {
            case 100:
                if (pageIndex == 1) {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishRefreshLoadMore();
                    mRefreshLayout.setLoadMore(false);
                    Toast.makeText(getContext(), "没有更多数据了..", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Other codes finish both spinners, whichever one was running, before
                // resultErrorHelper reports the error.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishRefreshLoadMore();
                resultErrorHelper.handler(getContext(), null, null, pageIndex, e);
                break;
        }
    }
}
