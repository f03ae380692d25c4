/*
 * Shows a web page whose URL and title arrive in the launching intent, using the webView and
 * toolbar inherited from BaseWebViewActivity. WebAppClient is given multiStateView to drive the
 * page-state view, and the toolbar always shows the title from the intent rather than the page's
 * own title.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseWebViewActivity;

import com.kennyc.view.MultiStateView;

public class WebViewPage extends BaseWebViewActivity {

	String url;
	String title;

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	@Override
	protected int getLayoutResId() {
		return R.layout.webview;
	}

	@Override
	protected CharSequence getTitleName() {
		// The toolbar reads "loading" until the page reports a title, and then onReceivedTitle
		// replaces it.
		return getString(R.string.loading);
	}

	public static Intent newIntent(Context context, String url, String title) {
		Intent intent = new Intent(context, WebViewPage.class);
		// The plain keys "web_url" and "title" must match the ones read in getIntentData.
		intent.putExtra("web_url", url);
		intent.putExtra("title", title);
		return intent;
	}

	@Override
	protected void getIntentData() {
		url = getIntent().getStringExtra("web_url");
		title = getIntent().getStringExtra("title");
	}

	@Override
	protected void initView() {
		// The base setup runs first; webView, navigator and toolbarTitleView used below are
		// inherited fields.
		super.initView();
		webView.setWebViewClient(new WebAppClient(this, navigator, multiStateView, webView, false));
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// WebViewPage.this.title is the title from the intent, because the parameter with
				// the same name is the page's title and hides the field; a null intent title makes
				// the toolbar text null.
				toolbarTitleView.setText(WebViewPage.this.title);
			}
		});
		// The page loads only after both clients are set, so its first events go to them.
		webView.loadUrl(url);
	}
}
