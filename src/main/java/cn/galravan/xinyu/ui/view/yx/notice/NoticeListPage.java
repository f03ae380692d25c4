/*
 * Shows a paged list of notices whose category comes from an intent extra, with pull-to-refresh
 * and load-more handled by MaterialRefreshLayout. A refresh resets pageIndex to 1. Both refresh
 * and load-more call loadPage, which hands pageIndex to YxPresenter and starts the action for the
 * list type. Results arrive in onInvalidateListAndMore, which replaces or appends rows and
 * advances pageIndex. Tapping a row opens NoticeDetailPage with the notice id and the same list
 * type.
 */
package cn.galravan.xinyu.ui.view.yx.notice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.NoticeBean;
import cn.galravan.xinyu.ui.adapter.yx.NoticeBeanIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 通知公告：
 */
@RequiresPresenter(YxPresenter.class)
public class NoticeListPage extends BaseActivity<YxPresenter> implements ItemClickListener<NoticeBean>,
        XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    RecyclerMultiAdapter adapter;

    /**
     * The next page to request: 1 after a refresh, then one higher after each delivered page.
     */
    int pageIndex;

    @ListType
    int listType;

    public NoticeListPage() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_list_2;
    }

    @Override
    protected void getIntentData() {
        // Defaults to -1 when the extra is absent, which matches no ListType constant. loadPage
        // then starts nothing, and the toolbar shows the notice title.
        listType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesID_1_0(this, 8.0F));
        // Rows of NoticeBean are drawn by NoticeBeanIV, and clicks come back to onItemClick.
        adapter = AdapterBuilder.instance()
                .register(NoticeBean.class, NoticeBeanIV.class)
                .setItemClickListener(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpToolbarView() {
        // Only TYPE_POLICY gets its own title; TYPE_NOTICE, TYPE_OTHER and unknown types all share
        // the other one.
        if (listType == ListType.TYPE_POLICY)
            ToolbarHelper.setTitle(mFakeToolbar, "政策制度");
        else
            ToolbarHelper.setTitle(mFakeToolbar, "通知公告");
        ToolbarHelper.setNavigationOnClickListener(mFakeToolbar, null);
    }

    public static Intent createIntent(Context context, int listType) {
        Intent intent = new Intent(context, NoticeListPage.class);
        intent.putExtra(INTENT_EXTRA_TYPE, listType);
        return intent;
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is turned back on at every refresh.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Requests the current pageIndex, which the last successful result has already
                // advanced.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        refreshLayout.autoRefresh();
    }

    private void loadPage(int pageIndex) {
        // pageIndex is stored on the presenter before start. Types 1, 2 and 3 map to actions 4, 5
        // and 6, and any other type starts nothing.
        getPresenter().pageIndex = pageIndex;
        switch (listType) {
            case ListType.TYPE_NOTICE:
                getPresenter().start(4);
                break;
            case ListType.TYPE_POLICY:
                getPresenter().start(5);
                break;
            case ListType.TYPE_OTHER:
                getPresenter().start(6);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e, int actionType) {
        // pageIndex is not advanced on failure, so the next load-more asks for the same page
        // again.
        resultErrorHelper.handler(this, mMultiStateView, refreshLayout, pageIndex, e);
    }

    @Override
    public void onItemClick(int viewtype, NoticeBean noticeBean, int position, View view) {
        // Only clicks reported with viewtype 1001 open the detail page. The id is sent as a
        // string, which NoticeDetailPage parses back to an integer.
        if (viewtype == 1001) {
            navigator.toYxNoticeDetailPage(this, String.valueOf(noticeBean.getId()), listType);
        }
    }

    @Override
    public void onInvalidateView(Object viewBean, Object loadMoreBean) {
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int actionType) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataPattern, int actionType, int paresResult) {
        // The data is cast unchecked to a NoticeBean list, so every list action must deliver one.
        List<NoticeBean> notices = (List<NoticeBean>) dataPattern.getData();
        // A paresResult of 1 replaces the rows, ends the refresh and leaves the loading state; any
        // other value ends load-more and appends. Either way pageIndex rises: a refresh loads page
        // 1 and sets it to 2, then load-more fetches page 2 and sets it to 3.
        if (paresResult == 1) {
            adapter.setData(notices);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(notices);
        }
        pageIndex++;
    }

    /**
     * Serves as the annotation on listType and also holds the three type values, which
     * NoticeDetailPage reads as well.
     */
    public @interface ListType {
        public static final int TYPE_NOTICE = 1;
        public static final int TYPE_POLICY = 2;
        public static final int TYPE_OTHER = 3;
    }
}
