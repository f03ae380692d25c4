package cn.galravan.xinyu.common.base;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;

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
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
