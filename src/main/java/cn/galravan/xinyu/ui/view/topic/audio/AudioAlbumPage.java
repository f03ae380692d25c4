/*
 * Shows one audio album passed in the launching intent: its cover and title in a collapsing
 * header, three tabs (track list, detail, comments) and a small player panel tied to
 * MP3PlayService. setContentViewBefore registers the page on the event bus and binds the service,
 * and the connection callback then picks what the panel shows from the service's current audio.
 * The play, previous and next buttons call the service, and MP3Event bus messages update the list
 * tab and the play icon and restart a one-second progress poll run through handler message 1. The
 * comment input footer is shown only on the comment tab, and comments reload after a successful
 * publish result or onInvalidateUI. onDestroy stops the poll, leaves the bus and unbinds if still
 * bound.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.MP3Event;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.ui.view.topic.audio.audiofragment.AlbumCommentFragment;
import cn.galravan.xinyu.ui.view.topic.audio.audiofragment.AlbumDetailFragment;
import cn.galravan.xinyu.ui.view.topic.audio.audiofragment.AlbumListFragment;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AudioPresenter.class)
public class AudioAlbumPage extends BaseActivity<AudioPresenter>
		implements XCallBack2Paging {
	@BindView(R.id.tool_bar)
	NeoToolbar mToolBar;
	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.rl_backdrop)
	RelativeLayout mRlBackDrop;
	@BindView(R.id.audio_cover)
	SimpleDraweeView mAudioCover;
	@BindView(R.id.tv_album_title)
	TextView mTvAlbumTitle;

	/**
	 * Outer panel; inside it mLlPlayInfo (a summary of audio from another album) and mRlPlayerRoot
	 * (controls for this album) are shown one at a time, and the whole panel is hidden when the
	 * service has no current audio.
	 */
	@BindView(R.id.fl_play_info_root)
	LinearLayout mFlPlayInfoRoot;

	@BindView(R.id.ll_play_info_root)
	LinearLayout mLlPlayInfo;
	@BindView(R.id.tv_status)
	TextView mTvStatus;
	@BindView(R.id.tv_album_title_2)
	TextView mTvAlbumTitle2;
	@BindView(R.id.tv_title)
	TextView mTvTitle;

	@BindView(R.id.rl_player_root)
	RelativeLayout mRlPlayerRoot;
	@BindView(R.id.tv_current_time)
	TextView tvCurrentTime;
	@BindView(R.id.tv_total_time)
	TextView tvTotalTime;

	@BindView(R.id.seek)
	SeekBar mSeekBar;
	@BindView(R.id.play)
	ImageButton btnPlay;

	@BindView(R.id.viewpager_tab)
	SmartTabLayout mViewpagerTab;
	@BindView(R.id.viewpager)
	ViewPager mViewpager;

	@BindView(R.id.footer)
	PercentRelativeLayout mInputFoot;
	@BindView(R.id.input_layer_send)
	AppCompatImageButton mInputSend;
	@BindView(R.id.input_layer_in)
	AppCompatEditText mEtInput;

	/**
	 * Extra key built from the class name, shared by newIntent and getIntentData so the album
	 * written by one is the one read by the other.
	 */
	private static final String EXTRA_ALBUM = AudioAlbumPage.class.getSimpleName() + ".album";

	/**
	 * Read from the intent in getIntentData; initView, setUpAdapter, the listeners and the
	 * connection callback all dereference it, so the launching intent must carry a non-null album.
	 */
	AudioAlbum album;
	MP3PlayService playService;
	FragmentPagerItemAdapter pagerAdapter;
	/**
	 * True from onServiceConnected until onServiceDisconnected; onDestroy unbinds only while it is
	 * true.
	 */
	boolean bound;
	/**
	 * playService stays null until this connects, so onClick relies on the connection arriving
	 * before the user touches it; the handler callback skips a tick while it is null.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// after connected
			MP3PlayService.MP3PlayBinder playBinder =
					(MP3PlayService.MP3PlayBinder) service;
			playService = playBinder.getService();

			bound = true;
			if (playService.getCurrentAudio() != null) {
				mFlPlayInfoRoot.setVisibility(View.VISIBLE);
				// A current audio whose album id matches this page gets the full controls; audio
				// from any other album only gets the status, album name and title summary.
				if (album.getId().equals(playService.getCurrentAudio().get_albumId())) {
					mLlPlayInfo.setVisibility(View.GONE);
					mRlPlayerRoot.setVisibility(View.VISIBLE);
					if (playService.isPlaying()) {
						btnPlay.setImageResource(R.drawable.ic_rmdb_pause);
					} else if (playService.isPaused()) {
						btnPlay.setImageResource(R.drawable.ic_rmdb_play);
					}
					// Starts the progress poll; the handler keeps it going only while the service
					// reports playing.
					handler.sendEmptyMessageDelayed(1, 1000);
				} else {
					mLlPlayInfo.setVisibility(View.VISIBLE);
					if (playService.isPlaying()) {
						mTvStatus.setText("正在播放");
					} else if (playService.isPaused()) {
						// Same two-state check as above; in any other state the status text keeps
						// its previous value.
						mTvStatus.setText("最近播放");
					}
					mTvAlbumTitle2.setText(playService.getCurrentAudio().get_albumName());
					mTvTitle.setText(playService.getCurrentAudio().getName());
					// A TextView only runs a marquee while selected, so this lets a long track
					// title scroll if the layout enables marquee.
					mTvTitle.setSelected(true);
					mRlPlayerRoot.setVisibility(View.GONE);
				}
			} else {
				mFlPlayInfoRoot.setVisibility(View.GONE);
			}

			Logger.d("MP3PlayService", "service connected..");
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// After an unexpected disconnect playService is null again, so later clicks would hit
			// null.
			playService = null;
			bound = false;
			Logger.d("MP3PlayService", "service disconnected..");
		}
	};

	@Override
	protected int getLayoutResId() {
		return R.layout.album_detail;
	}

	public static Intent newIntent(Context context, AudioAlbum album) {
		Intent intent = new Intent(context, AudioAlbumPage.class);
		intent.putExtra(EXTRA_ALBUM, album);
		return intent;
	}

	@Override
	protected void getIntentData() {
		album = getIntent().getParcelableExtra(EXTRA_ALBUM);
	}

	@Override
	protected void setContentViewBefore() {
		super.setContentViewBefore();
		BusProvider.getInstance().register(this);
		Intent intent = new Intent(this, MP3PlayService.class);
		// BIND_AUTO_CREATE starts the service if it is not running; the connection arrives later
		// through serviceConnection, not during this call.
		bindService(intent, serviceConnection, BIND_AUTO_CREATE);
	}

	@Override
	protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		closeStatusBarTint();
	}

	@Override
	protected void initView() {
		mToolBar.setBackOpen(this);
		mTvAlbumTitle.setText(album.getTitle());
		FrescoLoader.with(mAudioCover)
				.load(AppViewUtils.buildAppUrl(album.getCover()));
	}

	@Override
	protected void setUpAdapter() {
		// Page order fixes the indices used elsewhere: 0 is the list (getPage(0) in the bus
		// handler), 1 the detail and 2 the comments (onPageSelected and refreshComments).
		FragmentPagerItems pages = FragmentPagerItems.with(this)
				.add(R.string.audio_list, AlbumListFragment.class, albumListArgs(album))
				.add(R.string.audio_detail,
						AlbumDetailFragment.class, detailArgs(album.getId()))
				.add(R.string.audio_comment,
						AlbumCommentFragment.class, commentArgs(album.getId()))
				.create();
		pagerAdapter = new FragmentPagerItemAdapter(
				getSupportFragmentManager(), pages
		);
		// With the limit equal to the page count (3), every page stays instantiated once created,
		// so the getPage(0) and getPage(2) casts find live fragments.
		mViewpager.setOffscreenPageLimit(pages.size());
		mViewpager.setAdapter(pagerAdapter);
		mViewpagerTab.setViewPager(mViewpager);
	}

	@Override
	protected void setUpListener() {
		// Tapping the input field does not edit in place; it opens the publish screen with the
		// album id and hint, passing "album_publish" and "1002" as they stand.
		mEtInput.setOnClickListener(v -> navigator.navigateToPublishComment(this,
				"album_publish",
				"1002",
				album.getId(),
				getString(R.string.msg_input_hint_2_comment)
		));

		mToolBar.setShareOpen(
				v -> ShareHelper.shareAlbum(this,
						album.getTitle(),
						userDataProvider.getUserProperty("user_nick"),
						album.getId()));

		mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Index 2 is the comment tab, so the input footer appears only there; for example
				// swiping to the detail tab (1) hides it again.
				if (position == 2) {
					mInputFoot.setVisibility(View.VISIBLE);
				} else {
					mInputFoot.setVisibility(View.GONE);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		mAppBarLayout.addOnOffsetChangedListener(
				new AppBarStateChangeListener() {
					@Override
					public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
						Logger.i("STATE", state.name());
						// Expanded hides the toolbar title by making it transparent and shows the
						// large album title; collapsed does the reverse; other states change
						// nothing.
						if (state == AppBarStateChangeListener.State.EXPANDED) {
							Logger.d("展开了");
							toolbarTitleView.setTextColor(getResources()
									.getColor(R.color.transparent));
							mTvAlbumTitle.setVisibility(View.VISIBLE);
							mToolBar.applyExpandedStyle();
						} else if (state == AppBarStateChangeListener.State.COLLAPSED) {
							Logger.d("折叠了");
							toolbarTitleView.setTextColor(getResources()
									.getColor(R.color.black));
							mTvAlbumTitle.setVisibility(View.GONE);
							mToolBar.applyCollapsedStyle();
						}
					}
				}
		);
	}

	/**
	 * Every branch calls playService directly, so a click before the service connects or after it
	 * disconnects reaches a null reference.
	 */
	@OnClick({R.id.play, R.id.prev, R.id.next})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.prev: {
				playService.prev();
			}
			break;

			case R.id.next: {
				playService.next();
			}
			break;

			case R.id.play: {
				// Play toggles: a playing service is paused, any other state is told to play; the
				// icon itself changes when the matching MP3Event arrives.
				if (playService.isPlaying()) {
					playService.pause();
				} else {
					playService.play();
				}
			}
			break;
		}
	}

	/**
	 * Message 1 is the progress tick: each tick reads progress and time texts from the service and
	 * posts the next tick one second later, but only while playing, so a pause or a missing
	 * service ends the loop until something posts 1 again.
	 */
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					if (playService != null && playService.isPlaying()) {
						updateProgress(
								playService.getProgress(),
								playService.getCurrentTimeText(),
								playService.getTotalTimeText());
						handler.sendEmptyMessageDelayed(1, 1000);
					}
					break;
			}
			return false;
		}
	});

	/**
	 * Progress goes straight into the seek bar, so it must already be in the seek bar's range; the
	 * two strings are shown as the service formatted them.
	 */
	public void updateProgress(int progress, String currentTime, String totalTime) {
		tvCurrentTime.setText(currentTime);
		tvTotalTime.setText(totalTime);
		mSeekBar.setProgress(progress);
	}

	/**
	 * Used after prev and next events, where the icon is set to the opposite of what isPlaying
	 * reports at that moment.
	 */
	public void refreshPlayIconInverse() {
		// Shows the icon opposite to the current play state
		if (playService.isPlaying()) {
			btnPlay.setImageResource(R.drawable.ic_rmdb_play);
		}
		else {
			btnPlay.setImageResource(R.drawable.ic_rmdb_pause);
		}
	}

	public void refreshPlayIcon() {
		// 已经在播放，变为暂停状态
		if (playService.isPlaying()) {
			btnPlay.setImageResource(R.drawable.ic_rmdb_pause);
		}
		// 已经被暂停，变为开始状态
		else {
			btnPlay.setImageResource(R.drawable.ic_rmdb_play);
		}
	}

	/**
	 * Puts the panel into this-album mode, the same views the connection callback sets for a
	 * matching album, then syncs the icon and restarts the progress tick.
	 */
	public void showPlayerPanel() {
		mFlPlayInfoRoot.setVisibility(View.VISIBLE);
		mLlPlayInfo.setVisibility(View.GONE);
		mRlPlayerRoot.setVisibility(View.VISIBLE);
		refreshPlayIcon();
		handler.sendEmptyMessageDelayed(1, 1000);
	}

	/**
	 * Every state except play_completion refreshes the list tab; pause and resume set the icon
	 * directly, while prev and next derive it from the service; unknown states fall through with
	 * no view change.
	 */
	@Subscribe
	public void onSubscribeMP3PlayState(MP3Event event) {
		switch (event.getMp3State()) {
			case "prev":
				((AlbumListFragment) pagerAdapter.getPage(0)).refreshAdapter();
				refreshPlayIconInverse();
				break;
			case "next":
				((AlbumListFragment) pagerAdapter.getPage(0)).refreshAdapter();
				refreshPlayIconInverse();
				break;
			case "play_pause":
				((AlbumListFragment) pagerAdapter.getPage(0)).refreshAdapter();
				btnPlay.setImageResource(R.drawable.ic_rmdb_play);
				break;
			case "play_go_on":
				((AlbumListFragment) pagerAdapter.getPage(0)).refreshAdapter();
				btnPlay.setImageResource(R.drawable.ic_rmdb_pause);
				break;
			case "play_start":
				((AlbumListFragment) pagerAdapter.getPage(0)).refreshAdapter();
				break;
			case "play_completion":
				refreshPlayIcon();
				break;
		}
		// Runs for every event, including unknown states, so any bus message restarts the progress
		// tick if playback is running.
		handler.sendEmptyMessageDelayed(1, 1000);
	}

	@Override
	public void onInvalidateView(Object data, Object plusData) {

	}

	@Override
	public void onInvalidateListAndMore(Object data, String action, int page) {

	}

	@Override
	public void onInvalidateUI(Object data, String action) {
		// Clears the input, drops the wait dialog and reloads the comment tab once the presenter
		// reports a finished action.
		mEtInput.setText("");
		hideWaitDialog();
		refreshComments();
	}

	@Override
	public void onError(Throwable error, int action) {
		// Errors are handed to the shared helper with this page and the action code, with no view
		// or extra data.
		resultErrorHelper.handler(
				this,
				null,
				null, action, error);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code returning RESULT_OK reloads the comment tab; other result codes are
		// ignored.
		switch (resultCode) {
			case Activity.RESULT_OK:
				refreshComments();
				Log.e("发送成功后回调", "~~~~~~~~~~");
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing pending ticks keeps the handler from updating views after the page is gone.
		handler.removeCallbacksAndMessages(null);
		BusProvider.getInstance().unregister(this);
		// Unbinding only when bound, since bound turns false after onServiceDisconnected.
		if (bound) {
			unbindService(serviceConnection);
		}
	}

	private Bundle albumListArgs(AudioAlbum album) {
		return new Bundler()
				.putParcelable(AlbumListFragment.EXTRA_ALBUM, album)
				.get();
	}

	/**
	 * Comment and detail pages receive the album id under the same "id" key.
	 */
	private Bundle commentArgs(String id) {
		return new Bundler()
				.putString("id", id)
				.get();
	}

	private Bundle detailArgs(String id) {
		return new Bundler()
				.putString("id", id)
				.get();
	}

	/**
	 * Null until the service connects and again after an unexpected disconnect.
	 */
	public MP3PlayService getPlayService() {
		return playService;
	}

	/**
	 * Assumes page 2 is an AlbumCommentFragment, matching the order built in setUpAdapter.
	 */
	protected void refreshComments() {
		((AlbumCommentFragment) pagerAdapter.getPage(2))
				.reload();
	}

}
