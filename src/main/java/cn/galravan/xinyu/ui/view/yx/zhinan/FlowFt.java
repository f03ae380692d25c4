/*
 * Lazily loaded fragment that fetches one HTML content item with presenter request 17 and shows it
 * in a WebView. lazyLoad starts the request only when both the isPrepared and isVisible flags kept
 * by LazyFragment are true. initView hides the fake toolbar that comes with the shared web layout.
 * onInvalidateUI wraps the content with WebViewHelper, loads it into the WebView and shows the
 * content state.
 */
package cn.galravan.xinyu.ui.view.yx.zhinan;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.WebViewHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * description 迎新流程
 */
@RequiresPresenter(YxPresenter.class)
public class FlowFt
		extends LazyFragment<YxPresenter>
		implements XCallBackPlus<Yx_DataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.toolbar_fake)
	ConstraintLayout clToolbar;
	@BindView(R.id.wv_content)
	WebView mWebView;

	private void loadData() {
		getPresenter().start(17);
	}

	@Override
	protected void initView() {
		clToolbar.setVisibility(View.GONE);
	}

	@Override
	protected void lazyLoad() {
		// If either flag is false nothing is requested; loading waits for a later lazyLoad call in
		// which both are set.
		if (isPrepared && isVisible) {
			onLoadingTask();
		}
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.yx_common_web;
	}

	/**
	 * Errors switch the state view to its error state.
	 */
	@Override
	public void onError(Throwable e, int catalog) {
		multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
	}

	@Override
	public void onInvalidateUI(Yx_DataPattern data,
	                           int catalog) {
		// The cast assumes a ViewBean payload; catalog is not checked.
		String htmlString = WebViewHelper.wrapHtml(((ViewBean) data.getData()).getContent());
		// The HTML is loaded with no base URL and no history URL, as text/html with encoding
		// "utf8".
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
