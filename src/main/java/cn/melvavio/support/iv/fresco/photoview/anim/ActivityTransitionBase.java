/*
 * Holds the activity, its root content view and a window background drawable so subclasses can
 * animate the whole screen in and out. The constructor swaps in that background. Subclasses call
 * showContent when an enter animation ends, or hideAndFinish when an exit animation ends. Duration
 * and interpolator are stored here for subclasses to read.
 */
package cn.melvavio.support.iv.fresco.photoview.anim;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import cn.melvavio.support.R;

public abstract class ActivityTransitionBase {
    protected Activity activity;
    protected View contentView;
    private long duration = 300;
    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    protected Drawable background;

    public ActivityTransitionBase(Activity activity) {
        this.activity = activity;
        background = ContextCompat.getDrawable(activity, R.drawable.support_transparent);
        // The first child of the decor view is the view that gets animated, so the activity's
        // content must already be set when this constructor runs.
        contentView = ((ViewGroup) getActivity().getWindow().getDecorView()).getChildAt(0);
        this.activity.getWindow().setBackgroundDrawable(background);
    }

    protected void showContent() {
        contentView.setAlpha(1);
        background.setAlpha(255);
    }

    protected void hideAndFinish() {
        contentView.setAlpha(0);
        background.setAlpha(0);
        activity.finish();
        // Zero resource ids suppress the system's closing animation, so the screen does not
        // animate a second time after the custom transition.
        activity.overridePendingTransition(0, 0);
    }

    public Activity getActivity() {
        return this.activity;
    }

    public View getContentView() {
        return this.contentView;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
