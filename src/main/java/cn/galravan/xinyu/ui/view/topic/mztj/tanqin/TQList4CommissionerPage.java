/*
 * Shows a paged list of Tanqin plans with row actions to open a plan's details, download its
 * sign-up sheet or cancel the plan, plus a toolbar button that opens the create-plan page. Paging
 * works as on the cadre page: refresh and onLoadingTask set pageNum to 1, load-more reuses it, and
 * handleListResult raises it after each page. Presenter results arrive through
 * onInvalidateListAndMore, onInvalidateUI, onInvalidateView and onError. Returning from the
 * create-plan page with RESULT_OK through onActivityResult reloads the list.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.tanqin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.model.entity.element.mztj.data.TanqinData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.TanQin2IV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Describe: 帮办员看到的探亲列表
 */
@RequiresPresenter(MztjPresenter.class)
public class TQList4CommissionerPage extends BaseActivity<MztjPresenter>
        implements ItemEventListener, XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * Next page to request; it is set to 1 before a first load and raised by one after each page
     * is shown.
     */
    int pageNum;

    /**
     * Filled by handleListResult, which replaces the data for page 1 and appends to it otherwise.
     */
    RecyclerMultiAdapter adapter;

    @Override
    public void onInvalidateListAndMore(Object dataPattern, String requestCode, int pageNum) {
        handleListResult((Mztj_DataPattern) dataPattern, requestCode, pageNum);
    }

    @Override
    public void onInvalidateUI(Object o, String requestCode) {
        handleActionResult((Mztj_DataPattern) o, requestCode);
    }

    @Override
    public void onViewEvent(int type, Object obj, int position, View view) {
        handleItemAction(type, (Tanqin) obj, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_tanqin;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TQList4CommissionerPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "探亲计划");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // Opens the create-plan page with request code 150, the same code onActivityResult checks.
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "新增计划", v -> navigator.toCreateTQPage(this, 150))
                .setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));

        adapter = SmartAdapter.create()
                .register(Tanqin.class, TanQin2IV.class)
                .setEventListener(this)
                .into(mRvContent);
        // The loading state stays until a page, an empty result or an error replaces it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Turns load-more back on after the no-more-data branch in onError has switched it
                // off.
                refreshLayout.setLoadMore(true);
                pageNum = 1;
                requestPage(pageNum);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // pageNum already points past the last page shown, so it is passed unchanged.
                requestPage(pageNum);
            }
        });
    }


    /**
     * Loads page 1 directly without the refresh listener, so the load-more flag is left as it is.
     */
    @Override
    protected void onLoadingTask() {
        pageNum = 1;
        requestPage(pageNum);
    }

    private void requestPage(int pageNum) {
        getPresenter().loadTqList(pageNum);
    }

    /**
     * Downloads through the presenter without a wait dialog, unlike requestCancel.
     */
    private void requestExcel(int id) {
        getPresenter().downloadReport(String.valueOf(id));
    }

    /**
     * The plan id goes through the presenter's targetId field, set before start is called, rather
     * than as an argument.
     */
    private void requestCancel(int id) {
        showWaitDialog();
        getPresenter().targetId = String.valueOf(id);
        getPresenter().start(53);
    }

    public void handleItemAction(int type, Tanqin mztjElement, int pos, View view) {
        switch (type) {
            // show plan detail
            case 1001:
                navigator.toTQDetailPage(this, mztjElement);
                break;
            // download the sign-up sheet
            case 1010:
                // The export URL is built from the configured server address and the plan id, sent
                // as the planId query parameter.
                String url = "http://" + Config.serverIp("203.0.113.10") + ":8080/yjqproject/app/excel/export?planId=" + mztjElement.getId();
                if (!TextUtils.isEmpty(url)) {
                    // The dialog gives two routes: the first button downloads through the
                    // presenter, and the second hands the URL to whatever app handles ACTION_VIEW
                    // for it.
                    DialogUtils.getCustomDialog(this, "下载报名表", "可以下载到手机Download，也可以自己去浏览器下载",
                            "下载到DownLoad", "去浏览器下载",
                            (dialog, which) -> {
                                requestExcel(mztjElement.getId());
                            },
                            (dialog, which) -> {
                                Uri uri = Uri.parse(url);
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            }).show();
                } else {
                    Toast.makeText(this, "下载地址为空", Toast.LENGTH_SHORT).show();
                }
                break;
            // cancel the plan
            case 1011:
                requestCancel(mztjElement.getId());
                break;
        }
    }

    @Override
    public void onInvalidateView(Object it, Object info) {
        // Shows the presenter's message as a success notice; the cast assumes it is always a
        // String.
        showSucceed((String) it);
    }

    /**
     * As on the cadre page, the argument picks replace or append, and this.pageNum rises either
     * way, so a page-1 result moves it from 1 to 2.
     */
    public void handleListResult(Mztj_DataPattern result, String requestCode, int pageNum) {
        TanqinData data = (TanqinData) result.getData();

        if (pageNum == 1) {
            adapter.setData(data.getData());
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addData(data.getData());
            refreshLayout.finishLoadMore();
        }
        this.pageNum++;
    }

    /**
     * The wait dialog is hidden for every result. The two sign-up codes open it again, while a
     * publish result shows a toast and reloads the list.
     */
    public void handleActionResult(Mztj_DataPattern result, String requestCode) {
        hideWaitDialog();
        switch (requestCode) {
            case "mztj_tq_signup":
            case "mztj_tq_signup_cancel":
                showWaitDialog();
                break;
            case "mztj_post_publish_tq":
                Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(e);
        // Code 100 handles empty and end-of-list as on the cadre page. Codes 102 and 103 show the
        // message and end the pending refresh or load-more, leaving the view state unchanged.
        switch (resultException.getErrCode()) {
            // no more data
            case 100:
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setLoadMore(false);
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
                break;
            case 102:
            case 103:
                showError4Long(resultException.getMessage());
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                break;
            default:
                resultErrorHelper.handler(this, multiStateView, refreshLayout, requestCode, e);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // returned from the create-plan page
            case 150:
                // Only RESULT_OK reloads the list; a cancelled create page leaves it unchanged.
                if (resultCode == RESULT_OK) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }
}
