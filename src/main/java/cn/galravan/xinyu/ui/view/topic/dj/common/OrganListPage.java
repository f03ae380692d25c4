/*
 * Activity for picking organs as a whole and, for organs not picked whole, individual members,
 * then returning both lists to the caller. newIntent carries the earlier choices and getIntentData
 * restores them. onLoadingTask asks PartyPresenter for the full organ list, and onDataLoaded marks
 * the chosen organs before showing them. One item event toggles an organ in selectedOrgans.
 * Another opens the member picker, whose OK result replaces selectedMembers in onActivityResult.
 * The confirm button returns both lists under "data1" and "data2" without checking whether they
 * are empty.
 */
package cn.galravan.xinyu.ui.view.topic.dj.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.OrganIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class OrganListPage extends BaseActivity<PartyPresenter> implements ItemEventListener, XCallBack2Paging {

	/**
	 * Extra keys are prefixed with the class's simple name, and newIntent and getIntentData both
	 * use them.
	 */
	public static String EXTRA_ORGANS        = OrganListPage.class.getSimpleName() + ".Organs";
	public static String EXTRA_ORGAN_MEMBERS = OrganListPage.class.getSimpleName() + ".OrganMembers";

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	RecyclerMultiAdapter adapter;

	/**
	 * Current choices, shared by the item handler, onActivityResult and the confirm button.
	 * getIntentData replaces these empty lists with the Intent's, which are null when an extra is
	 * absent.
	 */
	ArrayList<Organ>       selectedOrgans   = new ArrayList<>();
	ArrayList<OrganMember> selectedMembers  = new ArrayList<>();

	@Override
	public void onViewEvent(int evenID, Object data, int position, View view) {
		onItemEvent(evenID, (Organ) data, position, view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_list;
	}

	public static Intent newIntent(
			Context packageContext,
			ArrayList<Organ> organs,
			ArrayList<OrganMember> organMembers) {
		Intent intent = new Intent(packageContext, OrganListPage.class);
		intent.putExtra(EXTRA_ORGANS, organs);
		intent.putExtra(EXTRA_ORGAN_MEMBERS, organMembers);
		return intent;
	}

	@Override
	protected void getIntentData() {
		selectedOrgans = getIntent().getParcelableArrayListExtra(EXTRA_ORGANS);
		selectedMembers = getIntent().getParcelableArrayListExtra(EXTRA_ORGAN_MEMBERS);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "选择组织");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		// Returns whatever the two lists hold at the moment of the tap.
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "确定", v -> {
			Intent data = new Intent();
			data.putParcelableArrayListExtra("data1", selectedOrgans);
			data.putParcelableArrayListExtra("data2", selectedMembers);
			setResult(RESULT_OK, data);
			finish();
		});

		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		// Maps Organ rows to OrganIV views and routes their events to onViewEvent.
		adapter = SmartAdapter.empty()
				                  .map(Organ.class, OrganIV.class)
				                  .listener(this)
				                  .into(mRecyclerView);
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

	}

	@Override
	protected void setUpListener() {
		// Tapping the error view goes back to loading and reruns onLoadingTask.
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
		loadOrgans();
	}

	private void loadOrgans() {
		// The organ list is not paged, so no page index is kept.
		getPresenter().loadOrganList();
	}

	public void onItemEvent(int evenID, Organ data, int position, View view) {
		switch (evenID) {
			case 1001:
				// Members can only be picked for an organ that is not selected as a whole
				if (!data.is_isSelected()) {
					// Request code 573 must match the case in onActivityResult. The organ id and
					// the current member choices are passed along.
					navigator.toOrganMemberPage(this, 573, data.getId(), selectedMembers);
				}
				break;
			// Keeps selectedOrgans in step with the flag by removing on deselect and adding on
			// select. remove finds the organ through Organ's equals.
			case 2012:
				if (data.is_isSelected()) {
					data.set_isSelected(false);
					selectedOrgans.remove(data);
				} else {
					data.set_isSelected(true);
					selectedOrgans.add(data);
				}
				// Redraws the tapped row so the new flag shows.
				adapter.setItem(position, data);
				break;
		}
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

	/**
	 * Marks organs found in selectedOrgans through ApproveItemFactory, replaces all items and
	 * shows the content.
	 */
	public void onDataLoaded(DataPattern result, String msg) {
		List<Organ> organList = (List<Organ>) result.getData();
		List<Organ> marked = ApproveItemFactory.markSelected(organList, selectedOrgans);
		adapter.setItems(marked);
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onError(Throwable e, int page) {
		// No refresh layout exists on this page, so null is passed.
		resultErrorHelper.handler(this, mMultiStateView, null, page, e);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 573:
				if (resultCode == RESULT_OK) {
					// Only an OK result replaces selectedMembers, read under "data". A cancel
					// keeps the earlier member choice.
					selectedMembers = data.getParcelableArrayListExtra("data");
				}
				break;
		}
	}
}
