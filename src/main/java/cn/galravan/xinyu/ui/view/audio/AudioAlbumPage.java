/*
 * Shows one audio album passed in through the launching intent: its cover and title in a
 * collapsing header, a three-tab pager of track list, details and comments, and a mini player bar.
 * Before the content view is set, the page registers on the event bus and binds to MP3PlayService.
 * The connection callback then decides whether the bar shows full controls for this album or a
 * summary of another album. A self-rescheduling handler message polls the service once a second to
 * move the seek bar while audio plays. Playback events from the bus refresh the track list and the
 * play button icon, and comment posting results reload the comments tab.
 */
package cn.galravan.xinyu.ui.view.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.listener.AppBarStateListener;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.MP3Event;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.module.helper.ImageUrlUtils;
import cn.galravan.xinyu.module.helper.ShareHelper;
import cn.galravan.xinyu.module.presenter.AlbumListPresenter;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.view.audio.audiofragment.AlbumCommentFragment;
import cn.galravan.xinyu.ui.view.audio.audiofragment.AlbumDetailFragment;
import cn.galravan.xinyu.ui.view.audio.audiofragment.AlbumListFragment;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.orhanobut.logger.Logger;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AlbumListPresenter.class)
public class AudioAlbumPage extends BaseActivity<AlbumListPresenter>
        implements XCallBack2Paging {
    /**
     * Extra key built from the class's simple name, which gives "AudioAlbumPage.album"; newIntent
     * writes the album under this key and getIntentData reads it back.
     */
    private static final String ALBUM_EXTRA_KEY = AudioAlbumPage.class.getSimpleName() + ".album";
    /**
     * Message code for the progress polling loop in progressHandler, and the only code its
     * handleMessage acts on.
     */
    private static final int MSG_UPDATE_PROGRESS = 1;
    @BindView(R.id.tool_bar)
    NeoToolbar mToolBar;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.rl_backdrop)
    RelativeLayout mRlBackDrop;
    @BindView(R.id.audio_cover)
    SimpleDraweeView mAudioCover;
    @BindView(R.id.tv_album_title)
    TextView mTvAlbumTitle;

    @BindView(R.id.fl_play_info_root)
    LinearLayout mFlPlayInfoRoot;

    @BindView(R.id.ll_play_info_root)
    LinearLayout mLlPlayInfo;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_album_title_2)
    TextView mTvAlbumTitle2;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rl_player_root)
    RelativeLayout mRlPlayerRoot;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.seek)
    SeekBar mSeekBar;
    @BindView(R.id.play)
    ImageButton btnPlay;

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.footer)
    PercentRelativeLayout mInputFoot;
    @BindView(R.id.input_layer_send)
    AppCompatImageButton mInputSend;
    @BindView(R.id.input_layer_in)
    AppCompatEditText mEtInput;

    /**
     * Built in setUpAdapter; refreshCommentList and the bus subscriber fetch fragments from it by
     * index, 0 for the track list and 2 for comments, matching the order in which the pages are
     * added.
     */
    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Set and cleared only by serviceConnection, so it stays null until the bind completes; the
     * progress loop checks for that null.
     */
    MP3PlayService playService;
    /**
     * Guards unbindService in onDestroy, so unbinding happens only while a connection is held.
     */
    boolean serviceBound;
    /**
     * initView, setUpAdapter and setUpListener all dereference this, so getIntentData must have
     * filled it before any of them runs.
     */
    AudioAlbum album;

    /**
     * The album travels as a Parcelable extra, and getIntentData reads it back with
     * getParcelableExtra.
     */
    public static Intent newIntent(Context context, AudioAlbum albumMdl) {
        Intent intent = new Intent(context, AudioAlbumPage.class);
        intent.putExtra(ALBUM_EXTRA_KEY, albumMdl);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.album_detail;
    }

    @Override
    protected void getIntentData() {
        album = getIntent().getParcelableExtra(ALBUM_EXTRA_KEY);
    }

    @Override
    protected void initView() {

        mToolBar.setBackOpen(this);
        mTvAlbumTitle.setText(album.getTitle());
        // The cover id goes through ImageUrlUtils to become a full URL before Fresco loads it into
        // the header.
        FrescoLoader.with(mAudioCover)
                .load(ImageUrlUtils.toImageUrl(album.getCover()));
    }

    /**
     * Once bound, the service's current album picks what the play info area shows. No album hides
     * the whole area. The same album id as this page shows the controls, sets the button from the
     * playing or prepared state and starts the progress loop. A different album shows a status
     * line, that album's name and the track name in place of the controls.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            MP3PlayService.LocalBinder binder = (MP3PlayService.LocalBinder) iBinder;
            //get service
            playService = binder.getService();
            serviceBound = true;
            if (playService.getCurrentAlbum() != null) {
                mFlPlayInfoRoot.setVisibility(View.VISIBLE);
                if (album.getId().equals(playService.getCurrentAlbum().get_albumId())) {//播放当前专辑
                    mLlPlayInfo.setVisibility(View.GONE);
                    mRlPlayerRoot.setVisibility(View.VISIBLE);
                    // If the service is neither playing nor prepared, the button keeps whatever
                    // icon the layout gave it.
                    if (playService.isPlaying()) {
                        btnPlay.setImageResource(R.drawable.ic_rmdb_pause);
                    } else if (playService.isPrepared()) {
                        btnPlay.setImageResource(R.drawable.ic_rmdb_play);
                    }
                    progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
                } else {//播放的不是当前专辑

                    mLlPlayInfo.setVisibility(View.VISIBLE);
                    if (playService.isPlaying()) {
                        mTvStatus.setText("正在播放");
                    } else if (playService.isPrepared()) {
                        mTvStatus.setText("最近播放");
                    }
                    mTvAlbumTitle2.setText(playService.getCurrentAlbum().get_albumName());
                    mTvTitle.setText(playService.getCurrentAlbum().getName());
                    // Selecting the TextView is what lets a marquee-ellipsized title scroll.
                    mTvTitle.setSelected(true);
                    mRlPlayerRoot.setVisibility(View.GONE);
                }
            } else {
                mFlPlayInfoRoot.setVisibility(View.GONE);
            }
            Logger.d("MP3PlayService", "service connected..");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the service connection is lost, not on unbindService;
            // clearing the reference stops the progress loop at its next tick.
            playService = null;
            serviceBound = false;

            Logger.d("MP3PlayService", "service disconnected..");
        }
    };

    /**
     * Each MSG_UPDATE_PROGRESS pushes the service's percent, elapsed text and total text into the
     * bar, then posts the next message 1000 ms later. The loop ends on the first tick that finds
     * no service or no playback. One of the callers that post this message must restart it.
     */
    public Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_PROGRESS) {
                if (playService != null && playService.isPlaying()) {
                    updateProgress(
                            playService.getProgressPercent(),
                            playService.getPlayTimeText(),
                            playService.getDurationText());
                    progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
                }
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    @OnClick({
            R.id.prev,
            R.id.play,
            R.id.next})
    public void onClick(View view) {
        // Routes the three player buttons wired up by the view binding, and each button calls
        // straight into playService.
        switch (view.getId()) {
            case R.id.prev:
                playService.playPrevious();
                break;
            // The play button pauses while playing and otherwise plays the current track.
            case R.id.play:
                if (playService.isPlaying()) {
                    playService.pausePlayback();
                } else {
                    playService.playCurrent();
                }
                break;
            case R.id.next:
                playService.playNext();
                break;
        }
    }

    public MP3PlayService getPlayService() {
        return playService;
    }

    /**
     * Shows the icon that matches the state: pause while the service is playing, play otherwise.
     */
    public void updatePlayButtonIcon() {
        if (playService.isPlaying()) {
            btnPlay.setImageResource(R.drawable.ic_rmdb_pause);
        } else {
            btnPlay.setImageResource(R.drawable.ic_rmdb_play);
        }
    }

    /**
     * Sets the icon opposite to updatePlayButtonIcon: play while the service reports playing,
     * pause otherwise. The prev and next event handlers use this.
     */
    public void togglePlayButtonIcon() {
        if (playService.isPlaying()) {
            btnPlay.setImageResource(R.drawable.ic_rmdb_play);
        } else {
            btnPlay.setImageResource(R.drawable.ic_rmdb_pause);
        }
    }

    /**
     * Switches the bar to the full-controls layout used for this album, syncs the icon and
     * restarts the progress loop. It needs a bound service, because updatePlayButtonIcon reads
     * playService.
     */
    public void showPlayInfoBar() {
        mFlPlayInfoRoot.setVisibility(View.VISIBLE);
        mLlPlayInfo.setVisibility(View.GONE);
        mRlPlayerRoot.setVisibility(View.VISIBLE);
        updatePlayButtonIcon();
        progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token matches every pending callback and message, so no progress tick reaches
        // the views after destruction.
        progressHandler.removeCallbacksAndMessages(null);
        // Pairs with the register call in setContentViewBefore.
        BusProvider.getInstance().unregister(this);
        if (serviceBound) unbindService(serviceConnection);
    }

    protected void refreshCommentList() {
        // Index 2 is the comments tab because setUpAdapter adds list, detail and comment in that
        // order, so reordering the pages breaks this cast.
        AlbumCommentFragment commentFragment = (AlbumCommentFragment) pagerAdapter.getPage(2);
        commentFragment.refreshComments();
    }

    /**
     * progress goes to the seek bar unchanged, so it must already be in the seek bar's range, and
     * both strings are shown as given.
     */
    public void updateProgress(int progress, String playTimeException,
                               String durationException) {
        tvCurrentTime.setText(playTimeException);
        tvTotalTime.setText(durationException);
        mSeekBar.setProgress(progress);
    }

    //---------------------------------------------业务模块处理--------------------------------------------
    @Subscribe
    public void onSubscribeMP3PlayState(MP3Event event) {
        // Maps the event's state string to a code: prev 0, next 1, play_pause 2, play_go_on 3,
        // play_start 4, play_completion 5. Any other string keeps -1, which matches no case below.
        String mp3State = event.getMp3State();

        int callStatus = -1;
        switch (mp3State) {
            case "prev":
                callStatus = 0;
                break;
            case "next":
                callStatus = 1;
                break;
            case "play_pause":
                callStatus = 2;
                break;
            case "play_go_on":
                callStatus = 3;
                break;
            case "play_start":
                callStatus = 4;
                break;
            case "play_completion":
                callStatus = 5;
                break;
        }
        // Codes 0 to 4 refresh the track list. For example, play_pause gives 2, which refreshes
        // the list and shows the play icon, while play_go_on gives 3 and shows the pause icon.
        switch (callStatus) {
            case 0:
                AlbumListFragment listFragment = (AlbumListFragment) pagerAdapter.getPage(0);
                listFragment.refreshList();
                togglePlayButtonIcon();
                break;
            case 1:
                AlbumListFragment listFragment1 = (AlbumListFragment) pagerAdapter.getPage(0);
                listFragment1.refreshList();
                togglePlayButtonIcon();
                break;
            case 2:
                AlbumListFragment listFragment2 = (AlbumListFragment) pagerAdapter.getPage(0);
                listFragment2.refreshList();
                btnPlay.setImageResource(R.drawable.ic_rmdb_play);
                break;
            case 3:
                AlbumListFragment listFragment3 = (AlbumListFragment) pagerAdapter.getPage(0);
                listFragment3.refreshList();
                btnPlay.setImageResource(R.drawable.ic_rmdb_pause);
                break;
            case 4:
                AlbumListFragment listFragment4 = (AlbumListFragment) pagerAdapter.getPage(0);
                listFragment4.refreshList();
                break;
            // Completion leaves the list alone and only resyncs the icon with the service.
            case 5:
                updatePlayButtonIcon();
                break;
        }
        // Posted after every event, unknown ones included, so the progress loop restarts after a
        // resume or track change; it stops itself again if nothing is playing.
        progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        BusProvider.getInstance().register(this);
        Intent bindService = new Intent(this, MP3PlayService.class);
        // The bind is asynchronous: BIND_AUTO_CREATE starts the service if needed, and playService
        // stays null until onServiceConnected runs.
        bindService(bindService, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void setUpAdapter() {
        FragmentPagerItems pages =
                FragmentPagerItems.with(this)
                        .add(R.string.audio_list, AlbumListFragment.class, buildListArgs(album))
                        .add(R.string.audio_detail, AlbumDetailFragment.class, buildDetailArgs(album.getId()))
                        .add(R.string.audio_comment, AlbumCommentFragment.class, buildCommentArgs(album.getId()))
                        .create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // A limit equal to the page count, here three, keeps all three fragments alive instead of
        // destroying the ones far from the current tab.
        mViewpager.setOffscreenPageLimit(pages.size());
        mViewpager.setAdapter(pagerAdapter);
        mViewpagerTab.setViewPager(mViewpager);
    }

    @Override
    protected void setUpListener() {
        mEtInput.setOnClickListener((v) -> {
            // Tapping the input box hands off to the comment publishing screen for this album
            // through the navigator.
            navigator.navigateToPublishComment(this, "album_publish", "1002", album.getId(), getString(R.string.msg_input_hint_2_comment));
        });
        mToolBar.setShareOpen(view -> {
            ShareHelper.shareAlbum(this, album.getTitle(), userDataProvider.getUserProperty("user_nick"), album.getId());
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The comment input footer appears only on index 2, the comments tab.
                if (position == 2) {
                    mInputFoot.setVisibility(View.VISIBLE);
                } else {
                    mInputFoot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, State state) {
                Logger.i("STATE", state.name());
                // Expanded shows the large header title and makes the toolbar title transparent;
                // collapsed does the reverse. Any other state leaves both unchanged.
                if (state == State.EXPANDED) {
                    Logger.d("展开了", new Object[]{});
                    toolbarTitleView.setTextColor(getResources().getColor(R.color.transparent));
                    mTvAlbumTitle.setVisibility(View.VISIBLE);
                    mToolBar.setExpandedStyle();
                } else if (state == State.COLLAPSED) {
                    Logger.d("折叠了", new Object[]{});
                    toolbarTitleView.setTextColor(getResources().getColor(R.color.black));
                    mTvAlbumTitle.setVisibility(View.GONE);
                    mToolBar.setCollapsedStyle();
                }
            }
        });
    }

    @Override
    protected void setUpCommon(Bundle savedInstanceState) {
        super.setUpCommon(savedInstanceState);
        closeStatusBarTint();
    }

    @Override
    public void onInvalidateView(Object element, Object extra) {

    }

    @Override
    public void onError(Throwable e, int flag) {
        // Presenter errors go to the shared error helper together with the request's flag.
        resultErrorHelper.handler(this, null, null, flag, e);
    }

    @Override
    public void onInvalidateListAndMore(Object result, String key, int totalPages) {

    }

    @Override
    public void onInvalidateUI(Object result, String key) {
        // Runs after a presenter request succeeds: it clears the input, closes the wait dialog and
        // reloads the comments tab.
        mEtInput.setText("");
        hideWaitDialog();
        refreshCommentList();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a RESULT_OK from any activity started by this page
        // refreshes the comments.
        switch (resultCode) {
            case RESULT_OK:
                refreshCommentList();
                Log.e("发送成功后回调", "~~~~~~~~~~");
                break;
        }
    }

    //--------------------------------------业务处理------------------------------------------
    private Bundle buildCommentArgs(String id) {
        // The detail and comment fragments both get the album id under "id", while the track list
        // gets the whole album under AlbumListFragment.ALBUM_KEY.
        return new Bundler().putString("id", id)
                .get();
    }

    private Bundle buildListArgs(AudioAlbum album) {
        Bundler bdr = new Bundler();
        bdr.putParcelable(AlbumListFragment.ALBUM_KEY, album);
        return bdr.get();
    }

    private Bundle buildDetailArgs(String id) {
        return new Bundler().putString("id", id)
                .get();
    }
}
