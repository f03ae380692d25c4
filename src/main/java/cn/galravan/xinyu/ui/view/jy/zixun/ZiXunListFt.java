/*
 * Lazily loaded fragment that lists ZiXunBean articles with pull to refresh and load more; tapping
 * an item of view type 1001 opens its detail page. listType comes from the fragment arguments and
 * is sent as the presenter's pageSize with every request 93. lazyLoad starts the auto refresh only
 * when the fragment is prepared and visible and canLoadData agrees, so returning to a filled tab
 * does not reload it. Paging works as in the activity lists: page 1 replaces the data, later pages
 * append, and each reply advances the counter.
 */
package cn.galravan.xinyu.ui.view.jy.zixun;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.jy.ZiXunBean;
import cn.galravan.xinyu.ui.adapter.jy.ZiXunIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:资讯列表
 */
@RequiresPresenter(YxPresenter.class)
public class ZiXunListFt extends LazyFragment<YxPresenter> implements ItemClickListener<ZiXunBean>, XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    RecyclerMultiAdapter adapter;
    int currentPage;
    int listType;

    @Override
    public void initVariables(Bundle bundle) {
        // Falls back to 0 when ZiXunMainPage.typeExtraKey is absent; the bundle itself must not be
        // null.
        listType = bundle.getInt(ZiXunMainPage.typeExtraKey, 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_5;
    }


    @Override
    protected void lazyLoad() {
        // Both flags are required because the views and the adapter used below exist only after
        // setup. When canLoadData declines, the adapter's item count is only logged.
        if (isPrepared && isVisible) {
            if (canLoadData(multiStateView, adapter))
                onLoadingTask();
            else
                Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
        }
    }

    @Override
    protected void onLoadingTask() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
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
                // Load-more is enabled again and paging restarts from page 1 on every refresh.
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

    private void loadPage(int page) {
        getPresenter().type = 2;
        // The listType read from the arguments is what the presenter receives as pageSize.
        getPresenter().pageSize = listType;
        getPresenter().page = page;
        getPresenter().start(93);
    }

    @Override
    public void onItemClick(int viewType, ZiXunBean data, int position, View clickItemView) {
        // Only view type 1001 navigates; taps on other view types do nothing.
        switch (viewType) {
            case 1001:
                navigator.toJyZiXunDetailPage(getContext(), data.getId());
                break;
        }
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern xDataPattern, int response) {

    }

    @Override
    public void onInvalidateView(Object callBackTag, Object o) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern xDataPattern, int response, int currentPage) {
        // The reply's page argument chooses the branch. For example, a refresh reply for page 1
        // replaces the data and shows the content state, and the field becomes 2; a later reply
        // for page 2 appends, and the field becomes 3.
        List list = (List) xDataPattern.getData();

        if (currentPage == 1) {
            adapter.setData(list);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(0);
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(list);
        }
        this.currentPage++;
    }

    @Override
    public void onError(Throwable e, int currentPage) {
        // The fragment passes getContext() because it is not itself a Context, together with the
        // field page counter rather than the callback argument.
        resultErrorHelper.handler(getContext(),multiStateView, refreshLayout, this.currentPage, e);
    }
}
