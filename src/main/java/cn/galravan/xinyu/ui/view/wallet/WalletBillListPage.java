/*
 * Shows a paged bill list with pull-to-refresh and load-more. initView sets up a linear list whose
 * adapter renders UnionBill items with BillIV, and sets the state view to 3 until data arrives.
 * Loading always requests the page held in pageIndex. A refresh first resets that counter to 1,
 * while load-more reuses it. onInvalidateListAndMore replaces the list when the start index is 1
 * and appends otherwise. It then advances the counter, so the counter and the response handling
 * must stay in step.
 */
package cn.galravan.xinyu.ui.view.wallet;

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
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.core.presenter.AddBankCardPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.ui.adapter.wallet.itemview.BillIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AddBankCardPresenter.class)
public class WalletBillListPage extends BaseActivity<AddBankCardPresenter> implements
        ItemClickListener,
        XCallBack2Paging {


    /**
     * Builds an explicit Intent with no extras, so the page needs no arguments to open.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, WalletBillListPage.class);
    }

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvBills;

    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }


    /**
     * Next 1-based page to request. After page 1 arrives it holds 2, so the next load-more asks
     * for page 2. A refresh puts it back to 1.
     */
    int pageIndex = 1;

    @Override
    protected void initView() {
        mRvBills.setLayoutManager(new LinearLayoutManager(this));
        mRvBills.addItemDecoration(new SpacesItemDecoration(this, 1f));
        adapter = AdapterBuilder.empty().map(UnionBill.class, BillIV.class)
                .listener(this)
                .into(mRvBills);
        // Stays in state 3 until a first-page result switches the view to state 0.
        mMultiStateView.setViewState(3);
    }

    @Override
    protected CharSequence getTitleName() {
        return "账单";
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        // Hands the page index to the shared helper together with both the state view and the
        // refresh layout, so the helper can update either one.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout,
                pageIndex, throwable);
    }


    @Override
    public void onInvalidateListAndMore(Object response, String Tag, int pagingStartIndex) {
        // Only the "get_bill_list" tag is handled. Any other tag changes neither the list nor
        // pageIndex.
        switch (Tag) {
            case "get_bill_list": {
                // Only the SlxyDataPattern part of this cast is checked at runtime. The
                // List<UnionBill> element type is unchecked.
                SlxyDataPattern<List<UnionBill>> pattern = (SlxyDataPattern<List<UnionBill>>) response;
                // A start index of 1 means a first load or a refresh, so the items are replaced
                // and the refresh spinner stops. Any other index appends the items and stops the
                // load-more spinner.
                if (pagingStartIndex == 1) {
                    adapter.setItems(pattern.getData());
                    mRefreshLayout.finishRefresh();
                    mMultiStateView.setViewState(0);
                } else {
                    adapter.addItems(pattern.getData());
                    mRefreshLayout.finishRefreshLoadMore();
                }
                // Incremented for every handled response, including one whose page is empty.
                pageIndex++;
            }
            break;
        }
    }

    @Override
    public void onInvalidateUI(Object response, String TAG) {

    }

    @Override
    protected void onLoadingTask() {
        // Always requests the page in pageIndex. Callers choose between the first and the next
        // page by setting that field beforehand.
        loadBills(pageIndex);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Reset before loading, so the request is for page 1 and its response takes the
                // replace branch.
                pageIndex = 1;
                onLoadingTask();
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the counter as the last response left it, which is the page after the last
                // one received.
                onLoadingTask();
            }
        });
    }

    private void loadBills(int index) {
        getPresenter()
                .getBillList(index);
    }

    @Override
    public void onItemClick(int viewType, Object data, int position, View itemView) {
        // Only view type 1001 navigates. It passes the clicked item, cast to UnionBill, to the
        // detail page.
        if (viewType == 1001) {
            navigator.toWalletBillDetailPage(this, (UnionBill) data);
        }
    }

    @Override
    public void onInvalidateView(Object response, Object extraInfo) {

    }
}
