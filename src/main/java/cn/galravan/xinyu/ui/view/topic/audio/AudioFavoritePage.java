/*
 * Shows a paged list of favorite albums that AudioPresenter loads. The initial load and
 * pull-to-refresh both restart at page 1, while load-more asks for the current pageIndex. The
 * presenter reports results through onInvalidateListAndMore: requestType 1 replaces the list and
 * any other value appends, and either way pageIndex then advances. Errors go to resultErrorHelper
 * together with the state view and the refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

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
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.view.adapter.audio.itemview.AudioTopicIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * description: 只显示专辑中的收藏
 */
@RequiresPresenter(AudioPresenter.class)
public class AudioFavoritePage extends BaseActivity<AudioPresenter>
        implements ItemClickListener<AudioAlbum>,
        XCallBack2Paging<DataPattern<List<AudioAlbum>>> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Next page to request. For example, the first load asks for 1 and its result sets this to 2,
     * then load-more asks for 2 and its result sets it to 3.
     */
    int pageIndex;
    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(
                new SpacesItemDecoration(this, 1.0F));
        // AudioTopicIV draws each AudioAlbum, and row clicks come back to onItemClick.
        adapter = AdapterBuilder.create()
                .add(AudioAlbum.class, AudioTopicIV.class)
                .setItemClickListener(this)
                .build(mRecyclerView);
        // The screen stays in the loading state until the first replacing result or an error
        // handled by resultErrorHelper.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable e, int requestType) {
        // The refresh layout is passed along with the state view so the error handler receives
        // both the refresh control and the state container.
        resultErrorHelper.handler(this,
                mMultiStateView, mRefreshLayout, requestType, e);
    }

    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(
                new MaterialRefreshListener() {
                    @Override
                    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                        pageIndex = 1;
                        loadPage(pageIndex);
                    }

                    @Override
                    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                        // Does not increment pageIndex; only the result callback advances it, so a
                        // failed request leaves the same page to be retried.
                        loadPage(pageIndex);
                    }
                }
        );
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AudioFavoritePage.class);
    }

    private void loadPage(int pageIndex) {
        getPresenter().loadAlbums(pageIndex);
    }

    @Override
    public void onItemClick(int viewType, AudioAlbum data, int position, View clickView) {
        switch (viewType) {
            // 1001 opens the album detail screen, and 1003 drops the row locally and calls
            // loadAudioDetail with the album's id.
            case 1001:
                navigator.toAudioAlbumDetail(this, data);
                break;
            case 1003:
                // The row is removed before the presenter call, so the list changes at once
                // without waiting for a response.
                adapter.getItems().remove(position);
                adapter.notifyDataSetChanged();
                getPresenter().loadAudioDetail(data.getId());
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onInvalidateUI(DataPattern<List<AudioAlbum>> pattern, String requestType) {

    }

    @Override
    public void onInvalidateListAndMore(DataPattern<List<AudioAlbum>> obj, String title, int requestType) {
        // Type 1 replaces all items, stops the refresh spinner and shows the content. Any other
        // type appends the page and stops the load-more indicator.
        if (requestType == 1) {
            adapter.setItems(obj.getData());

            mRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(obj.getData());
            mRefreshLayout.finishLoadMore();
        }
        // Runs on both branches, so every delivered page moves the next request forward by one.
        pageIndex++;
    }
}
