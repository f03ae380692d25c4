/*
 * Lists job postings in a paged, pull-to-refresh list with keyword search. Every load starts
 * request 95 on YxPresenter after setting the presenter's keyword and pageIndex. Plain loads send
 * an empty keyword, and searches send the submitted query. The searching flag and keyword decide
 * whether refresh and load-more repeat the search or the plain list. pageIndex is reset to 1 on
 * refresh, on a new search or on a cleared search, and it advances by one after each page arrives
 * in onInvalidateListAndMore. Tapping a row opens the detail page for that job's id.
 */
package cn.galravan.xinyu.ui.view.jy.zhaopin;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.jy.JobBean;
import cn.galravan.xinyu.ui.adapter.jy.JobIV;
import cn.galravan.xinyu.ui.view.jy.common.SelectThingDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 招聘主页面
 */
@RequiresPresenter(YxPresenter.class)
public class JobMainPage extends BaseActivity<YxPresenter> implements
        ItemClickListener<JobBean>,
        XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.spinner)
    AppCompatSpinner spinner;
    @BindView(R.id.cl_search_bar)
    ConstraintLayout clSearchBar;
    @BindView(R.id.tv_chose)
    TextView tvChose;
    @BindView(R.id.search_view)
    SearchView searchView;
    // Adapter
    RecyclerMultiAdapter adapter;

    /**
     * True after a query is submitted and false again once the search text is emptied; the refresh
     * listener reads it to choose the load path.
     */
    boolean searching;
    /**
     * Next page to request. It is set to 1 before each first-page load and incremented after every
     * delivered page, so once page 1 is shown it holds 2.
     */
    int pageIndex;
    /**
     * Last submitted query, reused by refresh and load-more while searching is true.
     */
    String keyword = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.jy_zhao_pin_main_page_3;
    }

    @Override
    protected void initView() {
        searchView.setQueryHint("请输入岗位或者企业名称");
    }

    @Override
    public void onError(Throwable e, int what) {
        // Hands the helper this page's state view, refresh layout and current pageIndex, where the
        // detail pages pass nulls and -1.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, pageIndex, e);
    }

    @Override
    protected void onLoadingTask() {
        // The initial load starts at page 1 with the plain, keyword-free list.
        pageIndex = 1;
        loadJobs(1);
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        // Rows for JobBean items are rendered by JobIV, and taps on them reach this activity's
        // onItemClick.
        adapter = AdapterBuilder
                .builder()
                .bind(JobBean.class, JobIV.class)
                .setItemClickListener(this)
                .attachTo(recyclerView);
    }

    @Override
    protected void setUpListener() {
        back.setOnClickListener(v -> onBackPressed());

        tvChose.setOnClickListener(v -> {
            // The filter dialog opens with an empty option list, and nothing here reads a result
            // from it.
            SelectThingDialog.newInstance("筛选", new ArrayList<String>())
                    .show(getSupportFragmentManager(), "sss");
        });

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (searching) {
                    // The assignment inside the argument sets pageIndex to 1 and passes 1, so a
                    // refresh always restarts paging for the active mode.
                    loadJobsByKeyword(keyword, pageIndex = 1);
                } else {
                    loadJobs(pageIndex = 1);
                }

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (searching) {
                    // Load-more sends the current pageIndex, which onInvalidateListAndMore already
                    // moved past the last page shown.
                    loadJobsByKeyword(keyword, pageIndex);
                } else {
                    loadJobs(pageIndex);
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The wait dialog shown here is closed when the results reach
                // onInvalidateListAndMore.
                JobMainPage.this.showWaitDialog();
                JobMainPage.this.searching = true;
                JobMainPage.this.keyword = query;
                loadJobsByKeyword(query, pageIndex = 1);
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied field leaves search mode and reloads the plain list from page 1;
                // other edits wait for a submit.
                if (newText.length() == 0) {
                    JobMainPage.this.searching = false;
                    loadJobs(pageIndex = 1);
                }
                return false;
            }
        });
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, JobMainPage.class);
    }

    private void loadJobs(int page) {
        // Clears any keyword a previous search left on the presenter before starting request 95,
        // so the plain list is requested.
        getPresenter().keyword = "";
        getPresenter().pageIndex = page;
        getPresenter().start(95);
    }

    private void loadJobsByKeyword(String key, int page) {
        // Uses the same request 95 as loadJobs; only the keyword sent differs.
        getPresenter().keyword = key;
        getPresenter().pageIndex = page;
        getPresenter().start(95);
    }

    @Override
    public void onItemClick(int position, JobBean jobBean, int id, View itemView) {
        // Opens the detail page through the base navigator with the tapped row's job id.
        navigator.toJyJobDetailPage(this, jobBean.getId());
    }

    @Override
    public void onInvalidateView(Object o, Object objects) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern yx_dataPattern, int t) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern yx_dataPattern, int totalPage, int t) {
        // Closes the wait dialog opened on search submit, on every delivered page.
        hideWaitDialog();
        List<JobBean> dataList = (List<JobBean>) yx_dataPattern.getData();

        // A t of 1 replaces the adapter's items, ends the pull-to-refresh and switches to the
        // content state; any other t ends load-more and appends the page.
        if (t == 1) {
            adapter.setItems(dataList);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishRefreshLoadMore();
            adapter.addItems(dataList);
        }
        // Advanced on every delivered page: after page 1 arrives pageIndex becomes 2, so the next
        // load-more asks for page 2.
        pageIndex++;
    }
}
