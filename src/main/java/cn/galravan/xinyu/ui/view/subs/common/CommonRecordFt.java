/*
 * Lists ZxdkRecord items in a RecyclerView that sits inside a MultiStateView, which switches
 * between loading, content and error states. initView wires up the retry listener, a linear layout
 * manager and an adapter mapping ZxdkRecord to ApplyRecordIV. lazyLoad then moves to the loading
 * state and calls onLoadingTask, but only once the fragment is both prepared and visible. Results
 * come back through the XCallBackPlus callbacks: onInvalidateListAndMore fills or extends the
 * adapter, and onError either hands off to the shared error helper or shows a toast.
 */
package cn.galravan.xinyu.ui.view.subs.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.recyclerview.itemdecoration.GridItemDecoration;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.data.ZxdkRecord;
import cn.galravan.xinyu.ui.adapter.subs.ApplyRecordIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class CommonRecordFt
		extends LazyFragment<ApplyPresenter>
		implements XCallBackPlus<Subs_DataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView rvContent;

	/**
	 * Built in initView, so any list callback that arrives before initView runs would hit a null
	 * adapter.
	 */
	RecyclerMultiAdapter adapter;

	/**
	 * Field counting delivered pages; it goes up by one on each call to onInvalidateListAndMore,
	 * whatever page number that call carries.
	 */
	int pageIndex;

	@Override
	protected void initView() {
		// A retry goes back to the loading state and reruns the same task as the first load.
		StateViewHelper.setRetryListener(multiStateView, v -> {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
		rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
		rvContent.addItemDecoration(new GridItemDecoration(getContext(), 5, 8));
		adapter = AdapterBuilder
				.create()
				.map(ZxdkRecord.class, ApplyRecordIV.class)
				.into(rvContent);
	}

	@Override
	protected void lazyLoad() {
		// Both inherited flags must be true, so a fragment whose views are bound but which is not
		// on screen does not start loading.
		if (isPrepared && isVisible) {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		}
	}

	@Override
	protected void onLoadingTask() {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_common_record;
	}

	@Override
	public void onInvalidateUI(Subs_DataPattern data, int model) {
	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern data, int totalPage, int pageIndex) {
		// Raw cast: the payload is assumed to be a List, and any other type throws
		// ClassCastException.
		List list = (List) data.getData();
		// This pageIndex is the callback parameter, not the field. Page 1 replaces the items and
		// shows the content, while any later page is appended and leaves the view state as it is.
		if (pageIndex == 1) {
			adapter.setItems(list);
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(list);
		}
		// "this." picks the field, because the parameter shadows it.
		this.pageIndex++;
	}

	@Override
	public void onError(Throwable error, int model) {
		// error code 100 means there is no more data to load
		if (ExceptionHandler.handleException(error).getErrCode() != 100) {
			resultErrorHelper.handler(getContext(), multiStateView, null, model, error);
		} else {
			// Running out of data leaves the list and view state untouched and only shows a short
			// notice.
			Toast.makeText(
					getContext(), "没有更多数据了", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onInvalidateView(Object view, Object data) {
	}
}
