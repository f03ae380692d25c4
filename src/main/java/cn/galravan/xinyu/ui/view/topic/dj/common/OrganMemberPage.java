/*
 * Lets the user pick several members of an organisation and returns them to the caller. newIntent
 * carries the organisation id and any earlier choices. The presenter loads the members for that
 * id, and onInvalidateUI flags the rows whose ids match the earlier choices before showing them.
 * Each row event flips one member's flag. The toolbar's confirm button collects every flagged row
 * and returns the rows under "data" with RESULT_OK, or shows a toast when none is flagged. The
 * adapter built in setUpAdapter must exist before the list arrives or confirm is pressed.
 */
package cn.galravan.xinyu.ui.view.topic.dj.common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IntDef;
import android.support.v4.content.ContextCompat;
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
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.OrganMemberIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class OrganMemberPage
		extends BaseActivity<PartyPresenter>
		implements ItemEventListener<OrganMember>, XCallBack2Paging<DataPattern> {

	/**
	 * Request code that callers can use when they start this page for a result.
	 */
	public static final int REQUEST_CODE = 999;

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.multiStateView) MultiStateView mMultiStateView;

	RecyclerMultiAdapter adapter;

	String organId;
	/**
	 * Earlier choices from the intent. getIntentData replaces this empty list with the extra,
	 * which is null when the extra is absent.
	 */
	ArrayList<OrganMember> selectedMembers = new ArrayList<>();

	/**
	 * Limits annotated ints to the content, error and empty states of MultiStateView. The nested
	 * constants are shorter names for two of those states.
	 */
	@IntDef({
			MultiStateView.VIEW_STATE_CONTENT,
			MultiStateView.VIEW_STATE_ERROR,
			MultiStateView.VIEW_STATE_EMPTY
	})
	@interface ViewState {

		int STATE_ERROR = MultiStateView.VIEW_STATE_ERROR;
		int STATE_EMPTY = MultiStateView.VIEW_STATE_EMPTY;

	}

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
		selectedMembers = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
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
	protected void setUpAdapter() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Row events reach onViewEvent through this listener.
		adapter = SmartAdapter.empty().map(OrganMember.class, OrganMemberIV.class)
		                        .listener(this)
		                        .into(mRecyclerView);
	}

	@Override
	protected void setUpListener() {
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
		               .setOnClickListener(new View.OnClickListener() {
			               @Override
			               public void onClick(View v) {
				               mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
				               onLoadingTask();
			               }
		               });
	}

	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "选择组织成员");
		TitleBarHelper.setBackButton(mFakeToolbar,
				v -> onBackPressed());
		TitleBarHelper.setCustomRightButton(mFakeToolbar,
				"确定",
				v -> {
					// Reads the flags from the adapter's current rows, so what is returned is the
					// selection made on the page, not the original extra.
					ArrayList<OrganMember> members = collectSelected(adapter.getItems());
					if (members.size() == 0) {
						Toast.makeText(this, "请选择至少一个成员", Toast.LENGTH_SHORT)
						     .show();
						return;
					}
					setResult(RESULT_OK,
							new Intent().putParcelableArrayListExtra(
									"data",
									members));
					finish();
				})
		             .setTextColor(ContextCompat.getColor(this, R.color.red_700));
	}

	public static Intent newIntent(Context context, String orgId, ArrayList<OrganMember>
			ms) {
		Intent intent = new Intent(context, OrganMemberPage.class);
		intent.putExtra(INTENT_EXTRA_ID, orgId);
		intent.putExtra(INTENT_EXTRA_OBJECT, ms);
		return intent;
	}

	@Override
	public void onViewEvent(int viewType, OrganMember model, int pos, View v) {
		// Flips only this member's flag and leaves the other rows alone, so any number of rows can
		// be selected. notifyItemChanged redraws just this row.
		model.set_isSelected(!model.is_isSelected());
		adapter.notifyItemChanged(pos);
	}

	@Override
	public void onInvalidateView(Object it, Object info) {
	}

	@Override
	public void onInvalidateUI(DataPattern dataPattern, String dataType) {
		// The cast assumes the presenter delivered a list of OrganMember for this callback.
		List<OrganMember> listContent = (List<OrganMember>) dataPattern.getData();
		List<OrganMember> tempList = markSelected(listContent, selectedMembers);
		adapter.setItems(tempList);
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateListAndMore(DataPattern data, String dataType, int backType) {

	}

	/**
	 * The listed members whose selected flag is set.
	 */
	private static ArrayList<OrganMember> collectSelected(List<?> items) {
		// Each item is cast, so every adapter item must be an OrganMember. Order follows the list:
		// flags on rows 0 and 2 of three give a list of two members.
		ArrayList<OrganMember> members = new ArrayList<>();
		for (Object item : items) {
			if (((OrganMember) item).is_isSelected()) {
				members.add((OrganMember) item);
			}
		}
		return members;
	}

	/**
	 * Sets the selected flag on each listed member whose id is among the chosen ones (none when
	 * chosen is null).
	 */
	private static List<OrganMember> markSelected(List<OrganMember> members, List<OrganMember> chosen) {
		if (chosen != null) {
			// Compares every listed member with every chosen one by id using equals, so a null id
			// on a listed member throws. With chosen ids {"7"} and listed ids "5", "7", "9", only
			// the middle member is flagged. This method only ever sets flags and never clears
			// them.
			for (OrganMember member : members) {
				for (OrganMember one : chosen) {
					if (member.getId().equals(one.getId())) {
						member.set_isSelected(true);
					}
				}
			}
		}
		// Returns the same list object it was given, with the flags now set.
		return members;
	}
}
