/*
 * Lists audio files that are already in the download directory and lets the user play or delete
 * each one. On its first visible load, lazyLoad searches the directory and either shows the empty
 * state or fills the adapter. Row events reach onViewEvent, which either plays the tapped file
 * alone through the play service of the hosting AudioDownloadPage or opens a delete popup. The
 * popup deletes the file on disk and removes the row at the position captured when the popup was
 * opened.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.utils.collection.ArrayUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.adapter.audio.itemview.AudioFileIV;
import cn.galravan.xinyu.ui.view.audio.AudioDownloadPage;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *     desc   : 这是音频列表中已经下载的文件
 * </pre>
 */

public class DownLoadFragment extends LazyFragment
        implements ItemClickListener<File> {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView   mRecyclerView;

    RecyclerMultiAdapter adapter;
    /**
     * Starts empty; replaced by a modifiable list of the found files once files are found.
     */
    List<File>           files = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_2;
    }

    @Override
    protected void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 1.0F));
        // File rows are drawn by AudioFileIV, and their item events go to onViewEvent.
        adapter = AdapterBuilder.create()
                .map(File.class, AudioFileIV.class)
                .listener(this)
                .into(mRecyclerView);
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) return;
        if (!canLoadData(mMultiStateView, adapter)) {
            Logger.d("不需要加载数据||" + adapter.getItemCount());
            return;
        }
        // Searches the same directory that AlbumListFragment downloads into, so files fetched
        // there show up here on a later load.
        File[] mFiles = FileUtils.searchFile(config.EDU_AUDIO_PATH());
        // When the search finds nothing, the empty state is shown and the adapter stays untouched.
        if (ArrayUtils.isEmpty(mFiles)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            // Arrays.asList returns a fixed-size list, so it is copied to allow removing rows.
            files = new ArrayList<>(Arrays.asList(mFiles));
            adapter.setItems(files);
        }

    }

    @Override
    public void onViewEvent(int code, File data, int p, View view) {
        switch (code) {
            case 1001:
                // Builds a throwaway Audio2Album for the file. Its name is the full file name,
                // extension included, and its path is the string form of a URI parsed from the
                // absolute path.
                Audio2Album instance = new Audio2Album();
                instance.setName(data.getName());
                instance.setPath(String.valueOf(UriUtils.parseLocalFileUri(data.getAbsolutePath())));
                ((AudioDownloadPage) getContext()).getPlayService().setSingleItem(instance);
                ((AudioDownloadPage) getContext()).getPlayService().prepare();
                ((AudioDownloadPage) getContext()).getPlayService().play();

                break;

            // A long-press style event code that opens the delete popup anchored at the row's
            // view.
            case 1007:
                showDeleteMenu(view, data, p);
                break;
            default:
                break;
        }
    }

    // 弹出删除菜单
    private void showDeleteMenu(View v, final File data, final int position) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_del, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Log.e("删除文件的地址", data.getAbsolutePath());
                // The file is removed from disk first; the row is then dropped by the index
                // captured when the menu was built.
                FileUtils.delete(data.getAbsolutePath());
                adapter.getItems().remove(position);
                // Redraws the whole list instead of animating the single removal.
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        popupMenu.show();
    }
}
