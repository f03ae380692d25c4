/*
 * Turns a news id from the intent into a filled detail screen. The id is read, the screen starts
 * in the loading state and the presenter is asked for the detail. The answer comes back through
 * onInvalidateView, which fills the views and switches to content. Failures go to the shared error
 * helper, and a tap on the error view repeats the request with the same id.
 */
package cn.galravan.xinyu.ui.view.topic.dj.news;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.NewsDetail;
import cn.galravan.xinyu.ui.helper.HtmlContentUtils;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * 党建新闻详情: title, time and source of one party-building news item, and its HTML body in a
 * WebView. Opened by Navigator.toNewsDetail / toDJNewsDetail with the news id.
 */
@RequiresPresenter(PartyPresenter.class)
public class NewsDetailPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_view)
    WebView wvContent;

    /**
     * Id read from the intent; onLoadingTask sends it to the presenter, and every retry sends it
     * again.
     */
    String newsId;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_news_detail;
    }

    public static Intent newIntent(Context context, String newsId) {
        Intent intent = new Intent(context, NewsDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, newsId);
        return intent;
    }

    @Override
    protected void getIntentData() {
        newsId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        // The layout's own title bar is set up here with a fixed title and a back button.
        TitleBarHelper.setTitle(mFakeToolbar, "党建要闻");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        // A tap on the error view shows loading again before it repeats the request.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(v -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadNewsDetail(newsId);
    }

    private void showDetail(NewsDetail detail) {
        tvTitle.setText(detail.getTitle());
        // Missing parts fall back to empty text. The second line joins time and source with four
        // spaces, so time 10:30 and source X give "10:30    X". With no time only the source
        // shows, and with neither the line is empty.
        String source = StringUtils.isEmpty(detail.getSource()) ? "" : detail.getSource();
        tvTime.setText(StringUtils.isEmpty(detail.getInTime())
                ? source : detail.getInTime() + "    " + source);
        String content = StringUtils.isEmpty(detail.getContent()) ? "" : detail.getContent();
        // The body is wrapped by HtmlContentUtils and loaded with no base URL. An empty content
        // still produces a page, and the state then turns to content.
        wvContent.loadDataWithBaseURL(null, HtmlContentUtils.buildHtmlContent(content),
                "text/html", "utf-8", null);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * The presenter reports the news detail here, under "dj_get_news_detail".
     */
    @Override
    public void onInvalidateView(Object result, Object tag) {
        // Results under other tags are ignored, and the data is cast to NewsDetail without a
        // check.
        if ("dj_get_news_detail".equals(tag)) {
            showDetail((NewsDetail) ((DataPattern) result).getData());
        }
    }

    @Override
    public void onInvalidateUI(Object result, String tag) {

    }

    @Override
    public void onInvalidateListAndMore(Object result, String tag, int page) {

    }

    @Override
    public void onError(Throwable e, int code) {
        // This page has no refresh layout, so null is passed in its place.
        resultErrorHelper.handler(this, mMultiStateView, null, code, e);
    }
}
