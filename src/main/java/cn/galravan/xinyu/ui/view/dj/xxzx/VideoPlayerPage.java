/*
 * Plays a lesson video full screen, pops timed quiz questions during playback, and reports answers
 * and watch progress through ExamPresenter. Intent extras supply the lesson and its questions.
 * initView turns the question timestamps into windows of seconds, builds the player with a start
 * position taken from the lesson status, and starts it. Each progress tick from the player updates
 * currentSecond, and the first tick that hits a question's window opens a PopQuestionFt dialog and
 * pauses playback. Pressing back or reaching the end submits the current second and play status,
 * and the page closes once that submission returns, or fails after back was pressed.
 */
package cn.galravan.xinyu.ui.view.dj.xxzx;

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
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.model.entity.element.course.RightAnswer;
import cn.galravan.xinyu.model.entity.element.dj.EduLesson;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.view.video.PopQuestionFt;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 视频播放页
 */
@RequiresPresenter(ExamPresenter.class)
public class VideoPlayerPage extends BaseActivity<ExamPresenter> implements
        XCallBack2Paging<DataPattern>,
        AnimUtils.UpdateProgressListener {

    VideoPlayerView playerView;
    ImageView audioImage;
    ProgressBar audioProgress;
    ImageView brightnessImage;
    ProgressBar brightnessProgress;

    /**
     * Assigned in initPlayer; onPause, onResume, onConfigurationChanged and onDestroy forward to
     * it without checks, so it must exist before they run.
     */
    chuangyuan.ycj.videolibrary.video.ExoUserPlayer player;

    EduLesson _data;
    /**
     * Last playback position in whole seconds, written by updateProgress and sent as the watched
     * time by submitPlayStatus.
     */
    long currentSecond;
    /**
     * Status code sent with the progress record: null until onPlayStart sets "1", then "2" once
     * onPlayEnd fires.
     */
    String playStatus;
    List<PopQuestion> _questions;
    /**
     * Maps each question index to its three-second trigger window, in the same order as
     * _questions.
     */
    SparseArray<int[]> questionTimes = new SparseArray<>();
    /**
     * One flag per question, set once its dialog has been shown so it never pops again; left null
     * when there are no questions.
     */
    boolean[] times;

    /**
     * Converts each question's timestamp, treated as minutes, into a window of seconds around that
     * point. Example: a timestamp of 3 gives 3 * 60 = 180 and the window {179, 180, 181}, so a
     * progress tick landing on any of those seconds triggers the question. With an empty list,
     * times stays null and the loop does nothing; updateProgress tolerates this because
     * questionTimes is then empty too.
     */
    private void prepareQuestionTimes() {
        int size = _questions.size();
        if (size != 0) {
            times = new boolean[size];
        }
        for (int i = 0; i < _questions.size(); i++) {
            int timesTamp = _questions.get(i).getTimesTamp();
            int eachTime = timesTamp * 60;
            questionTimes.append(i, new int[]
                    { eachTime - 1, eachTime, eachTime + 1 });
            times[i] = false;
        }
    }

    /**
     * Picks the start position from the lesson status. "0" starts at 0, "1" resumes at
     * getFinishedTime seconds converted to milliseconds (90 becomes 90000), and "2" starts at 0.
     * Any other status matches no case in either switch and behaves like "0".
     */
    private VideoBean buildVideoBean() {
        int state = 0;
        switch (String.valueOf(_data.getStatus())) {
            case "0":
                state = 0;
                break;
            case "1":
                state = 1;
                break;
            case "2":
                state = 2;
                break;
        }
        int time = 0;
        boolean isSeek = false;

        switch (state) {
            case 0:
                isSeek = false;
                time = 0;
                break;
            case 1:
                isSeek = false;
                time = _data.getFinishedTime() * 1000;
                break;
            case 2:
                isSeek = true;
                break;
        }

        return new VideoBean.Builder()
                .setPositionTime(time)
                .setSeekBarSeek(isSeek)
                .setSeekBarSeek(true)
                .setTitle(_data.getName())
                .build();
    }

    @Override
    protected void getIntentData() {
        // Both extras are put by newIntent; _questions must be non-null because
        // prepareQuestionTimes calls size on it.
        _data = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
        _questions = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_OBJECT_2);
    }

    @Override
    protected void initView() {
        // Runs before playback so the trigger windows exist before the first updateProgress tick.
        prepareQuestionTimes();
        // Passing this registers the page as the player's progress listener, which drives
        // updateProgress.
        initPlayer(buildVideoBean(), this);
        // The lesson URL is resolved against the configured RMS endpoint before playback starts.
        player.setPlayUri(RmsUrlBuilder.buildUrl(config.rmsEndPoint(), _data.getUrl()));
        player.startPlayer();
    }

    /**
     * Set by onBackPressed so that onError also closes the page when the final status upload
     * fails.
     */
    boolean leaving;

    /**
     * Does not call super, so the back key alone never closes the page. It records the exit and
     * uploads progress; the page closes when the upload returns in onInvalidateUI or fails in
     * onError.
     */
    @Override
    public void onBackPressed() {
        leaving = true;
        submitPlayStatus(currentSecond);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player gets the new configuration before the activity's own handling.
        player.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity is torn down.
        player.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onError(Throwable e, int type) {
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, type, e);
        if (leaving) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onResume();
    }

    @Override
    protected void setContentViewBefore() {
        // Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Leaves the orientation choice to the system rather than locking it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_video_player;
    }

    @Override
    protected void setUpListener() {
        // Tracks the play state for the status upload. Start marks "1"; the end marks "2" and
        // immediately submits the last recorded second. The other callbacks do nothing.
        player.setVideoInfoListener(new VideoInfoListener() {
            @Override
            public void onPlayStart(long position) {
                playStatus = "1";
            }

            @Override
            public void onPlayEnd() {
                playStatus = "2";
                submitPlayStatus(currentSecond);
            }

            @Override
            public void onLoadingChanged() {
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
     * The questions list is cast to ArrayList, so callers must pass an ArrayList of parcelable
     * PopQuestion items or the cast throws ClassCastException.
     */
    public static Intent newIntent(@NonNull Context context, EduLesson lesson, List<PopQuestion> questions) {
        Intent intent = new Intent(context, VideoPlayerPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, lesson);
        intent.putParcelableArrayListExtra(INTENT_EXTRA_OBJECT_2, (ArrayList<? extends Parcelable>) questions);

        return intent;
    }

    /**
     * Dispatches on the tag given to submitLessonRecord. "right" shows the grading in the open
     * question dialog; "status" confirms the progress upload, sets RESULT_OK for the caller and
     * closes the page.
     */
    @Override
    public void onInvalidateUI(DataPattern dataPattern, String method) {
        switch (method) {
            case "right":
                RightAnswer data = (RightAnswer) dataPattern.getData();
                popQuestion.showResult(data.isIsRight(), data.getRightAnswer());
                break;
            case "status":
                Toast.makeText(this, "上传播放进度..完成", Toast.LENGTH_SHORT).show();

                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateView(Object o, Object dataPattern) {
    }

    @Override
    public void onInvalidateListAndMore(DataPattern dataPattern, String key, int result) {
    }

    /**
     * The most recently shown question dialog; the "right" branch of onInvalidateUI writes the
     * grading result into it.
     */
    PopQuestionFt popQuestion;

    /**
     * Called by the player with millisecond values. Position is truncated to whole seconds, so
     * 179999 ms counts as second 179. For each question not yet shown, a match against any second
     * in its window marks it shown, opens the dialog and pauses playback. Dismissing the dialog
     * resumes playback, and a submitted answer goes to submitRightAnswer.
     */
    @Override
    public void updateProgress(long position, long duration, long bufferedPosition) {
        int positionSecond = (int) (position / 1000);
        String.valueOf(positionSecond);
        String.valueOf(duration / 1000);
        String.valueOf(bufferedPosition / 1000);

        currentSecond = positionSecond;
        for (int i = 0; i < questionTimes.size(); i++) {
            int[] each = questionTimes.get(i);
            if (!times[i]) {
                for (int one : each) {
                    if (one == positionSecond) {
                        // 达到位置
                        times[i] = true;
                        popQuestion = PopQuestionFt.newInstance(i + 1, _questions.get(i));
                        popQuestion.setListener(new PopQuestionFt.AnswerListener() {
                            @Override
                            public void onSubmit(String questionId, String answerId) {
                                submitRightAnswer(questionId, answerId);
                            }

                            @Override
                            public void onDismiss() {
                                player.setStartOrPause(true);
                            }
                        });
                        popQuestion.show(getSupportFragmentManager(), "video_player");
                        // Pausing right after show keeps the video still while the question is
                        // open; onDismiss undoes it.
                        player.setStartOrPause(false);
                        // Only leaves the window loop; the remaining questions are still checked
                        // in this tick.
                        break;
                    }
                }
            }
        }
    }

    /**
     * @param videoBean {@link VideoBean}
     */
    private void initPlayer(VideoBean videoBean, AnimUtils.UpdateProgressListener listener) {
        // The overlay views are looked up before the builder runs because the gesture callbacks
        // below write into them.
        playerView = (VideoPlayerView) findViewById(R.id.exo_player);
        audioImage = (ImageView) findViewById(R.id.exo_video_audio_img);
        audioProgress = (ProgressBar) findViewById(R.id.exo_video_audio_pro);
        brightnessImage = (ImageView) findViewById(R.id.exo_video_brightness_img);
        brightnessProgress = (ProgressBar) findViewById(R.id.exo_video_brightness_pro);

        // Builds the player on the exo_player view with a title, touch gestures, the start
        // position from videoBean and the progress listener. The brightness and volume gestures
        // show their overlay and copy max and progress into its bar; a volume of 0 switches to the
        // muted icon. Clicking play always resumes.
        player = new VideoPlayerManager.Builder(this, 1, R.id.exo_player)
                .setTitle(videoBean.getTitle())
                .setPlayerGestureOnTouch(true)
                .setPosition(videoBean.getPositionTime())
                .addOnWindowListener((VideoWindowListener) (windowIndex, sourceIndex) ->
                        com.orhanobut.logger.Logger.d(windowIndex + "windowCount:" + sourceIndex))
                .addUpdateProgressListener(listener)
                .setOnGestureBrightnessListener((OnGestureBrightnessListener) (max, progress) -> {
                    playerView.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
                    brightnessProgress.setMax(max);
                    brightnessImage.setImageResource(R.drawable.ic_brightness_6_white_48px);
                    brightnessProgress.setProgress(progress);
                })
                .setOnGestureVolumeListener((chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener) (max, progress) -> {
                    playerView.getGestureAudioLayout().setVisibility(View.VISIBLE);
                    audioProgress.setMax(max);
                    audioProgress.setProgress(progress);
                    audioImage.setImageResource(progress == 0
                            ? R.drawable.ic_volume_off_white_48px
                            : R.drawable.ic_volume_up_white_48px);
                })
                .setOnPlayClickListener((View.OnClickListener) view -> {
                    player.setStartOrPause(true);
                }).create();

        // Seek-bar dragging is applied to the created player from the bean's flag.
        player.setSeekBarSeek(videoBean.isSeekBarSeek());
    }

    /**
     * Sends an answer record: question and answer ids, an empty time, status "1", and the account
     * and lesson ids. It is tagged "right" so the reply lands in the grading branch of
     * onInvalidateUI.
     */
    private void submitRightAnswer(String questionId, String answerId) {
        getPresenter().submitLessonRecord(questionId,
                answerId,
                "",
                "1",
                accountManager.getAccountID(),
                _data.getId(),
                "right");
    }

    /**
     * Sends a progress record with empty question fields, the given second as a string and the
     * current playStatus. It is tagged "status" so success finishes the page with RESULT_OK.
     */
    private void submitPlayStatus(long time) {
        getPresenter().submitLessonRecord("",
                "",
                String.valueOf(time),
                playStatus,
                accountManager.getAccountID(),
                _data.getId(),
                "status");
    }
}
