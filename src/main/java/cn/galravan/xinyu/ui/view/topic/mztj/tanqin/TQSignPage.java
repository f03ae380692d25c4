/*
 * Lists Leader entries for one target id and lets the user change each entry's sign status. The id
 * comes through the intent built by newIntent and is read in getIntentData. Loading happens only
 * from the refresh listener, both at start through autoRefresh and after each successful status
 * change. Results arrive through onInvalidateUI into showList, which replaces the whole list. Row
 * events from LeaderIV reach handleViewEvent, which sends the chosen status with
 * MztjPresenter.signPlans.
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
import cn.galravan.xinyu.model.entity.element.mztj.Leader;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.LeaderIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class TQSignPage
        extends BaseActivity<MztjPresenter>
        implements ViewEventListener, XCallBack2Paging {
    /**
     * Prefixed with the class name so the key cannot collide with extras of other screens.
     */
    private static final String EXTRA_ID =
            TQSignPage.class.getSimpleName() + ".Id";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * Read from the intent in getIntentData and passed unchanged to every loadLeaders call; it is
     * null if the intent carries no id.
     */
    String targetId;
    RecyclerMultiAdapter adapter;

    @Override
    public void onInvalidateListAndMore(Object o, String caseName, int currentPage) {
        showListAndMore((Mztj_DataPattern) o, caseName, currentPage);
    }


    @Override
    public void onInvalidateUI(Object o, String vk) {
        // Each list result arrives here; the cast assumes a Mztj_DataPattern whose data is a list.
        showList((Mztj_DataPattern) o, vk);
    }

    @Override
    public void onViewEvent(int itemViewType, Object data, int position, View target) {
        handleViewEvent(itemViewType, (Leader) data, position, target);
    }

    @Override
    protected CharSequence getTitleName() {
        return "";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_common_state_refresh_list;
    }

    public static Intent newIntent(Context context, String targetId) {
        Intent intent = new Intent(context, TQSignPage.class);
        intent.putExtra(EXTRA_ID, targetId);
        return intent;
    }


    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "探亲签到");
        TitleBarHelper.setBackButton(mFakeToolbar, null);

        // Load-more is off because the whole list comes from one request, whose second argument to
        // loadLeaders is always "1".
        refreshLayout.setLoadMore(false);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        // Each Leader item is drawn by a LeaderIV row, and row events return to onViewEvent
        // through this listener.
        adapter = SmartAdapter.empty()
                .map(Leader.class, LeaderIV.class)
                .listener(this)
                .into(mRvContent);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                loadList();
            }
        });
    }

    @Override
    protected void getIntentData() {
        targetId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    protected void onLoadingTask() {
        // Relies on autoRefresh firing the onRefresh listener set in setUpListener, which calls
        // loadList.
        refreshLayout.autoRefresh();
    }

    private void loadList() {
        getPresenter().loadLeaders(targetId, "1");
    }

    private void updateSignStatus(String targetName, int status) {
        // The status is sent as text, and the caller passes the row's apply id as targetName.
        getPresenter().signPlans(targetName, String.valueOf(status));
    }

    public void handleViewEvent(int itemViewType, Leader data, int position, View target) {
        switch (itemViewType) {
            // Type 1018 sends status 2 and type 1019 sends status 1 for the row's apply id; other
            // view types are ignored.
            case 1018: {
                updateSignStatus(String.valueOf(data.getApply_id()), 2);
                break;
            }
            case 1019: {
                updateSignStatus(String.valueOf(data.getApply_id()), 1);
                break;
            }
        }
    }

    @Override
    public void onInvalidateView(Object o, Object opt) {
        // A successful status change reloads the list through autoRefresh so the rows reflect the
        // server's state.
        Toast.makeText(this, "请求成功", Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();
    }

    public void showListAndMore(Mztj_DataPattern pattern, String caseName, int currentPage) {

    }

    public void showList(Mztj_DataPattern pattern, String caseName) {
        // The unchecked cast assumes the data list holds items the adapter maps, Leader here;
        // anything else fails when rows are bound.
        refreshLayout.finishRefresh();
        List<Object> cOs = (List<Object>) pattern.getData();
        adapter.setItems(cOs);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable throwable, int vk) {
        hideWaitDialog();
        ResultException rse = ExceptionHandler.handleException(throwable);
        switch (rse.getErrCode()) {
            // With no paging, code 100 always means the single list came back empty, so the empty
            // state is shown along with a toast.
            case 100: {
                refreshLayout.finishRefresh();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                break;
            }
            case 102:
            case 103: {
                // The current list and state view stay as they are; only the spinner stops and the
                // message is shown.
                refreshLayout.finishRefresh();
                showError4Long(rse.getMessage());
                break;
            }

            default: {
                // Passes null where the list screen passes the refresh layout, so the refresh is
                // finished here.
                refreshLayout.finishRefresh();
                resultErrorHelper.handler(this, multiStateView, null, vk, throwable);
            }
        }
    }
}
