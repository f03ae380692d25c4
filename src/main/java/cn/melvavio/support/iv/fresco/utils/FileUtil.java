package cn.melvavio.support.iv.fresco.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloaded images go.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** The app's pictures folder (external when mounted, else internal), ending in a separator. */
    public static String getImageDownloadPath(Context context) {
        // getExternalFilesDir can return null even when storage is mounted, so both cases fall
        // back to the internal folder.
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null;
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
