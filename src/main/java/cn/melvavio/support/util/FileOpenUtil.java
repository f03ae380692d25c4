package cn.melvavio.support.util;

import android.content.Context;

/**
 * Opens a local file in another app; see {@link FileOpener}.
 */
public final class FileOpenUtil {

    private FileOpenUtil() {
    }

    /**
     * Delegates to FileOpener.openFile, with the same exceptions.
     */
    public static void openFile(Context context, String authority, String path) {
        FileOpener.openFile(context, authority, path);
    }
}
