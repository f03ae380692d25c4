/*
 * Lists the user's favourite albums with pull-to-refresh and load-more paging, inside a lazily
 * loaded tab whose toolbar is hidden. onLoadingTask resets the page counter to 1, and both the
 * first lazy load and a refresh go through it; each load-more request moves the counter on by one.
 * The presenter returns pages through onInvalidateListAndMore, where the status code decides
 * whether to replace or append. Errors go to the shared error helper along with the refresh
 * layout. Item clicks either open an album or remove it.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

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
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.mvp.presenter.AlbumListPresenter;
import cn.galravan.xinyu.ui.adapter.audio.itemview.AudioTopicIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AlbumListPresenter.class)
public class AlbumFavoriteFragment
        extends LazyFragment<AlbumListPresenter>
        implements ItemClickListener<AudioAlbum>,
        XCallBack2Paging<SlxyDataPattern<List<AudioAlbum>>> {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefresh;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Built in initView, this adapter shows AudioAlbum rows through AudioTopicIV and sends their
     * clicks here.
     */
    RecyclerMultiAdapter adapter;
    /**
     * Last page requested; refresh resets it to 1 and load-more advances it.
     */
    int page;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected void initView() {
        // toolbar is a base-class field; hiding it leaves only the list in this tab.
        toolbar.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 1.0F));
        adapter = AdapterBuilder.create()
                .bind(AudioAlbum.class, AudioTopicIV.class)
                .setItemClickListener(this)
                .attachTo(mRecyclerView);
    }

    /**
     * Returns early unless the base flags show the view is prepared and visible and canLoadData
     * allows a load. In that case it logs the current item count.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        if (!canLoadData(mMultiStateView, adapter)) {
            Logger.d("不需要加载数据||" + adapter.getItemCount());
            return;
        }
        onLoadingTask();
    }

    @Override
    protected void onLoadingTask() {
        // Pull-to-refresh also comes here, so a refresh shows the loading state and starts paging
        // again from page 1.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        page = 1;
        getPresenter().loadFavoriteAlbums(1);
    }

    @Override
    protected void setUpListener() {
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

    private void loadNextPage() {
        // The pre-increment asks for the next page: after the first load page is 1 and this
        // requests 2, then 3 on the next call.
        getPresenter().loadFavoriteAlbums(++page);
    }

    @Override
    public void onItemClick(int viewType, AudioAlbum data, int position, View clickedView) {
        switch (viewType) {
            // open the album
            case 1001:
                navigator.toAudioAlbumDetail(getActivity(), data);
                break;
            // drop the album from the list and from the favorites
            case 1003:
                // The row is removed from the adapter's list by position before the presenter is
                // called, so it disappears without waiting for the presenter.
                this.adapter.getItems().remove(position);
                adapter.notifyDataSetChanged();
                getPresenter().removeFavoriteAlbum(data.getId());
                break;
        }
    }

    @Override
    public void onInvalidateView(Object httpResult, Object loadMore) {
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern<List<AudioAlbum>> pattern, String more) {

    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<List<AudioAlbum>> entity, String more, int statusCode) {
        // Status 1 goes through setItems and ends the refresh; any other status goes through addItems and ends
        // the load-more.
        if (statusCode == 1) {
            adapter.setItems(entity.getData());
            mRefresh.finishRefresh();
        } else {
            adapter.addItems(entity.getData());
            mRefresh.finishRefreshLoadMore();
        }
        adapter.notifyDataSetChanged();
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable throwable, int code) {
        // Passing mRefresh lets the helper deal with the refresh layout as well as the state view.
        resultErrorHelper.handler(getActivity(), mMultiStateView, mRefresh, code, throwable);
    }

}
