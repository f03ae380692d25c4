/*
 * Shows one guide detail page as HTML in a WebView. newIntent puts a page id and a content type
 * into the intent, and getIntentData reads them back. onLoadingTask calls loadByType, which for
 * types 1 and 2 writes the id onto the presenter and starts request 14. The result's title plus a
 * fixed suffix becomes the toolbar title, and its content is wrapped and loaded into the WebView.
 */
package cn.galravan.xinyu.ui.view.yx.zhinan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.WebViewHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.DetailBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * description 指南详情，以网页形式展示内容
 */
@RequiresPresenter(YxPresenter.class)
public class ZhiNanDetailPage
		extends BaseActivity<YxPresenter>
		implements XCallBackPlus<Yx_DataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.wv_content)
	WebView mWebView;

	/**
	 * Holds the two accepted type values and marks newIntent's type parameter; both values lead to
	 * the same request.
	 */
	@interface ContentType {
		int TYPE_1 = 1;
		int TYPE_2 = 2;
	}

	String pageId;
	int type;

	/* get the intent */
	public static Intent newIntent(Context context,
	                               String pageId,
	                               @ContentType int type) {
		Intent intent = new Intent(context, ZhiNanDetailPage.class);
		intent.putExtra(INTENT_EXTRA_ID, pageId);
		intent.putExtra(INTENT_EXTRA_TYPE, type);
		return intent;
	}

	private void loadDetail(String id) {
		getPresenter().queryId = id;
		getPresenter().start(14);
	}

	/**
	 * Any other type, including -1 when the extra is missing, starts no request, so no result or
	 * error callback follows.
	 */
	private void loadByType(String id) {
		switch (type) {
			case ContentType.TYPE_1:
			case ContentType.TYPE_2:
				loadDetail(id);
				break;
			default:
				break;
		}
	}

	@Override
	protected void getIntentData() {
		pageId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		// Defaults to -1 when the intent carries no type.
		type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.yx_common_web;
	}

	@Override
	protected void initView() {
		// The helper's return value replaces the bound view, so all later calls use that instance.
		mWebView = WebViewHelper.initWebView(mWebView);
	}

	/**
	 * On failure the state view shows the error state; tapping it retries the request.
	 */
	@Override
	public void onError(Throwable e, int catalog) {
		multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
		View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
		// getView can return null, and then no retry listener is attached.
		if (errorView != null) {
			errorView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					// Retrying reuses the same pageId and type.
					loadByType(pageId);
				}
			});
		}
	}

	@Override
	protected void onLoadingTask() {
		loadByType(pageId);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setBackClickListener(
				mFakeToolbar,
				null);
	}

	@Override
	public void onInvalidateUI(Yx_DataPattern data,
	                           int catalog) {
		// The cast assumes a DetailBean payload for every result; catalog is not checked.
		DetailBean result = (DetailBean) data.getData();
		// The title is the result's title followed by a fixed suffix; the toolbar only gets its
		// title once data arrives.
		ToolbarHelper.setTitle(
				mFakeToolbar,
				result.getTitle() + "详情");

		String htmlString = WebViewHelper.wrapHtml(result.getContent());

		mWebView.loadDataWithBaseURL(null,
		                             htmlString,
		                             "text/html",
		                             "utf8",
		                             null);
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateListAndMore(Yx_DataPattern data,
	                                    int pageTotal,
	                                    int catalog) {
	}

	@Override
	public void onInvalidateView(Object code, Object msg) {
	}
}
