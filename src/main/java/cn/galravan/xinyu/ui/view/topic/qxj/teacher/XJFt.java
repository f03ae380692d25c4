/*
 * Lists the teacher's pending leave-return records page by page and lets the teacher open, approve
 * or reject each one, or call its applicant. Requests go through QxjLeavePresenter, which answers
 * through the XCallBack2Paging methods; these cast the payload and pass it to onListLoaded,
 * onActionResult or onError. The pageIndex field holds the next page to request: a pull refresh or
 * the first lazy load resets it to 1, and each loaded page raises it. An approve or reject result
 * starts an automatic refresh, so the list reloads from page 1.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.Manifest;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.ui.helper.DateFormatter;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QJInfoIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(value = QxjLeavePresenter.class)
public class XJFt extends LazyFragment<QxjLeavePresenter> implements ItemEventListener, XCallBack2Paging {
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.multiStateView)
    com.kennyc.view.MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * Next page number to request; it is set to 1 before a fresh load and raised by one in
     * onListLoaded after each page arrives.
     */
    int pageIndex;

    @Override
    public void onInvalidateUI(Object data, String action) {
        onActionResult((QXJ_DataPattern) data, action);
    }

    @Override
    public void onInvalidateListAndMore(Object data, String action, int pageIndex) {
        onListLoaded((QXJ_DataPattern) data, action, pageIndex);
    }

    @Override
    public void onViewEvent(int action, Object item, int position, View view) {
        handleViewEvent(action, (QJInfo) item, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_refresh_list;
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));
        // Each QJInfo item is drawn by QJInfoIV, and item events come back to onViewEvent through
        // this fragment.
        adapter = SmartAdapter.empty()
                .eventListener(this)
                .map(QJInfo.class, QJInfoIV.class)
                .into(mRvContent);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more, which onError turns off once a later page comes back
                // empty.
                materialRefreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the field, which already points one past the last loaded page, for example
                // 2 after page 1.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Returns early unless the view is prepared and visible and canLoadData accepts the
        // current state view and adapter.
        if (!isPrepared || !isVisible || !canLoadData(mMultiStateView, adapter)) return;
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    /**
     * Builds an input dialog prefilled with a default opinion. Confirming sends the item's id and
     * process instance id, with the edited text, to approve; cancelling does nothing.
     */
    private void showApproveDialog(QJInfo qxjBriefInfo) {
        EditText editText = new EditText(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams);
        editText.setText("同意");
        AlertDialog.Builder applyDialog = new AlertDialog.Builder(getContext());
        applyDialog.setTitle("请输入通过销假理由");
        applyDialog.setView(editText);

        applyDialog.setPositiveButton("确定", (dialog, which) ->
                approve(qxjBriefInfo.getId(), qxjBriefInfo.getProc_inst_id(), editText.getText().toString()));

        applyDialog.setNegativeButton("取消", (dialog, which) -> {
        });

        applyDialog.create().show();
    }

    /**
     * Works like the approve dialog, but the input starts empty and confirming passes the text to
     * reject.
     */
    private void showRejectDialog(QJInfo qxjBriefInfo) {
        EditText editText = new EditText(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams);
        AlertDialog.Builder applyDialog = new AlertDialog.Builder(getContext());
        applyDialog.setTitle("输入不同意理由");
        applyDialog.setView(editText);

        applyDialog.setPositiveButton("确定", (dialog, which) ->
                reject(qxjBriefInfo.getId(), qxjBriefInfo.getProc_inst_id(), editText.getText().toString()));

        applyDialog.setNegativeButton("取消", (dialog, which) -> {
        });

        applyDialog.create().show();
    }

    private void loadPage(int pageIndex) {
        // Requests the given page for the user id stored under qxj_user_id, with a fixed second
        // argument of "1".
        getPresenter().loadWaitTecList(userDataProvider.getUserPropertyQXJ("qxj_user_id"), "1", pageIndex);
    }

    private void approve(int xiaojId, String procInstId, String opinion) {
        // The wait dialog is hidden again in onActionResult or onError.
        showWaitDialog();
        getPresenter().approveXiaojia(
                xiaojId, procInstId, userDataProvider.getUserPropertyQXJ("qxj_user_id"), opinion);
    }

    private void reject(int xiaojId, String procInstId, String opinion) {
        getPresenter().rejectXiaojia(
                xiaojId, procInstId, userDataProvider.getUserPropertyQXJ("qxj_user_id"), opinion);
    }

    /**
     * Routes item events by code: 1001 opens the detail page for the item's id, 1019 opens the
     * reject dialog, 1020 opens the approve dialog and 1018 starts a phone call. Any other code is
     * ignored.
     */
    public void handleViewEvent(int eventType, final QJInfo item, int position, View transView) {
        switch (eventType) {
            // item click
            case 1001:
                navigator.toTecQJDetailPage(getContext(), String.valueOf(item.getId()));
                break;
            case 1019:
                showRejectDialog(item);
                break;
            case 1020:
                showApproveDialog(item);
                break;
            // call the applicant
            case 1018:
                ((QJTecListPage) getContext()).setPhoneNumber(item.getUser_phone());
                // The applicant's number was just stored on the hosting QJTecListPage, which the
                // cast requires as the context. This line then asks EasyPermissions for CALL_PHONE
                // with request code 7.
                EasyPermissions.requestPermissions(getActivity(), "需要权限：拨打电话"
                        , 7, Manifest.permission.CALL_PHONE);
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object viewType) {
    }

    public void onListLoaded(QXJ_DataPattern data, String action, int pageIndex) {
        @SuppressWarnings("unchecked")
        List<QJInfo> dataList = (List<QJInfo>) data.getData();
        // DateFormatter formats the list, with argument 2, before it reaches the adapter.
        DateFormatter.format(dataList, 2);
        // Page 1 replaces the adapter data and ends a refresh; any later page is appended and ends
        // a load-more.
        if (pageIndex == 1) {
            adapter.setData(dataList);
            mRefreshLayout.finishRefresh();
        } else {
            adapter.addData(dataList);
            mRefreshLayout.finishLoadMore();
        }
        // Advances the field, not the parameter: once page 3 arrives, the next load-more asks for
        // page 4.
        this.pageIndex++;
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void onActionResult(QXJ_DataPattern data, String action) {
        hideWaitDialog();
        // Both known actions show the returned message and start a refresh of the list; any other
        // action only hides the wait dialog.
        switch (action) {
            case "qxj_post_xiaoj_approve":
                Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
                mRefreshLayout.autoRefresh();
                break;
            case "qxj_post_xiaoj_reject":
                Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
                mRefreshLayout.autoRefresh();
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable exception, int pageIndex) {
        hideWaitDialog();
        // ExceptionHandler maps the exception to an error code, and for code 100 the page that
        // failed decides between showing the empty view and ending paging.
        switch (ExceptionHandler.handleException(exception).getErrCode()) {
            // no (more) data
            case 100:
                if (pageIndex == 1) {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                    // Turns off load-more until the next pull refresh sets it back to true.
                    mRefreshLayout.setLoadMore(false);
                    Toast.makeText(getContext(), "没有更多数据了..", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // Any other error ends both pending indicators and passes the exception and the
                // page number to resultErrorHelper.
                resultErrorHelper.handler(getContext(), null, null, pageIndex, exception);
        }
    }
}
