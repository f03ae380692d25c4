package cn.galravan.xinyu.ui.view.topnews;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.core.helper.ShareHelper;
import cn.galravan.xinyu.core.helper.WebViewHelper;
import cn.galravan.xinyu.core.presenter.NewsPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.common.News;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Screen showing one news item: the header fields come from the News passed in the intent, and the
 * body HTML comes from the presenter request.
 */
@RequiresPresenter(NewsPresenter.class)
public class TopNewsDetailPage extends BaseActivity<NewsPresenter>
        implements XCallBackPlus<SlxyDataPattern> {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_from)
    AppCompatTextView tvFrom;
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Set only from the intent extra in getIntentData; onLoadingTask and the share action call
     * methods on it, so a launch without the extra fails there.
     */
    News news;

    /**
     * The News must be Parcelable, because getIntentData reads it back with getParcelableExtra
     * under the same key.
     */
    public static Intent newIntent(Context context, News news) {
        Intent intent = new Intent(context, TopNewsDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, news);
        return intent;
    }

    @Override
    protected void getIntentData() {
        news = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_news_detail;
    }

    @Override
    protected void initView() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onError(Throwable e, int pullToRefreshOrLoadMore) {
        resultErrorHelper.handler(this, multiStateView, null, pullToRefreshOrLoadMore, e);
    }

    @Override
    protected void onLoadingTask() {
        // The detail request is keyed by this zone and the news id, and the share action passes
        // the same zone string, so the two must change together.
        getPresenter().zoneId = "59420181009154245420823";
        getPresenter().elementId = news.getId();
        // 17 selects the detail request; its result is delivered to onInvalidateUI.
        getPresenter().start(17);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            ShareHelper.shareNews(this,
                    news.getTitle(),
                    news.getSummary(),
                    news.getId(),
                    "59420181009154245420823");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected CharSequence getTitleName() {
        return "详情";
    }

    @Override
    protected void setUpListener() {
        // Tapping the error view goes back to the loading state and repeats the same request with
        // the same news id.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        onLoadingTask();
                    }
                });
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern slxyDataPattern, int tag) {
        // For this request, getData() is expected to hold the HTML body as a String; any other
        // type throws ClassCastException here.
        String content = (String) slxyDataPattern.getData();
        tvTitle.setText(news.getTitle());
        // If the source is empty or null, the "from" line is hidden instead of showing a bare
        // prefix.
        if (!TextUtils.isEmpty(news.getSource())) {
            tvFrom.setText(("来自：" + news.getSource()));
        } else {
            tvFrom.setVisibility(View.GONE);
        }
        tvTime.setText(news.getInTime());
        WebViewHelper.initWebView(wvContent);

        String data = WebViewHelper.formatHtml(content);
        // Passing a null base URL means relative links and images in the HTML cannot resolve
        // against any site.
        wvContent.loadDataWithBaseURL(null, data, "text/html", "utf8", null);
        // Content is shown only after the WebView has been given its data, so the loading view
        // covers the half-filled layout.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object innerParam, Object outerParam) {

    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern slxyDataPattern, int tag,
                                        int pullToRefreshOrLoadMore) {

    }

}
