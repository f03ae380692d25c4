/*
 * Shows a paged, refreshable list of executors loaded through DjApplyPresenter and lets the user
 * tick several of them, returning the ticked ones to the caller. Executors already chosen arrive
 * in the intent and are kept in executors. Each page delivered to onInvalidateListAndMore is
 * marked against that list before it reaches the adapter. The page counter is set to 1 by
 * onLoadingTask or a pull-to-refresh, sent with loadPage, and raised by one after every delivered
 * page, so load-more asks for the next page not yet shown. The confirm button reads the selection
 * straight from the adapter's items.
 */
package cn.galravan.xinyu.ui.view.dj.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.list.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Executor;
import cn.galravan.xinyu.module.helper.ToolbarHelper;
import cn.galravan.xinyu.module.presenter.DjApplyPresenter;
import cn.galravan.xinyu.ui.adapter.dj.ExecutorIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:多选
 */
@RequiresPresenter(DjApplyPresenter.class)
public class ExecutorListPage
        extends BaseActivity<DjApplyPresenter>
        implements ItemClickListener<Executor>, XCallBack2Paging<SlxyDataPattern> {

    public static final int REQUEST_CODE = 119;
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;

    RecyclerMultiAdapter adapter;
    /**
     * Executors chosen before this page opened. They are read in getIntentData and used only to
     * pre-tick matching rows; clicks never change this list.
     */
    ArrayList<Executor> executors;
    /**
     * Next page number to request. It is reset to 1 on load or refresh and advanced after each
     * delivered page.
     */
    int page;

    /**
     * Stores the pre-chosen list under BaseActivity.INTENT_EXTRA_OBJECT, the key getIntentData
     * reads back.
     */
    public static Intent newIntent(Context context , ArrayList<Executor> executors) {
        Intent intent = new Intent( context , ExecutorListPage.class );
        intent.putExtra( BaseActivity.INTENT_EXTRA_OBJECT , executors );
        return intent;
    }

    /**
     * Sets the selected flag on every row of a freshly loaded page whose id equals that of a
     * pre-chosen executor, then returns the same list it was given. Ids are compared with
     * TextUtils.equals, so two null ids also count as a match. Example: pre-chosen ids {a, c} and
     * a page {a, b} leave only a ticked. When nothing was pre-chosen, the list passes through
     * unchanged.
     */
    private List<Executor> markSelected(List<Executor> executors) {
        if (!ListUtils.isEmpty( this.executors )) {
            for (Executor selectedExecutor : this.executors) {
                for (Executor executor : executors) {
                    if (TextUtils.equals( selectedExecutor.getId() , executor.getId() )) {
                        executor.set_isSelected( true );
                    }
                }
            }
        }
        return executors;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<Executor> getSelectedExecutors() {
        // Collects the rows whose flag is set, in adapter order. Only rows already loaded are
        // seen, so a pre-chosen executor on a page that was never loaded is not returned.
        ArrayList<Executor> oldExecutors = (ArrayList<Executor>) adapter.getItems();
        ArrayList<Executor> newExecutors = new ArrayList<>();
        for (Executor executor : oldExecutors) {
            if (executor.is_isSelected()) {
                newExecutors.add( executor );
            }
        }
        return newExecutors;
    }

    private void loadPage(int page) {
        getPresenter().loadExecutors( page );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list;
    }

    @Override
    protected void getIntentData() {
        // Reads the list that newIntent stored.
        executors = this.getIntent().getParcelableArrayListExtra( INTENT_EXTRA_OBJECT );
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle( mFakeToolbar , "选择执行人列表" );
        ToolbarHelper.setNavigationClick( mFakeToolbar , null );
        // With at least one ticked row, the list goes back with RESULT_OK under "data" and the
        // page closes. Otherwise a toast asks for a choice and the page stays open.
        ToolbarHelper.setRightText( mFakeToolbar , "确定" , v -> {
            ArrayList<Executor> executors = getSelectedExecutors();
            if (!ListUtils.isEmpty( executors )) {
                Intent data = new Intent();
                data.putParcelableArrayListExtra( "data" , executors );
                this.setResult( RESULT_OK , data );
                this.finish();
            } else {
                Toast.makeText( this , "你还没有选择任何一个执行人" , Toast.LENGTH_SHORT ).show();
            }
        } ).setTextColor( getResources().getColorStateList( R.color.text_sel_dj ) );
        mRvContent.setLayoutManager( new LinearLayoutManager( this ) );
        mRvContent.addItemDecoration( new SpacesID_1_0( this , 1f ) );
        adapter = AdapterBuilder.create()
                .register( Executor.class , ExecutorIV.class )
                .context( this )
                .into( mRvContent );
        // The loading state stays until the first page arrives in onInvalidateListAndMore or
        // onError changes it.
        multiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
    }

    @Override
    public void onError(Throwable e , int errorCode) {
        // Failures go to the shared handler together with the state view and the refresh layout,
        // so both can be reset.
        resultErrorHelper.handler( this , multiStateView , refreshLayout , errorCode , e );
    }

    @Override
    protected void onLoadingTask() {
        // The first load always starts from page 1.
        page = 1;
        loadPage( page );
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener( new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh turns load-more back on and restarts at page 1. Its result replaces
                // the list because onInvalidateListAndMore then sees currentPage 1.
                refreshLayout.setLoadMore( true );
                page = 1;
                loadPage( page );
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No increment here: page already points past the last delivered page.
                loadPage( page );
            }
        } );
    }

    @Override
    public void onItemClick(int id , Executor item , int pos , View view) {
        // Only action 1001 flips the row's flag; other ids are ignored.
        switch (id) {
            case 1001:
                if (item.is_isSelected()) {
                    item.set_isSelected( false );
                } else {
                    item.set_isSelected( true );
                }
                // Redraws just the clicked row so its tick changes.
                adapter.updateItem( pos , item );
                break;
        }
    }

    @Override
    public void onInvalidateView(Object tag , Object obj) {
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data , String masString) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onInvalidateListAndMore(SlxyDataPattern data , String masString , int currentPage) {
        List<Executor> executors = (List<Executor>) data.getData();
        // Page 1 replaces the adapter contents and leaves the loading state. Any later page is
        // appended and ends the load-more spinner.
        if (currentPage == 1) {
            adapter.setItems( markSelected( executors ) );
            refreshLayout.finishRefresh();
            multiStateView.setViewState( MultiStateView.VIEW_STATE_CONTENT );
        } else {
            adapter.addItems( markSelected( executors ) );
            refreshLayout.finishRefreshLoadMore();
        }
        // Advances after every delivery. After page 1 arrives, page is 2, so the next load-more
        // requests 2, then 3.
        page++;
    }
}
