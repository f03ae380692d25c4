/*
 * Shows a paged list of Tanqin plans in a RecyclerView with pull-to-refresh and load-more, plus a
 * toolbar action that opens a plan-creation page and reloads the list when that page returns OK.
 * Pages are requested through MztjPresenter.loadTanqinList, and results come back through the
 * XCallBack2Paging callbacks, which replace or append rows and advance currentPage. currentPage is
 * the shared state: it is reset to 1 before a fresh load, incremented only after a page arrives,
 * and read by onError to tell a first-page failure from a later one. Row clicks arrive in
 * onItemClick and navigate, request plan detail, or offer an export dialog.
 */
package cn.galravan.xinyu.ui.view.mztj.tanqin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.model.entity.element.mztj.data.TanqinData;
import cn.galravan.xinyu.ui.adapter.mztj.TanQin2IV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * The annotation ties the activity to MztjPresenter, so every getPresenter() call below reaches
 * that one presenter instance.
 */
@RequiresPresenter(MztjPresenter.class)
public class TQList4CommissionerPage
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

    /**
     * Passed to navigator.toCreateTQPage and matched in onActivityResult; it only has to differ
     * from other request codes this activity uses.
     */
    private static final int REQUEST_CREATE_PLAN = 0x96;

    /**
     * Built in initView, so it exists before any presenter callback can write rows into it.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Next page to ask for. For example, after page 1 arrives it holds 2, and a load-more then
     * requests page 2.
     */
    int currentPage;

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_tanqin;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "探亲计划");
        ToolbarHelper.setBackListener(mFakeToolbar, (View.OnClickListener) null);
        // The request code is what lets onActivityResult recognise the return from the create
        // page.
        ToolbarHelper.addRightText(mFakeToolbar, "新增计划", v -> navigator.toCreateTQPage(this, REQUEST_CREATE_PLAN))
                .setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
        // listener(this) sends row clicks from TanQin2IV items to onItemClick with an action code
        // and the Tanqin element.
        adapter = AdapterBuilder.empty()
                .map(Tanqin.class, TanQin2IV.class)
                .listener(this)
                .into(mRvContent);
        // The loading state stays until a first page (content) or a no-data error (empty) replaces
        // it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {
        currentPage = 1;
        loadPage(currentPage);
    }

    @Override
    protected void setUpListener() {
        // onRefresh is the pull-to-refresh callback and onLoadMore is the load-more callback. The load-more
        // callback reuses currentPage, which already points past the last page received.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes fall through, and a cancelled or failed creation leaves
        // the list as it is.
        if (requestCode == REQUEST_CREATE_PLAN) {
            if (resultCode != Activity.RESULT_OK) return;
            // Reloading goes through the refresh layout so the refresh indicator shows and the
            // refresh listener resets to page 1.
            refreshLayout.autoRefresh();
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TQList4CommissionerPage.class);
    }

    /**
     * The parameter shadows the field, so this only passes the value on and never changes
     * currentPage.
     */
    private void loadPage(int currentPage) {
        getPresenter().loadTanqinList(currentPage);
    }

    @Override
    public void onInvalidateListAndMore(Mztj_DataPattern response, String action, int page) {
        // The response payload is cast to TanqinData, so a payload of another type throws
        // ClassCastException here. Page 1 replaces every row and finishes the pull-to-refresh; any
        // later page appends and finishes load-more.
        TanqinData tanqinData = (TanqinData) response.getData();
        if (page == 1) {
            adapter.setData(tanqinData.getData());
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addData(tanqinData.getData());
            refreshLayout.finishLoadMore();
        }
        // Incremented only on success, so a failed load-more leaves currentPage unchanged and the
        // next attempt asks for the same page again.
        currentPage++;
    }

    @Override
    public void onInvalidateView(Object response, Object action) {
        // The response must be a String, which showSucceed displays.
        showSucceed((String) response);
    }

    @Override
    public void onInvalidateUI(Mztj_DataPattern response, String action) {
        // The wait dialog is hidden for every action first; the two signup actions then show it
        // again.
        hideWaitDialog();
        switch (action) {
            case "mztj_tq_signup":
            case "mztj_tq_signup_cancel":
                showWaitDialog();
                break;

            case "mztj_tq_list":
                break;

            // After a successful publish, a short toast is shown and the list reloads from page 1
            // through the refresh layout.
            case "mztj_post_publish_tq":
                Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT)
                        .show();
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onError(Throwable error, int action) {
        // Hidden first so that no error path leaves a wait dialog open, including the one opened
        // by requestPlanDetail.
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(error);
        // Code 100 means no data. On page 1 it shows the empty state. On a later page it stops the
        // footer, turns load-more off and shows a toast. Codes 102 and 103 show a long error
        // message and end the pending refresh or load-more. Every other code goes to the shared
        // error helper.
        switch (resultException.getErrCode()) {
            // 100: the server returned no data
            case 100: {
                // Still 1 means no page has arrived since the last reset, so the failure belongs
                // to the first load.
                if (currentPage == 1) {
                    refreshLayout.finishRefresh();
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    refreshLayout.finishLoadMore();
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
                    refreshLayout.finishLoadMore();
                }
            }
            break;

            default: {
                // The helper receives the state view and the refresh layout so it can set their
                // state for the failed action.
                resultErrorHelper.handler(this, multiStateView, refreshLayout, action, error);
            }
        }
    }

    private void requestPlanExport(int planId) {
        // The plan id goes to the presenter as a String.
        getPresenter().downloadSignUpSheet(String.valueOf(planId));
    }

    private void requestPlanDetail(int planId) {
        showWaitDialog();
        // planId is set on the presenter before start(53) is called, so the value is already in
        // place when that request starts.
        getPresenter().planId = String.valueOf(planId);
        getPresenter().start(53);
    }

    @Override
    public void onItemClick(int action, Tanqin element, int position, View view) {
        switch (action) {
            case 1001: {
                // Action 1001 passes the whole Tanqin element to the detail page.
                navigator.toTQDetailPage(this, element);
            }
            break;

            case 1011:
                requestPlanDetail(element.getId());
                break;

            case 1010:
                // The plan id is appended as the last query value, so each row gets its own export
                // address.
                String url = "http://api.edu-portal.example/project/app/excel/export?planId=" + element.getId();

                if (!TextUtils.isEmpty(url)) {
                    // The first button asks the presenter to download the sheet; the second opens
                    // the same address outside the app.
                    DialogUtils.getCustomDialog(this,
                            "下载报名表",
                            "可以下载到手机Download，也可以自己去浏览器下载",
                            "下载到DownLoad",
                            "去浏览器下载",
                            (dialog, which) -> requestPlanExport(element.getId()),
                            (dialog, which) -> {
                                Uri uri = Uri.parse(url);
                                // ACTION_VIEW with the parsed address lets the system pick an app
                                // that can open it.
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            })
                            .show();
                } else Toast.makeText(this, "下载地址为空", Toast.LENGTH_SHORT)
                        .show();
                break;
        }
    }
}
