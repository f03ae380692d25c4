/*
 * Shows the detail of one search result: a video player with title, author, time and summary, plus
 * a horizontal row of related videos. The activity is started through newIntent with a
 * SearchResult and a load mode, which getIntentData reads back. onLoadingTask asks the presenter
 * for the result by its id according to the mode. The presenter replies through onInvalidateUI,
 * and handleUiData fills the related row and calls bindView for the rest. The related list is also
 * kept in relates so the "more" button can pass it on.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.melvavio.support.base.element.SearchResult;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecorationH;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element2list.SkillData4Search;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.presenter.SkillPresenter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.SkVideoCourseIV;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:
 * 技能详情
 */
@RequiresPresenter( SkillPresenter.class )
public class SkillUpSearchResultPage extends BaseActivity<SkillPresenter> implements
		ViewEventListener,
		XCallBack2Paging {

	/**
	 * Both keys are built from SkillUpDetailPage's simple name. newIntent writes and getIntentData
	 * reads through these same fields, so the keys match.
	 */
	private static String EXTRA_RESULT = SkillUpDetailPage.class.getSimpleName() + ".Object";
	private static String EXTRA_TYPE = SkillUpDetailPage.class.getSimpleName() + "Type";

	@BindView(R.id.tv_title)
	AppCompatTextView mTvTitle;
	@BindView(R.id.tv_author)
	AppCompatTextView mTvAuthor;
	@BindView(R.id.tv_time)
	AppCompatTextView mTvTime;
	@BindView(R.id.video_player)
	JZVideoPlayerStandard mVideoPlayer;
	@BindView(R.id.tv_content)
	NeoSpannableTextView mTvContent;
	@BindView(R.id.rl_about_root)
	RelativeLayout mRlAboutRoot;
	@BindView(R.id.pb_loading)
	ProgressBar mPbLoading;
	@BindView(R.id.rv_course)
	RecyclerView mRvCourse;
	@BindView(R.id.tv_more)
	TextView mTvMore;

	SearchResult searchResult;
	/**
	 * Related videos from the latest response. It is null until a response with relates arrives.
	 */
	List<SkillVideo> relates;
	/**
	 * -1 when the extra is absent. onLoadingTask starts a load only for 0 and 1.
	 */
	int loadMode;

	RecyclerMultiAdapter adapter;

	@Override
	public void onInvalidateListAndMore(Object pattern, String action, int page) {
		handleListData(( DataPattern<SkillData4Search> ) pattern, action, page);
	}

	@Override
	public void onInvalidateUI(Object pattern, String action) {
		handleUiData(( DataPattern<SkillData4Search> ) pattern, action);
	}

	@Override
	public void onViewEvent(int eventType, Object data, int position, View view) {
		handleViewEvent(eventType, ( SkillVideo ) data, position, view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.skill_up_detail;
	}

	public static Intent newIntent(Context context, SearchResult action, int loadType) {
		Intent intent = new Intent(context, SkillUpSearchResultPage.class);
		intent.putExtra(EXTRA_RESULT, action);
		intent.putExtra(EXTRA_TYPE, loadType);
		return intent;
	}

	@Override
	protected void getIntentData() {
		// The id of this result is the key for every detail request.
		searchResult = getIntent().getParcelableExtra(EXTRA_RESULT);
		loadMode = getIntent().getIntExtra(EXTRA_TYPE, -1);
	}

	@Override
	protected void initView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		// Related courses scroll horizontally with 4.0F spacing between items.
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRvCourse.addItemDecoration(new SpacesItemDecorationH(this, 4.0F));
		mRvCourse.setLayoutManager(layoutManager);
		adapter = SmartAdapter.empty()
				.map(SkillVideo.class, SkVideoCourseIV.class)
				.listener(this)
				.into(mRvCourse);

		// Hides the player's own back controls; back presses reach onBackPressed instead.
		mVideoPlayer.backButton.setVisibility(View.GONE);
		mVideoPlayer.tinyBackImageView.setVisibility(View.GONE);
	}

	@Override
	protected void setUpListener() {
		// Passes the stored related list to the about page, whether or not a response has set it.
		mTvMore.setOnClickListener(v -> navigator.toSkillDetailAboutPage(this, relates));
	}

	/**
	 * The player gets the full URL built by buildResourceUrl. The thumbnail loader gets the raw
	 * url.
	 */
	private void bindView(SkillData4Search data, String url) {
		mVideoPlayer.setUp(
				AppViewUtils.buildResourceUrl(url),
				0, "");

		AsyncTaskUtil.loadingThumbnails(mVideoPlayer.thumbImageView, url);

		mTvContent.setText(( data.getSummary() ));
		// The author is formatted into the R.string.auther text.
		mTvAuthor.setText(getString(R.string.auther, data.getAuthor()));
		mTvTime.setText(data.getInTime());
		mTvTitle.setText(data.getTitle());
	}

	@Override
	protected void onLoadingTask() {
		/* 0：首次附着；1：首次请求 */
		switch (loadMode) {
		// Mode 0 limits the summary text to 200 before loading. Mode 1 hides the progress bar
		// before loading. Any other mode loads nothing.
		case 0:
			mTvContent.setContentLimit(200, null);
			loadDetail();
			break;
		case 1:
			mPbLoading.setVisibility(View.GONE);
			loadDetail();
			break;
		}

	}

	@Override
	public void networkRetry() {
		// A retry goes through the same mode switch, so it loads only when the mode is 0 or 1.
		onLoadingTask();
	}

	private void loadDetail() {
		getPresenter().searchSkills(searchResult.getId());
	}

	public void handleViewEvent(int eventType, SkillVideo data, int position, View view) {
		switch (eventType) {
		// Event 1001 from a related item opens that video's detail page with mode 1.
		case 1001:
			navigator.toSkillDetailPage(this, data, 1);
			break;
		}
	}

	@Override
	public void onInvalidateView(Object pattern, Object action) {

	}

	public void handleListData(DataPattern<SkillData4Search> pattern, String action, int page) {

	}

	/**
	 * Hides the progress bar first. When relates is present, the related section is shown, and the
	 * "more" label gets the count (5 items gives "5"). The adapter and relates then get the same
	 * list. When relates is null the section keeps its layout visibility. The video and texts are
	 * bound in either case.
	 */
	public void handleUiData(DataPattern<SkillData4Search> pattern, String action) {
		SkillData4Search data = pattern.getData();

		mPbLoading.setVisibility(View.GONE);

		if (data.getRelates() != null) {
			mRlAboutRoot.setVisibility(View.VISIBLE);
			String total = String.valueOf(data.getRelates()
					.size());
			mTvMore.setText(getString(R.string.more_video, total));
			adapter.setItems(data.getRelates());
			relates = data.getRelates();
		}

		bindView(data, data.getUrl());
	}

	@Override
	public void onError(Throwable e, int type) {
		// This page has no state view or refresh layout, so both are passed as null.
		resultErrorHelper.handler(this, null, null, type, e);
	}

	@Override
	public void onBackPressed() {
		// When backPress returns true, the player has used the press. Only otherwise is the player
		// released before the normal back handling finishes the page.
		if (!JZVideoPlayer.backPress()) {
			mVideoPlayer.release();
			super.onBackPressed();
		}
	}
}
