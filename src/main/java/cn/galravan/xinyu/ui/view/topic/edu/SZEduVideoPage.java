/*
 * Plays one lesson video and, when playback ends or the user goes back, reports the reached
 * position for lessons whose status is "0" or "1". The lesson arrives through the intent built by
 * buildIntent. onLoadingTask asks the presenter for RMS info, and onInvalidateView turns that into
 * the full video URL before loadLesson configures the player. Completion and a back press both go
 * through saveProgressAndExit, which either finishes at once or starts UploadStatusService and
 * finishes after a delay on the main-thread handler.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZMediaManager;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseVideoActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.update.UploadStatusService;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;
import cn.galravan.xinyu.ui.helper.LoopHelper;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;
import cn.galravan.xinyu.ui.view.topic.common.video.JCVideoView;
import cn.galravan.xinyu.ui.view.topic.common.video.JcMediaInterface;

import cn.melvavio.support.util.text.StringUtils;

import com.orhanobut.logger.Logger;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QueryPresenter.class)
public class SZEduVideoPage extends BaseVideoActivity<QueryPresenter>
		implements XCallBack2Paging {

	/**
	 * Intent extra key built from the class's simple name, so buildIntent and getIntentData read
	 * and write the same extra.
	 */
	private static final String LESSON_KEY = SZEduVideoPage.class.getSimpleName() + ".Lesson";
	Handler handler = new Handler(Looper.getMainLooper());
	EduLesson lesson;
	String pointText;

	@BindView(R.id.my_jc_video)
	JCVideoView mJcVideo;
	boolean exitRequested;

	@Override
	public void onInvalidateListAndMore(Object data, String requestCode, int requestPage) {
		onListUpdate((String) data, requestCode, requestPage);
	}

	@Override
	public void onInvalidateUI(Object data, String requestCode) {
		onUiUpdate((String) data, requestCode);
	}

	@Override
	protected CharSequence getTitleName() {
		return "视频播放";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.edu_video;
	}

	public static Intent buildIntent(@NonNull Context from, EduLesson lesson) {
		Intent intent = new Intent(from, SZEduVideoPage.class);
		intent.putExtra(LESSON_KEY, lesson);
		return intent;
	}

	@Override
	protected void getIntentData() {
		lesson = getIntent().getParcelableExtra(LESSON_KEY);
	}

	@Override
	protected void setUpListener() {
		mJcVideo.playerCallback = new JCVideoView.PlayerCallback() {
			@Override
			public void onPlayStart() {

			}

			@Override
			public void onPlayPause() {

			}

			@Override
			public void onPlayComplete() {
				exitRequested = true;
				saveProgressAndExit();
			}

			@Override
			public void onPlayError() {
				exitRequested = true;
				showError4Long("网络不太给力，请重试");
			}
		};
		mJcVideo.setPlayerCallback(mJcVideo.playerCallback);
		mJcVideo.backButton.setOnClickListener((v) -> onBackPressed());
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadInfo();
	}

	@Override
	public void changeNetWork4WIFI() {

	}

	@Override
	public void changeNetWork4GPRS() {
		// On a switch to mobile data, playback that is running is paused and the player asks
		// whether to go on over mobile data.
		if (mJcVideo.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
			JZMediaManager.pause();
			mJcVideo.onStatePause();
			mJcVideo.showWifiDialog();
		}
	}

	private void loadLesson() {
		// Runs only after onInvalidateView has replaced the lesson URL with the RMS-based one, so
		// the thumbnail and the player both use the full address.
		JZVideoPlayer.setMediaInterface(new JcMediaInterface());
		AsyncTaskUtil.loadingThumbnails(mJcVideo.thumbImageView,
				lesson.getUrl());
		mJcVideo.setUp(lesson.getUrl(),
				2, lesson.getName());
		mJcVideo.fullscreenButton.setVisibility(View.GONE);
		mJcVideo.changeUiToNormal();

		// Status "2" starts from the beginning. Any other status resumes from the stored point,
		// given in seconds and converted to milliseconds: point "90" gives 90000. A non-numeric
		// point makes Integer.valueOf throw NumberFormatException.
		if (StringUtils.isEqual(lesson.getStatus(), "2")) {
			mJcVideo.seekToInAdvance = 0;
		} else {
			mJcVideo.seekToInAdvance = Integer.valueOf(lesson.getPoint()) * 1000;
		}

		// Only status "2" enables dragging on the progress bar and sets wifiAllowed. Every other
		// status leaves the bar disabled and wifiAllowed false.
		if (lesson.getStatus().equals("2")) {
			mJcVideo.progressBar.setEnabled(true);
			mJcVideo.wifiAllowed = true;
		} else {
			mJcVideo.progressBar.setEnabled(false);
			mJcVideo.wifiAllowed = false;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object extraData) {
		RMSInfo rmsInfo = (RMSInfo) data;
		// The RMS host from the presenter result is combined with the lesson's stored URL, and the
		// result overwrites that URL before the player is set up.
		lesson.setUrl(RmsUrlBuilder.build(rmsInfo.getRmsHost(), lesson.getUrl()));
		loadLesson();
	}

	public void onListUpdate(String data, String requestCode, int requestPage) {

	}

	public void onUiUpdate(String data, String requestCode) {

	}

	@Override
	public void onError(Throwable e, int requestCode) {
		resultErrorHelper.handler(this, null, null, requestCode, e);
	}

	private void saveProgressAndExit() {
		// Switching on the status string throws NullPointerException if it is null. Statuses other
		// than "0", "1" and "2" leave the page open.
		switch (lesson.getStatus()) {
		case "2":
			finish();
			break;
		case "0":
		case "1":
			showWaitDialog();
			showInfo(R.string.info_video_sync);
			// The position is read from the player's on-screen time label and converted to seconds
			// by LoopHelper. It is then sent as the "point" extra together with the lesson id.
			pointText = String.valueOf(mJcVideo.currentTimeTextView.getText());

			String finalPointText = LoopHelper.convertTimeToSeconds(pointText);
			Intent commandIntent = new Intent(SZEduVideoPage.this, UploadStatusService.class);
			commandIntent.putExtra("eduVideo", "video");
			commandIntent.putExtra("id", lesson.getId());
			commandIntent.putExtra("point", finalPointText);
			Logger.i("VideoStopTime" + finalPointText);
			startService(commandIntent);
			// The page finishes 1.5 seconds later rather than at once, and finishTask sets
			// RESULT_OK so the opener can refresh.
			handler.postDelayed(finishTask, 1500);
			break;
		default:
			break;
		}
	}

	private Runnable finishTask = () -> {
		/** 返回成功，并且刷新 */
		setResult(RESULT_OK);
		finish();
	};

	@Override
	public void onBackPressed() {
		exitRequested = true;
		// When JZVideoPlayer.backPress() returns true, progress is reported the same way as on
		// completion. Otherwise the page closes without reporting a position.
		if (JZVideoPlayer.backPress()) {
			saveProgressAndExit();
		} else {
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		JZVideoPlayer.releaseAllVideos();
	}

	@Override
	protected void onDestroy() {
		// Removing the pending finishTask keeps it from calling setResult and finish on an
		// activity that is already destroyed.
		handler.removeCallbacks(finishTask);
		super.onDestroy();
	}
}
