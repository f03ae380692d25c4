/*
 * Shows, inside a lazily loaded fragment, the list of approval categories for one status and
 * routes a tapped category to its approval page. initVariables reads the status from the
 * arguments, initView builds the list, and lazyLoad sends presenter request 27 once the fragment
 * is both prepared and visible. The presenter answers through onInvalidateUI, which replaces the
 * adapter items with the converted ApproveCount, or through onError. The status travels on to
 * every navigation call as pageType.
 */
package cn.galravan.xinyu.ui.view.subs.teacher;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.ApproveBean;
import cn.galravan.xinyu.model.entity.element.subs.ApproveCount;
import cn.galravan.xinyu.ui.adapter.subs.ApproveBeanIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class ApproveFt extends LazyFragment<ApplyPresenter>
        implements ItemClickListener<ApproveBean>, XCallBackPlus<Subs_DataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	RecyclerMultiAdapter adapter;

	int pageType; // 1 -> 已审核 ; 2 -> 待审核

	@Override
	public void initVariables(Bundle arguments) {
		// Falls back to 0 when the arguments carry no type; TeacherMainPage passes 2 for its first
		// tab and 1 for its second.
		pageType = arguments.getInt(TeacherMainPage.EXTRA_TYPE, 0);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_approve;
	}

	@Override
	protected void initView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));
		adapter = AdapterBuilder.create()
				.register(ApproveBean.class, ApproveBeanIV.class)
				.setOnItemClickListener(this)
				.into(recyclerView);
	}

	private void loadData() {
		// The status is handed to the presenter as a string before start(27) is issued, e.g.
		// pageType 2 becomes "2".
		getPresenter().typeId = String.valueOf(pageType);
		getPresenter().start(27);
	}

	@Override
	protected void lazyLoad() {
		// Both flags must hold, so a tab created offscreen waits until it is shown before
		// requesting; the loading state is set after the request is issued.
		if (isPrepared && isVisible) {
			loadData();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		}
	}

	@Override
	public void onError(Throwable e, int id) {
		// Passes null for the refresh layout because this fragment has none.
		resultErrorHelper.handler(getContext(), multiStateView, null, id, e);
	}

	@Override
	public void onItemClick(int id, ApproveBean approveBean, int position, View v) {
		// Category 3 opens a two-choice menu: choice 0 navigates with type 3 and choice 1 with
		// type 2, the numbers ApproveListPage titles 先进集体 and 先进个人; any other category navigates
		// with its own id.
		if (approveBean.getId() == 3) {
			DialogUtils.getMenuDialog(getContext(),
					new String[]{"先进集体", "先进个人"},
					(dialogInterface, i) -> {
						switch (i) {
							case 0:
								navigator.toCommonApprovePage(getContext(), 3, pageType);
								break;
							case 1:
								navigator.toCommonApprovePage(getContext(), 2, pageType);
								break;
						}
					}).show();
		} else {
			navigator.toCommonApprovePage(getContext(), approveBean.getId(), pageType);
		}
	}

	@Override
	public void onInvalidateView(Object o, Object b) {
	}

	@Override
	public void onInvalidateUI(Subs_DataPattern subs_dataPattern, int id) {
		// The cast is made without checking id, so the data of every UI callback must be an
		// ApproveCount; the converted list replaces all previous items.
		ApproveCount pattern = (ApproveCount) subs_dataPattern.getData();
		adapter.setItems(AdvanceConverter.convertApproveCount(pattern));
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern pattern, int id, int page) {

	}
}
