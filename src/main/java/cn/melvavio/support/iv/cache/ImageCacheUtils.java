package cn.melvavio.support.iv.cache;

import android.net.Uri;

import java.io.File;

import cn.melvavio.support.iv.fresco.FrescoLoader;

/**
 * Fresco's disk cache, for using a loaded image outside a drawee view.
 */
public final class ImageCacheUtils {

    private ImageCacheUtils() {
    }

    /** The cached file of the image at uri, or null when it is not in the disk cache. */
    public static File getCachedFile(Uri uri) {
        // Only the disk cache is looked at; an image held only in memory gives null.
        return FrescoLoader.getCachedFile(uri);
    }
}
