/*
 * Base activity that listens for connectivity broadcasts while it lives and turns each one into a
 * call to one of two empty hooks that subclasses override. The receiver is registered in onCreate
 * and unregistered in onDestroy, so overrides of either method must still call super.
 */
package cn.galravan.xinyu.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import cn.galravan.xinyu.common.util.NetWorkUtils;

import nucleus5.presenter.Presenter;

public abstract class BaseVideoActivity<PresenterType extends Presenter> extends
		BaseActivity<PresenterType> {

	private netWorkChangeReceiver mWorkChangeReceiver;

	public void changeNetWork4WIFI() {
	}

	public void changeNetWork4GPRS() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The null check stops a second receiver from being registered if this instance's onCreate
		// runs again.
		if (mWorkChangeReceiver == null) {
			mWorkChangeReceiver = new netWorkChangeReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(mWorkChangeReceiver, filter);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mWorkChangeReceiver);
		super.onDestroy();
	}

	public class netWorkChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// As a non-static inner class, the receiver uses the activity's own getSystemService.
			// When no network is active, or the active one is unavailable, neither hook runs. Any
			// network type other than Wi-Fi goes to the GPRS hook.
			ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobNetInfo = manager.getActiveNetworkInfo();
			if (mobNetInfo != null && mobNetInfo.isAvailable()) {
				if (NetWorkUtils.getNetworkType(context) == ConnectivityManager.TYPE_WIFI) {// WIFI
					changeNetWork4WIFI();
				} else {
					changeNetWork4GPRS();
				}
			}
		}
	}

}
