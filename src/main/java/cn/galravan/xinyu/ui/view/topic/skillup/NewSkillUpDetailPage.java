/*
 * Shows one skill video. The SkillVideo from the intent fills the title, author, summary and time
 * right away. A two-step load through SkillPresenter then fetches an RMS host and afterwards the
 * video detail. The detail callback fills a horizontal list of related videos and hands the detail
 * URL, with the configured RMS end point, to playVideo, which builds the URL, media source and
 * ManualPlayer and starts playback. The player field stays null until then, so the lifecycle
 * methods check it before pausing, resuming or releasing.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import chuangyuan.ycj.videolibrary.listener.LoadModelType;
import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.whole.WholeMediaSource;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecorationH;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element.SkillVideoDetail;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;
import cn.galravan.xinyu.ui.presenter.SkillPresenter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.SkVideoCourseIV;
import cn.galravan.xinyu.ui.view.topic.video.VideoDataSourceFactory;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SkillPresenter.class)
public class NewSkillUpDetailPage extends BaseActivity<SkillPresenter>
        implements ViewEventListener, XCallBack2Paging {

    /**
     * Shared by newIntent and getIntentData; writer and reader must use the same keys, or the
     * extras come back as null and -1.
     */
    private static String dataExtraKey = SkillUpDetailPage.class.getSimpleName() + "Data";
    private static String typeExtraKey = SkillUpDetailPage.class.getSimpleName() + "Type";

    @BindView(R.id.exo_player)
    VideoPlayerView videoPlayerView;

    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_author)
    AppCompatTextView mTvAuthor;
    @BindView(R.id.tv_time)
    AppCompatTextView mTvTime;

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

    /**
     * Set from the RMS info callback, then replaced by the detail's URL before playback.
     */
    String host;
    SkillVideo skillVideo;
    /**
     * Related videos of the last loaded detail, passed as-is to the related page when the more
     * label is tapped; null until a detail with relates arrives.
     */
    List<SkillVideo> relates;
    int type;
    String playUrl;
    boolean wasPlaying;

    String endPoint;

    /**
     * Created in playVideo and null until the first detail has been shown, which is why onPause
     * and onDestroy test it.
     */
    ManualPlayer player;
    WholeMediaSource playerHelper;

    ImageView volumeIcon;
    ProgressBar volumeProgress;
    ImageView brightnessIcon;
    ProgressBar brightnessProgress;

    RecyclerMultiAdapter relatedAdapter;

    @Override
    public void onViewEvent(int taskId, Object obj, int kind, View view) {
        // The adapter maps only SkillVideo items, so the cast holds for every event it reports.
        onItemEvent(taskId, (SkillVideo) obj, kind, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.skill_up_detail_new;
    }

    /**
     * Builds the intent of this page; its extra keys are those getIntentData reads.
     */
    public static Intent newIntent(Context pContext,
                                   SkillVideo pWrongTag,
                                   int start) {
        Intent intent = new Intent(pContext, NewSkillUpDetailPage.class);
        intent.putExtra(dataExtraKey, pWrongTag);
        intent.putExtra(typeExtraKey, start);
        return intent;
    }

    @Override
    protected void getIntentData() {
        skillVideo = getIntent().getParcelableExtra(dataExtraKey);
        // -1 when the caller supplied no type.
        type = getIntent().getIntExtra(typeExtraKey, -1);
    }

    @Override
    protected void setUpCommon(Bundle savedInstanceState) {
        super.setUpCommon(savedInstanceState);
        closeStatusBarTint();
    }

    @Override
    protected void initView() {

        // Read before any request, because playVideo later combines it with the host.
        endPoint = config.rmsEndPoint();

        volumeIcon = (ImageView) findViewById(R.id.exo_video_audio_img);
        volumeProgress = (ProgressBar) findViewById(R.id.exo_video_audio_pro);
        brightnessIcon = (ImageView) findViewById(R.id.exo_video_brightness_img);
        brightnessProgress = (ProgressBar) findViewById(R.id.exo_video_brightness_pro);

        // One helper per page; each playVideo call reuses it to build a new media source.
        playerHelper =
                new WholeMediaSource(this, new VideoDataSourceFactory(getApplication()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 4 is the spacing value given to the horizontal decoration between related items.
        mRvCourse.addItemDecoration(new SpacesItemDecorationH(this, 4));
        mRvCourse.setLayoutManager(layoutManager);

        relatedAdapter = SmartAdapter.empty()
                .map(SkillVideo.class, SkVideoCourseIV.class)
                .listener(this)
                .into(mRvCourse);

        // Uses the intent's SkillVideo, so getIntentData must already have stored a non-null
        // extra; the detail load does not rebind these texts.
        bindVideo(skillVideo);

    }

    @Override
    protected void setUpListener() {

        // Passes whatever relates holds at tap time, which is still null if no detail with relates
        // has arrived.
        mTvMore.setOnClickListener(view -> navigator
                .toSkillDetailAboutPage(this, relates));

        // 自定义重播按钮
        videoPlayerView.getReplayLayout()
                .findViewById(R.id.replay_btn_imageView)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(NewSkillUpDetailPage.this, "自定义分享", Toast.LENGTH_SHORT).show();
                    }
                });
        // 自定义错误提示
        videoPlayerView.getErrorLayout()
                .findViewById(R.id.exo_player_error_text)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(NewSkillUpDetailPage.this, "自定义错误", Toast.LENGTH_SHORT).show();
                    }
                });
        // 自定义未播放时提示
        videoPlayerView.getPlayHintLayout()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(NewSkillUpDetailPage.this, "自定义提示", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onLoadingTask() {
        // Runs for the first load and again on every retry, before the RMS info request.
        mTvContent.setExpandableText(150, null);
        requestRmsInfo();
    }

    private void setPlayerListeners() {
        player.setOnPlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewSkillUpDetailPage.this, "定义点击播放事件", Toast.LENGTH_LONG).show();

                player.startPlayer();
            }
        });
        player.setOnGestureBrightnessListener(new OnGestureBrightnessListener() {
            @Override
            public void setBrightnessPosition(int maxVolume, int volume) {
                // The parameters carry the brightness range and position despite their names;
                // setting the max before the progress keeps the position from being clamped to an
                // older, smaller max.
                videoPlayerView.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
                brightnessProgress.setMax(maxVolume);
                brightnessIcon.setImageResource(R.drawable.ic_brightness_6_white_48px);
                brightnessProgress.setProgress(volume);
            }
        });

        player.setOnGestureVolumeListener(new OnGestureVolumeListener() {
            @Override
            public void setVolumePosition(int max, int volume) {
                videoPlayerView.getGestureAudioLayout().setVisibility(View.VISIBLE);
                volumeProgress.setMax(max);
                volumeProgress.setProgress(volume);
                // Example: with max 15, volume 0 shows the off icon and any value from 1 to 15
                // shows the up icon.
                volumeIcon.setImageResource(volume == 0
                        ? R.drawable.ic_volume_off_white_48px
                        : R.drawable.ic_volume_up_white_48px);
            }
        });

        player.setVideoInfoListener(new VideoInfoListener() {
            @Override
            public void isPlaying(boolean isBehindLiveWindow) {

            }

            @Override
            public void onLoadingChanged() {

            }

            @Override
            public void onPlayEnd() {

            }

            @Override
            public void onPlayerError(@Nullable ExoPlaybackException error) {
            }

            @Override
            public void onPlayStart(long msec) {

            }
        });
    }

    @Override
    public void networkRetry() {
        // A retry restarts the whole chain from the RMS request, not only the step that failed.
        onLoadingTask();
    }

    private void requestRmsInfo() {
        // First of the two requests; onInvalidateView, which reads an RMSInfo, continues with
        // requestDetail.
        getPresenter().loadSkillUp();
    }

    private void requestDetail() {
        // Needs the SkillVideo from the intent; a null extra would fail here.
        getPresenter().loadSkillDetail(skillVideo.getId());
    }

    private void bindVideo(SkillVideo video) {
        mTvTitle.setText(video.getTitle());
        mTvAuthor.setText(getString(R.string.auther, video.getAuthor()));
        mTvContent.setText(video.getSummary());
        mTvTime.setText(video.getInTime());
    }

    private void playVideo(String endPoint,
                           String host) {
        // Combines the configured end point with the detail URL, not the RMS host, because
        // showDetail overwrites host before calling this.
        playUrl = RmsUrlBuilder.build(endPoint, host);
        MediaSource mediaSource = playerHelper.initMediaSource(Uri.parse(playUrl));

        playerHelper.setMediaSource(mediaSource);

        // A new player is made on each call; setPlayerListeners must follow this assignment
        // because it registers on the current player.
        player = new ManualPlayer(this, playerHelper, videoPlayerView);

        player.setSeekBarSeek(true);
        player.setLoadModel(LoadModelType.PERCENR);
        player.hideControllerView();

        setPlayerListeners();

        player.startPlayer();
    }

    public void onItemEvent(int taskId, SkillVideo obj, int kind, View view) {
        // Only task id 1001 leads anywhere; other ids are ignored.
        switch (taskId) {
            case 1001:
                navigator.toSkillDetailPageNew(this, obj, 0);
                break;
        }
    }

    @Override
    public void onInvalidateUI(Object obj, String url) {
        // The cast assumes a DataPattern of SkillVideoDetail; any other payload fails once
        // showDetail reads its data.
        showDetail((DataPattern<SkillVideoDetail>) obj, url);
    }

    @Override
    public void onInvalidateListAndMore(Object obj, String url, int publicParams) {
        onDetailLoadedWithIndex((DataPattern<SkillVideoDetail>) obj, url, publicParams);
    }

    @Override
    public void onInvalidateView(Object obj, Object url) {
        RMSInfo rmsInfo = (RMSInfo) obj;
        host = rmsInfo.getRmsHost();

        // The detail request is sent only after the RMS info has arrived, so the two loads run in
        // this order.
        requestDetail();
    }

    public void onDetailLoadedWithIndex(DataPattern<SkillVideoDetail> obj, String url, int publicParams) {

    }

    public void showDetail(DataPattern<SkillVideoDetail> obj, String url) {

        // Hidden first, so the loading bar goes away even when relates is null.
        mPbLoading.setVisibility(View.GONE);
        // With null relates, the related section keeps its layout visibility and relates keeps its
        // old value. Example: three relates give the count text "3" for more_video and three items
        // in the adapter.
        if (obj.getData().getRelates() != null) {
            mRlAboutRoot.setVisibility(View.VISIBLE);
            String count = String.valueOf(obj.getData().getRelates().size());
            mTvMore.setText(getString(R.string.more_video, count));
            relatedAdapter.setItems(obj.getData().getRelates());
            relates = obj.getData().getRelates();
        }
        // Replaces the RMS host stored by onInvalidateView.
        host = obj.getData().getUrl();

        playVideo(endPoint, host);
    }

    @Override
    public void onError(Throwable error, int requestCode) {
        resultErrorHelper.handler(this, null, null, requestCode, error);
    }

    /**
     * wasPlaying is set in onPause only when player exists, so this branch only runs after
     * player was created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wasPlaying) {
            player.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // the player only exists once the detail has been loaded
        if (player != null) {
            // The flag is never cleared, so after the first pause with a player, every later
            // resume calls player.onResume.
            wasPlaying = true;
            player.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the activity down.
        if (player != null) {
            player.onDestroy();
        }
        super.onDestroy();
    }

}
