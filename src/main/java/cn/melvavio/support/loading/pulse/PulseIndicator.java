/*
 * Draws three circles side by side, centred in the bounds, each scaled by its own entry in scales.
 * It also builds three looping animators that take those scales from 1 down to 0.3 and back, with
 * staggered start delays. Each animator update writes its scale and calls refresh, so the next
 * drawContent pass uses it.
 */
package cn.melvavio.support.loading.pulse;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import cn.melvavio.support.loading.LoadingDrawable;

public class PulseIndicator extends LoadingDrawable {

    private float[] scales = {1, 1, 1};

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
        // Three diameters (6 radii) plus two 4-pixel gaps must fit the shorter side; for example,
        // a shorter side of 100 gives (100 - 8) / 6 ≈ 15.33.
        float radius = (Math.min(getBoundsWidth(), getBoundsHeight()) - 4.0f * 2.0f) / 6.0f;
        // Starts one diameter plus one gap left of centre, so the middle circle (i = 1) lands
        // exactly at width / 2.
        float x = getBoundsWidth() / 2 - (2.0f * radius + 4.0f);
        float y = getBoundsHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(i * 2 * radius + x + i * 4, y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override public ArrayList<ValueAnimator> buildAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // The delays of 120, 240 and 360 ms make the circles pulse left to right in a wave instead
        // of together.
        int[] delays = new int[] { 120, 240, 360 };
        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);

            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            putUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    refresh();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
