/*
 * Lists questions page by page in a pull-to-refresh RecyclerView and opens the detail page for a
 * tapped item. A refresh resets currentPage to 1, while a load-more reuses currentPage. Both paths
 * write the page to the presenter and start tag 72. Results come back through
 * onInvalidateListAndMore, which replaces the list for page 1 and appends otherwise, then advances
 * currentPage so the next load-more asks for the following page. The first load comes from
 * onLoadingTask calling autoRefresh, which runs through the same refresh listener as a pull.
 */
package cn.galravan.xinyu.ui.view.lx.stu;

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
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.lx.QuestionBean;
import cn.galravan.xinyu.ui.adapter.lx.QuestionIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class QuestionListPage extends BaseActivity<YxPresenter>
        implements ItemClickListener<QuestionBean>, XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Next page to request: set to 1 on refresh and incremented after each delivery, so it goes
     * from 1 to 2 once the first page arrives.
     */
    int currentPage;
    int pageCount;

    RecyclerMultiAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, QuestionListPage.class);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_3;
    }


    @Override
    protected void onLoadingTask() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));

        // Binds QuestionBean items to QuestionIV views and attaches this page, which implements
        // ItemClickListener<QuestionBean> and so receives onItemClick.
        adapter = AdapterBuilder.instance()
                .bind(QuestionBean.class, QuestionIV.class).attach(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is re-enabled on every refresh before page 1 is requested.
                refreshLayout.setLoadMore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(currentPage);
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "问题列表");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }


    private void loadPage(int pageId) {
        getPresenter().page = pageId;
        getPresenter().start(72);
    }


    @Override
    public void onItemClick(int pos, QuestionBean dataBean, int type, View view) {
        // Only the question id is passed; the detail page loads the rest itself.
        navigator.toQuestionDetailPage(this, dataBean.getId());
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern mData, int pageCount, int pager) {
        final List<QuestionBean> datas = (List<QuestionBean>) mData.getData();
        // pager 1 marks a first page, which replaces the items, ends the pull refresh and switches
        // to content. Any later page appends and ends the load-more.
        if (pager == 1) {
            adapter.setItems(datas);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishRefreshLoadMore();
            adapter.addItems(datas);
        }
        ++currentPage;
    }

    @Override
    public void onError(Throwable e, int tag) {
        // currentPage is still the page that was requested here, since it only advances after a
        // successful delivery.
        resultErrorHelper.handler(this, mMultiStateView, refreshLayout, currentPage, e);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern mData, int tag) {
        // Only the wait dialog is dismissed; list data arrives through onInvalidateListAndMore
        // instead.
        hideWaitDialog();
    }

    @Override
    public void onInvalidateView(Object mData, Object tag) {

    }

}
