package cn.galravan.xinyu.common.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

/**
 * The camera preview of the custom photo page: the widget's CameraSurfaceView, answering the photo
 * taken through OnTakePhotoListener (its path, then its Uri).
 */
public class CameraSurfaceView extends cn.galravan.xinyu.widget.customview.CameraSurfaceView {

    public interface OnTakePhotoListener {
        void photoUri(String uri);

        void photoUri(Uri uri);
    }

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For each photo the listener gets two calls: the path string first, then the Uri itself. A
     * null listener fails only when a photo arrives.
     */
    public void takePhoto(final OnTakePhotoListener listener) {
        takePhoto(uri -> {
            listener.photoUri(uri.getPath());
            listener.photoUri(uri);
        });
    }
}
