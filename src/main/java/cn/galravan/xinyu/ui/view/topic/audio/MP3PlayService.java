/*
 * Plays audio from an in-memory playlist: a client binds, picks the current entry with setPlayList
 * or setSingleAudio, then calls reset and play, while next and prev step through the list and
 * restart playback. Every player callback posts an MP3Event on the bus and redraws the
 * notification for currentAlbum, so listeners learn of state changes through the bus rather than
 * the binder. onCreate builds the player before the notification views, and most public methods
 * use the player without a null check. play reads currentAlbum, so it must follow one of the two
 * playlist setters.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.melvavio.support.util.common.CollectionUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.cache.ImageCacheUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.event.bean.MP3Event;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Bound and started service that owns the player, playlist and the ongoing playback notification.
 * Notification buttons and the widget send actions to onStartCommand.
 */
public class MP3PlayService extends Service {
    /**
     * Created in onCreate and never replaced, so every call after onCreate reaches the same
     * player.
     */
    private MP3Player player;
    /**
     * Replaced as a whole by setPlayList or setSingleAudio; next and prev index into whichever
     * list is current.
     */
    private List<Audio2Album> playlist;
    private Audio2Album currentAlbum;
    /**
     * -1 means nothing is selected; playlist methods set it together with currentAlbum.
     */
    private int currentIndex = -1;
    /**
     * The same binder is handed to every client, so all bound clients control this one service
     * instance.
     */
    private IBinder binder = new MP3PlayBinder();
    /**
     * A single id makes each notify call replace the previous notification, and cancel with it
     * removes the only one.
     */
    private final int NOTIFY_ID = 1;
    private NotificationCompat.Builder notificationBuilder;
    private Notification notification;
    private RemoteViews notificationViews;
    private NotificationManager notificationManager;
    /**
     * All four notification PendingIntents share this request code. They stay distinct only
     * because their intent actions differ.
     */
    private final int REQUEST_CODE = 30000;
    private Intent playPauseIntent;
    private Intent nextIntent, prevIntent, closeIntent;

    public MP3PlayService() {
        playlist = new ArrayList<Audio2Album>();
    }

    public class MP3PlayBinder extends Binder {
        public MP3PlayService getService() {
            return MP3PlayService.this;
        }
    }

    /**
     * 更新notification
     */
    private void updateNotification(Audio2Album album) {
        // A null name or album name shows the placeholder "未知" instead of empty text.
        notificationViews.setTextViewText(R.id.tv_name, album.getName() != null ? album.getName() : "未知");
        notificationViews.setTextViewText(R.id.tv_album, album.get_albumName() != null ? album.get_albumName() : "未知");


        // The cover is used only if a cached file exists for it; otherwise the icon keeps its
        // previous image.
        final Uri fileUri = Uri.parse(AppViewUtils.buildAppUrl(album.get_albumCover()));
        if (StringUtils.isEmpty(album.get_albumCover())) {
            notificationViews.setImageViewResource(R.id.iv_icon, R.drawable.ic_audio_notif_cover);
        } else {
            File file = ImageCacheUtils.getCachedFile(fileUri);
            if (file != null) {
                Uri uri = Uri.parse(file.getPath());
                notificationViews.setImageViewUri(R.id.iv_icon, uri);
            }
        }


        // The play icon is chosen here with the opposite mapping to refreshNotification.
        if (isPlaying()) {
            notificationViews.setImageViewResource(R.id.iv_play, R.drawable.ic_audio_play);
        } else {
            notificationViews.setImageViewResource(R.id.iv_play, R.drawable.ic_audio_play_pause);
        }

        // The builder holds this same RemoteViews object from initNotification, so the changes
        // made above are part of the built notification.
        notification = notificationBuilder.build();
        // Assigning flags replaces all flags set by the builder with the ongoing flag alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(NOTIFY_ID, notification);
    }

