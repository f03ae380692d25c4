/*
 * Shows pending tasks as a paged, pull-to-refresh list and opens the matching detail page when a
 * task is tapped. onLoadingTask and the refresh listener both ask PartyPresenter for a page
 * through requestPage. The reply comes back through onInvalidateListAndMore into handleListData,
 * which replaces or appends rows and advances the shared pageIndex field. Row taps travel from the
 * TaskIV rows through onViewEvent to handleTaskEvent, and failures reach onError, which hands them
 * to resultErrorHelper.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.TaskIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:我的待我处理
 */
@RequiresPresenter(PartyPresenter.class)
public class MyWaitPage extends BaseActivity<PartyPresenter> implements ViewEventListener, XCallBack2Paging {

    @BindView(R.id.toolbar_fake) ConstraintLayout mFakeToolbar;

    @BindView(R.id.recycler_view) RecyclerView mRvContent;
    @BindView(R.id.refresh_layout) MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView) MultiStateView multiStateView;

    /**
     * Next page to request, counted from 1. It is reset to 1 on first load and on pull-to-refresh,
     * and incremented after every page that arrives, so once page 1 is shown it holds 2 and a
     * load-more asks for page 2.
     */
    int pageIndex;

    /**
     * Adapter that maps each Task to a TaskIV row and reports row events back to this page as its
     * ViewEventListener.
     */
    RecyclerMultiAdapter adapter;


    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageIndex) {
        handleListData((DataPattern) data, tag, pageIndex);
    }

    @Override
    public void onInvalidateUI(Object object, String tag) {
        handleUiData((DataPattern) object, tag);
    }

    @Override
    public void onViewEvent(int what, Object obj, int position, View view) {
        handleTaskEvent(what, (Task) obj, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MyWaitPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "待我处理");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        adapter = SmartAdapter.empty()
                .map(Task.class, TaskIV.class)
                .listener(this)
                .into(mRvContent);

        // The list starts in the loading state and is switched to the content state only when the
        // first page arrives in handleListData.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The layout's load-more flag is switched on before the list is reset to the first
                // page.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                requestPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No reset here: pageIndex already points at the page after the last one received.
                requestPage(pageIndex);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        requestPage(pageIndex);
    }

    /**
     * The parameter, not the field, decides which page is fetched; the field only moves when data
     * returns.
     */
    private void requestPage(int pageIndex) {
        getPresenter().loadMytodayData(pageIndex);
    }

    public void handleTaskEvent(int what, Task task, int position, View view) {
        switch (what) {
            case 1001:
                // The flag is set before navigating because YDYWDetailPage and ZZSHDetailPage read
                // isWaitDone_() from the Task they receive to decide whether to show their footer.
                // It is set even when the type matches none of the cases below, and in that case
                // no page opens.
                task.setWaitDone_(true);
                switch (task.getTaskTypeId()) {
                    case "TASK_TYPE.YDYW":
                        navigator.toYDYWDetailPage(this, task);
                        break;
                    case "TASK_TYPE.DKXX":
                        navigator.toDKXXDetailPage(this, task);
                        break;
                    case "TASK_TYPE.DFJN":
                        navigator.toDFJNDetailPage(this, task);
                        break;
                    case "TASK_TYPE.ZZSH":
                        navigator.toZZSHDetailPage(this, task);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object extra) {
    }

    public void handleListData(DataPattern data, String tag, int pageIndex) {
        List<Task> tasks = (List<Task>) data.getData();
        // This pageIndex is the one reported with the response, not the field. Page 1 replaces the
        // list, ends the pull-to-refresh and leaves the loading state; any other page is appended
        // and ends the load-more. An empty list takes the same path.
        if (pageIndex == 1) {
            adapter.setItems(tasks);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(tasks);
            refreshLayout.finishRefreshLoadMore();
        }
        // Advances the field whichever page arrived; for example, a page 1 response after a
        // refresh sets it to 2.
        this.pageIndex++;
    }

    public void handleUiData(DataPattern data, String tag) {

    }

    @Override
    public void onError(Throwable error, int tag) {
        // Passes the list's state view and refresh layout to the helper along with the request tag
        // and the error.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, tag, error);
    }
}
