/*
 * Both public methods pass fixed sizes and a Config path to one private method that builds the
 * crop intent and starts it for a result, so the calling Activity tells the two crops apart by
 * request code in onActivityResult.
 */
package cn.galravan.xinyu.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import cn.galravan.xinyu.common.App;

import java.io.File;

/**
 * Starts the system crop screen on a picture. The 1:1 crop (avatar, cover) answers request code
 * 100 and is written to Config._1x1JPEGPath(); the 4:3 crop answers 99 and is written to
 * Config._4x3JPEGPath().
 */
public class CropUtils {
    public static final int REQUEST_CROP_1X1 = 100;
    public static final int REQUEST_CROP_4X3 = 99;

    private CropUtils() {
    }

    public static void cropPhoto1x1Big(Activity activity, Uri source) {
        crop(activity, source, 1, 1, 600, 600,
                App.getInstance().getConfig()._1x1JPEGPath(), REQUEST_CROP_1X1);
    }

    public static void cropPhoto4x3Big(Activity activity, Uri source) {
        crop(activity, source, 4, 3, 800, 600,
                App.getInstance().getConfig()._4x3JPEGPath(), REQUEST_CROP_4X3);
    }

    private static void crop(Activity activity, Uri source, int aspectX, int aspectY, int outputX,
                             int outputY, String outputPath, int requestCode) {
        // If no installed app handles this action, startActivityForResult throws
        // ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // With return-data false the cropped image is expected in the EXTRA_OUTPUT file rather
        // than as a bitmap in the result intent; outputX and outputY ask for 600x600 or 800x600,
        // each matching its aspect ratio.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPath)));
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, requestCode);
    }
}
