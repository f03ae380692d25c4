/*
 * Activity with its own title bar that shows either a remote URL or an HTML body passed through
 * the intent. newIntent packs title, URL, content and a share flag into extras, and getIntentData
 * reads them back. onLoadingTask picks the source: a non-empty URL is loaded directly; otherwise
 * the content is wrapped into a page, a JavaScript bridge is registered, and a script read from
 * assets is loaded once the page finishes. The share menu item appears only when the flag is on
 * and sends a bitmap of the web view. Back steps through the web view's history before closing the
 * page.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.view.Html5WebView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ScreenShotsUtils;
import cn.galravan.xinyu.ui.helper.HtmlContentUtils;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 自带标题的H5页面
 */
public class Html5Page
        extends BaseActivity {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.webView)
    Html5WebView mWebView;

    String url;
    String title;
    String content;
    /**
     * Boxed, so the unboxing in onCreateOptionsMenu relies on getIntentData having set it; that
     * read falls back to true when the extra is absent.
     */
    Boolean shareEnabled;

    /**
     * Extra keys carry the class's simple name as a prefix, so this one is "Html5Page.Title".
     */
    private static final String TITLE_EXTRA = Html5Page.class.getSimpleName() +
            ".Title";
    private static final String URL_EXTRA = Html5Page.class.getSimpleName() +
            ".Url";
    private static final String CONTENT_EXTRA = Html5Page.class.getSimpleName() +
            ".Content";
    private static final String SHARE_EXTRA = Html5Page.class.getSimpleName() +
            ".Share";

    public static Intent newIntent(@NonNull Context context, String url,
                                   String title, String content, boolean shareEnabled) {
        Intent intent = new Intent(context, Html5Page.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        intent.putExtra(CONTENT_EXTRA, content);
        intent.putExtra(SHARE_EXTRA, shareEnabled);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void getIntentData() {
        title = getIntent().getStringExtra(TITLE_EXTRA);
        url = getIntent().getStringExtra(URL_EXTRA);
        content = getIntent().getStringExtra(CONTENT_EXTRA);
        shareEnabled = getIntent().getBooleanExtra(SHARE_EXTRA, true);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, title);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (shareEnabled) {
            getMenuInflater().inflate(R.menu.menu_share, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The view is blanked and its history cleared, then it is removed from its parent
            // before destroy; nulling the field makes any later pass skip this block.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both branches: it goes one step back in the web view's history if
        // possible, otherwise it finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLoadingTask() {
        Logger.i(url);
        // A null or empty url selects the inline-content path.
        if (!StringUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else {
            // Page scripts reach the bridge under the name YlClickEven, the same name as the asset
            // script file.
            mWebView.addJavascriptInterface(new JsBridge(), "YlClickEven");
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs on every finished load; readAssetScript returns null when the asset
                    // cannot be read, and that null is what loadUrl then receives.
                    mWebView.loadUrl(readAssetScript());
                }
            });
            mWebView.loadDataWithBaseURL(null, HtmlContentUtils.buildHtmlContent(content), "text/html", "utf-8",
                    null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // The bitmap is taken when the item is tapped; enableSlowWholeDocumentDraw in
            // setContentViewBefore lets it cover the whole document, not just the visible part.
            ShareHelper.shareBitmap(Html5Page.this, ScreenShotsUtils.getWebViewBitmap(mWebView));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setContentViewBefore() {
        // Must run before any WebView is created, which is why it sits in the hook before
        // setContentView; the API only exists from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    /**
     * Copies the YlClickEven.js asset into memory in 1 KB chunks until read reports no more bytes,
     * decodes it with the platform default charset, and returns null on an IO error.
     */
    private String readAssetScript() {
        try {
            InputStream inputStream = getAssets().open("YlClickEven.js");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];

            int ch;
            while ((ch = inputStream.read(buf)) > 0) {
                byteArrayOutputStream.write(buf, 0, ch);
            }

            return byteArrayOutputStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Registered as YlClickEven in onLoadingTask; alert is the method page scripts can call on it.
     */
    public class JsBridge {
        @JavascriptInterface
        public void alert(String msg) {
            List<String> popups = new ArrayList<String>();

            Iterator<String> iterator = popups.iterator();

            while (iterator.hasNext()) {
                String popup = iterator.next();
                if (popup.contains("btnBack")) {
                }
            }

        }
    }
}
