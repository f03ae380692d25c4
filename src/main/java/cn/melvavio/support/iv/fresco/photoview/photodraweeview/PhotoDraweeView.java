/*
 * Zoom and pan live in a single Matrix that onDraw concatenates onto the canvas before the drawee
 * draws, so changing them never reloads the image. Touch events feed a scale detector and a
 * gesture detector. Every gesture edits the matrix, and fixBounds then shifts it back into range
 * and redraws. getDisplayRect rebuilds the fit-centre rectangle from the size given to update and
 * maps it through the matrix, which is how both the bounds and photo taps find the photo on
 * screen.
 */
package cn.melvavio.support.iv.fresco.photoview.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A drawee view for looking at one photo: the photo fits the view, pinching zooms it (1x to 3x),
 * a double tap zooms in or back, and a zoomed photo can be dragged. Taps are reported to an
 * {@link OnPhotoTapListener} (taps on the photo) and an {@link OnViewTapListener} (any tap). Call
 * {@link #update(int, int)} with the photo's size once it is loaded.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    /**
     * Zoom limits as multiples of the fitted size; MID_SCALE is also the double-tap target.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    /**
     * Holds zoom and pan only; the fit to the view comes from the FIT_CENTER scale type, so an
     * identity matrix shows the photo fitted.
     */
    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * Zero until update is called, which keeps getDisplayRect null and photo taps unreported.
     */
    private int imageWidth;
    private int imageHeight;
    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // getDisplayRect assumes FIT_CENTER when it rebuilds the photo's rectangle; another scale
        // type would misplace bounds and taps.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new zoom rather than the factor: at 2.5x a factor of 1.5 would give
                // 3.75, clamped to 3, so the matrix scales by 3 / 2.5 = 1.2 about the pinch focus.
                float scale = getScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                fixBounds();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector see the scroll, double tap and
                // confirmed tap that follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x the photo fits the view, so drags leave it alone; once zoomed, the parent
                // is asked not to take over the drag.
                if (getScale() > MIN_SCALE) {
                    // distanceX and distanceY are the last move reversed, hence the negation.
                    matrix.postTranslate(-distanceX, -distanceY);
                    fixBounds();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles: below 2x goes to 2x about the tap, while 2x or more, a pinch to 3x
                // included, goes back to 1x.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float scale = getScale();
                matrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                fixBounds();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Confirmed taps arrive only once a double tap is ruled out. The photo listener
                // gets fractions of the shown photo: with the photo at (250,0)-(750,500), a tap at
                // (500,250) gives (0.5, 0.5).
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoDraweeView.this,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.viewTapListener = listener;
    }

    /** The loaded photo's size, in pixels; shows it unzoomed. */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        matrix.reset();
        invalidate();
    }

    private float getScale() {
        // The matrix is only ever scaled uniformly and translated, so its x scale is the zoom.
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Where the photo is shown, zoom included; null before its size is known. */
    private RectF getDisplayRect() {
        // Both the photo's size and a laid-out view are needed to compute the fit.
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // Example: a 1000x500 view and a 400x400 photo give fit = min(2.5, 1.25) = 1.25 and a
        // 500x500 rectangle at (250,0)-(750,500), which the matrix then moves by the zoom and pan.
        float fit = Math.min((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        float w = imageWidth * fit;
        float h = imageHeight * fit;
        RectF rect = new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        matrix.mapRect(rect);
        return rect;
    }

    /** Keeps the zoomed view's edges within the photo, and centres what is smaller than the view. */
    private void fixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            // Before update, the whole view stands in for the photo, so zoom and pan are still
            // kept in range.
            rect = new RectF(0, 0, getWidth(), getHeight());
            matrix.mapRect(rect);
        }
        float dx = 0;
        float dy = 0;
        // Narrower than the view: centre it. Wider: close any gap by pulling the left edge to 0 or
        // the right edge to the view's width. The vertical checks below do the same.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; with handled on the right of ||, the gesture detector is
        // called even when scaling took the event.
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        // super gets the event only when neither detector handled it.
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The matrix wraps only this view's own drawing and is undone afterwards.
        int saved = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
