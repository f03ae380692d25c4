/*
 * Decodes a code from a gallery picture: the picked content address is opened through the
 * activity's content resolver, decoded into a half-size bitmap, copied into a pixel array and
 * handed to ZXing's MultiFormatReader. Each failure along the way ends in null, not an exception.
 */
package cn.galravan.xinyu.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR (or bar) code from a picture the user picked from the gallery.
 */
public class QRCodeUtil {

    private QRCodeUtil() {
    }

    /**
     * The code found in the picked picture (data.getData()), or null when there is none.
     */
    public static Result scanPicResult(Activity activity, Intent data) {
        // data itself is dereferenced unchecked, so callers must pass the result intent, not null.
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Keeps every second pixel each way, a quarter of the memory: a 4000×3000 photo
            // decodes as 2000×1500.
            options.inSampleSize = 2;
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // decodeStream returns null when the stream holds nothing it can decode as a picture.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            // A picture with no readable code gives null, like the other failures.
            return null;
        }
    }
}
