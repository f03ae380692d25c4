/*
 * Shows one notice. The id comes in through the launching intent and is copied onto the shared
 * presenter, which starts request 75. A successful reply arrives in onInvalidateUI, which fills
 * the title, time and HTML body and then switches the state view to content. A failure arrives in
 * onError. The retry action set up in initView shows the loading state and runs the same load
 * again. getIntentData has to run before onLoadingTask so that noticeId is set when loadDetail
 * reads it.
 */
package cn.galravan.xinyu.ui.view.lx.notice;

import android.content.Context;
import android.content.Intent;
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
import cn.galravan.xinyu.model.entity.element.lx.NoticeDetailBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * The presenter library creates a YxPresenter for this page, and the code below reaches it through
 * getPresenter().
 */
@RequiresPresenter(YxPresenter.class)
public class NoticeDetailPage extends BaseActivity<YxPresenter> implements XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_view)
    WebView wvContent;

    /**
     * Read from the intent extra in getIntentData. If the extra is missing this is null, and
     * loadDetail passes that null on to the presenter.
     */
    String noticeId;
    /**
     * Holds the last response received; it is kept after showDetail has rendered it.
     */
    NoticeDetailBean detail;

    /**
     * The id is stored under INTENT_EXTRA_ID, the same key getIntentData reads it back from.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, NoticeDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    private void loadDetail() {
        // The presenter's itemId is set before start so that request 75 is sent for this notice;
        // the result comes back in onInvalidateUI or onError.
        getPresenter().itemId = noticeId;
        getPresenter().start(75);
    }

    @Override
    public void onInvalidateView(Object originalResp, Object filteredResp) {

    }

    @Override
    protected void getIntentData() {
        noticeId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        WebViewHelper.initWebView(wvContent);
        // Retry first shows the loading view and then goes through onLoadingTask, so it follows
        // the same path as the first load.
        StateViewHelper.bindRetry(mMultiStateView, v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public void onError(Throwable e, int type) {
        // This page has no refresh layout or paging, so the error helper gets null and -1 for
        // those arguments.
        resultErrorHelper.handler(this, mMultiStateView, null, -1, e);
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }

    private void showDetail(NoticeDetailBean detail) {
        tvTitle.setText(detail.getTitle());
        tvTime.setText(detail.getReleaseTime());
        // The raw content is wrapped by WebViewHelper before loading. With a null base URL, the
        // WebView uses about:blank as the base for any relative links in the content.
        String wrap = WebViewHelper.wrapContent(detail.getContent());
        wvContent.loadDataWithBaseURL(null, wrap, "text/html", "utf8", null);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int method) {
        // The cast expects the presenter to deliver a NoticeDetailBean for this request; any other
        // type throws ClassCastException.
        detail = (NoticeDetailBean) data.getData();
        showDetail(detail);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.lx_notice_detail;
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int method, int loadtype) {

    }
}
