/*
 * Shows one job's detail as HTML in a WebView. createIntent puts the Job in the intent as a
 * Parcelable extra, and getIntentData reads it back. onLoadingTask passes the job's id to the
 * presenter and starts request 20. onInvalidateUI wraps the returned content with WebViewHelper,
 * loads it and switches the view from loading to content, while errors go to the shared error
 * helper.
 */
package cn.galravan.xinyu.ui.view.job;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.WebViewHelper;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.model.entity.element.JobDetail;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 以网页形式展示职位详情
 */
@RequiresPresenter(NewsPresenter.class)
public class JobsWebDetailPage extends BaseActivity<NewsPresenter> implements XCallBackPlus<SlxyDataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.wv_content)
    WebView wvContent;

    /**
     * Read from the intent in getIntentData; loadDetail calls job.getId(), so the extra must be
     * present.
     */
    Job job;

    public static Intent createIntent(Context context, Job data) {
        Intent intent = new Intent(context, JobsWebDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, data);
        return intent;
    }

    private void loadDetail() {
        // The job id goes to the presenter through a field, so it is set before start(20) is
        // called.
        getPresenter().jobId = job.getId();
        getPresenter().start(20);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.job_news_web_detail;
    }

    @Override
    protected void getIntentData() {
        job = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationListener((View) mFakeToolbar, (View.OnClickListener) null);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable throwable, int RequestCode) {
        // A null refresh layout is passed because this page has none, and the request code is
        // passed as the third argument.
        resultErrorHelper.handler(this, multiStateView, null,
                RequestCode, throwable);
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {

    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data, int RequestCode) {
        // Unchecked cast, so the payload of data must be a JobDetail.
        JobDetail info = ((JobDetail) data.getData());

        // Loads only when the content differs from the string form of the WebView's tag. With no
        // tag set, String.valueOf yields "null", so the first result loads.
        if (!StringUtils.isEqual(info.getContent(), String.valueOf(wvContent.getTag()))) {
            wvContent.setTag(data);
            String html = WebViewHelper.wrapHtml(info.getContent());
            // The HTML is loaded as a string with a null base URL, utf8 encoding and no history
            // URL.
            wvContent.loadDataWithBaseURL(null, html, "text/html", "utf8", null);
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern data, int RequestCode, int PullMode) {

    }
}
