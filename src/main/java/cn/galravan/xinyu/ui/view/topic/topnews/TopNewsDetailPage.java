/*
 * Shows the full text of one news item that arrives in the intent as JSON. The page starts in the
 * loading state, and onLoadingTask asks the presenter for the body by the item's id.
 * onInvalidateUI fills the title, source and time from the intent object, renders the returned
 * body in the WebView and switches to content. news must be set by getIntentData before
 * onLoadingTask, onInvalidateUI or the share action runs, because each of them dereferences it.
 */
package cn.galravan.xinyu.ui.view.topic.topnews;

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
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.topnews.TopNews;
import cn.galravan.xinyu.ui.helper.HtmlContentUtils;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

import com.google.gson.Gson;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AccountPresenter.class)
public class TopNewsDetailPage extends BaseActivity<AccountPresenter>
        implements XCallBack2Paging {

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
     * Decoded from the intent in getIntentData, and read again by the request, the header fields
     * and the share action.
     */
    TopNews news;

    /**
     * The news goes in as JSON under INTENT_EXTRA_OBJECT, the key getIntentData reads back.
     */
    public static Intent newIntent(Context context, TopNews news) {
        Intent intent = new Intent(context, TopNewsDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, new Gson().toJson(news));
        return intent;
    }

    @Override
    protected void getIntentData() {
        // If the extra is absent, getStringExtra returns null and Gson's fromJson returns null for
        // null input, so news is left null.
        news = new Gson().fromJson(getIntent().getStringExtra(INTENT_EXTRA_OBJECT), TopNews.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_news_detail;
    }

    @Override
    protected void initView() {
        // Only onInvalidateUI moves the page out of loading into content; errors are passed to
        // resultErrorHelper with the state view.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onError(Throwable e, int pullToRefreshOrLoadMore) {
        // This page has no refresh layout, so null is passed in its place.
        resultErrorHelper.handler(this, multiStateView, null, pullToRefreshOrLoadMore, e);
    }

    @Override
    protected void onLoadingTask() {
        // The detail request reads the news id from schoolCode; 16 selects it and its result is
        // delivered to onInvalidateUI.
        getPresenter().schoolCode = news.getId();
        getPresenter().start(16);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing uses the title, summary and id carried in the intent, not the body loaded from
        // the presenter.
        if (item.getItemId() == R.id.action_share) {
            ShareHelper.shareTopNews(this,
                    news.getTitle(),
                    news.getSummary(),
                    news.getId());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected CharSequence getTitleName() {
        return "详情";
    }

    @Override
    protected void setUpListener() {
        // Tapping the error view puts the page back into loading and repeats the same detail
        // request.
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
    public void onInvalidateUI(Object data, String tag) {
        DataPattern slxyDataPattern = (DataPattern) data;
        // For this request the payload is the raw body string; any other data type throws
        // ClassCastException here.
        String content = (String) slxyDataPattern.getData();
        tvTitle.setText(news.getTitle());
        // A null or empty source hides the line instead of showing the bare label.
        if (!TextUtils.isEmpty(news.getSource())) {
            tvFrom.setText(("来自：" + news.getSource()));
        } else {
            tvFrom.setVisibility(View.GONE);
        }
        tvTime.setText(news.getInTime());
        // HtmlContentUtils wraps the body into a full page before loading. With a null base URL,
        // relative links and images in it have no host to resolve against.
        String html = HtmlContentUtils.buildHtmlContent(content);
        wvContent.loadDataWithBaseURL(null, html, "text/html", "utf8", null);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object innerParam, Object outerParam) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag,
                                        int pullToRefreshOrLoadMore) {

    }

}
