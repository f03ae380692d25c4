/*
 * Plays a lesson video full screen, interrupts it with timed quiz questions and reports progress.
 * initView builds the stream URL from the lesson and the in_info extra, sets seeking and the start
 * position from the lesson status, and starts playback. onLoadingTask asks the presenter for the
 * lesson; results arrive through onInvalidateUI in handleResult, where the "question" tag turns
 * the questions into trigger seconds. While the video plays, progressRunnable polls the position
 * about once a second and opens a question popup when a trigger is reached. Answering pauses the
 * video, sends the answer and shows the result on the submit button, and the next press resumes
 * playback. End of playback or a back press sends a status record, and the page finishes when that
 * record's result comes back.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.listener.LoadModelType;
import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.model.entity.element.course.QuestionOption;
import cn.galravan.xinyu.model.entity.element.course.RightAnswer;
import cn.galravan.xinyu.ui.helper.AnswerUtils;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.view.adapter.course.PopQuestionIV;
import cn.galravan.xinyu.ui.view.behavior.BarPopupWindow;
import cn.galravan.xinyu.widget.criclebutton.CircularProgressButton;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExamPresenter.class)
public class NewVideoPlayerPage extends BaseActivity<ExamPresenter>
        implements ItemEventListener, XCallBack2Paging {
    /**
     * Keys are prefixed with this class's simple name; createIntent and getIntentData use the
     * lesson and in_info keys.
     */
    private static final String EXTRA_LESSON = NewVideoPlayerPage.class.getSimpleName() + ".Lesson";
    private static final String EXTRA_QUESTION = NewVideoPlayerPage.class.getSimpleName() + ".Question";
    private static final String EXTRA_IN_INFO = NewVideoPlayerPage.class.getSimpleName() + ".in_info";

    @BindView(R.id.exo_player_view)
    VideoPlayerView videoPlayerView;
    chuangyuan.ycj.videolibrary.whole.WholeMediaSource player;
    ManualPlayer videoController;

    BarPopupWindow popupWindow;
    TextView questionSortView;
    TextView questionView;
    RecyclerView recyclerView;
    CircularProgressButton submitButton;
    TextView rightAnswerView;

    /**
     * Trigger seconds, one per question at the same index; the list is empty until the questions
     * load, so checkQuestionTime matches nothing before then.
     */
    List<Long> timestamps = new ArrayList<>();
    /**
     * Letters picked for a multi-select question; cleared after each graded answer.
     */
    List<String> selectedAnswers = new ArrayList<>();
    List<QuestionOption> options;
    EduLesson lesson;
    String inInfo;
    /**
     * Lesson status string: "0" becomes "1" when play starts, it becomes "2" at play end, and it
     * is sent with every status record.
     */
    String status;
    List<PopQuestion> questions;
    /**
     * Index of the last popup shown. It starts at -1 so index 0 can open, and it stops the same
     * question reopening on the next poll, since the match window spans two seconds.
     */
    int currentQuestionIndex = -1;
    RecyclerMultiAdapter adapter;

    String url;
    String selectedAnswer;
    String accountId;

    boolean multiSelect;
    boolean resultOk;

    /**
     * Playback position in whole seconds, refreshed by updateProgress and sent with every record.
     */
    long currentSeconds;
    /**
     * Option position last picked in single-select mode; a deselect clears selectedAnswer only
     * when it matches this.
     */
    int selectedIndex;

    // 手势管理相关视图
    private ImageView volumeImageView;
    private ProgressBar audioProgressBar;

    private ImageView brightnessImageView;
    private ProgressBar brightnessProgressBar;

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int loadMode) {
        handleListPage((DataPattern) data, tag, loadMode);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        handleResult((DataPattern) data,tag);
    }

    /**
     * Polling task run on UIHandler. updateProgress posts it again, so it keeps running until its
     * callbacks are removed.
     */
    private final Runnable progressRunnable = () -> {
        updateProgress();
    };

    @Override
    public void onViewEvent(int viewType, Object data, int position, View view) {
        handleOptionEvent(viewType, (QuestionOption) data, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.video_player_1;
    }

    /**
     * Only the lesson and in_info extras are set; in_info is later combined with the lesson URL by
     * RmsUrlBuilder.
     */
    public static Intent createIntent(@NonNull Context context, EduLesson lesson, String in_info) {
        Intent intent = new Intent(context, NewVideoPlayerPage.class);
        intent.putExtra(EXTRA_LESSON, lesson);
        intent.putExtra(EXTRA_IN_INFO, in_info);
        return intent;
    }

    @Override
    protected void getIntentData() {
        lesson = getIntent().getParcelableExtra(EXTRA_LESSON);
        inInfo = getIntent().getStringExtra(EXTRA_IN_INFO);
    }

    @Override
    protected void setContentViewBefore() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initView() {
        // The account id is read once here and sent with every record.
        accountId = accountManager.getAccountID();

        volumeImageView = (ImageView) findViewById(R.id.exo_video_audio_img);
        audioProgressBar = (ProgressBar) findViewById(R.id.exo_video_audio_pro);

        brightnessImageView = (ImageView) findViewById(R.id.exo_video_brightness_img);
        brightnessProgressBar = (ProgressBar) findViewById(R.id.exo_video_brightness_pro);

        player = new chuangyuan.ycj.videolibrary.whole.WholeMediaSource(this, new VideoDataSourceFactory(getApplication()));

        // The playable URL combines in_info and the lesson URL, so lesson must have been read from
        // the intent before initView runs.
        url = RmsUrlBuilder.buildUrl(inInfo, lesson.getUrl());
        MediaSource mediaSource = player.initMediaSource(Uri.parse(url));
        videoController = new ManualPlayer(this, player, videoPlayerView);

        videoPlayerView.setTitle(lesson.getName());

        // 根据学习状态设置播放进度
        status = lesson.getStatus();
        // Status decides seeking: "0" and "1" lock the seek bar, "1" also starts from the saved
        // point (a point of 45 gives 45 * 1000 = 45000), "2" unlocks it, and any other value
        // leaves the controller's defaults.
        switch (status) {
            case "0": {
                videoController.setSeekBarSeek(false);
                break;
            }

            case "1": {
                Long point = Long.valueOf(lesson.getPoint()) * 1000;
                videoController.setPosition(point);
                videoController.setSeekBarSeek(false);
                break;
            }

            // 已经完成播放
            case "2": {
                videoController.setSeekBarSeek(true);
                break;
            }

            default:
                break;
        }

        videoController.setLoadModel(LoadModelType.PERCENR);
        videoController.hideControllerView();

        // The media source is attached only after the position and seek settings are applied, and
        // playback starts last.
        player.setMediaSource(mediaSource);

        videoController.startPlayer();
    }

    @Override
    protected void setUpListener() {
        videoController.setOnPlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewVideoPlayerPage.this, "定义点击播放事件", Toast.LENGTH_LONG).show();
                videoController.startPlayer();
            }
        });

        videoPlayerView.getReplayLayout().findViewById(R.id.replay_btn_imageView)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(NewVideoPlayerPage.this, "自定义分享", Toast.LENGTH_SHORT).show();
                    }
                });

        videoPlayerView.getErrorLayout().findViewById(R.id.exo_player_error_text)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(NewVideoPlayerPage.this, "自定义错误", Toast.LENGTH_SHORT).show();
                    }
                });

        videoPlayerView.getPlayHintLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewVideoPlayerPage.this, "自定义提示", Toast.LENGTH_SHORT).show();
            }
        });

        videoController.setStartOrPause(false);

        videoController.setOnGestureBrightnessListener(new OnGestureBrightnessListener() {
            @Override
            public void setBrightnessPosition(int maxProgress, int curProgress) {
                videoPlayerView.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
                brightnessProgressBar.setMax(maxProgress);
                brightnessImageView.setImageResource(R.drawable.ic_brightness_6_white_48px);
                brightnessProgressBar.setProgress(curProgress);
            }
        });

        videoController.setOnGestureVolumeListener(new OnGestureVolumeListener() {
            @Override
            public void setVolumePosition(int maxProgress, int curProgress) {
                videoPlayerView.getGestureAudioLayout().setVisibility(View.VISIBLE);
                audioProgressBar.setMax(maxProgress);
                audioProgressBar.setProgress(curProgress);
                // The muted icon is shown only at volume 0.
                volumeImageView.setImageResource(curProgress == 0 ?
                        R.drawable.ic_volume_off_white_48px : R.drawable.ic_volume_up_white_48px);
            }
        });

        videoController.setVideoInfoListener(new VideoInfoListener() {
            @Override
            public void onLoadingChanged() {

            }

            @Override
            public void isPlaying(boolean isReady) {
                // Ready schedules the poll one second later; not ready removes it, so a paused
                // video raises no questions.
                if (isReady) {
                    UIHandler.postDelayed(progressRunnable, 1000);
                } else {
                    UIHandler.removeCallbacks(progressRunnable);
                }
            }

            @Override
            public void onPlayStart(long position) {
                // Only a lesson that has not started moves to "1"; a finished lesson keeps "2".
                if (TextUtils.equals(status, "0")) {
                    status = "1";
                }

                UIHandler.postDelayed(progressRunnable, 1000);
            }

            @Override
            public void onPlayEnd() {
                // Marks the lesson finished, stops polling and sends a status record; the "status"
                // case in handleResult then finishes the page.
                status = "2";
                UIHandler.removeCallbacks(progressRunnable);
                submitRecord("", "", "status");
            }

            @Override
            public void onPlayerError(@Nullable ExoPlaybackException error) {

            }
        });
    }

    @Override
    protected void onLoadingTask() {
        requestLesson();
    }


    /**
     * 问题加载完毕, 将问题以及答案的时间戳按照
     * <MediaSource>
     * {@link #buildTimestamps()}
     * <MediaSource>
     * 提取, 与视频播放时间镜像判断
     */
    private void onQuestionsLoaded() {
        buildTimestamps();
    }


    /**
     * 检查当前问题的开放时段
     */
    private void checkQuestionTime(long seconds) {
        // Opens a popup when the current second or the one before it equals a trigger time.
        // Polling runs about once a second, so a drift that skips that second is still matched on
        // the next pass.
        Log.i("秒", String.valueOf(seconds));

        // With timestamps [120, 300], playback at 121 s matches index 0 because 121 - 1 = 120,
        // while 122 s matches nothing; index 0 then opens only once.
        for (int i = 0; i < timestamps.size(); i++) {
            if (timestamps.get(i) == currentSeconds || timestamps.get(i) == currentSeconds - 1) {
                if (i != currentQuestionIndex) {
                    showQuestionPopup(i);
                    currentQuestionIndex = i;
                }
            }
        }
    }


    /**
     * 显示当前问题
     */
    private void showQuestionPopup(final int index) {
        // 设置popupWindow显示的布局
        popupWindow = new BarPopupWindow.Builder(this)
                .setLayout(R.layout.pop_up_question)
                .setSize(-1, -1)
                .setAnimationStyle(R.style.popup_animation)
                .setFocusable(false)
                .setDimAmount(0.5f)
                .setOnItemClickListener(new BarPopupWindow.OnItemClickListener2() {
                    @Override
                    public void onItemClick(View contentView, int layoutResId) {
                        // The question's views are bound from the content view this callback
                        // receives, using the index captured when the popup was built.
                        bindQuestionView(contentView, index);
                    }
                })
                .build();

        // The popup is anchored at the center of the window's decor view.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 创建时间戳的队列, 在视频当前索引与时间数值相等时,
     * 生成当前问题.
     */
    private void buildTimestamps() {
        // The list is replaced rather than appended to, so loading the questions again does not
        // duplicate triggers.
        timestamps = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            // Each question's value times 60 gives the trigger second compared with
            // currentSeconds; a value of 2 gives 120, which matches at playback second 120 or 121.
            long timestamp = questions.get(i).getTimesTamp() * 60;
            timestamps.add(timestamp);
        }
    }


    /**
     * togglePlayback pauses the video if it is playing, then the popup is filled with the heading,
     * the options from AnswerUtils and the submit handler for this index.
     */
    private void bindQuestionView(View contentView, final int index) {

        // 切换播放状态
        togglePlayback();

        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_question);
        questionSortView = (TextView) contentView.findViewById(R.id.tv_question_sort);
        questionView = (TextView) contentView.findViewById(R.id.tv_question);
        submitButton = (CircularProgressButton) contentView.findViewById(R.id.btn_submit);
        rightAnswerView = (TextView) contentView.findViewById(R.id.tv_right);

        multiSelect = questions.get(index).isMultiSelect();

        // The number shown is index + 1, so index 0 appears as question 1, followed by the single-
        // or multi-choice label.
        if (multiSelect) {
            questionSortView.setText(
                    getString(R.string.question_sort, String.valueOf(index + 1)) + "(多选题)");
            questionView.setText(questions.get(index).getQuestion() + "    (多选题)");
        } else {
            questionSortView.setText(
                    getString(R.string.question_sort, String.valueOf(index + 1)) + "(单选题)");
            questionView.setText(questions.get(index).getQuestion() + "    (单选题)");
        }

        options = new ArrayList<>();
        options = AnswerUtils.createOptions(questions, index);

        // 填充 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter for each question maps QuestionOption rows to PopQuestionIV and sends
        // their events to onViewEvent.
        adapter = SmartAdapter.empty()
                .map(QuestionOption.class, PopQuestionIV.class)
                .listener(this)
                .into(recyclerView);

        adapter.setItems(options);

        // 提交按钮
        submitButton.setIndeterminateProgressMode(true);
        // The button's progress is read at press time; handleSubmit treats it as the popup's
        // state.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progress = submitButton.getProgress();
                handleSubmit(progress, index);
            }
        });
    }

    /**
     * Progress 100 (correct) or -1 (wrong) means a result is already shown, so the next press
     * closes the popup and resumes. 50 means the answer is being checked, so the press does nothing.
     * Any other value sends the answer after checking that something is selected.
     */
    private void handleSubmit(int progress, int index) {
        if (progress == 100 || progress == -1) {
            popupWindow.dismiss();
            submitButton.setProgress(0);
            // Playback resumes here because it was paused when the popup was bound.
            togglePlayback();
        } else if (progress != 50) {
            if (multiSelect) {
                if (selectedAnswers == null || selectedAnswers.size() == 0) {
                    Toast.makeText(this, "请选择答案", Toast.LENGTH_LONG).show();
                } else {
                    // Progress 50 marks the answer as in flight until handleResult or onError
                    // changes it.
                    submitButton.setProgress(50);
                    submitAnswer(questions.get(index).getId());
                }

            } else {
                if (!StringUtils.isEmpty(selectedAnswer)) {
                    submitButton.setProgress(50);
                    submitAnswer(questions.get(index).getId());
                } else {
                    Toast.makeText(this, "请选择答案", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * 提交答案
     */
    private void submitAnswer(String questionId) {

        // Repeats handleSubmit's selection check. Multi-select letters are joined by
        // AnswerUtils.joinAnswers, single-select sends one letter, and both use the "right"
        // action.
        if (multiSelect) {
            if (selectedAnswers == null || selectedAnswers.size() == 0) {
                Toast.makeText(this, "请选择答案", Toast.LENGTH_LONG).show();
            } else {
                String answers = AnswerUtils.joinAnswers(selectedAnswers);
                submitRecord(questionId, answers, "right");
            }

        } else {
            if (!StringUtils.isEmpty(selectedAnswer)) {
                submitRecord(questionId, selectedAnswer, "right");
            } else {
                Toast.makeText(this, "请选择答案", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Maps option positions 0 to 3 to A to D; any other position gives an empty string.
     */
    private String answerLetter(int index) {
        String letter = "";
        switch (index) {
            case 0:
                letter = "A";
                break;

            case 1:
                letter = "B";
                break;

            case 2:
                letter = "C";
                break;

            case 3:
                letter = "D";
                break;

            default:
                break;
        }

        return letter;
    }

    /**
     * The only call to finish() in this class: it marks resultOk and returns RESULT_OK to the
     * caller.
     */
    private void finishWithResult() {
        resultOk = true;
        setResult(RESULT_OK);
        finish();
    }


    /**
     * 视频播放后暂停状态切换
     */
    private void togglePlayback() {
        // Pauses if playing, otherwise resumes; it is called once when the popup is bound and once
        // when it is dismissed.
        if (videoController.isPlaying()) {
            videoController.onPause();
        } else {
            videoController.onResume();
        }
    }

    /**
     * 监听视频进度
     */
    private void updateProgress() {
        // The millisecond position is divided by 1000 with integer division, so 61999 ms gives 61.
        currentSeconds = videoController.getCurrentPosition() / 1000;
        checkQuestionTime(currentSeconds);
        // Posting again here keeps the one-second polling alive until the callbacks are removed.
        UIHandler.postDelayed(progressRunnable, 1000);
    }

    /**
     * 将进度信息提交服务器
     */
    private void submitRecord(String id, String answer, String action) {
        showWaitDialog();
        // The "right" action always sends status "1" and other actions send the current status;
        // handleResult switches on the same action strings.
        getPresenter().submitLessonRecord(id, answer, String.valueOf(currentSeconds),
                TextUtils.equals("right", action) ? "1" : status, accountId, lesson.getId(), action);
    }

    private void requestLesson() {
        getPresenter().loadDetail(lesson.getId());
    }

    // region Handler

    public void handleOptionEvent(int viewType, final QuestionOption data, final int position, View view) {
        // 1001 selects and 1006 deselects an option. In single-select mode the list is rebuilt
        // from AnswerUtils.buildCheckedOptions on UIHandler, outside the item event itself.
        switch (viewType) {
            // 选中选项
            case 1001: {
                if (multiSelect) {
                    selectedAnswers.add(answerLetter(position));
                } else {
                    selectedIndex = position;

                    final Runnable runnable = () ->
                            adapter.setItems(AnswerUtils.buildCheckedOptions(options, data, position, true, false));

                    UIHandler.post(runnable);

                    selectedAnswer = answerLetter(position);
                }

                break;
            }
            // 取消选中
            case 1006: {
                if (multiSelect) {
                    // List.remove(Object) drops only the first matching letter.
                    selectedAnswers.remove(answerLetter(position));
                } else {
                    // The single answer is cleared only when the deselected option is the last one
                    // picked, so deselecting another option keeps it.
                    if (selectedIndex == position)
                        selectedAnswer = "";
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object loadingId) {

    }

    public void handleListPage(DataPattern data, String loadingId, int loadMode) {

    }

    public void handleResult(DataPattern data, String loadingId) {
        hideWaitDialog();
        switch (loadingId) {
            case "right": {
                // A correct answer sets progress 100; a wrong one sets -1 and shows the right
                // answer. Either way, handleSubmit's next press closes the popup, and the
                // selections are reset so the next question starts empty.
                RightAnswer answer = (RightAnswer) data.getData();
                if (answer.isIsRight()) {
                    submitButton.setProgress(100);
                } else {
                    submitButton.setProgress(-1);
                    rightAnswerView.setVisibility(View.VISIBLE);
                    rightAnswerView.setText(getString(R.string.right_answer, answer.getRightAnswer()));


                }

                selectedAnswers.clear();
                selectedAnswer = "";
                break;
            }

            case "status": {
                finishWithResult();
                break;
            }

            // Stores the questions and builds their trigger seconds; until this runs, timestamps
            // stays empty.
            case "question": {
                questions = (List<PopQuestion>) data.getData();
                onQuestionsLoaded();
                break;
            }

            default:
                break;

        }
    }

    // endregion

    @Override
    public void onError(Throwable throwable, int loadingId) {
        hideWaitDialog();
        // A failed check lets the open question send its answer again.
        if (submitButton != null && submitButton.getProgress() == 50) {
            submitButton.setProgress(0);
        }
        resultErrorHelper.handler(this, null, null, loadingId, throwable);
    }


    @Override
    public void onBackPressed() {
        // super is never called, so the page closes only when the status record's result reaches
        // finishWithResult; with a question open, the user must confirm before the popup closes
        // and the record is sent.
        if (popupWindow != null && popupWindow.isShowing()) {
            DialogUtils.showTipDialog(this, "确定放弃答题并退出么？", "退出",
                    (dialog, which) -> {
                        popupWindow.dismiss();
                        submitRecord("", "", "status");
                    });
        } else {
            submitRecord("", "", "status");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.orhanobut.logger.Logger.i("onPause");

        // The player pauses whenever the activity pauses.
        videoController.onPause();
    }

    @Override
    protected void onDestroy() {
        // Polling is stopped first so that progressRunnable cannot run against the destroyed
        // controller.
        UIHandler.removeCallbacks(progressRunnable);

        videoController.onDestroy();

        super.onDestroy();
    }
}
