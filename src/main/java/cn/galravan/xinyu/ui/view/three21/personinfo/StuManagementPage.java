/*
 * Lists students as UserConnect items and supports bulk deletion in an edit mode. listType picks
 * the load: "" runs request 11 for the current account and "2" runs request 12. Results fill the
 * adapter and switch the multi-state view. The toolbar delete button toggles edit mode, which
 * makes items selectable and shows a footer with select-all and delete; deletion sends the
 * selected group ids as request 63, then refreshes and leaves edit mode. The add button opens a
 * search page with request code 888, and a RESULT_OK return refreshes the list. The toolbar,
 * footer and item clicks share the editMode and allSelected flags.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.StudentIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:学生管理
 *
 */
@RequiresPresenter(UserDataPresenter.class)
public class StuManagementPage extends BaseActivity<UserDataPresenter>
        implements ItemClickListener<UserConnect>,
        XCallBackPlus<Three21_DataPattern> {

    @BindView(R.id.recycler_view)
    RecyclerView rvMyStu;

    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.cl_footer)
    ConstraintLayout clFooter;

    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;

    @BindView(R.id.tv_del)
    TextView tvDel;

    /**
     * Kept so that setEditMode and removeEditStatus can switch its label between "删除" and "取消".
     */
    TextView toolbarDelButton;
    /**
     * While true, item clicks toggle selection and the footer with select-all and delete is
     * visible.
     */
    boolean editMode;
    RecyclerMultiAdapter adapter;
    ArrayList<UserConnect> connects;

    /**
     * Tracks the select-all toggle: when true, the footer button reads "取消" and the next tap
     * deselects everything.
     */
    boolean allSelected;
    /**
     * Chooses which request loadByType issues; it is also passed on to the search page.
     */
    String listType;

    /**
     * 页面布局
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.three21_stu_mod;
    }

    public static Intent getStartIntent(Context context,
                                        ArrayList<UserConnect> connects,
                                        String listType) {
        Intent intent = new Intent(context, StuManagementPage.class);
        intent.putParcelableArrayListExtra(INTENT_EXTRA_OBJECT, connects);
        intent.putExtra(INTENT_EXTRA_TYPE, listType);
        return intent;
    }

    @Override
    protected void getIntentData() {
        connects = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_OBJECT);
        listType = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
    }

    @Override
    protected void initView() {
        // The loading state stays until the first result or error replaces it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {
        // Also called by the retry listener installed in onError.
        loadByType();
    }

    private void loadByType() {
        // listType must not be null here, because a switch on a null String throws
        // NullPointerException; any value other than "" or "2" starts no request.
        switch (listType) {
            case "":
                loadStudents();
                break;
            case "2":
                loadMore();
                break;
        }
    }

    @Override
    protected void setUpAdapter() {
        rvMyStu.setLayoutManager(new LinearLayoutManager(this));
        // Each UserConnect is drawn by StudentIV, and item clicks reach onItemClick on this page.
        adapter = AdapterBuilder.getInstance()
                .register(UserConnect.class, StudentIV.class)
                .setItemClickListener(this)
                .build(rvMyStu);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh reruns whichever request listType selects.
                loadByType();
            }
        });

        tvSelectAll.setOnClickListener(v -> {
            if (!allSelected) {
                selectAll(true);
            } else {
                selectAll(false);
            }
        });

        tvDel.setOnClickListener(v -> {
            // The confirmation dialog appears only if a checked child is found in the
            // RecyclerView, but deleteSelected then reads the items' selection flags, not the
            // views.
            if (CheckedItemHelper.hasCheckedChild(rvMyStu)) {
                DialogUtils.getConfirmDialog(this, "提示", "是否要删除选择的学生？",
                        (dialog, which) -> deleteSelected()).show();
            } else {
                Toast.makeText(StuManagementPage.this, "请选择要删除的项", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void selectAll(boolean select) {
        allSelected = select;

        // Select-all sets the flag on every adapter item and redraws all rows; it does not check
        // editMode.
        if (select) {
            List<UserConnect> items = adapter.getItems();
            for (UserConnect item : items) {
                item.set_isSelected(true);
            }

            tvSelectAll.setText("取消");
            adapter.notifyDataSetChanged();

        } else {
            List<UserConnect> items = adapter.getItems();
            for (UserConnect item : items) {
                item.set_isSelected(false);
            }
            tvSelectAll.setText("全选");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "学生管理");
        ToolbarHelper.setClickListener(mFakeToolbar, null);

        TextView tvRightText = ToolbarHelper.addRightText(mFakeToolbar, "添加", (v) -> {
            // Request code 888 is shared with the login redirect in onError, so both returns are
            // handled the same way in onActivityResult.
            navigator.toStuSearchPage(this, listType, 888, true);
        });
        tvRightText.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));

        toolbarDelButton = ToolbarHelper.addRightButton(mFakeToolbar, "删除", (v) -> {
            // Edit mode toggles only when the adapter has items; an empty list only shows a toast.
            if (ListUtils.isEmpty(adapter.getItems())) {
                Toast.makeText(this, "没有内容可删除", Toast.LENGTH_SHORT).show();
            } else {
                if (!editMode) {
                    setEditMode(true);
                } else {
                    setEditMode(false);
                }
            }
        });
        toolbarDelButton.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
    }

    /**
     * 加载我的学生
     */
    private void loadStudents() {
        // Request 11 uses a fixed department "1", an empty semester and the stored account id.
        getPresenter().deptId = "1";
        getPresenter().accountId = userDataProvider.getUserProperty321("321_user_id");
        getPresenter().semesterId = "";

        getPresenter().start(11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 888:
                // Only a RESULT_OK return refreshes the list and leaves edit mode; cancelled
                // returns change nothing.
                if (resultCode != RESULT_OK) return;
                else {
                    refreshLayout.autoRefresh();
                    removeEditStatus();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择之后删除
     */
    private void deleteSelected() {
        // The wait dialog is hidden again in onInvalidateUI for flag 63 or in onError.
        showWaitDialog();
        // accountId is set to the selected group ids joined with commas, for example "3,7,9"; with
        // no selection it would be an empty string.
        getPresenter().accountId = getSelectedGroupIds();
        getPresenter().start(63);
    }

    /**
     * @return 选中的分组id, 用逗号隔开
     */
    private String getSelectedGroupIds() {
        // Selected items are collected first so that the join below knows the final count and can
        // avoid a trailing comma.
        List<UserConnect> list = new ArrayList<>();
        List<UserConnect> items = adapter.getItems();
        for (UserConnect item : items) {
            if (item.is_isSelected()) {
                list.add(item);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        // A comma follows every id except the last; for example, selected group ids 3 and 7 give
        // "3,7", and a single id 5 gives "5".
        for (int i = 0, size = list.size(); i < size; i++) {
            stringBuilder.append(list.get(i).getGroupId());

            if (i != size - 1)
                stringBuilder.append(",");
        }

        return stringBuilder.toString();
    }

    /**
     * 加载跟多学生
     */
    private void loadMore() {
        // No presenter fields are set here, so request 12 runs with whatever values the presenter
        // already holds.
        getPresenter().start(12);
    }

    @Override
    public void onInvalidateView(Object invalidateData, Object object) {
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern invalidateData, int minData, int realPageSize) {
    }

    @Override
    public void onInvalidateUI(Three21_DataPattern invalidateData, int requestFlag) {
        switch (requestFlag) {
            case 11:
            case 12:
                // The data is cast to List<UserConnect> without a check, and setItems replaces the
                // whole list, including any selection flags.
                List<UserConnect> list = (List<UserConnect>) invalidateData.getData();
                adapter.setItems(list);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                // Ends the refresh indicator whether a pull or autoRefresh started the load.
                refreshLayout.finishRefresh();
                break;
            case 63:
                hideWaitDialog();
                // 删除成功
                Toast.makeText(this, invalidateData.getMessage(), Toast.LENGTH_LONG).show();
                // Reloads the list so the deleted students disappear, then resets the edit
                // controls.
                refreshLayout.autoRefresh();
                removeEditStatus();

                break;
            default:
                break;
        }
    }

    /**
     * 退出编辑状态
     */
    private void removeEditStatus() {
        // Resets only the page flags and labels; item flags are left alone, and the reloaded list
        // replaces the items.
        editMode = false;
        allSelected = false;
        toolbarDelButton.setText("删除");
        tvSelectAll.setText("全选");
        clFooter.setVisibility(View.GONE);

    }

    @Override
    public void onError(Throwable exception, int requestFlag) {
        ResultException e = ExceptionHandler.handleException(exception);
        // The error code is checked before the request flag. Code 100 means an empty result for
        // a load request, and 404 sends the user to log in again with request 888.
        switch (e.getErrCode()) {
            case 0:
                // Code 0 hides the wait dialog for any flag and leaves edit mode, clearing every
                // item's selection.
                hideWaitDialog();
                setEditMode(false);
                showInfo(e.getMessage());
                break;
            case 404:
                // The wait dialog exists only during a delete, so it is hidden only for flag 63
                // before redirecting to login.
                if (requestFlag == 63) hideWaitDialog();
                navigator.toCASLoginPage(StuManagementPage.this, "err_need_login", 888);
                break;
            case 100:
                // For a delete, code 100 is shown as a long error; for a load, it switches the
                // view to the empty state.
                if (requestFlag == 63) {
                    hideWaitDialog();
                    showError4Long(e.getMessage());
                    break;
                }
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            default:
                // Other codes put the view into the error state for loads; its retry button
                // returns to loading and reruns onLoadingTask.
                switch (requestFlag) {
                    case 11:
                    case 12:
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        StateViewHelper.setErrorMessage(multiStateView, e.getMessage());
                        StateViewHelper.setRetryListener(multiStateView, (view) -> {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                            onLoadingTask();
                        });
                        break;
                    case 63:
                        hideWaitDialog();
                        showError4Long(e.getMessage());
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Entering edit mode enables selection on every item, and leaving it disables selection and
     * clears every flag, so the next edit session starts with nothing selected.
     */
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (editMode) {
            List<UserConnect> items = adapter.getItems();
            for (UserConnect item : items) {
                item.set_isSelectEnable(true);
            }

            toolbarDelButton.setText("取消");
            clFooter.setVisibility(View.VISIBLE);
        } else {
            List<UserConnect> items = adapter.getItems();
            for (UserConnect item : items) {
                item.set_isSelectEnable(false);
                item.set_isSelected(false);
            }
            toolbarDelButton.setText("删除");
            clFooter.setVisibility(View.GONE);
        }

        // One full redraw covers both branches, since every item's flags may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int viewType, UserConnect data, int position, View successor) {
        // Outside edit mode, item clicks are ignored; inside it, the tapped item's flag is
        // inverted and only that row is redrawn.
        if (editMode) {
            ((UserConnect) adapter.getItems().get(position)).set_isSelected(!data.is_isSelected());
            adapter.notifyItemChanged(position);
        }
    }

}
