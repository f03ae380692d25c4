/*
 * Shows the teacher's leave history as a paged list, filtered by a type chosen from a dialog, and
 * opens an item's detail page on click. Requests go through QxjLeavePresenter with the user id,
 * the selected type index and a page number. Results come back through onInvalidateListAndMore
 * into onListLoaded, and failures go to onError. The pageIndex field holds the next page: a
 * refresh, the first lazy load or a new type resets it to 1, and each loaded page raises it by
 * one.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher.history;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QXJHistory2IV;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectThingDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = QxjLeavePresenter.class)
public class QXJFt extends LazyFragment<QxjLeavePresenter> implements ItemEventListener, XCallBack2Paging {
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.multiStateView)
    com.kennyc.view.MultiStateView mMultiStateView;
    @BindView(R.id.tv_type)
    TextView tvType;

    RecyclerMultiAdapter adapter;
    int pageIndex;

    /**
     * Position chosen in the type dialog, sent as a string with each request; initView selects 0,
     * the first entry.
     */
    int typeIndex;

    /**
     * Set to today's date in initView, with the start fields given the same values; months run
     * from 1, since Calendar.MONTH is raised by one.
     */
    int year, month, day;
    int startYear, startMonth, startDay;

    SelectThingDialog typeDialog;
    /**
     * Holds only the most recently received page, not the whole list the adapter shows.
     */
    List<QJInfo> dataList;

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
        handleViewEvent(action, (QJInfo) item, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_tec_history_qxj;
    }

    @Override
    protected void initView() {
        Calendar calendar = Calendar.getInstance();
        startYear = year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so adding 1 gives 1 for January.
        startMonth = month = calendar.get(Calendar.MONTH) + 1;
        startDay = day = calendar.get(Calendar.DAY_OF_MONTH);

        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));
        // QJInfo items are drawn by QXJHistory2IV, and their events return to onViewEvent.
        adapter = SmartAdapter.empty()
                .eventListener(this)
                .map(QJInfo.class, QXJHistory2IV.class)
                .into(mRvContent);
        typeIndex = 0;
        tvType.setText("全部");

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more, which onError turns off after an empty later page.
                materialRefreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Asks for the page after the last loaded one, for example 3 once pages 1 and 2
                // have arrived.
                loadPage(pageIndex);
            }
        });

        tvType.setOnClickListener(v -> {
            // A new dialog with three choices is built on each tap, and the index of the one
            // picked becomes typeIndex.
            typeDialog = SelectThingDialog.newInstance("选择类型", new ArrayList<String>() {{
                add("全部");
                add("超时未销假");
                add("销假已超时");
            }});
            // Picking a type updates the label, re-enables paging and shows the wait dialog, then
            // reloads from page 1 with the new type before closing the dialog.
            typeDialog.setListener((which, content) -> {
                tvType.setText(content);
                typeIndex = which;
                mRefreshLayout.setLoadMore(true);
                showWaitDialog();
                pageIndex = 1;
                loadPage(pageIndex);
                typeDialog.dismiss();
            });
            typeDialog.show(getChildFragmentManager(), "type");

        });

    }

    @Override
    protected void lazyLoad() {
        // Returns early unless the fragment is prepared and visible and canLoadData allows loading
        // with the current state view and adapter.
        if (!isPrepared || !isVisible || !canLoadData(mMultiStateView, adapter)) return;
        onLoadingTask();

    }

    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    private void loadPage(int pageIndex) {
        // The type index is sent as a decimal string, for example "2" for the third choice.
        getPresenter().loadQjTecHistory(
                userDataProvider.getUserPropertyQXJ("qxj_user_id"),
                String.valueOf(typeIndex), pageIndex);
    }

    public void handleViewEvent(int eventType, QJInfo item, int position, View transView) {
        // Only event 1001 is handled, by opening the detail page for the item's id; other codes
        // are ignored.
        switch (eventType) {
            // item click
            case 1001:
                navigator.toTecQJDetailPage(getContext(), String.valueOf(item.getId()));
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object viewType) {

    }

    public void onListLoaded(QXJ_DataPattern data, String action, int pageIndex) {
        // Closes the wait dialog that a type change may have opened.
        hideWaitDialog();
        @SuppressWarnings("unchecked")
        List<QJInfo> dataList = (List<QJInfo>) data.getData();
        this.dataList = dataList;
        // Page 1 replaces the adapter data and ends the refresh; later pages are appended and end
        // the load-more.
        if (pageIndex == 1) {
            adapter.setData(this.dataList);
            mRefreshLayout.finishRefresh();
        } else {
            adapter.addData(this.dataList);
            mRefreshLayout.finishLoadMore();
        }
        // Advances the field whatever page arrived, then shows the content state.
        this.pageIndex++;
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void onActionResult(QXJ_DataPattern data, String action) {

    }

    @Override
    public void onError(Throwable exception, int pageIndex) {
        hideWaitDialog();
        // ExceptionHandler turns the exception into an error code, and only code 100 gets its own
        // handling.
        switch (ExceptionHandler.handleException(exception).getErrCode()) {
            // no (more) data
            case 100:
                // An empty first page shows the empty state. An empty later page ends paging until
                // the next refresh or type change.
                if (pageIndex == 1) {
                    mRefreshLayout.finishRefresh();
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setLoadMore(false);
                    Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // Other errors end both indicators and pass the exception, with its page number,
                // to resultErrorHelper.
                resultErrorHelper.handler(getContext(), null, null, pageIndex, exception);
                break;
        }
    }
}
