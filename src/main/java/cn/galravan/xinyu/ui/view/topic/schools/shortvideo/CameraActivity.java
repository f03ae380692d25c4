/*
 * Drives the deprecated android.hardware.Camera and a MediaRecorder over one SurfaceView added in
 * code. The camera needs both the surface and the permissions, so there are two ways it opens:
 * surfaceCreated opens it when the permissions are held, and onPermissionsGranted opens it when
 * the surface is already valid. While recording, the recorder borrows the camera through unlock,
 * and releaseRecorder locks it again. Every handler shares the same state: camera, recorder,
 * cameraId, flashOn and videoFile.
 */
package cn.galravan.xinyu.ui.view.topic.schools.shortvideo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.widget.customview.MyVideoView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import nucleus5.presenter.Presenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 拍小视频: the camera preview; holding "按住拍摄" records a short video, which then plays in a
 * loop to be taken (it goes to the publish page) or thrown away. The top bar closes the page,
 * turns the flash on and off and switches between the back and the front camera.
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends BaseActivity<Presenter> implements SurfaceHolder.Callback {

    /**
     * Request code for the permission prompt; onPermissionsGranted opens the camera only for this
     * code.
     */
    static final int REQUEST_CAMERA = 1;
    /**
     * CAMERA serves the preview and RECORD_AUDIO the CAMCORDER audio source; hasPermissions fails
     * if either one is missing.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    ImageView button_changeCamera;
    ImageView buttonFlash;
    ImageView img_repleal;
    ImageView img_selected;
    ImageView img_back;
    FrameLayout camera_preview;
    RelativeLayout re_video_control_panel;
    RelativeLayout re_video_record_panel;
    TextView txt_touch_shoot;
    MyVideoView mVideo;
    RelativeLayout mBackGround;

    SurfaceView surfaceView;
    Camera camera;
    MediaRecorder recorder;
    /**
     * Also chooses the CamcorderProfile and the orientation hint in startRecording.
     */
    int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * True while torch mode is set on the open camera.
     */
    boolean flashOn;
    /**
     * The video last recorded, null while none is shown.
     */
    File videoFile;

    @Override
    protected int getLayoutResId() {
        return R.layout.short_video_camera;
    }

    @Override
    protected CharSequence getTitleName() {
        return "";
    }

    @Override
    protected void initView() {
        surfaceView = new SurfaceView(this);
        // The callback is added before the view is attached, so surfaceCreated, which opens the
        // camera, is not missed.
        surfaceView.getHolder().addCallback(this);
        camera_preview.addView(surfaceView);
        mVideo.setLooping(true);
        // Playback starts once setVideoPath in showVideo has prepared the file, and repeats
        // because looping is on.
        mVideo.setOnPreparedListener(mp -> mVideo.startPlayback());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setUpListener() {
        img_back.setOnClickListener(v -> finish());
        buttonFlash.setOnClickListener(v -> toggleFlash());
        button_changeCamera.setOnClickListener(v -> switchCamera());
        // Recording lasts while the finger is down: ACTION_DOWN starts it, and ACTION_UP or
        // ACTION_CANCEL stops it. Returning true on down keeps the rest of the gesture coming to
        // this listener.
        txt_touch_shoot.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startRecording();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopRecording();
                    return true;
                default:
                    return false;
            }
        });
        img_repleal.setOnClickListener(v -> discardVideo());
        img_selected.setOnClickListener(v -> {
            // Hands the path of the last successful recording to the publish page, then closes.
            navigator.navigateToPublishVideo(this, videoFile.getAbsolutePath());
            finish();
        });
    }

    @Override
    protected void onLoadingTask() {
        // Only asks for permission; surfaceCreated or onPermissionsGranted opens the camera later.
        if (!hasPermissions()) {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permission_rationale),
                    REQUEST_CAMERA, PERMISSIONS);
        }
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // If the surface is not ready yet, surfaceCreated opens the camera once it is.
        if (requestCode == REQUEST_CAMERA && surfaceView.getHolder().getSurface().isValid()) {
            openCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (hasPermissions()) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The recorder is released first so that releaseRecorder can give the camera back with
        // lock() before the camera itself is released.
        releaseRecorder();
        releaseCamera();
    }

    private void openCamera() {
        // Any open camera is released first, so switching never keeps two cameras open.
        releaseCamera();
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseCamera();
            showError4Long(getString(R.string.camera_open_failed));
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void switchCamera() {
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // The new Camera is opened without torch mode, so the flag is cleared to match.
        flashOn = false;
        openCamera();
    }

    private void toggleFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // Returns with flashOn unchanged when the camera lists no flash modes (null) or lists no
        // torch mode.
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        // Example: flashOn false becomes true and FLASH_MODE_TORCH is set; the next tap sets
        // FLASH_MODE_OFF.
        flashOn = !flashOn;
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    private void startRecording() {
        if (camera == null || recorder != null) {
            return;
        }
        videoFile = new File(getExternalCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        // MediaRecorder can use the camera only after unlock(); releaseRecorder locks it again.
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        // Both sources must be set before setProfile, which then takes the output format, encoders
        // and frame size from this camera's 480p profile.
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_480P));
        // Tags the file with 90 degrees for the back camera and 270 for the front camera.
        recorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270);
        recorder.setOutputFile(videoFile.getAbsolutePath());
        recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
            txt_touch_shoot.setText(R.string.camera_recording);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            videoFile = null;
        }
    }

    private void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: nothing usable was recorded.
            videoFile.delete();
            videoFile = null;
        }
        // Runs in both cases, so the camera is relocked even after a failed stop.
        releaseRecorder();
        txt_touch_shoot.setText(R.string.camera_touch_shoot);
        // Only a recording that was kept is played back; a press that was too short leaves the
        // preview as it was.
        if (videoFile != null) {
            showVideo();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // reset before release returns the recorder to idle, then the camera, if still open,
            // is locked back for preview.
            recorder.reset();
            recorder.release();
            recorder = null;
            if (camera != null) {
                camera.lock();
            }
        }
    }

    /**
     * Shows the recorded video over the preview, with the buttons to take it or throw it away.
     */
    private void showVideo() {
        re_video_control_panel.setVisibility(View.GONE);
        txt_touch_shoot.setVisibility(View.GONE);
        img_repleal.setVisibility(View.VISIBLE);
        img_selected.setVisibility(View.VISIBLE);
        mBackGround.setVisibility(View.VISIBLE);
        mVideo.setVisibility(View.VISIBLE);
        mVideo.setVideoPath(videoFile.getAbsolutePath());
    }

    private void discardVideo() {
        // Stops the looping playback, then restores the recording controls that showVideo hid.
        mVideo.stopPlayback();
        mVideo.setVisibility(View.GONE);
        mBackGround.setVisibility(View.GONE);
        img_repleal.setVisibility(View.GONE);
        img_selected.setVisibility(View.GONE);
        txt_touch_shoot.setVisibility(View.VISIBLE);
        re_video_control_panel.setVisibility(View.VISIBLE);
        // The discarded file is deleted from the cache; with no recording, nothing is touched.
        if (videoFile != null) {
            videoFile.delete();
            videoFile = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page mid-hold ends the take as if the finger had lifted; stopRecording does
        // nothing when no recorder runs.
        stopRecording();
    }
}
