/*
 * Lists the audio files found under the configured download directory. Tapping a row plays that
 * file through the bound MP3PlayService, and the row's delete action removes the file from disk
 * and from the list. setContentViewBefore starts the bind, initView builds the adapter, and
 * onLoadingTask fills it. onItemClick then routes each click by the view type the row reports.
 */
package cn.galravan.xinyu.ui.view.audio;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.array.ArrayUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.view.adapter.audio.itemview.AudioFileIV;
import cn.galravan.xinyu.ui.view.topic.audio.MP3PlayService;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description: 只显示本地已经下载的音频
 */
public class AudioLocalPage extends BaseActivity implements ItemClickListener<File> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * Mutable copy of the search result handed to the adapter; deletions remove entries from the
     * adapter's items by position.
     */
    List<File> files;

    MP3PlayService musicService;
    boolean serviceBound;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_2;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(this, 1.0F));
        // Each File is drawn by AudioFileIV, and row clicks come back to onItemClick with a
        // view-type code.
        adapter = AdapterBuilder.create()
                .add(File.class, AudioFileIV.class)
                .setItemClickListener(this)
                .build(mRecyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceBound) {
            unbindService(serviceConnection);
        }
    }

    @Override
    protected void onLoadingTask() {
        File[] file = FileUtils.searchFile(config.EDU_AUDIO_PATH());
        // An empty or missing result switches to the empty state and leaves the adapter untouched.
        if (ArrayUtils.isEmpty(file)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            // A list of its own, which the delete menu removes rows from (Arrays.asList alone is
            // fixed-size).
            files = new ArrayList<>(Arrays.asList(file));
            adapter.setItems(files);
        }
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        Intent intent = new Intent(AudioLocalPage.this, MP3PlayService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder must be MP3PlayService.MP3PlayBinder from the topic.audio package, or the
            // cast throws.
            MP3PlayService.MP3PlayBinder binder = (MP3PlayService.MP3PlayBinder) service;
            musicService = binder.getService();
            serviceBound = true;
            Logger.i("MP3PlayService", "service connected..");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
            serviceBound = false;
            Logger.i("MP3PlayService", "service disconnected..");
        }
    };

    @Override
    public void onItemClick(int viewType, File data, int position, View clickView) {
        // View type 1001 plays the file and 1007 opens the delete menu; any other code is ignored.
        switch (viewType) {
            case 1001:
                Audio2Album album = new Audio2Album();
                album.setName(data.getName());
                // The path is stored as the string form of the URI that UriUtils builds from the
                // absolute file path.
                album.setPath(String.valueOf(UriUtils.parseLocalFileUri(data.getAbsolutePath())));
                // Precondition: onServiceConnected has already set musicService when a row is
                // tapped.
                musicService.setSingleAudio(album);
                // The file becomes the only audio, then the player is stopped before playing. This
                // makes the file start from its beginning rather than being mixed with the old
                // playback.
                musicService.reset();
                musicService.play();
                break;
            case 1007:
                showDeleteMenu(clickView, data, position);
                break;
        }
    }

    private void showDeleteMenu(View v, File file, int position) {
        // The popup is anchored to the view that was clicked.
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_del, popupMenu.getMenu());
        // The listener does not check which menu item was chosen, so any item in menu_del triggers
        // the delete.
        popupMenu.setOnMenuItemClickListener(item -> {
            Log.e("删除文件的地址", file.getAbsolutePath());
            // The file is deleted first, then the row at the position captured at click time is
            // removed. For example, with rows [a, b, c], deleting b at position 1 leaves [a, c].
            FileUtils.delete(file.getAbsolutePath());
            adapter.getItems().remove(position);
            // Redraws the whole list, so the rows after the removed one shift up.
            adapter.notifyDataSetChanged();
            return true;
        });
        popupMenu.show();
    }

}
