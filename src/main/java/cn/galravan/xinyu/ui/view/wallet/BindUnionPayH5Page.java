/*
 * Shows an HTML string passed in the launch intent inside a web view with JavaScript enabled.
 * getCallingIntent packs a title, the content and a share flag, and getIntentData reads them back
 * into cached fields. initView uses those fields to set up the toolbar and web settings, and
 * onLoadingTask installs a URL interceptor and then loads the content. When the page navigates to
 * either of two callback addresses, the user is sent to the wallet main page. On destroy the web
 * view is torn down and a status update event is posted on the bus.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.melvavio.support.view.Html5WebView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.UpDataStatus;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.helper.WebViewHelper;

import com.kennyc.view.MultiStateView;

public class BindUnionPayH5Page extends BaseActivity {
	private static final String INTENT_EXTRA_TITLE =
			BindUnionPayH5Page.class.getSimpleName() + ".Title";
	private static final String INTENT_EXTRA_CONTENT =
			BindUnionPayH5Page.class.getSimpleName() + ".Content";
	private static final String INTENT_EXTRA_SHARE =
			BindUnionPayH5Page.class.getSimpleName() + ".Share";
	static Context mContext;
	@BindView(R.id.toolbar_fake)
	ConstraintLayout toolbarFake;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.webView)
	Html5WebView mWebView;
	/**
	 * These fields are filled by getIntentData and later read by initView and onLoadingTask.
	 */
	String CACHE_Title;
	String CACHE_Content;
	Boolean CACHE_IsShare;

	public static Intent getCallingIntent(@NonNull Context mContext,
										  String title, String content, boolean share) {
		BindUnionPayH5Page.mContext = mContext;
		Intent intent = new Intent(mContext, BindUnionPayH5Page.class);
		intent.putExtra(INTENT_EXTRA_TITLE, title);
		intent.putExtra(INTENT_EXTRA_CONTENT, content);
		intent.putExtra(INTENT_EXTRA_SHARE, share);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_web;
	}

	@Override
	protected void getIntentData() {
		CACHE_Title = getIntent().getStringExtra(INTENT_EXTRA_TITLE);
		CACHE_Content = getIntent().getStringExtra(INTENT_EXTRA_CONTENT);
		// A missing share extra reads as true; getCallingIntent always writes it, so the default
		// applies only to intents built elsewhere.
		CACHE_IsShare = getIntent().getBooleanExtra(INTENT_EXTRA_SHARE, true);
	}

	@Override
	protected void initView() {
		// The toolbar's navigation button goes to the wallet main page, whereas the hardware back
		// key below walks through web history first.
		ToolbarHelper.setNavigationListener(toolbarFake, view -> navigator.toWalletMainPage(this));
		ToolbarHelper.setRightClickListener(toolbarFake, null);
		ToolbarHelper.setTitle(toolbarFake, CACHE_Title);

		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// KitKat and later draw the web view on a hardware layer, older versions on a software
		// layer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else {
			mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through web history and finishes the activity only when no history is
		// left; returning true consumes the key in both cases.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (mWebView.canGoBack()) {
				mWebView.goBack();//返回上一页面
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onLoadingTask() {
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			@TargetApi(Build.VERSION_CODES.N)
			public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
				// On API 24 and later the request-based callback passes the URL to the string
				// version, so one check covers both.
				return shouldOverrideUrlLoading(webView, request.getUrl().toString());
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Reaching either callback address ends the web flow at the wallet main page, and
				// returning true stops the web view from loading it; any other URL loads normally.
				if (url.contains("https://pay.wallet-service.example/sign/api") || url.contains("https://mcashier.95516.com/mobile/authPay/callback.action?transNumber=")) {
					navigator.toWalletMainPage(BindUnionPayH5Page.this);
					return true;
				}
				return false;
			}
		});
		// The content is wrapped by WebViewHelper.formatHtml and loaded as inline HTML with no
		// base URL.
		mWebView.loadDataWithBaseURL(
				null, WebViewHelper.formatHtml(CACHE_Content), "text/html", "utf-8", null);
	}

	@Override
	protected void setContentViewBefore() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// enableSlowWholeDocumentDraw applies to the whole process and must run before any
			// WebView is created, which is why it runs before the content view is set.
			WebView.enableSlowWholeDocumentDraw();
		}
	}


	@Override
	protected void onDestroy() {
		if (mWebView != null) {
			// Before destroy, the web view is emptied, its history is cleared and it is detached
			// from its parent; setting the field to null makes the null check skip this on any
			// later pass.
			mWebView.loadDataWithBaseURL(
					null, "", "text/html", "utf-8", null);
			mWebView.clearHistory();

			((ViewGroup) mWebView.getParent()).removeView(mWebView);
			mWebView.destroy();
			mWebView = null;
		}
		// The update event is posted every time the page is destroyed, whatever the web flow's
		// outcome.
		BusProvider.getInstance().post(new UpDataStatus("updata"));
		super.onDestroy();
	}
}
