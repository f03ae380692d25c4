/*
 * Publishes a note with a title, remark and file list from its start intent, and shows upload
 * progress in a custom notification. onCreate injects tokenModel, then runs initStuff, initModel,
 * initPresenter and initNotification in that order. initModel gives the RetrofitClient the service
 * itself, a ProgressListener, so progress arrives in onProgress. onStartCommand stores the extras
 * and publishes at once; success shows a toast and errors go to ResultErrorHelper with no views
 * and currentPage -1.
 */
package cn.galravan.xinyu.common.service.publish;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.service.RetrofitClient;
import cn.galravan.xinyu.common.service.helper.ResultErrorHelper;
import cn.galravan.xinyu.common.service.progress.ProgressListener;
import cn.galravan.xinyu.common.util.NotificationUtil;
import cn.galravan.xinyu.model.PublishModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.ui.presenter.PushPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PublishService extends Service implements ProgressListener {

    private List<String> file;
    private String title;
    private String remark;

    TokenModel tokenModel;
    PublishModel publishSchoolsLiveModel;
    ResultErrorHelper resultErrorHelper;

    PushPresenter publishLiveSchoolsPresenter;

    /**
     * Built once in initNotification around remoteViews and re-posted by each onProgress call.
     */
    Notification myNotify;

    NotificationUtil notificationUtil;
    RemoteViews remoteViews;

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

        initStuff();
        initModel();
        initPresenter();
        initNotification();

        Log.e("service", "onCreate");
    }

    void initStuff() {
        resultErrorHelper = ((App) getApplication()).getAppComponent().resultErrorHelper();
    }

    /**
     * A fresh model for this service, built with the service itself so upload progress callbacks
     * reach onProgress.
     */
    void initModel() {
        publishSchoolsLiveModel = new PublishModel(
                this,
                new RetrofitClient(this, App.getInstance().getPrefser(), this),
                new HttpHeaderProvider(App.getInstance().getPrefser())
        );
    }

    void initPresenter() {
        publishLiveSchoolsPresenter = new PushPresenter();
        ((App) getApplication())
                .getApiComponent()
                .inject(publishLiveSchoolsPresenter);
    }

    /**
     * Must run before any upload, because onProgress writes into remoteViews and re-posts
     * myNotify; the bar starts at 0% with the launcher icon.
     */
    void initNotification() {
        notificationUtil = new NotificationUtil();
        remoteViews = notificationUtil.createRemoteViews(this,
                R.layout.notification_custom_content,
                R.mipmap.ic_launcher,
                "发布动态：",
                "0%",
                0);
        myNotify = notificationUtil.showCustomContentViewNotification(this, remoteViews);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent publishes nothing and just returns the default start mode.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        title = intent.getStringExtra("title");
        remark = intent.getStringExtra("remark");
        file = intent.getStringArrayListExtra("file");

        // Publishing starts right away with the fields just read; a newer start replaces them.
        onPublish();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 发表Note
     */
    private void onPublish() {
        publishSchoolsLiveModel.publishNote(title, remark, file)
                .compose(new ExceptionTransformer<BaseEntity>())
                .compose(new AndroidSchedulerTransformer<BaseEntity>())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        Toast.makeText(PublishService.this, "'找主人'发布完成...", Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resultErrorHelper.handler(
                                PublishService.this, null, null, -1, throwable
                        );
                    }
                });
    }

    @Override
    public void onProgress(long bytesRead, long contentLength, boolean done) {
        Log.e("TAG", "bytesRead:" + bytesRead);
        Log.e("TAG", "contentLength:" + contentLength);
        Log.e("TAG", "done:" + done);
        // contentLength -1 marks an unknown length; then no percentage is logged or drawn, but the
        // notification is still re-posted.
        if (contentLength != -1) {
            Log.e("TAG", (100 * bytesRead) / contentLength + "% done");
        }
        Log.e("TAG", "================================");

        if (contentLength != -1) {
            // The percentage is computed in long arithmetic before the int cast, e.g. 512 of 2048
            // bytes gives 100 * 512 / 2048 = 25.
            remoteViews.setProgressBar(R.id.progressBar, 100, (int) ((100 * bytesRead) / contentLength), false);
        }
        if (done) {
            // Once done, only the message text changes; the bar keeps its last value.
            remoteViews.setTextViewText(R.id.text_message, "完成（-   。-），去刷新看看吧..");
        }

        // Re-posts with id 0 on every call so the changed remote views become visible.
        notificationUtil.showNotification(this, myNotify, 0);
    }
}
