/*
 * Shows one detail record, looked up by the id passed in the launching intent: a title, a time and
 * an HTML body in a WebView. Loading puts the id on the YxPresenter and starts request 70. The
 * result comes back through onInvalidateUI, which fills the views and switches the state view to
 * content. A failure goes to onError and the shared error helper, and a retry tapped on the state
 * view shows the loading state and runs the same load again.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.WebViewHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.OtherDetailBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class XiaoYouDetailPage extends BaseActivity<YxPresenter> implements
        XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.multiStateView) MultiStateView mMultiStateView;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.web_view) WebView wvContent;

    OtherDetailBean detailBean;
    String articleId;

    /**
     * The id is read back in getIntentData under the same INTENT_EXTRA_ID key, so the two must
     * stay in step.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, XiaoYouDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xy_juanzeng_detail;
    }

    @Override
    protected void getIntentData() {
        // Null if the intent was built without the extra; the value is handed to the presenter
        // unchanged.
        articleId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        WebViewHelper.setupWebView(wvContent);

        // The retry re-enters onLoadingTask, so each retry sets the id again and restarts the same
        // presenter request.
        StateViewHelper.setRetryListener(mMultiStateView, v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    private void loadDetail() {
        // The id is assigned before start, so it is already in place when the request begins.
        getPresenter().id = articleId;
        getPresenter().start(70);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setToolbarTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationClickListener((View) mFakeToolbar, (View.OnClickListener) null);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int flag) {
        // The cast assumes the data for this request is an OtherDetailBean; any other type throws
        // ClassCastException here, before any view changes.
        detailBean = (OtherDetailBean) dataPattern.getData();
        bindDetail(detailBean);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    private void bindDetail(OtherDetailBean versionBean) {
        tvTitle.setText(versionBean.getTitle());
        tvTime.setText(versionBean.getCreateTime());
        String body = versionBean.getContent();
        // The raw content goes through WebViewHelper.formatHtml first, and the result is loaded as
        // UTF-8 HTML with no base URL.
        body = WebViewHelper.formatHtml(body);
        wvContent.loadDataWithBaseURL(null, body, "text/html", "utf8", null);
    }

    @Override
    public void onInvalidateView(Object o, Object params) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataPattern, int d, int pageNum) {

    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // Passes no refresh layout and -1 as the page, since this screen shows a single record and
        // has no paging.
        resultErrorHelper.handler(this, mMultiStateView, null, -1, throwable);
    }
}
