/*
 * Paged list of alumni activities with pull-to-refresh and load-more. Refresh resets pageIndex to
 * 1, and load-more requests the current pageIndex. Both go through loadPage and request 52, and
 * each result increments pageIndex. Tapping an item opens the detail page with its id, and the
 * toolbar text opens the create page.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.ActivityBean;
import cn.galravan.xinyu.ui.adapter.xy.HuoDongIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * @describe：校友的活动
 */
@RequiresPresenter(YxPresenter.class)
public class HuoDongPage extends BaseActivity<YxPresenter>
        implements ItemClickListener<ActivityBean>,
        XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * The next page to request. It is set to 1 by refresh and incremented after each page result.
     */
    int pageIndex;

    public static Intent createIntent(Context context) {
        return new Intent(context, HuoDongPage.class);
    }

    @Override
    protected void getIntentData() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_list_2;
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        // The current pageIndex is handed to the shared handler along with the state view and
        // refresh layout.
        resultErrorHelper.handler(this, mMultiStateView, refreshLayout, pageIndex, e);
    }

    @Override
    protected void onLoadingTask() {
        // Starts the layout's own refresh rather than calling loadPage directly.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));

        // Maps each ActivityBean to the HuoDongIV item view and routes item clicks to onItemClick.
        adapter = AdapterBuilder.builder()
                .map(ActivityBean.class, HuoDongIV.class)
                .listener(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is re-enabled on every refresh before restarting from page 1.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No increment here: pageIndex already points past the last loaded page.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "校友活动");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
        ToolbarHelper.addRightText(mFakeToolbar, "创建活动", view -> navigator.toCreateHuoDongPage(this))
                .setTextColor(getResources().getColor(R.color.blue_200));
    }


    private void loadPage(int pageIndex) {
        // The page number must be on the presenter before start(52); results arrive in
        // onInvalidateListAndMore.
        getPresenter().pageIndex = pageIndex;
        getPresenter().start(52);
    }

    @Override
    public void onItemClick(int position, ActivityBean activity, int viewType, View view) {
        navigator.toHuoDongDetailPage(this, activity.getId());
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int requestCode) {

    }

    @Override
    public void onInvalidateView(Object customViewModel, Object extraData) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataPattern, int requestCode, int pageIndex) {
        // The response data is cast unchecked to a list of ActivityBean.
        List<ActivityBean> beanList = (List<ActivityBean>) dataPattern.getData();
        // The parameter, not the field, decides the branch. Page 1 replaces the list, ends the
        // refresh and shows content. Later pages end load-more and append.
        if (pageIndex == 1) {
            adapter.replaceAll(beanList);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishLoadMore();
            adapter.addAll(beanList);
        }
        // Increments the field, not the parameter. After a refresh, page 1 arrives and pageIndex
        // becomes 2; the next load-more then requests 2 and leaves it at 3.
        this.pageIndex++;
    }
}
