/*
 * Lets the user pick one member of an organisation and returns that member to the caller.
 * createIntent puts the organisation id and any earlier choice into the intent. The presenter
 * loads the member list, onInvalidateUI fills the adapter and shows the content, and onError hands
 * failures to the shared error helper. A row click flips selection flags and remembers the last
 * clicked member and its row. The toolbar button returns that member under "data" with RESULT_OK.
 * initView must run before any list arrives, because onInvalidateUI writes to the adapter that
 * initView creates.
 */
package cn.galravan.xinyu.ui.view.dj.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.ui.adapter.dj.OrganMemberIV2;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class OrganMemberSingleChoicePage
		extends BaseActivity<PartyPresenter>
		implements ItemClickListener<OrganMember>, XCallBack2Paging<DataPattern> {

	/**
	 * Intent extra key for the preselected member. The key starts with the class's simple name so
	 * it does not clash with keys from other screens.
	 */
	public static final String EXTRA_MEMBER
			= OrganMemberSingleChoicePage.class.getSimpleName() + ".Member";

	@BindView(R.id.toolbar_fake) ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view) RecyclerView mRecyclerView;
	@BindView(R.id.multiStateView) MultiStateView mMultiStateView;

	RecyclerMultiAdapter adapter;

	String organId;
	/**
	 * Member that confirm returns. It starts as the one passed in and is replaced by each clicked
	 * row; while it is null, confirm is refused.
	 */
	OrganMember selectedMember;
	/**
	 * Adapter row of selectedMember, used to redraw that row's flag when a different row is
	 * clicked.
	 */
	int selectedPosition;

	private void loadMembers() {
		getPresenter().loadOrganMemberList(organId);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_list;
	}

	@Override
	protected void getIntentData() {
		organId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		selectedMember = getIntent().getParcelableExtra(EXTRA_MEMBER);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "选择组织成员");
		// The cast picks the View.OnClickListener overload for the null argument.
		ToolbarHelper.setNavigationOnClickListener(mFakeToolbar, (View.OnClickListener) null);
		ToolbarHelper.setRightButton(mFakeToolbar, "确定", v -> {
			// With nothing chosen, a toast is shown and the page stays open instead of returning.
			if (selectedMember != null) {
				setResult(RESULT_OK, new Intent().putExtra("data", selectedMember));
				finish();
			} else {
				Toast.makeText(this, "你还没有选择成员", Toast.LENGTH_SHORT).show();
			}
		})
		             .setTextColor(ContextCompat.getColor(this, R.color.red_700));

		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = AdapterBuilder.create()
		                        .map(OrganMember.class, OrganMemberIV2.class)
		                        .with(this)
		                        .into(mRecyclerView);

		// The loading state stays until onInvalidateUI or onError replaces it.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable e, int code) {
		resultErrorHelper.handler(this, mMultiStateView, null, code, e);
	}

	@Override
	protected void onLoadingTask() {
		loadMembers();
	}

	@Override
	protected void setUpListener() {
		// Tapping the error view shows the loading state again and repeats the same load.
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
		               .setOnClickListener(new View.OnClickListener() {
			               @Override
			               public void onClick(View v) {
				               mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
				               onLoadingTask();
			               }
		               });
	}

	public static Intent createIntent(Context context, String orgId, OrganMember
			member) {
		Intent intent = new Intent(context, OrganMemberSingleChoicePage.class);
		intent.putExtra(INTENT_EXTRA_ID, orgId);
		intent.putExtra(EXTRA_MEMBER, member);
		return intent;
	}

	@Override
	public void onItemClick(int viewType, OrganMember model, int pos, View v) {
		// The earlier member's flag is flipped and its row at selectedPosition is redrawn before
		// the clicked row is handled.
		if (selectedMember != null) {
			if (selectedMember.is_isSelected()) {
				selectedMember.set_isSelected(false);
			} else {
				selectedMember.set_isSelected(true);
			}
			adapter.updateItem(selectedPosition, selectedMember);
		}
		if (model.is_isSelected()) {
			model.set_isSelected(false);
		} else {
			model.set_isSelected(true);
		}
		adapter.updateItem(pos, model);
		// The latest click wins: the clicked member and its position become the new choice,
		// whatever its flag now reads.
		selectedMember = model;
		selectedPosition = pos;
	}

	@Override
	public void onInvalidateUI(DataPattern dataPattern, String dataType) {
		List<OrganMember> listContent = (List<OrganMember>) dataPattern.getData();
		// Finds where the preselected member sits in the new list, so that a later click redraws
		// the right row.
		selectedPosition = ApproveItemFactory.indexOfSelected(listContent,
				selectedMember);
		adapter.setItems(listContent);
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateView(Object o1, Object o2) {
	}

	@Override
	public void onInvalidateListAndMore(DataPattern data, String dataType, int backType) {

	}

}
