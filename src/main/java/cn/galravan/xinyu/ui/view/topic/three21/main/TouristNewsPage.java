/*
 * Shows one activity's detail: the title, a column of images, the news text split over two text
 * views, a like button, a share button and a paged list of comments. Each server call sets fields
 * on the shared UserDataPresenter and then calls start with a request code (4 detail, 5 comments,
 * 7 delete comment, 8 like, 13 share). Results come back through onInvalidateUI or
 * onInvalidateListAndMore and are routed by that code in handleResult and handleListResult, and
 * failures go to onError. The page field holds the next comment page to fetch and is reset to 1
 * whenever the list must be rebuilt. The like and share click handlers are attached only once the
 * detail has arrived and been bound.
 */
package cn.galravan.xinyu.ui.view.topic.three21.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActivityComment;
import cn.galravan.xinyu.model.entity.element.three21.ActivityDetail;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageSingleBigIV2;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ActivityCommentIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 游客视角页面
 */

@RequiresPresenter(UserDataPresenter.class)
public class TouristNewsPage
		extends BaseActivity<UserDataPresenter>
		implements ItemEventListener<Object>, XCallBackPlus {

	@BindView(R.id.nested_scrollView)
	NestedScrollView nestedScrollView;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_pics)
	RecyclerView rvPics;
	@BindView(R.id.tv_content_1)
	TextView tvContent1;
	@BindView(R.id.tv_content_2)
	TextView tvContent2;
	@BindView(R.id.msv_comments)
	MultiStateView msvComments;
	@BindView(R.id.loadmore_layout)
	MaterialLoadMoreLayout loadmoreLayout;
	@BindView(R.id.rv_comments)
	RecyclerView rvComments;
	/**
	 * Made visible after a comment is posted and result 995 comes back.
	 */
	@BindView(R.id.footer)
	ConstraintLayout clCommentFooter;
	/**
	 * Share trigger; its click listener is attached in bindDetail.
	 */
	@BindView(R.id.iv_more)
	TextView tvShare;
	@BindView(R.id.tv_fav)
	TextView tvFav;
	@BindView(R.id.tv_comment_number)
	TextView tvCommentNumber;

	/**
	 * Null until the code-4 result is stored in handleResult; the share, like and image-tap paths
	 * all read it.
	 */
	ActivityDetail activityDetail;
	RecyclerMultiAdapter picAdapter;
	RecyclerMultiAdapter commentAdapter;

	// 活动id
	String activityId;
	// 当前评论页面
	int page;
	// 分享的平台
	String sharePlatform;

	/**
	 * Receives paged list results; the cast expects every list response to be wrapped in
	 * Three21_DataPattern.
	 */
	@Override
	public void onInvalidateListAndMore(Object result, int requestCode, int currentPage) {
		handleListResult((Three21_DataPattern) result, requestCode, currentPage);
	}

	/**
	 * Receives single results and routes them by request code.
	 */
	@Override
	public void onInvalidateUI(Object result, int requestCode) {
		handleResult((Three21_DataPattern) result, requestCode);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_situation_tourist_detail;
	}

	/**
	 * The id is read back in getIntentData under the same extra key and sent as accountId with the
	 * detail, comment, delete and like requests.
	 */
	public static Intent createIntent(Context context, String id) {
		Intent intent = new Intent(context, TouristNewsPage.class);
		intent.putExtra(INTENT_EXTRA_ID, id);
		return intent;
	}

	@Override
	protected void getIntentData() {
		activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	protected void initView() {
		// Comments stay in the loading state until the first page arrives (content) or error code
		// 100 comes back for page 1 (empty).
		msvComments.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "详情");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
	}

	@Override
	protected void setUpAdapter() {
		rvPics.setLayoutManager(new LinearLayoutManager(this));
		rvPics.addItemDecoration(new SpacesID_1_0(this, 8));
		picAdapter = SmartAdapter.empty()
				.map(String.class, ImageSingleBigIV2.class)
				.listener(this)
				.into(rvPics);

		// Nested scrolling is turned off on both lists so the enclosing NestedScrollView does the
		// scrolling.
		rvPics.setNestedScrollingEnabled(false);


		rvComments.setLayoutManager(new LinearLayoutManager(this));
		rvComments.addItemDecoration(new SpacesID_1_0(this, 1));
		commentAdapter = SmartAdapter.empty()
				.map(ActivityComment.class, ActivityCommentIV.class)
				.listener(this)
				.into(rvComments);
		rvComments.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		loadmoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
				// page already points at the next page, because handleListResult increments it
				// after each success.
				loadComments(page);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		// Detail and the first comment page are requested together; each result is routed by its
		// own code.
		loadDetail();
		page = 1;
		loadComments(page);
	}

	private void bindDetail(ActivityDetail detail) {
		tvTitle.setText(detail.getActivityTitle());

		// Images come as one comma-separated string, so "a.jpg,b.jpg" gives two items; an empty or
		// null value hides the image list.
		if (TextUtils.isEmpty(detail.getOriginalImgUrl())) {
			rvPics.setVisibility(View.GONE);
		} else {
			String[] resource = detail.getOriginalImgUrl().split(",");
			picAdapter.setItems(Arrays.asList(resource));
		}
		String content = detail.getNews();
		// The text is split at its midpoint: length 7 puts characters 0 to 2 in the first view and
		// 3 to 6 in the second; an empty string leaves both views empty.
		int len = content.length();
		tvContent1.setText(content.substring(0, len / 2));
		tvContent2.setText(content.substring(len / 2, len));

		updateFavView(detail.getIsLike());
		tvCommentNumber.setText(String.valueOf(detail.getComment()));

		tvShare.setOnClickListener(v -> {
			// Sharing needs the 321_user_share property; the chosen platform name is kept in
			// sharePlatform because handleResult needs it when the code-13 result returns.
			if (userDataProvider.getUserProperty321IS("321_user_share")) {
				String[] strArray = new String[]{"QQ", "QQ空间", "微信", "微信朋友圈"};
				Dialog dialog = DialogUtils.getMenuDialog(this, "选择要分享的平台", strArray, (dialog1, which)->{
					sharePlatform = strArray[which];
					share(activityDetail.getId(),strArray[which]);
					dialog1.dismiss();
				});
				dialog.show();
			} else {
				Toast.makeText(this, "你没有分享的权限", Toast.LENGTH_SHORT).show();
			}
		});

		tvFav.setOnClickListener(v -> {
			if (userDataProvider.getUserProperty321IS("321_user_share")) {
				// isLike 1 means not yet liked; a like request is sent only then, and handleResult
				// sets the value to 2 on success. Liking is gated by the same share property.
				if (activityDetail.getIsLike() == 1) {
					showWaitDialog();
					like();
				} else {
					Toast.makeText(this, "你已经点过赞了", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "你没有点赞的权限", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void updateFavView(int isLike) {
		// 1 shows the unliked label in dark text; any other value shows the liked label in yellow.
		if (isLike == 1) {
			tvFav.setText(getString(R.string.three21_common_fav_));
			tvFav.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_87));
		} else {
			tvFav.setText(R.string.three21_common_fav_ed_);
			tvFav.setTextColor(ContextCompat.getColor(this, R.color.yellow_700));
		}
	}

	private void loadDetail() {
		getPresenter().accountId = activityId;
		getPresenter().start(4);
	}

	private void loadComments(int p) {
		getPresenter().accountId = activityId;
		getPresenter().pageNum = p;
		getPresenter().start(5);
	}

	private void deleteComment(String id) {
		getPresenter().accountId = activityId;
		// The comment id travels in semesterId for code 7.
		getPresenter().semesterId = id;
		getPresenter().start(7);
	}

	private void like() {
		getPresenter().accountId = activityId;
		getPresenter().start(8);
	}

	private void share(String id, String platform) {
		showWaitDialog();
		getPresenter().accountId = id;
		// The platform name travels in deptId for code 13, and the id passed in is used instead of
		// activityId.
		getPresenter().deptId = platform;
		getPresenter().start(13);
	}

	@Override
	public void onViewEvent(int eventType, Object data, int position, View view) {
		switch (eventType) {
			// 1001 is a comment-item event: deletion is offered only when the comment's user id
			// matches the 321_user_id property.
			case 1001:
				ActivityComment comment = (ActivityComment) data;
				if (TextUtils.equals(comment.getCommentsUserId(),
						userDataProvider.getUserProperty321("321_user_id"))) {
					DialogUtils.getConfirmDialog(this, "是否要删除评论", (dialog1, which)->{
						showWaitDialog();
						deleteComment(comment.getCommentsId());
						dialog1.dismiss();
					}, ((dialog1, which)->{
						dialog1.dismiss();
					}));
				}
				break;
			case 1005:
				// 1005 is an image tap: the URL string is split again so the photo viewer gets the
				// full list and the tapped position.
				String[] imgs = activityDetail.getOriginalImgUrl().split(",");
				navigator.navigateToPhotoView(this,
						position,
						new ArrayList<>(Arrays.asList(imgs)),
						(LinearLayoutManager) rvPics.getLayoutManager());
				break;
		}
	}

	@Override
	public void onInvalidateView(Object object, Object which) {
	}

	public void handleResult(Three21_DataPattern result, int requestCode) {
		// The wait dialog is hidden for every result first; code 7 shows it again until the
		// refreshed first page arrives.
		hideWaitDialog();
		switch (requestCode) {
			case 13:
				Share share = (Share) result.getData();
				ShareHelper.shareInvite(this,
						sharePlatform,
						activityDetail.getActivityTitle(),
						"丝路新语",
						share.getShareUrl());
				break;
			case 8:
				// Codes 8 and 9 update both the button and the cached detail, so the like handler
				// sees the new state on the next tap.
				updateFavView(2);
				activityDetail.setIsLike(2);
				break;
			case 9:
				updateFavView(1);
				activityDetail.setIsLike(1);
				break;
			case 4:
				activityDetail = (ActivityDetail) result.getData();
				bindDetail(activityDetail);
				break;
			case 7:
				showWaitDialog();
				// After a delete the list is rebuilt from page 1 rather than removing the single
				// item.
				page = 1;
				loadComments(page);
				break;
		}
	}

	public void handleListResult(Three21_DataPattern result, int requestCode, int currentPage) {
		List list = (List) result.getData();
		// Page 1 replaces the list, turns load-more back on and leaves the loading state; later
		// pages append and stop the load-more spinner.
		if (currentPage == 1) {
			hideWaitDialog();
			commentAdapter.setItems(list);
			loadmoreLayout.setLoadMore(true);
			msvComments.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			commentAdapter.addItems(list);
			loadmoreLayout.finishLoadMore();
		}
		// Incrementing after each success keeps page as the next page to request: it starts at 1,
		// becomes 2 after the first result and 3 after one load-more.
		page++;
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		ResultException exception = ExceptionHandler.handleException(e);
		hideWaitDialog();
		switch (exception.getErrCode()) {
			// Error code 100 is handled quietly only for comment loads; any other error code shows
			// its message.
			case 100:
				switch (requestCode) {
					case 5:
						// page is not incremented on failure, so it still equals the requested
						// page: 1 means there are no comments at all, and anything above 1 means
						// no more pages, so load-more is switched off.
						if (page == 1) {
							msvComments.setViewState(MultiStateView.VIEW_STATE_EMPTY);
						} else {
							loadmoreLayout.finishLoadMore();
							loadmoreLayout.setLoadMore(false);
						}
						break;
				}
				break;
			default:
				showError4Long(exception.getMessage());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// 995 with RESULT_OK raises the comment count locally and reloads comments from page 1
			// without fetching the detail again.
			case 995:
				if (resultCode == Activity.RESULT_OK) {
					clCommentFooter.setVisibility(View.VISIBLE);
					showWaitDialog();
					activityDetail.setComment(activityDetail.getComment() + 1);
					tvCommentNumber.setText(String.valueOf(activityDetail.getComment()));
					page = 1;
					loadComments(page);
				}
				break;
		}
	}
}
