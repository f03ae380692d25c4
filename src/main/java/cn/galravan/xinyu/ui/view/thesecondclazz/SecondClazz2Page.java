/*
 * Shows a web page whose HTTPS resources are fetched by the app itself, using an SSLSocketFactory
 * built from a keystore in a raw resource, inside an AgentWeb view. getIntentData keeps the page
 * URL from the intent. initView builds the SSL parameters before AgentWeb, because every
 * intercepted request in fetchWithSsl reads them. onLoadingTask sets the presenter's base URL and
 * starts it. The String that arrives in onInvalidateUI is appended as a ticket query parameter,
 * and that URL is loaded. Pause, resume, destroy and key events are forwarded to AgentWeb.
 */
package cn.galravan.xinyu.ui.view.thesecondclazz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.HttpsUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ActivePresenter;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.LogUtils;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivePresenter.class)
public class SecondClazz2Page extends BaseActivity<ActivePresenter> implements XCallBackPlus {
    @BindView(R.id.container)
    LinearLayout mLinearLayout;

    /**
     * Page URL taken from the INTENT_EXTRA_ID extra, as placed there by newIntent. The ticket is
     * appended to it before loading.
     */
    String intentId;

    protected AgentWeb agentWeb;
    /**
     * Set by initSslParams; fetchWithSsl dereferences it for every intercepted request, so it must
     * exist before the first load.
     */
    private HttpsUtils.SSLParams sslParams;

    /**
     * Both shouldInterceptRequest overloads, the String one and the API 21 WebResourceRequest one,
     * hand the URL to fetchWithSsl, so page resources are loaded through the custom socket factory
     * rather than by the WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 不记录 url 中的 ticket
            LogUtils.i("onReceivedSslError:", String.valueOf(view.getUrl()).split("\\?")[0]);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            LogUtils.i("SSL2WebViewClient", "shouldInterceptRequest1");

            return fetchWithSsl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {

            LogUtils.i("SSL2WebViewClient", "shouldInterceptRequest1");

            return fetchWithSsl(request.getUrl().toString());
        }

    };

    /**
     * Mirrors each page title into the toolbar whenever the WebView reports one.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            ToolbarHelper.setTitle(mFakeToolbar, title);
        }
    };


    /**
     * 初始化 sslFactory
     */
    private void initSslParams() {
        // The first argument is null and the keystore stream comes from the raw resource test_two;
        // the returned params carry the socket factory used in fetchWithSsl.
        sslParams = HttpsUtils.getSslSocketFactory(null, getResources().openRawResource(R.raw.test_two), "KEYSTORE_PASSWORD");
    }

    private void startPresenterLoad() {
        // The base URL is assigned before start is called.
        getPresenter().baseUrl = "https://test.secondclass.example/scapp/";
        getPresenter().start(-0x2C);
    }

    /**
     * 使用自定义 SSLSocketFactory 请求 url，并转换为 WebResourceResponse
     */
    private WebResourceResponse fetchWithSsl(String url) {
        // 不记录 url 中的 ticket
        LogUtils.i("SSL2WebViewClient", "GET: " + url.split("\\?")[0]);

        // The connection uses the custom socket factory, and the body stream becomes a
        // WebResourceResponse. Any exception, or a missing Content-Type, yields a response whose
        // MIME type, encoding and data are all null.
        HttpsURLConnection urlConnection = null;
        try {
            URL siteURL = new URL(url);
            // The cast requires an https URL; any other scheme gives a different connection type,
            // and the ClassCastException is caught below.
            urlConnection = (HttpsURLConnection) siteURL.openConnection();
            // (2) Set the (custom) SSLSocketFactory
            urlConnection.setSSLSocketFactory(sslParams.sSLSocketFactory);

            // (3) Get the data stream
            InputStream inputStream = urlConnection.getInputStream();
            String mimeTypeString = urlConnection.getContentType();
            // This is the Content-Encoding header, and it is kept only when Content-Type has no
            // parameters.
            String encodingString = urlConnection.getContentEncoding();
            if (mimeTypeString != null) {
                // For example, "text/html; charset=UTF-8" gives encoding "UTF-8" (the text after
                // the first '=') and MIME "text/html". A type with ';' but no '=' throws an index
                // exception, which falls through to the empty response.
                if (mimeTypeString.contains(";")) {
                    encodingString = mimeTypeString.split("=")[1].trim();
                    mimeTypeString = mimeTypeString.split(";")[0].trim();
                }

                LogUtils.i("SSL2WebViewClient", "Mime: " + mimeTypeString);
                LogUtils.i("SSL2WebViewClient", "Encoding: " + encodingString);
                return new WebResourceResponse(mimeTypeString, encodingString, inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("SSL2WebViewClient", e.getLocalizedMessage());
        }
        // Reached after a caught exception or when the server sent no Content-Type.
        return new WebResourceResponse(null, null, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_3;
    }

    @Override
    protected void getIntentData() {
        intentId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        initSslParams();
        // Builds the web view inside mLinearLayout, filling it, with the clients above, an error
        // layout for main-frame failures and strict security checking.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .get();
    }

    @Override
    public void onInvalidateUI(Object o, int flag) {
        // The presenter result must be a String, or the cast throws. A page "P" with result "xyz"
        // loads "P?ticket=xyz".
        String suffix = (String) o;
        agentWeb.getUrlLoader().loadUrl(intentId + "?ticket=" + suffix);
    }

    @Override
    public void onInvalidateListAndMore(Object o, int pageCount, int page) {

    }

    @Override
    public void onInvalidateView(Object o, Object o2) {

    }

    @Override
    public void onError(Throwable e, int flag) {
        resultErrorHelper.handler(this, null, null, flag, e);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String log = "onResult:" + requestCode + " onResult:" + resultCode;

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // AgentWeb gets the key first, for example to step back through its history; only keys it
        // does not consume reach the activity.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLoadingTask() {
        startPresenterLoad();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();

    }

    @Override
    protected void setUpToolbarView() {
        // Close ends the activity, while back steps back within the web view.
        ToolbarHelper.setCloseClickListener(mFakeToolbar, v -> {
            finish();
        });
        ToolbarHelper.setBackClickListener(mFakeToolbar, v -> {
            agentWeb.back();

        });

    }

    /**
     * The url given here is the page that onInvalidateUI later loads with the ticket appended.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, SecondClazz2Page.class);
        intent.putExtra(INTENT_EXTRA_ID, url);
        return intent;
    }
}
