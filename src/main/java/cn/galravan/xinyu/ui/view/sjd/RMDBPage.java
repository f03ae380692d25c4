/*
 * Plays a paged list of audio items through a bound MP3PlayService, and shows the title, play
 * button state and progress. The presenter loads pages, and onInvalidateListAndMore turns each
 * Audio into an Audio2Album and either fills or extends playlistAdapter. On the first page it
 * restores the screen if the service already plays an item from this list. The play, previous,
 * next and row clicks move currentIndex and call playIndex, which hands the adapter's whole item
 * list and the index to the service. Bus events rearm progressHandler, which polls the service
 * once a second while it plays, and playService is only set once the binding started in
 * setContentViewBefore connects.
 */
package cn.galravan.xinyu.ui.view.sjd;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.common.ListUtils;
import cn.melvavio.support.util.common.StringUtils;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.MP3Event;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.update.DownLoadService;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.feature.helper.ShareHelper;
import cn.galravan.xinyu.feature.presenter.AlbumListPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.Audio;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.adapter.sjd.itemview.ItemTitleIV;
import cn.galravan.xinyu.ui.view.audio.MP3PlayService;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 十九大播放器
 */
@RequiresPresenter(AlbumListPresenter.class)
public class RMDBPage extends BaseActivity<AlbumListPresenter>
		implements XCallBack2Paging<SlxyDataPattern<List<Audio>>>, ItemClickListener<Audio2Album> {
	/**
	 * The what value that progressHandler acts on; messages with any other value are ignored.
	 */
	public static final int MSG_UPDATE_PROGRESS = 1;

	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	@BindView(R.id.iv_cover)
	ImageView mIvCover;
	@BindView(R.id.btn_playlist)
	TextView mBtnPlaylist;

	@BindView(R.id.btn_play)
	ImageButton mBtnPlay;
	@BindView(R.id.btn_play_pre)
	ImageButton mBtnPlayPre;

	@BindView(R.id.btn_play_next)
	ImageButton mBtnPlayNext;
	@BindView(R.id.btn_back)
	ImageButton mBtnBack;
	@BindView(R.id.btn_share)
	ImageButton mBtnShare;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.currtime)
	TextView tvCurrtime;
	@BindView(R.id.seek)
	SeekBar seek;
	@BindView(R.id.totaltime)
	TextView tvTotalTime;

	@BindView(R.id.frame_playlist)
	LinearLayout mLlPlayListFrame;
	@BindView(R.id.space_interval)
	View mSpaceInterval;
	@BindView(R.id.btn_close)
	Button mBtnClose;
	@BindView(R.id.load_more)
	MaterialLoadMoreLayout mLoadMoreLayout;
	@BindView(R.id.rv_search_result)
	RecyclerView mRv4PlayList;

	/**
	 * Holds the playlist as Audio2Album items, and its positions are the indices stored in
	 * currentIndex and passed to the service.
	 */
	RecyclerMultiAdapter playlistAdapter;

	/**
	 * True between onServiceConnected and onServiceDisconnected, and onDestroy unbinds only while
	 * it is set.
	 */
	boolean isBound;
	/**
	 * Created in initView and unregistered in onDestroy.
	 */
	DownloadReceiver downloadReceiver;

	/**
	 * Time value from the latest page response, passed back to the presenter as the cursor for the
	 * next page, and kept across recreation by Icepick.
	 */
	@State
	String time;
	/**
	 * Null until the service connects, and null again after it disconnects.
	 */
	MP3PlayService playService;

	/**
	 * Position in playlistAdapter of the item last chosen for playback; it starts at 0.
	 */
	@State
	int currentIndex;
	/**
	 * Set once playback is requested, or once a loaded page is found to hold the service's current
	 * album; read through isStarted.
	 */
	boolean started;

	/**
	 * While true, the play button starts the list from position 0 instead of toggling pause. It is
	 * cleared after that first press, or when the first page matches the service's current album.
	 */
	@State
	boolean firstPlay = true;

	/**
	 * One past the page index reported with the latest page.
	 */
	@State
	int nextPageIndex;


	/**
	 * Each message updates the time labels and seek bar, then posts itself again one second later.
	 * The loop therefore stops by itself once isPlaying is false, and the bus handler or the
	 * first-page restore starts it again.
	 */
	public Handler progressHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == MSG_UPDATE_PROGRESS) {
				if (playService.isPlaying()) {
					updateProgress(playService.getProgressPercent(),
							playService.getPlayTimeText(), playService.getDurationText());
					progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
				}
			}
			// Returning false lets the Handler also run its own handleMessage, which does nothing
			// for this Handler.
			return false;
		}
	});

	/**
	 * Takes the service instance from the local binder, so this screen calls the service directly
	 * in the same process.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			MP3PlayService.LocalBinder binder = (MP3PlayService.LocalBinder) service;
			playService = binder.getService();
			isBound = true;
			Logger.d("MP3PlayService", "service connected..");
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			playService = null;
			isBound = false;
			Logger.d("MP3PlayService", "service disconnected..");
		}
	};

	private void updateTitle(Audio2Album defAlbum) {
		tvTitle.setText(defAlbum.getName());
	}

	/**
	 * Shares the item at currentIndex with the user's nick, so the list must already hold an item
	 * at that position.
	 */
	private void shareCurrentAlbum() {
		int currAlbum = currentIndex;
		Audio2Album audio2Album = (Audio2Album) playlistAdapter.getItems().get(currAlbum);
		ShareHelper.shareAlbum(this, audio2Album.getName(),
				userDataProvider.getUserProperty("user_nick"),
				audio2Album.getId());
	}

	private void loadFirstPage() {
		getPresenter().loadAudios();
	}

	/**
	 * Uses the time from the previous response as the paging cursor.
	 */
	private void loadMore() {
		getPresenter().loadMoreAudios(time);
	}

	/**
	 * Listens for the downloadListener action so the list redraws when a broadcast arrives.
	 */
	private void registerDownloadReceiver() {
		downloadReceiver = new DownloadReceiver();
		IntentFilter intentFilter = new IntentFilter("downloadListener");
		registerReceiver(downloadReceiver, intentFilter);
	}

	@Override
	protected void initView() {
		// onDestroy unregisters downloadReceiver unconditionally, so it relies on this
		// registration having run.
		registerDownloadReceiver();

		mIvCover.setImageResource(R.drawable.ic_rmdb_cover);
		// Stays in the loading state until the first page arrives and switches to content.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	/**
	 * Back first closes the playlist panel if it is open, and otherwise finishes the screen.
	 */
	@Override
	public void onBackPressed() {
		if (mLlPlayListFrame.getVisibility() == View.VISIBLE) {
			mLlPlayListFrame.setVisibility(View.GONE);
			return;
		}
		finish();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers for bus events such as MP3Event; onDestroy unregisters.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding is skipped when the service never connected or has already disconnected,
		// because isBound is false then.
		if (isBound) unbindService(serviceConnection);
		unregisterReceiver(downloadReceiver);
		BusProvider.getInstance().unregister(this);
	}

	@Override
	public void onError(Throwable throwable, int invoker) {
		// Error display goes to the shared helper with the state view, and the invoker code is
		// passed on unchanged.
		resultErrorHelper.handler(this
				, mMultiStateView
				, null
				, invoker
				, throwable);
	}

	@Override
	public void onInvalidateView(Object o, Object o1) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is handled like onBackPressed and consumed, so the default back handling
		// never runs for it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mLlPlayListFrame.getVisibility() == View.VISIBLE) {
				mLlPlayListFrame.setVisibility(View.GONE);
				return true;
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onLoadingTask() {
		// The first page is requested from the base class loading hook.
		loadFirstPage();
	}

	@Subscribe
	public void onSubscribeMP3PlayState(MP3Event mp3Event) {
		// -1 marks an unrecognized state, which matches no case in the second switch.
		int operType = -1;
		switch (mp3Event.getMp3State()) {
			case "prev":
				operType = 0;
				break;
			case "next":
				operType = 1;
				break;
			case "play_pause":
				operType = 2;
				break;
			case "play_go_on":
				operType = 3;
				break;
			case "play_start":
				operType = 4;
				break;
			case "play_completion":
				operType = 5;
				break;
		}
		// prev and next refresh the title and button from the service's current album, pause and
		// resume or start set the button icon, and completion changes nothing.
		switch (operType) {
			case 0:
				refreshPlayState(playService.getCurrentAlbum());
				break;
			case 1:
				refreshPlayState(playService.getCurrentAlbum());
				break;
			case 2:
				mBtnPlay.setImageResource(R.drawable.ic_rmdb_play);
				break;
			case 3:
				mBtnPlay.setImageResource(R.drawable.ic_rmdb_pause);
				break;
			case 4:
				mBtnPlay.setImageResource(R.drawable.ic_rmdb_pause);
				break;
			case 5:
				break;
		}
		// Every event, unknown ones included, schedules a progress update one second later, and
		// the handler only keeps polling while the service plays.
		progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
	}

	@Override
	protected void setContentViewBefore() {
		super.setContentViewBefore();
		Intent intent = new Intent(this, MP3PlayService.class);
		// The connection callback arrives after this call returns, so playService can still be
		// null during the rest of the setup.
		bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void setUpAdapter() {
		mRv4PlayList.setLayoutManager(new LinearLayoutManager(this));
		mRv4PlayList.addItemDecoration(new SpacesItemDecoration(this, 1.0F));
		// Each Audio2Album is shown by an ItemTitleIV, and item clicks come back to onItemClick.
		playlistAdapter = AdapterBuilder.empty()
				.map(Audio2Album.class, ItemTitleIV.class)
				.listener(this)
				.into(mRv4PlayList);
	}

	@Override
	protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		closeStatusBarTint();
	}

	@Override
	protected void setUpListener() {
		mBtnPlaylist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLlPlayListFrame.setVisibility(View.VISIBLE);
			}
		});
		mBtnPlayNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the last loaded item the button refuses to advance rather than loading the
				// next page.
				if (currentIndex == playlistAdapter.getItemCount() - 1) {
					Toast.makeText(RMDBPage.this, "已经是列表最后一个了，请手动加载更多", Toast.LENGTH_SHORT).show();
					return;
				}
				// The post-increment redraws the old row, then currentIndex points at the next
				// one, and playIndex redraws the new row.
				playlistAdapter.notifyItemChanged(currentIndex++);
				updateTitle((Audio2Album) playlistAdapter.getItems().get(currentIndex));
				playIndex(currentIndex);
			}
		});
		mBtnPlayPre.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (currentIndex == 0) {
					Toast.makeText(RMDBPage.this, "已经是列表第一个了", Toast.LENGTH_SHORT).show();
					return;
				}
				// The post-decrement redraws the old row before currentIndex moves back by one.
				playlistAdapter.notifyItemChanged(currentIndex--);
				updateTitle((Audio2Album) playlistAdapter.getItems().get(currentIndex));
				playIndex(currentIndex);
			}
		});
		mSpaceInterval.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLlPlayListFrame.setVisibility(View.GONE);
			}
		});
		mBtnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLlPlayListFrame.setVisibility(View.GONE);
			}
		});
		// Loading on scroll starts switched off.
		mLoadMoreLayout.setLoadMore(false);/*不启动无限加载*/
		mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
				// Shows a notice and still requests the next page.
				showInfo("没有更多了");
				loadMore();
			}
		});
		mBtnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first press plays from position 0, and later presses toggle pause and resume
				// on the service's current item.
				if (firstPlay) {
					playIndex(0);
					firstPlay = false;
				} else {
					if (playService.isPlaying()) {
						playService.pausePlayback();
					} else {
						playService.playCurrent();
					}
				}
				started = true;
			}
		});
		mBtnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mBtnShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareCurrentAlbum();
			}
		});

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.rmdb;
	}

	@Override
	protected CharSequence getTitleName() {
		// The screen shows no title text.
		return "";
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern<List<Audio>> t, String tag) {

	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public MP3PlayService getPlayService() {
		return playService;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Sets the title and picks the button icon from whether the service is playing at this moment.
	 */
	public void refreshPlayState(Audio2Album defAlbum) {
		updateTitle(defAlbum);
		if (playService.isPlaying()) {
			mBtnPlay.setImageResource(R.drawable.ic_rmdb_play);
		} else {
			mBtnPlay.setImageResource(R.drawable.ic_rmdb_pause);
		}
	}

	public static Intent getStartIntent(Context context) {
		Intent intent = new Intent(context, RMDBPage.class);
		return intent;
	}

	/**
	 * Hands the service the adapter's full item list with the start position, then starts that
	 * item and redraws the row at currentIndex. Callers that change rows set currentIndex first so
	 * the redraw hits the new row.
	 */
	public void playIndex(int index) {
		playService.setPlaylist(playlistAdapter.getItems(), index);
		// Stopping before playCurrent restarts playback even when the service was already playing.
		playService.stopPlayer();
		playService.playCurrent();

		playlistAdapter.notifyItemChanged(currentIndex);
	}

	/**
	 * progress comes from getProgressPercent and is set on the seek bar as it is.
	 */
	public void updateProgress(int progress, String playTimeText, String durationText) {
		tvCurrtime.setText(playTimeText);
		tvTotalTime.setText(durationText);
		seek.setProgress(progress);
	}

	/**
	 * Called when a newly loaded first page holds the album being played; it shows pause while
	 * playing and play otherwise.
	 */
	public void setCurrentAlbum(Audio2Album currentAlbum) {
		updateTitle(currentAlbum);
		if (playService.isPlaying()) {
			mBtnPlay.setImageResource(R.drawable.ic_rmdb_pause);
		} else {
			mBtnPlay.setImageResource(R.drawable.ic_rmdb_play);
		}
	}

	/**
	 * Matches by album name only, and every item built in onInvalidateListAndMore carries the same
	 * album name. So any non-empty list matches when the service's current album has that name,
	 * and a match also marks the screen as started.
	 */
	private boolean containsPlayingAlbum(List<Audio2Album> audio2Albums) {
		// Returns false when the service has not connected yet or has no current album.
		if (playService == null || playService.getCurrentAlbum() == null) return false;
		for (Audio2Album audio2Album : audio2Albums) {
			if (StringUtils.isEquals(playService.getCurrentAlbum().get_albumName(), audio2Album.get_albumName())) {
				started = true;
				return true;
			}
		}
		return false;
	}

	/**
	 * 处理点击事件
	 * <p>
	 * 播放所选音频
	 * <p>
	 * 下载音频
	 */
	@Override public void onItemClick(int action, Audio2Album t, int position, View maker) {
		// 1010 checks for an existing file named by the folder path plus the id plus .mp3, and
		// otherwise starts DownLoadService with the item and folder. 1001 plays the clicked row,
		// and other action values are ignored.
		switch (action) {
			case 1010:
				String path = config.EDU_AUDIO_PATH();
				// For id 42 the checked name is the folder path with 42.mp3 appended directly, so
				// the path must already end in a separator.
				boolean exist = FileUtils.isExist(path + t.getId() + ".mp3");
				if (exist) {
					ToastUtils.showShortToast(this, "已存在");
				} else {
					Intent intent = new Intent(this, DownLoadService.class);
					intent.putExtra("audioSummary", t);
					intent.putExtra("filePath", path);
					startService(intent);
				}
				break;
			case 1001:
				// Redraws the previously current row before moving the index, so both the old and
				// the new row refresh.
				playlistAdapter.notifyItemChanged(currentIndex);
				currentIndex = position;
				started = true;
				updateTitle(t);
				playIndex(position);
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern<List<Audio>> t,
	                                    String tag,
	                                    int nextIndex) {
		// Keeps the response time as the cursor for the next loadMore call.
		time = t.getTime();
		List<Audio> data = t.getData();
		List<Audio2Album> audio2Albums = new ArrayList<>();
		// data must be non-null here. Each Audio becomes one Audio2Album with its url as the path,
		// its id and name, and a fixed album name.
		for (Audio audio : data) {
			Audio2Album audio2Album = new Audio2Album();
			audio2Album.setPath(audio.getUrl());
			audio2Album.setId(audio.getId());
			audio2Album.setName(audio.getName());
			audio2Album.set_albumName("十九大的声音");
			audio2Albums.add(audio2Album);
		}
		// On the first page, the title is left as it was if the server returned no items and
		// nothing is playing.
		if (nextIndex == 1) {
			// If the service plays from this list, its album is restored; otherwise the first
			// item's title is shown. Either way the list is replaced afterwards.
			if (containsPlayingAlbum(audio2Albums)) {
				// Without a live binding nothing is restored, so firstPlay stays true and the next
				// play press restarts from position 0.
				if (isBound) {
					setCurrentAlbum(playService.getCurrentAlbum());
					firstPlay = false;
					progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
				}
			} else if (!audio2Albums.isEmpty())
				updateTitle(audio2Albums.get(0));

			// setItems replaces earlier items, so reloading the first page drops any pages added
			// before.
			playlistAdapter.setItems(audio2Albums);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			// An empty later page turns off loading on scroll and shows the no-data notice, and
			// addItems still runs with the empty list.
			if (ListUtils.isEmpty(data)) {
				mLoadMoreLayout.setLoadMore(false);
				showInfo(R.string.common_no_data);
			}
			playlistAdapter.addItems(audio2Albums);
			// Ends the loading spinner for every later page, whether empty or not.
			mLoadMoreLayout.finishLoadMore();
		}
		// For example, a response for page 2 stores 3.
		nextPageIndex = nextIndex + 1;
	}

	/**
	 * Redraws every row on any matching broadcast, so rows can reflect the files present after a
	 * download.
	 */
	private class DownloadReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			playlistAdapter.notifyDataSetChanged();
		}
	}
}
