package cn.galravan.xinyu.ui.helper;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The other version's name for its article pages' web views: the settings of a WebView that shows
 * an article body from the server, and the body wrapped in a page ({@link HtmlContentUtils}).
 */
public class WebViewHelper {

    /** Settings for a static article: no scripts, no zoom, UTF-8; returns the same view. */
    public static WebView setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Scripts in the article body do not run.
        settings.setJavaScriptEnabled(false);
        settings.setSupportZoom(false);
        // Pinch zoom and the zoom buttons both stay off.
        settings.setBuiltInZoomControls(false);
        // Used for content that does not state its own charset.
        settings.setDefaultTextEncodingName("utf-8");
        // The same view, so calls can chain.
        return webView;
    }

    /**
     * configure, init, initWebView, setupWebView and setupSettings all run setup.
     */
    public static WebView configure(WebView webView) {
        return setup(webView);
    }

    public static WebView init(WebView webView) {
        return setup(webView);
    }

    public static WebView initWebView(WebView webView) {
        return setup(webView);
    }

    public static WebView setupWebView(WebView webView) {
        return setup(webView);
    }

    public static WebView setupSettings(WebView webView) {
        return setup(webView);
    }

    /** The article body as a page in UTF-8 at the device width. */
    public static String wrapHtml(String content) {
        return HtmlContentUtils.buildHtmlContent(content);
    }

    /**
     * wrapContent, formatContent and formatHtml all run wrapHtml.
     */
    public static String wrapContent(String content) {
        return wrapHtml(content);
    }

    public static String formatContent(String content) {
        return wrapHtml(content);
    }

    public static String formatHtml(String content) {
        return wrapHtml(content);
    }
}
