/*
 * Displays the life guide as HTML. initView prepares the WebView and puts the state view into
 * loading, and onLoadingTask starts presenter request 26. onInvalidateUI formats the returned
 * ViewBean's content into the WebView and switches to content. Errors are passed with the state
 * view to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.yx.school;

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

@RequiresPresenter(YxPresenter.class)
public class SchoolLiveGuidePage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.wv_content)
    WebView mWebView;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    public static Intent createIntent(Context context) {
        return new Intent(context, SchoolLiveGuidePage.class);
    }

    private void loadData() {
        getPresenter().start(26);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_common_web;
    }

    @Override
    protected void initView() {
        mWebView = WebViewHelper.setup(mWebView);
        // The loading state stays until a later setViewState call, such as the switch to content
        // in onInvalidateUI.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "生活向导");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    @Override
    public void onInvalidateView(Object next, Object key) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int what) {

        // The result must be a ViewBean, the same bean type the map page reads; any other type
        // fails the cast.
        ViewBean viewBean = (ViewBean) dataPattern.getData();
        String content = WebViewHelper.formatContent(viewBean.getContent());
        // With a null base URL, relative references in the formatted HTML resolve against
        // about:blank.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf8", null);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern list, int LoadDataMode, int what) {

    }

    @Override
    public void onError(Throwable e, int what) {
        resultErrorHelper.handler(this, multiStateView, null, -1, e);
    }
}
