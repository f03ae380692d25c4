package cn.galravan.xinyu.common.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import cn.galravan.xinyu.R;

/**
 * The notifications of the publish services: "sending" and "failed" notices, and a custom
 * progress notification (RemoteViews holding R.id.text_message and R.id.progressBar) that the
 * service re-posts as the upload goes on. They use the app's channel (NotificationUtils.id).
 */
public class NotificationUtil {

    private NotificationManager manager;

    /**
     * Indeterminate and ongoing, so the user cannot swipe it away while sending. Posting the fail
     * notice with the same id replaces it.
     */
    public static void PublishNotification(Context context, NotificationManager manager, int id) {
        manager.notify(id, builder(context, manager)
                .setContentTitle("发布动态")
                .setContentText("正在发送...")
                .setProgress(0, 0, true)
                .setOngoing(true)
                .build());
    }

    /**
     * Removed when the user taps it.
     */
    public static void PublishFailNotification(Context context, NotificationManager manager, int id) {
        manager.notify(id, builder(context, manager)
                .setContentTitle("发布动态")
                .setContentText("发送失败，请稍后重试")
                .setAutoCancel(true)
                .build());
    }

    /**
     * The custom views of a progress notification: the title and text in R.id.text_message and
     * the progress (of 100) in R.id.progressBar.
     */
    public RemoteViews createRemoteViews(Context context, @LayoutRes int layout, @DrawableRes int icon,
                                         String title, String text, int progress) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);
        // Title and text are joined with no separator.
        remoteViews.setTextViewText(R.id.text_message, title + text);
        // Progress is read against a maximum of 100, so callers pass 0..100.
        remoteViews.setProgressBar(R.id.progressBar, 100, progress, false);
        return remoteViews;
    }

    public Notification showCustomContentViewNotification(Context context, RemoteViews remoteViews) {
        // Kept for showNotification, which reposts through the same manager.
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder(context, manager)
                .setContent(remoteViews)
                .setOngoing(true)
                .build();
        // Always posted with id 0. To update this notification, showNotification must be given 0
        // as well, or a second one appears.
        manager.notify(0, notification);
        return notification;
    }

    /**
     * Posts the notification again, so its changed views are shown.
     */
    public void showNotification(Context context, Notification notification, int id) {
        if (manager == null) {
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        manager.notify(id, notification);
    }

    private static NotificationCompat.Builder builder(Context context, NotificationManager manager) {
        // From Android O a notification is not shown without its channel. Creating a channel whose
        // id already exists only updates its name, so repeated calls keep the first importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NotificationUtils.id,
                    NotificationUtils.name, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, NotificationUtils.id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());
    }
}
