/*
 * Plays the recording of a past broadcast and shows its title, anchor and summary. newIntent puts
 * a LiveHistory under EXTRA_ID; getIntentData reads it back, and onLoadingTask asks the presenter
 * for the detail by its id. onInvalidateUI binds the summary from the response and the title and
 * author from the intent's LiveHistory, then builds the player from the first video's path and
 * starts it. The player exists only after that response, so the lifecycle, configuration and
 * destroy callbacks forward to it only when it is non-null.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.listener.OnCoverMapImageListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.whole.WholeMediaSource;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecorationH;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.LiveHistory;
import cn.galravan.xinyu.model.entity.element.NewLiveHistoryDetail;
import cn.galravan.xinyu.model.entity.element.Relates;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.presenter.LivePresenter;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.LiveHIsDetIV;
import cn.galravan.xinyu.ui.view.topic.video.VideoDataSourceFactory;

import com.bumptech.glide.Glide;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(LivePresenter.class)
public class LiveHistoryPage extends BaseActivity<LivePresenter>
		implements XCallBack2Paging<DataPattern<NewLiveHistoryDetail>>,
		ItemClickListener<Relates> {

	/**
	 * One key carries the whole LiveHistory parcelable; newIntent writes it and getIntentData
	 * reads it back.
	 */
	private static final String EXTRA_ID = "id";
	/**
	 * Made in initView and bound to the horizontal mRvCourse list; no code here gives it items.
	 */
	RecyclerMultiAdapter relatesAdapter;
	@BindView(R.id.tv_title)
	AppCompatTextView mTvTitle;
	@BindView(R.id.tv_author)
	AppCompatTextView mTvAuthor;
	@BindView(R.id.tv_time)
	AppCompatTextView mTvTime;
	@BindView(R.id.exo_player)
	VideoPlayerView videoPlayerView;
	/**
	 * Stays null until bindDetail runs initPlayer, which is why each lifecycle override checks it
	 * first.
	 */
	ExoUserPlayer playerManager;
	WholeMediaSource sourceFactory;
	private ImageView coverImage;
	@BindView(R.id.tv_content)
	NeoSpannableTextView mTvContent;
	@BindView(R.id.rl_about_root)
	RelativeLayout mRlAboutRoot;
	@BindView(R.id.pb_loading)
	ProgressBar mPbLoading;
	@BindView(R.id.rv_course)
	RecyclerView mRvCourse;
	@BindView(R.id.tv_more)
	TextView mTvMore;
	long duration;
	/**
	 * The gesture overlay views are looked up in initPlayer and updated by the brightness and
	 * volume gesture listeners.
	 */
	private ProgressBar brightnessProgress;
	private ImageView brightnessImg;
	private ImageView audioImg;
	private ProgressBar audioProgress;
	List< Relates > relates;
	/**
	 * Read from the intent in getIntentData; it supplies the id for loading and the title and
	 * anchor shown on screen.
	 */
	LiveHistory history;

	/**
	 * The argument is used both as the play URI and as the image Glide loads into the cover
	 * preview.
	 */
	private void initPlayer(String videoCover) {
		audioImg = (ImageView) findViewById(R.id.exo_video_audio_img);
		audioProgress = (ProgressBar) findViewById(R.id.exo_video_audio_pro);
		brightnessImg = (ImageView) findViewById(R.id.exo_video_brightness_img);
		brightnessProgress = (ProgressBar) findViewById(R.id.exo_video_brightness_pro);

		// Wraps the app's VideoDataSourceFactory, created with the application context rather than
		// the activity.
		sourceFactory =
				new WholeMediaSource(this, new VideoDataSourceFactory(getApplication()));
		String url = videoCover;
		// Unlike the live page, the URI is given to the builder, so the player is ready to start
		// as soon as create returns.
		playerManager = new VideoPlayerManager.Builder(this, 1, R.id.exo_player)
				.setDataSource(sourceFactory)
				.setTitle(history.getTitle())
				.setPlayUri(url).setPlayerGestureOnTouch(true)
				.setVerticalFullScreen(true)
				.addOnWindowListener(new chuangyuan.ycj.videolibrary.listener.VideoWindowListener() {
					@Override
					public void onCurrentIndex(int windowIndex, int windowCount) {
						Toast.makeText(getApplication(), windowIndex + "windowCount:" + windowCount, Toast.LENGTH_SHORT).show();
					}
				})
				.addVideoInfoListener(new VideoInfoListener() {
					@Override
					public void onLoadingChanged() {

					}

					@Override
					public void isPlaying(boolean playWhenReady) {

					}

					@Override
					public void onPlayEnd() {

					}

					@Override
					public void onPlayStart(long timeMs) {

					}

					@Override
					public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException e) {

					}
				})
				.setOnGestureBrightnessListener(new OnGestureBrightnessListener() {
					@Override
					public void setBrightnessPosition(int max, int progress) {
						// Makes the brightness overlay visible and sets its bar to the reported
						// max and progress; nothing in this file hides it again.
						videoPlayerView.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
						brightnessProgress.setMax(max);
						brightnessImg.setImageResource(R.drawable.ic_brightness_6_white_48px);
						brightnessProgress.setProgress(progress);
					}
				})
				.setOnGestureVolumeListener(new OnGestureVolumeListener() {
					@Override
					public void setVolumePosition(int duration, int currentProgress) {
						videoPlayerView.getGestureAudioLayout().setVisibility(View.VISIBLE);
						audioProgress.setMax(duration);
						audioProgress.setProgress(currentProgress);
						// The mute icon shows only at exactly 0; any other volume shows the
						// volume-up icon.
						audioImg.setImageResource(currentProgress == 0 ? R.drawable.ic_volume_off_white_48px : R.drawable.ic_volume_up_white_48px);
					}
				})
				.setOnPlayClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Toast.makeText(LiveHistoryPage.this,"定义点击播放事件",Toast.LENGTH_LONG).show();
						playerManager.startPlayer();
					}
				})
				.setOnCoverMapImage(new OnCoverMapImageListener() {
					@Override
					public void onCoverMap(ImageView videoPreview) {

						// Uses the captured url as the cover, with R.mipmap.video_cover shown
						// until it loads.
						Glide.with(videoPreview.getContext())
								.load(url)
								.fitCenter()
								.placeholder(R.mipmap.video_cover)
								.into(videoPreview);
					}
				}).create();

		// Starts right after the player is built, so the recording plays without a tap.
		playerManager.startPlayer();
	}

	@Override
	protected void getIntentData() {
		// Returns null if the page was opened without newIntent; onLoadingTask and bindDetail
		// would then throw on history.
		history= getIntent().getParcelableExtra(EXTRA_ID);
	}

	@Override
	protected void initView() {
		final LinearLayoutManager manager = new LinearLayoutManager(this);
		// Horizontal, with SpacesItemDecorationH adding a 4f gap between related items.
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRvCourse.addItemDecoration(new SpacesItemDecorationH(this, 4f));

		mRvCourse.setLayoutManager(manager);
		relatesAdapter = AdapterBuilder.create()
				.map(Relates.class, LiveHIsDetIV.class)
				.listener(this).into(mRvCourse);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_video_detail;
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Forwards the change to the player before super, but only once a player exists.
		if (playerManager != null) {
			playerManager.onConfigurationChanged(newConfig);
		}
		super.onConfigurationChanged(newConfig);
	}


	@Override
	protected void onDestroy() {
		if (playerManager != null) {
			playerManager.onDestroy();
		}

		super.onDestroy();
	}

	@Override
	public void onError(Throwable error, int flag) {
		// Hides the spinner and shows a short failure toast; the page keeps whatever it already
		// shows.
		mPbLoading.setVisibility(View.GONE);
		Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadDetail( history.getId());
	}

	@Override
	public void onPause() {
		super.onPause();
		if (playerManager != null) {
			playerManager.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (playerManager != null) {
			playerManager.onResume();
		}
	}

	public static Intent newIntent(Context context, LiveHistory liveHistory) {
		Intent intent = new Intent(context, LiveHistoryPage.class);
		// The whole LiveHistory is stored as a Parcelable extra, and getIntentData reads it back
		// with getParcelableExtra.
		intent.putExtra(EXTRA_ID, liveHistory);
		return intent;
	}

	@Override
	public void onInvalidateView(Object data, Object additionalData) {

	}

	/**
	 * The broadcast's detail (LivePresenter.loadDetail) has no related list, so the related
	 * section stays hidden.
	 */
	@Override
	public void onInvalidateUI(DataPattern<NewLiveHistoryDetail> data, String validateCode) {
		// Hides the spinner only on success here, or on failure in onError.
		mPbLoading.setVisibility(View.GONE);
		bindDetail(data.getData());
	}

	private void bindDetail(NewLiveHistoryDetail course) {
		mTvContent.setText(course.getSummary());
		// The anchor is formatted into the R.string.auther resource; the title also comes from the
		// intent, not from the response.
		mTvAuthor.setText(getString(R.string.auther, history.getAnchor()));
		mTvTitle.setText(history.getTitle());
		// setMaxLength is applied after the text is set, capping the summary at 150 with a null
		// second argument.
		mTvContent.setMaxLength(150, null);

		// The recording is the broadcast's first video. Each successful response builds a new
		// player, so a second response would replace playerManager without releasing the first
		// one.
		initPlayer(AppViewUtils.buildResourceUrl(course.getVideo().get(0).getPath()));
	}


	@Override
	public void onItemClick(int viewType, Relates viewModel, int position,
				   View view) {
		// 1001 is the item click event
		if (viewType == 1001) {
			// Copies the id, anchor and title from the clicked Relates, the three LiveHistory
			// fields this page reads: getId in onLoadingTask, and getAnchor and getTitle in
			// bindDetail.
			LiveHistory liveHistory = new LiveHistory();
			liveHistory.setId(viewModel.getId());
			liveHistory.setAnchor(viewModel.getAnchor());
			liveHistory.setTitle(viewModel.getTitle());
		}
	}

	@Override
	public void onInvalidateListAndMore(DataPattern<NewLiveHistoryDetail> listModel, String validateCode, int pageNum) {

	}
}
