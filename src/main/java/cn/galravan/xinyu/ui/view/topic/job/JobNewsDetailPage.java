/*
 * Shows the full text of one news item, looked up by the id passed in through newIntent. The id is
 * read in getIntentData, and onLoadingTask asks NewsPresenter for that item's detail. The
 * presenter answers through onInvalidateUI, which switches the state view from loading to content
 * and fills the header and the WebView. Failures go to onError instead. The share menu item turns
 * the header and the rendered WebView into two bitmaps and hands both to ShareHelper.
 */
package cn.galravan.xinyu.ui.view.topic.job;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.ScreenShotsUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.WorkMeetingDetail;
import cn.galravan.xinyu.ui.helper.HtmlContentUtils;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * <p>
 * 详情
 */
@RequiresPresenter(NewsPresenter.class)
public class JobNewsDetailPage extends BaseActivity<NewsPresenter>
		implements XCallBack2Paging {
	/**
	 * Extra key for the news id, made unique by the class name.
	 */
	private static final String idExtraKey = JobNewsDetailPage.class.getSimpleName() + ".Id";
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.header_root)
	RelativeLayout mRlHeader;
	@BindView(R.id.tv_title)
	AppCompatTextView mTvTitle;
	@BindView(R.id.tv_time)
	AppCompatTextView mTvTime;
	@BindView(R.id.tv_from)
	AppCompatTextView mTvFrom;
	@BindView(R.id.wv_content)
	WebView mWebView;

	/**
	 * The id loadNewsDetail sends to the presenter; getStringExtra leaves it null when the intent
	 * had no such extra.
	 */
	String newsId;

	/**
	 * Stores the id under the same key that getIntentData reads it back from.
	 */
	public static Intent newIntent(Context context, String id) {
		Intent intent = new Intent(context, JobNewsDetailPage.class);
		intent.putExtra(idExtraKey, id);
		return intent;
	}

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.job_news_detail;
	}

	@Override
	protected void getIntentData() {
		newsId = getIntent().getStringExtra(idExtraKey);
	}

	@Override
	protected void initView() {
		mTvFrom.setText("来源：" + getString(R.string.app_name));

		// The page stays in the loading state until either onInvalidateUI shows the content or the
		// error handler replaces it.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Adds the share item that onOptionsItemSelected handles.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onError(Throwable e, int RQ) {
		// This page has no refresh layout, so null is passed in its place and only the state view
		// is updated.
		resultErrorHelper.handler(this, mMultiStateView, null, RQ, e);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_share:
				// Shares two images: one of the header and one of the WebView content.
				ShareHelper.shareScreenshot(this, ScreenShotsUtils.getViewBitmap2(mRlHeader), ScreenShotsUtils.getWebViewBitmap(mWebView));
				break;
		}
		// The share case breaks out to here too, so every selection still reaches the base class.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onLoadingTask() {
		loadNewsDetail();
	}

	private void loadNewsDetail() {
		// The result comes back asynchronously through onInvalidateUI, or through onError on
		// failure.
		getPresenter().loadMeetingDetail(newsId);
	}

	@Override
	public void onInvalidateUI(Object data, String rq) {
		// The cast is unchecked: it depends on the presenter delivering this type for the detail
		// request, and rq is not looked at.
		DataPattern<WorkMeetingDetail> body = (DataPattern<WorkMeetingDetail>) data;
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		// The title and time are filled in after the content state is shown; getData() must not be
		// null.
		mTvTitle.setText(body.getData().getTitle());
		// The raw inTime value goes to TimeUtils.formatPrettyTime with this activity as the
		// context.
		mTvTime.setText(TimeUtils.formatPrettyTime(this, body.getData().getInTime()));
		// The stored content is wrapped by HtmlContentUtils into the page that the WebView loads.
		String html = HtmlContentUtils.buildHtmlContent(body.getData().getContent());
		// No base URL is given, so relative links in the content do not resolve to a site.
		mWebView.loadDataWithBaseURL(null, html, "text/html", "utf8", null);
	}

	/**
	 * This page has no header, footer or list, so the paging callbacks leave the views as they
	 * are.
	 */
	@Override
	public void onInvalidateView(Object header, Object footer) {
	}

	@Override
	public void onInvalidateListAndMore(Object map
			, String dplodexFlag, int otherFlag) {
	}

}
