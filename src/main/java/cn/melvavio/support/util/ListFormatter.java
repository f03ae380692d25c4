package cn.melvavio.support.util;

import java.util.List;

/**
 * Joins a list's items into one comma-separated string, e.g. [1, 2, 3] as "1,2,3".
 */
public final class ListFormatter {

    private static final ListFormatter INSTANCE = new ListFormatter();

    private ListFormatter() {
    }

    public static ListFormatter getInstance() {
        return INSTANCE;
    }

    /** The items joined with ","; "" for a null or empty list. */
    public String format(List<?> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }
}
