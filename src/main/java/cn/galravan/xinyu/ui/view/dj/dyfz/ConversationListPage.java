/*
 * Paged list of conversation records backed by DjApplyPresenter. onLoadingTask and pull-to-refresh
 * request page 1, load-more requests the current pageIndex, and the presenter answers through
 * onInvalidateListAndMore or onError. A reply with flag 1 replaces the adapter items and shows
 * content; any other flag appends them. Only users whose role property equals "正式党员" get an add
 * button. It opens the create page for a result, and a RESULT_OK reply triggers a refresh.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Conversation;
import cn.galravan.xinyu.ui.adapter.dj.ConversationIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 谈话记录列表页
 */
@RequiresPresenter(DjApplyPresenter.class)
public class ConversationListPage extends BaseActivity<DjApplyPresenter>
        implements ItemClickListener<Conversation>, XCallBack2Paging<SlxyDataPattern> {
    /**
     * Request code used to start the create page; onActivityResult only reacts to this code.
     */
    private static final int REQUEST_CREATE = 0x181;
    RecyclerMultiAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Next page to request. It is reset to 1 before a first load or refresh and advanced after
     * each delivered page. For example, load 1 returns, it becomes 2, load-more asks for 2, then
     * it becomes 3. A failed request leaves it unchanged, so a retry asks for the same page.
     */
    int pageIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "谈话记录");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);

        userDataProvider.getUserPropertyDJ("dj_user_Attitude");
        String role = userDataProvider.getUserPropertyDJ("dj_user_role");
        // only full party members may add conversation records
        if (TextUtils.equals("正式党员", role)) {
            ToolbarHelper.addRightText(mFakeToolbar, "添加", v -> navigator.toCreateConversationPage(this, REQUEST_CREATE))
                    .setTextColor(ContextCompat.getColor(this, R.color.dj_bg_1));
        }

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        // Maps Conversation items to the ConversationIV item view and routes item clicks back to
        // onItemClick.
        adapter = AdapterBuilder
                .create()
                .map(Conversation.class, ConversationIV.class)
                .listener(this)
                .into(mRvContent);
        // The view stays in the loading state until a flag-1 reply switches it to content or the
        // error helper changes it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more on refresh before requesting page 1 again.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CREATE:
                // A cancelled or failed create leaves the list untouched.
                if (resultCode != RESULT_OK) {
                    return;
                }
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ConversationListPage.class);

        return intent;
    }


    private void loadPage(int pageIndex) {
        getPresenter().getConversationList(pageIndex);
    }

    @Override
    public void onItemClick(int type, Conversation conversation, int position, View v) {
        // Only clicks reported with type 1001 open the detail page; other types are ignored.
        if (type == 1001) {
            navigator.toConversationDetailPage(this, conversation);
        }
    }


    @Override
    public void onInvalidateView(Object o, Object o1) {
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern resultType, String reqId) {
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern result, String reqId, int flag) {
        // Unchecked cast: the presenter's reply must carry a List of Conversation, or iterating
        // the adapter items fails later.
        List<Conversation> data = (List<Conversation>) result.getData();
        if (flag == 1) {
            adapter.setItems(data);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(data);
            refreshLayout.finishRefreshLoadMore();
        }
        // Advances in both branches, so the next load-more asks for the page after the one just
        // shown.
        pageIndex++;
    }

    @Override
    public void onError(Throwable e, int flag) {
        // Passes the state view and refresh layout so the helper can end refresh or load-more and
        // update the state for this flag.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, flag, e);
    }
}
