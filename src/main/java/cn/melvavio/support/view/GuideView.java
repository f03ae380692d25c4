/*
 * Dims the whole activity window except a cut-out over a target view, and places a caller-supplied
 * guide view next to that cut-out. The Builder copies its settings into a new instance. prepare()
 * reads the target's window position to fill the shared hole rectangle and add the guide child
 * with margins. show() attaches the overlay to the activity's decor view, and onDraw paints the
 * dim layer and then clears the hole. A tap on the overlay goes to the callback, or hides the
 * overlay when no callback was set.
 */
package cn.melvavio.support.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A first-use guide over the whole screen: the screen is dimmed except for a hole around a target
 * view (a circle or a rectangle), and a custom guide view is placed beside the hole. A tap anywhere
 * calls the click callback. Build it with {@link Builder}, then {@link #prepare()} (once the target
 * is laid out), {@link #show()} and {@link #hide()}.
 */
public class GuideView extends FrameLayout {

    /** Where the guide view goes, relative to the target. */
    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /** The hole's shape. */
    public enum Shape {
        CIRCULAR, RECTANGULAR
    }

    /** Told of a tap on the guide. */
    public interface OnClickCallback {
        void onClickedGuideView();
    }

    /**
     * dimPaint covers the whole overlay; holePaint uses CLEAR, so anything drawn with it erases
     * the dim pixels under it instead of adding colour.
     */
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by prepare in window coordinates and read by onDraw; until prepare runs it stays at all
     * zeros, so no visible cut-out is drawn.
     */
    private final RectF hole = new RectF();
    private View targetView;
    private View customGuideView;
    private Direction direction = Direction.BOTTOM;
    private Shape shape = Shape.CIRCULAR;
    /**
     * Zero or less means the circle's radius is derived from the target's size in prepare.
     */
    private int radius;
    private OnClickCallback onClickCallback;

    private GuideView(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default; without this neither the dim layer nor the hole
        // would be painted.
        setWillNotDraw(false);
        // With a software layer, the CLEAR paint in onDraw erases within this view's own layer,
        // leaving the dim layer transparent only over the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Black with alpha 0x99 (153 of 255), so the screen behind stays about 40% visible.
        dimPaint.setColor(Color.parseColor("#99000000"));
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a callback set, the overlay stays up until the callback itself calls
                // hide().
                if (onClickCallback != null) {
                    onClickCallback.onClickedGuideView();
                } else {
                    hide();
                }
            }
        });
    }

    /** Finds the target on the screen and places the guide view beside it. */
    public void prepare() {
        int[] target = new int[2];
        targetView.getLocationInWindow(target);
        // The target's centre in window coordinates; it centres the circle and also centres the
        // guide view along the target for TOP, BOTTOM, LEFT and RIGHT.
        float cx = target[0] + targetView.getWidth() / 2f;
        float cy = target[1] + targetView.getHeight() / 2f;
        if (shape == Shape.CIRCULAR) {
            // Example: a 200x80 target with no radius set gives r = 100, a 200x200 square around
            // the centre, so the circle spans the target's full width.
            int r = radius > 0 ? radius : Math.max(targetView.getWidth(), targetView.getHeight()) / 2;
            hole.set(cx - r, cy - r, cx + r, cy + r);
        } else {
            // The rectangle is exactly the target's bounds; radius plays no part here.
            hole.set(target[0], target[1], target[0] + targetView.getWidth(), target[1] + targetView.getHeight());
        }
        // The parent check stops a second prepare() from adding the same child again, which
        // ViewGroup.addView rejects; on a repeat call only the hole is recomputed and the guide
        // keeps its first margins.
        if (customGuideView != null && customGuideView.getParent() == null) {
            // Measured before layout, at most screen-wide and with free height, so the margins
            // below can use its real size.
            customGuideView.measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels,
                    MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = customGuideView.getMeasuredWidth();
            int h = customGuideView.getMeasuredHeight();
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Example for TOP: hole.top 300, h 120, w 200, cx 180 give topMargin 180 and
            // leftMargin 80, so the guide's bottom edge meets the hole. The default branch places
            // it below, as for BOTTOM.
            switch (direction) {
                case TOP:
                    params.topMargin = (int) hole.top - h;
                    params.leftMargin = (int) (cx - w / 2f);
                    break;
                case LEFT:
                    params.leftMargin = (int) hole.left - w;
                    params.topMargin = (int) (cy - h / 2f);
                    break;
                case RIGHT:
                    params.leftMargin = (int) hole.right;
                    params.topMargin = (int) (cy - h / 2f);
                    break;
                default:
                    params.topMargin = (int) hole.bottom;
                    params.leftMargin = (int) (cx - w / 2f);
                    break;
            }
            // Negative margins are raised to 0, keeping the guide inside the top and left edges.
            // For example, LEFT with hole.left 50 and w 200 gives -150, so the guide starts at 0
            // and overlaps the hole.
            params.leftMargin = Math.max(0, params.leftMargin);
            params.topMargin = Math.max(0, params.topMargin);
            addView(customGuideView, params);
        }
    }

    public void show() {
        // An overlay that is already attached is not added a second time.
        if (getParent() != null) {
            return;
        }
        // The context must be an Activity or the cast fails; the decor view starts at the window's
        // origin, so the window coordinates in hole map directly onto this view.
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        // When not attached this does nothing, so a second call has no effect.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dimming must come first; clearing before it would leave nothing to erase and the hole
        // would stay dark.
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        if (shape == Shape.CIRCULAR) {
            canvas.drawOval(hole, holePaint);
        } else {
            canvas.drawRect(hole, holePaint);
        }
        // Children such as the guide view are drawn after onDraw, so they sit above both the dim
        // layer and the hole.
        super.onDraw(canvas);
    }

    /** Puts a {@link GuideView} together; the context must be the activity it shows over. */
    public static class Builder {
        private Context context;
        private View targetView;
        private View customGuideView;
        private Direction direction = Direction.BOTTOM;
        private Shape shape = Shape.CIRCULAR;
        private int radius;
        private OnClickCallback onClickCallback;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setCustomGuideView(View customGuideView) {
            this.customGuideView = customGuideView;
            return this;
        }

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        /** The hole's radius in pixels; by default half the target's larger side. */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setOnClickCallback(OnClickCallback onClickCallback) {
            this.onClickCallback = onClickCallback;
            return this;
        }

        /**
         * Each call creates a new overlay, but every overlay built from one Builder shares the
         * same target and guide view instances.
         */
        public GuideView build() {
            GuideView view = new GuideView(context);
            view.targetView = targetView;
            view.customGuideView = customGuideView;
            view.direction = direction;
            view.shape = shape;
            view.radius = radius;
            view.onClickCallback = onClickCallback;
            return view;
        }
    }
}
