package cn.galravan.xinyu.common.service.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.LiveModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Reports how far the user watched, after the page that played it has closed: for "video" (a
 * course lesson) the position reached, for "live" the milliseconds watched. The extras are
 * "eduVideo" (the kind), "id" and "point". The service stops once nothing is left to send.
 */
public class UploadStatusService extends Service {

    EduModel eduModel;
    LiveModel liveModel;

    private final CompositeDisposable requests = new CompositeDisposable();
    private int running;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((App) getApplication()).getApiComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String kind = intent.getStringExtra("eduVideo");
        String id = intent.getStringExtra("id");
        String point = intent.getStringExtra("point");
        running++;
        // Any kind other than "live", including null, is sent as a course video.
        if ("live".equals(kind)) {
            // The argument order differs from submitScore: here point comes before id.
            requests.add(liveModel.recordLiveDuration(point, id)
                    .compose(new ExceptionTransformer<>())
                    .compose(new AndroidSchedulerTransformer<>())
                    .subscribe(result -> finishOne(), error -> finishOne()));
        } else {
            requests.add(eduModel.submitScore(id, point)
                    .compose(new ExceptionTransformer<>())
                    .compose(new AndroidSchedulerTransformer<>())
                    .subscribe(result -> finishOne(), error -> finishOne()));
        }
        return START_NOT_STICKY;
    }

    /**
     * This runs on the main thread (observeOn in AndroidSchedulerTransformer), so the counter
     * needs no locking.
     */
    private void finishOne() {
        running--;
        if (running == 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing disposes any requests still in flight, so their reports are abandoned when the
        // service is destroyed.
        requests.clear();
        super.onDestroy();
    }
}
