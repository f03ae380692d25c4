/*
 * Runs the party development home screen: up to six function cards and an expandable list of
 * members grouped by development stage. Loading sends two presenter requests, one for the user's
 * permitted functions and one for duty data, and each reply comes back to onInvalidateUI under a
 * request type string. The function list decides which card slots get a label, icon and target,
 * and whether the member list is used at all. If it includes party_deve_table, hasPartyDevTable is
 * set and a refresh follows, and that reply fills the grouped list. Member clicks lead to
 * EnsureDevPage or a confirm dialog, and when either finishes the list is refreshed again.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.ui.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.module.helper.InfoRowHelper;
import cn.galravan.xinyu.module.helper.FileIdJoiner;
import cn.galravan.xinyu.module.helper.ToolbarHelper;
import cn.galravan.xinyu.module.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.AccessData;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;
import cn.galravan.xinyu.ui.adapter.dj.ApproveMemberAdapter;

import com.kennyc.view.MultiStateView;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class DyfzMainPage extends BaseActivity<DjApplyPresenter> implements
        ItemClickListener,
        XCallBack2Paging<SlxyDataPattern> {
	/**
	 * Request code for starting EnsureDevPage from a member click; onActivityResult refreshes the
	 * list when that page returns.
	 */
	private static final int REQUEST_ENSURE_DEV = 0x3c0;
	/**
	 * Card slots cl_1 to cl_6. showFunctionCards also looks them up by the name "cl_" + index, so
	 * the ids must keep that pattern.
	 */
	@BindView(R.id.cl_1)
	ConstraintLayout cl1;
	@BindView(R.id.cl_2)
	ConstraintLayout cl2;
	@BindView(R.id.cl_3)
	ConstraintLayout cl3;
	@BindView(R.id.cl_4)
	ConstraintLayout cl4;
	@BindView(R.id.cl_5)
	ConstraintLayout cl5;
	@BindView(R.id.cl_6)
	ConstraintLayout cl6;

	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	/**
	 * A new adapter is built on every member data reply.
	 */
	ApproveMemberAdapter approveMemberAdapter;

	/**
	 * Groups now shown; the child click handler indexes into it, so it must match what the adapter
	 * was given.
	 */
	List<RecyclerViewData> tabs;
	/**
	 * Set only when the function list contains party_deve_table. It turns on refreshes in onResume
	 * and stops showFunctionCards from showing the empty state.
	 */
	boolean hasPartyDevTable;

	/**
	 * Fixed slot-to-page mapping set in setUpListener. showFunctionCards later gives each filled
	 * slot a listener for the function placed there, replacing this one.
	 */
	private View.OnClickListener cardClickListener = view -> {
		switch (view.getId()) {
			case R.id.cl_1:
				// 待办事项
				navigator.toWaitFinishPage(this);
				break;
			case R.id.cl_2:
				// 组织记录
				navigator.toOrganRecodePage(this);
				break;
			case R.id.cl_3:
				// 谈话历史
				navigator.toConversationListPage(this);
				break;
			case R.id.cl_4:
				// 已办事项
				navigator.toMyFinishApplyActivity(this);
				break;
			case R.id.cl_5:
				navigator.toMyCreatedApplyPage(this);
				break;
			case R.id.cl_6:
				// 转为正式党员
				navigator.toApplyFormalPage(this);
				break;
			default:
				break;
		}
	};

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz;
	}

	@Override
	protected void initView() {
		// Stays in the loading state until the member list arrives (content), the function list
		// lacks the table (empty) or an error reaches the error helper.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked, so the list refreshes whether the user submitted or backed
		// out.
		if (requestCode == REQUEST_ENSURE_DEV) {
			showWaitDialog();
			refreshData();
		}
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		// multiStateView is passed so the error helper can switch the page state.
		resultErrorHelper.handler(this, multiStateView, null, requestCode, e);
	}

	@Override
	protected void onLoadingTask() {
		// Two independent requests. Each reply is told apart by its request type in
		// onInvalidateUI, not by arrival order.
		requestFunctionList();
		requestDutyData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// False until the function list arrives, so the first onResume does no refresh; after
		// that, each return to the page reloads the members.
		if (hasPartyDevTable) {
			refreshData();
		}
	}

	@Override
	protected void setUpListener() {
		cl1.setOnClickListener(cardClickListener);
		cl2.setOnClickListener(cardClickListener);
		cl3.setOnClickListener(cardClickListener);
		cl4.setOnClickListener(cardClickListener);
		cl5.setOnClickListener(cardClickListener);
		cl6.setOnClickListener(cardClickListener);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "党员发展");
		ToolbarHelper.setBackClickListener(mFakeToolbar, null);
		ToolbarHelper.setRightText(mFakeToolbar, "个人信息", v -> navigator.toMyInfoPage(this));
	}

	public static Intent getStartIntent(Context context) {
		Intent intent = new Intent(context, DyfzMainPage.class);
		return intent;
	}

	private void requestDutyData() {
		// The identity is put on the presenter before start(99) so it is in place when that
		// request runs.
		getPresenter().identity = accountDataManager.getIdentity();
		getPresenter().start(99);
	}

	private void requestFunctionList() {
		getPresenter().getFunctionList("party_main_deve");
	}

	private void refreshData() {
		getPresenter().refresh();
	}

	/**
	 * Builds one group per non-empty stage, in a fixed order: applicant, activist, development
	 * object, probationary. Each stage list goes through FileIdJoiner.join with stage number 1 to
	 * 4. Empty stages are left out, so positions shift: with no applicants, the activist group is
	 * at index 0.
	 */
	private void showApproveMembers(DJApproveMemberData data) {
		tabs = new ArrayList<>();
		if (!ListUtils.isEmpty(data.getApplicant())) {
			RecyclerViewData tab = new RecyclerViewData<>("入党申请人", FileIdJoiner.join(data.getApplicant(), 1), true);
			tabs.add(tab);
		}

		if (!ListUtils.isEmpty(data.getActivist())) {
			RecyclerViewData tab = new RecyclerViewData<>("入党积极分子", FileIdJoiner.join(data.getActivist(), 2), true);
			tabs.add(tab);
		}

		if (!ListUtils.isEmpty(data.getDevelopment())) {
			RecyclerViewData tab = new RecyclerViewData<>("发展对象", FileIdJoiner.join(data.getDevelopment(), 3), true);
			tabs.add(tab);
		}

		if (!ListUtils.isEmpty(data.getProbationary())) {
			RecyclerViewData tab = new RecyclerViewData<>("预备党员", FileIdJoiner.join(data.getProbationary(), 4), true);
			tabs.add(tab);
		}

		// A new layout manager and adapter are set on every call, not an update of the old
		// adapter. With nested scrolling off, the list moves with its parent's scrolling.
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		approveMemberAdapter = new ApproveMemberAdapter(this, tabs);
		mRvContent.setAdapter(approveMemberAdapter);
		mRvContent.setNestedScrollingEnabled(false);

		approveMemberAdapter.setOnItemClickListener(new OnRecyclerViewListener.OnItemClickListener() {
			@Override
			public void onChildItemClick(int section, int absolutePosition, int relativePosition, View view) {
				// The group is found by absolutePosition and the child by relativePosition; the
				// group's title string then picks the action.
				RecyclerViewData tab = tabs.get(absolutePosition);
				DJApproveMemberData.BaseBean bean = (DJApproveMemberData.BaseBean) tab.getChild(relativePosition);
				String title = (String) tab.getGroupData();

				switch (title) {
					case "入党申请":
						break;
					case "入党积极分子":
						// Items with wait equal to 1 do nothing; any other value opens the ensure
						// page for this member.
						if (bean.getWait() != 1) {
							navigator.toEnsureDevPage(DyfzMainPage.this, bean, REQUEST_ENSURE_DEV);
						}
						break;
					case "发展对象":
						if (bean.getWait() != 1) {
							// The probation request is sent only from the dialog's confirm button,
							// using the member's id.
							DialogUtils.getConfirmDialog(DyfzMainPage.this,
									"提示",
									"是否将此人确定为预备党员",
									(dialog, which) -> confirmProbation(bean.getId()))
									.show();
						}
						break;
					case "预备党员":
						break;
					default:
						break;
				}
			}

			@Override
			public void onGroupItemClick(int section, int absolutePosition, View view) {

			}
		});
	}

	private void confirmProbation(String userId) {
		// The wait dialog stays until onInvalidateUI hides it on the reply.
		showWaitDialog();
		getPresenter().postProbation(userId);
	}

	/**
	 * Walks the function codes in order and fills slots from cl_1 upward. party_deve_table takes
	 * no slot. For example, [party_deve_wait, party_deve_table, party_deve_deal] puts wait in cl_1
	 * and deal in cl_2, and starts one member refresh.
	 */
	private void showFunctionCards(AccessData data) {
		int size = data.getFunction().size();
		int cardIndex = 1;
		for (int i = 0; i < size; i++) {
			String function = data.getFunction().get(i);

			// 特殊情况
			if (TextUtils.equals(function, "party_deve_table")) {
				hasPartyDevTable = true;
				refreshData();
			} else {

				int currentIndex = cardIndex++;

				String clId = "cl_" + currentIndex;
				// The slot's view id is resolved by resource name at runtime, so the index must
				// match an existing cl_ id.
				int clResId = getResources().getIdentifier(clId, "id", getPackageName());
				ConstraintLayout cl = findViewById(clResId);

				switch (function) {
					case "party_deve_wait":
						InfoRowHelper.setupCard(this, cl, R.string.dj_dyfz_party_deve_wait, R.mipmap.ic_dj_dyfz_party_deve_wait);
						cl.setOnClickListener(view -> navigator.toWaitFinishPage(this));
						break;

					case "party_deve_myCmt":
						InfoRowHelper.setupCard(this, cl, R.string.dj_dyfz_party_deve_mycmt, R.mipmap.ic_dj_dyfz_party_deve_mycmt);
						cl.setOnClickListener(view -> navigator.toMyCreatedApplyPage(this));
						break;
					case "party_deve_deal":
						InfoRowHelper.setupCard(this, cl, R.string.dj_dyfz_party_deve_deal, R.mipmap.ic_dj_dyfz_party_deve_deal);
						cl.setOnClickListener(view -> navigator.toMyFinishApplyActivity(this));
						break;
					case "party_deve_talkHis":
						InfoRowHelper.setupCard(this, cl, R.string.dj_dyfz_party_deve_talkhis, R.mipmap.ic_dj_dyfz_party_deve_talkhis);
						cl.setOnClickListener(view -> navigator.toConversationListPage(this));
						break;
					case "party_deve_joinHis":
						InfoRowHelper.setupCard(this, cl, R.string.dj_dyfz_party_deve_joinhis, R.mipmap.ic_dj_dyfz_party_deve_joinhis);
						cl.setOnClickListener(view -> navigator.toOrganRecodePage(this));
						break;
					case "party_deve_conver":
						InfoRowHelper.setupCard(this, cl, R.string.dj_dyfz_party_deve_conver, R.mipmap.ic_dj_dyfz_party_deve_conver);
						cl.setOnClickListener(view -> navigator.toApplyFormalPage(this));
						break;
					default:
						break;
				}

				// The slot is made visible only after its label, icon and listener are set.
				cl.setVisibility(View.VISIBLE);
			}
		}

		// Without the table permission no member request is sent, so the page moves from loading
		// to empty here.
		if (!hasPartyDevTable) {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
		}

	}

	@Override
	public void onInvalidateUI(SlxyDataPattern data, String requestType) {
		hideWaitDialog();
		// Replies are routed by request type. The wait dialog is hidden first for every type.
		switch (requestType) {
			case "dj_post_approve_members_data":
				showApproveMembers((DJApproveMemberData) data.getData());
				// The state changes only after the adapter is attached, so the content view shows
				// the built list.
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case "dj_get_party_duties":
				showFunctionCards((AccessData) data.getData());
				Toast.makeText(this, "获取权限成功", Toast.LENGTH_SHORT).show();
				break;
			case "dj_post_probation_ensure":
				Toast.makeText(this, "确认预备党员成功", Toast.LENGTH_SHORT).show();
				// The wait dialog is shown again because it was hidden at the top; the refreshed
				// member reply hides it.
				showWaitDialog();
				refreshData();
				break;
			default:
				break;
		}
	}

	/**
	 * These callbacks do nothing here; this page handles all its replies in onInvalidateUI.
	 */
	@Override
	public void onInvalidateView(Object data, Object requestType) {

	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern data, String requestType, int option) {

	}

	@Override
	public void onItemClick(int eventType, Object params, int absolutePosition, View itemView) {

	}
}
