/*
 * Builds QR and barcode bitmaps through EncodingHandler, shows them in an ImageView, and draws a
 * portrait or logo into the centre of an existing QR bitmap. The create methods return null and
 * leave the ImageView as it was when encoding throws. The drawing methods paint onto mQR itself,
 * so mQR must be a mutable bitmap.
 */
package cn.galravan.xinyu.common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.widget.ImageView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.zxing.EncodingHandler;

import com.google.zxing.WriterException;

import java.io.UnsupportedEncodingException;

public class QrCodeUtils {
    public static Bitmap create2Code(String s,ImageView ivQRCode) {//生成二维码
        Bitmap qrCode=null;
        try {
            // If either caught exception is thrown, qrCode stays null and null is returned.
            qrCode = EncodingHandler.create2Code(s, 600);
            ivQRCode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return qrCode;
    }

    public static Bitmap create2BarCode(String result,ImageView ivQRBarCode){//生成一维码
        Bitmap barCode=null;
        try {
            barCode = EncodingHandler.createBarCode(result, 600, 140);
            ivQRBarCode.setImageBitmap(barCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return barCode;
    }


    /**
     * 获取用于生成二维码的头像
     */
    public static Bitmap getHeadBitmap(int size, Activity context) {
        // Scales the default head drawable to size × size and stretches it when it is not square:
        // a 200 × 100 icon with size 50 is scaled by 0.25 and 0.5. Returns null if decoding or
        // scaling throws.
        Bitmap headBitmap = null;
        try {
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_head_default);
            Matrix matrix = new Matrix();
            float width = icon.getWidth();
            float height = icon.getHeight();
            matrix.setScale(size / width, size / height);
            headBitmap = Bitmap.createBitmap(icon, 0, 0, (int) width, (int) height, matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headBitmap;
    }

    /**
     * 将头像加在二维码中间
     *
     * @param mQR       二维码图片
     * @param mPortrait 头像图片
     */
    public static void createQRCodeBitmapWithPortrait(Bitmap mQR, Bitmap mPortrait) {
        int portraitWidth = mPortrait.getWidth();
        int portraitHeight = mPortrait.getHeight();
        // A 600-pixel QR and a 100-pixel portrait give left and top 250, so the portrait covers
        // 250 to 350 on both axes.
        int leftStartP = (mQR.getWidth() - portraitWidth) / 2;
        int topStartP = (mQR.getHeight() - portraitHeight) / 2;

        Rect rectP = new Rect(leftStartP, topStartP, leftStartP + portraitWidth, topStartP + portraitHeight);
        Canvas mCanvasP = new Canvas(mQR);
        Rect rectPR = new Rect(0, 0, portraitWidth, portraitHeight);
        mCanvasP.drawBitmap(mPortrait, rectPR, rectP, null);
    }

    /**
     * 将logo加在二维码中间
     *  @param mQR 二维码图片
     * @param mLogo logo图片
     */
    public static void createQRCodeBitmapWithLogo(Bitmap mQR, Bitmap mLogo) {
        int logoWidth = mLogo.getWidth();
        int logoHeight = mLogo.getHeight();
        int qrCodeWidth = mQR.getWidth();
        int qrCodeHeight = mQR.getHeight();
        // Sizes the logo to one fifth of the QR width: 600 / 5 / 200 gives 0.6 for a 200-pixel
        // logo, which is then drawn 120 pixels wide, with height scaled alike.
        float scale = 1.0f * qrCodeWidth / 5f / logoWidth;
        Canvas mCanvasQR = new Canvas(mQR);
        mCanvasQR.drawBitmap(mQR, 0, 0, null);

        // Scaling about the QR centre keeps a logo drawn at centred coordinates centred after
        // scaling.
        mCanvasQR.scale(scale, scale, qrCodeWidth / 2, qrCodeHeight / 2);
        mCanvasQR.drawBitmap(mLogo, (qrCodeWidth - logoWidth) / 2, (qrCodeHeight - logoHeight) / 2, null);
    }

}
