/*
 * Shows one category's courses as a paged list with load-more. lazyLoad starts the first page only
 * when the fragment is prepared and visible and canLoadData allows it. Every request goes through
 * loadCourses, which configures the CoursePresenter before start(7). Pages return in
 * onInvalidateListAndMore, which keeps the returned time, fills or extends the adapter and
 * advances pageNum.
 */
package cn.galravan.xinyu.ui.view.crouse.sz;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.selector.ViewTypeSelector;
import cn.melvavio.support.adapter.context.AdapterContext;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.views.BindableLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_space;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.mvp.presenter.CoursePresenter;
import cn.galravan.xinyu.ui.adapter.education.itemview.CourseIV;
import cn.galravan.xinyu.ui.adapter.education.itemview.CourseIV4Show;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CoursePresenter.class)
public class CourseListFt
		extends LazyFragment<CoursePresenter>
		implements XCallBack2Paging<SlxyDataPattern<List<Course>>> {

	@BindView(R.id.multiStateView)
	MultiStateView   mMultiStateView;
	@BindView(R.id.load_more)
	MaterialLoadMoreLayout mLoadMoreLayout;
	@BindView(R.id.recycler_view)
	RecyclerView     mRv4Content;
	RecyclerMultiAdapter adapter;
	/**
	 * pageNum is the next page to request, and lastTime is the time value from the last response.
	 * Both are sent with each load, and onLoadingTask resets them together.
	 */
	int pageNum;
	String category;
	String lastTime;

	@Override
	public void initVariables(Bundle savedInstanceState) {
		// The bundle must hold the category under SZMainPage.EXTRA_TYPE_ID, and it becomes the
		// presenter's typeId on every request.
		category = savedInstanceState.getString(SZMainPage.EXTRA_TYPE_ID);
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
		mRv4Content.addItemDecoration(new SpacesID_1_space(getContext(), 8f));
		// Both item views are mapped to Course, so the selector decides per item. The listener is
		// the host cast to SZMainPage, so this fragment must sit in that activity or the cast
		// throws.
		adapter = AdapterBuilder.create()
				.map(Course.class, CourseIV4Show.class)
				.map(Course.class, CourseIV.class)
				.listener((SZMainPage) getContext())
				.selector(new ViewTypeSelector() {

					@Override
					public Class<? extends BindableLayout> getViewClass(@NonNull Object item,
																  int position,
																  @NonNull AdapterContext context) {
						if (item instanceof Course) {
							// A course flagged by is_isShow uses CourseIV4Show, and any other
							// course uses CourseIV. Non-Course items fall back to the default
							// selection.
							if (((Course) item).is_isShow()) {
								return CourseIV4Show.class;
							}
							return CourseIV.class;
						} else {
							return super.getViewClass(item, position, context);
						}
					}

					@Override
					public boolean isEnabled() {
						return true;
					}
				})
				.into(mRv4Content);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_load_more;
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
		resultErrorHelper.handler(getActivity(), mMultiStateView, null, pageNum,
				errorMsg);
	}

	@Override
	protected void onLoadingTask() {
		pageNum = 1;
		lastTime = "";
		loadCourses(pageNum, lastTime);
	}

	@Override
	public void onInvalidateView(Object postTask, Object endTask) {
	}


	@Override
	protected void setUpListener() {
		mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout view) {
				// Load-more reuses the pageNum and lastTime that the last successful page already
				// advanced. For example, once page 1 arrives pageNum is 2, so this requests page 2
				// with page 1's time.
				loadCourses(pageNum, lastTime);
			}
		});
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
				.setOnClickListener(v -> {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				});
	}


	private void loadCourses(int pageNum, String lastTime) {
		// The presenter reads its request from these public fields, so all three must be set
		// before start(7) on every request.
		getPresenter().typeId = category;
		getPresenter().pageIndex = pageNum;
		getPresenter().lastTime = lastTime;
		getPresenter().start(7);
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern<List<Course>> xinyuDataPattern, String TAG) {

	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern<List<Course>> courseCategoryResult,
										String mixToken,
										int pageIndex) {
		this.lastTime = courseCategoryResult.getTime();
		List<Course> courseList = courseCategoryResult.getData();
		// The first course of every non-empty page is flagged as shown.
		if (!courseList.isEmpty()) {
			courseList.get(0)
					.set_isShow(true);
		}
		if (pageIndex == 1) {
			adapter.setItems(courseList);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(courseList);
			mLoadMoreLayout.finishLoadMore();
		}
		// pageNum moves on only after a page arrives, so a failed load-more asks for the same page
		// again.
		pageNum++;
	}
}
