/*
 * Lets the user pick questions from a paged server list, add new ones, and return the picks to the
 * caller. The first page loads through presenter action 26 in onLoadingTask; refresh and load-more
 * go through the same call with pageIndex. Tapping a row toggles a selection flag kept on its
 * Question. The toolbar action sends a typed question via action 30, after which the list
 * refreshes. Submit returns the selected questions under the "data" extra with RESULT_OK and
 * closes the page.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Question;
import cn.galravan.xinyu.ui.adapter.schoolhouse.QuestionIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class QuestionListPage extends BaseActivity<RepairPresenter>
		implements XCallBackPlus<ShDataPattern>,
		ItemClickListener<Question> {
	public static Intent createIntent(Context context) {
		return new Intent(context, QuestionListPage.class);
	}

	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout materialRefreshLayout;
	/**
	 * Next page to load; reset to 1 on refresh and incremented after each successful response.
	 */
	int pageIndex;
	RecyclerMultiAdapter adapter;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "问题列表");

		ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);

		ToolbarHelper.addAction(mFakeToolbar, "添加问题",
				v -> {
					EditText et = new EditText(this);
					et.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT
					));
					DialogUtils.getConfirmDialog(this,
							"请输入要添加的问题", et,
							(dialog, which) -> {
								addQuestion(et.getText().toString());
							}, (dialog, which) -> {
								dialog.dismiss();
							})
							.show();
				});

		// Starts in the loading state; onInvalidateListAndMore moves it to empty or content once
		// page 1 answers.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.sh_violate_questions;
	}

	/**
	 * Loads page 1 by calling the presenter directly, not through the refresh layout.
	 */
	@Override
	protected void onLoadingTask() {
		pageIndex = 1;

		loadQuestions(1);
	}

	@Override
	protected void setUpAdapter() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(this));
		mRv4Content.addItemDecoration(
				new SpacesID_1_0(this, 1f));

		adapter = AdapterBuilder.create()
				.bind(Question.class, QuestionIV.class)
				.setItemClickListener(this)
				.into(mRv4Content);
	}

	@Override
	protected void setUpListener() {
		materialRefreshLayout.setMaterialRefreshListener(
				new cn.melvavio.support.recyclerview.material.MaterialRefreshListener() {
					@Override
					public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
						pageIndex = 1;

						loadQuestions(1);
					}

					@Override
					public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
						loadQuestions(pageIndex);
					}
				});

		// Two checks give the same toast: an empty list, and a list where no row has its flag set.
		// Otherwise only flagged rows are returned, e.g. rows 1 and 3 flagged out of four return a
		// two-item list.
		btnSubmit.setOnClickListener(v -> {
			List<Question> list = adapter.getItems();
			if (ListUtils.isEmpty(list)) {
				Toast.makeText(this, "请选择一个问题", Toast.LENGTH_SHORT)
						.show();
			} else {
				// An ArrayList is needed because putParcelableArrayListExtra accepts only that
				// type.
				ArrayList<Question> columns = new ArrayList<>();
				for (Question questions : list) {
					if (questions.is_isSelected()) {
						columns.add(questions);
					}
				}

				// at least one question has to be selected
				if (columns.isEmpty()) {
					Toast.makeText(this, "请选择一个问题", Toast.LENGTH_SHORT)
							.show();
					return;
				}

				setResult(
						Activity.RESULT_OK,
						new Intent()
								.putParcelableArrayListExtra("data", columns));
				finish();
			}
		});
	}

	private void loadQuestions(int page) {
		getPresenter().page = page;
		getPresenter().start(26);
	}

	@Override
	public void onInvalidateView(Object object1, Object object2) {

	}

	@Override
	public void onInvalidateUI(ShDataPattern result, int actionId) {
		// Action 30 is the add-question request; on success the list reloads from page 1 so the
		// new question can appear.
		if (actionId == 30) {
			materialRefreshLayout.autoRefresh();
		}
	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern result, int actionId, int pageNo) {
		List<Question> data = (List<Question>) result.getData();

		// On page 1 an empty result shows the empty state and leaves the adapter's old rows as
		// they were, while a non-empty one replaces them.
		if (pageNo == 1) {
			if (ListUtils.isEmpty(data)) {
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				materialRefreshLayout.finishRefresh();
			} else {
				adapter.setItems(data);
				materialRefreshLayout.finishRefresh();

				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
			}
		} else {
			adapter.addItems(data);
			materialRefreshLayout.finishRefreshLoadMore();
		}
		// Advances even when page 1 is empty, so the next load-more asks for page 2.
		pageIndex++;

	}

	@Override
	public void onError(Throwable e, int actionId) {
		resultErrorHelper.handler(this, mMultiStateView, materialRefreshLayout, pageIndex, e);
	}

	@Override
	public void onItemClick(int action, Question data, int position, View view) {
		// Only action 1001 toggles selection, and other actions are ignored. The Question is read
		// from the adapter by position and its flag flipped, and notifyItemChanged rebinds just
		// that row so it shows the new state.
		switch (action) {
			case 1001:
				Question question = (Question) adapter.getItems().get(position);
				question.set_isSelected(!question.is_isSelected());
				adapter.notifyItemChanged(position);
				break;
		}
	}

	/**
	 * 添加一个问题
	 */
	private void addQuestion(String content) {
		getPresenter().content = content;

		getPresenter().start(30);
	}
}
