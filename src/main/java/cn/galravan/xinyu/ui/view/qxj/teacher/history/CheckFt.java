/*
 * Shows a pull-to-refresh, pageable list of QXJCheck records in a lazily loaded fragment backed by
 * CheckClassPresenter. A refresh resets pageIndex to 1 and asks the presenter for that page, while
 * load-more asks for whatever pageIndex currently holds. Results come back through
 * onInvalidateListAndMore, which replaces or appends items and advances pageIndex. Failures come
 * back through onError, which closes the pending refresh or load-more and sets the MultiStateView
 * state. pageIndex is shared by the listener and both callbacks, so between calls it holds the
 * next page to request.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher.history;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.mvp.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheck;
import cn.galravan.xinyu.ui.adapter.qxj.itemview.QXJCheckIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Des: 考勤
 */
@RequiresPresenter(CheckClassPresenter.class)
public class CheckFt extends LazyFragment<CheckClassPresenter>
        implements ItemClickListener, XCallBack2Paging<QXJ_DataPattern> {
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tvType;

    RecyclerMultiAdapter adapter;

    /**
     * pageIndex is 0 until the first refresh sets it to 1.
     */
    int pageIndex, pageSize;

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_tec_history_check;
    }

    private void loadPage(int pageIndex) {
        getPresenter().loadCheckList(pageIndex);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0f));
        // Binds QXJCheck items to the QXJCheckIV item view, so setItems and addItems must be given
        // lists of QXJCheck.
        adapter = AdapterBuilder.create()
                .context(this)
                .bind(QXJCheck.class, QXJCheckIV.class)
                .into(mRvContent);
        tvType.setText("全部");
        // The list starts in the loading state. The first page result moves it to content, and the
        // first failure moves it to empty or content.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view is prepared and visible and canLoadData accepts the current
        // state view and adapter.
        if (isPrepared && isVisible && canLoadData(mMultiStateView, adapter)) onLoadingTask();
    }

    @Override
    public void onInvalidateView(Object mContentLayout, Object state) {

    }

    @Override
    public void onError(Throwable throwable, int requestID) {
        // With error code 100 on page 1, the empty state is shown. On a later page, load-more is
        // finished and switched off, and only the next refresh turns it back on.
        if (ExceptionHandler.handleException(throwable).getErrCode() == 100) {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh();
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                refreshLayout.finishRefreshLoadMore();
                refreshLayout.setLoadMore(false);
            }
        } else {
            // All other errors go to the shared handler. The pending refresh or load-more is
            // finished, and a view still loading shows its content so it can be pulled again.
            resultErrorHelper.handler(getContext(), null, null, requestID, throwable);
            if (pageIndex == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishRefreshLoadMore();
            }
            if (mMultiStateView.getViewState() == MultiStateView.VIEW_STATE_LOADING) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        // Starts a refresh on the layout. The page-1 request itself is made in the onRefresh
        // callback set in setUpListener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(int position, Object item, int viewType, View view) {

    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more before page 1 is requested again, since a code-100 error on
                // a later page may have turned it off.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // No reset here, because pageIndex was already advanced past the last loaded page:
                // after pages 1 and 2 have loaded, it is 3.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    public void onInvalidateListAndMore(QXJ_DataPattern data, String sign, int identification) {
        // Unchecked cast, so the payload must be a List of QXJCheck.
        List<QXJCheck> objList = (List<QXJCheck>) data.getData();
        // Identification 1 replaces the list and leaves the loading state. Any other value appends
        // the items and closes load-more.
        if (identification == 1) {
            adapter.setItems(objList);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(objList);
            refreshLayout.finishRefreshLoadMore();
        }
        // Advances only on success, so a failed page is retried with the same index. After page 1
        // loads, pageIndex becomes 2 for the next load-more.
        pageIndex += 1;
    }

    @Override
    public void onInvalidateUI(QXJ_DataPattern data, String sign) {
        // Only hides the wait dialog. List data arrives through onInvalidateListAndMore instead.
        hideWaitDialog();
    }
}
