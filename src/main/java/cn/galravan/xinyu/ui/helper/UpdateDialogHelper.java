/*
 * Shows an update prompt for an AppVersion, with the version, sub-version and info text as its
 * message. An optional update opens a two-button dialog; confirming checks the network type, may
 * ask once more, and then starts UpdateService with the version. A forced update opens a
 * full-screen, half-transparent popup that offers only an in-place download with a progress bar,
 * or ending the app's process.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.service.update.ForcedUpData;
import cn.galravan.xinyu.common.service.update.UpdateService;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.NetWorkUtils;
import cn.galravan.xinyu.model.entity.element.AppVersion;
import cn.galravan.xinyu.ui.view.behavior.BarPopupWindow;
import cn.galravan.xinyu.widget.numprogressbar.NumberProgressBar;

public class UpdateDialogHelper {
    public static void showUpdateDialog(final Context context, final AppVersion appVersion,
                                        View parent) {
        // Replaces the two-character sequence backslash-n with a real newline, so escaped line
        // breaks in the info text display as breaks.
        String info = appVersion.getInfo().replace("\\n", "\n");
        StringBuilder message = new StringBuilder();
        // For version 2.1 with sub-version 35, the first line reads 版本号:2.1-(35), and the info
        // text follows on the next line.
        message.append("版本号:" + appVersion.getVersion() + "-(" + appVersion.getSubVersion() + ")").append("\n")
                .append("更新内容:" + info).append("\n");
        if (!appVersion.isForce()) {
            // Only the positive button has a handler; the second button passes null.
            DialogUtils.getCustomDialog(context, "检测到新版本!", message.toString(),
                    "马上更新", "下次再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            checkNetworkAndUpdate(context, appVersion);
                        }
                    }, null).show();
        } else {
            // forced update: full-screen popup that can only update or exit the app
            new BarPopupWindow
                    .Builder(context)
                    .setView(R.layout.version_updata)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackgroundAlpha(0.5f)
                    .setViewListener(new BarPopupWindow.OnItemClickListener2() {
                        // Wires the views found inside v: the content text shows the info without
                        // the version line, and the progress bar is capped at 100.
                        @Override
                        public void onItemClick(View v, int pos) {
                            NumberProgressBar bar = v.findViewById(R.id.progress_bar);
                            TextView tv_content = v.findViewById(R.id.tv_up_data_content);
                            Button btn_updata = v.findViewById(R.id.btn_up_data);
                            Button btn_exit = v.findViewById(R.id.btn_exit);
                            tv_content.setText(info);
                            bar.setMax(100);
                            btn_updata.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The progress bar becomes visible only once the download
                                    // starts, and ForcedUpData receives it along with the context.
                                    bar.setVisibility(View.VISIBLE);
                                    ForcedUpData.startUpData(context, bar);
                                }

                            });
                            btn_exit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Ends the app's own process; the popup is built
                                    // non-outside-touchable, so updating and exiting are the only
                                    // ways out of it.
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            });
                        }
                    })
                    .setOutsideTouchable(false)
                    .create()
                    .showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    private static void checkNetworkAndUpdate(final Context context, final AppVersion appVersion) {
        // On Wi-Fi the update service starts at once; any other network type first asks the user
        // to continue or cancel.
        if (NetWorkUtils.getNetworkType(context) == ConnectivityManager.TYPE_WIFI) {
            startUpdateService(context, appVersion);
        } else {
            DialogUtils.getCustomDialog(context, "",
                    "当前在非WiFi环境下，是否继续更新？",
                    "继续", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startUpdateService(context, appVersion);
                        }
                    }, null).show();
        }
    }

    /**
     * Passes the AppVersion under the "appVersion" extra key, which the service must read under
     * the same key; putExtra accepts it only as a Serializable or Parcelable type.
     */
    private static void startUpdateService(Context context, AppVersion appVersion) {
        Intent it = new Intent(context, UpdateService.class);
        it.putExtra("appVersion", appVersion);
        context.startService(it);
    }
}
