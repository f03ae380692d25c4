/*
 * Shows a paged, pull-to-refresh list of records and acts on taps from each row. Pages come from
 * presenter request 30, and onInvalidateListAndMore either replaces the list for page 1 or appends
 * later pages. After each page it advances pageIndex, so pageIndex always names the next page to
 * fetch. Row action 1001 opens the detail page read-only, and action 1006 sends request 35 for
 * that row. Its success triggers an auto refresh that reloads from page 1.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.GreenBean;
import cn.galravan.xinyu.ui.adapter.yx.GreenBeanIV2;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class GreenChannelList4StuPage extends BaseActivity<YxPresenter>
        implements cn.melvavio.support.smartadapters.utils.ViewEventListener<GreenBean>
        , XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;

    RecyclerMultiAdapter adapter;

    /**
     * Next page to request. It is reset to 1 on the first load and on refresh, and it goes up by
     * one after each page arrives; for example, after page 1 loads it is 2, so load more asks for
     * page 2.
     */
    int pageIndex;
    int pageCount;


    /**
     * The presenter reads id when the request starts; the result comes back through onInvalidateUI
     * or onError.
     */
    private void submitApprove(String id) {
        getPresenter().id = id;
        getPresenter().start(35);
    }


    @Override
    public void onError(Throwable throwable, int i_call_back_flag) {
        hideWaitDialog();
        // Hides the wait dialog first, because a failed approval would otherwise leave it showing.
        resultErrorHelper.handler(this, multiStateView, mRefreshLayout, pageIndex, throwable);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_green_list_stu;
    }

    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        loadPage(1);
    }

    @Override
    protected void setUpAdapter() {
        // Maps each GreenBean to a GreenBeanIV2 row and sends row events to onViewEvent.
        mRv4Content.setLayoutManager(new LinearLayoutManager(this));
        adapter = AdapterBuilder.create()
                .map(GreenBean.class, GreenBeanIV2.class)
                .listener(this)
                .into(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            // pull to refresh: start again from the first page
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load more is turned back on before the list starts again from page 1.
                mRefreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(1);
            }

            // load more: request the next page
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the index already advanced by the last successful page rather than adding
                // one here.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "审批记录");
        ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, GreenChannelList4StuPage.class);
    }

    private void loadPage(int page) {
        getPresenter().pageNum = page;
        getPresenter().start(30);
    }

    @Override
    public void onViewEvent(int action, GreenBean entity, int position, View view) {
        switch (action) {
            case 1001:
                // Opens the record with TYPE_VIEW, so the detail page shows no reject or pass
                // buttons.
                navigator.toGreenDetailPage(this, null, entity.getId(), GreenChannelDetailPage.EntryType.TYPE_VIEW);
                break;
            case 1006:
                showWaitDialog();
                submitApprove(entity.getId());
                break;
        }
    }


    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int pageCount, int page) {
        List<GreenBean> list = (List<GreenBean>) data.getData();
        // Page 1 replaces the items and ends the refresh animation; any later page appends and
        // ends the load-more animation.
        if (page == 1) {
            adapter.setItems(list);
            mRefreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(list);
            mRefreshLayout.finishRefreshLoadMore();
        }
        // Advances on every successful page, whichever page it was.
        pageIndex++;
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int flag) {
        hideWaitDialog();
        // The flag is not checked; any successful single-result request reloads the whole list
        // from page 1 through the refresh listener.
        mRefreshLayout.autoRefresh();
    }


    @Override
    public void onInvalidateView(Object data, Object info) {

    }
}
