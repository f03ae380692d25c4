/*
 * Full-screen activity that plays a video whose relative URL and title arrive in its launching
 * intent. getIntentData reads both extras and initView shows the title and creates the media
 * source helper. onLoadingTask asks the presenter for info, and onInvalidateView turns the RMSInfo
 * it receives into an absolute URL, builds the ManualPlayer, wires its listeners and starts
 * playback. Until that happens player is null, so the lifecycle overrides check ready or null
 * before forwarding onResume, onPause and onDestroy to the player.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.listener.LoadModelType;
import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.whole.WholeMediaSource;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element.course.QuestionOption;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;
import cn.galravan.xinyu.ui.view.topic.video.VideoDataSourceFactory;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.MediaSource;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QueryPresenter.class)
public class NewCommonPlayerPage extends BaseActivity<QueryPresenter>
implements cn.melvavio.support.smartadapters.utils.ViewEventListener, XCallBack2Paging {
	/**
	 * Both keys are prefixed with the class's simple name; newIntent writes them and getIntentData
	 * reads them, so the two must keep using these constants.
	 */
	private static final String EXTRA_URL = NewCommonPlayerPage.class.getSimpleName() + ".Url";
	private static final String EXTRA_NAME = NewCommonPlayerPage.class.getSimpleName() + ".Name";

	/**
	 * relativeUrl is only a path; playUrl is filled in onInvalidateView once the RMS host is
	 * known.
	 */
	String relativeUrl;
	String title;
	String playUrl;

	/**
	 * Becomes true only in onInvalidateView, so onResume skips the player while it is still null.
	 */
	boolean ready;

	WholeMediaSource mediaSourceHelper;

	ManualPlayer player;

	// 视频内容全局变量
	@BindView(R.id.exo_player)
	VideoPlayerView videoPlayerView;

	// 手势布局
	ProgressBar brightnessProgressBar, audioProgressBar;
	/**
	 * These gesture views are looked up by id in initView; the brightness and volume listeners
	 * write into them.
	 */
	ImageView audioImageView, brightnessImageView;


	/**
	 * url should be relative, because it is joined to the RMS host after loading; name becomes the
	 * player title.
	 */
	public static Intent newIntent(Context context, String url, String name) {
		Intent intent = new Intent(context, NewCommonPlayerPage.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_NAME, name);
		return intent;
	}

	@Override
	protected void getIntentData() {
		relativeUrl = getIntent().getStringExtra(EXTRA_URL);
		title = getIntent().getStringExtra(EXTRA_NAME);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.video_player_1;
	}

	@Override
	protected void setContentViewBefore() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected void initView() {
		audioImageView = (ImageView) findViewById(R.id.exo_video_audio_img);
		audioProgressBar = (ProgressBar) findViewById(R.id.exo_video_audio_pro);
		brightnessImageView = (ImageView) findViewById(R.id.exo_video_brightness_img);
		brightnessProgressBar = (ProgressBar) findViewById(R.id.exo_video_brightness_pro);
		videoPlayerView.setTitle(title);
		// The helper is created with no URI yet; onInvalidateView gives it a media source once the
		// host is known.
		mediaSourceHelper = new WholeMediaSource(this, new VideoDataSourceFactory(getApplication()));
	}

	@Override
	protected void setUpListener() {
		// 播放完成布局监听事件
		videoPlayerView.getReplayLayout().findViewById(R.id.replay_btn_imageView).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 自定义分享按钮点击事件
				Toast.makeText(NewCommonPlayerPage.this, "自定义分享", Toast.LENGTH_SHORT).show();
			}
		});
		// 播放出错布局监听事件
		videoPlayerView.getErrorLayout().findViewById(R.id.exo_player_error_text).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Toast.makeText(NewCommonPlayerPage.this, "自定义错误", Toast.LENGTH_SHORT).show();
			}
		});
		videoPlayerView.getPlayHintLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Toast.makeText(NewCommonPlayerPage.this, "自定义提示", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		// No player exists yet; it is built in onInvalidateView from the RMSInfo data it receives.
		requestData();
	}

	private void requestData() {
		getPresenter().loadInfo();
	}

	@Override
	public void onInvalidateView(Object data, Object tag) {
		ready = true;
		// RmsUrlBuilder joins the RMS host and the relative path into the playable URL; data that
		// is not an RMSInfo throws ClassCastException here.
		playUrl = RmsUrlBuilder.buildUrl(((RMSInfo) data).getRmsHost(), relativeUrl);
		MediaSource mediaSource = mediaSourceHelper.initMediaSource(Uri.parse(playUrl));
		mediaSourceHelper.setMediaSource(mediaSource);
		player = new ManualPlayer(this, mediaSourceHelper, videoPlayerView);
		player.setSeekBarSeek(true);
		player.setLoadModel(LoadModelType.PERCENR);

		// The controls start hidden while playback begins.
		player.hideControllerView();

		// Listeners are attached before startPlayer so that clicks, gestures and info events from
		// the first playback reach them.
		setUpPlayerListeners();

		player.startPlayer();
	}

	private void setUpPlayerListeners() {
		player.setOnPlayClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Toast.makeText(NewCommonPlayerPage.this, "定义点击播放事件", Toast.LENGTH_LONG).show();
				// Tapping play shows a toast and then restarts the same player instance.
				player.startPlayer();
			}
		});

		player.setOnGestureBrightnessListener(new OnGestureBrightnessListener() {
			@Override
			public void setBrightnessPosition(int max, int progress) {
				// The player passes max and progress for a brightness gesture; the layout is made
				// visible and the bar is filled to match.
				videoPlayerView.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
				brightnessProgressBar.setMax(max);
				brightnessImageView.setImageResource(R.drawable.ic_brightness_6_white_48px);
				brightnessProgressBar.setProgress(progress);
			}
		});

		player.setOnGestureVolumeListener(new OnGestureVolumeListener() {
			@Override
			public void setVolumePosition(int max, int progress) {
				videoPlayerView.getGestureAudioLayout().setVisibility(View.VISIBLE);
				audioProgressBar.setMax(max);
				audioProgressBar.setProgress(progress);
				// Progress 0 selects the muted icon; for example, max 15 with progress 0 shows
				// volume-off, and progress 4 shows volume-up.
				audioImageView.setImageResource(progress == 0 ?
				                                R.drawable.ic_volume_off_white_48px
				                                              : R.drawable.ic_volume_up_white_48px);
			}
		});

		// Every playback callback is left empty, so end, error, loading and start events have no
		// effect on this screen.
		player.setVideoInfoListener(new VideoInfoListener() {
			@Override
			public void onPlayEnd() {
			}

			@Override
			public void isPlaying(boolean isWifi) {
			}

			@Override
			public void onPlayerError(@Nullable ExoPlaybackException error) {

			}

			@Override
			public void onLoadingChanged() {
			}

			@Override
			public void onPlayStart(long position) {
			}
		});
	}


	// 处理ListView的数据
	public void handleDataListUpdate(DataPattern data, String tag, int position) {
	}

	// 处理content的数据
	public void handleDataUpdate(DataPattern data, String tag) {
	}

	// 处理点击事件
	public void handleViewEvent(int actionCode, QuestionOption data, int position, View holder) {
	}

	@Override
	public void onError(Throwable error, int flag) {
		// Errors go to the inherited resultErrorHelper together with the flag from the failing
		// request.
		resultErrorHelper.handler(this, null, null, flag, error);
	}

	@Override
	public void onInvalidateUI(Object data, String tag) {
		// Casting to DataPattern throws if the data is of another type.
		handleDataUpdate((DataPattern) data, tag);
	}

	@Override
	public void onInvalidateListAndMore(Object data, String tag, int position) {
		handleDataListUpdate((DataPattern) data, tag, position);
	}

	@Override
	public void onViewEvent(int actionCode, Object data, int position, View holder) {
		// Casting to QuestionOption throws if the event carries other data.
		handleViewEvent(actionCode, (QuestionOption) data, position, holder);
	}

	@Override
	public void onResume() {
		super.onResume();
		// ready stays false until the player exists, so calling player.onResume earlier would fail
		// on null.
		if (ready) {
			player.onResume();
		}
	}

	@Override // 暂停
	public void onPause() {
		super.onPause();
		// the player only exists once the RMS info has been loaded
		if (player != null) {
			player.onPause();
		}
	}

	@Override // 销毁
	protected void onDestroy() {
		if (player != null) {
			// The player is released before the activity's own teardown in super.onDestroy.
			player.onDestroy();
		}
		super.onDestroy();
	}
}
