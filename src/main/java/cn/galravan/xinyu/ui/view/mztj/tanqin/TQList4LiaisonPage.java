/*
 * Shows a paged list of Tanqin activities with pull-to-refresh and load-more, and opens another
 * page when a row reports action 1001. Pages are requested through MztjPresenter.loadTanqinList,
 * and the XCallBack2Paging callbacks replace the rows for page 1 and append them for later pages.
 * currentPage is reset to 1 on each fresh load, advanced only when a page arrives, and read by
 * onError to decide whether the first load or a load-more failed.
 */
package cn.galravan.xinyu.ui.view.mztj.tanqin;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.model.entity.element.mztj.data.TanqinData;
import cn.galravan.xinyu.ui.adapter.mztj.TanQin3IV;
import cn.galravan.xinyu.ui.view.qxj.common.SelectDateDialog2;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * The annotation makes MztjPresenter the presenter that getPresenter() returns here.
 */
@RequiresPresenter(MztjPresenter.class)
public class TQList4LiaisonPage
        extends BaseActivity<MztjPresenter>
        implements ItemClickListener<Tanqin>, XCallBack2Paging<Mztj_DataPattern> {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;

    /**
     * Next page to request: 1 before the first load, 2 after page 1 arrives, and so on.
     */
    int currentPage;

    SelectDateDialog2 dateDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_tanqin;
    }

    @Override
    protected void initView() {

        ToolbarHelper.setTitle(mFakeToolbar, "探亲活动列表");
        ToolbarHelper.setBackListener(mFakeToolbar, (View.OnClickListener) null);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
        // listener(this) routes clicks on TanQin3IV rows to onItemClick.
        adapter = AdapterBuilder.empty()
                .map(Tanqin.class, TanQin3IV.class)
                .listener(this)
                .into(mRvContent);
        // Loading stays on screen until the first page or a no-data error replaces it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

    }

    @Override
    protected void onLoadingTask() {
        // The first load goes straight to the presenter, without the refresh layout.
        currentPage = 1;
        loadPage(currentPage);
    }

    @Override
    protected void setUpListener() {
        // The load-more callback (onRefreshLoadMore) fetches currentPage as it stands. The refresh callback (onRefresh)
        // turns load-more back on and starts again from page 1.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(currentPage);
            }

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                refreshLayout.setLoadMore(true);
                currentPage = 1;
                loadPage(currentPage);
            }
        });
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TQList4LiaisonPage.class);
    }

    private void loadPage(int currentPage) {
        // The parameter shadows the field, so the field itself is not changed here.
        getPresenter().loadTanqinList(currentPage);
    }

    @Override
    public void onInvalidateListAndMore(Mztj_DataPattern response, String action, int page) {
        // The payload must be TanqinData. On page 1, setItems replaces the list, the refresh is
        // finished and content is shown; a later page goes through addItems and ends load-more.
        TanqinData tanqinData = (TanqinData) response.getData();
        if (page == 1) {
            adapter.setItems(tanqinData.getData());
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(tanqinData.getData());
            refreshLayout.finishRefreshLoadMore();
        }
        // Incremented only after success, so a failed load-more retries the same page.
        currentPage++;
    }

    @Override
    public void onInvalidateView(Object response, Object action) {
        // The response is cast to String, so a non-String value throws ClassCastException here.
        showSucceed((String) response);
    }

    @Override
    public void onInvalidateUI(Mztj_DataPattern response, String action) {
        // Every action hides the wait dialog first; only the two signup actions reopen it.
        hideWaitDialog();
        switch (action) {
            case "mztj_tq_signup":
            case "mztj_tq_signup_cancel":
                showWaitDialog();
                break;

            case "mztj_tq_list":
                break;
        }
    }

    @Override
    public void onError(Throwable error, int action) {
        // Code 100 on the first page shows the empty state. On a later page it ends load-more,
        // turns load-more off and shows a toast. Codes 102 and 103 show a long message and end
        // whichever load was pending; any other code goes to the shared helper.
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(error);
        switch (resultException.getErrCode()) {
            // 100: the server returned no data
            case 100: {
                // currentPage is still 1 only when no page has arrived since the last reset.
                if (currentPage == 1) {
                    refreshLayout.finishRefresh();
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    refreshLayout.finishRefreshLoadMore();
                    refreshLayout.setLoadMore(false);
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;

            case 102:
            case 103: {
                showError4Long(resultException.getMessage());
                if (currentPage == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishRefreshLoadMore();
                }
            }
            break;

            default: {
                // The helper gets the state view and the refresh layout so it can update both for
                // the failed action.
                resultErrorHelper.handler(this, multiStateView, refreshLayout, action, error);
            }
        }
    }

    @Override
    public void onItemClick(int action, Tanqin element, int position, View view) {
        switch (action) {
            case 1001:
                // The int id is turned into a String for the navigator.
                navigator.toTQSignPage(this, String.valueOf(element.getId()));
            break;
        }
    }
}
