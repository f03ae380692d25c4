/*
 * Shows a paged list of QXJCheck records, loaded through QxjLeavePresenter. Every load, the first
 * included, goes through the refresh layout: lazyLoad calls onLoadingTask, which starts
 * autoRefresh, and the refresh listener resets pageIndex to 1 and requests that page. Pages come
 * back through onInvalidateListAndMore into onListLoaded, which replaces or appends data and
 * advances pageIndex, while failures arrive in onError. Item events are received but not acted on,
 * and the type label is set once in initView.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher.history;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheck;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QXJCheckIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class CheckFt extends LazyFragment<QxjLeavePresenter> implements ItemEventListener, XCallBack2Paging {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;

    RecyclerMultiAdapter adapter;
    /**
     * Next page to request; it is 1 after a refresh and is raised by one for each loaded page.
     */
    int pageIndex;

    @Override
    public void onInvalidateUI(Object data, String action) {
        onActionResult((QXJ_DataPattern) data, action);
    }

    @Override
    public void onInvalidateListAndMore(Object data, String action, int pageIndex) {
        onListLoaded((QXJ_DataPattern) data, action, pageIndex);
    }

    @Override
    public void onViewEvent(int action, Object item, int position, View view) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_tec_history_check;
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));
        adapter = SmartAdapter.empty()
                .eventListener(this)
                .map(QXJCheck.class, QXJCheckIV.class)
                .into(mRvContent);
        tvType.setText("全部");
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more, which onError disables when a later page comes back empty.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Requests the page after the last loaded one, for example 2 after page 1.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Stops unless the fragment is prepared and visible and canLoadData allows loading with
        // the current state view and adapter.
        if (!isPrepared || !isVisible || !canLoadData(mMultiStateView, adapter)) return;
        onLoadingTask();
    }

    @Override
    protected void onLoadingTask() {
        // Loading starts through the refresh layout, so the refresh listener resets the page to 1
        // and the refresh indicator is shown.
        refreshLayout.autoRefresh();
    }

    private void loadPage(int pageIndex) {
        // This presenter call takes only the page number.
        getPresenter().loadCheckList(pageIndex);
    }

    @Override
    public void onInvalidateView(Object data, Object viewType) {
    }

    public void onListLoaded(QXJ_DataPattern data, String action, int pageIndex) {
        @SuppressWarnings("unchecked")
        List<QXJCheck> dataList = (List<QXJCheck>) data.getData();
        // Only page 1 switches the state view to content; a later page is appended and leaves the
        // state as it is.
        if (pageIndex == 1) {
            adapter.setData(dataList);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addData(dataList);
            refreshLayout.finishLoadMore();
        }
        // Raises the field whatever page arrived, so the next load-more asks for the following
        // page.
        this.pageIndex++;
    }

    public void onActionResult(QXJ_DataPattern data, String action) {
        hideWaitDialog();

    }

    @Override
    public void onError(Throwable exception, int pageIndex) {
        // Code 100 on page 1 ends the refresh and shows the empty state. On a later page it ends
        // the load-more and disables further load-more until the next refresh.
        switch (ExceptionHandler.handleException(exception).getErrCode()) {
            // no (more) data
            case 100:
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh();
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setLoadMore(false);
                }
                break;
            default:
                // The pending refresh or load-more is finished, and a view still loading shows its
                // content so it can be pulled again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (mMultiStateView.getViewState() == MultiStateView.VIEW_STATE_LOADING) {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                // Hands the exception and the failing page number to resultErrorHelper once the
                // indicators are reset.
                resultErrorHelper.handler(getContext(), null, null, pageIndex, exception);
        }
    }
}
