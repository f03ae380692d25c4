/*
 * Shows one web page. newIntent packs the URL and title, getIntentData unpacks them, and initView
 * wires the inherited WebView's clients before loading the URL. The toolbar shows the title passed
 * in, not the page's own.
 */
package cn.galravan.xinyu.ui.view.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseWebViewActivity;

import com.kennyc.view.MultiStateView;

public class WebViewPage extends BaseWebViewActivity {
    private static final String EXTRA_WEB_URL = "web_url";
    private static final String EXTRA_TITLE = "title";
    @BindView(R.id.multiStateView) MultiStateView multiStateView;

    String pageUrl;
    String pageTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.webview;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private String getUserAgent() {
        return WebSettings.getDefaultUserAgent(this);
    }

    public static Intent newIntent(Context packageContext, String url, String title) {
        Intent intent = new Intent(packageContext, WebViewPage.class);
        intent.putExtra(EXTRA_WEB_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void getIntentData() {
        pageUrl = getIntent().getStringExtra(EXTRA_WEB_URL);
        pageTitle = getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override protected void initView() {
        super.initView();
        // The clients are set before loadUrl so callbacks from the first load reach them. The
        // multi-state view and navigator are handed to the client.
        webView.setWebViewClient(new WebAppClient(this, navigator, multiStateView, webView, false));

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The received title is ignored; the toolbar is set back to pageTitle each time
                // the page reports one.
                toolbarTitleView.setText(pageTitle);

            }
        });

        webView.loadUrl(pageUrl);
    }

    @Override
    protected CharSequence getTitleName() {
        // The same passed-in title also supplies the base activity's title.
        return pageTitle;
    }
}
