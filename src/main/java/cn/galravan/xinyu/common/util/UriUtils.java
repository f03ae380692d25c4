/*
 * Resolves picked-file URIs to filesystem paths, builds URIs from a path and a scheme, and
 * prefixes resource paths with the endpoint kept under the "app_endpoint" preference via
 * RmsUrlBuilder.buildUrl.
 */
package cn.galravan.xinyu.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for Parsing URI.
 */
public class UriUtils {

    /**
     * The file path of a picked file: the path of a file: URI, or the data column its content
     * provider answers for a content: URI (null when it has none).
     */
    public static String getPath(Context context, Uri uri) {
        // A file: URI already carries the path, so no content resolver query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor. Only the DATA column of the first row is read, and
        // an empty or null cursor leads to null.
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    public static Uri parseLocalFileUri(String fileAddress) {
        return new Uri.Builder()
                .scheme("file")
                .path(fileAddress)
                .build();
    }

    /**
     * head becomes the URI scheme and fileAddress its path. No authority is set.
     */
    public static Uri parseUri(String fileAddress, String head) {
        return new Uri.Builder()
                .scheme(head)
                .path(fileAddress)
                .build();
    }

    public static String addHostPrefix(String origin) {
        String header = App.getInstance().getPrefser()
                .get("app_endpoint", String.class, "");
        return RmsUrlBuilder.buildUrl(header, origin);
    }

    public static ArrayList<String> addHostPrefix(List<String> origin) {
        Prefser prefser = App.getInstance().getPrefser();

        ArrayList<String> strings = new ArrayList<>(origin.size());
        int size = origin.size();
        for (int i = 0; i < size; i++) {
            // The endpoint preference is read again for each element, with "" as the default.
            strings.add(RmsUrlBuilder.buildUrl(prefser.get("app_endpoint", String.class, ""), origin.get(i)));
        }
        return strings;
    }
}
