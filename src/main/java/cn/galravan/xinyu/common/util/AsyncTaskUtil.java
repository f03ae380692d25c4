/*
 * Decodes pictures on AsyncTask's thread pool and puts them into ImageViews, keeping each result
 * in one process-wide LruCache. Both loaders follow the same order: tag the view with the cache
 * key, show a cache hit at once, and otherwise set a placeholder and start a BitmapTask. The task
 * caches any non-null result and applies it only if the view's tag still equals its key. A view
 * reused for another item is therefore not overwritten by a late result.
 */
package cn.galravan.xinyu.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import cn.galravan.xinyu.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Pictures made off the main thread: an avatar sent as Base64 text, and the first frame of a
 * video as its cover. Results are cached by key (the avatar's owner id, the video address).
 */
public class AsyncTaskUtil {
    /**
     * The budget is one sixteenth of the VM's maximum heap, measured in bytes through sizeOf. For
     * example, a 256 MB heap allows 16 MB of bitmaps, and the least recently used entries are
     * evicted beyond that.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(
            (int) (Runtime.getRuntime().maxMemory() / 16)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private AsyncTaskUtil() {
    }

    /**
     * Shows a Base64 avatar in the view (the default head until it is decoded).
     */
    public static void loadBase64Cover(Context context, ImageView imageView, String base64, String key) {
        // The prefix keeps avatar keys apart from video keys in the shared cache, so an owner id
        // equal to a video address cannot collide with it.
        String cacheKey = "avatar:" + key;
        // The tag is set before the cache check. Even a cache hit therefore replaces the key that
        // any still-running task for this view is waiting on.
        imageView.setTag(cacheKey);
        Bitmap cached = CACHE.get(cacheKey);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(R.drawable.ic_head_default);
        new BitmapTask(imageView, cacheKey) {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return ImageUtils.stringToBitmap(context, R.drawable.ic_head_default, base64);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows the first frame of the video at url in the view.
     */
    public static void loadingThumbnails(ImageView imageView, String url) {
        String cacheKey = "video:" + url;
        imageView.setTag(cacheKey);
        Bitmap cached = CACHE.get(cacheKey);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // Clears the previous item's frame, so a recycled view shows nothing until its own frame
        // is ready.
        imageView.setImageDrawable(null);
        new BitmapTask(imageView, cacheKey) {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Remote addresses use the overload that takes request headers, here an empty
                    // map. Any other string is treated as a local path.
                    if (url.startsWith("http")) {
                        retriever.setDataSource(url, new HashMap<String, String>());
                    } else {
                        retriever.setDataSource(url);
                    }
                    return retriever.getFrameAtTime();
                } catch (RuntimeException e) {
                    return null;
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // nothing more to free
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sets the result on the view if the view still waits for this key (a recycled row may have
     * moved on to another item).
     */
    private abstract static class BitmapTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Weak, so a pending task does not keep the view of a closed page alive.
         */
        private final WeakReference<ImageView> viewRef;
        private final String key;

        BitmapTask(ImageView imageView, String key) {
            this.viewRef = new WeakReference<>(imageView);
            this.key = key;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Failed decodes are not cached.
            if (bitmap == null) {
                return;
            }
            CACHE.put(key, bitmap);
            ImageView imageView = viewRef.get();
            // The result is cached even when the view has moved on to another key, so the item it
            // belongs to gets a hit next time.
            if (imageView != null && key.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
