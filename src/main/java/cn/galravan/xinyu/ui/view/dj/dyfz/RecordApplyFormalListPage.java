/*
 * Shows one unpaged list of RecordData loaded through DjApplyPresenter, and opens the detail page
 * for a tapped record. loadRecords sets the presenter's type and then starts it. The result
 * arrives in onInvalidateUI, which replaces the whole list and shows the content. The paged
 * callback stays empty, so the list never grows by appending.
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
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.logic.helper.ToolbarHelper;
import cn.galravan.xinyu.logic.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;
import cn.galravan.xinyu.ui.adapter.dj.RecordIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class RecordApplyFormalListPage extends BaseActivity<DjApplyPresenter> implements ItemClickListener<RecordData>,
		XCallBack2Paging<SlxyDataPattern> {

	/**
	 * This class binds its own toolbar field, and initView uses it for the title and back button.
	 */
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;

	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	/**
	 * Built in initView; refilled on every onInvalidateUI.
	 */
	RecyclerMultiAdapter adapter;

	public static Intent newIntent(Context context) {
		return new Intent(context, RecordApplyFormalListPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_list;
	}

	@Override
	protected CharSequence getTitleName() {
		return "志愿书";
	}

	@Override
	protected void initView() {

		ToolbarHelper.setTitle(mFakeToolbar, "志愿书");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		adapter = AdapterBuilder.create()
				.bind(RecordData.class, RecordIV.class)
				.setListener(this)
				.build(mRvContent);

		// Stays in the loading state until onInvalidateUI or onError changes it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onLoadingTask() {
		loadRecords();
	}

	private void loadRecords() {
		// The type is set before start is called, so the presenter already has it when it starts.
		getPresenter().type = "1";
		getPresenter().start(88);
	}

	@Override
	public void onInvalidateView(Object target, Object payload) {
	}

	@Override
	public void onItemClick(int viewId, RecordData datum, int position, View view) {
		// Only clicks with view id 1001 open the detail page, which receives the tapped record.
		if (viewId == 1001) {
			navigator.toRecordApplyFormalDetailPage(this,datum);
		}
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern sdp, String action) {
		// Unchecked cast: the payload must be a list of RecordData, and each call replaces the
		// adapter's items.
		List<RecordData> data = (List<RecordData>) sdp.getData();
		adapter.setItems(data);
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern sdp, String action, int paging) {

	}

	@Override
	public void onError(Throwable error, int paging) {
		// No refresh layout and a page of -1 are passed, because this list has no paging.
		resultErrorHelper.handler(this, multiStateView, null, -1, error);
	}
}
