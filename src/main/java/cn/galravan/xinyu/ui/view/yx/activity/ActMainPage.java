/*
 * Shows a single HTML page, fetched through the presenter, inside a WebView, with a MultiStateView
 * that switches between loading, content and error states. initView prepares the WebView and shows
 * the loading state, and onLoadingTask asks the presenter for request 27. A successful result
 * reaches onInvalidateUI, which wraps the returned content and loads it. A failure reaches
 * onError, which hands the state view to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.yx.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.WebViewHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * 社团活动
 *
 * @className:ActMainPage
 */
@RequiresPresenter(YxPresenter.class)
public class ActMainPage extends BaseActivity<YxPresenter> implements XCallBackPlus<Yx_DataPattern> {

    /**
     * Builds an explicit intent for this activity; the caller is responsible for starting it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ActMainPage.class);
    }

    @BindView(R.id.wv_content)
    WebView mWebView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @Override
    protected void initView() {
        // The configured WebView that the helper returns is stored back into the field, so later
        // loads use that returned instance.
        mWebView = WebViewHelper.configure(mWebView);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // This screen has no refresh layout and no paging, so the helper gets null and -1 for
        // those arguments.
        resultErrorHelper.handler(this, multiStateView, null, -1, throwable);
    }

    @Override
    protected void onLoadingTask() {
        requestData();
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "社团活动");
        ToolbarHelper.setLeftClickListener(mFakeToolbar, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_common_web;
    }

    private void requestData() {
        // Only the request code is passed; unlike the paged screens, no presenter field is set
        // first.
        getPresenter().start(27);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern yx_dataPattern, int flag) {
        // The payload is cast to ViewBean, so any other data type here throws ClassCastException.
        // Its content is wrapped before it is loaded.
        String newContent = WebViewHelper.wrapContent(((ViewBean) yx_dataPattern.getData()).getContent());
        // A null base URL means relative links in the content have no base to resolve against.
        mWebView.loadDataWithBaseURL(null, newContent, "text/html", "utf8", null);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Left empty; this screen only reacts to onInvalidateUI.
     */
    @Override
    public void onInvalidateView(Object o, Object info) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern yx_dataPattern, int pageCount, int page) {

    }
}
