/*
 * Plays a lesson video full screen, pauses it for timed questions, and uploads answers and watch
 * progress. getIntentData reads the lesson and its question list. initView turns question time
 * stamps into second windows, derives the start position and seek permission from the lesson
 * status, then builds and starts the player with this page as its progress listener. On each tick
 * updateProgress records the current second and, inside a window, opens PopQuestionFt and pauses;
 * answers go to the presenter tagged "right" and the verdict returns through onInvalidateUI. Back
 * press and play end upload progress tagged "status", and the page closes only when that reply
 * arrives.
 */
package cn.galravan.xinyu.ui.view.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.listener.VideoWindowListener;
import chuangyuan.ycj.videolibrary.utils.AnimUtils;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.base.VideoBean;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.ExamAnswerUtils;
import cn.galravan.xinyu.core.presenter.DataPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.model.entity.element.course.RightAnswer;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DataPresenter.class)
public class NewVideoPlayerPage extends BaseActivity<DataPresenter>
		implements XCallBack2Paging<SlxyDataPattern>, AnimUtils.UpdateProgressListener {
	/**
	 * Null until initPlayer runs from initView; the lifecycle overrides and setUpListener all call
	 * through it.
	 */
	chuangyuan.ycj.videolibrary.video.ExoUserPlayer player;
	VideoPlayerView playerView;
	ImageView audioImage, brightnessImage;
	ProgressBar audioProgress, brightnessProgress;
	EduLesson lesson;
	/**
	 * Never null after getIntentData, since a missing extra becomes an empty list.
	 */
	List<PopQuestion> popQuestions;
	PopQuestionFt popQuestionFt;
	/**
	 * Key i maps to the three seconds at which question i may open.
	 */
	SparseArray<int[]> timePoints = new SparseArray<>();
	/**
	 * One flag per question, set once its popup opens so each question opens at most once. With no
	 * questions it stays null, but timePoints is then empty and updateProgress never reads it.
	 */
	boolean[] questionShown;
	/**
	 * Latest whole-second position from updateProgress; this is the value both progress uploads
	 * send.
	 */
	long positionSeconds;
	/**
	 * "1" after playback starts, "2" after it ends; still null if progress is uploaded before
	 * onPlayStart.
	 */
	String playStatus;

	@Override
	protected int getLayoutResId() {
		return R.layout.video_player;
	}

	@Override
	protected void getIntentData() {
		lesson = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
		popQuestions = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_OBJECT_2);
		if (popQuestions == null) {
			popQuestions = new ArrayList<>();
		}
	}

	// Each question pops up within one second around its time stamp (given in minutes).
	private void scheduleQuestions() {
		int minutes;

		int count = popQuestions.size();
		if (count != 0) {
			questionShown = new boolean[count];
		}
		for (int i = 0; i < popQuestions.size(); i++) {
			// The stamp is multiplied by 60 to get seconds: a stamp of 2 gives 120, so the window
			// becomes {119, 120, 121}.
			minutes = popQuestions.get(i).getTimesTamp() * 60;
			// Keys are appended as 0, 1, 2 and so on, so timePoints.get(i) in updateProgress lines
			// up with popQuestions.get(i) and questionShown[i].
			timePoints.append(i, new int[] { minutes - 1, minutes, minutes + 1 });
			questionShown[i] = false;
		}
	}

	private VideoBean buildVideoBean() {
		VideoBean.Builder builder = new VideoBean.Builder();
		int status = 0;
		int position = 0;
		boolean allow = false;

		// Any status other than "0", "1" or "2" leaves status at 0.
		switch (lesson.getStatus()) {
		case "0":
			status = 0;
			break;
		case "1":
			status = 1;
			break;
		case "2":
			status = 2;
			break;
		}
		// Status 0 starts at 0 with seeking off; 1 resumes at the saved point with seeking off; 2
		// starts at 0 with seeking on.
		switch (status) {
		case 0:
			allow = false;
			break;
		case 1:
			// The point is in seconds and the player wants milliseconds: a point of "95" gives
			// 95000. A non-numeric point throws NumberFormatException.
			position = Integer.valueOf(lesson.getPoint()) * 1000;
			break;
		case 2:
			allow = true;
			break;
		}

		return builder
				.setPositionTime(position)
				.setSeekBarSeek(allow)
				.setTitle(lesson.getName())
				.build();
	}

	@Override
	protected void initView() {
		// Windows are built before the player exists, so the first progress tick already finds
		// them.
		scheduleQuestions();

		initPlayer(buildVideoBean(),this);
		// The video address is built from the configured endpoint and the lesson's URL.
		player.setPlayUri(ExamAnswerUtils.buildVideoUrl(
				config.rmsEndPoint(), lesson.getUrl()));
		player.startPlayer();
	}

	@Override
	public void onError(Throwable throwable, int from) {
		hideWaitDialog();
		// A failed upload lets the open question send its answer again.
		if (popQuestionFt != null) {
			popQuestionFt.submitted = false;
		}
		resultErrorHelper.handler(this, null, null, from, throwable);
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern result, String from) {
		// These tags are the last argument that submitAnswer ("right") and submitProgress
		// ("status") pass to postLessonRecord.
		switch (from) {
		case "right":
			RightAnswer answer = (RightAnswer) result.getData();
			// Shows the verdict in the most recently opened question popup.
			popQuestionFt.showResult(answer.isIsRight(), answer.getRightAnswer());
			break;
		case "status":
			Toast.makeText(this, "上传播放进度..完成", Toast.LENGTH_SHORT).show();
			// RESULT_OK tells the caller the progress upload succeeded before the page closes.
			setResult(Activity.RESULT_OK);
			finish();
			break;
		}
	}

	@Override
	public void onInvalidateView(Object result, Object from) {

	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern result, String from, int totalPage) {

	}

	@Override
	public void onBackPressed() {
		// super is not called, so back only uploads progress; the page finishes when the "status"
		// reply arrives, and stays open if the upload fails.
		submitProgress(positionSeconds);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		player.onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		player.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		player.onPause();
	}

	@Override
	protected void setContentViewBefore() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	@Override
	protected void setUpListener() {
		player.setVideoInfoListener(new VideoInfoListener() {
			@Override
			public void onLoadingChanged() {

			}

			@Override
			public void onPlayStart(long toPosition) {
				playStatus = "1";
			}

			@Override
			public void onPlayEnd() {
				playStatus = "2";
				// Finishing playback uploads progress, which in turn closes the page on success.
				submitProgress(positionSeconds);
			}

			@Override
			public void onPlayerError(ExoPlaybackException error) {

			}

			@Override
			public void isPlaying(boolean isLoading) {

			}
		});
	}

	/**
	 * 播放信息 {@link EduLesson#getStatus()},{@link EduLesson#getPoint()},{@link #buildVideoBean()}
	 *
	 * @param from context
	 * @return intent
	 */
	public static Intent newIntent(@NonNull Context from,EduLesson lesson,List<PopQuestion> questions){
		Intent intent = new Intent(from, NewVideoPlayerPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, lesson);
		// The list is cast to ArrayList, so any other List type throws ClassCastException here.
		intent.putParcelableArrayListExtra(INTENT_EXTRA_OBJECT_2, (ArrayList<? extends Parcelable>) questions);
		return intent;
	}

	/**
	 * show popQuestion Fragment and set time point.
	 */
	@Override
	public void updateProgress(long position, long bufferedPosition, long duration) {
		// Milliseconds are truncated to whole seconds: 120999 gives 120, which falls in the window
		// built for a 2-minute stamp.
		long seconds = position / 1000;
		int position2 = (int) seconds;
		String positionText = String.valueOf(seconds);
		String bufferedText = String.valueOf(bufferedPosition / 1000);
		String durationText = String.valueOf(duration / 1000);

		positionSeconds = position2;
		for (int i = 0; i < timePoints.size(); i++) {
			int[] timePoint = timePoints.get(i);
			// Questions already shown are skipped, so staying inside a window for several ticks
			// opens the popup only once.
			if (questionShown[i]) {
				continue;
			}

			for (int mActualPosition : timePoint) {
				if (mActualPosition == position2) {
					// Marked before the popup is shown, so the next tick in the same window does
					// not open it again.
					questionShown[i] = true;
					// The number passed is i + 1, giving 1-based question numbers.
					popQuestionFt = PopQuestionFt.newInstance(i + 1, popQuestions.get(i));
					popQuestionFt.setListener(new PopQuestionFt.AnswerListener() {
						@Override
						public void onSubmit(String practiceId, String answer) {
							submitAnswer(practiceId, answer);
						}

						@Override
						public void onDismiss() {
							// Closing the popup resumes playback.
							player.setStartOrPause(true);
						}
					});
					popQuestionFt.show(getSupportFragmentManager(), "video_player");
					// Playback pauses while the question is open.
					player.setStartOrPause(false);
					// Leaves only the inner loop; later questions are still checked on the same
					// tick.
					break;
				}
			}
		}
	}

	private void initPlayer(VideoBean bean, AnimUtils.UpdateProgressListener progressListener) {
		// The gesture views are looked up first because the brightness and volume callbacks below
		// update them.
		playerView = (VideoPlayerView) findViewById(R.id.exo_player);
		audioImage = (ImageView) findViewById(R.id.exo_video_audio_img);
		audioProgress = (ProgressBar) findViewById(R.id.exo_video_audio_pro);
		brightnessImage = (ImageView) findViewById(R.id.exo_video_brightness_img);
		brightnessProgress = (ProgressBar) findViewById(R.id.exo_video_brightness_pro);

		// The start position from the bean is in milliseconds, as built by buildVideoBean.
		player = new VideoPlayerManager.Builder(this, 1, R.id.exo_player)
				.setTitle(bean.getTitle())
				.setPlayerGestureOnTouch(true)
				.setPosition(bean.getPositionTime())
				.addOnWindowListener((VideoWindowListener) (total, currentIndex) ->
						com.orhanobut.logger.Logger.d(total + "windowCount:" + currentIndex, new Object[0]))
				.addUpdateProgressListener(progressListener)
				.setOnGestureBrightnessListener((OnGestureBrightnessListener) (maxProgress, progress) -> {
					playerView.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
					brightnessProgress.setMax(maxProgress);
					brightnessImage.setImageResource(R.drawable.ic_brightness_6_white_48px);
					brightnessProgress.setProgress(progress);
				})
				.setOnGestureVolumeListener((chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener) (maxProgress, progress) -> {
					playerView.getGestureAudioLayout().setVisibility(View.VISIBLE);
					audioProgress.setMax(maxProgress);
					audioProgress.setProgress(progress);
					// A volume of 0 shows the muted icon; any other level shows the speaker icon.
					if (progress == 0) {
						audioImage.setImageResource(R.drawable.ic_volume_off_white_48px);
					} else {
						audioImage.setImageResource(R.drawable.ic_volume_up_white_48px);
					}
				})
				.setOnPlayClickListener((View.OnClickListener) v -> player.setStartOrPause(true))
				.create();
		// Seek permission is applied after the player is created, from the value buildVideoBean
		// chose.
		player.setSeekBarSeek(bean.isSeekBarSeek());
	}

	private void submitAnswer(String practiceId, String answer) {
		// An answer record sends no position, status "1" and the "right" tag that onInvalidateUI
		// matches.
		getPresenter().postLessonRecord(practiceId, answer, "", "1", lesson.getId(), "right");
	}

	private void submitProgress(long seconds) {
		// A progress record sends no practice id or answer, only the seconds, playStatus and the
		// "status" tag.
		getPresenter().postLessonRecord("", "", String.valueOf(seconds), playStatus, lesson.getId(),
				"status");
	}
}
