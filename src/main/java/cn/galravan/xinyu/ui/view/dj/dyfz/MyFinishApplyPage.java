/*
 * Shows a paged, pull-to-refresh list of the applications the user has handled, and opens an
 * application's detail page when its row is tapped. Unlike the created-by-me list, it binds its
 * own toolbar view and uses a different layout. The flow is the same: page 1 is requested on start
 * and on refresh, load-more requests pageNumber, each delivered page either replaces or extends
 * the adapter's items, and then pageNumber moves forward. Errors are passed to resultErrorHelper
 * along with the current page.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.util.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.FinishApply;
import cn.galravan.xinyu.ui.adapter.dj.FinishApplyIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class MyFinishApplyPage extends BaseActivity<DjApplyPresenter> implements
		ItemClickListener<FinishApply>, XCallBack2Paging<SlxyDataPattern> {
	/**
	 * Declared here, so it hides any toolbar field of the same name inherited from BaseActivity;
	 * ToolbarHelper in initView works on this bound view.
	 */
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	/**
	 * The next page to request; it is reset to 1 on start and on refresh, and raised by one after
	 * each delivered page.
	 */
	int pageNumber;
	/**
	 * Created in initView, mapping each FinishApply item to a FinishApplyIV row.
	 */
	RecyclerMultiAdapter adapter;

	public static Intent newIntent(Context context) {
		return new Intent(context, MyFinishApplyPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_state_refresh_loadmore;
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "我处理的");
		ToolbarHelper.setBackClickListener(mFakeToolbar, null);

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		adapter = AdapterBuilder.create()
		                        .map(FinishApply.class, FinishApplyIV.class)
		                        .listener(this)
		                        .into(mRvContent);
		// The list shows the loading state until the first page turns it to content.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onViewEvent(int cellType, FinishApply data, int position, View view) {
			// 1001: the item itself was clicked
			if (cellType == 1001) {
				navigator.toApplyDetailPage(this, data.getId());
			}
	}

	@Override
	public void onInvalidateView(Object isFirst, Object baseData) {

	}

	@Override
	public void onError(Throwable error, int flag) {
		// A failure leaves pageNumber where it was, so a retried load-more asks for the same page.
		resultErrorHelper.handler(this, multiStateView, refreshLayout, pageNumber, error);
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern baseData, String netTaskKey) {

	}

	@Override
	protected void onLoadingTask() {
		pageNumber = 1;
		loadPage(pageNumber);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout refreshLayout) {
				// pageNumber already points past the last page received.
				loadPage(pageNumber);
			}

			@Override
			public void onRefresh(MaterialRefreshLayout refreshLayout) {
				// Load-more is re-enabled before the list restarts from page 1.
				MyFinishApplyPage.this.refreshLayout.setLoadMore(true);
				pageNumber = 1;
				loadPage(pageNumber);
			}
		});
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern baseData,
	                                    String netTaskKey, int totalPagesize) {
		// The payload is cast unchecked to a list of FinishApply.
		List<FinishApply> items = (List<FinishApply>) baseData.getData();
		// A value of 1 replaces the items and ends the refresh; anything else appends and ends
		// load-more. For example, receiving pages 1 and then 2 leaves both in the list.
		if (totalPagesize == 1) {
			adapter.setItems(items);
			refreshLayout.finishRefresh();

			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(items);
			refreshLayout.finishRefreshLoadMore();
		}
		// Raised in both branches, so after page 1 the next load-more asks for page 2.
		++pageNumber;
	}

	private void loadPage(int pageNumber) {
		// Replies arrive in onInvalidateListAndMore, and failures in onError.
		getPresenter().loadMyFinishApply(pageNumber);
	}

}
