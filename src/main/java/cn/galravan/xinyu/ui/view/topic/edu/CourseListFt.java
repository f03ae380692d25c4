/*
 * Shows the courses of one category in a two-column grid with load-more. The first load calls
 * loadCourses with only the category id. Each later page calls loadCoursesPaged with the next page
 * number and the time from the last response. Results come back through onInvalidateListAndMore
 * into showCourseList, which keeps page and lastTime in step with what was delivered. The host
 * must be SZEduMainPage, because the adapter listener and the no-data message are both cast to it.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;
import cn.galravan.xinyu.ui.view.adapter.education.itemview.CourseIV;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Describe:每类课程 列表页
 */
@RequiresPresenter(QueryPresenter.class)
public class CourseListFt extends LazyFragment<QueryPresenter>
		implements XCallBack2Paging {

	@BindView(R.id
			.recycler_view)
	RecyclerView             mRv4Content;
	@BindView(R.id
			.multiStateView)
	MultiStateView           mMultiStateView;
	@BindView(R.id
			.load_more)
	MaterialLoadMoreLayout   mLoadMoreLayout;
	RecyclerMultiAdapter adapter;

	String typeId;
	/**
	 * page is the next page to request and lastTime is the time value of the last result; only
	 * showCourseList sets them.
	 */
	int    page;
	String lastTime;

	@Override
	public void onError(Throwable throwable, int tag) {
		switch (ExceptionHandler.handleException(throwable).getErrCode()) {
			// For error code 100 the list is left as it is: load-more is stopped and disabled, a
			// still-loading state view switches to content, and the host shows a no-data message.
			// Other codes go to the shared helper, which gets no refresh layout.
			case 100:
				mLoadMoreLayout.finishLoadMore();
				mLoadMoreLayout.setLoadMore(false);
				if (mMultiStateView.getViewState() == MultiStateView.VIEW_STATE_LOADING) {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				}
				((SZEduMainPage) getContext()).showInfo(R.string.common_no_data);
				break;

			default:
				resultErrorHelper.handler(getActivity(), mMultiStateView, null, tag, throwable);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object o, Object extra) {

	}

	@Override
	public void onInvalidateUI(Object o, String extra) {
		showCourseUi((DataPattern) o, extra);
	}

	@Override
	public void onInvalidateListAndMore(Object o,
	                                    String extra,
	                                    int currentPage) {
		showCourseList((DataPattern) o, extra, currentPage);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_load_more;
	}

	@Override
	public void initVariables(Bundle bundle) {
		// The category id is read with SZEduMainPage.EXTRA_ID.
		typeId = bundle.getString(SZEduMainPage.EXTRA_ID);
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new GridLayoutManager(getContext(), 2));
		mRv4Content.addItemDecoration(new PicsItemDecoration(getContext(), 2, 4));
		// Item events go to the host activity, not to this fragment.
		adapter = SmartAdapter.empty()
		                      .map(Course.class, CourseIV.class)
		                      .listener((SZEduMainPage) getContext())
		                      .into(mRv4Content);
	}

	@Override
	protected void setUpListener() {
		mLoadMoreLayout.setLoadMore(true);
		mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
				loadNextPage();
			}
		});
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
		               .setOnClickListener(view1 -> {
			               mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			               onLoadingTask();
		               });
	}

	@Override
	protected void lazyLoad() {
		if (!isPrepared || !isVisible) {
			return;
		}
		if (!canLoadData(mMultiStateView, adapter)) {
			Logger.d("不需要加载数据" + "||" + adapter.getItemCount());
			return;
		}

		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		onLoadingTask();
	}

	@Override
	protected void onLoadingTask() {
		loadCourses();
	}

	private void loadCourses() {
		getPresenter().loadCourses(typeId);
	}

	private void loadNextPage() {
		getPresenter().loadCoursesPaged(typeId, page, lastTime);

	}

	public void showCourseList(DataPattern<List<Course>> pattern,
	                           String extra, int tag) {
		lastTime = pattern.getTime();
		List<Course> data = pattern.getData();
		// Page 1 replaces the data and shows content; other pages append and end load-more.
		// Example: a result with tag 1 sets page to 2, so the next load-more requests page 2 with
		// lastTime, and a tag 2 result then sets page to 3.
		if (tag == 1) {
			adapter.setData(data);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addData(data);
			mLoadMoreLayout.finishLoadMore();
		}
		page = tag + 1;
	}

	public void showCourseUi(DataPattern<List<Course>> pattern, String string) {

	}
}
