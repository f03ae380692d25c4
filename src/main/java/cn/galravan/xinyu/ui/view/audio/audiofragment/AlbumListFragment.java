/*
 * Shows the audio items of one album in a paged list and lets each row either play its item or
 * download it. The album comes from the arguments bundle in initVariables, and initView registers
 * a download broadcast receiver and builds the adapter. lazyLoad starts the first request through
 * the presenter once the fragment is prepared and visible. The presenter answers through
 * onInvalidateListAndMore, which replaces or appends rows and advances the shared page counter, so
 * the load-more listener just asks for the next page. Row clicks reach onViewEvent, which drives
 * the play service of the hosting AudioAlbumPage or starts DownLoadService.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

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

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.update.DownLoadService;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.mvp.presenter.AlbumListPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.adapter.audio.itemview.Audio2AlbumIV;
import cn.galravan.xinyu.ui.view.audio.AudioAlbumPage;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * <pre>
 *     desc   : 专辑内的音频列表，可以播放或下载
 * </pre>
 */

@RequiresPresenter(AlbumListPresenter.class)
public class AlbumListFragment extends LazyFragment<AlbumListPresenter>
		implements XCallBack2Paging<SlxyDataPattern<List<Audio2Album>>>,
		ItemClickListener<Audio2Album> {

	/**
	 * Key under which the caller stores the AudioAlbum parcelable in the fragment arguments;
	 * initVariables reads it back with the same key.
	 */
	public static final String ALBUM_KEY =
			AlbumListFragment.class.getSimpleName() + ".AudioAlbum";


	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.load_more)
	MaterialLoadMoreLayout mLoadMoreLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	RecyclerMultiAdapter adapter;
	String    updateTime;
	AudioAlbum album;

	/**
	 * Next page to request, starting at 1. Both the first load and every load-more read it, and it
	 * only advances after a page has been delivered.
	 */
	int page = 1;

	/**
	 * Kept in a field so onDestroyView can unregister the same instance that initView registered.
	 */
	DownloadCompleteBroadcast downloadReceiver;

	@Override
	public void initVariables(Bundle bundle) {
		// If the bundle lacks this key, album stays null and the later album.getId() call in
		// loadAlbums fails.
		album = bundle.getParcelable(ALBUM_KEY);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.audio_list;
	}

	@Override
	protected void initView() {
		// Registered on the activity before the list exists; onDestroyView removes it again. Only
		// intents with the action "downloadListener" reach it.
		registerDownloadReceiver();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		mRecyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 1.0F));

		// Audio2Album rows are drawn by Audio2AlbumIV, and listener(this) sends their item events
		// to onViewEvent.
		adapter = AdapterBuilder.create()
				.map(Audio2Album.class, Audio2AlbumIV.class)
				.listener(this)
				.into(mRecyclerView);
	}

	private void registerDownloadReceiver() {
		//一个自定义的广播接收器
		downloadReceiver = new DownloadCompleteBroadcast();
		//注册广播
		IntentFilter filter = new IntentFilter("downloadListener");
		getActivity().registerReceiver(downloadReceiver,
				filter);
	}

	@Override
	protected void lazyLoad() {

		// Loads only once the views are bound and the fragment is on screen; canLoadData then
		// decides from the state view and adapter whether a load is still needed.
		if (!isPrepared || !isVisible) return;
		if (!canLoadData(mMultiStateView, adapter)) {
			Logger.d("不需要加载数据||" + adapter.getItemCount());
			return;
		}

		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		onLoadingTask();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().unregisterReceiver(downloadReceiver);
	}

	// 下载完成时刷新列表
	public class DownloadCompleteBroadcast extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Rebinds every row when a download finishes, so each row is drawn again from its
			// current data.
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onLoadingTask() {
		loadAlbums();
	}

	private void loadAlbums() {
		// Requests the current page for this album. The reply arrives later through
		// onInvalidateListAndMore on success or onError on failure.
		getPresenter().loadAudioList(album.getId(), page, "");
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		if (e instanceof ResultException) {
			ResultException re = (ResultException) e;
			// Error code 100 ends the running load-more and switches load-more off, so the
			// listener stops firing. Every error, this one included, is still passed to the shared
			// handler below.
			if (re.getErrCode() == 100) {
				mLoadMoreLayout.finishLoadMore();
				mLoadMoreLayout.setLoadMore(false);
			}
		}
		resultErrorHelper.handler(getActivity(),
				mMultiStateView,
				null,
				requestCode, e);
	}

	@Override
	public void onInvalidateView(Object o, Object o1) {

	}

	@Override
	public void onInvalidateUI(SlxyDataPattern<List<Audio2Album>> dataList, String s) {

	}

	@Override
	protected void setUpListener() {

		// Turns load-more on; each trigger requests the page that the previous delivery already
		// advanced to.
		mLoadMoreLayout.setLoadMore(true);
		mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout mat) {
				loadAlbums();
			}
		});
	}

	public void refreshAdapter() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onViewEvent(int code, Audio2Album data, int p, View view) {
		switch (code) {

			case 1001:
				Log.e("播放地址", data.getPath());
				// Tapping the item that is already current (of this album) toggles pause/resume
				// instead of restarting it.
				Audio2Album current = ((AudioAlbumPage) getActivity()).getPlayService().getCurrentAlbum();
				// Toggles only when the tapped row index matches the playing index and the current
				// item carries this album's id. Example: with row 3 of album A playing, tapping
				// row 3 in A pauses or resumes it, while tapping row 3 in album B replaces the
				// playlist.
				if (((AudioAlbumPage) getActivity()).getPlayService().getPlayingPosition() == p
						&& current != null && album.getId().equals(current.get_albumId())) {
					if (((AudioAlbumPage) getActivity()).getPlayService().isPlaying()) {
						((AudioAlbumPage) getActivity()).getPlayService().pause();
						Toast.makeText(getActivity(), "已经暂停", Toast.LENGTH_SHORT)
								.show();
					} else {
						((AudioAlbumPage) getActivity()).getPlayService().resume();
						Toast.makeText(getActivity(), "开始播放", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					// Stamps every item with this album's id, name and cover before handing the
					// whole list to the service, starting at p; the stamped id is what the check
					// above later compares.
					List<Audio2Album> lists = adapter.getItems();
					for (Audio2Album summary : lists) {
						summary.set_albumId(album.getId());
						summary.set_albumName(album.getTitle());
						summary.set_albumCover(album.getCover());
					}

					((AudioAlbumPage) getActivity()).getPlayService().setPlayList(lists, p);
					((AudioAlbumPage) getActivity()).getPlayService().prepare();
					((AudioAlbumPage) getActivity()).getPlayService().play();
				}

				((AudioAlbumPage) getActivity()).showPlayInfoBar();
				break;

			case 1010:
				String audioFilePath = config.EDU_AUDIO_PATH();
				// The file name is built as item name plus ".mp3" under the audio directory, so an
				// item named "lesson1" is looked up as that directory + "lesson1.mp3".
				if (FileUtils.isExist(audioFilePath + data.getName() + ".mp3")) {
					ToastUtils.showShortToast(getActivity(), "已存在");
				} else {
					// The service receives the item and the target directory; when it later
					// broadcasts "downloadListener", the receiver redraws the list.
					Intent intent = new Intent(getActivity(), DownLoadService.class);//启动下载服务
					intent.putExtra("audioSummary", data);
					intent.putExtra("filePath", audioFilePath);
					getActivity().startService(intent);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern<List<Audio2Album>> pData,
										String token,
										int mode) {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		updateTime = pData.getTime();
		List<Audio2Album> list = pData.getData();
		// Mode 1 replaces all rows. Any other mode appends the page and stops the load-more
		// indicator.
		if (mode == 1) {
			adapter.setItems(list);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(list);
			mLoadMoreLayout.finishLoadMore();
		}
		// Advances in both branches, so after page 1 is shown the next load-more asks for page 2.
		page++;
	}

}
