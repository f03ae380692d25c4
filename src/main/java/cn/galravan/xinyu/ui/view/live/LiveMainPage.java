/*
 * Shows the current live broadcast in a player and, below it, a two-column grid of past broadcasts
 * and a list of articles. onLoadingTask asks the presenter for the live info, and onInvalidateUI
 * either binds and starts the stream (state 1) or shows the no-live button, then always requests
 * history, which onInvalidateListAndMore puts into the two adapters made in setUpAdapter. When
 * playback starts, the page calls the presenter with 12, and the "live_play" reply stores liveId.
 * When playback ends, or the page is destroyed mid-play, reportWatchTime sends the elapsed
 * milliseconds and liveId to UploadStatusService.
 */
package cn.galravan.xinyu.ui.view.live;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.update.UploadStatusService;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.presenter.LivePresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Album;
import cn.galravan.xinyu.model.entity.element.Article;
import cn.galravan.xinyu.model.entity.element.LiveData;
import cn.galravan.xinyu.model.entity.element.LivePlayInfo;
import cn.galravan.xinyu.model.entity.element.NewLiveHistory;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.HistoryArticleIV;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.HistoryIV;
import cn.galravan.xinyu.ui.view.topic.video.VideoDataSourceFactory;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(LivePresenter.class)
public class LiveMainPage extends BaseActivity<LivePresenter>
		implements XCallBack2Paging<Object>,
		ItemClickListener{



	@BindView(R.id.tv_summary)
	TextView mTvSummary;
	@BindView(R.id.title)
	TextView mTitle;
	@BindView(R.id.btn_no_live)
	Button mBtnNoLive;
	@BindView(R.id.tv_anchor)
	TextView mTvAnchor;
	@BindView(R.id.tv_anchor_summary)
	TextView mTvAnchorSummary;
	/**
	 * Built in initPlayer from initView; onResume checks it for null, but onPause and onDestroy
	 * call it directly.
	 */
	ExoUserPlayer playerManager;
	@BindView(R.id.pb_loading)
	ProgressBar mProgressBar;
	@BindView(R.id.rv_video)
	RecyclerView mRv4Videos;
	RecyclerMultiAdapter albumAdapter;
	RecyclerMultiAdapter articleAdapter;
	@BindView(R.id.rv_article)
	RecyclerView mRvArticle;
	@BindView(R.id.article_root)
	ConstraintLayout mArticleTitleRoot;
	@BindView(R.id.video_root)
	ConstraintLayout mVideoTitleRoot;
	/**
	 * Set only when the live state is 1; while it is empty or null, the play button shows a toast
	 * instead of starting the player.
	 */
	private String liveUrl;
	AppCompatImageView previewImage;
	/**
	 * Set on the first onPlayStart and never cleared, so after one start every later
	 * reportWatchTime call sends a report.
	 */
	boolean hasStarted;
	/**
	 * Filled from the "live_play" reply in onInvalidateView; until that reply arrives, reports
	 * carry a null id.
	 */
	String liveId;
	/**
	 * Wall-clock milliseconds from System.currentTimeMillis; for example, a start at 1000 and an
	 * end at 61000 give watchDuration 60000, sent as the string "60000".
	 */
	long startTime = 0;
	long endTime = 0;
	long watchDuration = 0;
	/**
	 * True from onPlayStart until onPlayEnd, so onDestroy reports only a session that onPlayEnd
	 * has not already reported.
	 */
	boolean playbackStarted;

	private void showNoLiveNotice() {
		mBtnNoLive.setVisibility(View.VISIBLE);
	}

	private void initPlayer() {
		previewImage = (AppCompatImageView) findViewById(R.id.exo_preview_image);
		previewImage.setBackgroundResource(R.drawable.ic_live_test_cover);
		// The source URI is not set here; onInvalidateUI supplies it with setPlayUri once the live
		// info says a broadcast is on.
		playerManager = new VideoPlayerManager.Builder(this, 0, R.id.exo_player)
				.setDataSource(new VideoDataSourceFactory(this))
				.setTitle("青春照耀 直播")
				.setPlayerGestureOnTouch(true)
				.addOnWindowListener(new chuangyuan.ycj.videolibrary.listener.VideoWindowListener() {
					@Override
					public void onCurrentIndex(int windowIndex, int windowCount) {
						Toast.makeText(getApplication(), windowIndex + "windowCount:" + windowCount, Toast.LENGTH_SHORT).show();
					}
				}).setOnPlayClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Guards manual play before any live URL is known, for example when the
						// state was not 1.
						if (TextUtils.isEmpty(liveUrl)) {
							Toast.makeText(LiveMainPage.this, "暂无直播", Toast.LENGTH_SHORT).show();
						} else {
							playerManager.startPlayer();
						}
					}
				})
				.addVideoInfoListener(new VideoInfoListener() {
					@Override
					public void onPlayEnd() {
						// The report is sent before the flag is cleared, so a following onDestroy
						// sees playbackStarted false and does not report again.
						reportWatchTime();
						playbackStarted = false;
					}

					@Override
					public void isPlaying(boolean playWhenReady) {

					}

					@Override
					public void onLoadingChanged() {

					}

					@Override
					public void onPlayStart(long timeMs) {
						// Each start resets startTime, so a report measures only the latest run,
						// not the total across restarts.
						startTime = System.currentTimeMillis();
						// The presenter's answer to this request comes back through
						// onInvalidateView with the tag "live_play".
						getPresenter().start(12);
						hasStarted = true;
						playbackStarted = true;
					}


					@Override
					public void onPlayerError(ExoPlaybackException e) {

					}
				})
				.create();
	}

	private void reportWatchTime() {
		if (hasStarted) {
			endTime = System.currentTimeMillis();
			// The duration uses the wall clock, so time spent paused or in the background counts
			// as watched.
			watchDuration = endTime - startTime;
			Log.e("loolTime:", String.valueOf(watchDuration));
			Intent intent = new Intent(this, UploadStatusService.class);
			intent.putExtra("eduVideo", "live");
			intent.putExtra("id", liveId);
			intent.putExtra("point", String.valueOf(watchDuration));
			startService(intent);
		}
	}

	@Override
	protected void initView() {
		initPlayer();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		// Reports the open session only if onPlayEnd has not already done so; the player is
		// released afterwards either way.
		if (playbackStarted) {
			reportWatchTime();
		}
		playerManager.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onError(Throwable error, int flag) {
		// Hides the spinner before the shared error handler runs, so a failed request does not
		// leave it spinning.
		mProgressBar.setVisibility(View.GONE);
		resultErrorHelper.handler(this, null, null, flag, error);
	}


	@Override
	public void onInvalidateListAndMore(Object listModel, String validateCode, int pageNum) {
		mProgressBar.setVisibility(View.GONE);
		mVideoTitleRoot.setVisibility(View.VISIBLE);
		mArticleTitleRoot.setVisibility(View.VISIBLE);

		( (TextView) mVideoTitleRoot.findViewById(R.id.tv_title) ).setText("往期回顾");
		( (TextView) mArticleTitleRoot.findViewById(R.id.tv_title) ).setText("优秀文章");


		// The unchecked cast assumes the presenter delivers history as
		// DataPattern<NewLiveHistory>; any other type throws ClassCastException here.
		DataPattern< NewLiveHistory > model = (DataPattern< NewLiveHistory>) listModel;

		List< Album > videoList = model.getData().getAlbum();
		List< Article > articles = model.getData().getArticle();
		// Articles replace the list, but albums are appended, so a second history load adds the
		// same albums again while articles are swapped.
		articleAdapter.setItems(articles);
		albumAdapter.addItems(videoList);
	}

	@Override
	public void onInvalidateUI(Object data, String validateCode) {

		DataPattern< LiveData > model = (DataPattern< LiveData >) data;
		// The state arrives as a string; Integer.valueOf throws NumberFormatException if it is not
		// numeric, and only "1" counts as live.
		int state = Integer.valueOf(model.getData().getState());
		if (state == 1) {
			bindLiveData(model.getData());
			liveUrl = model.getData().getUrl();
			mBtnNoLive.setVisibility(View.GONE);
			String url = liveUrl;
			// The URI is set before startPlayer so the stream starts with no user tap.
			playerManager.setPlayUri(url);
			playerManager.startPlayer();
		} else {
			showNoLiveNotice();
		}
		// History loads whether or not a broadcast is live, so the lower lists fill in both cases.
		getPresenter().loadHistory();

	}

	@Override
	public void onInvalidateView(Object data, Object additionalData) {

		// "live_play" answers the request started when playback begins (12), "live_exit" (13)
		// closes the page
		switch ((String) additionalData) {
			case "live_play":
				LivePlayInfo model = (LivePlayInfo) data;
				liveId = model.getData();
				break;
			case "live_exit":
				finish();
				break;

		}

	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadLive();
	}

	@Override
	public void onPause() {
		super.onPause();
		playerManager.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (playerManager != null) {
			playerManager.onResume();
		}
	}

	@Override
	protected void setUpAdapter() {
		// Two columns, with PicsItemDecoration given the same column count 2 and a spacing of 8.
		mRv4Videos.setLayoutManager(new GridLayoutManager(this, 2));
		mRv4Videos.addItemDecoration(new PicsItemDecoration(this, 2, 8));

		albumAdapter = AdapterBuilder.create()
				.map(Album.class, HistoryIV.class)
				.listener(this)
				.into(mRv4Videos);
		// Nested scrolling is turned off on both lists so they scroll with the page instead of on
		// their own.
		mRv4Videos.setNestedScrollingEnabled(false);

		mRvArticle.setLayoutManager(new LinearLayoutManager(this));

		articleAdapter = AdapterBuilder.create()
				.map(Article.class, HistoryArticleIV.class)
				.listener(this)
				.into(mRvArticle);
		mRvArticle.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpToolbarView() {

	}

	@Override
	protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		closeStatusBarTint();
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, LiveMainPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.new_live_layout;
	}

	private void bindLiveData(LiveData data) {
		mTvAnchor.setText(data.getAnchor());
		mTitle.setText(data.getTitle());
		mTvAnchorSummary.setText(data.getAnchor_summary());
		// An empty summary hides the view instead of leaving a blank line.
		if (!StringUtils.isEmpty(data.getSummary())) {
			mTvSummary.setText(data.getSummary());
		} else {
			mTvSummary.setVisibility(View.GONE);
		}

	}


	@Override
	public void onItemClick(int viewType, Object viewModel, int position, View view) {
		// 1001 is the item click event
		if (viewType == 1001) {
			// The two checks are independent; album items open the past-broadcast detail, and
			// article items open the article detail.
			if (viewModel instanceof Album) {
				navigator.toNewLiveHistoryDetail(this, (Album) viewModel);
			}
			if (viewModel instanceof Article) {
				navigator.toArticleDetail(this, (Article) viewModel);
			}
		}
	}
}
