/*
 * Shows an audio home screen with a paged album list, an advert banner, three shortcut cards and a
 * now-playing bar. The bar is fed by a bound MP3PlayService and by MP3Event messages from the bus.
 * The service is bound in setContentViewBefore, the list is built in initView, and onLoadingTask
 * requests page 1. Each successful page arrives in onInvalidateListAndMore, which advances the
 * pageNumber/pageTime cursor that the load-more listener reuses. Collect clicks remember the row,
 * ask the presenter for album detail, and onInvalidateUI flips that row's collect flag.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.MP3Event;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.model.entity.element.AudioMain;
import cn.galravan.xinyu.ui.helper.AudioHelper;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.view.adapter.audio.AlbumAdapter;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates an AudioPresenter for this activity, and getPresenter() returns it for the page
 * and detail requests.
 */
@RequiresPresenter(AudioPresenter.class)
public class AudioMainPage
		extends BaseActivity<AudioPresenter>
		implements XCallBack2Paging<DataPattern<AudioMain>> {

	@BindView(R.id.appbar) AppBarLayout mAppBarLayout;
	@BindView(R.id.tool_bar) NeoToolbar mToolBar;
	@BindView(R.id.btn_other) ImageButton mIBtnPlayer;
	@BindView(R.id.tv_other) TextView mTvDownload;
	@BindView(R.id.iv_search) ImageView mIvSearch;
	@BindView(R.id.i_recycler_view) IRecyclerView mRv4Content;

	@BindView(R.id.tv_search_hint) TextView mTvSearchHint;
	@BindView(R.id.banner) AdLoopView banner;

	@BindView(R.id.rl_share) ConstraintLayout mRlShareRoot;
	@BindView(R.id.rl_like) ConstraintLayout mRlLikeRoot;
	@BindView(R.id.rl_download) ConstraintLayout mRlDownloadRoot;

	@BindView(R.id.ll_search_root) LinearLayout mLlSearchRoot;

	@BindView(R.id.ll_play_info_root) LinearLayout mLlPlayInfoRoot;
	@BindView(R.id.tv_status) TextView mTvStatus;
	@BindView(R.id.tv_album_title) TextView mTvAlbumTitle;
	@BindView(R.id.tv_title) TextView mTvTitle;

	/**
	 * Becomes true only once onServiceConnected has run, and onDestroy unbinds only when it is
	 * true.
	 */
	boolean serviceBound;
	MP3PlayService playService;
	AlbumAdapter albumAdapter;
	/**
	 * Together with pageNumber, this is the cursor for the next page request: reset in
	 * onLoadingTask and advanced after each successful page.
	 */
	String pageTime;
	int pageNumber;
	/**
	 * Set by a collect click together with currentAlbum, so the later onInvalidateUI callback
	 * updates the same row and album object.
	 */
	int clickedPosition;
	AudioAlbum currentAlbum;
	/**
	 * Footer of the list; hidden when the first page is short or when the server reports no more
	 * data.
	 */
	ConstraintLayout loadMoreFooter;

	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName compoentName, IBinder iBinder) {
			// The binder is cast to MP3PlayService.MP3PlayBinder, so this connection only works with
			// that service bound in setContentViewBefore.
			MP3PlayService.MP3PlayBinder serviceBinder = (MP3PlayService.MP3PlayBinder) iBinder;
			playService = serviceBinder.getService();
			// If audio is already playing when the connection arrives, the status and play bar are
			// filled at once; otherwise they wait for an MP3Event.
			if (playService.isPlaying()) {
				mTvStatus.setText("正在播放");
				updatePlayInfo();
			} else {
				playService.isPrepared();
			}
			serviceBound = true;
			Logger.d("MP3PlayService", "service connected..");
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// playService becomes null here; the play-info click handler dereferences it without a
			// check, and playback events skip updatePlayInfo until it is set again.
			playService = null;
			serviceBound = false;
			Logger.d("MP3PlayService", "service disconnected..");
		}
	};

	@Override
	protected void initView() {
		initFunctionCards();
		mRv4Content.setLayoutManager(new LinearLayoutManager(this));
		mRv4Content.addItemDecoration(new SpacesItemDecoration(this, 1f));
		albumAdapter = new AlbumAdapter(this);
		mRv4Content.setIAdapter(albumAdapter);
		// Read after setIAdapter so the footer cast matches the list's configured load-more footer
		// view.
		loadMoreFooter = (ConstraintLayout) mRv4Content.getLoadMoreFooterView();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lets onSubscribeMP3PlayState receive MP3Event; it is undone first in
		// onDestroy.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onDestroy() {
		BusProvider.getInstance().unregister(this);
		super.onDestroy();
		// Skips unbinding when the connection never completed, since serviceBound is still false
		// then.
		if (serviceBound) {
			unbindService(serviceConnection);
		}
	}

	@Override
	protected void setUpListener() {
		mRv4Content.setOnLoadMoreListener(() -> {
			// Uses the fields, not fresh values, so each scroll asks for the page after the last
			// one that loaded.
			loadPage(pageNumber, pageTime);
		});
		albumAdapter.setOnItemClickListener((vh, path, position) -> {
			// The row itself (a RelativeLayout) as the clicked view opens the album detail; any other view
			// toggles the album's collect state.
			if (vh instanceof RelativeLayout) {
				navigator.toAudioAlbumDetail(this, path.get(position));
			} else {
				clickedPosition = position;
				currentAlbum = path.get(position);
				loadAlbumById(currentAlbum.getId());
			}
		});
		mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				state.name();
				// Only EXPANDED and COLLAPSED restyle the search box and toolbar; any other state
				// keeps the current look.
				if (state == State.EXPANDED) {
					Logger.d("展开了");
					mTvSearchHint.setTextColor(ContextCompat.getColor(
							AudioMainPage.this,
							R.color.white
					));
					mLlSearchRoot
							.setBackgroundResource(R.drawable.rect_shap_corners_trans);
					mIvSearch.setBackgroundResource(R.mipmap.ic_search_white_24dp);
					mToolBar.setDividerVisable(false);
					mToolBar.applyExpandedStyle();
				} else if (state == State.COLLAPSED) {
					Logger.d("折叠了");
					mTvSearchHint.setTextColor(ContextCompat.getColor(
							AudioMainPage.this,
							R.color.black_opacity_87
					));
					mLlSearchRoot.setBackgroundResource(R.drawable.rect_shap_corners_trans_2);
					mIvSearch.setBackgroundResource(R.mipmap.ic_search_black_24dp);
					mToolBar.setDividerVisable(true);
					mToolBar.applyCollapsedStyle();
				}
			}
		});
		mLlPlayInfoRoot.setOnClickListener((v) -> {
			// Builds a minimal album holding just the playing audio's album id, name and cover,
			// which is what the detail page receives here.
			AudioAlbum audioAlbum = new AudioAlbum();
			audioAlbum.setId(playService.getCurrentAudio().get_albumId());
			audioAlbum.setTitle(playService.getCurrentAudio().get_albumName());
			audioAlbum.setCover(playService.getCurrentAudio().get_albumCover());
			navigator.toAudioAlbumDetail(this, audioAlbum);
		});
		mToolBar.setBackOpen(this);
		// The search page opens with an empty query string.
		mToolBar.setSearchOpen((v) -> startActivity(AudioSearchPage.newIntent(AudioMainPage.this, "")));
	}

	@Override
	protected void onLoadingTask() {
		// Page 1 with an empty time is the first-page request; onInvalidateListAndMore treats page
		// 1 as a replace rather than an append.
		pageNumber = 1;
		pageTime = "";
		loadPage(pageNumber, pageTime);
	}

	public static Intent createIntent(Context mContext) {
		return new Intent(mContext, AudioMainPage.class);
	}

	private void initFunctionCards() {
		ImageView iv = (ImageView) mRlShareRoot
				.findViewById(R.id.sdv_icon);
		TextView tv = (TextView) mRlShareRoot
				.findViewById(R.id.tv_name);
		iv.setImageResource(R.mipmap.ic_audio_share);
		tv.setText("分享");
		tv.setTextSize(16f);
		// The three cards reuse one layout with the same child ids, so each lookup is scoped to
		// its own root view.
		mRlShareRoot.setOnClickListener((v) -> ShareHelper.shareApp(this));
		iv = (ImageView) mRlLikeRoot
				.findViewById(R.id.sdv_icon);
		tv = (TextView) mRlLikeRoot
				.findViewById(R.id.tv_name);
		iv.setImageResource(R.mipmap.ic_audio_like);
		tv.setText("收藏");
		tv.setTextSize(16f);
		mRlLikeRoot.setOnClickListener((v) -> navigator.toAudioFavoritePage(this));

		iv = (ImageView) mRlDownloadRoot
				.findViewById(R.id.sdv_icon);
		tv = (TextView) mRlDownloadRoot
				.findViewById(R.id.tv_name);
		iv.setImageResource(R.mipmap.ic_audio_download);
		tv.setText("下载");
		tv.setTextSize(16f);
		mRlDownloadRoot.setOnClickListener((v) -> navigator.toAudioDownloadPage(this));

	}

	/**
	 * Needs a connected playService; both texts come from its current audio.
	 */
	private void updatePlayInfo() {
		mLlPlayInfoRoot.setVisibility(View.VISIBLE);
		mTvAlbumTitle.setText(playService.getCurrentAudio().get_albumName());
		mTvTitle.setText(playService.getCurrentAudio().getName());
		mTvTitle.setSelected(true);
	}


	// 页面加载或刷新
	private void loadPage(int pageNumber, String pageTime) {
		getPresenter().loadPageAt(pageNumber, pageTime);
	}

	@Override
	public void onInvalidateListAndMore(DataPattern<AudioMain> t, String NewsTimeStamp, int
			page) {
		AudioMain audioMain = t.getData();
		List<AudioAlbum> albums = audioMain.getAlbum();
		// First page: the banner and list are replaced. With, say, 7 albums (fewer than 10), the
		// footer is hidden. Later pages are appended.
		if (page == 1) {
			AudioHelper.showAdLoopZone(banner, audioMain.getAdverts());
			albumAdapter.setAlbums(albums);
			if (albums.size() < 10) {
				loadMoreFooter.setVisibility(View.GONE);
			}
		} else {
			albumAdapter.appendAlbums(albums);
		}
		// After page 1 succeeds, pageNumber becomes 2 and pageTime holds the returned time, so the
		// next load-more calls loadPageAt(2, thatTime).
		pageTime = t.getTime();
		pageNumber++;
	}

	@Override
	public void onError(Throwable e, int page) {
		// Error code 100 is treated as the end of the data: load-more is turned off, the footer is
		// hidden and a toast says there is no more. Any other error goes to resultErrorHelper with
		// the page number.
		if (ExceptionHandler.handleException(e).getErrCode() != 100) {
			resultErrorHelper.handler(this, null, null, page, e);
		} else {
			mRv4Content.setLoadMoreEnabled(false);
			loadMoreFooter.setVisibility(View.GONE);
			Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.audio_main_page;
	}

	@Override
	protected void setContentViewBefore() {
		super.setContentViewBefore();
		Intent intent = new Intent(this, MP3PlayService.class);
		// BIND_AUTO_CREATE starts the service if needed; the binding is made before the content
		// view is set.
		bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		closeStatusBarTint();
	}

	@Subscribe
	public void onSubscribeMP3PlayState(MP3Event event) {
		// A pause shows the recently-played label; start, resume, next, previous and completion
		// show the now-playing label.
		switch (event.getMp3State()) {
			case "play_pause":
				mTvStatus.setText("最近播放");
				break;
			case "play_start":
			case "play_go_on":
			case "next":
			case "prev":
			case "play_completion":
				mTvStatus.setText("正在播放");
				break;
			default:
				break;
		}
		// Play info is refreshed for every event, including unknown states, once playService
		// is connected.
		if (playService != null) {
			updatePlayInfo();
		}
	}

	@Override
	public void onInvalidateView(Object data, Object NewsTimeStamp) {

	}

	@Override
	public void onInvalidateUI(DataPattern<AudioMain> result, String refreshTime) {
		// This is the success callback for loadAudioDetail; the result is not read, and the stored
		// album's collect flag is simply flipped before its row is redrawn.
		if (currentAlbum.isCollect()) {
			currentAlbum.setCollect(false);
		} else {
			currentAlbum.setCollect(true);
		}
		albumAdapter.updateAlbum(clickedPosition, currentAlbum);
		albumAdapter.notifyItemChanged(clickedPosition);
	}

	/**
	 * The presenter's answer to this request arrives in onInvalidateUI.
	 */
	private void loadAlbumById(String id){
		getPresenter().loadAudioDetail(id);
	}
}
