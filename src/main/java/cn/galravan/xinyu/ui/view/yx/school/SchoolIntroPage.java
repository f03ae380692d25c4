/*
 * Loads a school introduction as HTML. onLoadingTask starts presenter request 12, and
 * onInvalidateUI takes the returned SchoolIntroBean, formats its content through WebViewHelper and
 * loads it into the WebView before showing the content state. initView prepares the WebView, and
 * errors go to the shared error helper with the state view.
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
import cn.galravan.xinyu.model.entity.element.yx.SchoolIntroBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class SchoolIntroPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.wv_content)
    WebView mWebView;

    public SchoolIntroPage() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SchoolIntroPage.class);
    }

    private void loadData() {
        getPresenter().start(12);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_common_web;
    }

    @Override
    protected void initView() {
        // setup returns the WebView to use and the field is replaced with it, so later calls go to
        // the returned instance.
        mWebView = WebViewHelper.setup(mWebView);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "校园简介");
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
        // The data must be a SchoolIntroBean; any other type fails this cast, and null data throws
        // on getContent.
        SchoolIntroBean schoolIntroBean = (SchoolIntroBean) dataPattern.getData();
        String content = WebViewHelper.formatContent(schoolIntroBean.getContent());
        // With a null base URL, relative links and resources in the HTML resolve against
        // about:blank; the HTML string is passed in directly rather than fetched.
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
