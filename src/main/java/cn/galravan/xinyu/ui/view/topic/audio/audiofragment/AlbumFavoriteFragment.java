/*
 * Lists the user's saved audio albums with pull-to-refresh and load-more paging. The first load
 * and every refresh go through onLoadingTask, which shows the loading state, sets page to 1 and
 * asks AudioPresenter for that page. Load-more raises page and asks for the next one. Results
 * arrive in onInvalidateListAndMore: loadType 1 replaces the list and ends the refresh, and any
 * other value appends and ends load-more. Event 1001 opens an album's detail, and event 1003
 * removes the row locally before calling the presenter with the album id.
 */
package cn.galravan.xinyu.ui.view.topic.audio.audiofragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.view.adapter.audio.itemview.AudioTopicIV;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.List;

import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import nucleus5.factory.RequiresPresenter;

/**
 * "已收藏" 页
 */
@RequiresPresenter(AudioPresenter.class)
public class AlbumFavoriteFragment
        extends LazyFragment<AudioPresenter>
        implements ItemEventListener, XCallBack2Paging {

    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefresh;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Holds AudioAlbum items drawn by AudioTopicIV; both showListData and event 1003 change its
     * list.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Last page requested; refresh resets it to 1 and load-more advances it.
     */
    int page;

    @Override
    public void onInvalidateListAndMore(Object object, String tag, int loadType) {
        // Unchecked cast: the presenter must deliver a DataPattern holding a List of AudioAlbum
        // here.
        showListData((DataPattern<List<AudioAlbum>>) object, tag, loadType);
    }

    @Override
    public void onInvalidateUI(Object object, String tag) {
        showData((DataPattern<List<AudioAlbum>>) object, tag);
    }

    @Override
    public void onViewEvent(int event, Object object, int position, View view) {
        handleItemEvent(event, (AudioAlbum) object, position, view);
    }


    @Override
    protected void lazyLoad() {
        // No loading state is set here because onLoadingTask sets it itself.
        if (isPrepared && isVisible) {
            if (!canLoadData(mMultiStateView, adapter)) {
                Logger.d("不需要加载数据||" + adapter.getItemCount());
                return;
            }
            onLoadingTask();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected void initView() {
        // Hides the inherited toolbar on this page.
        toolbar.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 1.0f));
        adapter = SmartAdapter.empty()
                .map(AudioAlbum.class, AudioTopicIV.class)
                .listener(this)
                .into(mRecyclerView);
    }

    @Override
    protected void setUpListener() {
        // Pull-down goes through onLoadingTask and starts again from page 1. Pull-up goes to
        // loadNextPage.
        mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadNextPage();
            }
        });
    }


    @Override
    protected void onLoadingTask() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        page = 1;
        getPresenter().loadAlbums(1);
    }

    private void loadNextPage() {
        // Pre-increment: after a refresh page is 1, so the first load-more stores and requests 2.
        getPresenter().loadAlbums(++page);
    }

    /**
     * Event 1001 opens the album detail and 1003 removes the row; other codes are ignored.
     */
    public void handleItemEvent(int event, AudioAlbum albumData, int position, View v) {
        switch (event) {
            case 1001:  // 进入专辑
                navigator.toAudioAlbumDetail(getActivity(), albumData);
                break;
            case 1003: // 取消收藏
                // position must still match the index in the adapter's list. The whole list is
                // redrawn, because the rows after the removed one shift up.
                adapter.getItems().remove(position);
                adapter.notifyDataSetChanged();
                getPresenter().loadAudioDetail(albumData.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object object, Object tag) {
    }

    public void showListData(DataPattern<List<AudioAlbum>> pattern, String tag, int loadType) {
        if (loadType == 1) {
            adapter.setItems(pattern.getData());
            mRefresh.finishRefresh();
        } else {
            adapter.addItems(pattern.getData());
            mRefresh.finishRefreshLoadMore();
        }
        // Redraws the whole list after either path.
        adapter.notifyDataSetChanged();
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showData(DataPattern<List<AudioAlbum>> pattern, String tag) {
    }

    @Override
    public void onError(Throwable throwable, int loadType) {
        // Unlike the comment list, passes mRefresh to the helper along with loadType.
        resultErrorHelper.handler(getActivity(),
                mMultiStateView, mRefresh, loadType, throwable);
    }
}
