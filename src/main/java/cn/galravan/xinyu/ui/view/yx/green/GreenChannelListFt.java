/*
 * Shows one tab of a paged approval list of GreenBean items, loading only once the fragment is
 * both prepared and visible. The tab's type is read from the fragment arguments in initVariables.
 * Before each request, started with key 29, the type and the current page are copied onto the
 * YxPresenter. Results come back through onInvalidateListAndMore: mode 1 replaces the list and
 * ends a pull-to-refresh, any other mode appends and ends a load-more, and both advance page.
 * Tapping an item opens the detail page with this fragment passed along, and a return with request
 * code 888 and RESULT_OK triggers a refresh.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.GreenBean;
import cn.galravan.xinyu.ui.adapter.yx.GreenBeanIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class GreenChannelListFt
        extends LazyFragment<YxPresenter>
        implements ItemClickListener<GreenBean>, XCallBackPlus<Yx_DataPattern> {

    /**
     * Extra key built from the class's simple name, giving "GreenChannelListFt.Id".
     */
    public static final String EXTRA_ID = GreenChannelListFt.class.getSimpleName() + ".Id";

    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    RecyclerMultiAdapter adapter;

    /**
     * Next page to request: set to 1 by the first load and by each refresh, and incremented after
     * every result, so a load-more always asks for the page after the last one shown.
     */
    int page;
    /**
     * Tab type from the arguments; the main page passes 2 or 1, and 0 is used when the argument is
     * absent.
     */
    int type;

    public GreenChannelListFt() {
    }

    /**
     * The presenter's page and type fields are set before start(29) is called, so the request
     * started there runs with this tab's values.
     */
    private void requestPage(int page) {
        getPresenter().page = page;
        getPresenter().type = type;

        getPresenter().start(29);
    }

    @Override
    public void initVariables(Bundle bundle) {
        type = bundle.getInt(GreenChannelMainPage.EXTRA_TYPE, 0);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_green_list;
    }

    @Override
    protected void initView() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows of GreenBean are drawn by GreenBeanIV, and their clicks come back to onItemClick.
        adapter = AdapterBuilder.builder()
                .register(GreenBean.class, GreenBeanIV.class)
                .setItemClickListener(this)
                .attach(mRv4Content);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set, so a tab kept alive off screen does not load until the user
        // shows it.
        if (!isPrepared || !isVisible) {
            return;
        }
        // When canLoadData rejects the current view state and adapter, no request is sent; only
        // the adapter's item count is logged.
        if (!canLoadData(multiStateView, adapter)) {
            Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
            return;
        }
        onLoadingTask();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and non-OK results are ignored; a match reloads through the refresh
        // listener below.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onError(Throwable e, int keyFlag) {
        // The current page is passed to the shared error helper together with the state view and
        // the refresh layout.
        resultErrorHelper.handler(getContext(), multiStateView, mRefreshLayout, page, e);
    }

    @Override
    protected void onLoadingTask() {
        // The first load always starts from page 1, whatever page held before.
        page = 1;
        requestPage(page);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is switched back on before reloading page 1.
                mRefreshLayout.setLoadMore(true);
                page = 1;
                requestPage(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No reset here: page already points one past the last page received.
                requestPage(page);
            }
        });
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern result, int key) {

    }

    @Override
    public void onItemClick(int position, GreenBean greenBean, int code, View view) {
        // the waiting-approval tab (type 2) opens the detail page in mode 1
        int mode = type == 2 ? 1 : 0;
        navigator.toGreenDetailPage(getActivity(), this, greenBean.getId(), mode);
    }

    @Override
    public void onInvalidateView(Object o, Object pO) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern result, int key, int mode) {
        // The result's data is cast unchecked to a list of GreenBean.
        List<GreenBean> pattern = (List<GreenBean>) result.getData();
        // Mode 1 replaces the items and shows the content state; any other mode appends to the
        // items already shown.
        if (mode == 1) {
            adapter.setItems(pattern);
            mRefreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(pattern);
            mRefreshLayout.finishRefreshLoadMore();
        }

        // Example: a refresh loads page 1 and leaves page at 2, so the next load-more asks for 2
        // and leaves page at 3.
        page++;
    }
}
