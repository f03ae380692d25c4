/*
 * Drives the live-stream screen. When onInvalidateUI receives state 1, it shows the anchor info
 * and auto-starts the stream; otherwise it keeps the no-live header. In both cases it then
 * requests the history, whose albums and articles fill two lists in onInvalidateListAndMore.
 * initView sets up the player with urlMap, a map shared with onInvalidateUI, which later puts the
 * stream URL into it. Watch time is tracked in spans: onPlayStart stamps the start and sets
 * playing. Each end path (pause, completion, error, back key and activity pause) uploads while
 * playing is still true. Afterwards the flag is cleared, or exiting is set on back, so no span is
 * sent twice.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.melvavio.support.listener.AppBarOffsetListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.update.UploadStatusService;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Album;
import cn.galravan.xinyu.model.entity.element.Article;
import cn.galravan.xinyu.model.entity.element.LiveData;
import cn.galravan.xinyu.model.entity.element.LivePlayInfo;
import cn.galravan.xinyu.model.entity.element.NewLiveHistory;
import cn.galravan.xinyu.ui.presenter.LivePresenter;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.HistoryArticleIV;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.HistoryIV;
import cn.galravan.xinyu.ui.view.topic.common.video.JCVideoView;
import cn.galravan.xinyu.ui.view.topic.common.video.JcMediaInterface;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(LivePresenter.class)
public class NewLiveMainPage
        extends BaseActivity<LivePresenter>
        implements ItemEventListener, XCallBack2Paging<Object> {

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tool_bar)
    NeoToolbar mNeoToolBar;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.jc_surface_view)
    JCVideoView mSurfaceView;
    @BindView(R.id.iv_live_header)
    RelativeLayout mRlHeader;
    @BindView(R.id.btn_no_live)
    Button mBtnNoLive;
    @BindView(R.id.tv_live_title)
    TextView mTitle;
    @BindView(R.id.tv_live_anchor)
    TextView mTvAnchor;
    @BindView(R.id.tv_live_anchor_summary)
    TextView mTvAnchorSummary;
    @BindView(R.id.tv_live_summary)
    TextView mTvSummary;
    @BindView(R.id.rl_video_title)
    RelativeLayout mVideoTitleRoot;
    @BindView(R.id.rl_article_title)
    RelativeLayout mArticleTitleRoot;
    @BindView(R.id.rv_article)
    RecyclerView mRvArticle;
    @BindView(R.id.rv_4_videos)
    RecyclerView mRv4Videos;

    RecyclerMultiAdapter articleAdapter;
    RecyclerMultiAdapter albumAdapter;
    /**
     * Times are System.currentTimeMillis values, and playDuration holds the latest span in
     * milliseconds.
     */
    long playStartTime = 0, playEndTime = 0, playDuration = 0;
    /**
     * Id sent with each duration upload. Only a "live_play" event in onInvalidateView fills it, so
     * it is null before that event.
     */
    String liveId;
    private String liveUrl, historyTime;
    private Map<String, String> urlMap;
    private int pageIndex = 0;
    /**
     * playing marks an open span that has not been uploaded yet. The back key sets exiting so that
     * onPause does not upload or release a second time.
     */
    boolean playing, playStarted, exiting;

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.video_live);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_live_layout;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NewLiveMainPage.class);
    }

    @Override
    protected void setUpCommon(Bundle savedInstanceState) {
        super.setUpCommon(savedInstanceState);
        closeStatusBarTint();
    }

    @Override
    protected void initView() {
        mCollapsingToolbarLayout.setTitleEnabled(false);
        mNeoToolBar.setBackOpen(this);
        // History albums show in a two-column grid.
        mRv4Videos.setLayoutManager(new GridLayoutManager(this, 2));
        mRv4Videos.addItemDecoration(new PicsItemDecoration(this, 2, 4));
        albumAdapter = SmartAdapter.create()
                .map(Album.class, HistoryIV.class)
                .setEventListener(NewLiveMainPage.this)
                .into(mRv4Videos);
        mRv4Videos.setNestedScrollingEnabled(false);
        mRvArticle.setLayoutManager(new LinearLayoutManager(this));
        articleAdapter = SmartAdapter.create()
                .map(Article.class, HistoryArticleIV.class)
                .setEventListener(NewLiveMainPage.this)
                .into(mRvArticle);
        mRvArticle.setNestedScrollingEnabled(false);
        // initPlayer ends by switching to the no-live state, so the page starts there.
        initPlayer();
    }

    private void initPlayer() {
        urlMap = new LinkedHashMap();
        // 使用网络视频
        urlMap.put("URL_KEY_DEFAULT", this.liveUrl);
        // liveUrl is still null at this point; the real stream URL arrives later in
        // onInvalidateUI and is put into this same map.
        this.mSurfaceView.setUp(new Object[]{urlMap, this}, 0, 0, "");
        this.mSurfaceView.thumbImageView.setImageResource(R.drawable.ic_live_test_cover);
        this.mSurfaceView.topContainer.setVisibility(View.GONE);
        // setMediaInterface is static, so JcMediaInterface applies to JZVideoPlayer as a whole,
        // not only to this view.
        JZVideoPlayer.setMediaInterface(new JcMediaInterface());
        // The page stays in the no-live state until onInvalidateUI reports state 1.
        showNoLiveState();
    }

    @Override
    protected void setUpListener() {

        mSurfaceView.playerCallback = new JCVideoView.PlayerCallback() {
            @Override
            public void onPlayStart() {
                // Each span is measured from the most recent start, e.g. a start at 10000 ms and a
                // pause at 70000 ms upload "60000".
                playStartTime = System.currentTimeMillis();
                getPresenter().reportPlayStart();
                playing = true;
                playStarted = true;
            }

            @Override
            public void onPlayPause() {
                // Guarded by playing, so a second pause, or a pause after completion or error,
                // sends nothing.
                if (playing) {
                    uploadPlayDuration();
                    playing = false;
                    Log.e("直播暂停", "直播暂停");
                }
            }

            @Override
            public void onPlayComplete() {
                // Completion and error end the span, so a later pause, back press or onPause
                // does not report it again.
                uploadPlayDuration();
                playing = false;
            }

            @Override
            public void onPlayError() {
                uploadPlayDuration();
                playing = false;
            }
        };

        mAppBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.EXPANDED) {
                    Logger.d("展开了");
                    // The toolbar title is blank while expanded; the fixed video_live title
                    // appears only once the bar collapses.
                    toolbarTitleView.setText("");
                    mNeoToolBar.onExpanded();
                } else if (state == State.COLLAPSED) {
                    Logger.d("折叠了");
                    toolbarTitleView.setText(R.string.video_live);
                    mNeoToolBar.onCollapsed();
                }
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // Only the live state is requested here; the history request is chained from
        // onInvalidateUI.
        getPresenter().loadLive();
    }

    private void uploadPlayDuration() {
        // Does nothing when playing is false, so callers must call it before clearing the flag. It
        // does not reset playStartTime, so only onPlayStart begins a new span.
        if (playing) {
            playEndTime = System.currentTimeMillis();
            playDuration = playEndTime - playStartTime;
            Log.e("loolTime:", String.valueOf(playDuration));
            // The service receives the type "live", the current liveId and the duration as a
            // decimal string of milliseconds.
            Intent intent = new Intent(this, UploadStatusService.class);
            intent.putExtra("eduVideo", "live");
            intent.putExtra("id", liveId);
            intent.putExtra("point", String.valueOf(playDuration));
            startService(intent);
        }
    }

    @Override
    public void onViewEvent(int what, Object object, int position,
                            View convertView) {
        // Only code 1001 is handled: an Album opens its history detail page and an Article opens
        // its detail page. Other codes or types are ignored.
        switch (what) {
            case 1001:
                if (object instanceof Album) {
                    navigator.toNewLiveHistoryDetail(this, (Album) object);
                }
                if (object instanceof Article) {
                    navigator.toArticleDetail(this, (Article) object);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object oldItem, Object newItem) {
        // newItem carries the tag as a String and oldItem carries the payload. "live_play" stores
        // the id from a LivePlayInfo, "live_exit" closes the page, and any other tag is ignored.
        switch ((String) newItem) {
            case "live_play":
                liveId = ((LivePlayInfo) oldItem).getData();
                break;
            case "live_exit":
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onInvalidateListAndMore(Object object, String action,
                                        int maxPageIndex) {
        mProgressBar.setVisibility(View.GONE);
        mVideoTitleRoot.setVisibility(View.VISIBLE);
        mArticleTitleRoot.setVisibility(View.VISIBLE);
        // Both title rows contain a view with the id tv_title, so each lookup is scoped to its own
        // root to find the right one.
        TextView mTvTitleVideo = (TextView) mVideoTitleRoot.findViewById(R.id.tv_title);
        TextView mTvTitleArticle = (TextView) mArticleTitleRoot.findViewById(R.id.tv_title);
        mTvTitleVideo.setText("往期回顾");
        mTvTitleArticle.setText("优秀文章");
        DataPattern<NewLiveHistory> liveData = (DataPattern) object;
        historyTime = liveData.getTime();
        List<Album> albumList = liveData.getData().getAlbum();
        List<Article> articleList = liveData.getData().getArticle();
        // Articles replace the list on every call while albums are appended, so repeated results
        // grow the album grid but not the article list.
        articleAdapter.setItems(articleList);
        albumAdapter.addItems(albumList);
    }

    @Override
    public void onInvalidateUI(Object object, String action) {
        DataPattern<LiveData> data = (DataPattern) object;
        // The state string is parsed as an integer, so a non-numeric state throws
        // NumberFormatException. Only 1 counts as live; any other value keeps the no-live view.
        if (Integer.valueOf(data.getData().getState()) == 1) {
            showLiveInfo(data.getData());
            // The URL goes into the map the player was set up with, so the player reads it when
            // it starts.
            liveUrl = data.getData().getUrl();
            urlMap.put("URL_KEY_DEFAULT", liveUrl);
            // The start button is shown again before the simulated tap, so playback begins without
            // waiting for the user.
            this.mSurfaceView.startButton.setVisibility(View.VISIBLE);
            this.mBtnNoLive.setVisibility(View.GONE);
            mSurfaceView.startButton.performClick();
        } else {
            showNoLiveState();
        }
        // History is requested after the live state is handled, whatever that state was.
        getPresenter().loadHistory();
    }

    private void showNoLiveState() {
        mRlHeader.setVisibility(View.VISIBLE);
        this.mSurfaceView.startButton.setVisibility(View.GONE);
        this.mBtnNoLive.setVisibility(View.VISIBLE);
        // consume taps on the cover so nothing starts without a live stream
        this.mSurfaceView.thumbImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
    }

    private void showLiveInfo(LiveData data) {
        mTvAnchor.setText(data.getAnchor());
        mTitle.setText(data.getTitle());
        mTvAnchorSummary.setText(data.getAnchor_summary());
        // An empty summary hides the view rather than leaving blank text.
        if (!StringUtils.isEmpty(data.getSummary())) {
            mTvSummary.setText(data.getSummary());
        } else {
            mTvSummary.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e, int from) {
        mProgressBar.setVisibility(View.GONE);
        // Only the progress bar is hidden; the section headers keep their current visibility.
        resultErrorHelper.handler(this, null, null, from, e);
    }

    public void onBackPressed() {
        // The player gets the back press first, and the activity handles it only when backPress
        // returns false.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKey = true;
        // Back while playing is consumed here by returning true, so onBackPressed is not reached.
        // Otherwise the normal key path runs, including onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && playing) {
            // exiting is set before finish so the onPause that follows skips its upload. playing
            // stays true on this path, and without the flag the same span would be sent twice.
            exiting = true;
            mSurfaceView.release();
            uploadPlayDuration();
            finish();

        } else {
            isKey = super.onKeyDown(keyCode, event);
        }

        return isKey;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen closes the open span. The upload must come before playing is cleared,
        // because uploadPlayDuration only acts while playing is true.
        if (!exiting) {
            uploadPlayDuration();
            if (playing)
                mSurfaceView.release();
            playing = false;
        }

    }


}
