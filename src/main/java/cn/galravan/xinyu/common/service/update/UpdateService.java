/*
 * Runs the update download as a started service: it shows an ongoing notification, lets
 * ForcedUpData.download fetch the package on a worker thread while updating the notification's
 * progress bar, and on the main thread either opens the installer or shows a failure toast, then
 * removes the notification and stops itself.
 */
package cn.galravan.xinyu.common.service.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.NotificationUtils;

import java.io.File;
import java.io.IOException;

/**
 * The optional update: downloads the new package in the background with its progress in a
 * notification, then opens the installer. Started with the version found (extra "appVersion").
 */
public class UpdateService extends Service {
    private static final int NOTIFICATION_ID = 0x5550;

    private boolean downloading;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start while a download is already running in this instance is ignored, so only one
        // download and one notification exist at a time.
        if (downloading) {
            return START_NOT_STICKY;
        }
        downloading = true;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification needs a channel; creating one with an existing id leaves
        // that channel as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NotificationUtils.id,
                    NotificationUtils.name, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NotificationUtils.id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("正在下载新版本")
                .setOngoing(true)
                .setProgress(100, 0, false);
        manager.notify(NOTIFICATION_ID, builder.build());

        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File apk = ForcedUpData.download(this, percent -> {
                    // This runs on the download thread and mutates the shared builder;
                    // ForcedUpData only calls it when the percentage changes, so the notification
                    // is re-posted at most about once per percent, always under the same id so it
                    // is replaced.
                    builder.setProgress(100, percent, false).setContentText(percent + "%");
                    manager.notify(NOTIFICATION_ID, builder.build());
                });
                main.post(() -> {
                    manager.cancel(NOTIFICATION_ID);
                    ForcedUpData.install(this, apk);
                    stopSelf();
                });
            } catch (IOException e) {
                e.printStackTrace();
                main.post(() -> {
                    manager.cancel(NOTIFICATION_ID);
                    Toast.makeText(this, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    stopSelf();
                });
            }
        }, "update").start();
        return START_NOT_STICKY;
    }
}
