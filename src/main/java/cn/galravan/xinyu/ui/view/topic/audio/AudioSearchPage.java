package cn.galravan.xinyu.ui.view.topic.audio;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemActionListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.update.DownLoadService;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Audio;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.model.entity.element.AudioSearchResult;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.view.adapter.audio.itemview.AudioTopicIV;
import cn.galravan.xinyu.ui.view.adapter.audio.itemview.ItemTitleIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * A screen that searches audio by keyword and shows the results, from which tracks can be played
 * or downloaded. The trimmed query goes to AudioPresenter.searchAudio, either from the keyboard's
 * search action or from the search menu item. The presenter's result comes back through
 * onInvalidateView, which fills a RecyclerView with tracks, or with albums when there are no
 * tracks. initView binds MP3PlayService and registers a receiver for "downloadListener" broadcasts
 * that redraws the list, and onDestroy releases both. On action 1001, albums open their detail
 * page and a track is played through the bound service, with its row position kept in
 * playingPosition and exposed by getPlayState. On action 1010, a track is downloaded through
 * DownLoadService unless the file is already present.
 */
@RequiresPresenter(AudioPresenter.class)
public class AudioSearchPage extends BaseActivity<AudioPresenter>
        implements XCallBack2Paging<DataPattern<AudioSearchResult>>,
        ItemActionListener<Object> {
    /**
     * Key under which newIntent stores the event name.
     */
    private static final String EXTRA_CONTENT = "content";
    /**
     * Set only by the connection callbacks, and it decides whether onDestroy must unbind.
     */
    boolean isServiceBound;
    @BindView(R.id.search_content)
    EditText mEtSearchContent;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    /**
     * Created in initView, so it is null until then.
     */
    RecyclerMultiAdapter adapter;
    @Override
    protected int getLayoutResId() {
        return R.layout.audio_searach_result;
    }

    @Override
    public void onInvalidateUI(DataPattern<AudioSearchResult> data, String flag) {

    }

    @Override
    public void onInvalidateListAndMore(DataPattern<AudioSearchResult> data, String flag, int totalSize) {

    }

    /**
     * Blank input does nothing: "   " trims to "" and no request or loading state follows.
     * Otherwise the loading view stays until onInvalidateView or onError replaces it.
     */
    private void performSearch() {
        String sCotent = mEtSearchContent.getText().toString().trim();

        if (!StringUtils.isEmpty(sCotent)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            //开始加载...
            getPresenter().searchAudio(sCotent);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            performSearch();
        }

        // The event still reaches the superclass after a search is started.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the list position of the track last played from here, or -1 if none has been played.
     */
    public int getPlayState() {
        return playingPosition;
    }

    @Override
    protected void setUpListener() {
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
                        performSearch();
                    }
                }

                return false;
            }
        });
    }

    public static Intent newIntent(Context context, String eventName) {
        Intent intent = new Intent(context, AudioSearchPage.class);
        intent.putExtra(EXTRA_CONTENT, eventName);
        return intent;
    }

    @Override
    protected void initView() {
        // The receiver is registered here so that onDestroy always has it to unregister.
        registerDownloadReceiver();

        // Binding is asynchronous, so playService stays null until onServiceConnected runs.
        bindService(new Intent(this, MP3PlayService.class), serviceConnection, BIND_AUTO_CREATE);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesItemDecoration(this, 1f));
        // Audio items are drawn by ItemTitleIV and AudioAlbum items by AudioTopicIV, and item
        // actions come back to onItemAction.
        adapter = AdapterBuilder.create()
                .map(Audio.class, ItemTitleIV.class)
                .map(AudioAlbum.class, AudioTopicIV.class)
                .listener(this)
                .into(mRvContent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu.
        getMenuInflater().inflate(R.menu.menu_search_2, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
        // Unbinds only after a successful connection, as tracked by isServiceBound.
        if (isServiceBound) {
            unbindService(serviceConnection);
        }
    }

    @Override
    public void onError(Throwable e, int flag) {
        // The error and its flag go to resultErrorHelper along with the state view, so it can
        // change what is shown.
        resultErrorHelper.handler(this, mMultiStateView, null, flag, e);
    }

    //服务
    MP3PlayService playService;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast relies on the service returning an MP3PlayBinder from onBind.
            MP3PlayService.MP3PlayBinder binder = (MP3PlayService.MP3PlayBinder) service;
            playService = binder.getService();
            isServiceBound = true;
            Logger.d("MP3PlayService", "service connected..");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            playService = null;
            isServiceBound = false;
            Logger.d("MP3PlayService", "service disconnected..");
        }
    };

    /**
     * Holds -1 while nothing has been played from this list.
     */
    int playingPosition = -1;

    @Override
    public void onItemAction(int actionType, Object data, int position, View view) {
        switch (actionType) {
            // Action 1001 tells albums and tracks apart by their runtime type.
            case 1001: {
                if (data instanceof AudioAlbum) {
                    navigator.toAudioAlbumDetail(this, (AudioAlbum) data);

                } else if (data instanceof Audio) {

                    // The track becomes the service's only playlist entry.
                    playingPosition = position;
                    Audio2Album album = new Audio2Album();
                    Audio audio = (Audio) data;
                    album.setName(audio.getName());
                    album.setPath(audio.getPath());
                    // A single track has no album, so a fixed album name is used.
                    album.set_albumName("未知");

                    playService.setSingleAudio(album);
                    // The player is reset before play so the new track replaces whatever was
                    // playing.
                    playService.reset();
                    playService.play();
                    // Redraws every row once playingPosition has changed.
                    adapter.notifyDataSetChanged();
                }
                break;
            }

            // Action 1010 expects the item to be an Audio.
            case 1010: {
                Audio audio = (Audio) data;

                Audio2Album album = new Audio2Album();
                album.setName(audio.getName());
                album.setPath(audio.getPath());
                String dir = config.EDU_AUDIO_PATH();

                // The path is joined without a separator, so dir must end with one: for dir "a/"
                // and name "b" the check is "a/b.mp3".
                if (FileUtils.isExist(dir + audio.getName() + ".mp3")) {
                    ToastUtils.showShortToast(this, "已存在");
                } else {
                    // The service gets the track and the target directory, and the download
                    // receiver redraws the list on "downloadListener".
                    Intent intent = new Intent(this, DownLoadService.class);
                    intent.putExtra("audioSummary", album);
                    intent.putExtra("filePath", dir);
                    startService(intent);
                }
                break;
            }
        }
    }

    @Override
    public void onInvalidateView(Object data, Object extraData) {
        // Unchecked cast, so the presenter must deliver a DataPattern<AudioSearchResult>.
        DataPattern<AudioSearchResult> result = (DataPattern<AudioSearchResult>) data;
        List<Audio> items = result.getData().getAudios();
        List<AudioAlbum> albums = result.getData().getAudioAlba();

        // Clears first, so each new search replaces the rows instead of appending to them.
        adapter.clearItems();

        // Tracks take priority: albums are shown only when no tracks came back, and if both are
        // empty the list stays empty but the content state is still shown.
        if (items.size() != 0) {

            adapter.addItems(items);

        } else if (albums.size() != 0) {

            adapter.addItems(albums);
        }



        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    //注册音频下载广播接收器
    DownloadCompleteBroadcast downloadReceiver;

    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadCompleteBroadcast();
        // Listens for broadcasts whose action is "downloadListener".
        IntentFilter filter = new IntentFilter("downloadListener");
        registerReceiver(downloadReceiver, filter);
    }

    public class DownloadCompleteBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Redraws every row whenever a matching broadcast arrives, whatever extras it carries.
            adapter.notifyDataSetChanged();
        }
    }
}
