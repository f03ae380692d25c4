/*
 * Lists RecordData items in a RecyclerView and opens the detail page for the item tapped. initView
 * sets up the toolbar, list and adapter, then shows the loading state. onLoadingTask asks
 * DjApplyPresenter for the list. onInvalidateUI hands the result to the adapter and switches to
 * content, while onError passes the MultiStateView to the error helper.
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
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;
import cn.galravan.xinyu.ui.adapter.dj.RecordIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class RecordSwearListPage extends BaseActivity<DjApplyPresenter>
		implements ItemClickListener<RecordData>, XCallBack2Paging<SlxyDataPattern> {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	private static final int REQUEST_CODE = 0x392;

	RecyclerMultiAdapter adapter;

	public static Intent newIntent(Context c) {
		return new Intent(c, RecordSwearListPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_list;
	}

	private void loadList() {
		// The argument 2 is passed straight to the presenter, and results arrive in onInvalidateUI
		// or onError.
		getPresenter().requestList(2);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "宣誓");
		// Passes a null listener, and the cast selects the View.OnClickListener form of
		// setClickListener.
		ToolbarHelper.setClickListener(mFakeToolbar, (View.OnClickListener) null);

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
		// RecordIV draws the rows of type RecordData, and clicks return to onItemClick because
		// this activity is the listener.
		adapter = AdapterBuilder.create().addType(RecordData.class, RecordIV.class)
				.setListener(this).into(mRvContent);
		// The page stays in the loading state until onInvalidateUI or onError changes it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern slxyPattern, String action,
	                                    int requestCode) {

	}

	@Override
	public void onError(Throwable throwable, int requestCode) {
		// Passes the MultiStateView to the helper and sends -1 in place of requestCode.
		resultErrorHelper.handler(this, multiStateView, null, -1, throwable);
	}

	@Override
	protected void onLoadingTask() {
		loadList();
	}

	@Override
	public void onItemClick(int viewType, RecordData data, int position, View view) {
		// Any other view type is ignored.
		switch (viewType) {
			// click on the item itself
			case 1001:
				navigator.toRecordSwearDetailPage(this, data);
				break;
		}
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern slxyPattern, String action) {
		// The action string is not checked, so every update is treated as a RecordData list. The
		// cast is unchecked, so a wrong element type fails only when an item is read.
		List<RecordData> data = (List<RecordData>) slxyPattern.getData();
		adapter.setData(data);
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateView(Object data, Object view) {

	}

}
