package cn.galravan.xinyu.ui.helper;

/**
 * Wraps an HTML fragment sent by the server (such as the UnionPay binding form) in a page for a
 * WebView, in UTF-8 and at the device width.
 */
public class HtmlContentUtils {

    private HtmlContentUtils() {
    }

    public static String buildHtmlContent(String content) {
        // The content is inserted as it is, without escaping, so its markup renders. A null
        // content becomes the text "null".
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "</head><body>"
                + content
                + "</body></html>";
    }
}
