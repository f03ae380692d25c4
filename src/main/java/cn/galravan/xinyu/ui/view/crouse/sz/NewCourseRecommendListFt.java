/*
 * Shows the recommended-courses page: one EduAd row built from the top-level courses, followed by
 * one card per child category that has courses. The state view starts in loading. lazyLoad asks
 * the QueryPresenter for the recommendation only when the fragment is prepared and visible and
 * canLoadData allows it. onInvalidateUI adds the rows and switches to content, and tapping the
 * error view requests again.
 */
package cn.galravan.xinyu.ui.view.crouse.sz;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_space;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduAd;
import cn.galravan.xinyu.model.entity.element2list.EduCommendData;
import cn.galravan.xinyu.model.entity.element2list.EduRecommend;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;
import cn.galravan.xinyu.ui.view.adapter.education.itemview.AdLoopIV;
import cn.galravan.xinyu.ui.view.adapter.education.itemview.CourseClassifyIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QueryPresenter.class)
public class NewCourseRecommendListFt
		extends LazyFragment<QueryPresenter>
		implements XCallBack2Paging<EduRecommend> {

	@BindView(R.id.multiStateView)
	MultiStateView         mMultiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView           mRvContent;
	RecyclerMultiAdapter adapter;

	/**
	 * Wraps the whole course list in a single EduAd, so the adapter shows it as one AdLoopIV row.
	 * addItem places it after any items already present.
	 */
	private void addAd(List<Course> courseList) {
		EduAd eduAd = new EduAd();
		eduAd.setCourses(courseList);
		adapter.addItem(eduAd);
	}

	@Override
	protected void initView() {
		mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvContent.addItemDecoration(new SpacesID_1_space(getContext(), 8f));
		// Each model type maps to exactly one item view, so no selector is needed.
		adapter = AdapterBuilder.create()
				.map(EduAd.class, AdLoopIV.class)
				.map(EduCommendData.class, CourseClassifyIV.class)
				.into(mRvContent);
		this.mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}


	@Override
	protected int getLayoutResId() {
		return R.layout.edu_recommend_ft;
	}

	@Override
	protected void lazyLoad() {
		if (!isPrepared || !isVisible) {
			return;
		}
		if (!canLoadData(mMultiStateView, adapter)) {
			Logger.d("不需要加载数据||" + adapter.getItemCount());
			return;
		}
		onLoadingTask();
	}

	@Override
	public void onError(Throwable errorMsg, int pageIndex) {
		resultErrorHelper.handler(getActivity(), mMultiStateView, null, pageIndex, errorMsg);
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadRecommend();
	}

	@Override
	public void onInvalidateView(Object postTask, Object endTask) {
	}

	@Override
	protected void setUpListener() {
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
				.setOnClickListener(v -> {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				});
	}

	/**
	 * Keeps only the categories that ListUtils.isEmpty reports as having courses, in their
	 * original order, so no card is shown without courses.
	 */
	private void showCategories(List<EduCommendData> eduCommendDataList) {
		List<EduCommendData> list = new ArrayList<>();
		for (EduCommendData eduCommendData : eduCommendDataList) {
			if (!ListUtils.isEmpty(eduCommendData.getCourses())) {
				list.add(eduCommendData);
			}
		}
		adapter.addItems(list);
	}

	@Override
	public void onInvalidateUI(EduRecommend xinyuDataPattern, String TAG) {
		// The ad row is added before the categories, which puts it at the top of a newly filled
		// list.
		addAd(xinyuDataPattern.getCourses());
		showCategories(xinyuDataPattern.getChildren());
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateListAndMore(EduRecommend xinyuDataPattern, String TAG, int pageIndex) {

	}
}
