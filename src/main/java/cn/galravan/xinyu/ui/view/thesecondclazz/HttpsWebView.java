package cn.galravan.xinyu.ui.view.thesecondclazz;

import android.content.Context;
import android.support.annotation.RawRes;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.galravan.xinyu.common.util.HttpsUtils;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * A WebView for a server that asks for the app's client certificate: once initSslCertificate is
 * given the keystore that holds it, the view fetches each page and resource itself through that
 * certificate.
 */
public class HttpsWebView extends WebView {

    public HttpsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initSslCertificate(@RawRes int keystore, String password) {
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null,
                getResources().openRawResource(keystore), password);
        // This replaces any WebViewClient set before, and a client set later drops the certificate
        // fetching.
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    // An http URL gives a plain connection, so the cast throws and that request
                    // falls to the catch below.
                    HttpsURLConnection connection = (HttpsURLConnection) new URL(
                            request.getUrl().toString()).openConnection();
                    connection.setSSLSocketFactory(sslParams.sSLSocketFactory);
                    // "text/html; charset=utf-8": the mime type and its encoding
                    String[] type = String.valueOf(connection.getContentType()).split(";\\s*charset=");
                    return new WebResourceResponse(type[0], type.length > 1 ? type[1] : null,
                            connection.getInputStream());
                } catch (Exception e) {
                    // Any failure returns null, so the WebView then loads that request itself,
                    // without the certificate.
                    return null;
                }
            }
        });
    }
}
