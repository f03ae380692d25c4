/*
 * Shows a web page inside a WebView and turns certain in-page links into native screens. The URL
 * arrives as an intent extra written by createIntent and read back in getIntentData. initView
 * configures the WebView, installs a client that intercepts links, shows a loading state and then
 * starts the load. Screens opened from links use request code 888, and a successful result steps
 * the WebView back one page. Back presses walk the WebView history before closing the activity.
 */
package cn.galravan.xinyu.ui.view.three21.act;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.kennyc.view.MultiStateView;

public class ActivityWebPage extends BaseActivity {
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.wv_content)
    WebView wvContent;
    String url;
    /**
     * Kept as a field so initView and newWin work on the same settings object.
     */
    protected WebSettings webSettings;

    /**
     * Called from initView after setSupportMultipleWindows(true), so the false value set here is
     * the one that stays in effect.
     */
    private void newWin(WebSettings webSettings) {
        //禁用 创建windows对象的功能（window.open无效）
        webSettings.setSupportMultipleWindows(false);
        //允许window.open 打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

    }

    /**
     * Pairs with getIntentData: the URL is stored under INTENT_EXTRA_ID and read back with the
     * same key.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, ActivityWebPage.class);
        intent.putExtra(INTENT_EXTRA_ID, url);
        return intent;
    }

    @Override
    protected void getIntentData() {
        url = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);//硬件加速
        webSettings = wvContent.getSettings();
        webSettings.setSupportZoom(true); //是否可以缩放，默认true
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);//是否加载图片
        webSettings.setJavaScriptEnabled(true); //是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞

        webSettings.setSupportMultipleWindows(true);
        newWin(webSettings);

        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs for each finished page, so later navigations also end on the content state.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }

            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Reduces the request to its URL string and reuses the overload below, so both
                // callbacks apply the same link rules.
                return shouldOverrideUrlLoading(webView, request.getUrl().toString());
            }

            // Links from the page that open native screens; the id is the value after the last '='
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Checked before activityDetail, so a URL holding both words opens a create page.
                // For example, a link ending in uploadActivity?id=42 gives id 42. With no '=',
                // lastIndexOf returns -1 and the whole URL becomes the id.
                if (url.contains("uploadActivity")) {
                    String id = url.substring(url.lastIndexOf("=") + 1);
                    // TextUtils.equals accepts null, so a missing user type falls through to the
                    // student page.
                    if (TextUtils.equals(userDataProvider.getUserProperty321("321_user_type"), "1")) {
                        if (userDataProvider.getUserProperty321IS("321_user_location_act")) {
                            navigator.toLeaderCreateLocationPage(ActivityWebPage.this, id, 888);
                        } else {
                            navigator.toLeaderCreate321Page(ActivityWebPage.this, id, 888);
                        }
                    } else {
                        navigator.toStuCreate321Page(ActivityWebPage.this, id, 888);
                    }
                    // Returning true keeps the WebView from loading the link itself; the false at
                    // the end lets it load normally.
                    return true;
                }
                if (url.contains("activityDetail")) {
                    String id = url.substring(url.lastIndexOf("=") + 1);
                    navigator.toActivityDetailPageNew(ActivityWebPage.this,id,false);
                    return true;
                }
                if (url.contains("backHomepage")) {
                    // Reuses the back handling below: one step back in web history, or closing the
                    // activity when there is none.
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
        // Set before loadUrl so the loading view shows until onPageFinished replaces it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        wvContent.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code passed to all three create pages. Only an OK result moves the
        // WebView back one page; other results leave it as it is.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            wvContent.goBack();
        }
    }

    @Override
    public void onBackPressed() {
        if (wvContent.canGoBack()) {
            wvContent.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_specil_act;
    }
}
