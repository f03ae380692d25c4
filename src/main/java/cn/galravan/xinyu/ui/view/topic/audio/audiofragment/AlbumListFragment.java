/*
 * Shows one audio album's tracks as a paged list and lets the user download a track or play it
 * through the hosting AudioAlbumPage's play service. The album comes from the arguments bundle;
 * lazyLoad, once the view is prepared and visible, shows the loading state and asks the presenter
 * for the current page. Results return through the XCallBack2Paging callbacks, and each successful
 * one advances the page counter so the next load-more request fetches the following page. A
 * receiver registered in initView and removed in onDestroyView redraws the rows whenever a
 * "downloadListener" broadcast arrives.
 */
package cn.galravan.xinyu.ui.view.topic.audio.audiofragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.update.DownLoadService;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.view.adapter.audio.itemview.Audio2AlbumIV;
import cn.galravan.xinyu.ui.view.topic.audio.AudioAlbumPage;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AudioPresenter.class)
public class AlbumListFragment
        extends LazyFragment<AudioPresenter>
        implements ItemEventListener, XCallBack2Paging {

    /**
     * Bundle key for the parcelable AudioAlbum, built from the class's simple name plus
     * ".AudioAlbum", giving "AlbumListFragment.AudioAlbum"; initVariables reads it.
     */
    public static final String EXTRA_ALBUM =
            AlbumListFragment.class.getSimpleName() + ".AudioAlbum";

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.load_more)
    MaterialLoadMoreLayout mLoadMoreLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Kept as a field so onDestroyView can unregister the same instance that initView registered.
     */
    DownloadCompleteBroadcast downloadReceiver;

    RecyclerMultiAdapter adapter;

    /**
     * Must be set by initVariables before any load, since loadAlbums and the play handler both
     * read its id.
     */
    AudioAlbum album;
    /**
     * Time string taken from the most recent list result.
     */
    String updateTime;
    /**
     * Next page to request; starts at 1 and handleListResult raises it after every result, whether
     * the list was replaced or appended.
     */
    int page = 1;

    public class DownloadCompleteBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Redraws every row so the item views can show a finished download; nothing in the
            // intent is read.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        handleItemEvent(actionId, (Audio2Album) item, position, view);
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int requestType) {
        // Unchecked cast: the presenter must deliver a DataPattern wrapping a list of Audio2Album
        // here.
        handleListResult((DataPattern<List<Audio2Album>>) data, tag, requestType);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        handleUiUpdate((DataPattern<List<Audio2Album>>) data, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.audio_list;
    }

    @Override
    public void initVariables(Bundle bundle) {
        // The bundle must hold an AudioAlbum under EXTRA_ALBUM for loading to work.
        album = (AudioAlbum) bundle.getParcelable(EXTRA_ALBUM);
    }

    @Override
    protected void lazyLoad() {
        // Both flags come from LazyFragment; canLoadData then decides, from the state view and
        // adapter, whether a fetch is needed, otherwise only the current item count is logged.
        if (isPrepared && isVisible) {
            if (canLoadData(mMultiStateView, adapter)) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onLoadingTask();
            } else {
                Logger.d("\u4e0d\u9700\u8981\u52a0\u8f7d\u6570\u636e||" + adapter.getItemCount());
            }
        }

    }

    @Override
    protected void initView() {
        registerDownloadReceiver();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 1));
        // Each Audio2Album is rendered by Audio2AlbumIV, and row events are routed back to
        // onViewEvent through listener(this).
        adapter = SmartAdapter
                .empty()
                .map(Audio2Album.class, Audio2AlbumIV.class)
                .listener(this)
                .into(mRecyclerView);
    }

    @Override
    protected void setUpListener() {
        // Load-more stays enabled until onError receives error code 100.
        mLoadMoreLayout.setLoadMore(true);
        // 当加载更多时
        mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
            @Override
            public void onLoadMore(MaterialLoadMoreLayout loadMoreLayout) {
                loadAlbums();
            }
        });

    }

    @Override
    protected void onLoadingTask() {
        loadAlbums();
    }

    /**
     * Sends the album id, the current page and an empty string; the reply is handled by
     * handleListResult or onError, not here.
     */
    private void loadAlbums() {
        getPresenter()
                .loadAlbumAudios(
                        album.getId(),
                        page,
                        ""
                );
    }

    /**
     * Only event ids 1010 (download) and 1001 (play) are acted on; any other id is ignored.
     */
    public void handleItemEvent(int eventType, Audio2Album eventData, int position, View v) {
        switch (eventType) {
            case 1010:
                // 下载音频事件
                String path = config.EDU_AUDIO_PATH();
                // A track counts as downloaded when the directory path plus its name plus ".mp3"
                // exists; for a track named "a" the check is path + "a.mp3".
                if (FileUtils.isExist(path + eventData.getName() + ".mp3")) {
                    ToastUtils.showShortToast(getActivity(), "\u5df2\u5b58\u5728");
                } else {
                    // The service receives the whole track under "audioSummary" and the target
                    // directory under "filePath".
                    Intent intent = new Intent(getActivity(), DownLoadService.class);
                    intent.putExtra("audioSummary", eventData);
                    intent.putExtra("filePath", path);
                    getActivity().startService(intent);
                }
                break;

            case 1001:
                // 播放音频事件
                // 1. 获取播放地址
                // 2. 获取所有已加载的列表
                // 3. 开始播放
                Log.e("\u64ad\u653e\u5730\u5740", eventData.getPath());
                // Tapping the track that is already current (of this album) toggles pause and
                // resume instead of restarting it.
                if (((AudioAlbumPage) getActivity()).getPlayService().getPlayingIndex() == position
                        && album.getId().equals(((AudioAlbumPage) getActivity()).getPlayService()
                                .getCurrentAudio().get_albumId())) {
                    if (((AudioAlbumPage) getActivity()).getPlayService().isPlaying()) {
                        ((AudioAlbumPage) getActivity()).getPlayService().pause();
                        Toast.makeText(getActivity(), "\u5df2\u7ecf\u6682\u505c", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        ((AudioAlbumPage) getActivity()).getPlayService().resume();
                        Toast.makeText(getActivity(), "\u5f00\u59cb\u64ad\u653e", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    // Every loaded track is stamped with this album's id, title and cover before
                    // the list becomes the play list, which is what lets the album-id check above
                    // recognise the current track on a later tap.
                    List<Audio2Album> audioList = adapter.getItems();
                    // 添加Audio的信息
                    for (Audio2Album audio : audioList) {
                        audio.set_albumId(album.getId());
                        audio.set_albumName(album.getTitle());
                        audio.set_albumCover(album.getCover());
                    }
                    ((AudioAlbumPage) getActivity()).getPlayService().setPlayList(audioList, position);
                    ((AudioAlbumPage) getActivity()).getPlayService().reset();
                    ((AudioAlbumPage) getActivity()).getPlayService().play();
                }
                ((AudioAlbumPage) getActivity()).showPlayerPanel();
                break;

            default:
                break;
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void handleListResult(DataPattern<List<Audio2Album>> result, String tag, int requestType) {
        // Content state is shown for every result, whatever its request type.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

        updateTime = result.getTime();
        List<Audio2Album> audios = result.getData();
        // Request type 1 replaces the list, for example the first page; any other value appends
        // the page and ends the load-more spinner.
        switch (requestType) {

            case 1:
                adapter.setItems(audios);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;

            default:
                adapter.addItems(audios);
                mLoadMoreLayout.finishLoadMore();
                break;
        }
        // After the first load page goes from 1 to 2, so the next load-more asks for page 2.
        page++;
    }

    @Override
    public void onError(Throwable e, int requestType) {
        if (e instanceof ResultException) {
            // Error code 100 finishes the spinner and turns load-more off, so no further pages are
            // requested; other codes only reach the helper below.
            switch (((ResultException) e).getErrCode()) {
                case 100:
                    mLoadMoreLayout.finishLoadMore();
                    mLoadMoreLayout.setLoadMore(false);
                    break;
            }
        }
        // Every error, including code 100, is also passed to the inherited helper together with
        // the state view and request type.
        resultErrorHelper.handler(getActivity(), mMultiStateView, null, requestType, e);
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    public void handleUiUpdate(DataPattern<List<Audio2Album>> result, String tag) {

    }

    /**
     * Only broadcasts whose action is "downloadListener" reach the receiver.
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadCompleteBroadcast();
        IntentFilter filter = new IntentFilter("downloadListener");
        getActivity().registerReceiver(downloadReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view pairs with the registration in initView, so a recreated view
        // registers a fresh receiver without leaving the old one attached.
        getActivity().unregisterReceiver(downloadReceiver);
    }
}
