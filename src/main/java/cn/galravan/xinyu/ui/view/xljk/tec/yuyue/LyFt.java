/*
 * Lists the students' messages for the counsellor in pages, driven by the refresh layout. A pull
 * or autoRefresh resets pageIndex to 1 and loads. Load more asks for the current pageIndex, and
 * each answer raises it so the next load more asks for the following page. Loads go through the
 * presenter by setting its page field before start. A message is opened with request code 888, and
 * a RESULT_OK coming back from it refreshes from page 1.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.yuyue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.Ly4Tec;
import cn.galravan.xinyu.ui.adapter.xljk.LyIV;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The counsellor's messages tab of YyMainPage: the students' messages, paged (request 25); a
 * message opens its reply page, and the list reloads once a reply has been sent.
 */
@RequiresPresenter(XljkPresenter.class)
public class LyFt extends LazyFragment<XljkPresenter>
        implements ItemClickListener<Ly4Tec>, XCallBackPlus<Xljk_DataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    RecyclerMultiAdapter adapter;
    /**
     * The next page to ask for. Example: after the answers for pages 1 and 2 it is 3, and a
     * refresh sets it back to 1.
     */
    int pageIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.xljk_tec_list;
    }

    @Override
    protected void setUpAdapter() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv4Content.addItemDecoration(new SpacesItemDecoration(getContext(), 8f));
        adapter = AdapterBuilder.create()
                .map(Ly4Tec.class, LyIV.class)
                .listener(this)
                .into(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enabling load more on each refresh lets paging resume from page 1.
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
    protected void lazyLoad() {
        // Loads only once the view is prepared, the tab is visible and canLoadData agrees for this
        // state view and adapter. autoRefresh then leads to onRefresh and page 1.
        if (isPrepared && isVisible && canLoadData(mMultiStateView, adapter)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            refreshLayout.autoRefresh();
        }
    }

    private void loadPage(int page) {
        // The page is stored on the presenter before start, because start takes only the request
        // code.
        getPresenter().page = page;
        getPresenter().start(25);
    }

    @Override
    public void onItemClick(int actionId, Ly4Tec message, int position, View view) {
        if (actionId == 1001) {
            // 888 is the request code that onActivityResult below checks.
            startActivityForResult(LyDetail4TecPage.createIntent(getContext(), message), 888);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onInvalidateListAndMore(Xljk_DataPattern data, int requestCode, int page) {
        List<Ly4Tec> messages = (List<Ly4Tec>) data.getData();
        // Page 1 replaces the rows and leaves the loading state; later pages are appended and end
        // the load-more spinner.
        if (page == 1) {
            adapter.setItems(messages);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(messages);
            refreshLayout.finishRefreshLoadMore();
        }
        // pageIndex moves on only after a successful answer, so after a failed load more the same
        // page is asked for again.
        pageIndex++;
    }

    @Override
    public void onInvalidateUI(Xljk_DataPattern data, int requestCode) {
    }

    @Override
    public void onInvalidateView(Object data, Object info) {
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        // The current pageIndex is passed to the helper along with the state view and refresh
        // layout.
        resultErrorHelper.handler(getContext(), mMultiStateView, refreshLayout, pageIndex, throwable);
    }
}
