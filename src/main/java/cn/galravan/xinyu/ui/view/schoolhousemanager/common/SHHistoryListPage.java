/*
 * Lists frequently used dorms page by page, with pull-to-refresh and load-more. The intent
 * supplies a type and an optional id, and the id is sent as the keyword. Request 28 loads a page
 * into onInvalidateListAndMore, and request 17 deletes one dorm and answers in onInvalidateUI. The
 * toolbar button sets or clears the selection flag on every row. Tapping a row opens the building
 * page (type 1) or the house page (type 2). A deletion, or RESULT_OK from the house page, sets
 * dataChanged, which makes back return RESULT_OK to the caller.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.AreaData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Dorm;
import cn.galravan.xinyu.model.entity.element.schoolhouse.DormSimple;
import cn.galravan.xinyu.ui.adapter.schoolhouse.HistoryHouseIV2;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * @Description: 常用宿舍列表页面
 */
@RequiresPresenter(RepairPresenter.class)
public class SHHistoryListPage extends BaseActivity<RepairPresenter> implements
        XCallBackPlus<ShDataPattern>, ItemClickListener {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    RecyclerMultiAdapter mAdapter;
    /**
     * Holds the next page to request. It is reset to 1 on a full reload and advanced after each
     * page arrives.
     */
    int pageIndex;
    int type;
    /**
     * Holds the row of a confirmed deletion until request 17 answers, because that answer does not
     * carry the row.
     */
    int position;
    TextView editButton;
    String extraId;
    /**
     * Once set, the page reports RESULT_OK to its caller on back.
     */
    boolean dataChanged;

    public int getType() {
        return type;
    }

    @Override
    protected void getIntentData() {
        extraId = getIntent().getStringExtra(INTENT_EXTRA_ID);
        // Defaults to -1 when absent, and -1 matches no case in onItemClick, so row taps do
        // nothing.
        type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "常用列表");
        // The button's current label decides the direction: the edit label selects all rows, and
        // the cancel label clears them.
        editButton = ToolbarHelper.addRightButton(mFakeToolbar, "编辑", view -> {
            if (mAdapter.getItemCount() > 0) {
                if (TextUtils.equals("编辑", editButton.getText())) {
                    setAllSelected(true);
                } else {
                    setAllSelected(false);
                }
            } else {
                // With no rows, the toggle only shows a toast, and the label does not change.
                Toast.makeText(SHHistoryListPage.this, "没有可以编辑的数据", Toast.LENGTH_SHORT).show();
            }

        });
        ToolbarHelper.setBackListener((View) mFakeToolbar, (View.OnClickListener) null);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_history_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the code used when the house page is opened in type 2.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                dataChanged = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set only if something changed, and the activity then finishes directly.
        if (dataChanged) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    public void onError(Throwable e, int what) {
        resultErrorHelper.handler(this, mMultiStateView, materialRefreshLayout, pageIndex, e);
    }

    @Override
    protected void onLoadingTask() {
        // The first load always starts from page 1.
        pageIndex = 1;
        loadList(pageIndex);
    }

    @Override
    protected void setUpAdapter() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(this));
        mRv4Content.addItemDecoration(new SpacesID_1_0(this, 1.0f));
        mAdapter = AdapterBuilder.empty()
                .map(Dorm.class, HistoryHouseIV2.class)
                .listener(this)
                .into(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-to-refresh restarts from page 1, and that reply replaces the whole list.
                pageIndex = 1;

                loadList(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // pageIndex has already moved past the last loaded page. For example, after page 1
                // loads it is 2, so load-more requests page 2.
                loadList(pageIndex);
            }
        });
    }

    @Override
    public void onInvalidateView(Object t, Object t2) {

    }

    public static Intent createIntent(Context context, int type, String HistoryId) {
        Intent intent = new Intent(context, SHHistoryListPage.class);
        intent.putExtra(INTENT_EXTRA_ID, HistoryId);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        return intent;
    }

    private void setAllSelected(boolean enable) {
        // Sets the flag on every row, switches the label, and rebinds the whole list so every row
        // redraws.
        if (enable) {
            for (Dorm dorm : (List<Dorm>) mAdapter.getItems()) {
                dorm.set_isSelected(true);
            }
            editButton.setText("取消");
        } else {
            for (Dorm dorm : (List<Dorm>) mAdapter.getItems()) {
                dorm.set_isSelected(false);
            }
            editButton.setText("编辑");
        }
        mAdapter.notifyDataSetChanged();
    }

    private void loadList(int pageIndex) {
        // A null or empty id is sent as an empty keyword.
        if (!TextUtils.isEmpty(extraId)) {
            getPresenter().keyword = extraId;
        } else {
            getPresenter().keyword = "";
        }
        // The parameter shadows the field, so the value passed in is what reaches the presenter.
        getPresenter().pageIndex = pageIndex;
        getPresenter().start(28);
    }

    private void deleteDorm(String dormId) {
        getPresenter().dormId = dormId;
        getPresenter().start(17);
    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern t, int what, int state) {
        List<Dorm> data = (List<Dorm>) t.getData();
        // State 1 replaces the rows and ends the refresh animation. Any other state appends the
        // rows and ends load-more.
        if (state == 1) {
            mAdapter.setItems(data);
            materialRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            mAdapter.addItems(data);
            materialRefreshLayout.finishRefreshLoadMore();
        }
        // Advances for every reply, even an empty page. For example, after page 3 it becomes 4.
        pageIndex++;
    }

    @Override
    public void onInvalidateUI(ShDataPattern t, int what) {
        hideWaitDialog();
        switch (what) {
            case 17:
                // Removes the row that was stored when the deletion was confirmed.
                mAdapter.removeItem(position);
                dataChanged = true;
                break;
        }
    }

    @Override
    public void onItemClick(int clickTag, Object dataSource, int position, View view) {
        switch (clickTag) {
            case 1012:
                if (dataSource instanceof Dorm) {
                    Dorm dorm = (Dorm) dataSource;
                    // The row position is stored and deletion starts only when the dialog is
                    // confirmed. Dismissing the dialog changes nothing.
                    DialogUtils.getConfirmDialog(this, "是否要删除" + dorm.getDormName()
                            , (dialog, which) -> {
                        showWaitDialog();
                        this.position = position;
                        deleteDorm(dorm.getDormId());
                    })
                            .show();
                }
                break;
            case 1001:
                switch (type) {
                    case 1:
                        Dorm dorm0 = (Dorm) dataSource;

                        // The building page needs a unit, so one is built from the dorm's unit id
                        // and name.
                        AreaData.UnitsBean unitsBean = new AreaData.UnitsBean();
                        unitsBean.setId(dorm0.getDormUnit());
                        unitsBean.setName(dorm0.getUnitName());
                        navigator.toBuildingPage(this, unitsBean);
                        break;
                    case 2:
                        Dorm dorm1 = (Dorm) dataSource;
                        // The house page takes a DormSimple, so the fields it shows are copied
                        // over. 888 lets onActivityResult mark the data as changed.
                        DormSimple dormSimple = new DormSimple();
                        dormSimple.setDormId(dorm1.getDormId());
                        dormSimple.setDormName(dorm1.getDormName());
                        dormSimple.setDormBed(dorm1.getDormBed());
                        dormSimple.setCount(dorm1.getCount());

                        navigator.toHousePage(this, dormSimple, 888);
                        break;
                }
                break;
        }
    }
}
