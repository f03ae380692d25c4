/*
 * Searches students by name, page by page, through ActivityDetailPresenter and lets the user pick
 * one or several results. Each search writes the keyword, search type and page into presenter
 * fields and starts request 65. Results arrive in onInvalidateListAndMore, which replaces or
 * extends the list and advances pageIndex, and failures arrive in onError. Selection is held in
 * each UserConnect's flag. Submit either returns the chosen UserConnects as a result extra, or
 * confirms, stores their comma-joined student ids in the presenter and starts request 64, whose
 * onInvalidateUI callback finishes the page.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.presenter.three21.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.adapter.three21.itemview.StudentIV2;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class StuSearchPage extends BaseActivity<ActivityDetailPresenter> implements ItemClickListener<UserConnect>,
		XCallBackPlus<Three21_DataPattern> {

	@BindView(R.id.search_view)
	SearchView searchView;
	@BindView(R.id.tv_cancel)
	TextView tvSubmit;
	@BindView(R.id.back)
	ImageButton iBtnBack;
	@BindView(R.id.load_more)
	MaterialLoadMoreLayout mLoadMoreLayout;
	@BindView(R.id.rv_content)
	RecyclerView mRvContent;
	@BindView(R.id.cl_err)
	ConstraintLayout clErr;
	@BindView(R.id.tv_err)
	TextView tvErr;

	RecyclerMultiAdapter adapter;

	/**
	 * isMultiSelect and returnData come from the intent. searchType goes with every request,
	 * keyword is reused by load-more, and pageIndex is the next page to fetch.
	 */
	boolean isMultiSelect;
	String searchType, keyword;
	boolean returnData;
	int pageIndex;

	// 处理单选的时候的逻辑
	int selectedPosition = -1;

	/**
	 * Collects the flagged items in adapter order into a new ArrayList, which the submit handler
	 * relies on when it casts the result to ArrayList.
	 */
	private List<UserConnect> getSelectedConnects() {
		List<UserConnect> ret = new ArrayList<>();
		List<UserConnect> conns = (List<UserConnect>) adapter.getItems();
		for (UserConnect connect : conns) {
			if (connect.is_isSelected()) {
				ret.add(connect);
			}
		}

		return ret;
	}

	private String getSelectedStudentIds() {
		List<UserConnect> conns = (List<UserConnect>) adapter.getItems();
		List<UserConnect> result = new ArrayList<>();

		for (UserConnect conn : conns) {
			if (conn.is_isSelected()) {
				result.add(conn);
			}
		}

		// Joins the flagged items' student ids with commas and no trailing separator: ids s1 and
		// s2 give "s1,s2", and no selection gives an empty string.
		StringBuilder ret = new StringBuilder();
		int size = result.size();

		for (int i = 0; i < size; i++) {
			ret.append(result.get(i).getStudentUnique());
			if (i != size - 1) {
				ret.append(",");
			}
		}

		return ret.toString();
	}

	/**
	 * selectedPosition is dropped as well, since after clear() the old index would point at a
	 * missing or different item.
	 */
	private void resetSearch() {
		clErr.setVisibility(View.GONE);
		adapter.clear();
		selectedPosition = -1;
	}

	private boolean hasSelection() {

		List<UserConnect> conns = (List<UserConnect>) adapter.getItems();
		for (UserConnect conn : conns) {
			if (conn.is_isSelected()) {
				return true;
			}
		}

		return false;
	}

	private void submitSelectedStudents() {
		((ActivityDetailPresenter) getPresenter()).selectedStudentIds = getSelectedStudentIds();
		getPresenter().start(64);
	}

	@Override
	protected void getIntentData() {
		searchType = getIntent().getStringExtra(BaseActivity.INTENT_EXTRA_TYPE);
		// Without these extras the page is multi-select and returns no data, which is what the
		// three-argument createIntent produces.
		isMultiSelect = getIntent().getBooleanExtra(BaseActivity.INTENT_EXTRA_OBJECT, true);
		returnData = getIntent().getBooleanExtra(BaseActivity.INTENT_EXTRA_OBJECT_2, false);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_stu_search;
	}

	@Override
	protected void initView() {
		searchView.setQueryHint("请输入搜索的人名");
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onInvalidateView(Object o, Object o2) {

	}

	@Override
	public void onError(Throwable throwable, int i) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(throwable);
		// Only error code 100 is handled here. On page 1 it shows the error panel with the
		// message. On a later page it shows a toast, stops the spinner and turns load-more off, so
		// no further page is requested. Any other code stops the spinner and goes to
		// resultErrorHelper.
		if (exception.getErrCode() != 100) {
			mLoadMoreLayout.finishLoadMore();
			resultErrorHelper.handler(this, null, null, i, throwable);
		} else {
			if (pageIndex == 1) {
				showError(exception.getMessage());
			} else {
				Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
				mLoadMoreLayout.finishLoadMore();
				mLoadMoreLayout.setLoadMore(false);
			}
		}
	}

	@Override
	protected void setUpAdapter() {
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		adapter = AdapterBuilder
				.create()
				.bind(UserConnect.class, StudentIV2.class)
				.setItemClickListener(this)
				.into(mRvContent);
	}

	@Override
	protected void setUpListener() {
		iBtnBack.setOnClickListener(v -> finish());
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String s) {
				// Each submit starts over: it clears the results and selection, stores the keyword
				// for load-more, re-enables load-more in case an earlier search turned it off, and
				// asks for page 1.
				Toast.makeText(StuSearchPage.this, "搜索中", Toast.LENGTH_LONG).show();
				showWaitDialog();
				resetSearch();
				StuSearchPage.this.keyword = s;
				pageIndex = 1;
				mLoadMoreLayout.setLoadMore(true);
				pageIndex = 1;
				requestSearch(s, pageIndex);
				// Returning false leaves the SearchView's default submit handling in place.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String s) {
				// Emptying the query clears the list, the error panel and the single-choice
				// position.
				if (s.length() == 0) {
					adapter.clear();
					resetSearch();
				}
				return false;
			}
		});

		mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout mrl) {
				// Uses the stored keyword, not the current query text, with the pageIndex advanced
				// by the last result.
				StuSearchPage.this.requestSearch(keyword, pageIndex);
			}
		});

		tvSubmit.setOnClickListener(v -> {
			// With nothing flagged, only a toast is shown. Otherwise returnData decides between
			// handing back the list and submitting the ids through the presenter.
			if (hasSelection()) {
				if (returnData) {
					ArrayList<UserConnect> connects = (ArrayList<UserConnect>) getSelectedConnects();
					setResult(RESULT_OK, new Intent()
							.putParcelableArrayListExtra("data", connects));

					finish();
				} else {
					DialogUtils.getConfirmDialog(this, "提示", "是否要添加选择的学生？",
							(dialog, which) -> submitSelectedStudents())
							.show();
				}
			} else {
				Toast.makeText(this, "请选择要添加的项", Toast.LENGTH_SHORT).show();
			}

		});
	}

	private void showError(String errMsg) {
		clErr.setVisibility(View.VISIBLE);
		tvErr.setText(errMsg);
	}

	public static Intent createIntent(Context context, String searchType, boolean isMultiSelect) {
		Intent ret = new Intent(context, StuSearchPage.class);
		ret.putExtra(BaseActivity.INTENT_EXTRA_TYPE, searchType);
		ret.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, isMultiSelect);
		return ret;
	}

	public static Intent createIntent(Context context, String searchType, boolean isMultiSelect, boolean returnData) {
		Intent ret = new Intent(context, StuSearchPage.class);
		ret.putExtra(BaseActivity.INTENT_EXTRA_TYPE, searchType);
		ret.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, isMultiSelect);
		ret.putExtra(BaseActivity.INTENT_EXTRA_OBJECT_2, returnData);
		return ret;
	}

	private void requestSearch(String keyword, int pageIndex) {
		((ActivityDetailPresenter) getPresenter()).keyword = keyword;
		((ActivityDetailPresenter) getPresenter()).searchType = searchType;
		((ActivityDetailPresenter) getPresenter()).pageIndex = pageIndex;
		getPresenter().start(65);
	}

	@Override
	public void onItemClick(int i, UserConnect o, int position, View view) {
		// Multi-select toggles the tapped item. Single-select first clears the item at
		// selectedPosition, so tapping rows 2 then 5 leaves only row 5 flagged, and tapping the
		// same row again keeps it flagged.
		if (isMultiSelect) {
			UserConnect connect = (UserConnect) adapter.getItems().get(position);
			connect.set_isSelected(!o.is_isSelected());
			adapter.notifyItemChanged(position);
		} else {
			if (selectedPosition != -1) {
				UserConnect cc = (UserConnect) adapter.getItems().get(selectedPosition);
				cc.set_isSelected(false);
				adapter.notifyItemChanged(selectedPosition);
			}

			UserConnect connect = (UserConnect) adapter.getItems().get(position);
			connect.set_isSelected(true);
			adapter.notifyItemChanged(position);
			selectedPosition = position;
		}
	}

	@Override
	public void onInvalidateUI(Three21_DataPattern three21_dataPattern, int i) {
		// Only request 64, the submission, ends the page here, with RESULT_OK and no data.
		if (i == 64) {
			Toast.makeText(this, three21_dataPattern.getMessage(), Toast.LENGTH_LONG).show();
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onInvalidateListAndMore(Three21_DataPattern three21_dataPattern, int i, int i2) {
		hideWaitDialog();
		List<UserConnect> connects = (List<UserConnect>) three21_dataPattern.getData();
		// When i2 is 1 the list is replaced, otherwise the new items are appended. pageIndex grows
		// with every result: a search asks for page 1, sets pageIndex to 2, and the next load-more
		// asks for page 2.
		if (i2 == 1) {
			adapter.setItems(connects);
		} else {
			adapter.addAll(connects);
			mLoadMoreLayout.finishLoadMore();
		}
		pageIndex++;
	}
}
