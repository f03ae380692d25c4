/*
 * Shows a pull-to-refresh list of approval-pending ApproveAct items and lets the user pick several
 * of them for deletion. Loading is presenter command 36 and deletion is command 37. Successes come
 * back through onInvalidateUI to handleResult, and failures come back through onError. The
 * toolbar's right button switches select mode, which shows a footer with select-all and delete
 * buttons. While select mode is on, tapping an item toggles its check instead of opening its
 * detail page. Selection lives in flags on each ApproveAct, and onResume and a finished delete
 * both call autoRefresh on the refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.three21.process;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ApproveAct;
import cn.galravan.xinyu.ui.helper.MultiStateViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ActiveIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The annotation names UserDataPresenter as the presenter that getPresenter() hands back to this
 * activity.
 */
@RequiresPresenter(UserDataPresenter.class)
public class WaitApprovePage extends BaseActivity<UserDataPresenter>
        implements ViewEventListener, XCallBackPlus {
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.cl_footer)
    ConstraintLayout clFooter;

    /**
     * Holds the ApproveAct list. Its items are replaced by each command 36 result and read by
     * every selection method.
     */
    RecyclerMultiAdapter adapter;
    /**
     * Assigned in setUpDeleteButton after a successful load. Its label, "删除" or "取消", records
     * whether select mode is off or on.
     */
    TextView toolbarAction;

    @Override
    public void onInvalidateListAndMore(Object response, int cmd, int page) {
        // handlePageResult has an empty body, so a paged result has no effect on this page.
        handlePageResult(((Three21_DataPattern) response), cmd, page);
    }

    @Override
    public void onInvalidateUI(Object response, int cmd) {
        handleResult(((Three21_DataPattern) response), cmd);
    }

    @Override
    public void onViewEvent(int key, Object model, int position, View view) {
        // The cast is sound only because the adapter maps just ApproveAct, so every item event
        // carries one.
        onItemClick(key, (ApproveAct) model, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_wait_approve;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, WaitApprovePage.class);
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "待审核记录");
        TitleBarHelper.setBackButton((View) mFakeToolbar, (View.OnClickListener) null);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
        // Each ApproveAct row is drawn with ActiveIV, and passing this as the listener routes row
        // events to onViewEvent and then to onItemClick.
        adapter = SmartAdapter
                .empty()
                .map(ApproveAct.class, ActiveIV.class)
                .listener(this)
                .into(mRvContent);
        // The loading view stays until handleResult or onError sets a content, empty or error
        // state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull reloads the whole list through command 36.
                loadData();
            }
        });
        tvSelectAll.setOnClickListener(view -> {
            TextView textView = ((TextView) view);
            // The label itself is the state. "全选" means selecting everything and switching the
            // label to "取消". Any other label clears every check and switches back to "全选".
            if (TextUtils.equals("全选", textView.getText())) {
                setAllSelected(true);
                ((TextView) view).setText("取消");
            } else {
                setAllSelected(false);
                ((TextView) view).setText("全选");
            }
        });
        // The delete button sends the ids of the items that are checked at the moment it is
        // tapped.
        tvDel.setOnClickListener(view -> deleteSelected());
    }

    @Override
    protected void onLoadingTask() {
    }

    private void setUpDeleteButton() {
        toolbarAction = TitleBarHelper.setCustomRightButton(
                mFakeToolbar, "删除", view -> {
                    // With no items there is nothing to choose, so a toast is shown and select
                    // mode stays unchanged.
                    if (ListUtils.isEmpty(adapter.getItems())) {
                        Toast.makeText(WaitApprovePage.this, "没有内容可删除", Toast.LENGTH_SHORT).show();
                    } else {
                        if (TextUtils.equals("删除", toolbarAction.getText())) {
                            setSelectMode(true);
                        } else {
                            setSelectMode(false);
                        }
                    }
                });
        toolbarAction.setTextColor(ContextCompat.getColor(this, R.color.blue_200));
    }

    private void setSelectMode(boolean isSelectMode) {
        if (isSelectMode) {
            // Turning select mode on lets every row show its check. Turning it off clears both the
            // enable flag and the check, so no stale selection carries into the next time the mode
            // is used.
            for (ApproveAct act : (List<ApproveAct>) adapter.getItems()) {
                act.set_isSelectEnable(true);
            }
            toolbarAction.setText("取消");
            clFooter.setVisibility(View.VISIBLE);
        } else {
            for (ApproveAct act : (List<ApproveAct>) adapter.getItems()) {
                act.set_isSelectEnable(false);
                act.set_isSelected(false);
            }
            toolbarAction.setText("删除");
            clFooter.setVisibility(View.GONE);
        }
        // Every row's flags may have changed, so the whole list is redrawn instead of single rows.
        adapter.notifyDataSetChanged();
    }

    private void setAllSelected(boolean selected) {
        if (selected) {
            for (ApproveAct act : (List<ApproveAct>) adapter.getItems()) {
                act.set_isSelected(true);
            }
        } else {
            for (ApproveAct act : (List<ApproveAct>) adapter.getItems()) {
                act.set_isSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取选择的项
     *
     * @return 以","分隔的id
     */
    private String getSelectedIds() {
        // Works in two passes: the first gathers the checked items, the second joins their ids.
        // For example, checked ids 5, 9 and 12 give "5,9,12", one checked id 7 gives "7", and no
        // checked items give an empty string.
        List<ApproveAct> list = new ArrayList<>();
        for (ApproveAct act : (List<ApproveAct>) adapter.getItems()) {
            if (act.is_isSelected()) {
                list.add(act);
            }
        }

        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append(list.get(i).getId());
            // The comma is skipped after the last id, so the string never ends in a separator.
            if (i != size - 1) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    private void loadData() {
        getPresenter().start(36);
    }

    private void deleteSelected() {
        // The wait dialog opened here is closed either in handleResult for command 37 or in
        // onError.
        showWaitDialog();
        // The ids travel to the presenter through its accountId field, so they have to be set
        // before start(37) runs.
        getPresenter().accountId = getSelectedIds();
        getPresenter().start(37);
    }

    public void onItemClick(int id, ApproveAct model, int position, View view) {
        // The enable flag, set by setSelectMode, decides whether a tap toggles the check or opens
        // the detail page for this item's id.
        if (model.is_isSelectEnable()) {
            model.set_isSelected(!model.is_isSelected());
            // Only the tapped row is redrawn, since no other item's flags changed.
            adapter.notifyItemChanged(position);
        } else {
            navigator.toWaitApproveDetailPage(this, model.getId());
        }
    }

    @Override
    public void onInvalidateView(Object response, Object extra) {

    }

    public void handleResult(Three21_DataPattern pattern, int cmd) {
        switch (cmd) {
            case 36:
                // The payload is treated as the full new item list, and it replaces whatever the
                // adapter held before.
                List<?> datas = (List<?>) pattern.getData();
                adapter.setItems(datas);

                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                refreshLayout.finishRefresh();
                // The delete button is set up only after a successful load, so toolbarAction
                // exists once content has been shown.
                setUpDeleteButton();
                break;
            case 37:
                hideWaitDialog();
                // After a delete, select mode is cleared on the current items first, and then the
                // list is refreshed so the deleted rows disappear.
                setSelectMode(false);
                refreshLayout.autoRefresh();
                break;
            default:
        }
    }

    public void handlePageResult(Three21_DataPattern pdp, int cmd, int page) {

    }

    @Override
    public void onError(Throwable e, int cmd) {
        // The throwable is turned into a ResultException, and its error code picks the branch
        // below. The refresh spinner is stopped whatever the cause.
        ResultException ex = ExceptionHandler.handleException(e);
        refreshLayout.finishRefresh();
        switch (ex.getErrCode()) {
            // Error code 100 shows the empty state for a load; a failed delete keeps the current
            // list.
            case 100:
                // For a delete, the wait dialog is closed and the message is shown, and the break
                // skips the empty-state lines that a load would reach.
                if (cmd == 37) {
                    hideWaitDialog();
                    showError4Long(ex.getMessage());
                    break;
                }
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                MultiStateViewHelper.setEmptyMessage(multiStateView, "没有更多的待审核活动");
                break;
            default:
                switch (cmd) {
                    case 36:
                        // A failed load shows the error view, and tapping it puts the page back
                        // into the loading state and calls onLoadingTask.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        MultiStateViewHelper.setErrorMessage(multiStateView,
                                ex.getMessage());
                        MultiStateViewHelper.setErrorClickListener(multiStateView,
                                view -> {
                                    multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                                    onLoadingTask();
                                });
                        break;
                    case 37:
                        // A failed delete only closes the dialog and shows the message, so the
                        // list and select mode stay as they were.
                        hideWaitDialog();
                        refreshLayout.finishRefresh();
                        showError4Long(ex.getMessage());
                        break;
                    default:
                        break;
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is refreshed each time the page comes back to the front, such as after
        // returning from a detail page.
        refreshLayout.autoRefresh();
    }
}
