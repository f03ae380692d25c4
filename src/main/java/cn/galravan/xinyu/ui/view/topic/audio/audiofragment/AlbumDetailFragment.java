/*
 * Shows one album's detail page as a list: the AudioAlbumDetail entries drawn as headers, then one
 * String item holding the article address. That address is the configured prefix plus the album
 * id, drawn by AudioDetailWvIV. Loading follows the same lazy prepared-and-visible rule and calls
 * loadAlbumDetails, and the result arrives in onInvalidateListAndMore. Each success callback
 * switches the state view to content.
 */
package cn.galravan.xinyu.ui.view.topic.audio.audiofragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AudioAlbumDetail;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.view.adapter.audio.itemview.AudioDetailHeaderIV;
import cn.galravan.xinyu.ui.view.adapter.audio.itemview.AudioDetailWvIV;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 专辑文章
 */
@RequiresPresenter(AudioPresenter.class)
public class AlbumDetailFragment
        extends LazyFragment<AudioPresenter>
        implements XCallBack2Paging {

    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;

    /**
     * From the "id" bundle key, and used both for the request and as the suffix of the article
     * address.
     */
    String albumId;

    @Override
    public void onInvalidateListAndMore(Object object, String tag, int loadType) {
        // Unchecked cast: the presenter must deliver a DataPattern holding a List of
        // AudioAlbumDetail here.
        showListData((DataPattern<List<AudioAlbumDetail>>) object, tag, loadType);
    }

    @Override
    public void onInvalidateUI(Object object, String tag) {
        showData((DataPattern<List<AudioAlbumDetail>>) object, tag);
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            if (!canLoadData(mMultiStateView, adapter)) {
                Logger.d("不需要加载数据||" + adapter.getItemCount());
                return;
            }

            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.audio_detail_fragment;
    }

    @Override
    public void initVariables(Bundle bundle) {
        albumId = bundle.getString("id");
    }

    @Override
    protected void initView() {
        mRvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Two types map to two item views, so one list can mix album entries and the article
        // address string.
        adapter =
                SmartAdapter.empty()
                        .map(AudioAlbumDetail.class, AudioDetailHeaderIV.class)
                        .map(String.class, AudioDetailWvIV.class)
                        .into(mRvDetail);
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadAlbumDetails(albumId);
    }

    @Override
    public void onInvalidateView(Object object, Object tag) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Appends whatever the loadType, adding the entries first and then one address item after
     * them.
     */
    public void showListData(DataPattern<List<AudioAlbumDetail>> data, String tag, int loadType) {
        adapter.addItems(data.getData());
        // Added last so the article renders below the header entries.
        adapter.addItem(config.AUDIO_ALBUM_ARTICLE() + albumId);
        Log.e("文章地址：",config.AUDIO_ALBUM_ARTICLE() + albumId);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showData(DataPattern object, String tag) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * A failed load shows the error state.
     */
    @Override
    public void onError(Throwable throwable, int flag) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
