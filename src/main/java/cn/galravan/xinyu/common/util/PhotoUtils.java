/*
 * Starts the camera app so that it writes a photo to the temporary JPEG path from the app's
 * config. The result reaches the activity's onActivityResult under REQUEST_TAKE_PHOTO (999).
 */
package cn.galravan.xinyu.common.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import cn.galravan.xinyu.common.App;

import java.io.File;

public class PhotoUtils {
    public static final int REQUEST_TAKE_PHOTO = 999;
    public static final int REQUEST_TO_GALLERY = 1000;

    public static void callingIntentTakePhoto(Activity context) {
        Intent intentTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile( context, "cn.galravan.xinyu.provider",
                            new File(((App) context.getApplication()).getAppComponent().config().tempJPEGPath())));
        } else {
            intentTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT,
                    UriUtils.parseLocalFileUri(((App) context.getApplication()).getAppComponent().config().tempJPEGPath()));
        }
        context.startActivityForResult(intentTakePhoto, REQUEST_TAKE_PHOTO);
    }


}
