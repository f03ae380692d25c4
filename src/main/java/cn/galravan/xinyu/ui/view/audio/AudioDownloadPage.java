/*
 * Shows the favorites and downloads screen as two swipeable tabs, favorite albums first and
 * downloads second. It also binds MP3PlayService before the layout is set. The service arrives
 * asynchronously through serviceConnection, which stores it in musicService. Hosted fragments can
 * reach the service through getMusicService. onDestroy unbinds only if the connection callback has
 * fired.
 */
package cn.galravan.xinyu.ui.view.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.view.audio.audiofragment.AlbumFavoriteFragment;
import cn.galravan.xinyu.ui.view.audio.audiofragment.DownLoadFragment;
import cn.galravan.xinyu.widget.neo.NeoViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.orhanobut.logger.Logger;

/**
 * description: 收藏和下载
 */
public class AudioDownloadPage extends BaseActivity {

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.viewpager)
    NeoViewPager mViewpager;

    FragmentPagerItemAdapter pagerAdapter;

    /**
     * Set only by onServiceConnected and cleared by onServiceDisconnected, so it stays null until
     * the asynchronous bind completes.
     */
    MP3PlayService musicService;
    /**
     * Becomes true only once the connection callback has run; onDestroy checks it before calling
     * unbindService.
     */
    boolean serviceBound;

    public static Intent createIntent(Context context) {
        return new Intent(context, AudioDownloadPage.class);
    }

    @Override
    protected void initView() {
        // Page order sets tab order: index 0 is AlbumFavoriteFragment and index 1 is
        // DownLoadFragment, and each tab title comes from a string resource.
        FragmentPagerItems pages = FragmentPagerItems.with(this).add(R.string.audio_favorite, AlbumFavoriteFragment.class)
                .add(R.string.download, DownLoadFragment.class)
                .create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // With two pages the offscreen limit is 2, so the ViewPager keeps both fragments alive and
        // does not recreate either one when the user switches tabs.
        mViewpager.setOffscreenPageLimit(pages.size());
        mViewpager.setAdapter(pagerAdapter);
        // The adapter must be attached before this call, because the tab strip builds its tabs
        // from the pager's adapter titles.
        mViewpagerTab.setViewPager(mViewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceBound) {
            unbindService(serviceConnection);
        }
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // BIND_AUTO_CREATE starts the service if it is not running, and the bind is requested
        // before the content view exists.
        Intent intent = new Intent(AudioDownloadPage.this, MP3PlayService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Callers get null until onServiceConnected has run, or after the service disconnects.
     */
    public MP3PlayService getMusicService() {
        return this.musicService;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the service's onBind to return a LocalBinder; any other binder
            // type throws ClassCastException here.
            MP3PlayService.LocalBinder binder = (MP3PlayService.LocalBinder) service;
            musicService = binder.getService();
            serviceBound = true;
            Logger.i("MP3PlayService", "service connected..");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
            serviceBound = false;
            Logger.i("MP3PlayService", "service disconnected..");
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.like_download_item;
    }

    @Override
    protected CharSequence getTitleName() {
        return "收藏和下载";
    }
}
