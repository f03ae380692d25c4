package cn.melvavio.support.recyclerview.material;

/**
 * Small numeric helpers for the pull headers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** value kept within 0..max. */
    public static float limit(float max, float value) {
        // limit(140, 200) is 140 and limit(140, -5) is 0; a negative max always gives 0.
        return Math.max(0f, Math.min(max, value));
    }
}
