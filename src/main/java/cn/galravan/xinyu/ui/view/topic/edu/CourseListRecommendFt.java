/*
 * Shows the education recommendation page: a looping ad for featured courses at the top, then one
 * item per recommended category. A single presenter call, loadRecommend, fetches everything. The
 * result comes back through onInvalidateUI into showRecommend, which appends the ad item and the
 * category items and switches the state view to content. The first load waits until the fragment
 * is prepared and visible, and the error view retries the same call.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_12_0;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduAd;
import cn.galravan.xinyu.model.entity.element2list.EduCommendData;
import cn.galravan.xinyu.model.entity.element2list.EduRecommend;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;
import cn.galravan.xinyu.ui.view.adapter.education.itemview.AdLoopIV;
import cn.galravan.xinyu.ui.view.adapter.education.itemview.CourseClassifyIV;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QueryPresenter.class)
public class CourseListRecommendFt extends LazyFragment<QueryPresenter>
		implements XCallBack2Paging {

	@BindView(R.id.recycler_view)
	RecyclerView             mRvContent;
	@BindView(R.id.multiStateView)
	MultiStateView           mMultiStateView;
	RecyclerMultiAdapter adapter;

	@Override
	public void onError(Throwable throwable, int tag) {
		resultErrorHelper.handler(getActivity(), mMultiStateView, null, tag, throwable);
	}

	@Override
	public void onInvalidateView(Object o, Object extra) {

	}

	@Override
	public void onInvalidateUI(Object o, String extra) {
		showRecommend((EduRecommend) o, extra);

	}

	@Override
	public void onInvalidateListAndMore(Object o, String extra, int currentPage) {
		showRecommendList((EduRecommend) o, extra, currentPage);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.edu_recommend_ft;
	}

	@Override
	protected void initView() {
		mRvContent.setHasFixedSize(true);
		mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvContent.addItemDecoration(new SpacesID_12_0(getContext(), 8.0F));
		// Two item types share the list: EduAd renders with AdLoopIV and EduCommendData with
		// CourseClassifyIV; no item listener is registered here.
		adapter = SmartAdapter.empty()
		                      .map(EduAd.class, AdLoopIV.class)
		                      .map(EduCommendData.class, CourseClassifyIV.class)
		                      .into(mRvContent);
		// The loading state is set here rather than in lazyLoad, which goes straight to
		// onLoadingTask.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(view -> {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	@Override
	protected void lazyLoad() {
		if (!isPrepared || !isVisible) {
			return;
		}
		// Skipped loads are logged with the adapter's current item count.
		if (!canLoadData(mMultiStateView, adapter)) {
			Logger.d("不需要加载数据" + "||" + adapter.getItemCount());
			return;
		}

		onLoadingTask();
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadRecommend();
	}

	public void showRecommend(EduRecommend data, String tag) {
		// The ad is added first so it sits above the categories. For example, three courses and
		// four categories give five items: one ad wrapping the three courses, then four category
		// rows.
		addCourseAd(data.getCourses());
		addRecommendItems(data.getChildren());
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	private void addCourseAd(List<Course> list) {
		EduAd ad = new EduAd();
		ad.setCourses(list);
		adapter.addItem(ad);
	}

	private void addRecommendItems(List<EduCommendData> list) {
		adapter.addData(list);
	}

	public void showRecommendList(EduRecommend recommend, String extra, int tag) {

	}

}
