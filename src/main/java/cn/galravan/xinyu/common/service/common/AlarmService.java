/*
 * Started service that, on its first start command, schedules a check of the foreground task one
 * second later and then stops itself. The check shows a long toast with the short class name of
 * the top activity.
 */
package cn.galravan.xinyu.common.service.common;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import java.util.List;

public class AlarmService extends Service {

    /**
     * Keeps one service instance from scheduling the check more than once.
     */
    boolean isStart = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service.
     */
    Handler handler = new Handler();
    Runnable alarmRunnable=()->{
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Reads only the single most recent task; with none there is nothing to show.
        List<ActivityManager.RunningTaskInfo> task = activityManager.getRunningTasks(1);
        if (task == null || task.isEmpty() || task.get(0).topActivity == null) {
            return;
        }
        ComponentName cn = task.get(0).topActivity;
        String currentActivityName = cn.getShortClassName();
        Toast.makeText(getApplicationContext(), "当前运行的程序为"+currentActivityName, Toast.LENGTH_LONG).show();
    };
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (!isStart) {
            isStart = true;
            handler.postDelayed(alarmRunnable, 1 * 1000);
            stopSelf();
        }
        return START_STICKY;
    }
}
