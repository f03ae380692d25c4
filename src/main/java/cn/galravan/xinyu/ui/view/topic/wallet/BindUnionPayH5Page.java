/*
 * Shows an HTML page passed in by string, used to finish a card binding. getCallingIntent packs
 * the title, content and share flag into extras; getIntentData copies them into the CACHE fields,
 * which initView and onLoadingTask then read. The WebView client watches each navigation and jumps
 * back to the wallet main page when a completion address is reached. The back key walks the web
 * history first. On destroy the WebView is torn down and an UpDataStatus event is posted on the
 * bus.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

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
import cn.galravan.xinyu.ui.helper.HtmlContentUtils;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;

import com.kennyc.view.MultiStateView;

public class BindUnionPayH5Page extends BaseActivity {

	/**
	 * Set by getCallingIntent, so it holds the context of the last caller.
	 */
	static Context mContext;
	/**
	 * Extra keys carry the class's simple name as a prefix.
	 */
	private static final String INTENT_EXTRA_TITLE = BindUnionPayH5Page.class.getSimpleName() + ".Title";
	private static final String INTENT_EXTRA_CONTENT = BindUnionPayH5Page.class.getSimpleName() + ".Content";
	private static final String INTENT_EXTRA_SHARE = BindUnionPayH5Page.class.getSimpleName() + ".Share";
	@BindView(R.id.toolbar_fake)
	ConstraintLayout toolbarFake;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.webView)
	Html5WebView mWebView;

	String CACHE_Title;
	String CACHE_Content;
	Boolean CACHE_IsShare;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_web;
	}

	public static Intent getCallingIntent(@NonNull Context context,
	                                      String title,
	                                      String content,
	                                      boolean share

	) {
		mContext = context;
		Intent mIntent = new Intent(context, BindUnionPayH5Page.class);
		mIntent.putExtra(INTENT_EXTRA_TITLE, title);
		mIntent.putExtra(INTENT_EXTRA_CONTENT, content);
		mIntent.putExtra(INTENT_EXTRA_SHARE, share);
		return mIntent;
	}

	@Override
	protected void getIntentData() {
		CACHE_Title = getIntent().getStringExtra(INTENT_EXTRA_TITLE);
		CACHE_Content = getIntent().getStringExtra(INTENT_EXTRA_CONTENT);
		// The share flag defaults to true when the extra is absent.
		CACHE_IsShare = getIntent().getBooleanExtra(INTENT_EXTRA_SHARE, true);
	}

	@Override
	protected void initView() {
		// The exit button goes to the wallet main page, and the back button gets a null listener.
		TitleBarHelper.setExitButton(toolbarFake, v -> {
			navigator.toWalletMainPage(this);
		});
		TitleBarHelper.setBackButton(toolbarFake, null);
		TitleBarHelper.setTitle(toolbarFake, CACHE_Title);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// A hardware layer is used on KitKat and above, and a software layer below that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else {
			mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	@Override
	protected void setContentViewBefore() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Android requires enableSlowWholeDocumentDraw before any WebView is created, which is
			// why it runs before the content view is set.
			Html5WebView.enableSlowWholeDocumentDraw();
		}
	}

	@Override
	protected void onLoadingTask() {
		mWebView.setWebViewClient(new WebViewClient() {
			@TargetApi(24)
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// This overload handles API 24 and up and delegates to the string overload, so
				// both paths use the same check.
				return shouldOverrideUrlLoading(view, request.getUrl().toString());
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Binding finished: leave the web flow and return to the wallet
				if (url.contains("https://pay.wallet.example/sign/api") ||
						url.contains("https://mcashier.95516.com/mobile/authPay/callback.action" +
								"?transNumber=")) {
					navigator.toWalletMainPage(BindUnionPayH5Page.this);
					// Returning true stops the WebView from loading the matched address.
					return true;
				}
				// Any other address loads normally in the WebView.
				return false;
			}
		});
		String htmlcontent = HtmlContentUtils.buildHtmlContent(CACHE_Content);
		// The content is loaded as UTF-8 HTML with a null base URL, so the content string is the
		// whole document.
		mWebView.loadDataWithBaseURL(null, htmlcontent, "text/html", "utf-8", null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed: it steps back in the web history, or it closes the page
		// when there is no history.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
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
	protected void onDestroy() {
		if (mWebView != null) {
			// A blank page and cleared history come first, and the view is detached from its
			// parent before destroy; nulling the field makes a later call skip this block.
			mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			mWebView.clearHistory();
			((ViewGroup) mWebView.getParent()).removeView(mWebView);
			mWebView.destroy();
			mWebView = null;
		}
		// The event is posted each time the page is destroyed, whatever the binding result.
		BusProvider.getInstance().post(new UpDataStatus("updata"));
		super.onDestroy();
	}
}
