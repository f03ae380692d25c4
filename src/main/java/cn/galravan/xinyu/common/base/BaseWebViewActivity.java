package cn.galravan.xinyu.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kennyc.view.MultiStateView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;

import nucleus5.presenter.Presenter;

/**
 * Base of the pages that show a web page in R.id.wv_content: sets the web view up (JavaScript,
 * DOM storage, page fitted to the width) in initView. Subclasses attach their clients and load
 * the address.
 */
public abstract class BaseWebViewActivity<PresenterType extends Presenter> extends BaseActivity<PresenterType> {

    @BindView(R.id.wv_content)
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode, the page lays out at its viewport width and is zoomed out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets a secure page load some plain http content, as far as the system's compatibility
        // mode allows.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Shows the page's loading, content and error states in the given state view. Links load in the
     * same web view, or in a new web page when openInNewPage is set.
     */
    public static class WebAppClient extends WebViewClient {

        private final Activity activity;
        private final Navigator navigator;
        private final MultiStateView multiStateView;
        private final boolean openInNewPage;
        private boolean failed;

        public WebAppClient(Activity activity, Navigator navigator, MultiStateView multiStateView,
                            WebView webView, boolean openInNewPage) {
            this.activity = activity;
            this.navigator = navigator;
            this.multiStateView = multiStateView;
            this.openInNewPage = openInNewPage;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (openInNewPage) {
                navigator.navigateToWebView(activity, url, "");
                // true keeps this web view from loading the link, since the new page opens it;
                // false lets this web view load it.
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Reset on each load so an error of the earlier page does not hide the new one.
            failed = false;
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageFinished still comes after a main-frame error, so the flag keeps the error
            // state shown.
            if (!failed) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors of images, scripts and other sub-resources leave the state as it is.
            if (request.isForMainFrame()) {
                failed = true;
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
        }
    }
}
