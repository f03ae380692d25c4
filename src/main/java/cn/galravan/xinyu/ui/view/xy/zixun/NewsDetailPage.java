/*
 * Shows one news item: the id arrives as an intent extra, is handed to the presenter, and the
 * result comes back through onInvalidateUI, which fills the title, time and web view and switches
 * the state view to content. newIntent writes the id under INTENT_EXTRA_ID, the same key
 * getIntentData reads. Errors go through onError to the shared error helper. The retry listener
 * set in initView shows the loading state and reruns onLoadingTask, so a failed load can be
 * retried without leaving the page.
 */
package cn.galravan.xinyu.ui.view.xy.zixun;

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
import cn.galravan.xinyu.model.entity.element.xy.OtherDetailBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class NewsDetailPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_view)
    WebView wvContent;
    String newsId;
    OtherDetailBean detail;

    public static Intent newIntent(Context context, String newsId) {
        Intent intent = new Intent(context, NewsDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, newsId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xy_news_detail;
    }

    @Override
    protected void getIntentData() {
        newsId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        WebViewHelper.setup(wvContent);
        // Retry switches to the loading view first so progress is visible, then repeats the same
        // request path used for the first load.
        StateViewHelper.setRetryListener(mMultiStateView, v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public void onError(Throwable error, int code) {
        // This page has no refresh layout or page number, so null and -1 are passed in their
        // place.
        resultErrorHelper.handler(NewsDetailPage.this, mMultiStateView, null, -1, error);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setLeftClickListener(mFakeToolbar, null);
    }

    /**
     * The presenter reads the id from its own field, so it must be set before start is called.
     */
    private void loadDetail() {
        getPresenter().id = newsId;
        // request code of the news detail
        getPresenter().start(70);
    }

    /**
     * Runs only from onInvalidateUI after a successful response; the body is wrapped by
     * WebViewHelper before loading, and with a null base URL the HTML has no server address to
     * resolve relative paths against.
     */
    private void showDetail(OtherDetailBean bean) {
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getCreateTime());
        String content = WebViewHelper.wrapHtml(bean.getContent());
        wvContent.loadDataWithBaseURL(null, content, "text/html", "utf8", null);
    }


    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    public void onInvalidateView(Object view, Object data) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int code) {
        // The payload is cast without a check, so the response to request code 70 must carry an
        // OtherDetailBean; it is kept in detail as well as shown.
        detail = (OtherDetailBean) data.getData();
        showDetail(detail);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int totalPage, int currentPage) {

    }
}
