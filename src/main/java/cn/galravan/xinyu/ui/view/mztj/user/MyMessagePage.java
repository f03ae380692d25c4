/*
 * Activity that shows messages in a paged pull-to-refresh list backed by MztjPresenter. Loading
 * begins through the refresh layout; a refresh resets pageNum to 1, and both refresh and load-more
 * pass pageNum to the presenter. onInvalidateListAndMore replaces the list for the first page and
 * appends later pages, then advances pageNum. Error code 100 marks the end of data: on the first
 * page the view turns empty, and on later pages load-more is switched off until the next refresh.
 */
package cn.galravan.xinyu.ui.view.mztj.user;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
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
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Message;
import cn.galravan.xinyu.model.entity.element.mztj.Notice;
import cn.galravan.xinyu.model.entity.element.mztj.data.MessageData;
import cn.galravan.xinyu.ui.adapter.mztj.MessageIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus attaches a MztjPresenter to this activity, and getPresenter() returns it.
 */
@RequiresPresenter(MztjPresenter.class)
public class MyMessagePage extends BaseActivity<MztjPresenter>
        implements ItemClickListener<Notice>,
                   XCallBack2Paging<Mztj_DataPattern> {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * Created in initView, where each Message item is mapped to a MessageIV row.
     */
    RecyclerMultiAdapter adapter;
    /**
     * Next page to request. Example: a refresh sets it to 1, page 1 arrives and it becomes 2, so
     * the following load-more asks for page 2.
     */
    int pageNum;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MyMessagePage.class);
        return intent;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "我的消息");
        ToolbarHelper.setBackListener(mFakeToolbar, null);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));

        adapter = AdapterBuilder.empty()
                .map(Message.class, MessageIV.class)
                .into(mRvContent);

        // Stays in the loading state until the first page or an error changes it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more, which the end-of-data branch of onError may have turned
                // off.
                refreshLayout.setLoadMore(true);
                pageNum = 1;
                loadPage(pageNum);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // pageNum has already been advanced past the last delivered page, so it is used
                // unchanged.
                loadPage(pageNum);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // The first load goes through the refresh layout; loadPage is only called from the
        // listener installed in setUpListener.
        refreshLayout.autoRefresh();
    }

    private void loadPage(int pn) {
        getPresenter().loadMessages(pn);
    }

    @Override
    public void onInvalidateUI(Mztj_DataPattern data, String taskId) {
    }

    @Override
    public void onInvalidateView(Object view, Object data) {

    }

    @Override
    public void onInvalidateListAndMore(Mztj_DataPattern data, String taskId, int next) {
        // The payload must be a MessageData, or this cast throws ClassCastException.
        MessageData messageData = (MessageData) data.getData();
        // next == 1 marks the first page, whose items replace the list; any other value appends to
        // what is shown.
        if (next == 1) {
            adapter.setItems(messageData.getData());
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(messageData.getData());
            refreshLayout.finishRefreshLoadMore();
        }
        // Runs after both branches, so every delivered page moves the counter forward by one.
        pageNum++;
    }

    @Override
    public void onError(Throwable e, int errorType) {
        // Dismisses any wait dialog before the error is classified.
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(e);
        switch (resultException.getErrCode()) {
            // no more data
            case 100:
                // errorType 1 is the first-page case: with nothing to show, the view goes empty.
                // For later pages the existing items stay visible and only load-more stops.
                if (errorType == 1) {
                    refreshLayout.finishRefresh();
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    refreshLayout.finishRefreshLoadMore();
                    refreshLayout.setLoadMore(false);
                }
                break;
            default:
                // All other codes go to the shared helper together with the state view and the
                // refresh layout.
                resultErrorHelper.handler(this, multiStateView, refreshLayout, errorType, e);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain the four ids that MyMessagePage_ViewBinding looks up, or
        // binding fails.
        return R.layout.mztj_common_state_refresh_list;
    }

    @Override
    public void onItemClick(int viewType, Notice data, int position, View itemView) {

    }

}
