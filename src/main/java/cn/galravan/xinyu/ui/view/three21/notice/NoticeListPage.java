/*
 * Shows notices in a paged list with pull-to-refresh and load-more. The first load, the error
 * retry and refresh all reset pageIndex to 1. Load-more reuses the current pageIndex. loadNotices
 * copies the page into the presenter and starts request 76. Results return through
 * onInvalidateListAndMore, which either replaces or appends the items and then advances pageIndex.
 * Tapping a notice opens its detail page.
 */
package cn.galravan.xinyu.ui.view.three21.notice;

import android.content.Context;
import android.content.Intent;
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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.Notice;
import cn.galravan.xinyu.ui.adapter.three21.itemview.NoticeIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class NoticeListPage
        extends BaseActivity<UserDataPresenter>
        implements XCallBackPlus<Three21_DataPattern>, ItemClickListener<Notice> {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;

    RecyclerMultiAdapter adapter;

    /**
     * The next page to request. It is set to 1 on the first load or a refresh, and grows by one
     * after each delivered result.
     */
    int pageIndex;

    public static Intent newIntent(Context context) {
        return new Intent(context, NoticeListPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.index_notice_list;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "通知列表");
        ToolbarHelper.setBackClickListener(mFakeToolbar, null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.addItemDecoration(new SpacesID_1_0(this, 1));

        // Each Notice is rendered by NoticeIV, and with(this) routes item clicks to onItemClick.
        adapter = AdapterBuilder.create().bind(Notice.class, NoticeIV.class).with(this).into(mRecyclerView);

        // 首先显示正在加载
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable throwable, int pageIndex) {
        // Passes the field this.pageIndex rather than the parameter of the same name, so the error
        // helper sees the page the activity tracks.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, this.pageIndex, throwable);
    }

    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        loadNotices(pageIndex);
    }

    @Override
    protected void setUpListener() {
        // Tapping the error view shows the loading state again and restarts from page 1.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        onLoadingTask();
                    }
                });


        mRefreshLayout.setMaterialRefreshListener(
                new MaterialRefreshListener() {
                    @Override
                    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                        pageIndex = 1;
                        loadNotices(pageIndex);
                    }

                    @Override
                    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                        // pageIndex is not reset here; it already points one past the last
                        // delivered page.
                        loadNotices(pageIndex);
                    }
                });
    }


    private void loadNotices(int pageIndex) {
        // pageNum must be written before start, because the presenter's request for id 76 reads it
        // from there.
        getPresenter().pageNum = pageIndex;
        getPresenter().start(76);
    }

    /**
     * This page reacts only to onInvalidateListAndMore; this callback and onInvalidateUI do
     * nothing.
     */
    @Override
    public void onInvalidateView(Object t1, Object t2) {

    }

    @Override
    public void onInvalidateUI(Three21_DataPattern objData, int id) {

    }

    /**
     * Example: the first load delivers page 1 with id 1, so the items are replaced and pageIndex
     * becomes 2. Load-more then requests page 2, its items are appended, and pageIndex becomes 3.
     * The cast assumes getData holds Notice objects.
     */
    @Override
    public void onInvalidateListAndMore(Three21_DataPattern objData, int totalCount, int id) {
        //  1.获取数据=从presenter传送过来的数据
        List<Notice> data = (List<Notice>) objData.getData();

        //  2.ID=从presenter传送过来的数据
        if (1 == id) {
            // Replaces the whole list, stops the refresh animation and leaves the loading state.
            adapter.setItems(data);
            mRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }

        else {
            //  4.数据的作用=添加数据
            adapter.addItems(data);
            // Any id other than 1 appends the items and stops only the load-more indicator.
            mRefreshLayout.finishRefreshLoadMore();
        }
        // 5.页数+1
        pageIndex++;
    }

    @Override
    public void onItemClick(int id, Notice item, int position, View v) {
        // Only a default branch exists, so every click id opens the detail page for the tapped
        // notice.
        switch (id) {
            default:
                navigator.toNoticeDetailPage4321(this, item);
                break;
        }
    }

}
