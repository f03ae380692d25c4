package cn.galravan.neopay.crypto;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The text form of a message: its fields as key=value pairs joined by '&', keys in order.
 */
public class MapFormatter {

    private MapFormatter() {
    }

    public static String format(Map<String, String> map) {
        StringBuilder text = new StringBuilder();
        // TreeMap sorts keys in String order, so equal fields always give equal text whatever the
        // input map's order. A null key throws. Example: {b=2, a=1} gives "a=1&b=2".
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            // A null value is written as nothing after '=': {a=null} gives "a=".
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return text.toString();
    }

    /**
     * Reads key=value pairs joined by '&', with or without the surrounding braces.
     */
    public static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null) {
            return map;
        }
        String body = text.trim();
        // Braces are stripped only when both are present, as in the "{...}" form SignUtils writes.
        if (body.startsWith("{") && body.endsWith("}")) {
            body = body.substring(1, body.length() - 1);
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no '=' or an empty key is dropped. Only the first '=' splits, so a value
            // may contain '='. A later duplicate key overwrites an earlier one.
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }
}
