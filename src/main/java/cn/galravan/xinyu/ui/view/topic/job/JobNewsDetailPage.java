package cn.galravan.xinyu.ui.view.job;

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
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.ScreenShotsUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.module.helper.ShareHelper;
import cn.galravan.xinyu.module.helper.WebViewHelper;
import cn.galravan.xinyu.module.presenter.NewsPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.WorkMeetingDetail;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * <p>
 * 详情
 */
@RequiresPresenter(NewsPresenter.class)
public class JobsNewsDetailPage extends BaseActivity<NewsPresenter>
		implements XCallBackPlus<SlxyDataPattern<WorkMeetingDetail>> {
	/**
	 * Extra key for the news id, made unique by the class name.
	 */
	private static final String idExtraKey = JobsNewsDetailPage.class.getSimpleName() + ".Id";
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

	String newsId;

	public static Intent startIntent(Context context, String id) {
		Intent intent = new Intent(context, JobsNewsDetailPage.class);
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
	protected void setContentViewBefore() {
		// Runs before the content view is set, ahead of the WebView's creation from the layout.
		WebViewHelper.init();
	}

	@Override
	protected void initView() {
		mTvFrom.setText("来源：" + getString(R.string.app_name));

		// The bound field is replaced by the view setUp returns, so later code uses that instance.
		mWebView = WebViewHelper.setUp(mWebView);
		// loading state
		mMultiStateView.setViewState(3);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onError(Throwable e, int RQ) {
		resultErrorHelper.handler(this, mMultiStateView, null, RQ, e);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_share:
				// Shares two images: one of the header and one of the WebView content.
				ShareHelper.share(this, ScreenShotsUtils.getViewBitmap2(mRlHeader), ScreenShotsUtils.getWebViewBitmap(mWebView));
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onLoadingTask() {
		loadNewsDetail();
	}

	/**
	 * The id is placed on the presenter before request 5 starts, so the request reads the current
	 * newsId.
	 */
	private void loadNewsDetail() {
		((NewsPresenter) getPresenter()).newsId = newsId;
		getPresenter().start(5);
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern<WorkMeetingDetail> body, int rq) {
		// content state
		mMultiStateView.setViewState(0);
		// The title and time are filled in after the content state is shown; getData() must not be
		// null.
		mTvTitle.setText(body.getData().getTitle());
		mTvTime.setText(TimeUtils.formatPrettyTime(this, body.getData().getInTime()));
		String html = WebViewHelper.wrapHtml(body.getData().getContent());
		// No base URL is given, so relative links in the content do not resolve to a site.
		mWebView.loadDataWithBaseURL(null, html, "text/html", "utf8", null);
	}

	@Override
	public void onInvalidateView(Object header, Object footer) {
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern<WorkMeetingDetail> map
			, int dplodexFlag, int otherFlag) {
	}

}
