/*
 * The preview lives as long as the surface: surfaceCreated opens the camera, turns the preview 90
 * degrees and starts it on the holder, and surfaceDestroyed releases it. takePhoto works only
 * while the camera is open. Its JPEG callback writes the bytes to a new file and posts the Uri to
 * the main thread.
 */
package cn.galravan.xinyu.widget.customview;

import android.content.Context;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A camera preview (the back camera) that can take one photo: takePhoto saves the JPEG in the
 * app's cache folder and hands back its file Uri on the main thread.
 */
@SuppressWarnings("deprecation")
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Told the Uri of the photo taken.
     */
    public interface PhotoCallback {
        void onPhotoTaken(Uri uri);
    }

    /**
     * Set while the surface exists; null before, after release or when opening failed.
     */
    private Camera camera;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Frees a camera that opened but could not preview; takePhoto then does nothing.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        // Clearing the field makes a second call, or a call after a failed open, do nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void takePhoto(final PhotoCallback callback) {
        // No callback is made when there is no open camera.
        if (camera == null) {
            return;
        }
        // The Handler is bound to the main looper, so the callback runs on the UI thread whatever
        // thread delivers the picture.
        final Handler main = new Handler(Looper.getMainLooper());
        camera.takePicture(null, null, (data, cam) -> {
            // The name uses the current time in milliseconds, so photos taken at different moments
            // do not overwrite each other.
            File file = new File(getContext().getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write ends here, and the callback is never told.
                return;
            }
            final Uri uri = Uri.fromFile(file);
            main.post(() -> callback.onPhotoTaken(uri));
        });
    }
}
