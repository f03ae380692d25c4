/*
 * Displays one album's detail as a list with two kinds of rows: AudioAlbumDetail entries drawn by
 * a header item view, and a String drawn by a web item view. The id from the arguments is used for
 * the presenter request and is also appended to the article address that follows the data. Loading
 * starts lazily, and the multi-state view moves from loading to content, or to error on failure.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.AudioAlbumDetail;
import cn.galravan.xinyu.mvp.presenter.AlbumListPresenter;
import cn.galravan.xinyu.ui.adapter.audio.itemview.AudioDetailHeaderIV;
import cn.galravan.xinyu.ui.adapter.audio.itemview.AudioDetailWvIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AlbumListPresenter.class)
public class AlbumDetailFragment
        extends LazyFragment<AlbumListPresenter>
        implements XCallBack2Paging<SlxyDataPattern<List<AudioAlbumDetail>>> {
    public static final String KEY_ID = "id";

    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Album id from the arguments, used as the presenter key and as the suffix of the article
     * address.
     */
    String articleId;
    RecyclerMultiAdapter adapter;

    @Override
    public void initVariables(Bundle bundleBeforeViewCreate) {
        this.articleId = bundleBeforeViewCreate.getString(KEY_ID);
    }

    @Override
    protected void initView() {
        mRvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = AdapterBuilder.create()
                .bind(AudioAlbumDetail.class, AudioDetailHeaderIV.class)
                .bind(String.class, AudioDetailWvIV.class)
                .attachTo(mRvDetail);
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        if (!canLoadData(mMultiStateView, adapter)) {
            Logger.d("不需要加载数据||" + adapter.getItemCount());
            return;
        }
        // Unlike the comment list, this screen shows the loading state before it sends the
        // request.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    public void onInvalidateView(Object httpResult, Object loadMore) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.audio_detail_fragment;
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadAlbumDetail(articleId);
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<List<AudioAlbumDetail>> entity, String more, int statusCode) {
        // The String row matches the String binding set up in initView, so the article address
        // appears as its own row after the detail entries. Each call appends to the list rather
        // than replacing it.
        adapter.addItems(entity.getData());
        adapter.addItem(config.AUDIO_ALBUM_ARTICLE() + articleId);
        Log.e("文章地址：", config.AUDIO_ALBUM_ARTICLE() +articleId);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern pattern, String more) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable throwable, int code) {
        // Any failure switches to the error state whatever the code, and no retry is started here.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
