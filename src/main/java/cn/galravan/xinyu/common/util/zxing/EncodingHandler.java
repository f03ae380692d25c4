package cn.galravan.xinyu.common.util.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.UnsupportedEncodingException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code or a CODE_128 bar code of a text with ZXing.
 */
public class EncodingHandler {

    private EncodingHandler() {
    }

    /**
     * A square QR code, size pixels wide, of the text (UTF-8).
     */
    public static Bitmap create2Code(String text, int size)
            throws WriterException, UnsupportedEncodingException {
        // the text is sent as UTF-8 bytes read as ISO-8859-1, which every reader decodes
        String content = new String(text.getBytes("UTF-8"), "ISO-8859-1");
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // A quiet zone one module wide instead of ZXing's default four, so the code fills more of
        // the bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        return toBitmap(matrix);
    }

    public static Bitmap createBarCode(String text, int width, int height) throws WriterException {
        // The text must use only characters CODE_128 can carry, or encode throws.
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width, height);
        return toBitmap(matrix);
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order, to match setPixels with a stride of width. Set modules are
                // black and the rest white.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
