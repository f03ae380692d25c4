/*
 * Checks on external storage and on whether a path names an existing regular file.
 */
package cn.melvavio.support.util;

import android.os.Environment;

import java.io.File;

/**
 * 存储相关的判断工具
 */
public class StorageUtils {
    /**
     * 判断存储设备是否可用：外部存储已挂载，或外部存储不可移除时返回true
     */
    public static boolean isStorageAvailable() {
        // True even when storage isn't mounted, as long as it is non-removable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable();
    }

    /**
     * 判断文件是否存在(目录不算),不存在返回false
     */
    public static boolean isFilePresent(String path) {
        final File cacheDir = new File(path);
        // A missing path gives false, and so does a directory.
        return !cacheDir.isDirectory() && cacheDir.exists();
    }

    /** Whether external storage is mounted and writable. */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
