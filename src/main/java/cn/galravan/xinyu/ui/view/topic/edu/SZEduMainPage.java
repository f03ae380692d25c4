/*
 * Builds the education screen as a row of tabs. onLoadingTask asks the QueryPresenter for
 * classification entries, and onInvalidateUI turns the returned list into one pager page per
 * entry. Each page gets the entry id under EXTRA_ID. An entry named "推荐" gets
 * CourseListRecommendFt and all other entries get CourseListFt. The toolbar title is hidden while
 * the app bar is collapsed and shown again when it is expanded.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduClassify;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QueryPresenter.class)
public class SZEduMainPage extends BaseActivity<QueryPresenter> implements
		ItemClickListener<Course>, XCallBack2Paging {

	/**
	 * This key carries each tab's entry id in the fragment arguments; with the class-name prefix
	 * it reads "SZEduMainPage.TypeID".
	 */
	public static final String EXTRA_ID = SZEduMainPage.class.getSimpleName() + ".TypeID";

	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.viewpager_tab)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	FragmentPagerItemAdapter pagerAdapter;

	/**
	 * 描述：根据ID获得课程列表的参数
	 */
	private Bundle createArguments(String typeId) {
		// Returns a Bundle holding only the id, which may be null if the entry has none.
		return new Bundler().putString(EXTRA_ID, typeId).get();
	}

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.education);
	}

	@Override
	public void onError(Throwable e, int what) {
		// Passes no state view or refresh layout, so the helper gets null for both.
		resultErrorHelper.handler(this, null, null, what, e);
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadClassify();
	}

	@Override
	protected void setUpListener() {

		mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				state.name();
				// Intermediate states change nothing, so the title keeps whatever visibility it
				// last had.
				if (state == State.EXPANDED) {
					//展开状态
					Logger.d("展开了");
					toolbarTitleView.setVisibility(View.VISIBLE);
				} else if (state == State.COLLAPSED) {
					//折叠状态
					Logger.d("折叠了");
					toolbarTitleView.setVisibility(View.GONE);
				}
			}
		});

	}

	public static Intent newIntent(Context context) {
		return new Intent(context, SZEduMainPage.class);
	}

	private void setUpTabs(List<EduClassify> datas) {
		FragmentPagerItems pages = FragmentPagerItems.with(this).create();
		for (EduClassify obj : datas) {
			// Tabs appear in list order, and the name is used both for this choice and as the tab
			// title.
			if (StringUtils.equals(obj.getName(), "推荐")) {
				pages.add(FragmentPagerItem.of(obj.getName(),
						CourseListRecommendFt.class, createArguments(obj.getId())));
			} else {
				pages.add(FragmentPagerItem.of(obj.getName(),
						CourseListFt.class, createArguments(obj.getId())));
			}
		}

		pagerAdapter =
				new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		// Setting the offscreen limit to the page count keeps every tab's fragment alive once it
		// is created, so switching tabs does not rebuild it.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		// This runs after setAdapter so the tab strip can read page titles from the adapter.
		mTabLayout.setViewPager(mViewPager);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.sz_edu_main;
	}

	@Override
	public void onInvalidateUI(Object obj, String tag) {
		// The cast assumes the presenter delivers a DataPattern holding EduClassify items. Another
		// element type would only fail with ClassCastException inside the setUpTabs loop.
		setUpTabs(((DataPattern<List<EduClassify>>) obj).getData());
	}

	@Override
	public void onInvalidateListAndMore(Object obj, String tag, int pageCount) {

	}

	@Override
	public void onInvalidateView(Object obj, Object tag) {

	}

	/**
	 * 课程列表项点击事件
	 */
	@Override
	public void onItemClick(int viewType, Course data, int position, View view) {
		// Only view type 1001 navigates, to the course detail page for that item.
		switch (viewType) {
			case 1001:
				navigator.toSZCourseDetailPage(this, data);
				break;
			default:
				break;
		}
	}
}
