/*
 * Shows one skill video's details and plays it. The activity must be started through newIntent,
 * because the SkillVideo it carries is read in getIntentData and used right away in initView to
 * fill the header. onLoadingTask starts a two-step chain through the presenter. The RMSInfo that
 * arrives in onInvalidateView is stored, and then the detail is requested by video id. The detail
 * that arrives in onInvalidateUI fills the related-video row and starts playback, with the URL
 * built from the stored RMS host. So rmsInfo must be set before showDetail runs. Playback is
 * released on pause and on back.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.jzvd.JZMediaManager;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseVideoActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecorationH;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element.SkillVideoDetail;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;
import cn.galravan.xinyu.ui.presenter.SkillPresenter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.SkVideoCourseIV;
import cn.galravan.xinyu.ui.view.topic.common.video.JcMediaInterface;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SkillPresenter.class)
public class SkillUpDetailPage extends BaseVideoActivity<SkillPresenter> implements
		ViewEventListener,
		XCallBack2Paging {

	/**
	 * Extra keys are derived from the class's simple name: one carries the Parcelable SkillVideo
	 * and the other an int.
	 */
	private static String extraDataKey = SkillUpDetailPage.class.getSimpleName()
			+ "Data";
	private static String extraTypeKey = SkillUpDetailPage.class.getSimpleName()
			+ "Type";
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
	@BindView(R.id.rv_course)
	RecyclerView mRvCourse;
	@BindView(R.id.tv_more)
	TextView mTvMore;
	@BindView(R.id.pb_loading)
	ProgressBar mPbLoading;

	/**
	 * Set from the detail response in showDetail and used as the name part of the playback URL.
	 */
	String videoUrl;
	SkillVideo video;
	/**
	 * Holds the int "type" extra, or -1 when the intent has none.
	 */
	int position;

	/**
	 * Written by onInvalidateView before the detail request is made; showDetail dereferences it,
	 * so it must arrive first.
	 */
	RMSInfo rmsInfo;

	RecyclerMultiAdapter relatesAdapter;

	/**
	 * Stays null until a detail response with a non-null related list arrives; the "more" click
	 * passes whatever it holds at that moment.
	 */
	List<SkillVideo> relates;

	@Override protected int getLayoutResId() {
		return R.layout.skill_up_detail;
	}

	public static Intent newIntent(Context context, SkillVideo args, int type) {
		Intent intent = new Intent(context, SkillUpDetailPage.class);
		intent.putExtra(extraDataKey, args);
		intent.putExtra(extraTypeKey, type);
		return intent;
	}

	@Override protected void getIntentData() {
		this.video = getIntent().getParcelableExtra(extraDataKey);
		this.position = getIntent().getIntExtra(extraTypeKey, -1);
	}

	@Override protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		closeStatusBarTint();
	}

	/**
	 * The related list scrolls horizontally with 4 units of spacing. Its adapter maps SkillVideo
	 * rows to SkVideoCourseIV and reports item events to this activity's onViewEvent. The header
	 * is filled from the intent's video before any network data arrives.
	 */
	@Override protected void initView() {
		LinearLayoutManager h = new LinearLayoutManager(this);
		h.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRvCourse.addItemDecoration(new SpacesItemDecorationH(this, 4));
		mRvCourse.setLayoutManager(h);

		relatesAdapter = SmartAdapter.empty()
				.map(SkillVideo.class, SkVideoCourseIV.class)
				.listener(this)
				.into(mRvCourse);

		showVideoInfo(video);
	}

	@Override protected void setUpListener() {

		mTvMore.setOnClickListener(v -> {
			navigator.toSkillDetailAboutPage(this, relates);
		});

	}

	/**
	 * Acts only when the player is in state 3. The shared media manager is paused first, then the
	 * player's own state and UI are switched to paused, and only then is the Wi-Fi prompt shown.
	 */
	@Override public void changeNetWork4GPRS() {

		// pause the running playback when the network switches to mobile data
		if (mVideoPlayer.currentState == 3) {
			JZMediaManager.pause();
			mVideoPlayer.onStatePause();
			mVideoPlayer.showWifiDialog();
		}

	}

	/**
	 * networkRetry also comes here, so a retry restarts the whole RMS-then-detail chain from the
	 * start.
	 */
	@Override protected void onLoadingTask() {
		mTvContent.setExpandableText(150, null);
		loadPageData();
	}

	@Override public void networkRetry() {
		onLoadingTask();
	}

	private void loadPageData() {
		getPresenter().loadSkillUp();
	}

	private void loadVideoDetail() {
		getPresenter().loadSkillDetail(video.getId());
	}

	private void showVideoInfo(SkillVideo video) {
		mTvTitle.setText(video.getTitle());
		mTvAuthor.setText(getString(R.string.auther, video.getAuthor()));
		mTvContent.setText(video.getSummary());
		mTvTime.setText(video.getInTime());

	}

	private void playVideo(String url, String name) {

		// The source URL combines the RMS host with the file name from the detail. The same source
		// string feeds both the player and the thumbnail loader.
		String src = RmsUrlBuilder.buildUrl(url, name);
		mVideoPlayer.setUp(src, 0, "");
		// setMediaInterface is static, so it applies to every JZVideoPlayer, not only this one.
		JZVideoPlayer.setMediaInterface(new JcMediaInterface());
		AsyncTaskUtil.loadingThumbnails(mVideoPlayer.thumbImageView, src);

	}

	/**
	 * The cast assumes the adapter only holds SkillVideo items, which matches its single mapping.
	 */
	@Override public void onViewEvent(int t, Object data, int position, View v) {
		handleViewEvent(t, (SkillVideo) data, position, v);
	}

	public void handleViewEvent(int t, SkillVideo data, int position,
			View v) {

		// Code 1001 opens a fresh detail page for the tapped related video with type 0. Any other
		// code is ignored.
		switch (t) {
			case 1001:
				navigator.toSkillDetailPage(this, data, 0);
				break;
		}

	}

	@Override public void onInvalidateListAndMore(Object data, String tag, int page) {
		onDetailPageLoaded((DataPattern<SkillVideoDetail>) data, tag, page);
	}

	public void onDetailPageLoaded(DataPattern<SkillVideoDetail> data,
								   String tag,
								   int page) {
	}

	/**
	 * The order matters: the host is stored first, because the detail response it triggers is
	 * played against that host.
	 */
	@Override public void onInvalidateView(Object data, Object merge) {
		this.rmsInfo = (RMSInfo) data;
		loadVideoDetail();
	}

	@Override public void onInvalidateUI(Object data, String merge) {
		showDetail((DataPattern<SkillVideoDetail>) data, merge);
	}

	/**
	 * The related section appears only when the list is non-null. A non-empty list of 3 items, for
	 * example, formats more_video with "3", fills the row and keeps the list for the "more" page.
	 * Playback starts whether or not there are related videos.
	 */
	public void showDetail(DataPattern<SkillVideoDetail> data,
						   String query) {
		mPbLoading.setVisibility(View.GONE);
		if (data.getData().getRelates() != null) {
			mRlAboutRoot.setVisibility(View.VISIBLE);
			String size = String.valueOf(data.getData().getRelates().size());
			mTvMore.setText(getString(R.string.more_video, size));
			relatesAdapter.setItems(data.getData().getRelates());
			relates = data.getData().getRelates();
		}
		videoUrl = data.getData().getUrl();
		playVideo(rmsInfo.getRmsHost(), videoUrl);

	}

	/**
	 * No state views are passed to the error helper.
	 */
	@Override public void onError(Throwable e, int what) {
		resultErrorHelper.handler(this, null, null, what, e);
	}

	@Override protected void onPause() {
		super.onPause();
		JZVideoPlayer.releaseAllVideos();
	}

	/**
	 * When the player library consumes the back press, the activity stays open. Otherwise the
	 * player is released, and only then does the normal back handling run.
	 */
	@Override public void onBackPressed() {

		if (!JZVideoPlayer.backPress()) {
			if (mVideoPlayer != null) {
				mVideoPlayer.release();
			}
			super.onBackPressed();
		}
	}

}
