/*
 * A lazily loaded fragment that lists items of one type, chosen by the string argument under
 * XiaoYouHuiPage.TYPE_KEY, four items per page. Pull-to-refresh reloads page 1, and pull-up
 * requests the page held in pageNum; both set the presenter's query fields and start request 59.
 * Results arrive in onInvalidateListAndMore, which replaces or appends the adapter items and
 * advances pageNum. Tapping an item opens its detail page.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhui;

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
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_space;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.BaseValue;
import cn.galravan.xinyu.ui.adapter.xy.XiaoYouIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class XiaoYouHuiFt extends LazyFragment<YxPresenter> implements
        ItemClickListener<BaseValue>, XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.refresh_layout) MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView) MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    String type;
    /**
     * Next page to request. Refresh resets it to 1 and each delivered page increments it, so after
     * page 1 arrives it is 2 and the next load-more asks for page 2.
     */
    int pageNum;

    @Override
    protected void initView() {
        // This requires the fragment to have been created with arguments; when getArguments() is
        // null, this line throws.
        type = getArguments().getString(XiaoYouHuiPage.TYPE_KEY);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_5;
    }

    @Override
    protected void lazyLoad() {
        // Loads only once the view is prepared and the fragment is visible, and only when
        // canLoadData agrees; otherwise it just logs the current item count.
        if (isPrepared && isVisible) {
            if (canLoadData(mMultiStateView, adapter)) {//判断标志位
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onLoadingTask();
            } else {
                Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        // Loading starts by showing the refresh state; loadPage itself is called from the refresh
        // listener set in setUpListener.
        refreshLayout.beginRefreshing();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesID_1_space(getContext(), 8.0F));
        // Every BaseValue item is drawn by XiaoYouIV, and taps are routed to onItemClick on this
        // fragment.
        adapter = AdapterBuilder.create()
                .register(BaseValue.class, XiaoYouIV.class)
                .setItemClickListener(this)
                .into(recyclerView);
    }

    private void loadPage(int pageIndex) {
        getPresenter().categoryId = -1;
        // type comes from the fragment argument; parseInt throws NumberFormatException if it is
        // null or not a number.
        getPresenter().type = Integer.parseInt(type);
        getPresenter().sectionId = -1;
        getPresenter().pageNum = pageIndex;
        // Each request asks for four items per page.
        getPresenter().pageSize = 4;
        getPresenter().start(59);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh turns load-more back on and resets pageNum to 1 before loading, so once
                // page 1 arrives the next load-more continues from page 2.
                refreshLayout.setLoadMore(true);
                pageNum = 1;
                loadPage(1);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // pageNum already points past the last page received, because
                // onInvalidateListAndMore increments it after each result.
                loadPage(pageNum);
            }
        });
    }

    @Override
    public void onItemClick(int position, BaseValue item, int viewType, View itemView) {
        navigator.toXiaoYouDetailPage(this.getContext(), item.getId());
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int flag) {

    }

    @Override
    public void onInvalidateView(Object o, Object params) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataPattern, int d, int pageNum) {
        // The unchecked cast assumes the delivered data is a list of BaseValue.
        List<BaseValue> list = (List<BaseValue>) dataPattern.getData();
        // The pageNum parameter shadows the field and is the page number sent back with the
        // result: page 1 replaces the list and ends the refresh, while any other page appends and
        // ends load-more.
        if (pageNum == 1) {
            adapter.setItems(list);
            refreshLayout.finishRefreshing();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(list);
            refreshLayout.finishLoadMore();
        }
        // Runs after either branch; for example, the field is 1, page 1 arrives, and the field
        // becomes 2.
        ++this.pageNum;
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // Passes the field pageNum, the next page to request, together with the refresh layout and
        // the state view.
        resultErrorHelper.handler(getContext(), mMultiStateView, refreshLayout, pageNum, throwable);
    }
}
