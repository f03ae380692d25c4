/*
 * Shows HTML content under the generic detail title. onLoadingTask starts presenter request 23,
 * and onInvalidateUI loads the returned ViewBean's formatted content into the WebView and then
 * shows the content state. initView only prepares the WebView, and errors go to the shared error
 * helper together with the state view.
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
public class SchoolMapPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.wv_content)
    WebView mWebView;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    public SchoolMapPage() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SchoolMapPage.class);
    }

    private void loadData() {
        getPresenter().start(23);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_common_web;
    }

    @Override
    protected void initView() {
        // The field takes the WebView returned by setup, and later calls use that instance.
        mWebView = WebViewHelper.setup(mWebView);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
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


        // A result that is not a ViewBean fails this cast, and null data throws on getContent.
        ViewBean viewBean = (ViewBean) dataPattern.getData();
        String content = WebViewHelper.formatContent(viewBean.getContent());
        // The HTML string is loaded directly with no base URL, so relative references resolve
        // against about:blank.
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
