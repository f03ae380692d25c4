/*
 * Paged list of conversation records with pull-to-refresh and load-more, filled through
 * PartyPresenter.loadConversations. pageIndex holds the next page to request. It is reset to 1 on
 * the first load and on refresh, and advanced after each page arrives. A page-1 result replaces
 * the list and shows the content state, while later pages are appended. Tapping an item with
 * action 1001 opens its detail page, and the toolbar button opens the create page. Errors go to
 * resultErrorHelper together with the state and refresh views.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Conversation;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ConversationIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class ConversationListPage extends BaseActivity<PartyPresenter> implements ItemEventListener,
        XCallBack2Paging {

    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    /**
     * Field default is 0 until onLoadingTask sets it to 1. Example: page 1 loads, then
     * onListLoaded raises it to 2. A load-more then requests 2 and leaves it at 3.
     */
    int pageIndex;
    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list;
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, ConversationListPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "谈话记录");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "创建谈话", view -> navigator.toCreateConversationPage(this));

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
        // Conversation items are drawn by ConversationIV, and this page receives their events
        // through onViewEvent.
        adapter = SmartAdapter.empty().map(Conversation.class, ConversationIV.class).listener(this).into(mRvContent);
        // The loading state stays until the first page-1 result switches the view to content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh re-enables load-more before reloading page 1.
                refreshLayout.setLoadMore(true);
                // The assignment resets pageIndex to 1 and passes that value in one step.
                loadPage(pageIndex = 1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Requests the page that the last onListLoaded advanced pageIndex to.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // The first load always starts from page 1.
        loadPage(pageIndex = 1);
    }

    private void loadPage(int page) {
        getPresenter().loadConversations(page);
    }

    @Override
    public void onViewEvent(int actionId, Object tag, int position, View callbackView) {
        // The tag is cast to Conversation, so the adapter must only deliver Conversation items.
        onItemEvent(actionId, (Conversation) tag, position, callbackView);
    }

    public void onItemEvent(int actionId, Conversation item, int position, View callbackView) {
        switch (actionId) {
            // Only action id 1001 is handled. It opens the tapped item's detail page, and other
            // ids do nothing.
            case 1001:
                navigator.toConversationDetailPage(this, item);
                break;

        }
    }

    @Override
    public void onInvalidateView(Object tag, Object view) {

    }

    @Override
    public void onInvalidateListAndMore(Object tag, String methodName, int pageIndex) {
        onListLoaded(((DataPattern) tag), methodName, pageIndex);
    }

    public void onListLoaded(DataPattern t, String methodName, int pageIndex) {
        // Unchecked cast: the presenter's data must be a List of Conversation.
        List<Conversation> result = (List<Conversation>) t.getData();
        // The parameter, not the field, decides whether the list is replaced or appended.
        if (pageIndex == 1) {
            adapter.setItems(result);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(result);
            refreshLayout.finishRefreshLoadMore();
        }
        // The parameter shadows the field, so this.pageIndex is the one advanced. It grows even
        // when the page came back empty.
        this.pageIndex++;
    }

    @Override
    public void onInvalidateUI(Object tag, String methodName) {
        // The tag is cast to DataPattern and passed to onDataUpdated, which does nothing.
        onDataUpdated(((DataPattern) tag), methodName);
    }

    public void onDataUpdated(DataPattern dataPattern, String methodName) {
    }

    @Override
    public void onError(Throwable e, int methodName) {
        // Hands the list's state view and refresh layout to the helper along with the failing
        // method id.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, methodName, e);
    }
}
