/*
 * Lists the audio files found in the configured audio directory, plays a tapped file through the
 * hosting AudioDownloadPage's play service, and deletes a file through a popup menu. The list is
 * filled in lazyLoad once the view is prepared and visible; when the search finds nothing, the
 * empty state is shown instead. Row events from AudioFileIV come back through onViewEvent and are
 * handled by handleFileEvent.
 */
package cn.galravan.xinyu.ui.view.topic.audio.audiofragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.array.ArrayUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.view.adapter.audio.itemview.AudioFileIV;
import cn.galravan.xinyu.ui.view.topic.audio.AudioDownloadPage;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DownLoadFragment extends LazyFragment implements ItemEventListener {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    RecyclerMultiAdapter adapter;

    /**
     * Rows shown by the adapter; replaced by a mutable copy of the search result on each load.
     */
    List<File> files = new ArrayList<>();

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        handleFileEvent(actionId, (File) item, position, view);
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            if (canLoadData(mMultiStateView, adapter)) {
                // Searches the same audio directory that album downloads are saved to.
                File[] fs = FileUtils.searchFile(
                        config
                                .EDU_AUDIO_PATH());

                // No files found leaves the list untouched and switches to the empty state view.
                if (ArrayUtils.isEmpty(fs)) {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    // Arrays.asList returns a fixed-size list, so it is copied to allow removing
                    // rows.
                    files = new ArrayList<>(Arrays.asList(fs));
                    adapter.setItems(files);
                }
            } else {
                Logger.d("\u4e0d\u9700\u8981\u52a0\u8f7d\u6570\u636e||" + adapter.getItemCount());
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_2;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 1));
        // Each File is rendered by AudioFileIV, and row events are routed back to onViewEvent
        // through listener(this).
        adapter = SmartAdapter
                .empty()
                .map(File.class, AudioFileIV.class)
                .listener(this)
                .into(mRecyclerView);
    }

    /**
     * Only event ids 1001 (play) and 1007 (delete menu) are acted on; any other id is ignored.
     */
    public void handleFileEvent(int eventType, File eventData, int position, View v) {
        switch (eventType) {
            case 1001:
                // A one-off Audio2Album with only a name and a local file URI as its path; no
                // album id, name or cover is set, and it is handed to the service as a single
                // track before reset and play.
                Audio2Album audio = new Audio2Album();
                audio.setName(eventData.getName());
                // String.valueOf turns the parsed local-file Uri into its string form for the
                // path.
                audio.setPath(String.valueOf(UriUtils.parseLocalFileUri(eventData.getAbsolutePath())));
                ((AudioDownloadPage) getContext()).getPlayService().setSingleAudio(audio);
                ((AudioDownloadPage) getContext()).getPlayService().reset();
                ((AudioDownloadPage) getContext()).getPlayService().play();
                // 播放本地音频文件的事件
                break;

            case 1007:
                showDeleteMenu(v, eventData, position);
                // 删除本地音频文件
                break;

            default:
                break;
        }
    }

    private void showDeleteMenu(View v, final File file, final int position) {
        // The menu is anchored on the tapped row view; clicking any of its items deletes, since
        // the clicked item is not checked.
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_del, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Log.e("\u5220\u9664\u6587\u4ef6\u7684\u5730\u5740", file.getAbsolutePath());
                // Deletes the file on disk, then removes the row at the position captured when the
                // menu was opened and redraws the list.
                FileUtils.delete(file.getAbsolutePath());
                adapter.getItems().remove(position);
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        popup.show();
    }
}
