/*
 * Plays one video full screen inside an activity driven by a CoursePresenter. The caller passes a
 * relative video path and a title through newIntent, and the page reads them back in
 * getIntentData. initView builds a VideoPlayerHelper with gesture overlays, and onLoadingTask asks
 * the presenter to load the video. When the RMSInfo arrives in onInvalidateView, its host and the
 * saved path are joined into a full URL and playback starts. The player field is shared by every
 * lifecycle override and listener, so it must be built before onPause, onResume, onDestroy or
 * onInvalidateView run. The paging and item-click callbacks from the implemented interfaces are
 * left empty.
 */
package cn.galravan.xinyu.ui.view.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.listener.OnAudioChangeListener;
import chuangyuan.ycj.videolibrary.listener.OnBrightnessChangeListener;
import chuangyuan.ycj.videolibrary.listener.OnPlayerStateListener;
import chuangyuan.ycj.videolibrary.listener.OnProgressChangeListener;
import chuangyuan.ycj.videolibrary.listener.OnWindowListener;
import chuangyuan.ycj.videolibrary.video.VideoPlayerHelper;
import chuangyuan.ycj.videolibrary.video.VideoPlayerKit;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.ui.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.data.api.EndpointUrls;
import cn.galravan.xinyu.data.presenter.CoursePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element.course.QuestionOption;
import cn.galravan.xinyu.ui.view.video.VideoControllerView;

import com.google.android.exoplayer2.ExoPlaybackException;

import icepick.State;
import nucleus5.factory.RequiresPresenter;

/**
 * 通用播放页面
 */
