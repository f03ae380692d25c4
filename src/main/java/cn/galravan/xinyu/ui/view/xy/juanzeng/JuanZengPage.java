/*
 * Activity listing donation items in a RecyclerView with pull-to-refresh and load-more. Loading
 * starts by triggering the refresh layout, whose onRefresh resets pageIndex to 1 and requests that
 * page as request 59 with three items per page, while onLoadMore requests the page pageIndex
 * holds. Results arrive in onInvalidateListAndMore, which replaces or appends the adapter's rows
 * and advances pageIndex, so after each success it names the next page to fetch. Tapping a row
 * opens JuanZengDetailPage with that row's id.
 */
package cn.galravan.xinyu.ui.view.xy.juanzeng;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.BaseValue;
import cn.galravan.xinyu.ui.adapter.xy.JuanZengIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class JuanZengPage extends BaseActivity<YxPresenter>
        implements ItemClickListener<BaseValue>, XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Next page number to request: set to 1 on refresh, raised by one after each list result, and
     * also handed to the error helper.
     */
    int pageIndex;
    RecyclerMultiAdapter adapter;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {
        StateViewHelper.setup(mMultiStateView, view -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public void onError(Throwable ex, int what) {
        resultErrorHelper.handler(this, mMultiStateView, refreshLayout, pageIndex, ex);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_list_2;
    }

    @Override
    protected void onLoadingTask() {
        // Sends nothing itself; the request is left to the refresh layout's listener, which is
        // where pageIndex is reset to 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));

        // Each BaseValue in the adapter is drawn by JuanZengIV.
        adapter = AdapterBuilder.newBuilder()
                                .bind(BaseValue.class, JuanZengIV.class)
                                .context(this)
                                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is enabled again because a refresh starts the list over from page 1.
                refreshLayout.setLoadMore(true);

                JuanZengPage.this.pageIndex = 1;
                loadPage(JuanZengPage.this.pageIndex);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No increment here: pageIndex was already advanced when the previous page
                // arrived.
                loadPage(JuanZengPage.this.pageIndex);
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "校友捐赠");
        ToolbarHelper.setLeftClick(mFakeToolbar, null);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, JuanZengPage.class);
    }

    private void loadPage(int nextPageIndex) {
        // Category and type are set to -1 and the keyword to the empty string, then page
        // nextPageIndex is asked for with 3 items per page; after two loads pageIndex is 3, so
        // load-more asks for items 7 to 9.
        getPresenter().categoryId = -1;
        getPresenter().keyword = "";
        getPresenter().type = -1;
        getPresenter().pageNum = nextPageIndex;
        getPresenter().pageSize = 3;
        // 59: donation list request
        getPresenter()
            .start(59);
    }


    @Override
    public void onItemClick(int position, BaseValue data, int viewType, View v) {
        // Only the id is passed; the detail page fetches its own content.
        navigator.toJuanZengDetailPage(this, data.getId());
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int what) {

    }


    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int what, int totalPage) {
        // Unchecked cast: the payload of request 59 is expected to be a list of BaseValue.
        List<BaseValue> list = (List<BaseValue>) data.getData();
        // The branch follows the totalPage argument, not pageIndex: 1 replaces all rows, ends the
        // refresh and shows content; any other value ends load-more and appends.
        if (totalPage == 1) {
            adapter.replaceAll(list);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishLoadMore();
            adapter.addAll(list);
        }
        // Raised in both branches, so after the first page pageIndex is 2 and the next load-more
        // asks for page 2.
        pageIndex++;
    }

    @Override
    public void onInvalidateView(Object data, Object args) {

    }
}
