/*
 * Shows the swear records as a vertical list and opens a record's detail page when a row reports
 * event 1001. initView sets the title bar, the list layout, a one-unit divider and an adapter that
 * maps each RecordData to a RecordIV row, then shows the loading state. onLoadingTask asks the
 * presenter for the records. The result comes back through onInvalidateUI, which fills the adapter
 * and switches to content, while onError hands the state view to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.RecordIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 宣誓列表
 */
@RequiresPresenter(PartyPresenter.class)
public class RecordSwearListPage extends BaseActivity<PartyPresenter>
		implements ItemEventListener, XCallBack2Paging {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	RecyclerMultiAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_list;
	}


	public static Intent createIntent(Context context) {
		return new Intent(context, RecordSwearListPage.class);
	}


	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "宣誓");
		TitleBarHelper.setBackButton(mFakeToolbar, null);

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

		// The page itself is passed as the listener, so row events arrive in onViewEvent.
		adapter = SmartAdapter.empty()
				.map(RecordData.class, RecordIV.class)
				.listener(this)
				.into(mRvContent);

		// The loading state stays until showListData or the error helper replaces it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	private void loadData() {
		// Nothing is returned here; the records arrive later through onInvalidateUI, or a failure
		// through onError.
		getPresenter().loadRecordAlt(2);
	}

	@Override
	public void onViewEvent(int action, Object entity, int position, View view) {
		// The cast assumes every row entity is a RecordData, which holds while the adapter maps
		// only that class.
		onItemEvent(action, (RecordData) entity, position, view);
	}

	public void onItemEvent(int action, RecordData entity, int position, View view) {
		switch (action) {
			// Any other action code is ignored.
			case 1001:
				navigator.toRecordSwearDetailPage(this, entity);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object entity, Object tag) {

	}

	@Override
	public void onInvalidateUI(Object entity, String tag) {
		showListData((DataPattern) entity, tag);
	}

	@Override
	public void onInvalidateListAndMore(Object entity, String tag, int pageIndex) {
		onListPageLoaded((DataPattern) entity, tag, pageIndex);
	}

	@Override
	public void onError(Throwable throwable, int method) {
		resultErrorHelper.handler(this, multiStateView, null, method, throwable);
	}

	public void onListPageLoaded(DataPattern entity, String tag, int pageIndex) {

	}

	public void showListData(DataPattern entity, String tag) {
		// The unchecked cast expects the DataPattern payload to be a list of RecordData. Each
		// result is set as the adapter's whole content, and the paging path, onListPageLoaded,
		// does nothing.
		List<RecordData> data = (List<RecordData>) entity.getData();
		adapter.setItems(data);
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

	}
}