@RequiresPresenter(CoursePresenter.class)
public class NewCommonPlayerPage extends BaseActivity<CoursePresenter>
        implements XCallBack2Paging<SlxyDataPattern>, ItemClickListener<QuestionOption> {
    /**
     * The extra keys are prefixed with the simple class name, giving "NewCommonPlayerPage.Url" and
     * "NewCommonPlayerPage.Name"; newIntent writes and getIntentData reads these same keys.
     */
    private static final String EXTRA_URL_KEY = NewCommonPlayerPage.class.getSimpleName() + ".Url";
    private static final String EXTRA_NAME_KEY = NewCommonPlayerPage.class.getSimpleName() + ".Name";

    @State String rawUrl;
    @State String fullUrl;
    @State String videoTitle;

    @BindView(R.id.exo_player) VideoPlayerView videoPlayerView;

    /**
     * Created once in setUpPlayer and null until then, so the lifecycle overrides and
     * onInvalidateView below depend on initView having run first.
     */
    VideoPlayerHelper player;
    TextView progressText;    // 手势改变进度文字
    ProgressBar audioPro;     // 手势改变音量
    ImageView audioImg;       // 手势改变音量
    ProgressBar brightnessPro;// 手势改变亮度
    ImageView brightnessImg;  // 手势改变亮度

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_video_player;
    }

    @Override
    protected void setContentViewBefore() {
        // The full-screen flag is set in this hook, which runs before the content view, so the
        // layout appears without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void getIntentData() {
        rawUrl = getIntent().getStringExtra(EXTRA_URL_KEY);
        videoTitle = getIntent().getStringExtra(EXTRA_NAME_KEY);
    }

    @Override
    protected void initView() {
        audioImg = (ImageView) findViewById(R.id.exo_video_audio_img);
        audioPro = (ProgressBar) findViewById(R.id.exo_video_audio_pro);
        brightnessImg = (ImageView) findViewById(R.id.exo_video_brightness_img);
        brightnessPro = (ProgressBar) findViewById(R.id.exo_video_brightness_pro);
        // videoTitle must already have been filled by getIntentData; a missing extra leaves it
        // null.
        videoPlayerView.setTitle(videoTitle);
        setUpPlayer();
    }

    private void requestVideo() {
        getPresenter().loadVideo();
    }

    private void setUpPlayer() {
        //如果你需要监听手势音量和亮度则实例化这些
        audioImg = (ImageView) findViewById(R.id.exo_video_audio_img);
        audioPro = (ProgressBar) findViewById(R.id.exo_video_audio_pro);
        brightnessImg = (ImageView) findViewById(R.id.exo_video_brightness_img);
        brightnessPro = (ProgressBar) findViewById(R.id.exo_video_brightness_pro);
        progressText = (TextView) findViewById(R.id.exo_video_dialog_pro_text);

        // The builder binds the helper to the R.id.exo_player view of this activity and uses
        // VideoControllerView as its controls. It starts from position 0 and is told to play as
        // soon as it is ready. The listeners below drive the gesture overlays looked up just
        // above.
        player = new VideoPlayerKit.VideoPlayerBuilder(NewCommonPlayerPage.this,
                1, R.id.exo_player)
                .setControlView(new VideoControllerView(getApplication()))
                .setTitle(videoTitle)
                .setAutoPlay(true)
                .setSeekPosition(0L)
                .setPlayWhenReady(true)
                .setOnWindowListener(new OnWindowListener() {
                    @Override
                    public void onWindowCount(int currentIndex, int windowCount) {
                        // Index and count run together in the toast, e.g. index 0 of 3 windows
                        // reads "0windowCount:3".
                        Toast.makeText(getApplication(), currentIndex + "windowCount:"
                                + windowCount, Toast.LENGTH_SHORT).show();
                    }
                }).setOnPlayerStateListener(new OnPlayerStateListener() {
                    @Override
                    public void onPlayerStart() {
                    }

                    @Override
                    public void onPositionChanged(long position) {
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady) {
                    }

                    @Override
                    public void onPlayerComplete() {
                    }
                }).setOnBrightnessChangeListener(new OnBrightnessChangeListener() {
                    @Override
                    public void onBrightnessChanged(int max, int current) {
                        // Each gesture callback first makes its overlay layout visible, then sets
                        // the bar's max to the reported max, so current is shown as a fraction of
                        // it.
                        videoPlayerView.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
                        brightnessPro.setMax(max);
                        brightnessImg.setImageResource(R.drawable.ic_brightness_6_white_48px);
                        brightnessPro.setProgress(current);
                    }
                }).setOnAudioChangeListener(new OnAudioChangeListener() {
                    @Override
                    public void onAudioChanged(int max, int current) {
                        videoPlayerView.getGestureAudioLayout().setVisibility(View.VISIBLE);
                        audioPro.setMax(max);
                        audioPro.setProgress(current);
                        //根据当前进度设置对应的图标，为0时选择闭音图标
                        audioImg.setImageResource((current == 0) ?
                                R.drawable.ic_volume_off_white_48px : R.drawable.ic_volume_up_white_48px);
                    }
                }).setOnProgressChangeListener(new OnProgressChangeListener() {
                    @Override
                    public void onProgressChanged(long max, long position, String positionTime, String durationTime) {
                        videoPlayerView.getGestureProgressLayout().setVisibility(View.VISIBLE);
                        // 0xFFFF0000 is opaque red in ARGB; the text joins the two preformatted
                        // times with a slash.
                        progressText.setTextColor(0xFFFF0000);
                        progressText.setText(positionTime + "/" + durationTime);
                    }

                    @Override
                    public void onProgressSeek(long newPosition) {
                        // The player field is read when the callback fires, after build() has
                        // returned and assigned it, so it is set by then.
                        player.seekTo(newPosition);
                    }
                }).setOnReplayClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Replay calls start on the same helper; nothing new is requested from the
                        // presenter.
                        player.start();
                    }
                }).build();
    }

    @Override
    protected void onLoadingTask() {
        // Starts loadVideo on the CoursePresenter; playback only begins once onInvalidateView
        // receives the host info.
        requestVideo();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after super so the helper follows the activity's pause and resume.
        player.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onResume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the activity is still intact.
        player.release();
        super.onDestroy();
    }

    /**
     * url is the relative path that is later joined to the RMS host, not a full address.
     */
    public static Intent newIntent(Context context, String url, String name) {
        Intent intent = new Intent(context, NewCommonPlayerPage.class);
        intent.putExtra(EXTRA_URL_KEY, url);
        intent.putExtra(EXTRA_NAME_KEY, name);
        return intent;
    }

    @Override
    protected void setUpListener() {
        // These click listeners replace whatever the library views did for the replay button,
        // error text and play hint; each now only shows a short toast.
        videoPlayerView.getReplayLayout()
                .findViewById(R.id.replay_btn_imageView)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(NewCommonPlayerPage.this, "自定义分享", Toast.LENGTH_SHORT).show();
                    }
                });
        videoPlayerView.getErrorLayout()
                .findViewById(R.id.exo_player_error_text)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(NewCommonPlayerPage.this, "自定义错误", Toast.LENGTH_SHORT).show();
                    }
                });
        videoPlayerView.getPlayHintLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewCommonPlayerPage.this, "自定义提示", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data, String tag) {
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern data, String tag, int maxCount) {
    }

    @Override
    public void onInvalidateView(Object data, Object extra) {
        // data must be an RMSInfo or the cast throws ClassCastException, and extra is ignored. The
        // full URL is stored in fullUrl before it is handed to the player and playback starts.
        fullUrl = EndpointUrls.buildFullUrl(((RMSInfo) data).getRmsHost(), rawUrl);
        player.setVideoUrl(fullUrl);
        player.start();
    }

    @Override
    public void onError(Throwable e, int errCode) {
        // Errors go to resultErrorHelper, which is not declared in this class, with this activity,
        // two null arguments, the error code and the throwable.
        resultErrorHelper.handler(this, null, null, errCode, e);
    }

    @Override
    public void onItemClick(int pos, QuestionOption data, int type, View nil) {
    }
}
