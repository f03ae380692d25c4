/*
 * Builds an ACTION_VIEW intent on a content uri from FileProvider and takes the MIME type from the
 * last extension of the name.
 */
package cn.melvavio.support.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Opens a local file in another app, through the app's FileProvider (authority), with the type its
 * extension gives.
 */
public final class FileOpener {

    private FileOpener() {
    }

    /** Opens the file at path; does nothing when no app can open it. */
    public static void openFile(Context context, String authority, String path) {
        File file = new File(path);
        // getUriForFile throws unless the file lies under a path that the provider's configuration
        // shares.
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        int dot = file.getName().lastIndexOf('.');
        String extension = dot < 0 ? null : file.getName().substring(dot + 1);
        String type = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the chosen app open the content uri; NEW_TASK lets a context that is
        // not an activity start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app opens this type
        }
    }
}
