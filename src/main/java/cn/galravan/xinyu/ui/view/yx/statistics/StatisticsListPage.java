/*
 * Shows a list of statistics entries for one id taken from the launching intent, fetched through
 * the presenter and rendered in a RecyclerView. newIntent stores the id under INTENT_EXTRA_ID,
 * getIntentData reads it back into listId, and onLoadingTask passes it on through loadList.
 * initView puts the state view into loading. onInvalidateUI stores the returned
 * StatisticsDataBean, fills the adapter and switches to content, while onError hands any failure
 * to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.yx.statistics;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.StatisticsBaseBean;
import cn.galravan.xinyu.model.entity.element.yx.data.StatisticsDataBean;
import cn.galravan.xinyu.ui.adapter.yx.StatisticsIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * description 统计资料列表
 */
@RequiresPresenter(YxPresenter.class)
public class StatisticsListPage
		extends BaseActivity<YxPresenter>
		implements XCallBackPlus<Yx_DataPattern> {
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	/**
	 * Built in setUpAdapter; onInvalidateUI calls setItems on it without a null check, so it must
	 * exist before a result arrives.
	 */
	RecyclerMultiAdapter adapter;

	/**
	 * Null until the first successful result; getTotality reads it directly.
	 */
	StatisticsDataBean data;

	String listId;

	/* get the intent */
	public static Intent newIntent(Context context, String listId) {
		Intent intent = new Intent(context, StatisticsListPage.class);
		intent.putExtra(INTENT_EXTRA_ID, listId);
		return intent;
	}

	/**
	 * The list id is the college (department) whose nation statistics request 38 reads, so it must
	 * be set on the presenter before start(38).
	 */
	private void loadList() {
		getPresenter().department = listId;
		getPresenter().start(38);
	}

	@Override
	protected void getIntentData() {
		listId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.yx_list;
	}

	@Override
	protected void initView() {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable e, int catalog) {
		// The catalog is ignored, so a failure of any request is shown through mMultiStateView,
		// with null and -1 passed for the helper's other arguments.
		resultErrorHelper.handler(this,
		                          mMultiStateView,
		                          null,
		                          -1,
		                          e);
	}

	@Override
	protected void onLoadingTask() {
		loadList();
	}

	@Override
	protected void setUpAdapter() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpacesID_1_0(this, 8.0f));

		// Each StatisticsBaseBean item is drawn by StatisticsIV, and the built adapter is attached
		// to recyclerView in the same chain.
		adapter = AdapterBuilder.newInstance()
				.bind(StatisticsBaseBean.class, StatisticsIV.class)
				.into(recyclerView);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(
				mFakeToolbar,
				"列表");
		ToolbarHelper.setBackClickListener(
				mFakeToolbar,
				null);
	}

	/**
	 * Throws NullPointerException if called before onInvalidateUI has stored data.
	 */
	public int getTotality() {
		return data.getTotality();
	}

	@Override
	public void onInvalidateUI(Yx_DataPattern data,
	                           int catalog) {
		// The cast assumes every result delivered here carries a StatisticsDataBean; catalog is
		// not checked.
		this.data = (StatisticsDataBean) data.getData();
		adapter.setItems(this.data.getList());
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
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
