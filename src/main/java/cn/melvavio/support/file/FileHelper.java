package cn.melvavio.support.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import cn.melvavio.support.util.FileOpener;

/**
 * Files in the public download folder: where one goes, whether it is there, opening it.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /** The path of fileName in the public download folder. */
    public static String buildPath(String fileName) {
        // fileName is appended as given, so it may hold subfolders; nothing is created or checked.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + fileName;
    }

    /** Whether a file (not a folder) is at path. */
    public static boolean exists(String path) {
        File file = new File(path);
        return file.isFile();
    }

    public static void openFile(Context context, String authority, String path) {
        FileOpener.openFile(context, authority, path);
    }
}
