/*
 * Activity listing TecUserInfo entries in a single request with no paging. initView shows the
 * loading state, and setUpAdapter sets up the list, its divider and the click handler.
 * onLoadingTask starts request key 28 on YxPresenter, and onInvalidateUI replaces the whole list
 * and switches to the content state. A tap opens the profile page for the tapped object. Errors
 * close the wait dialog and go to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.yx.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.TecUserInfo;
import cn.galravan.xinyu.ui.adapter.yx.TecUserInfoIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class TecProfileListPage extends BaseActivity<YxPresenter>
        implements ItemClickListener<TecUserInfo>, XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    RecyclerMultiAdapter adapter;

    public TecProfileListPage() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_4;
    }

    @Override
    protected void initView() {
        // The loading state is shown before any request is sent, and it is replaced when
        // onInvalidateUI or the error helper runs.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    private void requestData() {

        // Key 28 is the only request this page sends; the presenter fields used by the paged list
        // are not set here.
        getPresenter().start(28);
    }


    @Override
    public void onError(Throwable e, int keyFlag) {
        hideWaitDialog();
        // A null refresh layout and page -1 are passed because this list has neither
        // pull-to-refresh nor paging.
        resultErrorHelper.handler(this, multiStateView, null, -1, e);
    }

    @Override
    protected void onLoadingTask() {
        requestData();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds the divider decoration from the support library, built with a width value of 1.0.
        recyclerView.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        // Rows of TecUserInfo are drawn by TecUserInfoIV, and clicks come back to onItemClick.
        adapter = AdapterBuilder.builder()
                .register(TecUserInfo.class, TecUserInfoIV.class)
                .setItemClickListener(this)
                .attach(recyclerView);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "辅导员列表");
        ToolbarHelper.setNavigationOnClickListener((View) mFakeToolbar, (View.OnClickListener) null);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TecProfileListPage.class);
    }

    @Override
    public void onItemClick(int position, TecUserInfo tecUserInfo, int code, View view) {
        // The tapped object itself is handed on, and the profile page reads it back from the
        // intent.
        navigator.toTecProfilePage(this, tecUserInfo);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern result, int key) {
        // Each result replaces the items; nothing is appended, since this list is never paged.
        List<TecUserInfo> pattern = (List<TecUserInfo>) result.getData();
        adapter.setItems(pattern);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object O, Object pO) {

    }

    /**
     * Left empty because results for this page come only through onInvalidateUI.
     */
    @Override
    public void onInvalidateListAndMore(Yx_DataPattern result, int key, int mode) {

    }
}
