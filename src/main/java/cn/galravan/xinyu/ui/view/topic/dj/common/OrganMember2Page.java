/*
 * Activity for picking one member of a single organ and returning it to the caller. newIntent
 * carries the organ id and any earlier choice, and getIntentData reads them. onLoadingTask loads
 * that organ's members through PartyPresenter, and onDataLoaded shows them and records where the
 * earlier choice sits. Taps update selectedMember and selectedPosition together. The confirm
 * button reads selectedMember to return it under "data", or shows a toast when it is null.
 */
package cn.galravan.xinyu.ui.view.topic.dj.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.OrganMemberIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class OrganMember2Page extends BaseActivity<PartyPresenter> implements ItemEventListener, XCallBack2Paging {

	public static final String EXTRA_MEMBER = OrganMember2Page.class.getSimpleName() + ".Member";

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	RecyclerMultiAdapter adapter;
	/**
	 * Organ whose members are requested, taken from INTENT_EXTRA_ID.
	 */
	String organId;
	/**
	 * Current choice. It is null until one is passed in or a row is tapped.
	 */
	OrganMember selectedMember;
	/**
	 * Adapter index of selectedMember, used to redraw its row on the next tap.
	 */
	int selectedPosition;

	@Override
	public void onViewEvent(int evenID, Object data, int position, View view) {
		onItemEvent(evenID, (OrganMember) data, position, view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_list;
	}

	/**
	 * selectedMember may be null, and getParcelableExtra then yields null.
	 */
	public static Intent newIntent(Context packageContext, String organId, OrganMember selectedMember) {
		Intent intent = new Intent(packageContext, OrganMember2Page.class);
		intent.putExtra(INTENT_EXTRA_ID, organId);
		intent.putExtra(EXTRA_MEMBER, selectedMember);
		return intent;
	}

	@Override
	protected void getIntentData() {
		organId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		selectedMember = getIntent().getParcelableExtra(EXTRA_MEMBER);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "选择组织成员");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "确定", v -> {
			if (selectedMember != null) {
				setResult(RESULT_OK, new Intent().putExtra("data", selectedMember));
				finish();
			} else Toast.makeText(this, "你还没有选择成员", Toast.LENGTH_SHORT).show();
		});

		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		adapter = SmartAdapter.empty()
				                  .map(OrganMember.class, OrganMemberIV.class)
				                  .listener(this)
				                  .into(mRecyclerView);
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

	}

	@Override
	protected void setUpListener() {
		// Tapping the error view goes back to loading and retries through onLoadingTask.
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
				onLoadingTask();
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		loadMembers();
	}

	private void loadMembers() {
		getPresenter().loadOrganMemberList(organId);
	}

	// Single choice: toggle the previously chosen member, then the tapped one
	public void onItemEvent(int evenID, OrganMember data, int position, View view) {
		// Every event id is handled the same way. The earlier member's flag is flipped and its row
		// redrawn at selectedPosition before the tapped row is handled. For example, with the
		// member at 2 chosen, tapping 5 clears 2 and sets 5.
		if (selectedMember != null) {
			if (selectedMember.is_isSelected()) {
				selectedMember.set_isSelected(false);
			} else {
				selectedMember.set_isSelected(true);
			}
			adapter.setItem(selectedPosition, selectedMember);
		}
		if (data.is_isSelected()) {
			data.set_isSelected(false);
		} else {
			data.set_isSelected(true);
		}
		adapter.setItem(position, data);
		// The tapped member and its position become the state the next tap and the confirm button
		// read.
		selectedMember = data;
		selectedPosition = position;

	}

	@Override
	public void onInvalidateView(Object result, Object data) {

	}

	@Override
	public void onInvalidateListAndMore(Object result, String msg, int page) {
		onListLoaded((DataPattern) result, msg, page);
	}

	@Override
	public void onInvalidateUI(Object result, String msg) {
		onDataLoaded((DataPattern) result, msg);
	}

	public void onListLoaded(DataPattern result, String msg, int page) {

	}

	public void onDataLoaded(DataPattern result, String msg) {
		List<OrganMember> organMemberList = (List<OrganMember>) result.getData();
		// Finds the earlier choice in the fresh list so the first tap can redraw the right row.
		selectedPosition = ApproveItemFactory.indexOfSelected(organMemberList, selectedMember);
		adapter.setItems(organMemberList);
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onError(Throwable e, int page) {
		// This layout has no refresh layout, so null is passed.
		resultErrorHelper.handler(this, mMultiStateView, null, page, e);
	}
}
