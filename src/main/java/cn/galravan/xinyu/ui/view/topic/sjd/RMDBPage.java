/*
 * Runs a full-screen audio player for one fixed playlist. The presenter loads the list,
 * onDataLoaded wraps each Audio as an Audio2Album, and the result fills a RecyclerView inside a
 * slide-up frame, while a bound MP3PlayService does the playback. Buttons and row clicks call
 * playAt or pause and resume on the service. State changes come back as MP3Event bus events, which
 * set the play icon and start a one-second progress poll through progressHandler. currentIndex
 * tracks the highlighted row, and firstPlay and playRequested record whether playback has begun;
 * the bus registration, service binding and download receiver are set up during creation and
 * released in onDestroy.
 */
package cn.galravan.xinyu.ui.view.topic.sjd;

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

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.MP3Event;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.update.DownLoadService;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Audio;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.view.adapter.sjd.itemview.ItemTitleIV;
import cn.galravan.xinyu.ui.view.topic.audio.MP3PlayService;

import com.orhanobut.logger.Logger;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus supplies an AudioPresenter through getPresenter(), and its results come back through the
 * XCallBack2Paging methods below.
 */
@RequiresPresenter(AudioPresenter.class)
public class RMDBPage extends BaseActivity<AudioPresenter>
		implements ItemEventListener, XCallBack2Paging {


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
	 * Time value from the last loaded page, passed to loadNextPage as the paging key.
	 */
	String updateTime;
	DownloadReceiver downloadReceiver;

	/**
	 * True between onServiceConnected and onServiceDisconnected; onDestroy unbinds only while it
	 * is set.
	 */
	boolean serviceBound;
	/**
	 * Null until the binding connects and after it drops; the handlers below call it directly, so
	 * they need the connection to be up before they run.
	 */
	MP3PlayService playService;
	RecyclerMultiAdapter playListAdapter;
	/**
	 * Set to one past the page just delivered.
	 */
	int pageIndex;
	/**
	 * Adapter position of the highlighted row; the prev and next buttons and row clicks move it.
	 */
	int currentIndex;

	/**
	 * Set once the user starts playback or a running session is found in the loaded list; read
	 * through isPlayRequested.
	 */
	boolean playRequested;

	/**
	 * The first tap on play starts item 0 unless a row was already played or playback was
	 * reattached; later taps only toggle pause and resume on the service.
	 */
	boolean firstPlay = true;

	// Message 1 refreshes the progress views once per second while playing
	public Handler progressHandler = new Handler(new Handler.Callback() {
		// Each message 1 updates the views and reposts itself one second later, so the poll keeps
		// going only while the service reports playing and ends at the first check after that.
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					if(playService.isPlaying()) {
						updateProgress(
								playService.getProgress()
								, playService.getCurrentTimeText()
								, playService.getTotalTimeText());
						progressHandler.sendEmptyMessageDelayed(1, 1000);
					}
					break;
				default:
					break;
			}
			return false;
		}
	});

	@Override
	protected CharSequence getTitleName() {
		return "";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.rmdb;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, RMDBPage.class);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void setContentViewBefore() {
		super.setContentViewBefore();
		bindService(new Intent(this, MP3PlayService.class), serviceConnection, BIND_AUTO_CREATE);
	}

	@Override
	protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		closeStatusBarTint();
	}

	@Override
	protected void initView() {
		registerDownloadReceiver();

		mIvCover.setImageResource(R.drawable.ic_rmdb_cover);
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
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
				// At the last row nothing plays, and the list is not extended automatically.
				if(currentIndex == playListAdapter.getItemCount() - 1) {
					Toast.makeText(RMDBPage.this, "已经是列表最后一个了，请手动加载更多", Toast.LENGTH_SHORT)
							.show();
				} else {
					// Post-increment repaints the old row and then moves on; for example, at index
					// 2 row 2 is refreshed and row 3 is played.
					playListAdapter.notifyItemChanged(currentIndex++);
					showTitle((Audio2Album) playListAdapter.getItems().get(currentIndex));
					playAt(currentIndex);
				}
			}
		});
		mBtnPlayPre.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(currentIndex == 0) {
					Toast.makeText(RMDBPage.this, "已经是列表第一个了", Toast.LENGTH_SHORT)
							.show();
				} else {
					// Post-decrement works the same way in reverse; for example, at index 3 row 3
					// is refreshed and row 2 is played.
					playListAdapter.notifyItemChanged(currentIndex--);
					showTitle((Audio2Album) playListAdapter.getItems().get(currentIndex));
					playAt(currentIndex);
				}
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
		// Load-more stays switched off: the list request takes no page or cursor, so a further
		// page would only repeat the whole list.
		mLoadMoreLayout.setLoadMore(false);
		// Runs only if load-more is switched on; it still shows the no-more message and then asks
		// for the next page with updateTime.
		mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout loadMoreLayout) {
				showInfo("没有更多了");
				loadMore();
			}
		});
		mBtnPlay.setOnClickListener(v -> {
			if(firstPlay) {
				playAt(0);
				firstPlay = false;
			} else {
				// The icon is not changed here; onSubscribeMP3PlayState sets it from the events
				// that follow.
				if(playService.isPlaying()) {
					playService.pause();
				} else {
					playService.resume();
				}
			}

			playRequested = true;
		});
		mBtnBack.setOnClickListener(v -> onBackPressed());
		mBtnShare.setOnClickListener(v -> shareCurrent());
	}

	/**
	 * Hands the whole current list to the service with a start index, then resets and plays;
	 * currentIndex is refreshed afterwards so its row can show the playing state.
	 */
	public void playAt(int index) {
		playService.setPlayList(playListAdapter.getItems(), index);
		playService.reset();
		playService.play();

		playListAdapter.notifyItemChanged(currentIndex);
	}

	public void updateProgress(int progress, String currentTime, String totalTime) {
		tvCurrtime.setText(currentTime);
		tvTotalTime.setText(totalTime);
		seek.setProgress(progress);
	}

	/**
	 * Sets the title, then picks the icon from the service's playing state; the mapping is the
	 * reverse of the one in syncPauseButton.
	 */
	public void syncPlayButton(Audio2Album audio2Album) {
		showTitle(audio2Album);
		if(playService.isPlaying())
			mBtnPlay.setImageResource(R.drawable.ic_rmdb_play);
		else
			mBtnPlay.setImageResource(R.drawable.ic_rmdb_pause);
	}

	/**
	 * Used when a running session is found on load: pause icon while playing, play icon otherwise.
	 */
	public void syncPauseButton(Audio2Album audio2Album) {
		showTitle(audio2Album);
		if(playService.isPlaying())
			mBtnPlay.setImageResource(R.drawable.ic_rmdb_pause);
		else
			mBtnPlay.setImageResource(R.drawable.ic_rmdb_play);
	}

	/**
	 * RxBus delivers each MP3Event while this page is registered, from onCreate to onDestroy; next
	 * and prev take the title from the service's current audio.
	 */
	@Subscribe
	public void onSubscribeMP3PlayState(MP3Event mp3Event) {
		switch (mp3Event.getMp3State()) {
			case "play_start":
				mBtnPlay.setImageResource(R.drawable.ic_rmdb_pause);
				break;
			case "play_go_on":
				mBtnPlay.setImageResource(R.drawable.ic_rmdb_pause);
				break;
			case "play_pause":
				mBtnPlay.setImageResource(R.drawable.ic_rmdb_play);
				break;
			case "play_completion":
				break;
			case "next":
				syncPlayButton(playService.getCurrentAudio());
				break;
			case "prev":
				syncPlayButton(playService.getCurrentAudio());
				break;
			default:
				break;
		}
		// Every event, including completion and unknown states, schedules a progress check one
		// second later; the handler then stops on its own if nothing is playing.
		progressHandler.sendEmptyMessageDelayed(1, 1000);
	}

	@Override
	public void onViewEvent(int event, Object data, int position, View clickedView) {
		// Audio2Album is the only type mapped in setUpAdapter, so every row's data can be cast to
		// it.
		onItemEvent(event, ((Audio2Album) data), position, clickedView);
	}

	/**
	 * Matches on album name only. onDataLoaded gives every item the same album name, so any
	 * current audio carrying that name matches the first item of a non-empty list. On a match,
	 * playback is marked as started, so the play button toggles instead of restarting at row 0.
	 */
	private boolean findCurrentInList(List<Audio2Album> list) {

		if(playService != null && playService.getCurrentAudio() != null) {
			for (Audio2Album audio2Album : list) {
				if(StringUtils.equals(
						playService.getCurrentAudio().get_albumName()
						, audio2Album.get_albumName())) {
					playRequested = true;
					firstPlay = false;
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}

	private void shareCurrent() {
		// Shares the row at currentIndex; with an empty list, get throws.
		Audio2Album audio2Album = (Audio2Album) playListAdapter.getItems().get(currentIndex);
		ShareHelper.shareAudio(
				this
				, audio2Album.getName()
				, userDataProvider.getUserProperty("user_nick")
				, audio2Album.getId());
	}

	@Override
	public void onBackPressed() {
		// Back first collapses an open playlist frame, and only a second back leaves the page.
		if(mLlPlayListFrame.getVisibility() == View.VISIBLE) {
			mLlPlayListFrame.setVisibility(View.GONE);
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true without calling super handles the key here, so a hardware back hides the
		// frame and finishes in the same press.
		if(keyCode == KeyEvent.KEYCODE_BACK) {

			if(mLlPlayListFrame.getVisibility() == View.VISIBLE) {
				mLlPlayListFrame.setVisibility(View.GONE);
			}

			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void setUpAdapter() {
		mRv4PlayList.setLayoutManager(new LinearLayoutManager(this));
		mRv4PlayList.addItemDecoration(new SpacesItemDecoration(this, 1.0F));

		// Each Audio2Album is drawn by ItemTitleIV, and its item events reach this page through
		// onViewEvent.
		playListAdapter = SmartAdapter
				.create()
				.map(Audio2Album.class, ItemTitleIV.class)
				.with(this)
				.into(mRv4PlayList);
	}

	@Override
	public void onInvalidateUI(Object targetView, String targetAction) {
		onUiInvalidated((DataPattern<List<Audio>>) targetView, targetAction);
	}

	@Override
	public void onInvalidateListAndMore(Object targetView, String targetAction, int pageNum) {
		onDataLoaded((DataPattern<List<Audio>>) targetView, targetAction, pageNum);
	}

	@Override
	public void onInvalidateView(Object targetView, Object target) {
	}

	private void showTitle(Audio2Album audio2Album) {
		tvTitle.setText(audio2Album.getName());
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	private void loadData() {
		getPresenter().loadFirstPage();
	}

	private void loadMore() {
		getPresenter().loadNextPage(updateTime);
	}

	public void onItemEvent(int what, Audio2Album data, int position, View clickedView) {
		switch (what) {
			// play the clicked item
			case 1001:
				// The old row is refreshed before currentIndex moves, and playAt then refreshes
				// the new one.
				playListAdapter.notifyItemChanged(currentIndex);
				currentIndex = position;
				playRequested = true;
				firstPlay = false;
				showTitle(data);
				playAt(position);
				break;
			// download the clicked item unless already on disk
			case 1010:
				// The target file is the item id plus .mp3 under this directory, and that path is
				// checked before any download starts; a later downloadListener broadcast redraws
				// the list through DownloadReceiver.
				String filePath = config.EDU_AUDIO_PATH();
				if(FileUtils.isExist(filePath + data.getId() + ".mp3")) {
					ToastUtils.showShortToast(this, "已存在");
				} else {
					Intent intent = new Intent(this, DownLoadService.class);
					intent.putExtra("audioSummary", data);
					intent.putExtra("filePath", filePath);
					startService(intent);
				}
				break;
			default:
				break;
		}
	}

	public void onUiInvalidated(DataPattern<List<Audio>> pattern, String action) {
	}

	public void onDataLoaded(DataPattern<List<Audio>> pattern, String action, int pageNum) {
		// Each page's time value becomes the key that loadMore passes on.
		updateTime = pattern.getTime();
		List<Audio> audios = pattern.getData();

		List<Audio2Album> data = new ArrayList<>();
		for (Audio audio : audios) {
			Audio2Album audio2Album = new Audio2Album();
			audio2Album.setPath(audio.getUrl());
			audio2Album.setId(audio.getId());
			audio2Album.setName(audio.getName());
			// Every item gets the same fixed album name, which is the value findCurrentInList
			// compares against.
			audio2Album.set_albumName("十九大的声音");
			data.add(audio2Album);
		}

		// Page 1 replaces the list, and any other page appends to it.
		if(pageNum == 1) {

			// If the service already plays from this list, the button and progress are synced to
			// it instead of showing the first title; that sync also needs serviceBound.
			if(findCurrentInList(data)) {
				if(serviceBound) {
					syncPauseButton(playService.getCurrentAudio());
					progressHandler.sendEmptyMessageDelayed(1, 1000);
				}
			} else {
				// The title is taken from the first item when the page has one.
				if(!data.isEmpty())
					showTitle(data.get(0));
			}

			playListAdapter.setItems(data);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			// An empty later page turns load-more off, and the append below then adds nothing.
			if(ListUtils.isEmpty(audios)) {
				mLoadMoreLayout.setLoadMore(false);
				showInfo(R.string.common_no_data);
			}
			playListAdapter.addItems(data);
			mLoadMoreLayout.loadMoreComplete();
		}
		// For example, after page 1 is delivered, pageIndex is 2.
		pageIndex = pageNum + 1;
	}

	@Override
	public void onError(Throwable error, int pageNum) {
		// Hands the error, the state view and the page number to the shared error helper.
		resultErrorHelper.handler(this
				, mMultiStateView
				, null
				, pageNum
				, error);
	}

	/**
	 * Binding is asynchronous, so playService stays null until onServiceConnected runs.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			MP3PlayService.MP3PlayBinder binder = ((MP3PlayService.MP3PlayBinder) service);
			playService = binder.getService();
			serviceBound = true;

			Logger.d("MP3PlayService", "service connected..");
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			playService = null;
			serviceBound = false;

			Logger.d("MP3PlayService", "service disconnected..");
		}
	};

	private void registerDownloadReceiver() {
		downloadReceiver = new DownloadReceiver();
		// Listens for the downloadListener action; onDestroy unregisters it.
		IntentFilter filter = new IntentFilter("downloadListener");
		registerReceiver(downloadReceiver, filter);
	}

	private class DownloadReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Redraws every row on any matching broadcast, without reading the intent's contents.
			playListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Returns null until the service is bound.
	 */
	public MP3PlayService getPlayService() {
		return playService;
	}

	public boolean isPlayRequested() {
		return playRequested;
	}

	@Override
	protected void onDestroy() {
		// Unbinds only while bound, but the receiver and the bus registration are always released.
		super.onDestroy();
		if(serviceBound)
			unbindService(serviceConnection);
		unregisterReceiver(downloadReceiver);
		BusProvider.getInstance().unregister(this);
	}
}
