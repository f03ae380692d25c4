package cn.galravan.xinyu.common.service.timer;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * The 60-second wait before another SMS code may be asked for. Each second it broadcasts
 * ACTION_IN_RUNNING with the seconds left (EXTRA_TIME, as text), then ACTION_END_RUNNING; both
 * carry back the flag the page started it with (EXTRA_FLAG), so a page can tell its own countdown.
 */
public class VerifyCodeTimerService extends Service {
    public static final String ACTION_IN_RUNNING = "cn.galravan.xinyu.countdown.IN_RUNNING";
    public static final String ACTION_END_RUNNING = "cn.galravan.xinyu.countdown.END_RUNNING";
    public static final String EXTRA_FLAG = "VerifyCodeTimerService.type.flag";
    public static final String EXTRA_TIME = "VerifyCodeTimerService.countdown.time";

    /**
     * The wait lasts 60 seconds, with a tick every 1 second.
     */
    private static final long COUNTDOWN_MILLIS = 60 * 1000L;
    private static final long INTERVAL_MILLIS = 1000L;

    private CountDownTimer timer;
    private String flag;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start overwrites the flag, so after a restart both the ticks and the end broadcast
        // carry the latest starter's flag. A null intent gives a null flag.
        flag = intent == null ? null : intent.getStringExtra(EXTRA_FLAG);
        // a new request restarts the wait
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(COUNTDOWN_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                Intent tick = broadcast(ACTION_IN_RUNNING);
                // This rounds up, so the page never shows 0 while ticking. For example, 59,998 ms
                // gives (59998 + 999) / 1000 = 60, and 1 ms gives 1.
                tick.putExtra(EXTRA_TIME, String.valueOf((millisUntilFinished + 999) / 1000));
                sendBroadcast(tick);
            }

            @Override
            public void onFinish() {
                sendBroadcast(broadcast(ACTION_END_RUNNING));
                // This runs after the end broadcast is sent.
                stopSelf();
            }
        };
        timer.start();
        // The service is not restarted if its process is killed, so a countdown cut short that way
        // ends without an end broadcast.
        return START_NOT_STICKY;
    }

    private Intent broadcast(String action) {
        Intent intent = new Intent(action);
        // Limiting the broadcast to this package means only the app's own receivers get it.
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_FLAG, flag);
        return intent;
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps ticks from being broadcast after the service is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
