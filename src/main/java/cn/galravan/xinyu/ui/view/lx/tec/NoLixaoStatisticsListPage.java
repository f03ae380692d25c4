/*
 * Shows a paged list of students for the id and time passed in by newIntent, fetched through the
 * presenter with request code 83. Refresh restarts at page 1 and re-enables load-more, while
 * load-more asks for the page held in pageIndex, which only onInvalidateListAndMore advances. Both
 * paths go through loadPage, which sets id, extraObject and page on the presenter each time, so no
 * filter state carries over between requests. Tapping an item's call control stores its phone
 * number and requests CALL_PHONE, and the grant callback dials it.
 */
package cn.galravan.xinyu.ui.view.lx.tec;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.PhoneDialer;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.lx.StuBean4Statistics;
import cn.galravan.xinyu.ui.adapter.lx.StuIV3;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(YxPresenter.class)
public class NoLixaoStatisticsListPage
        extends BaseActivity<YxPresenter>
        implements ItemClickListener<StuBean4Statistics>,
                   XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    RecyclerMultiAdapter adapter;
    /**
     * Both come from the launching intent, extraId from the id argument of newIntent and
     * extraObject from its time argument, and both go to the presenter on every request.
     */
    String extraId, extraObject;
    /**
     * Next page to request: 1 after a refresh, then raised by one per successful response.
     */
    int pageIndex;
    /**
     * Number of the last tapped item, held until the CALL_PHONE grant arrives; a newer tap
     * overwrites it.
     */
    String phone;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_3;
    }

    @Override
    protected void getIntentData() {
        extraId = getIntent().getStringExtra(INTENT_EXTRA_ID);
        extraObject = getIntent().getStringExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    public void onInvalidateView(Object o, Object o2) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataModel, int requestCode) {

    }

    @Override
    public void onError(Throwable e, int requestCode) {
        // pageIndex stays unchanged on failure, so the next load-more asks for the same page
        // again.
        resultErrorHelper.handler(this, mMultiStateView, refreshLayout, pageIndex, e);

    }

    @Override
    protected void onLoadingTask() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1:
                break;
            case 2:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            // 7 is the request code used for the CALL_PHONE permission
            case 7: {
                PhoneDialer.call(NoLixaoStatisticsListPage.this, phone);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each StuBean4Statistics in the adapter's data is shown with StuIV3.
        adapter = AdapterBuilder.newBuilder()
                                .bind(StuBean4Statistics.class, StuIV3.class)
                                .context(this)
                                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh switches load-more back on and restarts at page 1.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // There is no reset here: after page 1 has arrived pageIndex is 2, so this asks
                // for page 2.
                loadPage(pageIndex);
            }
        });

    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "未离校毕业生列表");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }

    /**
     * time is stored under INTENT_EXTRA_OBJECT and read back into extraObject by getIntentData.
     */
    public static Intent newIntent(Context context, String id, String time) {
        Intent intent = new Intent(context, NoLixaoStatisticsListPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        intent.putExtra(INTENT_EXTRA_OBJECT, time);
        return intent;
    }

    /**
     * Every request sets all three presenter values before starting request 83, so refresh and
     * load-more differ only in the page number.
     */
    private void loadPage(int pageIndex) {
        getPresenter().id = extraId;
        getPresenter().extraObject = extraObject;
        getPresenter().pageIndex = pageIndex;
        getPresenter().start(83);
    }

    @Override
    public void onItemChildClick(int id, StuBean4Statistics data, int position, View view) {
        switch (id) {
            // call action of a list item
            case 1011:
                phone = data.getPhone();
                // Request code 7 sends the grant to the case 7 branch of onPermissionsGranted,
                // which dials the stored phone.
                EasyPermissions.requestPermissions(NoLixaoStatisticsListPage.this,
                                                   "" + "需要权限：" + CACHE_Permissions[4],
                                                   7,
                                                   new String[]{Manifest.permission.CALL_PHONE});
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataModel, int requestCode, int pageIndex) {
        // Unchecked cast: the data of this response is taken to be a list of StuBean4Statistics.
        List<StuBean4Statistics> list = (List<StuBean4Statistics>) dataModel.getData();
        if (pageIndex == 1) {
            adapter.setData(list);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(list);
        }
        this.pageIndex++;
    }
}