    private void refreshNotification(Audio2Album album) {
        notificationViews.setTextViewText(R.id.tv_name, album.getName() != null ? album.getName() : "未知");
        notificationViews.setTextViewText(R.id.tv_album, album.get_albumName() != null ? album.get_albumName() : "未知");


        if (!StringUtils.isEmpty(album.get_albumCover())) {
            final Uri fileUri = Uri.parse(AppViewUtils.buildAppUrl(album.get_albumCover()));
            File file = ImageCacheUtils.getCachedFile(fileUri);
            if (file != null) {
                Uri uri = Uri.parse(file.getPath());
                notificationViews.setImageViewUri(R.id.iv_icon, uri);
            }


            if (isPlaying()) {
                notificationViews.setImageViewResource(R.id.iv_play, R.drawable.ic_audio_play_pause);
            } else {
                notificationViews.setImageViewResource(R.id.iv_play, R.drawable.ic_audio_play);
            }
        }

        notification = notificationBuilder.build();
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(NOTIFY_ID, notification);
    }


    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Each of the four callbacks below posts an MP3Event and then redraws the notification for
        // currentAlbum.
        player = new MP3Player();
        player.setOPListener(new MP3Player.ActionOPListener() {

            @Override
            public void doStart() {
                BusProvider.getInstance().post(new MP3Event("play_start"));
                updateNotification(currentAlbum);
            }

            @Override
            public void doCompletion() {
                //播放下一首
                next();
                // next() above has already posted its own "next" event, so listeners see "next"
                // before "play_completion"; at the last item next only shows a toast and the
                // notification redraws the same album.
                BusProvider.getInstance().post(new MP3Event("play_completion"));
                updateNotification(currentAlbum);
            }

            @Override
            public void doGoon() {
                //暂停->播放
                BusProvider.getInstance().post(new MP3Event("play_go_on"));
                updateNotification(currentAlbum);
            }

            @Override
            public void doPause() {
                //播放->暂停
                BusProvider.getInstance().post(new MP3Event("play_pause"));
                updateNotification(currentAlbum);
            }
        });
    }

    /**
     * 初始化状态栏通知
     */
    private void initNotification() {
        // 获取系统的通知管理器
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // 创建通知回调View
        notificationViews = new RemoteViews(getPackageName(), R.layout.notification);
        // Assembled once here and rebuilt on every update, so its content, tap target and ongoing
        // setting carry into each notification.
        notificationBuilder = new NotificationCompat.Builder(this);

        // 播放/暂停事件
        playPauseIntent = new Intent(this, MP3PlayService.class);
        // Each action string must match a case in onStartCommand, or the button's tap does
        // nothing.
        playPauseIntent.setAction("notifcation_play_pause");

        // 下一首事件
        nextIntent = new Intent(this, MP3PlayService.class);
        nextIntent.setAction("next");

        // 上一首事件
        prevIntent = new Intent(this, MP3PlayService.class);
        prevIntent.setAction("prev");


        // 关闭事件
        closeIntent = new Intent(this, MP3PlayService.class);
        closeIntent.setAction("notifcation_close");

        // Each PendingIntent is attached to one button id of the notification layout, so that
        // button's tap restarts this service with the matching action.
        PendingIntent pendPlayPause = PendingIntent.getService(this, REQUEST_CODE, playPauseIntent, 0);
        notificationViews.setOnClickPendingIntent(R.id.iv_play, pendPlayPause);

        PendingIntent pendNext = PendingIntent.getService(this, REQUEST_CODE, nextIntent, 0);
        notificationViews.setOnClickPendingIntent(R.id.iv_next, pendNext);

        PendingIntent pendPrev = PendingIntent.getService(this, REQUEST_CODE, prevIntent, 0);
        notificationViews.setOnClickPendingIntent(R.id.iv_prev, pendPrev);

        PendingIntent pendClose = PendingIntent.getService(this, REQUEST_CODE, closeIntent, 0);
        notificationViews.setOnClickPendingIntent(R.id.iv_remove, pendClose);

        // Tapping the body of the notification, not a button, opens AudioMainPage.
        Intent notIntent = new Intent(this, AudioMainPage.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notIntent, 0);

        notificationBuilder.setContent(notificationViews)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setTicker("来到了另一个世界..")
                .setSmallIcon(R.mipmap.ic_launcher);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player exists before the notification, and its callbacks only fire once playback
        // starts, by which point initNotification has run.
        initPlayer();
        initNotification();
    }

    @Override
    public void onDestroy() {
        // Stops playback and removes the notification, so neither outlives the service.
        player.onStop();
        notificationManager.cancel(NOTIFY_ID);
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts this sticky service on its own, in which
        // case nothing is done.
        if (intent != null) {
            String action = intent.getAction();


            if (StringUtils.isEmpty(action)) {
                return START_STICKY;
            }

            // Unknown actions fall through the switch and are ignored; the service stays sticky
            // either way.
            switch (action) {
                case "play_start":
                    //播放
                    play();
                    break;

                case "play_pause":
                    //暂停
                    pause();
                    break;

                case "play_go_on":
                    //继续播放
                    resume();
                    break;

                case "next":
                    next();
                    //下一首
                    break;

                case "prev":
                    //上一首
                    prev();
                    break;

                case "notifcation_play_pause":
                    // The single notification button toggles, so the same intent pauses a playing
                    // track and resumes a stopped or paused one.
                    if (isPlaying()) {
                        pause();
                    } else {
                        resume();
                    }


                    break;

                case "notifcation_close":
                    // Only the notification is removed; playback and the service keep running.
                    notificationManager.cancel(NOTIFY_ID);

                    break;
            }
        }

        return START_STICKY;
    }

    /**
     * 获取当前播放的时间
     */
    public String getCurrentTimeText() {
        // formatTime treats the value as milliseconds, so a progress of 125000 is shown as "2:05".
        return formatTime(player.getProgress());
    }


    public String getTotalTimeText() {
        return formatTime(player.getDuration());
    }

    /**
     * 是否有播放列表
     */
    public boolean hasPlaylist() {
        // True after setSingleAudio, since that always leaves one entry in the list.
        return !CollectionUtils.isEmpty(playlist);
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * 是否暂停
     */
    public boolean isPaused() {
        return player.isPaused();
    }

    /**
     * 是否准备好（播放中或暂停）
     */
    public boolean isPrepared() {
        // A stopped player reports false from both checks, so it counts as not prepared.
        return player.isPlaying() || player.isPaused();
    }

    /**
     * 继续播放
     */
    public void resume() {
        // Null only if called before onCreate; then the call does nothing.
        if (player != null) {
            player.playGoOn();
        }
    }

    public void next() {
        // When the playlist is empty and currentIndex is -1, this is not the last index, so get(0)
        // would throw.
        if (currentIndex == playlist.size() - 1) {
            Toast.makeText(MP3PlayService.this, "已经是最后一个了", Toast.LENGTH_SHORT).show();
        } else {
            // The index moves first and the current track is stopped, so play() loads the new
            // currentAlbum.
            currentIndex++;
            currentAlbum = playlist.get(currentIndex);
            player.onStop();
            play();
            BusProvider.getInstance().post(new MP3Event("next"));
        }
    }

    public void pause() {
        if (player != null) {
            player.onPause();
        }
    }

    public void prev() {
        // Both index 0 and -1 are rejected, so prev does nothing before a playlist is set.
        if (currentIndex <= 0) {
            Toast.makeText(MP3PlayService.this, "已经是第一个了", Toast.LENGTH_SHORT).show();
        } else {
            currentIndex--;
            currentAlbum = playlist.get(currentIndex);
            player.onStop();
            play();
            BusProvider.getInstance().post(new MP3Event("prev"));
        }
    }


    /**
     * A paused player goes on; otherwise the current audio is loaded and played (after reset()
     * when another one was loaded). Paths already containing "file:/" are played as they are;
     * any other path is turned into a server URL first. currentAlbum must be set beforehand.
     */
    public void play() {
        if (player != null) {
            if (player.isPaused()) {
                player.playGoOn();
            } else if (currentAlbum.getPath().contains("file:/")) {
                player.playNew(currentAlbum.getPath());
            } else {
                player.playNew(AppViewUtils.buildResourceUrl(currentAlbum.getPath()));
            }
        }
    }

    /**
     * 停止播放器，以便载入新的音频
     */
    public void reset() {
        player.onStop();
    }

    public void stopService() {
        player.onStop();
        // stopSelf ends the service only once no client is still bound to it.
        stopSelf();
    }

    /**
     * 设置播放列表
     */
    public void setPlayList(List<Audio2Album> albums, int currentIndex) {
        // The caller's list is kept, not copied.
        this.playlist = albums;
        // A currentIndex outside the list throws from albums.get, after playlist and currentIndex
        // are already replaced.
        this.currentIndex = currentIndex;
        this.currentAlbum = albums.get(currentIndex);
    }

    /**
     * 只播放这一个音频（如下载的文件）
     */
    public void setSingleAudio(Audio2Album audio) {
        // A fresh one-entry list, so next and prev both hit their boundary and only show a toast.
        this.playlist = new ArrayList<Audio2Album>();
        this.playlist.add(audio);
        // The audio becomes current, but nothing here starts playback.
        this.currentIndex = 0;
        this.currentAlbum = audio;
    }

    public Audio2Album getCurrentAudio() {
        return currentAlbum;
    }

    /**
     * 格式化时间
     */
    private String formatTime(int time) {
        // Minutes are not wrapped into hours: 65000 ms gives 65 s and "1:05", while 3725000 ms
        // gives "62:05".
        int ms = time / 1000;
        int minute = ms / 60, second = ms - (minute * 60);
        // Seconds from 0 to 9 get a leading zero, so 5 seconds shows as ":05" and 12 as ":12".
        return minute + (second <= 9 ? ":0" + second : ":" + second);
    }

    /**
     * 获取播放进度百分比
     */
    public int getProgress() {
        // Multiplies before dividing to keep integer precision; a duration of 0 throws
        // ArithmeticException.
        return player.getProgress() * 100 / player.getDuration();
    }


    public int getPlayingIndex() {
        // Stays -1 until a playlist setter runs; after setSingleAudio it is 0.
        return currentIndex;
    }
}
