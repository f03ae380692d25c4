/*
 * Shows one skill video. The SkillVideo passed in the launch intent fills the title, author, time
 * and summary views, and a player is built on the exo_player view. Loading sets SkillUpPresenter's
 * videoId from that video and calls start(7). The result arrives in onInvalidateUI, which fills
 * the horizontal related-videos list, switches the state view to content, and starts playing the
 * response URL joined to the configured endpoint. The player follows the activity's pause, resume,
 * configuration-change and destroy callbacks, so videoHelper must exist before any of them run.
 */
package cn.galravan.xinyu.ui.view.skillup;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.listener.OnGestureProgressListener;
import chuangyuan.ycj.videolibrary.listener.VideoWindowListener;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.helper.EndpointUrls;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element.SkillVideoDetail;
import cn.galravan.xinyu.presenter.SkillUpPresenter;
import cn.galravan.xinyu.ui.adapter.skillup.itemview.SkVideoCourseIV;
import cn.galravan.xinyu.ui.view.video.VideoEventListener;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 描述:新的技能优视频页面
 *
 */
@RequiresPresenter(SkillUpPresenter.class)
public class NewSkillUpDetailPage
        extends BaseActivity<SkillUpPresenter>
        implements XCallBackPlus<SlxyDataPattern<SkillVideoDetail>>, ItemClickListener<SkillVideo> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    NeoSpannableTextView mTvContent;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.rv_course)
    RecyclerView mRvCourse;
    @BindView(R.id.cl_tip)
    ConstraintLayout clTip;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.exo_player)
    VideoPlayerView videoPlayerView;

    /**
     * Created in setUpAdapter and filled in onInvalidateUI, which calls setData on it, so setup
     * must come first.
     */
    RecyclerMultiAdapter adapter;
    /**
     * The video from the launch intent. Its id drives the detail request and its fields fill the
     * header, so it must be non-null before initView.
     */
    SkillVideo video;
    /**
     * Built in initPlayer. The lifecycle overrides call it without a null check, so initView must
     * have run before pause, resume, configuration changes or destroy.
     */
    ExoUserPlayer videoHelper;
    /**
     * Related videos from the last detail response. Stays null until a response carrying relates
     * arrives, and is what the tip bar hands on.
     */
    List<SkillVideo> relates;
    /**
     * Icepick keeps this field and url across instance-state save and restore. fullUrl is url
     * joined to the rms endpoint.
     */
    @icepick.State
    String fullUrl;
    String endPoint;
    @icepick.State
    String url;

    /**
     * Text inside the player's gesture-progress overlay, found by id in initPlayer.
     */
    TextView progressText;

    /**
     * videoId is set before start(7) so the request uses this page's video. The reply comes back
     * through onInvalidateUI or onError.
     */
    private void loadDetail() {
        getPresenter().videoId = video.getId();
        getPresenter().start(7);
    }

    private void initPlayer() {
        progressText = (TextView) findViewById(R.id.exo_video_dialog_pro_text);
        // The builder gets this activity, 1 and the exo_player id. The chain hands a
        // VideoEventListener to ʻ, takes the title from video and turns on touch gestures.
        videoHelper = new chuangyuan.ycj.videolibrary.video.VideoPlayerManager.Builder(this, 1, R.id.exo_player)
                // 播放监听
                .ʻ(new VideoEventListener(this))
                // 标题
                .setTitle(video.getTitle())
                .setPlayerGestureOnTouch(true)
                .addOnWindowListener(new VideoWindowListener() {
                    @Override
                    public void onCurrentIndex(int windowIndex, int windowCount) {
                        // Each time the player moves to another window, a short toast shows the
                        // window index followed by the window count.
                        Toast
                                .makeText(getApplication(),
                                        windowIndex + "windowCount:" + windowCount,
                                        Toast.LENGTH_SHORT)
                                .show();
                    }
                })
                // 进度监听
                .setOnGestureProgressListener(new OnGestureProgressListener() {
                    @Override
                    public void showProgressDialog(long progress, long duration, String currentDuration,
                                  String totalDuration) {
                        // During a seek gesture the overlay is shown and the two strings are
                        // joined with a slash in red, e.g. "01:20" and "05:00" give "01:20/05:00".
                        videoPlayerView.getGestureProgressLayout().setVisibility(View.VISIBLE);
                        progressText.setTextColor(Color.RED);
                        progressText.setText(currentDuration + "/" + totalDuration);
                    }

                    @Override
                    public void endGestureProgress(long seekTime) {
                        // When the gesture ends, the seek time it reports is passed to
                        // videoHelper.ʻ.
                        videoHelper.ʻ(seekTime);
                    }
                })
                .create();
    }

    @Override
    protected void getIntentData() {
        // Same key that createIntent writes the video under.
        video = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        endPoint = config.rmsEndPoint();
        // Header text is set from video before the player is built. The state view shows loading
        // until onInvalidateUI switches it to content.
        bindVideo(video);
        initPlayer();
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void networkRetry() {
        // A retry reruns the same detail request for the same video.
        onLoadingTask();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoHelper.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class runs its own teardown.
        videoHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // Errors for any request flag go to the shared error helper, with null for its second and
        // third arguments.
        resultErrorHelper.handler(this, null, null, flag, throwable);
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern<SkillVideoDetail> t, int flag) {
        // When relates is absent, the list, the count text and relates keep their earlier values.
        // For example, 3 related videos put "3" into the more_video string.
        if (t.getData().getRelates() != null) {
            String size = String.valueOf(t.getData().getRelates().size());
            tvMore.setText(getString(R.string.more_video, size));

            adapter.setData(t.getData().getRelates());
            relates = t.getData().getRelates();
        }

        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // The response gives a relative path. EndpointUrls.buildUrl joins it to the configured
        // endpoint, and playback starts on the result at once.
        url = t.getData().getUrl();
        fullUrl = EndpointUrls.buildUrl(config.rmsEndPoint(), url);
        videoHelper.setPlayUri(fullUrl);
        videoHelper.startPlayer();
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoHelper.onResume();
    }

    @Override
    protected void setUpAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Related videos scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCourse.setLayoutManager(manager);
        // Each SkillVideo is drawn by SkVideoCourseIV, and its clicks come back to onItemClick
        // here.
        adapter = AdapterBuilder.builder()
                .register(SkillVideo.class, SkVideoCourseIV.class)
                .setListener(this)
                .into(mRvCourse);
    }

    @Override
    protected void setUpCommon(Bundle savedInstanceState) {
        super.setUpCommon(savedInstanceState);
        closeStatusBarTint();
    }

    @Override
    protected void setUpListener() {
        clTip.setOnClickListener(v -> {
            // relates is still null if no detail has loaded or the response carried none.
            navigator.toSkillDetailAboutPage(NewSkillUpDetailPage.this, relates);
        });
    }

    /**
     * The video is read back under the same key by getIntentData.
     */
    public static Intent createIntent(Context context, SkillVideo video) {
        Intent intent = new Intent(context, NewSkillUpDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, video);
        return intent;
    }

    private void bindVideo(SkillVideo video) {
        mTvTitle.setText(video.getTitle());
        mTvAuthor.setText(getString(R.string.auther, video.getAuthor()));
        mTvContent.setText(video.getSummary());
        mTvContent.setTextLimit(150, null);
        mTvTime.setText(video.getInTime());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.skill_up_detail_new;
    }

    @Override
    public void onItemClick(int what, SkillVideo item, int position, View view) {
        // Only action code 1001, an item tap, is handled; other codes are ignored. It opens a new
        // detail page for the tapped video instead of reloading this one.
        switch (what) {
            // item clicked
            case 1001:
                navigator.toNewSkillDetailPage(NewSkillUpDetailPage.this, item);
                break;
        }
    }

    /**
     * Required by XCallBackPlus. This page takes its data through onInvalidateUI.
     */
    @Override
    public void onInvalidateView(Object first, Object second) {
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<SkillVideoDetail> t, int flag, int page) {
    }
}
