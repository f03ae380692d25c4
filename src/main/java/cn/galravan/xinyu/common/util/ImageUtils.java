package cn.galravan.xinyu.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Pictures: the multipart bodies of the uploads (each file a part "files" named after the file;
 * the compressed form re-encodes large photos as JPEG first), a Base64 avatar as a bitmap, and
 * the vertical merge of the share screenshot.
 */
public class ImageUtils {
    private static final MediaType IMAGE = MediaType.parse("image/*");
    private static final MediaType VIDEO = MediaType.parse("video/*");
    private static final MediaType ANY = MediaType.parse("application/octet-stream");
    // 压缩后图片的最长边
    private static final int MAX_SIDE = 1280;

    private ImageUtils() {
    }

    /**
     * The pictures, re-encoded as JPEG (longest side at most 1280 px, quality 80).
     */
    public static Map<String, RequestBody> createMultiParts(List<String> paths) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (String path : paths) {
            File file = new File(path);
            // Parts are keyed by their header name, so two paths with the same file name keep only
            // the later file. The body holds JPEG bytes while the filename keeps the file's own
            // extension.
            parts.put(partName("files", file), RequestBody.create(IMAGE, compress(path)));
        }
        return parts;
    }

    /**
     * The pictures as they are on disk.
     */
    public static Map<String, RequestBody> createMultiParts2(List<String> paths) {
        return fileParts("files", paths, IMAGE);
    }

    /**
     * Pictures and videos of a 321 activity, each sent with its own type.
     */
    public static Map<String, RequestBody> createMultiParts4321(List<String> paths) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (String path : paths) {
            File file = new File(path);
            // Only the ending of the path decides the type; anything not .mp4, .3gp or .mov goes
            // as a picture.
            parts.put(partName("files", file), RequestBody.create(isVideo(path) ? VIDEO : IMAGE, file));
        }
        return parts;
    }

    public static Map<String, RequestBody> createMultiVideo(List<String> paths) {
        return fileParts("files", paths, VIDEO);
    }

    /**
     * The student card pictures of an identity check.
     */
    public static Map<String, RequestBody> createSCardMultiParts(List<String> paths) {
        return fileParts("cards", paths, IMAGE);
    }

    /**
     * One file (a short video) as it is on disk.
     */
    public static Map<String, RequestBody> getContent(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            throw new IOException("no such file: " + path);
        }
        Map<String, RequestBody> parts = new HashMap<>();
        // Files that are not videos go as application/octet-stream; this part is named "file", not
        // "files".
        parts.put(partName("file", file), RequestBody.create(isVideo(path) ? VIDEO : ANY, file));
        return parts;
    }

    /**
     * A Base64 picture as a bitmap; the default picture when there is none or it cannot be read.
     */
    public static Bitmap stringToBitmap(Context context, @DrawableRes int defaultRes, String base64) {
        if (base64 != null && !base64.isEmpty()) {
            try {
                // Malformed Base64 throws IllegalArgumentException, and bytes that are no picture
                // make decodeByteArray return null; both end in the default picture.
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return BitmapFactory.decodeResource(context.getResources(), defaultRes);
    }

    /**
     * Stacks the pictures top to bottom on a white ground, as wide as the widest; a null picture
     * is left out.
     */
    public static Bitmap mergeBitmap4Vertical(Bitmap top, Bitmap middle, Bitmap bottom) {
        Bitmap[] bitmaps = {top, middle, bottom};
        int width = 0;
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                width = Math.max(width, bitmap.getWidth());
                height += bitmap.getHeight();
            }
        }
        // At least one picture must be non-null: with none, width and height stay 0 and
        // createBitmap refuses that size.
        Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        // White fills the margins beside narrower pictures, which are centred: a 720 px picture
        // under a 1080 px one starts at x = 180.
        canvas.drawColor(Color.WHITE);
        int y = 0;
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2f, y, null);
                y += bitmap.getHeight();
            }
        }
        return merged;
    }

    private static Map<String, RequestBody> fileParts(String name, List<String> paths, MediaType type) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (String path : paths) {
            File file = new File(path);
            parts.put(partName(name, file), RequestBody.create(type, file));
        }
        return parts;
    }

    /**
     * The @PartMap key that makes Retrofit send a file part: name"; filename="file.jpg
     */
    private static String partName(String name, File file) {
        return name + "\"; filename=\"" + file.getName();
    }

    private static boolean isVideo(String path) {
        String lower = path.toLowerCase();
        // Case is ignored, so clip.MP4 counts as a video.
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov");
    }

    private static byte[] compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Halves until the longest side fits, keeping the sample a power of two. A 4000×3000 photo
        // gets sample 4 and decodes as 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // The JPEG bytes are already in out, so the pixels can be freed at once.
        bitmap.recycle();
        return out.toByteArray();
    }
}
