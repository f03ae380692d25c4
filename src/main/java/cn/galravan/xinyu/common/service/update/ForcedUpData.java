/*
 * Downloads the app package from the server to a fixed file in the configured download folder and
 * then opens the system installer on it. startUpData does this on a worker thread and posts every
 * progress step, the install and any failure toast to the main thread; UpdateService reuses
 * download and install with its own progress callback.
 */
package cn.galravan.xinyu.common.service.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.widget.numprogressbar.NumberProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The forced update: downloads the new package in place, showing its progress (0 to 100) in the
 * update popup's bar, then opens the installer. UpdateService downloads the same package.
 */
public class ForcedUpData {
    private static final String APK_NAME = "xinyu.apk";
    private static final String AUTHORITY = "cn.galravan.xinyu.provider";

    /**
     * Told the percentage downloaded.
     */
    interface ProgressCallback {
        /**
         * Called on the downloading thread, once per change of the whole percentage and once more
         * with 100 when the download ends.
         */
        void onProgress(int percent);
    }

    private ForcedUpData() {
    }

    public static void startUpData(Context context, NumberProgressBar progressBar) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // The callback runs off the main thread, so each progress value is posted to the
                // main handler before it touches the bar.
                File apk = download(context, percent -> main.post(() -> progressBar.setProgress(percent)));
                main.post(() -> install(context, apk));
            } catch (IOException e) {
                e.printStackTrace();
                main.post(() -> Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show());
            }
        }, "forced-update").start();
    }

    /**
     * The address of the newest package on the app server.
     */
    static String apkUrl() {
        return App.getInstance().getConfig().endpoint() + "download/" + APK_NAME;
    }

    /**
     * Downloads the package into the download folder; blocks, so it runs off the main thread.
     */
    static File download(Context context, ProgressCallback callback) throws IOException {
        File apk = new File(App.getInstance().getConfig().PUBLIC_DOWNLOAD_PATH(), APK_NAME);
        apk.getParentFile().mkdirs();
        Request request = new Request.Builder().url(apkUrl()).build();
        // Any non-2xx status becomes an IOException carrying the code, which startUpData turns
        // into the failure toast.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // contentLength() is -1 when the server gives no length, and then progress
                    // stays at 0 until the final 100; with 2,000,000 bytes in total and 1,010,000
                    // read, the value is 50.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        callback.onProgress(percent);
                    }
                }
            }
        }
        callback.onProgress(100);
        return apk;
    }

    static void install(Context context, File apk) {
        // getUriForFile throws IllegalArgumentException unless the file lies under a path
        // configured for this authority; NEW_TASK is needed because the Context may be a Service,
        // and the read grant lets the installer open the content URI.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
