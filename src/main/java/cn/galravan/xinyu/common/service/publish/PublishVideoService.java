/*
 * Uploads a text post with a list of file paths in the background, driven by intent extras rather
 * than binding. Each start stores the extras in fields, then half a second later shows a progress
 * notification and subscribes to the model's upload. Success cancels that notification and stops
 * the service. Failure swaps it for a failure notification and shows a persistent snackbar whose
 * action reruns the same upload. The injected model must be set in onCreate before any upload
 * runs.
 */
package cn.galravan.xinyu.common.service.publish;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;

import cn.melvavio.support.snackbar.SnackbarBuilder;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.service.helper.ResultErrorHelper;
import cn.galravan.xinyu.common.util.NotificationUtil;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.PublishModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PublishVideoService extends Service {
    /**
     * ID 1 marks the in-progress notification, which both outcomes cancel; ID 2 holds the failure
     * notification, which a retry does not clear.
     */
    private static final int NOTIFICATION_SUCCESS_ID = 1;
    private static final int NOTIFICATION_FILED_ID  = 2;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Inject
    PublishModel publishModel;


    private NotificationManager mManager;
    /**
     * Every start overwrites these, and the delayed upload reads them only when it runs, so a
     * second start within the delay replaces the first request's data.
     */
    String                      content;
    List<String>                files = new ArrayList<>();
    ResultErrorHelper resultErrorHelper;


    @Override
    public void onCreate() {
        ((App)getApplication()).getApiComponent().inject(this);
        resultErrorHelper = ((App) getApplication()).getAppComponent().resultErrorHelper();

        mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes when the system restarts the service after killing it, so there is
        // nothing to upload.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        content = intent.getStringExtra("content");
        files = intent.getStringArrayListExtra("files");
        // Handler() binds to the calling thread's looper, and onStartCommand runs on the main
        // thread, so the notification and subscription begin there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                buildNotification();
            }
        }, 500);
        return super.onStartCommand(intent, flags, startId);
    }


    private void buildNotification() {
        NotificationUtil.PublishNotification(getApplicationContext(), mManager, NOTIFICATION_SUCCESS_ID);
        publishSituation();
    }


    private void publishSituation() {
        publishModel.uploadImageContent(content, files)
                .compose(new ExceptionTransformer<>())
                .compose(new AndroidSchedulerTransformer<BaseEntity>())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }


                    @Override
                    public void onNext(BaseEntity value) {
                        // stopSelf() without a start ID stops the service even if newer starts are
                        // pending.
                        mManager.cancel(NOTIFICATION_SUCCESS_ID);
                        stopSelf();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // The service is not stopped here, so it stays alive for the snackbar's
                        // retry action.
                        SnackbarBuilder.builder()
                                .parent(App.getInstance().getMainPage())
                                .actionText("重试")
                                .actionListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Retry reuses the stored fields and skips
                                        // buildNotification, so the progress notification is not
                                        // shown again.
                                        publishSituation();
                                    }
                                })
                                .message("发送动态出现网络错误！")
                                .duration(Snackbar.LENGTH_INDEFINITE)
                                .build()
                                .show();
                        NotificationUtil.PublishFailNotification(getApplicationContext(), mManager, NOTIFICATION_FILED_ID);
                        mManager.cancel(NOTIFICATION_SUCCESS_ID);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }
}
