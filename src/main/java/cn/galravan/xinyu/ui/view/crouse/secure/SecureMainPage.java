/*
 * Shows the student safety-education course screen: a cover image, a collapsible summary and an
 * expandable lesson list grouped by course. onLoadingTask shows a wait dialog and asks the
 * ExamPresenter to reload and to load the summary. onInvalidateUI takes the result, hides the
 * dialog, rebuilds the groups and the adapter, and binds the header. A tapped lesson opens the
 * video player for a result, and RESULT_OK on return loads everything again. An app bar listener
 * restyles the toolbar as the header expands or collapses.
 */
package cn.galravan.xinyu.ui.view.crouse.secure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import cn.melvavio.support.listener.AppBarStateListener;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element2list.SecureData;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.adapter.secure.LessonsAdapter;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

import com.orhanobut.logger.Logger;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Describe: 大学生安全教育
 */

@RequiresPresenter(ExamPresenter.class)
public class SecureMainPage
		extends BaseActivity<ExamPresenter>
		implements XCallBack2Paging<DataPattern> {

	@BindView(R.id.collapsing_toolbar_layout)
	CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.tool_bar)
	NeoToolbar mToolBar;
	@BindView(R.id.sdv_cover)
	SimpleDraweeView mSdvCover;
	@BindView(R.id.tv_summary)
	NeoSpannableTextView mTvSummary;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Course;

	/**
	 * Carries no extras, and getIntentData reads nothing, so the screen needs no arguments.
	 */
	public static Intent newIntent(Context context) {
		return new Intent(context, SecureMainPage.class);
	}

	LessonsAdapter lessonsAdapter;
	SecureData secureData;
	/**
	 * Holds one group per course. The click listener reads this field at tap time, so positions
	 * always resolve against the most recently rebuilt list.
	 */
	List<RecyclerViewData> lessonGroups;

	@Override
	protected void initView() {
		this.mToolBar.setBackOpen(this);
		// The collapsing layout's own title is off, so the only title shown is the text the app
		// bar listener writes into the inherited toolbar title view.
		this.mCollapsingToolbarLayout.setTitleEnabled(false);
		this.mRv4Course.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.secure_course_detail;
	}

	@Override
	protected void getIntentData() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, so RESULT_OK from any page started here, such as the
		// video player opened with request code 99, reloads the screen.
		if (resultCode == Activity.RESULT_OK) {
			onLoadingTask();
		}
	}

	@Override
	public void onError(Throwable e, int pageIndex) {
		resultErrorHelper.handler(this, null, null, pageIndex, e);
	}

	@Override
	protected void onLoadingTask() {
		showWaitDialog();
		getPresenter().reload();
		getPresenter().loadSummary();
	}

	@Override
	protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		this.closeStatusBarTint();
	}

	@Override
	public void onInvalidateView(Object postTask, Object endTask) {

	}

	@Override
	protected void setUpListener() {
		ImageButton backView = (ImageButton) mToolBar.findViewById(R.id.back);
		this.mAppBarLayout
				.addOnOffsetChangedListener(new AppBarStateListener() {

					@Override
					public void onStateChanged(AppBarLayout appBarLayout, State state) {
						state.name();

						// Only full expansion or full collapse act here, and other states leave
						// the toolbar as it is. Expanded clears the title and makes the toolbar
						// transparent with a black back icon. Collapsed shows the course title in
						// the normal style.
						if (state == State.EXPANDED) {
							Logger.d("展开了");
							toolbarTitleView.setText("");
							mToolBar.setTransparentMode();
							backView.setImageResource(R.mipmap.ic_back_black);
						} else if (state == State.COLLAPSED) {
							Logger.d("折叠了");
							toolbarTitleView.setText("大学生安全教育");
							mToolBar.setNormalMode();
						}

					}
				});
	}

	/**
	 * Fills the header with the summary text, folded by collapseText, and the cover image, which
	 * Fresco loads from getIamge.
	 */
	private void bindData(SecureData data) {
		this.mTvSummary.setText(data.getSummary());
		this.mTvSummary.collapseText(100, null);
		FrescoLoader
				.with(this.mSdvCover)
				.load(data.getIamge());

	}

	@Override
	public void onInvalidateListAndMore(DataPattern xinyuDataPattern, String TAG,
										int pageIndex) {

	}

	@Override
	public void onInvalidateUI(DataPattern xinyuDataPattern, String TAG) {
		this.hideWaitDialog();
		// A new list is built for each result, with one RecyclerViewData per lesson. Each group is
		// headed by its course name and holds the lesson's list as its children.
		this.lessonGroups = new ArrayList<>();
		this.secureData = (SecureData) xinyuDataPattern.getData();
		for (SecureData.Lesson lesson : secureData.getLesson()) {
			RecyclerViewData lessonGroup = new RecyclerViewData(lesson.getCourseName(),
					lesson.getList(), true);
			lessonGroups.add(lessonGroup);
		}
		lessonsAdapter = new LessonsAdapter(this, lessonGroups);
		mRv4Course.setAdapter(lessonsAdapter);
		lessonsAdapter.setOnItemClickListener(new OnRecyclerViewListener.OnItemClickListener() {
			@Override
			public void onChildItemClick(int position, int groupPosition, int childPosition,
									 View view) {
				// The cast requires every child in a lesson's list to be an EduLesson. The group
				// and child positions index lessonGroups directly.
				EduLesson child = (EduLesson) lessonGroups.get(groupPosition)
						.getChild(childPosition);
				navigator.toNewVideoPlayerPage(SecureMainPage.this, null, child, 99);
			}

			@Override
			public void onGroupItemClick(int position, int groupPosition, View view) {

			}
		});
		bindData(secureData);
	}
}
