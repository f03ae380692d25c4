package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseWebViewActivity;

/**
 * Web page opened from the home grid (e.g. 教务考勤): loads the address in the page's web view and
 * keeps its links there. The title bar shows only when needTool is set; its text is the title,
 * or the extra text when no title is given.
 */
public class NeoWebViewPage extends BaseWebViewActivity {

    private static final String URL_EXTRA = NeoWebViewPage.class.getSimpleName() + ".Url";
    private static final String EXTRA_EXTRA = NeoWebViewPage.class.getSimpleName() + ".Extra";
    private static final String TITLE_EXTRA = NeoWebViewPage.class.getSimpleName() + ".Title";
    private static final String NEED_TOOL_EXTRA = NeoWebViewPage.class.getSimpleName() + ".NeedTool";

    String url;
    String extra;
    String title;
    boolean needTool;

    public static Intent newIntent(Context context, String url, String extra, String title,
                                   boolean needTool) {
        Intent intent = new Intent(context, NeoWebViewPage.class);
        intent.putExtra(URL_EXTRA, url);
        intent.putExtra(EXTRA_EXTRA, extra);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(NEED_TOOL_EXTRA, needTool);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.webview;
    }

    @Override
    protected void getIntentData() {
        url = getIntent().getStringExtra(URL_EXTRA);
        extra = getIntent().getStringExtra(EXTRA_EXTRA);
        title = getIntent().getStringExtra(TITLE_EXTRA);
        // A missing flag reads as false, which hides the title bar.
        needTool = getIntent().getBooleanExtra(NEED_TOOL_EXTRA, false);
    }

    @Override
    protected CharSequence getTitleName() {
        // TextUtils.isEmpty treats null and "" alike, so either of them falls back to the extra
        // text.
        return TextUtils.isEmpty(title) ? extra : title;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title bar is hidden unless the caller asked for it.
        if (!needTool) {
            toolbar.setVisibility(View.GONE);
        }
        // A plain WebViewClient keeps link loads inside this web view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and closes the page when there is none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
