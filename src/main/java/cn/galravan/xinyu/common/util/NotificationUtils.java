/*
 * Posts a status-bar notification with a title, content, big-text style and tap intent. On Android
 * O and later it uses the channel-based Notification.Builder; before O it uses
 * NotificationCompat.Builder. sendNotification creates the channel before posting on O, because a
 * notification posted to a channel that does not exist is not shown. It posts through a
 * NotificationManager that getManager fetches once and caches.
 */
package cn.galravan.xinyu.common.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import cn.galravan.xinyu.R;

public class NotificationUtils extends ContextWrapper {
    /**
     * Used both to create the channel and in setChannelId, so the two must stay equal.
     */
    public static final String id = "channel_1";
    public static final String name = "channel_slxy";
    /**
     * Stays null until the first getManager call.
     */
    private NotificationManager manager;


    public NotificationUtils(Context base) {
        super(base);
    }



    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        // Creating a channel with an existing id does not add a second channel, so this can run on
        // every send.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(String title, String content, PendingIntent pendingIntent) {
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(content);
        bigTextStyle.setSummaryText("为你服务，伴你成长");
        // The builder is returned unbuilt so callers can add options; auto-cancel removes the
        // notification when it is tapped.
        return new Notification.Builder(getApplicationContext())
                .setChannelId(id)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(bigTextStyle)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true);

    }


    public NotificationCompat.Builder getNotification_25(String title, String content, PendingIntent pendingIntent) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(content);
        bigTextStyle.setSummaryText("为你服务，伴你成长");
        // Before O, sound comes from DEFAULT_SOUND here rather than from the channel's importance.
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(bigTextStyle)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND);
    }

    public void sendNotification(String title, String content, PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            Notification notification = getChannelNotification(title, content, pendingIntent).build();
            // Id 1 is fixed, so each new notification replaces the previous one if it is still
            // showing.
            getManager().notify(1, notification);
        } else {
            Notification notification = getNotification_25(title, content, pendingIntent).build();
            getManager().notify(1, notification);
        }
    }
}
