/*
 * Shows a paged list of jobs for a type code taken from the intent, with one ADBarIV header row
 * ahead of the JobIV rows. getIntentData reads the type and sets the title, and initView builds
 * the adapter and the refresh listener. onLoadingTask calls autoRefresh on the refresh layout
 * instead of loading directly. loadPage asks the presenter to restart or continue paging for the
 * type. onInvalidateListAndMore tags each job with the type, replaces or appends rows by pull mode
 * and advances pageIndex.
 */
package cn.galravan.xinyu.ui.view.topic.job;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.ui.presenter.LifePresenter;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.ADBarIV;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.JobIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 按类型分页展示的职位列表
 */
@RequiresPresenter(LifePresenter.class)
public class JobsPage extends BaseActivity<LifePresenter> implements
        ItemClickListener<Job>, XCallBack2Paging {

    /**
     * The extra key is the class's simple name plus ".Type", which gives "JobsPage.Type".
     */
    private final static String EXTRA_TYPE = JobsPage.class.getSimpleName() + ".Type";

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;

    /**
     * Here it only decides whether loadPage restarts or continues; it is set to 1 on refresh and
     * grows by one after each batch.
     */
    int pageIndex;

    /**
     * Type code from the intent ("0", "1"); it chooses the title and where a click goes.
     */
    String jobType;

    /**
     * Only the types "0" and "1" get a title in getIntentData; any other value keeps the
     * activity's default title.
     */
    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, JobsPage.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected void getIntentData() {
        jobType = getIntent().getStringExtra(EXTRA_TYPE);
        // Switching on a null String throws NullPointerException, so the intent must carry the
        // type, as newIntent ensures.
        switch (jobType) {
            case "0":
                setTitle(getString(R.string.index_jz));
                break;
            case "1":
                setTitle(getString(R.string.index_zp));
                break;
            default:
                break;
        }
    }


    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 8.0F));
        // Rows come in two kinds: the String item draws as ADBarIV and each Job draws as JobIV, so
        // the adapter holds Objects.
        adapter = AdapterBuilder.create()
                .map(String.class, ADBarIV.class)
                .map(Job.class, JobIV.class)
                .listener(this)
                .into(mRvContent);
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Turns load-more back on, since a refresh restarts paging.
                materialRefreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // After the first batch pageIndex is 2 or more, so this always goes to
                // nextPage4Work.
                loadPage(pageIndex);
            }
        });
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected CharSequence getTitleName() {
        // Returns whatever title getIntentData set, or the default title for an unknown type.
        return getTitle();
    }

    @Override
    public void onError(Throwable throwable, int RequestCode) {
        // pageIndex is not advanced on error, so a later load-more retries the same step.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout,
                pageIndex, throwable);
    }

    @Override
    protected void onLoadingTask() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {

    }

    @Override
    public void onInvalidateUI(Object data, String RequestCode) {

    }


    private void loadPage(int pageIndex) {
        // Page 1 starts the list again; later pages follow on the presenter's own counter.
        if (pageIndex == 1) {
            getPresenter().refresh4Work(jobType);
        } else {
            getPresenter().nextPage4Work(jobType);
        }
    }

    @Override
    public void onItemClick(int RequestCode, Job data, int positionInAdapter, View view) {
        // Only request code 1001 with type "1" navigates, passing the whole Job; clicks in type
        // "0" lists do nothing.
        switch (RequestCode) {
            case 1001:
                switch (jobType) {
                    case "1": // 招聘
                        navigator.navigateToWorkDetail(this, data);
                        break;
                }
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Object result, String RequestCode, int PullMode) {
        // Unchecked cast, so the result must be a List<Job>; each job is then stamped with this
        // page's type.
        List<Job> data = (List<Job>) result;
        for (Job info : data) {
            info.setJobType(jobType);
        }

        List<Object> $info = new ArrayList<>();

        // Pull mode 1 rebuilds the list with the type string first: 10 jobs give 11 rows. Other
        // modes append jobs only, so the header appears once, and a next page of 10 gives 21 rows.
        if (PullMode == 1) {
            // 首条为类型字符串，对应顶部的 ADBarIV
            $info.add(jobType);
            $info.addAll(data);
            adapter.setItems($info);
            mRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(data);
            mRefreshLayout.finishRefreshLoadMore();
        }

        // After a refresh pageIndex becomes 2, so the next load-more calls nextPage4Work.
        pageIndex++;
    }
}
