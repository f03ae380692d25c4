/*
 * Shows one recruitment fair's details from a string id passed in the launch intent. The id is put
 * in the presenter's articleId, and request 94 is started both on load and on retry from the error
 * state. The callback for t equal to 94 casts the payload to ZiXunDetailBean. It fills three label
 * and value rows and loads the formatted content into the WebView. The MultiStateView switches to
 * content once the data is shown.
 */
package cn.galravan.xinyu.ui.view.jy.zhaopin;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.WebViewHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.jy.ZiXunDetailBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * 招聘会详情
 */
@RequiresPresenter(YxPresenter.class)
public class ZhaoPinDetailPage extends BaseActivity<YxPresenter> implements
        XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.cl_theme)
    ConstraintLayout clTheme;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    //  data
    String zhaoPinId;
    ZiXunDetailBean detailBean;

    /**
     * The id travels as a String extra and is read back with getStringExtra.
     */
    public static Intent newIntent(Context context, String zhaoPinId) {
        Intent intent = new Intent(context, ZhaoPinDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, zhaoPinId);
        return intent;
    }

    private void requestDetail() {
        getPresenter().articleId = zhaoPinId;
        getPresenter().start(94);
    }

    private void requestDetailById(String id) {
        getPresenter().articleId = id;
        getPresenter().start(92);
    }

    @Override
    protected void getIntentData() {
        // Null when the extra is missing, and then passed to the presenter as is.
        zhaoPinId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.jy_zhao_pin_zc;
    }

    @Override
    protected void initView() {
        WebViewHelper.initWebView(webView);
        // Retry shows the loading state first, then reruns onLoadingTask, so request 94 is sent
        // again with the same id.
        StateViewHelper.setRetryListener(multiStateView, v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public void onError(Throwable e, int what) {
        // Gives the helper this page's state view but no refresh layout, with -1 in place of a
        // page index.
        resultErrorHelper.handler(this, multiStateView, null, -1, e);
    }

    @Override
    protected void onLoadingTask() {
        requestDetail();
    }

    @Override
    protected void setUpListener() {
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setClickListener(mFakeToolbar, null);
    }

    private void showDetail(ZiXunDetailBean bean) {
        // Each row is filled from a four-element array: a label, its value, then "0" twice, with
        // null as the last argument.
        InfoRowHelper.fillRow(this,
                clTheme,
                new String[]{
                        "招聘会主题", bean.getTitle(), "0", "0"}, null);

        // Start and end time are joined by a hyphen, e.g. "9:00" and "12:00" give "9:00-12:00".
        InfoRowHelper.fillRow(this,
                clTime,
                new String[]{
                        "招聘会时间", bean.getZpStartTime() + "-" + bean.getZpEndTtime(), "0", "0"}, null);

        // The address and the detailed address are joined by three spaces.
        InfoRowHelper.fillRow(this,
                clAddress,
                new String[]{
                        "招聘会地点", bean.getZpAddress() + "   " + bean.getZpDetailedAddress(), "0", "0"}, null);

        String html = WebViewHelper.formatContent(bean.getContent());
        // The body is passed through formatContent first and loaded as an HTML string with a null
        // base URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf8", null);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object o, Object objects) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern yx_dataPattern, int t) {
        // Only request 94 is handled; callbacks with any other t leave the page unchanged.
        if (t == 94) {
            detailBean = (ZiXunDetailBean) yx_dataPattern.getData();
            showDetail(detailBean);
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern yx_dataPattern, int totalPage, int t) {

    }
}
