/*
 * Shows the Leader list for one Tanqin id passed in the intent, loaded as a single page, and lets
 * a row change a sign status. Loading runs through the refresh layout: onLoadingTask starts a
 * refresh, whose listener calls loadLeaderList, and onInvalidateUI replaces the rows. Row actions
 * 1019 and 1018 post status 1 or 2 for the row's apply id, and onInvalidateView refreshes the list
 * again after a success callback.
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
import cn.galravan.xinyu.model.entity.element.mztj.Leader;
import cn.galravan.xinyu.ui.adapter.mztj.LeaderIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class TQSignPage
        extends BaseActivity<MztjPresenter>
        implements ItemClickListener<Leader>, XCallBack2Paging<Mztj_DataPattern> {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * The intent key is built from the class name, so it reads "TQSignPage.Id".
     */
    private static final String EXTRA_ID = TQSignPage.class.getSimpleName() + ".Id";

    RecyclerMultiAdapter adapter;

    /**
     * Read from the intent in getIntentData. It stays null if the intent was built without
     * newIntent.
     */
    String tanqinId;

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_common_state_refresh_list;
    }

    @Override
    protected CharSequence getTitleName() {
        // The base title is left empty, and initView sets the toolbar title instead.
        return "";
    }

    @Override
    protected void getIntentData() {
        tanqinId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    protected void initView() {

        ToolbarHelper.setTitle(mFakeToolbar, "探亲签到");
        ToolbarHelper.setBackListener(mFakeToolbar, (View.OnClickListener) null);
        // Load-more is turned off because the whole list is loaded as page "1".
        refreshLayout.setLoadMore(false);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
        adapter = AdapterBuilder.empty()
                .map(Leader.class, LeaderIV.class)
                .listener(this)
                .into(mRvContent);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

    }

    @Override
    protected void onLoadingTask() {
        // Starting with a refresh shows the indicator and runs the listener below, which performs
        // the actual load.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                reloadList();
            }
        });
    }

    private void reloadList() {
        // Always asks for page "1", so every reload replaces the list and never appends to it.
        getPresenter().loadLeaderList(tanqinId, "1");
    }

    public static Intent newIntent(Context context, String tanqinId) {
        Intent intent = new Intent(context, TQSignPage.class);
        // The id is stored under EXTRA_ID so that getIntentData can read it back.
        intent.putExtra(EXTRA_ID, tanqinId);
        return intent;
    }

    @Override
    public void onInvalidateListAndMore(Mztj_DataPattern response, String action, int page) {
    }

    @Override
    public void onInvalidateView(Object response, Object action) {
        // After a success callback, a short toast is shown and the list refreshes, so the rows
        // show the current state.
        Toast.makeText(this, "请求成功", Toast.LENGTH_SHORT)
                .show();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onInvalidateUI(Mztj_DataPattern response, String action) {
        refreshLayout.finishRefresh();
        // The payload is treated as a List of Leader, and setItems replaces every row with it.
        List<Leader> leaderList = (List<Leader>) response.getData();
        adapter.setItems(leaderList);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable error, int action) {
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(error);
        switch (resultException.getErrCode()) {
            // 100: the server returned no data
            case 100: {
                // With no data, the refresh ends, the empty state is shown, and a short toast
                // appears.
                refreshLayout.finishRefresh();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT)
                        .show();
            }
            break;

            case 102:
            case 103: {
                refreshLayout.finishRefresh();
                showError4Long(resultException.getMessage());
            }
            break;

            default: {
                refreshLayout.finishRefresh();
                // The refresh layout is finished above, and null is passed to the helper for it,
                // so only the state view is handed over.
                resultErrorHelper.handler(this, multiStateView, null, action, error);
            }
        }
    }

    private void updateSignStatus(String leaderId, int status) {
        getPresenter().postSignStatus(leaderId, String.valueOf(status));
    }

    @Override
    public void onItemClick(int action, Leader element, int position, View view) {
        switch (action) {
            case 1019:
                // Action 1019 posts status 1 using the row's apply id, not its own id.
                updateSignStatus(String.valueOf(element.getApply_id()), 1);
                break;

            case 1018:
                // Action 1018 posts status 2 for the same apply id.
                updateSignStatus(String.valueOf(element.getApply_id()), 2);
                break;
        }
    }
}
