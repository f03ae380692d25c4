/*
 * Publishes a campus post in the background, using the text and file paths from its start intent.
 * onCreate injects publishModel, takes the shared ResultErrorHelper, gets the NotificationManager
 * and registers SchoolsFragment's listener. onStartCommand stores the extras and, 500 ms later,
 * posts an in-progress notification and starts the upload. Success notifies the listener, removes
 * that notification and stops the service. Failure shows a snackbar on the main page and swaps in
 * a failure notification without stopping the service.
 */
package cn.galravan.xinyu.common.service.publish;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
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
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.helper.ResultErrorHelper;
import cn.galravan.xinyu.common.util.NotificationUtil;
import cn.galravan.xinyu.model.PublishModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.ui.view.topic.schools.SchoolsFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PublishSchoolService extends Service {

    /**
     * Id of the in-progress notification, cancelled on both success and failure; the failure
     * notification uses its own id so it stays after this one is cancelled.
     */
    private static final int NOTIFICATION_SUCCESS_ID = 1;
    private static final int NOTIFICATION_FILED_ID = 2;

    PublishModel publishModel;

    /**
     * Set by each start intent and read only when publishSituation runs, so the delayed task and
     * the retry action send what the latest start stored.
     */
    String content;
    List<String> files = new ArrayList<>();

    ResultErrorHelper resultErrorHelper;

    private Notification mNotification;
    private NotificationManager mManager;
    private PublishCompleteListener mPublishComplete;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((App) getApplication())
                .getApiComponent()
                .inject(this);

        // Taken from the app component rather than injected; it must be set before any error
        // arrives.
        resultErrorHelper = ((App) getApplication()).getAppComponent().resultErrorHelper();

        mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The listener is read once, at creation, unless setPublishComplete is called again.
        setPublishComplete(SchoolsFragment.getPublishListener());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent can arrive on a system restart; the service stops for this start id and
        // asks not to be restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        content = intent.getStringExtra("content");
        files = intent.getStringArrayListExtra("files");

        // Created on the main thread, so the upload starts there after the 500 ms delay.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                //开始上传
                buildNotification();
            }
        }, 500);

        return super.onStartCommand(intent, flags, startId);
    }

    private void buildNotification() {
        // Posted before publishing so the success and failure callbacks have a notification to
        // cancel.
        NotificationUtil.PublishNotification(getApplicationContext(), mManager, NOTIFICATION_SUCCESS_ID);
        publishSituation();
    }

    public void setPublishComplete(PublishCompleteListener publishComplete) {
        mPublishComplete = publishComplete;
    }

    /**
     * 发表校园动态
     */
    private void publishSituation() {
        publishModel.publishContent(content, files)
                .compose(new ExceptionTransformer<BaseEntity>())
                .compose(new AndroidSchedulerTransformer<BaseEntity>())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        PublishSchoolService.this.mPublishComplete.OnPublishComplete();
                        PublishSchoolService.this.mManager.cancel(NOTIFICATION_SUCCESS_ID);
                        PublishSchoolService.this.stopSelf();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Code 20 gets a snackbar whose retry reruns publishSituation; any other
                        // code goes to ResultErrorHelper with no views and currentPage -1, so it
                        // shows a snackbar or nothing.
                        switch (ExceptionHandler.handleException(throwable).getErrCode()) {
                            case 20:
                                SnackbarBuilder.create()
                                        .setActivity(App.getInstance().getMainPage())
                                        .setActionText("重试")
                                        .setActionListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                publishSituation();
                                            }
                                        })
                                        .setMessage("权限不足，请实名认证")
                                        .setDuration(Snackbar.LENGTH_INDEFINITE)
                                        .error()
                                        .show();
                                break;
                            default:
                                resultErrorHelper.handler(App.getInstance().getMainPage(), null, null, -1, throwable);
                                break;
                        }
                        // For every code, the failure notification is posted and the in-progress
                        // one cancelled; stopSelf is only called on success.
                        NotificationUtil.PublishFailNotification(getApplicationContext(), mManager, NOTIFICATION_FILED_ID);
                        PublishSchoolService.this.mManager.cancel(NOTIFICATION_SUCCESS_ID);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
