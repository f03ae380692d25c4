/*
 * Loads a list of colleges with presenter request 36, keyed by the user's stored id property, and
 * shows one tab per college. Each tab is a StatisticsFt fragment that receives its CollegeBean as
 * a parcelable argument under EXTRA_OBJECT. onInvalidateUI reacts only to catalog 36; it builds
 * the pager, links the tab strip and switches the state view to content. onError splits failures
 * by error code: a nonzero code gets a retry action that reloads, while code zero shows the
 * exception's message in the error state.
 */
package cn.galravan.xinyu.ui.view.yx.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.CollegeBean;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * description 迎新统计分析，按学院分页
 */
@RequiresPresenter(YxPresenter.class)
public class StatisticsMainPage
		extends BaseActivity<YxPresenter>
		implements XCallBackPlus<Yx_DataPattern> {
	/**
	 * Key under which each StatisticsFt page receives its CollegeBean.
	 */
	public static final String EXTRA_OBJECT = StatisticsMainPage.class.getSimpleName() + ".Object";

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.tab_layout)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	FragmentPagerItemAdapter pagerAdapter;

	/* get the intent */
	public static Intent newIntent(Context context) {
		return new Intent(context, StatisticsMainPage.class);
	}

	private void loadData() {
		// The stored user id is written onto the presenter before start(36) is called.
		getPresenter().queryId = userDataProvider.getUserPropertySH("sh_uniqId");
		getPresenter().start(36);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.yx_statistics;
	}

	@Override
	public void onError(Throwable e, int catalog) {
		ResultException exception = ExceptionHandler.handleException(e);
		// Nonzero code: the retry action first shows loading and then reruns onLoadingTask, which
		// calls loadData again; the helper then shows the error.
		if (exception.getErrCode() != 0) {
			StateViewHelper.setRetryAction(multiStateView,
			                               view -> {
				                               multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
				                               onLoadingTask();
			                               });
			resultErrorHelper.handler(this,
			                          multiStateView,
			                          null,
			                          -1,
			                          e);
		} else {
			// Code zero: the empty message is cleared and the exception's own message is shown in
			// the error state, with no retry action set on this path.
			StateViewHelper.setEmptyMessage(multiStateView,
			                                "");
			StateViewHelper.setErrorMessage(multiStateView,
			                                exception.getMessage());
			multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
		}
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(
				mFakeToolbar,
				"迎新统计分析");
		ToolbarHelper.setBackClickListener(
				mFakeToolbar,
				null);
	}

	/**
	 * Tab titles come from each CollegeBean's getName, in list order. An empty list yields a pager
	 * with no pages.
	 */
	private void bindPages(List<CollegeBean> collegeBeen) {
		FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
		int size = collegeBeen.size();
		for (int i = 0; i < size; i++) {
			builder.add(FragmentPagerItem.of(collegeBeen.get(i).getName(),
			                                 StatisticsFt.class,
			                                 createArgs(collegeBeen.get(i))));
		}
		FragmentPagerItems pages = builder.create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
		                                            pages);
		// A limit equal to the page count keeps every college fragment alive once created; with 5
		// colleges the limit is 5, so swiping never destroys a page. ViewPager raises a limit
		// below 1 to 1.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		mTabLayout.setViewPager(mViewPager);
	}

	private Bundle createArgs(CollegeBean collegeBeen) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(EXTRA_OBJECT,
		                     collegeBeen);
		return bundle;
	}

	@Override
	public void onInvalidateUI(Yx_DataPattern data,
	                           int catalog) {
		// Results for any other catalog are ignored.
		if (catalog == 36) {
			// Unchecked cast: the catalog 36 payload is assumed to be a list of CollegeBean.
			bindPages(((List<CollegeBean>) data.getData()));
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		}
	}

	@Override
	public void onInvalidateListAndMore(Yx_DataPattern data,
	                                    int pageTotal,
	                                    int catalog) {
	}

	@Override
	public void onInvalidateView(Object code, Object msg) {
	}
}
