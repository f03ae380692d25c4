package cn.melvavio.support.utils;

import android.os.Environment;

/**
 * File storage checks.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Whether an SD card (external storage) is mounted. */
    public static boolean isHaveSDCard() {
        // Storage mounted read-only does not count as mounted.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
