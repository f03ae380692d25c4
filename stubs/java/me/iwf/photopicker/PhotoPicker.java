/*
 * Stand-in for PhotoPicker (donglua, me.iwf.photopicker:PhotoPicker 0.9.x), which no reachable
 * registry serves (it was on JCenter only).
 * builder()...start(...) opens PhotoPickerActivity for a result; the picked file paths come back
 * in the result Intent as a String ArrayList under KEY_SELECTED_PHOTOS.
 * PhotoPickerActivity must be declared in the app's AndroidManifest.xml.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_GRID_COLUMN = "column";
    static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";
    static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private final Intent intent = new Intent();

        /** The most photos that may be picked (9 if not set). */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        public PhotoPickerBuilder setGridColumnCount(int columnCount) {
            intent.putExtra(EXTRA_GRID_COLUMN, columnCount);
            return this;
        }

        /** Puts a "take a photo" cell first in the grid. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        /** Paths shown as already picked. */
        public PhotoPickerBuilder setSelected(ArrayList<String> imagesUri) {
            intent.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, imagesUri);
            return this;
        }

        /** Whether tapping a photo opens a full-size preview; the stand-in has no preview, so a tap always picks. */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            intent.putExtra(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(getIntent(activity), requestCode);
        }

        public void start(Context context, Fragment fragment, int requestCode) {
            fragment.startActivityForResult(getIntent(context), requestCode);
        }

        private Intent getIntent(Context context) {
            intent.setClass(context, PhotoPickerActivity.class);
            return intent;
        }
    }
}
