/*
 * Service with no behaviour of its own: onBind returns null, so bindService callers get no binder.
 */
package cn.galravan.xinyu.common.service.common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class DownloadPicSVC extends Service {


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
