/*
 * Shows the user's appointment records as a paged, pull-to-refresh list and lets an appointment be
 * cancelled. A refresh sets currentPage to 1 and asks XljkPresenter for request type 14; each
 * delivered page either replaces the list (action 1) or extends it, then moves currentPage on.
 * Tapping an item of view type 1012 asks for confirmation, shows a wait dialog and sends request
 * type 15 with the appointment id. Success hides the dialog and reloads from the first page;
 * failure hides it through onError.
 */
package cn.galravan.xinyu.ui.view.xljk.stu;

import android.content.Context;
import android.content.Intent;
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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.TecRecord;
import cn.galravan.xinyu.ui.adapter.xljk.TecRecordIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class YyRecordListPage
        extends BaseActivity<XljkPresenter>
        implements ItemClickListener<TecRecord>,
        XCallBackPlus<Xljk_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refresh;

    RecyclerMultiAdapter adapter;
    /**
     * Next page to ask for: a refresh sets it to 1 and each delivered page adds one, so after
     * pages 1 and 2 arrive it holds 3.
     */
    int currentPage;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_3;
    }

    @Override
    protected void initView() {
        // Stays in loading until the first action-1 page arrives.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked, so a return with code 15 reloads the list whatever its
        // result code.
        if (requestCode == 15)
            refresh.autoRefresh();
    }

    @Override
    public void onError(Throwable error, int requestType) {
        // The wait dialog may still be up from a cancellation, so it is hidden before the error is
        // shown.
        hideWaitDialog();
        resultErrorHelper.handler(this, multiStateView, refresh, currentPage, error);
    }

    @Override
    public void onInvalidateView(Object data, Object objectKey) {

    }

    @Override
    protected void onLoadingTask() {
        // The first load goes through the refresh listener, which resets the page to 1.
        refresh.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8f));
        adapter = AdapterBuilder.instance()
                .register(TecRecord.class, TecRecordIV.class)
                .context(this)
                .build(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is switched back on because the list starts over from page 1.
                refresh.setLoadMore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the page already advanced by the last delivered result.
                loadPage(currentPage);
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "预约记录");
        ToolbarHelper.setNavigationClick(mFakeToolbar, null);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, YyRecordListPage.class);
    }

    /**
     * start takes only the request type, so the page is placed on the presenter first.
     */
    private void loadPage(int page) {
        getPresenter().page = page;
        getPresenter().start(14);
    }

    @Override
    public void onItemClick(int viewType, TecRecord data, int position, View clickView) {
        // asks for confirmation before cancelling the appointment
        if (viewType == 1012) {
            // The message shows the record's app_date and psy_name values; only the dialog's
            // positive action runs the cancellation.
            DialogUtils.getMessageDialog(this, "取消预约时间：" + data.getApp_date() + "\n" + data.getPsy_name() + "老师的心理咨询？" ,
                    (dialog, which) -> {
                        // The wait dialog stays up until onInvalidateUI or onError hides it.
                        showWaitDialog();
                        cancelAppointment(data.getApp_id());
                    }).show();
        }
    }

    private void cancelAppointment(String appId) {
        // The id goes on the presenter before start, which takes only the request type.
        getPresenter().appId = appId;
        getPresenter().start(15);
    }

    @Override
    public void onInvalidateListAndMore(
            Xljk_DataPattern listAndMorePattern,
            int requestType,
            int action) {

        // Assumes the data of request 14 is a List of TecRecord.
        List<TecRecord> appointments = (List<TecRecord>) listAndMorePattern.getData();
        // the first page replaces the list, later pages are appended
        if (action == 1) {
            adapter.setItems(appointments);
            refresh.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(appointments);
            refresh.finishRefresh();
            refresh.finishRefreshLoadMore();
        }
        // Advanced after both branches, so a refresh loads page 1 and leaves 2 for the next
        // load-more.
        currentPage++;
    }

    @Override
    public void onInvalidateUI(Xljk_DataPattern dataPattern, int requestType) {
        // Hidden for every request type, since a successful cancellation also arrives here.
        hideWaitDialog();
        if (requestType == 15) {
            // After a successful cancellation the list reloads from page 1, so it reflects the
            // change.
            refresh.autoRefresh();
        }
    }
}
