/*
 * Shows a list of test questions loaded through the presenter, inside a container that switches
 * between loading, empty, error and content states. The screen starts in the loading state, and
 * onLoadingTask asks the presenter for data with the value 7. The result arrives in
 * onInvalidateUI, which fills the adapter or shows the empty state; failures go to onError. A tap
 * on a row with click type 1001 opens StuMainPage for that question.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.dangan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion;
import cn.galravan.xinyu.ui.adapter.xljk.TestQuestionIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class DangAnMainPage extends BaseActivity<XljkPresenter>
		implements ItemClickListener<TestQuestion>, XCallBackPlus<Xljk_DataPattern> {

	@BindView(R.id.multiStateView) MultiStateView multiStateView;
	@BindView(R.id.recycler_view) RecyclerView recyclerView;

	/**
	 * Built in setUpAdapter and used in onInvalidateUI, so it must be set up before any result is
	 * shown.
	 */
	RecyclerMultiAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.common_state_list_4;
	}

	private void loadQuestions() {
		// The value 7 goes to the presenter as is; the list it produces is handled by
		// onInvalidateUI and failures by onError.
		getPresenter().start(7);
	}

	@Override
	protected void initView() {
		// The loading state stays until onInvalidateUI or onError replaces it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		// Passes the state container to the shared error helper, with null and -1 as its other
		// arguments.
		resultErrorHelper.handler(this, multiStateView, null, -1, e);
	}

	@Override
	protected void onLoadingTask() {
		loadQuestions();
	}

	@Override
	protected void setUpAdapter() {
		recyclerView.setLayoutManager(
				new LinearLayoutManager(DangAnMainPage.this));
		recyclerView.addItemDecoration(
				new SpacesItemDecoration(DangAnMainPage.this, 8f));

		// Each TestQuestion row is drawn by TestQuestionIV, and row clicks come back to this
		// activity's onItemClick.
		adapter = AdapterBuilder.create()
				.register(TestQuestion.class, TestQuestionIV.class)
				.setListener(DangAnMainPage.this)
				.into(recyclerView);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "档案管理");
		// Passing null leaves the toolbar's right button with no click action.
		ToolbarHelper.setRightClickListener(mFakeToolbar, null);
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, DangAnMainPage.class);
	}

	@Override
	public void onItemClick(int type, TestQuestion data, int pos, View view) {
		// Only click type 1001 opens a page; other click types do nothing.
		if (type == 1001) {
			navigator.toStuMainPage(this, data);
		}
	}

	@Override
	public void onInvalidateView(Object data, Object requestCode) {

	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern data, int requestCode) {
		// The payload is cast without a check, and a list that ListUtils.isEmpty treats as empty
		// shows the empty state without touching the adapter.
		List<TestQuestion> questionList = (List<TestQuestion>) data.getData();
		if (ListUtils.isEmpty(questionList)) {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
		} else {
			adapter.setData(questionList);
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		}
	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern data, int requestCode, int action) {

	}
}
