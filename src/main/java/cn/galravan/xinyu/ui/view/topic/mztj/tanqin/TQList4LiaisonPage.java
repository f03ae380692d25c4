/*
 * Shows a paged list of Tanqin items and opens the sign page for a tapped item. Pages are
 * requested through MztjPresenter.loadTqList. Results come back through the XCallBack2Paging
 * callbacks, where showListData replaces the list for page 1 and appends for later pages.
 * pageIndex is state shared by refresh, load-more and error handling: it is reset to 1 on refresh
 * and on the first load, and moves forward only after a page is shown. That lets onError tell a
 * failed first page from a failed later one.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.tanqin;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.model.entity.element.mztj.data.TanqinData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.TanQin3IV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus attaches a MztjPresenter to this activity; that is the object getPresenter() returns in
 * loadPage.
 */
@RequiresPresenter(MztjPresenter.class)
public class TQList4LiaisonPage
        extends BaseActivity<MztjPresenter>
        implements ViewEventListener, XCallBack2Paging {
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * Next page to request. Set to 1 before a refresh and raised by one after each page is shown,
     * so after pages 1 and 2 arrive it holds 3.
     */
    int pageIndex;
    /**
     * Created in initView; showListData replaces or extends its items.
     */
    RecyclerMultiAdapter adapter;

    @Override
    public void onInvalidateListAndMore(Object o, String caseName, int currentPage) {
        // The cast assumes the presenter delivers a Mztj_DataPattern; showListData further assumes
        // its data is a TanqinData, and any other type throws ClassCastException.
        showListData((Mztj_DataPattern) o, caseName, currentPage);
    }


    @Override
    public void onInvalidateUI(Object o, String vk) {
        handleStateChange((Mztj_DataPattern) o, vk);
    }

    @Override
    public void onViewEvent(int itemViewType, Object data, int position, View target) {
        // Only Tanqin is mapped in the adapter, so row events always carry a Tanqin.
        handleViewEvent(itemViewType, (Tanqin) data, position, target);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_tanqin;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TQList4LiaisonPage.class);
    }


    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "探亲活动列表");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        // Each Tanqin item is drawn by a TanQin3IV row, and row events come back to onViewEvent
        // because this activity is the listener.
        adapter = SmartAdapter.empty()
                .map(Tanqin.class, TanQin3IV.class)
                .listener(this)
                .into(mRvContent);
        // Starts in the loading state until showListData shows content or onError shows the empty
        // state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more, which onError switches off after an empty later page, then
                // restarts from page 1.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // pageIndex already points one past the last page shown, so no increment is needed
                // here.
                loadPage(pageIndex);
            }
        });
    }


    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    private void loadPage(int currentPage) {
        getPresenter().loadTqList(currentPage);
    }

    public void handleViewEvent(int itemViewType, Tanqin data, int position, View target) {
        switch (itemViewType) {
            case 1001: {
                // Opens the sign page for the tapped item, passing its id as a string; other view
                // types are ignored.
                navigator.toTQSignPage(this, String.valueOf(data.getId()));
                break;
            }
        }
    }

    @Override
    public void onInvalidateView(Object o, Object opt) {
        // Treats the result as a message string; a value of any other type throws
        // ClassCastException.
        showSucceed((String) o);
    }

    public void showListData(Mztj_DataPattern pattern, String caseName, int currentPage) {
        TanqinData data = (TanqinData) pattern.getData();
        // Page 1 replaces the list and ends the pull-to-refresh spinner; later pages append and
        // end the load-more spinner instead.
        if (currentPage == 1) {
            adapter.setItems(data.getData());
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(data.getData());
            refreshLayout.finishRefreshLoadMore();
        }
        // Example: a refresh sets 1, page 1 arrives and it becomes 2, load-more requests page 2,
        // which arrives and makes it 3.
        pageIndex++;
    }

    public void handleStateChange(Mztj_DataPattern data, String vk) {
        // The wait dialog is hidden first; only the two sign-up keys show it again, and the list
        // key leaves it hidden.
        hideWaitDialog();
        switch (vk) {
            case "mztj_tq_list": {
                break;
            }
            case "mztj_tq_signup":
            case "mztj_tq_signup_cancel": {
                showWaitDialog();
                break;
            }
        }
    }

    @Override
    public void onError(Throwable throwable, int vk) {
        hideWaitDialog();
        ResultException rse = ExceptionHandler.handleException(throwable);
        switch (rse.getErrCode()) {
            case 100: {
                // pageIndex still 1 means no page has arrived since the last refresh, so the list
                // is shown as empty. After page 1 arrives it is 2, so a code 100 on load-more
                // lands in the else branch and turns load-more off until the next refresh.
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh();
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    refreshLayout.finishRefreshLoadMore();
                    refreshLayout.setLoadMore(false);
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 102:
            case 103: {
                // pageIndex is left unchanged, so the next attempt asks for the same page again.
                showError4Long(rse.getMessage());
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishRefreshLoadMore();
                }
                break;
            }

            default: {
                // Other codes go to the shared helper, which gets both the state view and the
                // refresh layout to settle.
                resultErrorHelper.handler(this, multiStateView, refreshLayout, vk, throwable);
            }
        }
    }
}
