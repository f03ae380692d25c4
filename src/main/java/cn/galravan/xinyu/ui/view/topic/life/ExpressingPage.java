package cn.galravan.xinyu.ui.view.topic.life;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.ui.presenter.SchoolsPresenter;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.ExpressingCardIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * 表白墙 (监督表扬): the expressing posts, newest first and paged. A post opens its detail page;
 * the menu writes a new one.
 */
@RequiresPresenter(SchoolsPresenter.class)
public class ExpressingPage extends BaseActivity<SchoolsPresenter>
        implements XCallBack2Paging, ItemEventListener {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;
    String lastTime;

    public static Intent newIntent(Context context) {
        return new Intent(context, ExpressingPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.life_list_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.life_expressing);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(ExpressingData.class, ExpressingCardIV.class)
                .listener(this)
                .into(mRvContent);
        mRefreshView.setLoadMore(true);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                getPresenter().nextPage4Expressing(lastTime);
            }
        });
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_life_publish, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_publish) {
            navigator.navigateToPublish(this, "EXPRESSING", "", "");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().refresh4Expressing();
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
        EntityPattern2<ExpressingData> pattern = ((DataPattern<EntityPattern2<ExpressingData>>) data).getData();
        lastTime = pattern.getTime();
        if (page == 1) {
            adapter.setItems(pattern.getList());
            mRefreshView.finishRefresh();
            mMultiStateView.setViewState(adapter.getItemCount() == 0
                    ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(pattern.getList());
            mRefreshView.finishRefreshLoadMore();
        }
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        if (actionId == 1001) {
            ExpressingData data = (ExpressingData) item;
            navigator.navigateToTopicDetails4Expressing(this, data.getId(), position, data);
        }
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        resultErrorHelper.handler(this, mMultiStateView, mRefreshView, flag, throwable);
    }
}
