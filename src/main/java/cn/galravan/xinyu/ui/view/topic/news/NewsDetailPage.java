/*
 * Shows one news item. The title, time and source come from the News parcelable in the launching
 * intent, and the body is requested from NewsPresenter by the item's id and rendered in a WebView.
 * getIntentData must fill news before initView and onLoadingTask read it. The page stays in the
 * loading state until onInvalidateUI delivers the HTML or onError hands the state view to the
 * shared error helper, and a tap on the error view repeats the request. The share menu item passes
 * the title, name and id to ShareHelper.
 */
package cn.galravan.xinyu.ui.view.topic.news;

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
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.ui.helper.HtmlContentUtils;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * One campus news item: the title lines come from the News passed in, the text (HTML) from the
 * server.
 */
@RequiresPresenter(NewsPresenter.class)
public class NewsDetailPage extends BaseActivity<NewsPresenter> implements XCallBack2Paging {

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

    News news;

    /**
     * The News goes under INTENT_EXTRA_OBJECT, and getIntentData reads it back with
     * getParcelableExtra, so News has to be Parcelable.
     */
    public static Intent newIntent(Context context, News news) {
        Intent intent = new Intent(context, NewsDetailPage.class);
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
    protected CharSequence getTitleName() {
        return getString(R.string.news_detail);
    }

    @Override
    protected void initView() {
        // Read news are sent with the next tab request of the news page, which ranks by them.
        accountManager.persistentCacheHotNews(news.getId());
        tvTitle.setText(news.getTitle());
        tvTime.setText(TimeUtils.formatPrettyTime(this, news.getInTime()));
        // A null or empty source hides the label completely rather than showing the bare "来自："
        // prefix.
        if (TextUtils.isEmpty(news.getSource())) {
            tvFrom.setVisibility(View.GONE);
        } else {
            tvFrom.setText("来自：" + news.getSource());
        }
        // Loading stays visible until onInvalidateUI switches to content or onError hands the view
        // to the error helper.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        // Retry from the error view shows loading again and sends the same content request for the
        // same id.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Sharing uses only fields of the News from the intent, so it works even if the body
            // has not loaded yet.
            ShareHelper.shareNews(this, news.getTitle(), news.getName(), news.getId());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadNewsContent(news.getId());
    }

    /**
     * The text arrives as the bare HTML string.
     */
    @Override
    public void onInvalidateUI(Object data, String tag) {
        // A null base URL means relative links and images in the HTML resolve against about:blank.
        // The tag is not checked, so every UI callback is treated as the content response and cast
        // to String.
        wvContent.loadDataWithBaseURL(null, HtmlContentUtils.buildHtmlContent((String) data),
                "text/html", "utf-8", null);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * This page requests no lists or extra views, so these callbacks do nothing.
     */
    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable e, int flag) {
        // Null is passed for the refresh layout because this page has none.
        resultErrorHelper.handler(this, multiStateView, null, flag, e);
    }
}
