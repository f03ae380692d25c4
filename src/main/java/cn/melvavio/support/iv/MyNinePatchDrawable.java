/*
 * Draws a nine-patch image, then overlays an optional line of white, anti-aliased text. The text
 * is centred horizontally in a box of the drawable's intrinsic size that is anchored to the
 * bottom-right corner of its bounds.
 */
package cn.melvavio.support.iv;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;

import cn.melvavio.support.R;

public class MyNinePatchDrawable extends NinePatchDrawable {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mStr;

    public MyNinePatchDrawable(Resources res, Bitmap bitmap, byte[] chunk, Rect padding, String srcName, String str) {
        super(res, bitmap, chunk, padding, srcName);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(res.getDimensionPixelSize(R.dimen.support_text_size_body_1_material));
        mStr = str;
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A null or empty string leaves only the nine-patch drawn.
        if (!TextUtils.isEmpty(mStr)) {
            float textHeight = mPaint.descent() - mPaint.ascent();
            float textWidth = mPaint.measureText(mStr);
            float offsetX = textWidth / 2;
            float offsetY = textHeight / 2;
            float centerY = getIntrinsicHeight() / 2 - offsetY;
            float disX = getIntrinsicWidth() / 2 - offsetX;
            // The box starts at the bounds' right and bottom edges minus the intrinsic size. For
            // example, with an intrinsic width of 100, a text width of 40 and bounds.right of 300,
            // disX is 30 and x is 230. The baseline sits one text height below the box top.
            canvas.drawText(mStr, getBounds().right - getIntrinsicWidth() + disX,
                    getBounds().bottom - getIntrinsicHeight() + textHeight, mPaint);
        }
    }
}
