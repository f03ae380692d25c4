package cn.melvavio.support.util.array;

/**
 * Array checks.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** True for null or an empty array. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
