/*
 * Shows a pull-to-refresh list of activities awaiting approval and lets the user delete several at
 * once. Request id 36 loads the list and id 37 deletes entries; both go through the presenter, and
 * results come back to onInvalidateUI or onError with the same id. A toolbar button, created after
 * the first successful load, toggles a select mode in which every item gets a select flag and a
 * footer with select-all and delete appears. Delete joins the selected items' ids into a
 * comma-separated string on the presenter. Outside select mode, tapping an item opens its detail
 * page, and a RESULT_OK reply from it triggers a refresh.
 */
package cn.galravan.xinyu.ui.view.three21.process;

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

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.utils.list.ListUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.core.helper.StateViewHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ApproveAct;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ActiveIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class WaitApprovePage
        extends BaseActivity<ActivityDetailPresenter>
        implements
        ItemClickListener<ApproveAct>,
        XCallBackPlus<Three21_DataPattern> {
    /**
     * Passed to the detail page when an item is opened; onActivityResult only reacts to replies
     * carrying this code.
     */
    private static final int requestCode = 193;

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
     * Built in initView with ApproveAct items rendered by ActiveIV; every select, delete and click
     * path reads its item list.
     */
    RecyclerMultiAdapter adapter;
    /**
     * Stays null until the first list load succeeds; its text, "删除" or "取消", records whether
     * select mode is on.
     */
    TextView actionButton;

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "待审核记录");
        ToolbarHelper.setLeftClickListener(mFakeToolbar, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_wait_approve;
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        adapter = AdapterBuilder.newBuilder()
                .bind(ApproveAct.class, ActiveIV.class)
                .attach(this)
                .build(mRvContent);

        // The loading state remains until the first load result or error replaces it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {
        // Also rerun by the retry listener set in onError after a failed load.
        loadData();
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout liteRefreshLayout) {
                loadData();
            }
        });
        // The label doubles as state: if it reads "全选", every item is selected and the label
        // becomes "取消"; any other text clears all selections and restores "全选".
        tvSelectAll.setOnClickListener(v -> {
            TextView tvSelect = (TextView) v;
            if (TextUtils.equals("全选", tvSelect.getText())) {
                selectAll(true);
                tvSelect.setText("取消");
            } else {
                selectAll(false);
                tvSelect.setText("全选");
            }
        });
        tvDel.setOnClickListener(v -> {
            deleteSelected();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parameter shadows the constant, so the class-qualified name is needed to compare
        // against the code sent in onItemClick.
        if (requestCode != WaitApprovePage.requestCode) return;
        if (resultCode != RESULT_OK) return;
        // Only an OK reply to the detail-page request refreshes the list; other codes and results
        // leave it untouched.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onInvalidateView(Object dataPattern, Object One) {

    }

    @Override
    public void onInvalidateUI(Three21_DataPattern dataPattern, int id) {
        switch (id) {
            // load the waiting list
            case 36:
                // Cast unchecked: for id 36 the data is treated as the list of pending activities.
                List<ApproveAct> acts = (List<ApproveAct>) dataPattern.getData();
                adapter.setItems(acts);

                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                refreshLayout.finishRefresh();
                // The toolbar button is added only on the first successful load.
                if (actionButton == null) {
                    initActionButton();
                }
                break;
            // delete the selected entries
            case 37:
                // After a delete, select mode is turned off first, which clears the item flags and
                // hides the footer, then the list reloads.
                hideWaitDialog();
                setSelectMode(false);
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern dataPattern, int tasId, int c) {

    }

    @Override
    public void onError(Throwable throwable, int id) {
        // The error is converted to a ResultException whose code picks the branch: 404 goes to the
        // shared handler, 100 means no data, and any other code is handled by request id.
        ResultException e = ExceptionHandler.handleException(throwable);
        // Stops the refresh indicator for every error, whichever request failed.
        refreshLayout.finishRefresh();
        switch (e.getErrCode()) {
            default:
                switch (id) {
                    case 36:
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        StateViewHelper.setErrorMessage(multiStateView, e.getMessage());
                        // Retry shows the loading state again and repeats the load through
                        // onLoadingTask.
                        StateViewHelper.setRetryListener(multiStateView, v -> {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                            onLoadingTask();
                        });
                        break;
                    case 37:
                        hideWaitDialog();
                        refreshLayout.finishRefresh();
                        showError4Long(e.getMessage());
                        break;
                }

                break;
            case 404:
                resultErrorHelper.handler(this, null, null, id, throwable);
                break;
            // no data to show for a load; a failed delete keeps the current list
            case 100:
                // A failed delete with code 100 only hides the dialog and shows the message, so
                // the current list stays visible.
                if (id == 37) {
                    hideWaitDialog();
                    showError4Long(e.getMessage());
                    break;
                }
                // For a load, code 100 shows the empty state with its message instead of an error.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                StateViewHelper.setEmptyMessage(multiStateView, "没有更多的待审核活动");
                break;
        }
    }

    private void loadData() {
        getPresenter().start(36);
    }

    private void initActionButton() {
        // With no items loaded a toast is shown and the mode is left unchanged; otherwise the
        // button text decides whether to enter or leave select mode.
        actionButton = ToolbarHelper.addRightButton(mFakeToolbar, "删除", v -> {
            if (ListUtils.isEmpty(adapter.getItems())) {
                Toast.makeText(this, "没有内容可删除", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.equals("删除", actionButton.getText())) {
                setSelectMode(true);
            } else {
                setSelectMode(false);
            }
        });
        actionButton.setTextColor(ContextCompat.getColor(this, R.color.blue_200));
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, WaitApprovePage.class);
    }

    /**
     * Leaving select mode also clears every item's selected flag, so re-entering starts with
     * nothing selected. Both branches redraw all rows.
     */
    private void setSelectMode(boolean isSelect) {
        if (isSelect) {
            for (ApproveAct apt : (List<ApproveAct>) adapter.getItems()) {
                apt.set_isSelectEnable(true);
            }
            actionButton.setText("取消");
            clFooter.setVisibility(View.VISIBLE);
        } else {
            for (ApproveAct apt : (List<ApproveAct>) adapter.getItems()) {
                apt.set_isSelectEnable(false);
                apt.set_isSelected(false);
            }
            actionButton.setText("删除");
            clFooter.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Changes only the selected flag; whether an item can be selected is left as setSelectMode set
     * it.
     */
    private void selectAll(boolean isSelect) {
        if (isSelect) {
            for (ApproveAct apt : (List<ApproveAct>) adapter.getItems()) {
                apt.set_isSelected(true);
            }
        } else {
            for (ApproveAct apt : (List<ApproveAct>) adapter.getItems()) {
                apt.set_isSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        showWaitDialog();
        // The ids reach the presenter through its selectedIds field, which is assigned before
        // start(37) is called.
        getPresenter().selectedIds = getSelectedIds();
        getPresenter().start(37);
    }


    /**
     * Walks the items in list order, keeping selected ones. Example: selected ids 5 and 9 give
     * "5,9", a single id 5 gives "5", and no selection gives an empty string.
     */
    private String getSelectedIds() {
        List<ApproveAct> acts = new ArrayList<>();
        for (ApproveAct apt : (List<ApproveAct>) adapter.getItems()) {
            if (apt.is_isSelected()) {
                acts.add(apt);
            }
        }
        StringBuilder builder = new StringBuilder();
        int length = acts.size();
        for (int i = 0; i < length; i++) {
            builder.append(acts.get(i).getId());
            // The comma goes only between entries, never after the last one.
            if (i != length - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }


    @Override
    public void onItemClick(int subItemViewId, ApproveAct data, int position, View view) {
        // In select mode a tap flips the item's selection and redraws only that row. Otherwise the
        // detail page is opened with the item id and this page's request code.
        if (data.is_isSelectEnable()) {
            data.set_isSelected(!data.is_isSelected());
            adapter.notifyItemChanged(position);
        } else {
            navigator.toWaitApproveDetailPage(this, data.getId(), requestCode);
        }
    }
}
