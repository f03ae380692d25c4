/*
 * Shows the system notification list: a pull-to-refresh RecyclerView inside a MultiStateView,
 * filled from MessagePresenter. The screen starts in the loading state, and onLoadingTask asks the
 * presenter for the "system" list. The presenter answers through onInvalidateUI, and showData puts
 * the items into the adapter and switches to content. Failures go through onError to
 * resultErrorHelper. Pull-to-refresh empties the adapter before reloading, and a click on the
 * error view retries, so both routes end in onLoadingTask.
 */
package cn.galravan.xinyu.ui.view.topic.msg;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.MsgSystem;
import cn.galravan.xinyu.ui.presenter.MessagePresenter;
import cn.galravan.xinyu.ui.view.adapter.msg.itemview.MsgSystemItem;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MessagePresenter.class)
public class SystemMsgPage extends BaseActivity<MessagePresenter>
        implements ItemEventListener, XCallBack2Paging {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * Set in initView; showData and the refresh listener both dereference it, so it has to be
     * built before either runs.
     */
    RecyclerMultiAdapter adapter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SystemMsgPage.class);
    }

    @Override
    protected CharSequence getTitleName() {
        return "系统通知";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Maps each MsgSystem item to a MsgSystemItem row and registers this activity for row
        // events; into() attaches the adapter to the RecyclerView and returns it.
        adapter = SmartAdapter.empty()
                .map(MsgSystem.class, MsgSystemItem.class)
                .listener(this)
                .into(mRvContent);
        // Only pull-to-refresh is enabled here; no load-more request is ever issued from this
        // screen.
        mRefreshLayout.setLoadMore(false);

        // Starts in the loading state; showData or onError moves it out.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }


    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Clearing first removes the old rows while the new request is in flight; showData
                // then replaces the list anyway.
                adapter.clearItems();
                onLoadingTask();
            }
        });

        // The error view acts as a retry button: it goes back to the loading state and repeats the
        // same request.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(v -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
    }

    @Override
    protected void onLoadingTask() {
        // The "system" key selects what the presenter fetches; its reply returns through
        // onInvalidateUI.
        getPresenter().refresh("system");
    }

    @Override
    public void onViewEvent(int what, Object item, int layoutPosition, View view) {

    }

    @Override
    public void onInvalidateUI(Object obj, String requestCode) {
        // The presenter hands back an untyped object; this cast assumes it is a DataPattern
        // wrapping a list of MsgSystem.
        showData((DataPattern<List<MsgSystem>>) obj, requestCode);
    }

    @Override
    public void onInvalidateView(Object data, Object mIvNullMsg) {

    }

    public void handleListAndMore(DataPattern<List<MsgSystem>> jsonObj
            , String requestCode, int pagerIndexedNum) {

    }

    @Override
    public void onInvalidateListAndMore(Object jsonObj
            , String requestCode, int pagerIndexedNum) {
        handleListAndMore((DataPattern<List<MsgSystem>>) jsonObj
                , requestCode, pagerIndexedNum);
    }

    /**
     * Replaces every adapter item with the returned list, ends the refresh spinner and shows
     * content; requestCode is not consulted.
     */
    public void showData(DataPattern<List<MsgSystem>> jsonObj, String requestCode) {
        List<MsgSystem> systemList = jsonObj.getData();
        adapter.setItems(systemList);
        mRefreshLayout.finishRefresh();
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        // Error handling is delegated to resultErrorHelper, given the same two views that showData
        // updates on success plus the request code and the error.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, requestCode, e);
    }
}
