/*
 * Screen with two tabs, favorite albums and downloads, shown through a SmartTabLayout bound to a
 * NeoViewPager. It binds MP3PlayService before its content view is set and exposes the service
 * through getPlayService, which returns null until the connection callback arrives and again after
 * a disconnect. bound tracks the connection so onDestroy unbinds only while connected. Unlike the
 * album page it neither listens to playback events nor updates any player views itself.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.view.topic.audio.audiofragment.AlbumFavoriteFragment;
import cn.galravan.xinyu.ui.view.topic.audio.audiofragment.DownLoadFragment;
import cn.galravan.xinyu.widget.neo.NeoViewPager;

import com.orhanobut.logger.Logger;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class AudioDownloadPage extends BaseActivity {
	@BindView(R.id.viewpager_tab)
	SmartTabLayout mViewpagerTab;
	@BindView(R.id.viewpager)
	NeoViewPager mViewpager;

	MP3PlayService playService;
	FragmentPagerItemAdapter pagerAdapter;
	boolean bound;

	/**
	 * Only records the service and the bound flag; no views change on connect or disconnect.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// after connected
			MP3PlayService.MP3PlayBinder playBinder =
					(MP3PlayService.MP3PlayBinder) service;
			playService = playBinder.getService();
			bound = true;
			Logger.d("MP3PlayService", "service connected..");
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			playService = null;
			bound = false;
			Logger.d("MP3PlayService", "service disconnected..");
		}
	};

	@Override
	protected CharSequence getTitleName() {
		return "收藏和下载";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.like_download_item;
	}

	@Override
	protected void setContentViewBefore() {
		super.setContentViewBefore();
		Intent intent = new Intent(this, MP3PlayService.class);
		// BIND_AUTO_CREATE starts the service if needed; playService is filled in later by the
		// callback, not by this call.
		bindService(intent, serviceConnection, BIND_AUTO_CREATE);
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, AudioDownloadPage.class);
	}

	@Override
	protected void initView() {

		FragmentPagerItems pages = FragmentPagerItems.with(this)
				.add(R.string.audio_favorite, AlbumFavoriteFragment.class)
				.add(R.string.download, DownLoadFragment.class)
				.create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		// With the limit equal to the page count (2), both tabs stay instantiated once created.
		mViewpager.setOffscreenPageLimit(pages.size());
		mViewpager.setAdapter(pagerAdapter);
		mViewpagerTab.setViewPager(mViewpager);
	}

	public MP3PlayService getPlayService() {
		return playService;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bound) {
			unbindService(serviceConnection);
		}
	}


}
