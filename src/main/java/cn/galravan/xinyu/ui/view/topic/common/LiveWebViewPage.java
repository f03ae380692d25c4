/*
 * Activity that shows a web page with JavaScript on and can take its video full screen. When the
 * page asks for a custom view, the chrome client hides the web view, puts the video view into a
 * frame container and flips the screen orientation; hiding reverses each step and releases the
 * video through the saved callback. Every finished page gets a script from TagUtils, and page
 * scripts can call fullscreen on the bridge named onClick to flip orientation as well. Back steps
 * through the web view's history before leaving.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.TagUtils;

public class LiveWebViewPage extends BaseActivity {
    private static final String URL_EXTRA = "url";

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.frame_layout)
    FrameLayout mVideoContainer;

    String url;
    /**
     * Saved in onShowCustomView and used in onHideCustomView to tell the web view the video view
     * is gone; it is not cleared afterwards.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, LiveWebViewPage.class);
        intent.putExtra(URL_EXTRA, url);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.webview4;
    }

    @Override
    protected void getIntentData() {
        url = getIntent().getStringExtra(URL_EXTRA);
    }

    @Override
    protected void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new FullscreenChromeClient());
        mWebView.setWebViewClient(new PageFinishedClient());
        mWebView.loadUrl(url);
        // Page scripts reach FullscreenBridge.fullscreen through the object name onClick.
        mWebView.addJavascriptInterface(new FullscreenBridge(), "onClick");
    }

    /**
     * Requests the opposite of the current orientation, so a portrait screen asks for landscape;
     * show and hide both call this, so each undoes the other.
     */
    private void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }

    private class FullscreenChromeClient extends WebChromeClient {
        @Override
        public void onHideCustomView() {
            // Restores orientation, releases the video, shows the web view again, then empties and
            // hides the container so the next show starts with an empty frame.
            toggleOrientation();
            if (customViewCallback != null) customViewCallback.onCustomViewHidden(); // 释放视频
            mWebView.setVisibility(View.VISIBLE);
            mVideoContainer.removeAllViews();
            mVideoContainer.setVisibility(View.GONE);
            super.onHideCustomView();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            toggleOrientation();
            mWebView.setVisibility(View.GONE);
            mVideoContainer.setVisibility(View.VISIBLE);
            mVideoContainer.addView(view);
            customViewCallback = callback; // 备份
            super.onShowCustomView(view, callback);
        }
    }

    private class FullscreenBridge {
        @JavascriptInterface
        public void fullscreen() {
            toggleOrientation();
        }
    }

    private class PageFinishedClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Fires after every page load, including pages reached by links, and injects the
            // script TagUtils returns for that URL.
            view.loadUrl(TagUtils.getJs(url));
        }
    }
}
