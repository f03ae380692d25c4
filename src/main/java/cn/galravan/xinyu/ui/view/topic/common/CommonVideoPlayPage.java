/*
 * Full-screen landscape video player. The video path and title come from the intent, and
 * onLoadingTask asks the QueryPresenter for host info. When that info arrives through
 * onInvalidateView, RmsUrlBuilder joins the host and path into a URL. That URL is used both to
 * load the thumbnail and to set up the JZ player. Playback is released when the page pauses and
 * when the user goes back.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;
import cn.galravan.xinyu.ui.view.topic.common.video.JcMediaInterface;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:通用视频播放
 */
@RequiresPresenter(QueryPresenter.class)
public class CommonVideoPlayPage extends BaseActivity<QueryPresenter>
        implements
        XCallBack2Paging {

    String name;
    String uri;

    @BindView(R.id.video_play)
    JZVideoPlayerStandard mVideoPlay;

    @Override
    protected int getLayoutResId() {
        return R.layout.video_player;
    }

    /**
     * Uses the plain keys "uri" and "name", which getIntentData must read with the same spelling.
     */
    public static Intent createIntent(Context context, String uri, String name) {
        Intent intent = new Intent(context, CommonVideoPlayPage.class);
        intent.putExtra("uri", uri);
        intent.putExtra("name", name);

        return intent;
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // 全屏显示
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // 设置横屏
        setRequestedOrientation(JZVideoPlayer.FULLSCREEN_ORIENTATION);
    }

    @Override
    protected void getIntentData() {
        uri = getIntent().getStringExtra("uri");
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected void initView() {
        // 使用自定义的播放内核
        JZVideoPlayer.setMediaInterface(new JcMediaInterface());
        // Hidden because the page already runs full screen in landscape.
        mVideoPlay.fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    protected void setUpListener() {
        mVideoPlay.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the player's back arrow through onBackPressed so its release steps run
                // too.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // releaseAllVideos is static and stops any JZ player, so leaving the page halts playback
        // instead of letting it continue in the background.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress lets the player leave its own full-screen state first; release then frees this
        // view's player before the activity finishes.
        JZVideoPlayer.backPress();
        mVideoPlay.release();
        super.onBackPressed();
    }

    @Override
    public void onInvalidateView(Object data, Object type) {
        // The type argument is ignored, and data must be an RMSInfo or the cast throws. Its host
        // plus the uri from the intent form the playable URL.
        startPlayback(RmsUrlBuilder.buildUrl(((RMSInfo) data).getRmsHost(), uri));
    }


    private void startPlayback(String url) {
        // The thumbnail and the player use the same URL, and the title shown is the name from the
        // intent.
        AsyncTaskUtil.loadingThumbnails(mVideoPlay.thumbImageView, url);
        mVideoPlay.setUp(url, 2, name);
    }

    @Override
    public void onInvalidateUI(Object data, String url) {
        // data is cast to String, so any other type throws before the empty handler is reached.
        handleInvalidate((String) data, url);
    }

    @Override
    public void onInvalidateListAndMore(Object data, String url, int totalPages) {
        handleListAndMore((String) data, url, totalPages);
    }

    public void handleListAndMore(String data, String url, int totalPages) {

    }

    public void handleInvalidate(String data, String url) {

    }

    @Override
    public void onError(Throwable e, int retryAble) {

    }


}
