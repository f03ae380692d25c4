package cn.melvavio.support.util.collection;

import java.util.Collection;
import java.util.List;

/**
 * List checks the screens use before showing or comparing lists.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** True for null or an empty list. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Whether two lists hold equal elements in the same order; a null list equals only another
     * null (so a list never shown before always counts as changed).
     */
    public static boolean isSame(List<?> a, List<?> b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * Same as isSame, as is isSameList.
     */
    public static boolean isEqual(List<?> a, List<?> b) {
        return isSame(a, b);
    }

    public static boolean isSameList(List<?> a, List<?> b) {
        return isSame(a, b);
    }
}
