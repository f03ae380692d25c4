/*
 * Shows an HTML fragment as a list item inside a WebView bound from the item layout by its view
 * id. bind wraps the fragment in a fixed page whose viewport blocks zooming and whose style
 * stretches every image to the page width, then loads it with no base URL. The fragment last
 * loaded is kept as the WebView's tag, so binding the same string again skips both setup and
 * reloading.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;

import com.orhanobut.logger.Logger;

public class WebViewIV extends BaseAdapterItemView4LL<String> {

    Context itemContext;
    @BindView(R.id.wv_content)
    WebView mWebView;

    public WebViewIV(Context context) {
        super(context);
        itemContext = context;
        // Fills the parent's width and takes only the height its content needs.
        setItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Turns off zoom, enables JavaScript and picks text autosizing on API 19 and above; it runs
     * before each new load, not once per view.
     */
    private void setUpWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= 19) {  // KitKat
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else { // for OS version lower than KitKat
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.setSaveEnabled(true);
    }

    /**
     * Places the content as given between the fixed head and the closing tags, without escaping,
     * so any markup in it is rendered as HTML.
     */
    private String buildHtml(String content) {
        StringBuilder prefixBuilder = new StringBuilder();

        prefixBuilder
                .append("<html>")
                .append("<head>")
                .append("<meta name=\"viewport\" content=\"width=device-width," +
                                "initial-scale=1.0, " +
                                "minimum-scale=1.0, " +
                                "maximum-scale=1.0, " +
                                "user-scalable=no\"/>")
                .append("<style>img{max-width: 100%;width: 100%; height:auto; display:block; margin:0 auto}</style>")
                .append("</head>");

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append(prefixBuilder)
                .append("<body>")
                .append(content)
                .append("</body></html>");

        return stringBuilder.toString();
    }

    @Override
    public void bind(String content) {
        // The tag holds the last loaded content; String.valueOf turns an unset tag into the text
        // "null", so a fresh view loads any content except that exact string.
        if (!StringUtils.isEquals(content, String.valueOf(mWebView.getTag()))) {
            mWebView.setTag(content);
            setUpWebView(mWebView);
            String html = buildHtml(content);
            // With a null base URL the page loads as about:blank, so relative links in the content
            // have no site to resolve against.
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf8", null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_ads_content;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    //js与原生交互部分
    class JsBridge {

        @JavascriptInterface
        public void openImage(String img) {
        }

        /**
         * Page scripts can reach this only through a registered interface object; it writes the
         * reported height to the debug log.
         */
        @JavascriptInterface
        public void realHeight(float cheight) {
            Logger.d("Result from javascript：" + cheight, new Object[0]);
        }
    }
}
