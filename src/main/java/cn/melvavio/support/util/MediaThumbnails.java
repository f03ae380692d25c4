/*
 * Makes a video thumbnail from a frame taken by MediaMetadataRetriever, then sizes it by kind.
 * Kind 1 scales the frame so its longest side is at most 512, kind 3 scales and centre-crops it to
 * 96×96, and any other kind keeps the frame unchanged. scaleAndCrop passes its work to
 * cropWithMatrix, which rescales, takes the centre and recycles intermediate bitmaps according to
 * its flag bits.
 */
package cn.melvavio.support.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;

/**
 * 视频缩略图：最长边512以内或96*96
 */
public class MediaThumbnails {
    /**
     * android Thumbnails class - MICRO_KIND and MINI_KIND
     *
     * @param videoPath videoPath
     * @param kind      MediaStore.Images.Thumbnails.MICRO_KIND or MediaStore.Images.Thumbnails.MINI_KIND
     */
    public static Bitmap getVideoThumbnail(String videoPath, int kind) throws IOException {
        Bitmap bm = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {

            retriever.setDataSource(videoPath, new HashMap<String, String>());
            // A negative time lets the retriever choose a representative frame.
            bm = retriever.getFrameAtTime(-1);

        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file
        } finally {
            // Release runs whether or not extraction succeeded, so the native retriever is always
            // freed.
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                // Ignore failures while cleaning up
            }
        }
        // Null when the source could not be read or no frame came back.
        if (bm == null) {
            return null;
        }

        if (kind == 1) {
            //compute old
            int oldWidth = bm.getWidth();
            int oldHeight = bm.getHeight();
            int max = 512;
            if (oldWidth > max || oldHeight > max) {
                int oldMax = Math.max(oldWidth, oldHeight);
                // For example, a 1920×1080 frame gets ratio 512/1920 ≈ 0.267 and becomes 512×288.
                // Frames already within 512 are left as they are.
                float resizeRatio = (float) max / oldMax;
                int newWidth = Math.round(oldWidth * resizeRatio);
                int newHeight = Math.round(oldHeight * resizeRatio);
                bm = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
            }
        } else if (kind == 3) {
            // Flag 2 allows the full frame to be recycled once the 96×96 copy exists.
            bm = scaleAndCrop(bm, 96, 96, 2);
        }
        return bm;
    }

    public static Bitmap scaleAndCrop(Bitmap bitmap, int viewWidth, int viewHeight, int outConfig) {
        if (bitmap == null) {
            return null;
        }

        // 保证能铺满
        float scale = 1.0f;
        // Scales by the shorter side so the result covers the target. For example, 200×100 into
        // 96×96 gives 96/100 = 0.96.
        if (bitmap.getWidth() < bitmap.getHeight()) {
            scale = ((float) viewWidth) / bitmap.getWidth();
        } else {
            scale = ((float) viewHeight) / bitmap.getHeight();
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // ORing in 1 means the pad-to-size path of cropWithMatrix is never taken from here.
        return cropWithMatrix(matrix, bitmap, viewWidth, viewHeight, outConfig | 1);
    }

    private static Bitmap cropWithMatrix(Matrix matrix, Bitmap source, int width, int height, int flag) {

        // 0x1: 不把较小的原图扩展到目标尺寸
        boolean onlyFill = (flag & 1) != 0;
        // 0x2: 可以回收传入的原图
        boolean keepRatio = (flag & 2) != 0;

        int widthDiff = source.getWidth() - width;
        int heightDiff = source.getHeight() - height;

        int newWidth = source.getWidth();
        int newHeight = source.getHeight();

        // Taken only when padding is allowed and the source is smaller than the target on at least
        // one side. The source is then drawn centred on a new bitmap without scaling.
        if (!onlyFill && (widthDiff < 0 || heightDiff < 0)) {

            // The source is smaller than the target on some side: draw it
            // centered on a new bitmap of the target size.
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap b2 = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(b2);

            // A 50×200 source into 96×96 gives source rect (0,52)-(50,148) and destination rect
            // (23,0)-(73,96), a centred strip.
            int left = Math.max(0, widthDiff / 2);
            int top = Math.max(0, heightDiff / 2);
            int right = left + Math.min(width, source.getWidth());
            int bottom = top + Math.min(height, source.getHeight());
            int dleft = (width - (right - left)) / 2;
            int dtop = (height - (bottom - top)) / 2;
            int dright = width - dleft;
            int dbottom = height - dtop;
            canvas.drawBitmap(source, new Rect(left, top, right, bottom),
                new Rect(dleft, dtop, dright, dbottom), null);

            if (keepRatio) {
                source.recycle();
            }

            // Detaches the canvas so it no longer refers to b2.
            canvas.setBitmap(null);
            return b2;
        }
        float bitmapRatio = (float) source.getWidth() / (float) source.getHeight();
        float viewRatio = (float) width / (float) height;
        boolean skipScale = false;

        // Wider than the target: scale by height, otherwise by width, so the scaled image covers
        // the target.
        if (bitmapRatio > viewRatio) {
            float scale = height / (float) newHeight;
            // Scales between 0.9 and 1.0 are skipped. For example, 200×100 into 96×96 gives 0.96,
            // so the source stays at 200×100 and the crop starts at (52,2).
            if (scale < 0.9f || scale > 1.0f) {
                matrix.setScale(scale, scale);
            } else {
                skipScale = true;
            }
        } else {
            float scale = width / (float) newWidth;
            if (scale < 0.9f || scale > 1.0f) {
                matrix.setScale(scale, scale);
            } else {
                skipScale = true;
            }
        }

        // get bitmap by scaling
        Bitmap b1 = source;
        if (!skipScale && matrix != null) {
            b1 = Bitmap.createBitmap(source, 0, 0,
                source.getWidth(), source.getHeight(), matrix, true);
        }

        // The source is recycled only when flag bit 2 is set and a separate scaled copy was made.
        if (keepRatio && b1 != source) {
            source.recycle();
        }

        // Half of each overflow becomes the crop's offset, which centres the crop.
        int dx1 = Math.max(0, b1.getWidth() - width);
        int dy1 = Math.max(0, b1.getHeight() - height);

        // get bitmap by cropping
        Bitmap b2 = Bitmap.createBitmap(b1, dx1 / 2, dy1 / 2, width, height);

        // createBitmap may hand back the same bitmap when the crop covers all of it, and that
        // bitmap must not be recycled.
        if (b2 != b1) {
            // b1 is released when recycling is allowed or when it is an intermediate scaled copy.
            if (keepRatio || b1 != source) {
                b1.recycle();
            }
        }
        return b2;
    }
}
