/*
 * Activity that shows one news item, with its title, pictures, text, like and share buttons, and a
 * paged list of comments. Every request is made the same way: fields on the Three21Presenter are
 * set, then start is called with a tag (4 detail, 5 comments, 7 delete comment, 8 like, 13 share
 * link). Results come back through onInvalidateUI for single results, onInvalidateListAndMore for
 * comment pages, and onError for failures. commentPage is shared state: it is reset to 1 before
 * each full reload and advanced after each page arrives, so load-more always asks for the next
 * page. activityDetail is cached from the tag 4 result and edited in place by the like and comment
 * handlers.
 */
package cn.galravan.xinyu.ui.view.three21.main;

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
import cn.melvavio.support.recyclerview.material.LoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.ShareDialog;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.framework.helper.ShareHelper;
import cn.galravan.xinyu.framework.helper.ToolbarHelper;
import cn.galravan.xinyu.framework.presenter.Three21Presenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActivityComment;
import cn.galravan.xinyu.model.entity.element.three21.ActivityDetail;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.adapter.common.itemview.ImageSingleBigIV2;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ActivityCommentIV;
import cn.galravan.xinyu.ui.view.three21.common.SharePlatform;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates a Three21Presenter for this view and returns it from getPresenter.
 */
@RequiresPresenter( Three21Presenter.class )
public class TouristNewsPage extends BaseActivity<Three21Presenter>
		implements ViewEventListener<Object>, XCallBackPlus<Three21_DataPattern> {
	/**
	 * The request code checked in onActivityResult to recognise a returned comment result.
	 */
	private static final int commentRequestCode = 995;
	@BindView( R.id.nested_scrollView )
	NestedScrollView nestedScrollView;
	@BindView( R.id.tv_title )
	TextView tvTitle;
	@BindView( R.id.rv_pics )
	RecyclerView rvPics;
	@BindView( R.id.tv_content_1 )
	TextView tvContent1;
	@BindView( R.id.tv_content_2 )
	TextView tvContent2;
	@BindView( R.id.msv_comments )
	MultiStateView msvComments;
	@BindView( R.id.loadmore_layout )
	MaterialLoadMoreLayout loadmoreLayout;
	@BindView( R.id.rv_comments )
	RecyclerView rvComments;
	@BindView( R.id.footer )
	ConstraintLayout clCommentFooter;
	@BindView( R.id.iv_more )
	TextView tvShare;
	@BindView( R.id.tv_fav )
	TextView tvFav;
	@BindView( R.id.tv_comment_number )
	TextView tvCommentNumber;

	/**
	 * Shows the picture URLs, one image item per comma-separated entry.
	 */
	RecyclerMultiAdapter picsAdapter;
	RecyclerMultiAdapter commentsAdapter;

	String  activityId;
	/**
	 * The next comment page to request, starting at 1.
	 */
	int     commentPage;
	@SharePlatform
	String  shareChannel;
	ActivityDetail activityDetail;

	/**
	 * The id is read back by getIntentData under the same extra key.
	 */
	public static Intent newIntent(Context mContext, String activityId) {
		Intent intent = new Intent(mContext, TouristNewsPage.class);
		intent.putExtra(INTENT_EXTRA_ID, activityId);
		return intent;
	}

	@Override
	protected void getIntentData() {
		activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	protected void initView() {
		// The comment list stays in the loading state until the first page arrives or onError
		// switches it to empty.
		msvComments.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == commentRequestCode) {
			// A cancelled or failed result changes nothing.
			if (resultCode != RESULT_OK) return;
			clCommentFooter.setVisibility(View.VISIBLE);
			showWaitDialog();

			// The comment count is bumped by one on the local copy rather than by reloading the
			// detail. The list itself is then reloaded from page 1 so the new comment shows up.
			activityDetail.setComment(activityDetail.getComment() + 1);
			tvCommentNumber.setText(String.valueOf(activityDetail.getComment()));
			commentPage = 1;
			loadComments(commentPage);
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_situation_tourist_detail;
	}

	@Override
	public void onError(Throwable e, int updateTag) {
		hideWaitDialog();
		switch (ExceptionHandler.handleException(e).getErrCode()) {
			case 100:
				// 5: comment list request
				if (updateTag == 5) {
					if (commentPage == 1) {
						msvComments.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					} else {
						loadmoreLayout.finishLoadMore();
						loadmoreLayout.setLoadMore(false);
					}
				}
				break;
			default:
				// Every other error code goes to the shared error handler.
				resultErrorHelper.handler(this, null, null, updateTag, e);
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		// The detail and the first comment page are requested back to back. Their results arrive
		// separately through onInvalidateUI and onInvalidateListAndMore.
		loadDetail();
		commentPage = 1;
		loadComments(commentPage);
	}

	private void loadDetail() {
		getPresenter().activityId = activityId;
		getPresenter().start(4);
	}

	private void loadComments(int page) {
		// targetId is set again on every call, because deleteComment overwrites it with a comment
		// id.
		getPresenter().targetId = activityId;
		getPresenter().pageIndex = page;
		getPresenter().start(5);
	}

	@Override
	protected void setUpAdapter() {
		rvPics.setLayoutManager(new LinearLayoutManager(this));
		rvPics.addItemDecoration(new SpacesID_1_0(this, 8f));
		// String items map to the big image item view. With listener(this), taps inside an item
		// arrive in onViewEvent.
		picsAdapter = SmartAdapter.empty()
				.map(String.class, ImageSingleBigIV2.class)
				.listener(this)
				.into(rvPics);
		// Nested scrolling is turned off on both lists, so they scroll as part of the outer
		// NestedScrollView.
		rvPics.setNestedScrollingEnabled(false);

		rvComments.setLayoutManager(new LinearLayoutManager(this));
		rvComments.addItemDecoration(new SpacesID_1_0(this, 1f));
		commentsAdapter = SmartAdapter.empty()
				.map(ActivityComment.class, ActivityCommentIV.class)
				.listener(this)
				.into(rvComments);
		rvComments.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		loadmoreLayout.setMaterialLoadMoreListener(
				new LoadMoreListener() {
					@Override
					public void onLoadMore(MaterialLoadMoreLayout lml) {
						// No increment here: commentPage already points at the next page, because
						// onInvalidateListAndMore advanced it.
						loadComments(commentPage);
					}
				}
		);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "\u8be6\u60c5");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
	}

	@Override
	public void onViewEvent(int type, Object data, int position, View view) {
		switch (type) {
			case 1001:
				// only the author of a comment may delete it
				ActivityComment comment = (ActivityComment) data;
				// The delete prompt only appears when the comment's author id equals the current
				// user's id. Otherwise the event does nothing.
				if (TextUtils.equals(comment.getCommentsUserId(), userDataProvider.getUserProperty321("321_user_id"))) {
					DialogUtils.getConfirmDialog(this, "\u662f\u5426\u8981\u5220\u9664\u8bc4\u8bba",
							(dialog, which) -> {
								showWaitDialog();
								deleteComment(comment.getCommentsId());
								dialog.dismiss();
							},
							(dialog, which) -> dialog.dismiss());
				}
				break;
			case 1005:
				// The comma-separated URL string is split again so the photo viewer opens at the
				// tapped position within the same list the adapter shows.
				String[] images = activityDetail.getOriginalImgUrl().split(",");
				navigator.navigateToPhotoView(this, position,
						new ArrayList<String>(Arrays.asList(images)), (LinearLayoutManager) rvPics.getLayoutManager());
				break;
		}
	}


	private void deleteComment(String s) {
		getPresenter().activityId = activityId;
		// targetId carries the comment id here, while activityId names the item it belongs to.
		getPresenter().targetId = s;
		getPresenter().start(7);
	}

	@Override
	public void onInvalidateUI(Three21_DataPattern pattern, int updateTag) {
		hideWaitDialog();
		switch (updateTag) {
			case 4: // detail
				// The detail is cached before it is shown, because the like, share and comment
				// handlers later read it.
				activityDetail = (ActivityDetail) pattern.getData();
				showDetail(activityDetail);
				break;
			// Tags 9 and 8 set the like state to 1 and 2 in both the button and the cached detail.
			// The tvFav click handler reads that cached value again.
			case 9:
				updateFavState(1);
				activityDetail.setIsLike(1);
				break;
			case 8: // like
				updateFavState(2);
				activityDetail.setIsLike(2);

				break;
			case 13: // share link
				Share data = (Share) pattern.getData();
				// shareChannel was stored by the share dialog's listener before requestShare ran.
				ShareHelper.share(this, shareChannel, activityDetail.getActivityTitle(), "\u4e1d\u8def\u65b0\u8bed", data.getShareUrl());
				break;

			case 7: // comment deleted
				// The wait dialog stays up until the reloaded first page arrives, where
				// onInvalidateListAndMore hides it.
				showWaitDialog();
				commentPage = 1;
				loadComments(commentPage);
				break;
		}
	}

	private void showDetail(ActivityDetail data) {
		tvTitle.setText(data.getActivityTitle());

		if (TextUtils.isEmpty(data.getOriginalImgUrl())) {
			rvPics.setVisibility(View.GONE);
		} else {
			// Each comma-separated URL becomes one picture item. An empty string hides the list
			// instead.
			String[] s = data.getOriginalImgUrl().split(",");
			picsAdapter.setItems(Arrays.asList(s));
		}

		// the text is split in two halves around the picture list
		String content = data.getNews();
		// The split point is length / 2, so for an odd length the second half gets the extra
		// character. For example, a length of 7 gives substrings 0 to 3 and 3 to 7. An empty text
		// leaves both views empty.
		int length = content.length();
		tvContent1.setText(content.substring(0, length / 2));
		tvContent2.setText(content.substring(length / 2, length));

		updateFavState(data.getIsLike());

		tvCommentNumber.setText(String.valueOf(data.getComment()));

		tvShare.setOnClickListener(v ->
		{
			// Sharing is offered only when the user property check passes. Otherwise a toast is
			// shown.
			if (userDataProvider.getUserProperty321IS("321_user_share")) {
				ShareDialog.newInstance(new String[]{"\u5fae\u4fe1\u670b\u53cb\u5708", "\u5fae\u4fe1", "QQ", "QQ\u7a7a\u95f4"})
						.setOnSelectedListener(bean -> {
							// The channel name is kept so the tag 13 result can pass it to
							// ShareHelper.
							shareChannel = bean.getName();
							requestShare(activityDetail.getId(), bean.getName());
						})
						.show(getSupportFragmentManager(), "share_dialog");
			} else {
				Toast.makeText(this, "\u4f60\u6ca1\u6709\u5206\u4eab\u7684\u6743\u9650", Toast.LENGTH_SHORT).show();
			}
		});

		tvFav.setOnClickListener(
				v ->
				{
					if (userDataProvider.getUserProperty321IS("321_user_share")) {
						// A like request is sent only while the cached state is 1. Any other value
						// shows a toast instead.
						if (activityDetail.getIsLike() == 1) {
							showWaitDialog();
							requestLike();
						} else {
							Toast.makeText(this, "\u4f60\u5df2\u7ecf\u70b9\u8fc7\u8d5e\u4e86", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(this, "\u4f60\u6ca1\u6709\u70b9\u8d5e\u7684\u6743\u9650", Toast.LENGTH_SHORT).show();
					}
				}
		);

	}

	private void updateFavState(int state) {
		// State 1 draws the not-yet-liked text in black. Any other value draws the liked text in
		// yellow.
		if (state == 1) {
			tvFav.setText(getString(R.string.three21_common_fav_));
			tvFav.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_87));
		} else {

			tvFav.setText(R.string.three21_common_fav_ed_);
			tvFav.setTextColor(ContextCompat.getColor(this, R.color.yellow_700));
		}
	}

	@Override
	public void onInvalidateListAndMore(Three21_DataPattern pattern, int totalPager, int updateTag) {
		List data = (List) pattern.getData();
		// Tag 1 replaces the list, turns load-more back on and shows the content. Any other tag
		// appends the page and stops the load-more spinner.
		if (updateTag == 1) {
			hideWaitDialog();
			commentsAdapter.setItems(data);
			loadmoreLayout.setLoadMore(true);
			msvComments.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			commentsAdapter.addItems(data);
			loadmoreLayout.finishLoadMore();
		}

		// The counter advances after every page. For example, a reload sets it to 1, the first
		// page moves it to 2, and the next load-more asks for page 2.
		commentPage++;
	}

	private void requestLike() {
		getPresenter().activityId = activityId;
		getPresenter().start(8);
	}

	private void requestShare(String activityId, String channel) {
		showWaitDialog();
		getPresenter().activityId = activityId;
		// The presenter reads the channel as the share type for the share-link request.
		getPresenter().shareType = channel;
		getPresenter().start(13);
	}

	@Override
	public void onInvalidateView(Object pattern, Object updateTag) {

	}
}
