/*
 * Runs as a Runnable on whatever thread executes it. load() fetches the request's URL over
 * HttpURLConnection and decodes the body, and the bitmap is posted to the main looper for the
 * callback. Any failure yields a null bitmap rather than an exception.
 */
package cn.melvavio.support.loopview.internal.loopimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads and decodes the image of an {@link ImageRequest} on the thread that runs it, then
 * hands the bitmap (null when it failed) to the callback on the main thread, unless cancelled.
 */
public class ImageLoadTask implements Runnable {

    public interface ImageLoadCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    private final ImageRequest request;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that a cancel() made on another thread is seen both by run() and by the posted
     * runnable.
     */
    private volatile boolean cancelled;
    private ImageLoadCallback callback;

    public ImageLoadTask(Context context, ImageRequest request) {
        this.request = request;
    }

    public void setCallback(ImageLoadCallback callback) {
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        final Bitmap bitmap = load();
        // Checked once after the blocking load and again in the posted runnable, since cancel()
        // may come after the post but before the main thread runs it.
        if (cancelled) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && callback != null) {
                    callback.onBitmapLoaded(bitmap);
                }
            }
        });
    }

    private Bitmap load() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            InputStream in = connection.getInputStream();
            try {
                // decodeStream gives null for data it cannot decode, which reaches the callback
                // the same way as a failure.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any error, such as a bad URL or a network or stream failure, gives null; the finally
            // block still disconnects.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
