package cn.melvavio.support.recyclerview.material;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.melvavio.support.R;
import cn.melvavio.support.util.KeyboardUtils;

/**
 * Header that scales with the pull distance and plays a frame animation while refreshing.
 */
public class SlxyLayout extends FrameLayout {

    ImageView imageView;
    AnimationDrawable animation;

    public SlxyLayout(Context context) {
        this(context, null);
    }

    public SlxyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlxyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        imageView = new ImageView(getContext());
        // The image is sized 120 by 80 dp through dpToPx and sits at the bottom centre.
        LayoutParams params = new LayoutParams(KeyboardUtils.dpToPx(getContext(), 120.0F), KeyboardUtils.dpToPx(getContext(), 80.0F));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(params);
        imageView.setImageResource(R.drawable.support_refresh_anim_list);
        // The cast throws if support_refresh_anim_list is not an AnimationDrawable.
        animation = (AnimationDrawable) imageView.getDrawable();
        addView(imageView);
    }

    public void startAnimation(){
        if(animation == null){
            animation = (AnimationDrawable) imageView.getDrawable();
            // Looping is forced only on this path; the drawable taken in initView keeps the
            // one-shot setting from its resource.
            animation.setOneShot(false);
        }
        animation.start();
    }

    public void stopAnimation(){
        if(animation != null){
            animation.stop();
        }
    }

    /**
     * @param listener The {@link PullRefreshListener} that the state change occured on
     */
    public void onReset(PullRefreshListener listener) {
        // Reset stops the animation and scales to 0; alpha is left as onPull set it.
        stopAnimation();
        ViewCompat.setScaleX(this, 0f);
        ViewCompat.setScaleY(this, 0f);
    }

    /**
     * @param listener The {@link PullRefreshListener} that the state change occured on
     */
    public void onHide(PullRefreshListener listener) {
        // Hide only shrinks the view; a running animation keeps playing.
        ViewCompat.setScaleX(this, 0.001f);
        ViewCompat.setScaleY(this, 0.001f);
    }

    /**
     * @param listener The {@link PullRefreshListener} that the state change occured on
     * @param mode The total drag percent
     */
    public void onPull(PullRefreshListener listener, float mode) {
        float lerp = MathUtils.limit(1.0F, mode);
        // Scale and alpha share one value, so the header grows and fades in together.
        ViewCompat.setScaleX(this, lerp);
        ViewCompat.setScaleY(this, lerp);
        ViewCompat.setAlpha(this, lerp);
    }

    /**
     * @param listener The {@link PullRefreshListener} that the state change occured on
     */
    public void onRefresh(PullRefreshListener listener) {
        startAnimation();
    }
}
