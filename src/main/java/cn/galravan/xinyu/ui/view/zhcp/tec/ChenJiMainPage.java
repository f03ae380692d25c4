/*
 * Activity that lists students filtered by term, major and class, with keyword search,
 * pull-to-refresh and paging. Each filter tab asks the presenter for its options (request 17 for
 * terms, 18 for majors, 19 for classes), and the reply arrives in onInvalidateUI, which opens a
 * SelectThingDialog. A pick stores the id and reloads page 1 through request 20, whose pages
 * return to onInvalidateListAndMore. Filters cascade: major needs a term, class needs a major, and
 * choosing a higher level clears those below it. onError treats code 100 as running out of data.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.zhcp.MajorClazzBean;
import cn.galravan.xinyu.model.entity.element.zhcp.StuBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TermBean;
import cn.galravan.xinyu.ui.adapter.zhpc.StuInfoIV;
import cn.galravan.xinyu.ui.view.zhcp.common.RecordListHelper;
import cn.galravan.xinyu.ui.view.zhcp.common.SelectThingDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ZhcpPresenter.class)
public class ChenJiMainPage extends BaseActivity<ZhcpPresenter> implements ItemClickListener<StuBean>, XCallBackPlus<Zhcp_DataPattern> {
	@BindView(R.id.ibtn_back)
	ImageButton ibtn_back;
	@BindView(R.id.search_view)
	SearchView searchView;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;
	@BindView(R.id.cl_tab_root)
	ConstraintLayout clTabRoot;
	@BindView(R.id.tv_tab_1)
	TextView tvTab1;
	@BindView(R.id.tv_tab_2)
	TextView tvTab2;
	@BindView(R.id.tv_tab_3)
	TextView tvTab3;

	public static final String TYPE_KEY = ChenJiMainPage.class.getSimpleName() + ".Type";
	RecyclerMultiAdapter adapter;
	/**
	 * Filter tab last tapped: 0 term, 1 major, 2 class.
	 */
	int tabIndex;
	SelectThingDialog selectDialog;
	ArrayList<TermBean> termList;
	/**
	 * Index into termList of the chosen term, used with termList when opening a student's detail.
	 */
	int selectedPosition;

	/**
	 * Current filters that loadStudents hands to the presenter; an empty termId blocks the major
	 * tab and an empty majorId blocks the class tab.
	 */
	String termId;
	String majorId;
	String classId;
	String searchKeyword;
	/**
	 * Next page to request: reset to 1 on a new filter, refresh or search, and incremented after
	 * each page arrives.
	 */
	int pageNo;

	@Override
	protected int getLayoutResId() {
		return R.layout.zhcp_cj_main;
	}

	@Override
	protected void onLoadingTask() {
	}

	private void loadTerms() {
		getPresenter().start(17);
	}

	private void showTermDialog(ArrayList<TermBean> dataSource) {
		// An empty option list shows the empty state instead of a dialog.
		if (ListUtils.isEmpty(dataSource)) {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
			return;
		}
		selectDialog = SelectThingDialog.newInstance("学期",
				RecordListHelper.getTermNames(dataSource));
		// A new term resets both the ids and the tab labels for major and class, so no filter
		// chosen under the old term is sent, then reloads from page 1.
		selectDialog.setListener((termName, index) -> {
			selectedPosition = index;
			tvTab1.setText(termName);
			tvTab2.setText("专业");
			tvTab3.setText("班级");
			termId = dataSource.get(index).getTermId();
			majorId = "";
			classId = "";
			pageNo = 1;
			loadStudents(pageNo);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		});
		selectDialog.show(getSupportFragmentManager(), "select_things");
	}

	private void loadMajors() {
		getPresenter().start(18);
	}

	private void showMajorDialog(ArrayList<MajorClazzBean> dataSource) {
		if (ListUtils.isEmpty(dataSource)) {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
			return;
		}
		selectDialog = SelectThingDialog.newInstance("专业",
				RecordListHelper.getMajorClazzNames(dataSource));
		selectDialog.setListener((majorName, majorIndex) -> {
			tvTab2.setText(majorName);
			tvTab3.setText("班级");
			// Picking a major clears classId, so no class from another major is sent with it.
			majorId = dataSource.get(majorIndex).getOrganizationId();
			classId = "";
			pageNo = 1;
			loadStudents(pageNo);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		});
		selectDialog.show(getSupportFragmentManager(), "select_things");
	}

	private void loadClasses(String majorId) {
		// The major goes into classMajorId, a presenter field separate from majorId, before
		// request 19.
		getPresenter().classMajorId = majorId;
		getPresenter().start(19);
	}

	private void showClassDialog(ArrayList<MajorClazzBean> dataSource) {
		if (ListUtils.isEmpty(dataSource)) {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
			return;
		}
		selectDialog = SelectThingDialog.newInstance("班级",
				RecordListHelper.getMajorClazzNames(dataSource));
		selectDialog.setListener((className, classIndex) -> {
			tvTab3.setText(className);
			classId = dataSource.get(classIndex).getOrganizationId();
			pageNo = 1;
			loadStudents(pageNo);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		});
		selectDialog.show(getSupportFragmentManager(), "select_things");
	}

	@Override
	protected void setUpListener() {
		ibtn_back.setOnClickListener(v -> finish());
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Refresh turns load-more back on, because onError turns it off when paging runs
				// out.
				refreshLayout.setLoadMore(true);
				pageNo = 1;
				loadStudents(pageNo);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Paging continues only while items are shown; pageNo already holds the next page
				// number.
				if (adapter.getItemCount() > 0) {
					loadStudents(pageNo);
				}
			}
		});
		tvTab1.setOnClickListener(v -> {
			tabIndex = 0;
			showWaitDialog();
			loadTerms();
		});
		tvTab2.setOnClickListener(v -> {
			// Majors depend on the term, so this tab shows a hint until a term id is set.
			if (!TextUtils.isEmpty(termId)) {
				tabIndex = 1;
				showWaitDialog();
				loadMajors();
			} else {
				Toast.makeText(this, "请先选择学期", Toast.LENGTH_SHORT).show();
			}
		});
		tvTab3.setOnClickListener(v -> {
			if (!TextUtils.isEmpty(majorId)) {
				tabIndex = 2;
				showWaitDialog();
				loadClasses(majorId);
			} else {
				Toast.makeText(this, "请先选择专业", Toast.LENGTH_SHORT).show();
			}
		});

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				Toast.makeText(ChenJiMainPage.this, "搜索中", Toast.LENGTH_LONG).show();
				showWaitDialog();
				searchKeyword = query;
				refreshLayout.setLoadMore(true);
				pageNo = 1;
				loadStudents(pageNo);
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Emptying the text only clears the shown items; searchKeyword keeps the last
				// query until the next submit.
				if (newText.length() == 0) {
					adapter.clearItems();
					return false;
				}
				return false;
			}
		});
	}

	@Override
	protected void setUpAdapter() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(this));
		mRv4Content.addItemDecoration(new SpacesItemDecoration(ChenJiMainPage.this, 8.0F));
		adapter = AdapterBuilder.create()
				.map(StuBean.class, StuInfoIV.class)
				.listener(ChenJiMainPage.this)
				.into(mRv4Content);
	}


	public static Intent newIntent(Context context) {
		return new Intent(context, ChenJiMainPage.class);
	}

	/**
	 * All filters and the page number are copied into presenter fields before request 20, so each
	 * request uses the filters current at call time.
	 */
	private void loadStudents(int pageNo) {
		getPresenter().pageIndex = pageNo;
		getPresenter().majorId = majorId;
		getPresenter().termId = termId;
		getPresenter().classId = classId;
		getPresenter().keyword = searchKeyword;
		getPresenter().start(20);
	}

	@Override
	public void onItemClick(int viewType, StuBean data, int position, View v) {
		// Only view type 1001 opens the detail page, which needs the chosen term; termList stays
		// null until terms have been fetched once.
		if (viewType == 1001) {
			if (termList == null) {
				Toast.makeText(this, "请先选择学期", Toast.LENGTH_SHORT).show();
				return;
			}
			navigator.toZhcpStuDetailPage(ChenJiMainPage.this, data, termList.get(selectedPosition));
		}
	}

	@Override
	public void onInvalidateView(Object src, Object obj) {

	}

	@Override
	public void onInvalidateListAndMore(Zhcp_DataPattern obj, int id, int pageNo) {
		hideWaitDialog();
		List<Object> dataSource = (List<Object>) obj.getData();
		if (pageNo == 1) {
			adapter.setItems(dataSource);
			refreshLayout.finishRefresh();
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(dataSource);
			refreshLayout.finishRefreshLoadMore();
		}
		this.pageNo++;
	}

	@Override
	public void onInvalidateUI(Zhcp_DataPattern obj, int id) {
		hideWaitDialog();
		switch (id) {
			case 17: {
				// The term list is kept in termList so onItemClick can look up the chosen term
				// later.
				termList = (ArrayList<TermBean>) obj.getData();
				showTermDialog(termList);
			}
			break;
			case 18: {
				showMajorDialog((ArrayList<MajorClazzBean>) obj.getData());
			}
			break;
			case 19: {
				showClassDialog((ArrayList<MajorClazzBean>) obj.getData());
			}
			break;
			default:
				break;
		}
	}

	@Override
	public void onError(Throwable error, int id) {
		hideWaitDialog();
		// Code 100 from ExceptionHandler is treated as no more data; any other error goes to
		// resultErrorHelper with the multi-state view.
		if (ExceptionHandler.handleException(error).getErrCode() != 100) {
			resultErrorHelper.handler(this, mMultiStateView, null, -1, error);
		} else {
			// If the field is still 1, no page has loaded yet, so the empty state is shown;
			// otherwise a later page ran out, and load-more stays off until the next refresh or
			// search.
			if (pageNo == 1) {
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
			} else {
				refreshLayout.finishRefreshLoadMore();
				refreshLayout.setLoadMore(false);
			}
			Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
		}
	}

}
