/*
 * Shows a web page in a WebView, using a URL and a title read from intent extras. The factory
 * method builds its intent for WebViewPage, using this class's extra keys. After the base setup
 * runs, this class installs its own web and chrome clients and then loads the URL.
 */
package cn.galravan.xinyu.ui.view.crouse;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseWebViewActivity;
import cn.galravan.xinyu.ui.view.topic.common.WebViewPage;

import com.kennyc.view.MultiStateView;

/**
 * 以 WebView 展示网页内容的页面
 */
public class TKPage
	extends BaseWebViewActivity {

	private static final String EXTRA_WEB_URL = "web_url";
	private static final String EXTRA_TITLE = "title";

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	String webUrl;
	String title;

	/**
	 * The returned intent starts WebViewPage, not TKPage, and carries the URL and title under the
	 * web_url and title keys.
	 */
	public static Intent newWebIntent(Context context, String webUrl, String title) {
		Intent intent = new Intent(context, WebViewPage.class);
		intent.putExtra(EXTRA_WEB_URL, webUrl);
		intent.putExtra(EXTRA_TITLE, title);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.webview;
	}

	@Override
	protected void getIntentData() {
		webUrl = getIntent().getStringExtra(EXTRA_WEB_URL);
		title = getIntent().getStringExtra(EXTRA_TITLE);
	}

	@Override
	protected CharSequence getTitleName() {
		return title;
	}

	@Override
	protected void initView() {
		// The base class sets things up first, then the clients below replace whatever clients it
		// set.
		super.initView();
		webView.setWebViewClient(new WebAppClient(this, navigator, multiStateView, webView, false));
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String s) {
				super.onReceivedTitle(view, s);
				// The title the page reports is ignored; the toolbar always shows the title taken
				// from the intent.
				toolbarTitleView.setText(title);
			}
		});
		// The URL loads only after both clients are set, so they handle the page from its first
		// load.
		webView.loadUrl(webUrl);
	}

}
