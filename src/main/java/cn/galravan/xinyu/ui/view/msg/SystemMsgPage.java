/*
 * Lists system messages in a RecyclerView inside a pull-to-refresh layout and a MultiStateView.
 * initView maps MsgSystem items to MsgSystemItem rows, turns off load-more and shows the loading
 * state. onLoadingTask starts presenter request 4, whose result arrives in onInvalidateUI and
 * whose failure arrives in onError. Pull-to-refresh and a tap on the error view both call
 * onLoadingTask again.
 */
package cn.galravan.xinyu.ui.view.msg;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.core.presenter.ActivePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.MsgSystem;
import cn.galravan.xinyu.ui.adapter.msg.itemview.MsgSystemItem;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivePresenter.class)
public class SystemMsgPage extends BaseActivity<ActivePresenter>
        implements ViewEventListener, XCallBackPlus<SlxyDataPattern<List<MsgSystem>>> {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * Built once in initView; a refresh clears it and onInvalidateUI replaces its items.
     */
    RecyclerMultiAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, SystemMsgPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return "系统通知";
    }


    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(MsgSystem.class, MsgSystemItem.class)
                .listener(this)
                .into(mRvContent);

        // Load-more is switched off, so each load replaces the whole list.
        mRefreshLayout.setLoadMore(false);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable e, int request) {
        // Passes both layouts and -1 to the shared error helper rather than choosing a view state
        // here.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, -1, e);
    }


    @Override
    protected void onLoadingTask() {
        getPresenter().start(4);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Clearing first means a reload that fails leaves the list empty.
                adapter.clearItems();
                onLoadingTask();
            }
        });

        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            // The state goes back to loading before the request, so the error view does not stay
            // on screen during the retry.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public void onViewEvent(int position, Object o, int type, View holder) {

    }

    @Override
    public void onInvalidateView(Object listSlxyDataPattern, Object requestCode) {

    }

    @Override
    public void onInvalidateUI(SlxyDataPattern<List<MsgSystem>> listSlxyDataPattern, int requestCode) {
        // setItems replaces the list, then the refresh indicator stops and the content is shown.
        // This path is the same for the first load, a refresh and a retry.
        List<MsgSystem> res = listSlxyDataPattern.getData();
        adapter.setItems(res);
        mRefreshLayout.finishRefresh();
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<List<MsgSystem>> listSlxyDataPattern, int requestCode, int foo) {

    }
}
