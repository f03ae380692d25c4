/*
 * Screen that shows the secure-education course: a collapsing header with a cover image and an
 * expandable summary, and below it an expandable list with one group per lesson. onLoadingTask
 * shows a wait dialog and asks the presenter to reload and load the summary, and the results come
 * back through the callbacks. updateUI rebuilds the list and header from each SecureData result,
 * RMSInfo results set rmsEndPoint, and tapping a child item opens the video player with the
 * current endpoint. An OK result from a started activity triggers a fresh load.
 */
package cn.galravan.xinyu.ui.view.topic.edu.secure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element2list.SecureData;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.view.adapter.secure.CourseEPAdapter;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduCourseDetailPage;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExamPresenter.class)
public class SecureEduMainPage extends BaseActivity<ExamPresenter> implements XCallBack2Paging {

	/**
	 * Keys are the detail page's simple name plus a suffix, giving "SZEduCourseDetailPage.Type",
	 * so they follow that page's naming rather than this class's.
	 */
	public static final String EXTRA_TYPE = SZEduCourseDetailPage.class.getSimpleName() + ".Type";
	public static final String EXTRA_COURSE = SZEduCourseDetailPage.class.getSimpleName() + ".Course";

	@BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.appbar) AppBarLayout mAppBarLayout;
	@BindView(R.id.tool_bar) NeoToolbar mToolBar;
	@BindView(R.id.sdv_cover) SimpleDraweeView mSdvCover;
	@BindView(R.id.tv_summary) NeoSpannableTextView mTvSummary;
	@BindView(R.id.recycler_view)RecyclerView mRv4Course;

	SecureData secureData;
	CourseEPAdapter adapter;
	List<RecyclerViewData> groups;
	/**
	 * Starts from config in initView and is replaced by a later RMSInfo result. The child click
	 * reads it at click time, so it uses whichever value is current.
	 */
	String rmsEndPoint;

	@Override
	public void onInvalidateListAndMore(Object data, @NonNull String tag, int currentPagingCount) {
		onLoadMoreData((DataPattern<SecureData>) data,tag,currentPagingCount);
	}

	@Override
	public void onInvalidateUI(Object data, @NonNull String tag) {
		updateUI((DataPattern<SecureData>) data,tag);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.secure_course_detail;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, SecureEduMainPage.class);
	}

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		closeStatusBarTint();
	}

	@Override
	protected void initView() {
		mToolBar.setBackOpen(this);
		mCollapsingToolbarLayout.setTitleEnabled(false);
		rmsEndPoint=config.rmsEndPoint();

		mRv4Course.setLayoutManager(new LinearLayoutManager(this));

	}

	@Override
	protected void setUpListener() {
		ImageButton backButton = (ImageButton) mToolBar.findViewById(R.id.back);
		mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				Log.d("STATE", state.name());
				// Only EXPANDED and COLLAPSED are handled, and any other state leaves the title,
				// toolbar and icon as they are. Collapsing sets the title text but does not change
				// the back icon set on expansion.
				if (state == State.EXPANDED) {
					Logger.d("展开了");
					toolbarTitleView.setText("");
					mToolBar.expand();
					backButton.setImageResource(R.mipmap.ic_back_black);
				} else if (state == State.COLLAPSED) {
					Logger.d("折叠了");
					toolbarTitleView.setText("大学生安全教育");
					mToolBar.collapse();
				}
			}
		});

	}

	@Override
	protected void onLoadingTask() {
		/**show dialog*/
		showWaitDialog();
		// The dialog is hidden in updateUI, so it stays up until a SecureData result arrives.
		getPresenter().reload();
		getPresenter().loadSummary();
	}

	private void bindHeader(SecureData secureData) {
		mTvSummary.setText(secureData.getSummary());
		mTvSummary.setExpandableText(100, null);
		FrescoLoader.with(mSdvCover).load(secureData.getIamge());
	}

	public void updateUI(DataPattern<SecureData> data, @NonNull String tag) {

		//hide dialog after loading arapped
		hideWaitDialog();

		// Each result builds a new groups list and a new adapter, so a reload replaces the
		// previous list instead of adding to it.
		groups = new ArrayList<>();
		secureData=data.getData();

		for (SecureData.Lesson lesson : secureData.getLesson()) {
			RecyclerViewData group = new RecyclerViewData<>(lesson.getCourseName(), lesson.getList(), true);
			groups.add(group);
		}

		adapter = new CourseEPAdapter(SecureEduMainPage.this, groups);
		mRv4Course.setAdapter(adapter);
		adapter.setOnItemClickListener(new drawthink.expandablerecyclerview.listener.OnRecyclerViewListener.OnItemClickListener() {
			@Override
			public void onGroupItemClick(int position, int groupPosition, View v) {

			}

			@Override
			public void onChildItemClick(int position, int groupPosition, int childPosition, View v) {
				// groups is read at click time, and each update assigns the list and the adapter
				// together, so positions refer to the list the current adapter shows. Children are
				// cast to EduLesson, so each lesson's list must hold EduLesson items.
				EduLesson lesson = (EduLesson) groups.get(groupPosition).getChild(childPosition);
				navigator.toNewVideoPlayerPage(SecureEduMainPage.this, lesson, 99, rmsEndPoint);
			}
		});
		bindHeader(secureData);
	}

	public void onLoadMoreData(DataPattern<SecureData> data, @NonNull String tag, int currentPagingCount) {
	}

	@Override
	public void onError(Throwable e, int currentPagingCount) {
		// Passes null for both views because this screen has no MultiStateView of its own.
		resultErrorHelper.handler(this, null, null, currentPagingCount, e);

	}

	@Override
	public void onInvalidateView(@Nullable Object viewData, Object mInput) {
		// Cast without checks, so the payload must be an RMSInfo.
		DataPattern<RMSInfo> data= (DataPattern<RMSInfo>) viewData;
		rmsEndPoint=data.getData().getRmsHost();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK reloads; any other result keeps the current content.
		if (resultCode == Activity.RESULT_OK) {
			onLoadingTask();
		}
	}
}
