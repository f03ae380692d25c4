/*
 * Shows one activity record with its images, text sections, like and share buttons, and a paged
 * comment list below it. Every server call goes through the shared presenter: a private helper
 * writes the activity id and any extra value into presenter fields, then starts a numbered request
 * (4 detail, 5 comment page, 7 delete comment, 8 like, 13 share). Results return through
 * onInvalidateUI to handleResult, comment pages through onInvalidateListAndMore to
 * handleCommentPage, and failures through onError. The fields activityDetail, pageIndex and
 * selectedShareName carry state between these callbacks.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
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
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.ShareDialog;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActivityComment;
import cn.galravan.xinyu.model.entity.element.three21.ActivityDetail;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ActivityCommentIV;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class ActivityDetailPage extends BaseActivity<UserDataPresenter> implements ViewEventListener<Object>, XCallBackPlus {


	@BindView(R.id.nested_scrollView)
	NestedScrollView nestedScrollView;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_create)
	TextView tvCreate;
	@BindView(R.id.tv_join_in)
	TextView tvJoinIn;
	@BindView(R.id.tv_create_time)
	TextView tvCreateTime;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_target)
	TextView tvTarget;
	@BindView(R.id.tv_theme)
	TextView tvTheme;
	@BindView(R.id.rv_pics)
	RecyclerView rvPics;


	@BindView(R.id.cl_content_root)
	ConstraintLayout clContentRoot;
	@BindView(R.id.cl_appraise_root)
	ConstraintLayout clAppraiseRoot;
	@BindView(R.id.cl_question_root)
	ConstraintLayout clQuestionRoot;
	@BindView(R.id.cl_solve_root)
	ConstraintLayout clSolveRoot;
	@BindView(R.id.cl_result_root)
	ConstraintLayout clResultRoot;
	@BindView(R.id.tv_comment_hint)
	TextView rvCommentHint;
	@BindView(R.id.msv_comments)
	MultiStateView msvComments;
	@BindView(R.id.loadmore_layout)
	MaterialLoadMoreLayout loadmoreLayout;
	@BindView(R.id.rv_comments)
	RecyclerView rvComments;

	@BindView(R.id.footer)
	ConstraintLayout clCommentFooter;
	@BindView(R.id.et_input)
	TextView etInput;
	@BindView(R.id.iv_more)
	TextView tvShare;
	@BindView(R.id.tv_fav)
	TextView tvFav;
	@BindView(R.id.tv_comment)
	TextView tvComment;
	@BindView(R.id.tv_comment_number)
	TextView tvCommentNumber;

	RecyclerMultiAdapter picAdapter;
	RecyclerMultiAdapter commentAdapter;

	String activityId;
	boolean scrollToComment;

	/**
	 * Null until the code 4 result arrives. The click handlers in bindDetail and the etInput
	 * handler read it afterwards.
	 */
	ActivityDetail activityDetail;
	/**
	 * Channel chosen in the share dialog, kept so the code 13 result can pass it to ShareHelper.
	 */
	String selectedShareName;
	/**
	 * Next comment page to request. It is reset to 1 before every fresh load and incremented only
	 * when a page arrives, so on failure it still equals the failed page.
	 */
	int pageIndex;

	@Override
	public void onInvalidateListAndMore(Object data, int requestCode, int listPageIndex) {
		handleCommentPage((Three21_DataPattern) data, requestCode, listPageIndex);
	}

	/**
	 * The boolean is stored under INTENT_EXTRA_OBJECT, and getIntentData reads it back into
	 * scrollToComment.
	 */
	public static Intent getCallingIntent(Context context, String activityId, boolean directToComments) {
		Intent intent = new Intent(context, ActivityDetailPage.class);
		intent.putExtra(INTENT_EXTRA_ID, activityId);
		intent.putExtra(INTENT_EXTRA_OBJECT, directToComments);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_situation_detail;
	}

	@Override
	protected void getIntentData() {
		activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		scrollToComment = getIntent().getBooleanExtra(BaseActivity.INTENT_EXTRA_OBJECT, false);
	}

	@Override
	protected void initView() {
		// This only turns the three problem sections on. bindDetail hides them again when the
		// detail has no exit problem.
		if (userDataProvider.getUserProperty321IS("321_user_problem_display")) {
			clQuestionRoot.setVisibility(View.VISIBLE);
			clSolveRoot.setVisibility(View.VISIBLE);
			clResultRoot.setVisibility(View.VISIBLE);
		}
		// The click does nothing until the detail has loaded, because the publish page needs the
		// detail's id. Request code 995 is matched in onActivityResult.
		if (userDataProvider.getUserProperty321IS("321_user_comment")) {
			etInput.setVisibility(View.VISIBLE);
			etInput.setOnClickListener(v -> {
				if (activityDetail == null) {
					return;
				}
				navigator.toCommonPublishCommentPage(this, activityDetail.getId(), 995);
			});
		}

		// 不显示还需要包括这里的部分信息
		if (TextUtils.equals("all", userDataProvider.getUserProperty321("321_user_school_id"))) {
			tvCreate.setVisibility(View.GONE);
			tvJoinIn.setVisibility(View.GONE);
			tvCreateTime.setVisibility(View.GONE);
			tvType.setVisibility(View.GONE);
			tvTarget.setVisibility(View.GONE);
			tvTheme.setVisibility(View.GONE);
		}
		// The comment area stays in the loading state until handleCommentPage receives page 1 or
		// onError switches it to empty.
		msvComments.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "详情");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
	}

	@Override
	protected void setUpAdapter() {
		// Four-column thumbnail grid. Both lists have nested scrolling off so they scroll with the
		// outer NestedScrollView.
		rvPics.setLayoutManager(new GridLayoutManager(this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		picAdapter = SmartAdapter.empty().map(String.class, ImageIV2.class)
				.listener(this).into(rvPics);
		rvPics.setNestedScrollingEnabled(false);

		rvComments.setLayoutManager(new LinearLayoutManager(this));
		rvComments.addItemDecoration(new SpacesID_1_0(this, 1.F));
		// Both adapters report item events to onViewEvent: 1001 for comments and 1005 for images.
		commentAdapter = SmartAdapter.empty().map(ActivityComment.class, ActivityCommentIV.class)
				.listener(this).into(rvComments);
		rvComments.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		loadmoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout loadMoreLayout) {
				// pageIndex already points at the next page. After page 1 arrives it is 2, so this
				// call requests page 2.
				loadComments(pageIndex);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();

		// Reset before the first request so that onError and handleCommentPage treat the reply as
		// page 1.
		pageIndex = 1;
		loadComments(pageIndex);
	}

	private void bindDetail(ActivityDetail detail) {

		tvTitle.setText(detail.getActivityTitle());
		if (!TextUtils.isEmpty(detail.getTeacherName())) {
			tvCreate.setText(getString(R.string.three21_create_fix, detail.getTeacherName()));
		} else {
			tvCreate.setText(getString(R.string.three21_create_fix, "待完善"));
		}
		if (!TextUtils.isEmpty(detail.getStudentName())) {
			// Comma-separated names are shown with "；" between them, e.g. "A,B" becomes "A；B". An
			// empty value shows the placeholder text instead.
			tvJoinIn.setText(getString(R.string.three21_join_fix, detail.getStudentName().replace(",", "；")));
		} else {
			tvJoinIn.setText(getString(R.string.three21_join_fix, "待完善"));
		}


		tvCreateTime.setText(detail.getActivityTime());
		tvType.setText(getString(R.string.three21_type_fix, TextUtils.isEmpty(detail.getActivityType()) ? "待完善" : detail.getActivityType()));
		tvTarget.setText(getString(R.string.three21_target_fix, TextUtils.isEmpty(detail.getActivityTarget()) ? "待完善" : detail.getActivityTarget().replace(",", "；")));
		tvTheme.setText(getString(R.string.three21_theme_fix, TextUtils.isEmpty(detail.getActivityTheme()) ? "待完善" : detail.getActivityTheme()));

		if (TextUtils.isEmpty(detail.getActivityImgUrl())) {
			rvPics.setVisibility(View.GONE);
		} else {
			// "a.jpg,b.jpg" yields two grid items. With an empty URL the grid is hidden and the
			// adapter is left untouched.
			String[] arrays = detail.getActivityImgUrl().split(",");
			picAdapter.setItems(Arrays.asList(arrays));
		}

		ItemViewHelper.bindArrowItem(
				this,
				clContentRoot,
				new String[]{"活动内容", detail.getActivityContent(), "0", "0"},
				null
		);

		ItemViewHelper.bindArrowItem(
				this,
				clAppraiseRoot,
				new String[]{"学生感言", detail.getSolveSpeech(), "0", "0"},
				null
		);

		// Only null hides the three sections. An empty string still shows them, with empty body
		// text.
		if (detail.getExitProblem() == null) {

			clQuestionRoot.setVisibility(View.GONE);
			clSolveRoot.setVisibility(View.GONE);
			clResultRoot.setVisibility(View.GONE);

		} else {

			ItemViewHelper.bindArrowItem(
					this,
					clQuestionRoot,
					new String[]{"存在的问题", TextUtils.isEmpty(detail.getExitProblem()) ? "" : detail.getExitProblem(), "0", "0"},
					null
			);

			ItemViewHelper.bindArrowItem(
					this,
					clSolveRoot,
					new String[]{"解决过程", TextUtils.isEmpty(detail.getProcessSolve()) ? "" : detail.getProcessSolve(), "0", "0"},
					null
			);

			ItemViewHelper.bindArrowItem(
					this,
					clResultRoot,
					new String[]{"结果", TextUtils.isEmpty(detail.getSolveResult()) ? "" : detail.getSolveResult(), "0", "0"},
					null
			);

		}

		// isLike 1 means not yet liked and shows the plain black label. Any other value shows the
		// liked label in yellow.
		updateFavView(detail.getIsLike());

		tvCommentNumber.setText(String.valueOf(detail.getComment()));

		// These click listeners are attached only here, so share and like clicks do nothing before
		// the detail is bound.
		tvShare.setOnClickListener((v) -> {

			// 有转发权限
			if (userDataProvider.getUserProperty321IS("321_user_share")) {
				ShareDialog dialog = ShareDialog.newInstance(new String[]{"微信朋友圈", "微信", "QQ", "QQ空间"});
				dialog.setOnSelectedListener((bean) -> {
					// The name is stored so the code 13 result can use it, and it is also sent to
					// the server through the presenter's deptId field.
					selectedShareName = bean.getName();
					shareActivity(activityDetail.getId(), bean.getName());
				});
				dialog.show(getSupportFragmentManager(), "share_dialog");
			} else {
				Toast.makeText(this, "你没有分享的权限", Toast.LENGTH_SHORT).show();
			}
		});

		tvFav.setOnClickListener((v -> {
			// Liking is gated by the same "321_user_share" property as sharing. A request is sent
			// only while isLike is 1, and the code 8 result switches the state to 2.
			if (userDataProvider.getUserProperty321IS("321_user_share")) {
				if (activityDetail.getIsLike() == 1) {
					showWaitDialog();
					likeActivity();
				} else {
					Toast.makeText(this, "你已经点过赞了", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "你没有点赞的权限", Toast.LENGTH_SHORT).show();
			}
		}));
	}

	private void updateFavView(int val) {
		if (val == 1) {
			tvFav.setText(getString(R.string.three21_common_fav_));
			tvFav.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_87));
		} else {
			tvFav.setText(R.string.three21_common_fav_ed_);
			tvFav.setTextColor(ContextCompat.getColor(this, R.color.yellow_700));
		}
	}


	private void loadDetail() {
		// Request 4. Its result is handled by case 4 of handleResult, which binds the view.
		getPresenter().accountId = activityId;
		getPresenter().start(4);
	}


	private void loadComments(int pageIndex) {
		// Request 5, with pageNum telling the presenter which page to fetch. Successful pages go
		// to handleCommentPage, and failures go to the code 5 branches of onError.
		getPresenter().accountId = activityId;
		getPresenter().pageNum = pageIndex;
		getPresenter().start(5);
	}


	private void deleteComment(String commentId) {
		getPresenter().accountId = activityId;
		// The comment id travels in the presenter's semesterId field. On success, case 7 reloads
		// comments from page 1.
		getPresenter().semesterId = commentId;
		getPresenter().start(7);
	}


	private void likeActivity() {
		getPresenter().accountId = activityId;
		getPresenter().start(8);
	}


	private void shareActivity(String actId, String tag) {
		// Unlike likeActivity, this helper shows the wait dialog itself, and handleResult hides
		// it.
		showWaitDialog();
		getPresenter().accountId = actId;
		getPresenter().deptId = tag;
		getPresenter().start(13);
	}


	@Override
	public void onInvalidateUI(Object data, int requestCode) {
		handleResult((Three21_DataPattern) data, requestCode);
	}


	@Override
	public void onViewEvent(int viewType, Object data, int position, View view) {
		switch (viewType) {
			case 1001:
				ActivityComment comment = (ActivityComment) data;
				// 只能删除自己的评论
				if (TextUtils.equals(comment.getCommentsUserId(), userDataProvider.getUserProperty321("321_user_id"))) {
					DialogUtils.getConfirmDialog(
							this,
							"是否要删除评论",
							(dialog, which) -> {
								showWaitDialog();
								deleteComment(comment.getCommentsId());
								dialog.dismiss();
							},
							(dialog, which) -> {
								dialog.dismiss();
							}
					);
				}
				break;
			case 1005:
				// position is the tapped index in the thumbnail grid, and it is used as the index
				// into this separate list of original image URLs.
				String origins = activityDetail.getOriginalImgUrl();
				String[] arrays = origins.split(",");
				navigator.navigateToPhotoView(
						this,
						position,
						new ArrayList<String>(Arrays.asList(arrays)),
						(LinearLayoutManager) rvPics.getLayoutManager()
				);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {

	}

	public void handleResult(Three21_DataPattern data, int requestCode) {
		// The dialog is hidden before every result. Case 7 shows it again while page 1 reloads,
		// and handleCommentPage hides it once that page arrives.
		hideWaitDialog();
		switch (requestCode) {
			case 4: {
				activityDetail = (ActivityDetail) data.getData();
				bindDetail(activityDetail);
			}
			break;
			case 7: {
				showWaitDialog();
				pageIndex = 1;
				loadComments(pageIndex);
			}
			break;
			case 8: {
				// The view and the model are updated together, so the next tap on the like button
				// sees the liked state.
				updateFavView(2);
				activityDetail.setIsLike(2);
			}
			break;
			case 9: {
				updateFavView(1);
				activityDetail.setIsLike(1);
			}
			break;
			case 13: {
				Share shareData = (Share) data.getData();
				// The share text uses the title bound earlier and the URL returned by request 13.
				ShareHelper.shareInvite(
						this,
						selectedShareName,
						activityDetail.getActivityTitle(),
						"丝路新语",
						shareData.getShareUrl()
				);
			}
			break;
		}
	}

	/**
	 * Page 1 replaces the list, turns load-more back on and leaves the loading state. Any later
	 * page is appended and the load-more spinner stops.
	 */
	public void handleCommentPage(Three21_DataPattern data, int requestCode, int listPageIndex) {
		List<ActivityComment> resultList = (List<ActivityComment>) data.getData();
		if (listPageIndex == 1) {
			hideWaitDialog();
			// This runs on every page 1 result, including reloads after a delete or a new post,
			// while scrollToComment is set.
			if (scrollToComment) {
				nestedScrollView.smoothScrollTo(
						rvCommentHint.getLeft(),
						rvCommentHint.getTop()
				);
			}
			commentAdapter.setItems(resultList);
			loadmoreLayout.setLoadMore(true);
			msvComments.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			commentAdapter.addItems(resultList);
			loadmoreLayout.finishLoadMore();
		}

		// Runs after every delivered page. Page 1 leaves 2, and the next onLoadMore requests page
		// 2.
		pageIndex++;
	}

	@Override
	public void onError(Throwable throwable, int requestCode) {
		hideWaitDialog();
		// The throwable is turned into a ResultException whose error code chooses the branch
		// below.
		ResultException exception = ExceptionHandler.handleException(throwable);
		switch (exception.getErrCode()) {
			case 100:
				switch (requestCode) {
					case 5: {
						// For a comment page, code 100 means no data. On page 1 the list shows
						// empty; on a later page, e.g. pageIndex 3, the spinner stops and
						// load-more is switched off.
						if (pageIndex == 1) {
							msvComments.setViewState(MultiStateView.VIEW_STATE_EMPTY);
						} else {
							loadmoreLayout.finishLoadMore();
							loadmoreLayout.setLoadMore(false);
						}
					}
					break;
				}
				break;
			default: {
				// Any other code shows the message. For comment pages it resets the loading UI as
				// above but leaves load-more enabled, so the user can retry the same page.
				showError4Long(exception.getMessage());
				if (requestCode == 5) {
					if (pageIndex == 1) {
						msvComments.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					} else {
						loadmoreLayout.finishLoadMore();
					}
				}
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 995: {
				if (resultCode == Activity.RESULT_OK) {
					// activityDetail is set here, because the publish page can only be opened
					// after the detail has loaded.
					clCommentFooter.setVisibility(View.VISIBLE);
					showWaitDialog();
					// The count is raised locally, e.g. 3 becomes 4, rather than fetching the
					// detail again. The list then reloads from page 1.
					activityDetail.setComment(activityDetail.getComment() + 1);
					tvCommentNumber.setText(String.valueOf(activityDetail.getComment()));

					pageIndex = 1;
					loadComments(1);
				}
			}
			break;
		}
	}
}
