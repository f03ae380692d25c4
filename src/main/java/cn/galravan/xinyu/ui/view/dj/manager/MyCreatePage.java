/*
 * Shows a paged, pull-to-refresh list of Task items requested through
 * DjApplyPresenter.loadCreatedTasks, and opens a detail page when an item is clicked. initView
 * builds the list, adapter and loading state. onLoadingTask and the refresh listener then request
 * pages through loadData. The presenter answers through onInvalidateListAndMore or onError. The
 * shared pageNum field holds the next page to ask for: it is reset to 1 on a first load or
 * refresh, and it advances only when a page arrives.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.helper.ToolbarHelper;
import cn.galravan.xinyu.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.ui.adapter.dj.TaskIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates the DjApplyPresenter named here, and getPresenter returns it. Results reach this
 * page because it implements XCallBack2Paging.
 */
@RequiresPresenter(DjApplyPresenter.class)
public class MyCreatePage extends BaseActivity<DjApplyPresenter>
        implements ItemClickListener<Task>, XCallBack2Paging<SlxyDataPattern> {
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Null until initView builds it; the paged callback replaces its items on page 1 and appends
     * on later pages.
     */
    RecyclerMultiAdapter adapter;
    /**
     * Next page to request, starting at 1. For example, after page 1 arrives it becomes 2, so the
     * next load-more asks for page 2. A failed request leaves it unchanged, so a retry asks for
     * the same page.
     */
    int pageNum;


    public static Intent createIntent(Context context) {
        // Carries no extras; the caller starts the activity with it.
        return new Intent(context, MyCreatePage.class);
    }

    @Override
    protected int getLayoutResId() {
        // MyFinishPage and MyWaitPage use this same layout. It must contain the four ids that the
        // binding requires.
        return R.layout.dj_common_state_list;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "我发起的");
        ToolbarHelper.setLeftClickListener(mFakeToolbar, null);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        adapter = AdapterBuilder.create()
                .bind(Task.class, TaskIV.class)
                .setContext(this)
                .into(mRvContent);
        // Loading shows until page 1 arrives and onInvalidateListAndMore switches the view to
        // content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is switched back on before paging restarts from 1, so a refreshed list
                // can page again.
                refreshLayout.setLoadMore(true);
                pageNum = 1;
                loadData(pageNum);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No increment here: pageNum already points past the last page received.
                loadData(pageNum);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // First load resets to page 1 without touching the refresh layout, unlike onRefresh.
        pageNum = 1;
        loadData(pageNum);
    }

    private void loadData(int pageNum) {
        getPresenter().loadCreatedTasks(pageNum);
    }

    @Override
    public void onError(Throwable e, int code) {
        // The state view and refresh layout are handed over together with the code. pageNum is
        // left as is.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, code, e);
    }

    /**
     * Left empty; the list changes only through onInvalidateListAndMore.
     */
    @Override
    public void onInvalidateView(Object o, Object o2) {

    }

    @Override
    public void onItemClick(int type, Task data, int position, View view) {
        // Only click type 1001 opens a detail page; other types do nothing.
        if (type == 1001) {
            // Switching on a String needs a non-null id, otherwise it throws NullPointerException.
            // An id that matches no case does nothing. Each branch passes 3, where MyWaitPage
            // passes 1 and MyFinishPage passes 2.
            switch (data.getTaskTypeId()) {
                case "TASK_TYPE.YDYW":
                    navigator.toYDYWDetailPage(this, data, 3);
                    break;
                case "TASK_TYPE.DKXX":
                    navigator.toDKXXDetailPage(this, data, 3);
                    break;
                case "TASK_TYPE.DFJN":
                    navigator.toDFJNDetailPage(this, data, 3);
                    break;
                case "TASK_TYPE.ZZSH":
                    navigator.toZZSHDetailPage(this, data, 3);
                    break;
            }
        }
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern data, String code, int page) {
        // Unchecked cast: the payload is taken to be a list of Task.
        List<Task> list = (List<Task>) data.getData();
        // Page 1 replaces the items, finishes the refresh and shows content. Later pages append
        // and finish the load-more instead.
        if (page == 1) {
            adapter.setItems(list);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(list);
            refreshLayout.finishRefreshLoadMore();
        }
        // Runs after every delivered page: 1 becomes 2 after the first page and 3 after the
        // second.
        pageNum++;
    }

    /**
     * Left empty; this page only consumes the paged callback.
     */
    @Override
    public void onInvalidateUI(SlxyDataPattern data, String code) {

    }
}
