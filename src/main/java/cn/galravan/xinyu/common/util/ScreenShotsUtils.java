package cn.galravan.xinyu.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Screenshots for sharing: a view or a whole web page drawn into a bitmap, saved as JPEG and
 * handed to the system share sheet (through the app's FileProvider).
 */
public class ScreenShotsUtils {
    private static final String AUTHORITY = "cn.galravan.xinyu.provider";

    private ScreenShotsUtils() {
    }

    /**
     * The whole content of a web page, not only the part on screen.
     */
    public static Bitmap getWebViewBitmap(WebView webView) {
        int width = webView.getWidth();
        // getContentHeight is in CSS pixels, and density turns it into screen pixels: 2000 × 3.0 =
        // 6000.
        int height = (int) (webView.getContentHeight() * webView.getResources().getDisplayMetrics().density);
        // Never shorter than the view itself, for pages shorter than the screen or not yet
        // measured.
        return draw(webView, width, Math.max(height, webView.getHeight()));
    }

    /**
     * A view as it is laid out now.
     */
    public static Bitmap getViewBitmap2(View view) {
        return draw(view, view.getWidth(), view.getHeight());
    }

    private static Bitmap draw(View view, int width, int height) {
        // createBitmap rejects a zero size, which a view that is not laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White under the view so that transparent parts do not turn black in the JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static boolean saveSnapBitmap(Context context, Bitmap bitmap, String path) {
        File file = new File(path);
        // Creates missing folders. The path must have a parent directory.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void shareIntent(Context context, String path) {
        // The file must lie in a directory the FileProvider shares, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the file through the content address.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
