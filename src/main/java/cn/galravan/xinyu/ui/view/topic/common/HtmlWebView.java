/*
 * Activity that loads a URL from its intent into a WebView with JavaScript and zoom turned off.
 * newIntent and getIntentData share the web_url and title extra keys. The toolbar first shows the
 * loading string and switches to the title extra once the page reports its own title.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

public class HtmlWebView extends BaseActivity {
    private static final String URL_EXTRA = "web_url";
    private static final String TITLE_EXTRA = "title";

    @BindView(R.id.wv_content)
    WebView wvContent;

    String url;
    String title;

    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewPage.class);
        intent.putExtra(URL_EXTRA, url);
        intent.putExtra(TITLE_EXTRA, title);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.webview;
    }

    @Override
    protected void getIntentData() {
        url = getIntent().getStringExtra(URL_EXTRA);
        title = getIntent().getStringExtra(TITLE_EXTRA);
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.loading);
    }

    @Override
    protected void initView() {
        // Settings are applied before loadUrl so the first load already runs without JavaScript or
        // zoom.
        wvContent.getSettings().setJavaScriptEnabled(false);
        wvContent.getSettings().setSupportZoom(false);
        wvContent.getSettings().setBuiltInZoomControls(false);
        wvContent.loadUrl(url);
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title arrives here, but the toolbar gets the title extra, which
                // replaces the loading text.
                toolbarTitleView.setText(HtmlWebView.this.title);
            }
        });
    }
}
