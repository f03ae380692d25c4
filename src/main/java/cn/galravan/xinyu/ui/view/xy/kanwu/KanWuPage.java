/*
 * Activity with two lists of the same item type: a one-column top list and a three-column grid
 * with load-more. onLoadingTask sends request 50 for the top and request 51 for page 1 of the
 * grid. Both answers come to onInvalidateListAndMore, which tells them apart by the request code.
 * Only grid results advance pageIndex, and the load-more listener asks for the page it holds.
 * onItemClick casts the tapped item to KanWuBean and opens KanWuDetailPage with it.
 */
package cn.galravan.xinyu.ui.view.xy.kanwu;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.KanWuBean;
import cn.galravan.xinyu.ui.adapter.xy.KanWuIV;
import cn.galravan.xinyu.ui.adapter.xy.KanWuTopIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class KanWuPage extends BaseActivity<YxPresenter>
        implements ItemClickListener, XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.recycler_view)
    RecyclerView mRv4NewTop;
    @BindView(R.id.recycler_view_2)
    RecyclerView mRv4List;
    @BindView(R.id.load_more)
    MaterialLoadMoreLayout loadMoreLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;

    /**
     * Next grid page to request: reset to 1 in onLoadingTask and raised after each result of
     * request 51, never of 50.
     */
    int pageIndex;

    RecyclerMultiAdapter topAdapter;
    RecyclerMultiAdapter listAdapter;

    @Override
    protected void getIntentData() {
    }

    @Override
    public void onError(Throwable ex, int what) {
        resultErrorHelper.handler(this, mMultiStateView, null, pageIndex, ex);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_kanwu;
    }

    @Override
    protected void onLoadingTask() {
        pageIndex = 1;
        // The top and grid requests ask for the same list, 50 for the top and 51 for the grid,
        // with the type field 1 for the top and 0 for the grid.
        loadTop(pageIndex);
        pageIndex = 1;
        loadList(pageIndex);
    }

    @Override
    protected void setUpAdapter() {
        // The top list stacks items in one column, unlike the three-column grid below.
        mRv4NewTop.setLayoutManager(new LinearLayoutManager(this));

        topAdapter = AdapterBuilder.newBuilder()
                                   .bind(KanWuBean.class, KanWuTopIV.class)
                                   .context(this)
                                   .into(mRv4NewTop);

        // Three grid items per row.
        mRv4List.setLayoutManager(new GridLayoutManager(this, 3));
        listAdapter = AdapterBuilder.newBuilder()
                                    .bind(KanWuBean.class, KanWuIV.class)
                                    .context(this)
                                    .into(mRv4List);

    }

    @Override
    protected void setUpListener() {
        loadMoreLayout
                .setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
                    @Override
                    public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
                        // pageIndex is used as is, since it was already advanced when the previous
                        // grid page arrived.
                        loadList(pageIndex);
                    }
                });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "校友刊物");
        ToolbarHelper.setLeftClick(mFakeToolbar, null);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, KanWuPage.class);
    }

    /**
     * Both loads share one presenter, so each sets type and pageIndex just before its own start;
     * here type is 1, in loadList it is 0.
     */
    private void loadTop(int nextPageIndex) {
        getPresenter().type = 1;
        getPresenter().pageIndex = nextPageIndex;
        // 50: the newest magazine
        getPresenter()
                .start(50);
    }

    private void loadList(int nextPageIndex) {
        getPresenter().type = 0;
        getPresenter().pageIndex = nextPageIndex;
        getPresenter()
                .start(51);
    }

    @Override
    public void onItemClick(int position, Object data, int viewType, View v) {
        // The cast expects only KanWuBean items, the single type bound in both adapters in
        // setUpAdapter.
        KanWuBean bean = (KanWuBean) data;
        navigator.toKanWuDetailPage(this, bean);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int what) {

    }


    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int what, int totalPage) {
        // top
        if (what == 50) {
            List<KanWuBean> list = (List<KanWuBean>) data.getData();
            // Only the first item of the top response is shown, when it has one.
            if (!list.isEmpty()) {
                topAdapter.add(list.get(0));
            }
            clTop.setVisibility(View.VISIBLE);
        } else if (what == 51) {
            List<KanWuBean> list = (List<KanWuBean>) data.getData();
            // list
            if (totalPage == 1) {
                listAdapter.replaceAll(list);
                // On the first page, the grid's first item, if any, is also added to the top list.
                if (!list.isEmpty()) {
                    topAdapter.add(list.get(0));
                }
            } else {
                loadMoreLayout.finishLoadMore();
                listAdapter.addAll(list);
            }
            // Example: onLoadingTask sets 1, the first grid result raises it to 2, so the first
            // load-more asks for page 2.
            pageIndex++;
        }
        // Content state is set after either request returns, so whichever answers first reveals
        // the page.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object data, Object args) {

    }
}
