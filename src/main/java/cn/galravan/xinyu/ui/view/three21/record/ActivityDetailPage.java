/*
 * Shows one activity record with its details, images and a paged comment list, all fed by a
 * presenter. Each load sets public fields on the presenter and then calls start with a request
 * code: 4 for detail, 5 for comments, 7 to delete, 8 to like, 13 to share. Results return through
 * onInvalidateUI, onInvalidateListAndMore or onError, which switch on the same code. The
 * activityDetail and commentPage fields are shared state, read by the click handlers and the
 * result callbacks. User properties decide which sections are shown and which actions are allowed.
 */
package cn.galravan.xinyu.ui.view.three21.record;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.callback.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.widget.ShareDialog;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.function.helper.InfoRowHelper;
import cn.galravan.xinyu.function.helper.ShareHelper;
import cn.galravan.xinyu.function.helper.ToolbarHelper;
import cn.galravan.xinyu.function.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActivityComment;
import cn.galravan.xinyu.model.entity.element.three21.ActivityDetail;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ActivityCommentIV2;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ImageIV2;
import cn.galravan.xinyu.ui.view.three21.common.ExtraKey;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Serves as the item-click listener for both lists (events arrive in onViewEvent) and as the
 * presenter's result callback.
 */
@RequiresPresenter(ActivityDetailPresenter.class)
public class ActivityDetailPage
		extends
		BaseActivity<ActivityDetailPresenter>
		implements
		ItemClickListener<Object>,
		XCallBackPlus<Three21_DataPattern> {

	@BindView(R.id.tv_create)
	TextView tvCreate;
	@BindView(R.id.tv_join_in)
	TextView tvJoinIn;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_target)
	TextView tvTarget;
	@BindView(R.id.tv_theme)
	TextView tvTheme;
	@BindView(R.id.tv_sign_in_time)
	TextView tvSignInTime;
	@BindView(R.id.tv_sign_in_location)
	TextView tvSignInLocation;
	@BindView(R.id.tv_sign_out_time)
	TextView tvSignOutTime;
	@BindView(R.id.tv_sign_out_location)
	TextView tvSignOutLocation;

	@BindView(R.id.rv_pics)
	RecyclerView rvPics;
	/**
	 * Holds image URL strings for the four-column picture grid; it is filled only by showDetail.
	 */
	RecyclerMultiAdapter picsAdapter;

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

	@BindView(R.id.msv_comments)
	MultiStateView msvComments;
	@BindView(R.id.rv_comments)
	RecyclerView rvComments;
	/**
	 * Holds ActivityComment items; page 1 results replace its contents and later pages append to
	 * it.
	 */
	RecyclerMultiAdapter commentAdapter;

	@BindView(R.id.loadmore_layout)
	MaterialLoadMoreLayout loadmoreLayout;

	@BindView(R.id.tv_fav)
	TextView tvFav;

	@BindView(R.id.tv_comment_number)
	TextView tvCommentNumber;
	@BindView(R.id.tv_comment_hint)
	TextView rvCommentHint;
	/**
	 * Bound to the iv_more view, but it is used as the share button in showDetail.
	 */
	@BindView(R.id.iv_more)
	TextView tvShare;

	@BindView(R.id.footer)
	ConstraintLayout clCommentFooter;

	@BindView(R.id.et_input)
	TextView etInput;

	@BindView(R.id.tv_comment)
	TextView tvComment;

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	@BindView(R.id.nested_scrollView)
	NestedScrollView nestedScrollView;

	/**
	 * Taken from the intent and sent to the presenter, either as activityId or as objectId for
	 * comment loads.
	 */
	String activityId;
	ActivityDetail activityDetail;
	/**
	 * Next comment page to request. It is reset to 1 before a fresh load and incremented after
	 * each successful list result, so after page 1 arrives it is 2 and load-more asks for page 2.
	 */
	int commentPage;

	/**
	 * Set from the share dialog choice before request 13 starts, and read back when the share
	 * result arrives.
	 */
	@ExtraKey
	String shareChannel;
	/**
	 * When true, the first comment page scrolls the view down to the comment hint.
	 */
	boolean isFromObject;

	private static final int REQUEST_CODE_COMMENT = 995;

	/**
	 * getIntentData reads the id and the flag back under the same keys; the flag defaults to
	 * false.
	 */
	public static Intent newIntent(
			Context context, String id, boolean isFromObject) {
		Intent intent = new Intent(context, ActivityDetailPage.class);
		intent.putExtra(BaseActivity.INTENT_EXTRA_ID, id);
		intent.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, isFromObject);
		return intent;
	}

	@Override
	protected void getIntentData() {
		activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		isFromObject = getIntent().getBooleanExtra(INTENT_EXTRA_OBJECT,
				false);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_act_detail;
	}

	@Override
	protected void initView() {

		// These problem sections can still be hidden later by showDetail when the detail has no
		// exit problem.
		if (userDataProvider.getUserProperty321IS(
				"321_user_problem_display")) {
			clQuestionRoot.setVisibility(View.VISIBLE);
			clSolveRoot.setVisibility(View.VISIBLE);
			clResultRoot.setVisibility(View.VISIBLE);
		}

		if (userDataProvider.getUserProperty321IS("321_user_comment")) {
			etInput.setVisibility(View.VISIBLE);
			// activityDetail is filled only by the detail result (code 4), and this click reads
			// its id, so it does nothing until then.
			etInput.setOnClickListener(v -> {
				if (activityDetail == null) {
					return;
				}
				navigator.toCommonPublishCommentPage(
						this,
						activityDetail.getId(),
						REQUEST_CODE_COMMENT
				);
			});
		}

		// When the school id is "all", the five header rows are hidden. showDetail only sets their
		// text and never makes them visible again, so they stay hidden.
		if (TextUtils.equals("all", userDataProvider.getUserProperty321(
				"321_user_school_id"))) {
			tvCreate.setVisibility(View.GONE);
			tvJoinIn.setVisibility(View.GONE);
			tvType.setVisibility(View.GONE);
			tvTarget.setVisibility(View.GONE);
			tvTheme.setVisibility(View.GONE);
		}

		// 设置初始加载
		msvComments.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	/**
	 * A result of -1 (RESULT_OK) from the comment page bumps the counter locally instead of
	 * fetching the detail again, then reloads comment page 1. That list result, or an error,
	 * dismisses the wait dialog shown here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_COMMENT) {
			if (resultCode != -1) {
				return;
			} else {
				clCommentFooter.setVisibility(View.VISIBLE);

				showWaitDialog();
				// activityDetail is non-null here because the input click only opens the comment
				// page after the detail has loaded.
				activityDetail.setComment(activityDetail.getComment() + 1);
				tvCommentNumber.setText(String.valueOf(
						activityDetail.getComment()));

				commentPage = 1;
				loadComments(1);
			}
		}
	}

	/**
	 * Error code 100 is handled apart from all others. For other errors the shared handler runs,
	 * and a failed comment load shows the empty state on page 1 or just stops the spinner on later
	 * pages. For code 100, a detail failure empties the whole page. A later comment page also
	 * turns load-more off, so no further pages are requested.
	 */
	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		if (ExceptionHandler.handleException(e).getErrCode() != 100) {
			resultErrorHelper.handler(this, null, null, requestCode, e);
			if (requestCode == 5) {
				if (commentPage == 1) {
					msvComments.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				} else {
					loadmoreLayout.finishLoadMore();
				}
			}
		} else {
			switch (requestCode) {
				case 4:
					multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					break;
				case 5:
					if (commentPage == 1) {
						msvComments.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					} else {
						loadmoreLayout.finishLoadMore();
						loadmoreLayout.setLoadMore(false);
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Detail and page 1 are requested together, so the comment result may arrive before the detail
	 * does.
	 */
	@Override
	protected void onLoadingTask() {
		loadDetail();
		commentPage = 1;
		loadComments(commentPage);
	}

	private void loadDetail() {
		getPresenter().activityId = activityId;
		getPresenter().start(4);
	}

	/**
	 * The argument is sent as the presenter's page number, under request code 5.
	 */
	private void loadComments(int loadType) {
		getPresenter().objectId = activityId;
		getPresenter().page = loadType;
		getPresenter().start(5);
	}

	/**
	 * On success, result 8 marks the activity as liked (isLike 2) and restyles the like button.
	 */
	private void likeActivity() {
		getPresenter().activityId = activityId;
		getPresenter().start(8);
	}

	/**
	 * Sends the activity id and the comment id; result 7 then reloads comment page 1.
	 */
	private void deleteComment(String commentId) {
		getPresenter().activityId = activityId;
		getPresenter().objectId = commentId;
		getPresenter().start(7);
	}

	/**
	 * Passing this as listener sends item events from both lists to onViewEvent. Nested scrolling
	 * is turned off so both lists scroll along with the enclosing NestedScrollView instead of on
	 * their own.
	 */
	@Override
	protected void setUpAdapter() {
		rvPics.setLayoutManager(new GridLayoutManager(
				this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this,
				4, 8));
		picsAdapter = AdapterBuilder.empty()
				.map(String.class, ImageIV2.class)
				.listener(this).into(rvPics);
		rvPics.setNestedScrollingEnabled(false);

		rvComments.setLayoutManager(new LinearLayoutManager(this));
		rvComments.addItemDecoration(new SpacesID_1_0(this, 1.0f));
		commentAdapter = AdapterBuilder.empty()
				.map(ActivityComment.class, ActivityCommentIV2.class)
				.listener(this)
				.into(rvComments);
		rvComments.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		// commentPage has already moved past the last loaded page, so this asks for the next one.
		loadmoreLayout.setMaterialLoadMoreListener(
				new MaterialLoadMoreListener() {
					@Override
					public void onLoadMore(MaterialLoadMoreLayout ending) {
						loadComments(commentPage);
					}
				});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "详情");
		ToolbarHelper.setNavigationListener((View) mFakeToolbar, (View.OnClickListener) null);
	}

	/**
	 * Event 1001 treats obj as an ActivityComment and offers deletion only when the comment's user
	 * id equals the current user id. Event 1005 opens the photo viewer over the comma-split
	 * original image URLs, using the clicked position as the index. This relies on the original
	 * list lining up with the thumbnail list.
	 */
	@Override
	public void onViewEvent(
			int id, Object obj, int position, View view) {
		switch (id) {
			case 1001:
				ActivityComment comment = (ActivityComment) obj;
				if (TextUtils.equals(comment.getCommentsUserId(),
						userDataProvider.getUserProperty321(
								"321_user_id"))) {
					DialogUtils.getConfirmDialog(
							this,
							"是否要删除评论",
							(dialog, which) -> {
								showWaitDialog();
								deleteComment(comment.getCommentsId());
								dialog.dismiss();
							},
							(dialog, which) -> dialog.dismiss()
					);
				}
				break;
			case 1005:
				String[] imgs = activityDetail.getOriginalImgUrl().split(",");
				navigator.navigateToPhotoView(
						this,
						position,
						new ArrayList<String>(Arrays.asList(imgs)),
						(LinearLayoutManager) rvPics.getLayoutManager());
				break;
			default:
				break;
		}
	}

	/**
	 * The wait dialog is hidden first for every result. Case 7 shows it again because a comment
	 * reload follows.
	 */
	@Override
	public void onInvalidateUI(
			Three21_DataPattern pattern, int requestCode) {
		hideWaitDialog();
		switch (requestCode) {
			case 4:
				// Stores the detail that later clicks, the comment result and the share result all
				// read.
				activityDetail = (ActivityDetail) pattern.getData();
				showDetail(activityDetail);
				clCommentFooter.setVisibility(View.VISIBLE);
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 7:
				showWaitDialog();
				commentPage = 1;
				loadComments(1);
				break;
			case 8:
				// The values match updateFavState: 2 displays as liked and 1 as not liked. The
				// stored isLike keeps the like click in step with the button.
				updateFavState(2);
				activityDetail.setIsLike(2);
				break;
			case 9:
				updateFavState(1);
				activityDetail.setIsLike(1);
				break;
			case 13:
				// The chosen channel stored earlier is used here with the activity title and the
				// returned share URL.
				Share share = (Share) pattern.getData();
				ShareHelper.share(this, shareChannel,
						activityDetail.getActivityTitle(),
						"示例应用", share.getShareUrl());
				break;
			default:
				break;
		}

	}

	/**
	 * loadDirection 1 replaces the list, re-enables load-more and shows the content state. Any
	 * other direction appends items and ends the spinner. commentPage advances in both cases.
	 */
	@Override
	public void onInvalidateListAndMore(
			Three21_DataPattern pattern,
			int requestCode, int loadDirection) {
		List commentList = (List) pattern.getData();
		if (loadDirection == 1) {
			hideWaitDialog();
			if (isFromObject) {
				nestedScrollView.smoothScrollTo(
						rvCommentHint.getLeft(), rvCommentHint.getTop());
			}
			commentAdapter.setItems(commentList);
			loadmoreLayout.setLoadMore(true);
			msvComments.setViewState(
					MultiStateView.VIEW_STATE_CONTENT);
		} else {
			commentAdapter.addItems(commentList);
			loadmoreLayout.finishLoadMore();
		}
		commentPage += 1;
	}

	/**
	 * Fills the page from the detail. Empty fields show a placeholder text, and comma-separated
	 * names and targets are shown with full-width semicolons.
	 */
	private void showDetail(ActivityDetail detail) {

		if (!TextUtils.isEmpty(detail.getTeacherName())) {
			tvCreate.setText(getString(
					R.string.three21_create_fix,
					detail.getTeacherName()));
		} else {
			tvCreate.setText(getString(
					R.string.three21_create_fix, "待完善"));
		}

		if (!TextUtils.isEmpty(detail.getStudentName())) {
			tvJoinIn.setText(getString(
					R.string.three21_join_fix,
					detail.getStudentName().replace(",", "；")));
		} else {
			tvJoinIn.setVisibility(View.GONE);
		}

		tvType.setText(getString(
				R.string.three21_type_fix,
				TextUtils.isEmpty(detail.getActivityType()) ? "待完善" :
						detail.getActivityType()));

		tvTarget.setText(getString(
				R.string.three21_target_fix,
				TextUtils.isEmpty(detail.getActivityTarget()) ? "待完善" :
						detail.getActivityTarget()
								.replace(",", "；")));

		tvTheme.setText(getString(
				R.string.three21_theme_fix,
				!TextUtils.isEmpty(detail.getActivityTheme()) ? detail.getActivityTheme() :
						"待完善"));

		//活动签到
		if (!TextUtils.isEmpty(detail.getSignInLocation())) {
			tvSignInLocation.setText(getString(
					R.string.three21_sign_in_fix,
					detail.getSignInLocation()));
			tvSignInLocation.setVisibility(View.VISIBLE);
		}

		//活动签到时间
		if (!TextUtils.isEmpty(detail.getSignInLocation())) {
			tvSignInTime.setText(getString(
					R.string.three21_sign_in_time_fix,
					detail.getSignInTime()));
			tvSignInTime.setVisibility(View.VISIBLE);
		}

		//活动签退
		if (!TextUtils.isEmpty(detail.getSignInLocation())) {
			tvSignOutLocation.setText(getString(
					R.string.three21_sign_out_fix,
					detail.getSignBackLocation()));
			tvSignOutLocation.setVisibility(View.VISIBLE);
		}

		//活动签退时间
		if (!TextUtils.isEmpty(detail.getSignInLocation())) {
			tvSignOutTime.setText(getString(
					R.string.three21_sign_out_time_fix,
					detail.getSignBackTime()));
			tvSignOutTime.setVisibility(View.VISIBLE);
		}

		//活动图片
		if (!TextUtils.isEmpty(detail.getActivityImgUrl())) {
			// Image URLs are stored comma-separated; an empty value hides the grid instead of
			// leaving an empty list.
			String[] imgs = detail.getActivityImgUrl().split(",");
			picsAdapter.setItems(Arrays.asList(imgs));
		} else {
			rvPics.setVisibility(View.GONE);
		}

		// 主题活动
		if (TextUtils.equals(detail.getIsThemeAct(), "1")) {
			//活动内容
			String[] rows = new String[4];
			// Both branches build the same four-entry time row. The theme branch then replaces the
			// title with one that adds the theme title, prefixed with "#", as a smaller coloured
			// span rendered through Html.fromHtml.
			rows[0] = "活动内容";
			rows[1] = detail.getActivityContent();
			rows[2] = detail.getActivityTime();
			rows[3] = "0";
			InfoRowHelper.setUpTimeRow(this, clContentRoot,
					rows, null);

			InfoRowHelper.getTitleView(clContentRoot).setText(
					Html.fromHtml(
							"活动内容 " + TextProUtils.addTxtColorAndSizeSmall(
									"#" + detail.getThemeActTitle(),
									"#ffa91a")));
		} else {
			//活动内容
			String[] rows = new String[4];
			rows[0] = "活动内容";
			rows[1] = detail.getActivityContent();
			rows[2] = detail.getActivityTime();
			rows[3] = "0";
			InfoRowHelper.setUpTimeRow(this, clContentRoot,
					rows, null);
		}
		// Runs after either branch, so the title, content colour and time sizes match in both
		// layouts.
		InfoRowHelper.getTitleView(clContentRoot).setTextSize(17f);
		InfoRowHelper.setContentColor(clContentRoot, R.color.black_opacity_87);
		((TextView) InfoRowHelper.getTimeView(clContentRoot)).setTextSize(12f);

		// The student statement section appears only when its text is non-empty and is hidden
		// otherwise.
		if (!TextUtils.isEmpty(detail.getSolveSpeech())) {
			//学生感言
			String[] rows2 = new String[4];
			rows2[0] = "学生感言";
			rows2[1] = detail.getSolveSpeech();
			rows2[2] = "0";
			rows2[3] = "1";
			InfoRowHelper.setUpRow(this, clAppraiseRoot,
					rows2, null);
			InfoRowHelper.getTitleView(clAppraiseRoot).setTextSize(17f);
			InfoRowHelper.setContentColor(clAppraiseRoot, R.color.black_opacity_87);
			clAppraiseRoot.setVisibility(View.VISIBLE);
		} else {
			clAppraiseRoot.setVisibility(View.GONE);
		}

		// A null exit problem hides all three problem sections, overriding initView. An empty but
		// non-null value still shows them, with empty content.
		if (detail.getExitProblem() == null) {
			clQuestionRoot.setVisibility(View.GONE);
			clSolveRoot.setVisibility(View.GONE);
			clResultRoot.setVisibility(View.GONE);
		} else {
			//存在的问题
			String[] problems = new String[4];
			problems[0] = "存在的问题";
			problems[1] = TextUtils.isEmpty(detail.getExitProblem()) ? "" :
					detail.getExitProblem();
			problems[2] = "0";
			problems[3] = "1";
			InfoRowHelper.setUpRow(this, clQuestionRoot,
					problems, null);
			InfoRowHelper.getTitleView(clQuestionRoot).setTextSize(17f);
			InfoRowHelper.setContentColor(clQuestionRoot, R.color.black_opacity_87);

			//解决过程
			String[] process = new String[4];
			process[0] = "解决过程";
			process[1] = TextUtils.isEmpty(detail.getProcessSolve()) ? "" :
					detail.getProcessSolve();
			process[2] = "0";
			process[3] = "1";
			InfoRowHelper.setUpRow(this, clSolveRoot, process,
					null);
			InfoRowHelper.getTitleView(clSolveRoot).setTextSize(17f);
			InfoRowHelper.setContentColor(clSolveRoot, R.color.black_opacity_87);

			//结果
			String[] resultRoot = new String[4];
			resultRoot[0] = "结果";
			resultRoot[1] = !TextUtils.isEmpty(detail.getSolveResult()) ?
					detail.getSolveResult() : "";
			resultRoot[2] = "0";
			resultRoot[3] = "0";
			InfoRowHelper.setUpRow(this, clResultRoot, resultRoot, null);
			InfoRowHelper.getTitleView(clResultRoot).setTextSize(17f);
			InfoRowHelper.setContentColor(clResultRoot, R.color.black_opacity_87);
		}

		// Fills the like button and the comment counter from the server values; later likes and
		// comments change them locally.
		updateFavState(detail.getIsLike());
		tvCommentNumber.setText(String.valueOf(detail.getComment()));

		// The listener is set again each time the detail is shown, and it reads activityDetail at
		// click time. Choosing a channel stores it and starts request 13.
		tvShare.setOnClickListener(v -> {
			if (userDataProvider.getUserProperty321IS(
					"321_user_share")) {
				ShareDialog.newInstance(new String[]{"微信朋友圈", "微信", "QQ", "QQ空间"})
						.setOnSelectedListener(
								object -> {
									shareChannel = object.getName();
									requestShare(activityDetail.getId(),
											object.getName());
								}
						)
						.show(getSupportFragmentManager(),
								"share_dialog");
			} else {
				Toast.makeText(this, "你没有分享的权限", Toast.LENGTH_SHORT)
						.show();
			}

		});

		// A like request is sent only when isLike is 1; any other value gives the already-liked
		// toast.
		tvFav.setOnClickListener(v -> {

			if (userDataProvider.getUserProperty321IS("321_user_share")) {
				if (activityDetail.getIsLike() == 1) {
					showWaitDialog();
					likeActivity();
				} else {
					Toast.makeText(
							this, "你已经点过赞了", Toast.LENGTH_SHORT)
							.show();
				}

			} else {
				Toast.makeText(this, "你没有点赞的权限", Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

	/**
	 * State 1 shows the not-liked text and colour; any other value shows the liked style.
	 */
	private void updateFavState(int state) {
		// 目前为不喜欢
		if (state == 1) {
			tvFav.setText(getString(R.string.three21_common_fav_));
			tvFav.setTextColor(
					ContextCompat.getColor(this, R.color.black_opacity_87));
		}
		// 目前为喜欢
		else {
			tvFav.setText(R.string.three21_common_fav_ed_);
			tvFav.setTextColor(
					ContextCompat.getColor(this, R.color.yellow_700));
		}
	}

	/**
	 * Shows the wait dialog, which the share result or an error dismisses.
	 */
	private void requestShare(String activityId, String shareType) {
		showWaitDialog();
		getPresenter().activityId = activityId;
		getPresenter().shareType = shareType;
		getPresenter().start(13);
	}

	@Override
	public void onInvalidateView(
			Object changedView,
			Object vo) {

	}

}
