/*
 * Shows the user's message records as a paged, pull-to-refresh list. A refresh sets currentPage to
 * 1 and asks XljkPresenter for request type 20 with that page. The presenter answers through
 * onInvalidateListAndMore, which replaces the list on action 1 or appends otherwise, and then
 * advances currentPage so the next load-more fetches the following page. Tapping an item of view
 * type 1002 opens its detail page. A RESULT_OK from a screen started with request code 888 reloads
 * the list and is passed back to the caller on exit.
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
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.LyRecord;
import cn.galravan.xinyu.ui.adapter.xljk.LyRecordIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class LyRecordListPage
        extends BaseActivity<XljkPresenter>
        implements
        ItemClickListener<LyRecord>,
        XCallBackPlus<Xljk_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refresh;

    RecyclerMultiAdapter adapter;
    /**
     * Page the next load sends: a refresh resets it to 1 and each delivered page adds one, so
     * refresh loads page 1, leaves 2, and the next load-more asks for page 2.
     */
    int currentPage;

    /**
     * Set once a child screen reports a change, so onBackPressed can hand RESULT_OK to whoever
     * opened this list.
     */
    boolean resultUpdated;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_3;
    }

    @Override
    protected void initView() {
        // Starts in the loading state; only a result with action 1 switches it to content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 888 && resultCode == RESULT_OK) {
            refresh.autoRefresh();
            resultUpdated = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a reported change no result is set, so the caller gets the default result.
        if (resultUpdated)
            setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable error, int requestType) {
        // Passes the state view, refresh layout and current page to the shared error helper, which
        // decides how the failure is shown.
        resultErrorHelper.handler(this, multiStateView, refresh, currentPage, error);
    }

    @Override
    public void onInvalidateView(Object data, Object objectKey) {

    }

    @Override
    protected void onLoadingTask() {
        refresh.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8f));
        adapter = AdapterBuilder.instance()
                .register(LyRecord.class, LyRecordIV.class)
                .context(this)
                .build(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more, since a fresh first page may be followed by more.
                refresh.setLoadMore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(currentPage);
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "留言记录");
        ToolbarHelper.setNavigationClick(mFakeToolbar, v -> onBackPressed());
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LyRecordListPage.class);
    }

    /**
     * start takes only the request type, so the page must be placed on the presenter first.
     */
    private void loadPage(int page) {
        getPresenter().page = page;
        getPresenter().start(20);
    }

    @Override
    public void onItemClick(int viewType, LyRecord data, int position, View clickView) {
        if (viewType == 1002) {
            navigator.toLyDetail4StuPage(this, null, data);
        }
    }

    @Override
    public void onInvalidateListAndMore(
            Xljk_DataPattern listAndMorePattern,
            int requestType,
            int action) {
        // Assumes the data of this request is a List of LyRecord.
        List<LyRecord> appointments = (List<LyRecord>) listAndMorePattern.getData();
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
        // Advanced after both branches, so after a refresh it points at page 2.
        currentPage++;
    }

    @Override
    public void onInvalidateUI(Xljk_DataPattern dataPattern, int requestType) {
        // A request type 15 result also reloads the list from the first page.
        if (requestType == 15) {
            refresh.autoRefresh();
        }
    }
}
