/*
 * Turns a bitmap into a new, slightly larger bitmap that holds the image clipped to a circle with
 * a thin white ring. The image is painted through a BitmapShader that a matrix scales and offsets
 * into an inner square, and a 1dp white stroke circle is then drawn around it.
 */
package cn.melvavio.support.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class CircleBitmap {

    public static int defaultRadius = 100;

    /**
     * 生成带白色边框的圆形图片
     *
     * @param bitmap――原Bitmap
     * @return 输出 圆形Bitmap
     */
    public static Bitmap toCircleBitmap(Context cxt, Bitmap bitmap) {
        // A null bitmap gives null back, and nothing is allocated.
        if (bitmap == null) {
            return null;
        }

        RectF rectF = new RectF();
        RectF rectFBg = new RectF();
        Matrix shaderMatrix = new Matrix();
        Paint shaderPaint = new Paint();
        Paint bgPaint = new Paint();
        //外层背景框的宽度
        int bgWidthFrame = KeyboardUtils.dpToPx(cxt, 1);
        float bgDimensionWidth;
        float bgDimensionHeight;
        // The output is 1dp larger than the source in each dimension. For example, a 100×100
        // source at 2px per dp gives a 102×102 output.
        int bitmapHeight = bitmap.getHeight() + bgWidthFrame;
        int bitmapWidth = bitmap.getWidth() + bgWidthFrame;
        Bitmap brImg = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        shaderPaint.setAntiAlias(true);
        shaderPaint.setShader(bitmapShader);

        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.WHITE);
        //外层设置宽度
        bgPaint.setStrokeWidth(bgWidthFrame);
        //大矩阵，包括的外层的边框反倒绘制的边框的宽度
        rectFBg.set(0, 0, bitmapWidth, bitmapHeight);
        // Radius of the white ring. In the 102×102 example it is (102−2)/2 = 50, and the 2px
        // stroke is centred on that radius.
        bgDimensionWidth = Math.min((rectFBg.height() - bgWidthFrame) / 2, (rectFBg.width() - bgWidthFrame) / 2);

        //小矩阵，去除外层的边框,并偏移x,y之后的边框
        rectF.set(bgWidthFrame, bgWidthFrame, rectFBg.width() - bgWidthFrame, rectFBg.height() - bgWidthFrame);
        // Radius of the image circle, half the inner square. In the example the inner rect is
        // 2..100, so the radius is 49.
        bgDimensionHeight = Math.min((rectF.height() / 2), (rectF.width() / 2));
        float startX = 0;
        float startY = 0;

        shaderMatrix.set(null);
        float scale;
        // Compares the aspect of the padded size with the inner rect. In the example both are
        // square, so the else branch gives scale 98/102 ≈ 0.96 with no offset. Because the shader
        // uses CLAMP, areas the scaled image doesn't reach are filled with its edge pixels.
        if (bitmapWidth * rectF.height() > (rectF.width()) * bitmapHeight) {
            scale = rectF.height() / (float) bitmapHeight;
            startX = (rectF.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = rectF.width() / (float) bitmapWidth;
            startY = (rectF.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels, then shifted by the border so the image starts
        // inside the ring.
        shaderMatrix.postTranslate((int) (startX + 0.5f) + bgWidthFrame, (int) (startY + 0.5f) + bgWidthFrame);
        bitmapShader.setLocalMatrix(shaderMatrix);

        Canvas canvas = new Canvas(brImg);
        /*
         * 逻辑：先用shaderPaint画出内部的圆形图片，半径为去除外层边框后的小矩阵的一半
         * 然后用bgPaint在外层画出白色边框
         */
        canvas.drawCircle(bitmapWidth / 2, bitmapHeight / 2, bgDimensionHeight, shaderPaint);
        // The image circle is drawn first and the ring second, so the ring covers the image's
        // edge. Integer division puts the centre at 51,51 in the example.
        canvas.drawCircle(bitmapWidth / 2, bitmapHeight / 2, bgDimensionWidth, bgPaint);

        return brImg;
    }
}
