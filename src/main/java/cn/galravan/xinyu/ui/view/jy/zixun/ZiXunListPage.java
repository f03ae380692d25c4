/*
 * Activity version of the article list. It takes listType from the intent, uses it for the toolbar
 * title and as the presenter's pageSize, and pages ZiXunBean items through request 93 with pull to
 * refresh and load more. onLoadingTask starts the auto refresh, the listener resets the page to 1,
 * and onInvalidateListAndMore replaces or appends adapter data before advancing the counter.
 * Tapping an item of view type 1001 opens the article detail page, and a reply for response 92 is
 * shown as a toast.
 */
package cn.galravan.xinyu.ui.view.jy.zixun;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.jy.ZiXunBean;
import cn.galravan.xinyu.ui.adapter.jy.ZiXunIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:资讯列表
 */
@RequiresPresenter(YxPresenter.class)
public class ZiXunListPage extends BaseActivity<YxPresenter> implements ItemClickListener<ZiXunBean>, XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;

    RecyclerMultiAdapter adapter;
    /**
     * Set to 1 by each refresh and increased after every list reply, so load-more requests the
     * page after the last one received.
     */
    int currentPage;
    /**
     * Read from INTENT_EXTRA_TYPE, with a default of 0. It sets both the toolbar title and the
     * pageSize sent with every request.
     */
    int listType;

    @Override
    protected void getIntentData() {
        listType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_3;
    }

    @Override
    protected void onLoadingTask() {
        // Auto refresh goes through onRefresh, so the first load resets paging exactly like a pull
        // to refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = AdapterBuilder.obtain()
                .bind(ZiXunBean.class, ZiXunIV.class)
                .setItemClickListener(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is enabled again before paging restarts from page 1.
                refreshLayout.setLoadMore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(currentPage);
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        // Only listType 8 maps to a title; any other value leaves the toolbar title empty.
        String title="";
        switch (listType){
            case 8:
                title="就业实习";
                break;
        }
        ToolbarHelper.setTitle(mFakeToolbar, title);
        ToolbarHelper.setNavigationOnClickListener(mFakeToolbar, null);
    }

    public static Intent createIntent(Context context, int listType) {
        Intent intent = new Intent(context, ZiXunListPage.class);
        // The value stored here is what getIntentData reads back, so createIntent is the way to
        // choose the list and its title.
        intent.putExtra(INTENT_EXTRA_TYPE, listType);
        return intent;
    }

    private void loadPage(int page) {
        getPresenter().type = 2;
        // The presenter fields are shared state read by start, so they are set before it; listType
        // goes into pageSize unchanged.
        getPresenter().pageSize = listType;
        getPresenter().page = page;
        getPresenter().start(93);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern xDataPattern, int response) {
        switch (response){
            case 92:
                // The message of the reply is shown as is; other response codes are ignored here.
                Toast.makeText(this, xDataPattern.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onItemClick(int viewType, ZiXunBean data, int position, View clickItemView) {
        // Only view type 1001 opens the detail page; taps on other view types do nothing.
        switch (viewType) {
            case 1001:
                navigator.toJyZiXunDetailPage(this, data.getId());
                break;
        }
    }

    @Override
    public void onInvalidateView(Object callBackTag, Object o) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern xDataPattern, int response, int currentPage) {
        // The page argument picks the branch. For example, after a refresh the page 1 reply
        // replaces the data and shows content, the field moves to 2, and the next load-more
        // appends page 2.
        List list = (List) xDataPattern.getData();

        if (currentPage == 1) {
            adapter.setData(list);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(0);
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(list);
        }
        this.currentPage++;
    }

    @Override
    public void onError(Throwable e, int currentPage) {
        // The field page counter is passed to the helper along with the state view and refresh
        // layout, so the helper can update the screen for that page.
        resultErrorHelper.handler(this,mMultiStateView, refreshLayout, this.currentPage, e);
    }
}
