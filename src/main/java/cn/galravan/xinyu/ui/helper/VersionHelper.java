/*
 * Shows the new-version prompt and starts the download when the user accepts. A forced update
 * opens a full-screen popup whose only choices are to update in place, with a progress bar, or to
 * kill the app's process. An optional update opens a dialog. Accepting it runs checkNetWork, which
 * either calls updateApp at once or asks for confirmation first. updateApp then hands the
 * AppVersion to UpdateService.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.service.update.ForcedUpData;
import cn.galravan.xinyu.common.service.update.UpdateService;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.NetWorkUtils;
import cn.galravan.xinyu.model.entity.element.AppVersion;
import cn.galravan.xinyu.ui.view.behavior.BarPopupWindow;
import cn.galravan.xinyu.widget.numprogressbar.NumberProgressBar;

public class VersionHelper {
	/**
	 * The extra key under which updateApp puts the AppVersion into the UpdateService intent.
	 */
	public static final String INTENT_EXTRA_APP_VERSION = "appVersion";

	public static void showUpdateDialog(Context context, AppVersion appVersion,
	                                    View mViewPager) {

		// Turns literal two-character backslash-n sequences in the server text into real line
		// breaks.
		String versionContent = appVersion.getInfo().replace("\\n", "\n");
		StringBuilder info = new StringBuilder();
		info.append("版本号:" + appVersion.getVersion() + "-(" + appVersion.getSubVersion() + ")");
		info.append("\n");
		info.append("更新内容:" + versionContent);
		info.append("\n");

		// The info text built above is used only in the optional-update dialog. The forced popup
		// shows its own layout.
		if (appVersion.isForce()) {//是否强制升级
			new BarPopupWindow.Builder(context)
					.setView(R.layout.version_updata)
					.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT)
					.setBackgroundAlpha(0.5f)
					.setViewListener(new BarPopupWindow.OnItemClickListener2() {
						@Override
						public void onItemClick(View view, int layoutResId) {
							// The popup's views are looked up inside its inflated layout. The
							// buttons' click handlers close over the progress bar and context.
							NumberProgressBar progressBar =
									(NumberProgressBar) view.findViewById(R.id.progress_bar);
							Button mBtnUpData = (Button) view.findViewById(R.id.btn_up_data);
							Button mBtnExit = (Button) view.findViewById(R.id.btn_exit);
							// The bar uses a scale of 100 and is made visible only after the
							// update button is pressed.
							progressBar.setMax(100);
							mBtnUpData.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									progressBar.setVisibility(View.VISIBLE);
									ForcedUpData.startUpData(context, progressBar);
								}
							});
							mBtnExit.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Exiting kills the app's own process, since the forced popup
									// offers no way to dismiss it and continue.
									int pid = android.os.Process.myPid();
									android.os.Process.killProcess(pid);
								}
							});
						}
					})
					.setOutsideTouchable(false)
					.create()
					.showAtLocation(mViewPager,
							Gravity.CENTER,
							0,
							0);
		} else {
			DialogUtils.getCustomDialog(context, "检测到新版本!", info.toString(), "马上更新", "下次再说",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							checkNetWork(context, appVersion);
						}
					},
					null).show();
		}
	}

	private static void checkNetWork(Context context, AppVersion appVersion) {
		int networkType = NetWorkUtils.getNetworkType(context);
		// 1 表示 WiFi 网络
		if (networkType == 1) {
			updateApp(context, appVersion);
		} else {
			DialogUtils.getCustomDialog(context, "", "当前在非WiFi环境下，是否继续更新？",
					"继续", "取消",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							updateApp(context, appVersion);
						}
					},
					null).show();
		}
	}

	private static void updateApp(Context context, AppVersion appVersion) {
		Intent intent = new Intent(context, UpdateService.class);
		// This putExtra overload needs AppVersion to be Parcelable or Serializable.
		intent.putExtra(INTENT_EXTRA_APP_VERSION, appVersion);
		context.startService(intent);
	}
}
