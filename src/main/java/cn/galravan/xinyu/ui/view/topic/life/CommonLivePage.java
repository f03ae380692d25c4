/*
 * Pages through one list of campus-life posts with a time cursor instead of page numbers. A
 * refresh calls the presenter with an empty time, each delivered page stores the time it carries,
 * and load more sends that stored time back. The delivered page number decides whether the list is
 * replaced or extended. Three item classes share the adapter, and a tap goes to the detail page
 * for the item's class. The category string chooses the title, whether the publish menu appears
 * and which publish page it opens.
 */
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
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.ui.presenter.LifeDetailPresenter;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.LiveLostIV;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.LivePlayIV;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.LiveSaleIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * The campus-life posts of one kind, newest first and paged: "SALE" (二手市场), "LOST" (失物招领)
 * or "REVELRY" (兼职信息), or a user's own ("sale_mine" ...) or another user's ("sale_his" ...)
 * posts of that kind. A post opens its detail page; the menu publishes a new one.
 */
@RequiresPresenter(LifeDetailPresenter.class)
public class CommonLivePage extends BaseActivity<LifeDetailPresenter>
        implements XCallBack2Paging, ItemEventListener {

    public static final String EXTRA_TYPE = CommonLivePage.class.getSimpleName() + ".Type";
    public static final String EXTRA_ID = CommonLivePage.class.getSimpleName() + ".Id";

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;
    /**
     * Category from the intent. It must not be null, because the title, the menu and the publish
     * switch all read it.
     */
    String catType;
    /**
     * Student number of the user whose posts are listed; empty for everyone's.
     */
    String studNo4ID;
    /**
     * Cursor for the next page: the time carried by the last delivered page, sent back on load
     * more.
     */
    String lastTime;

    public static Intent newIntent(Context context, String catType, String studNo4ID) {
        Intent intent = new Intent(context, CommonLivePage.class);
        intent.putExtra(EXTRA_TYPE, catType);
        intent.putExtra(EXTRA_ID, studNo4ID);
        return intent;
    }

    @Override
    protected void getIntentData() {
        catType = getIntent().getStringExtra(EXTRA_TYPE);
        studNo4ID = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.life_list_page;
    }

    @Override
    protected CharSequence getTitleName() {
        // Own and others' lists use lowercase prefixes, which startsWith matches, while the shared
        // lists use uppercase names, so an extra equals is needed. For example "sale_his" and
        // "SALE" both give the sale title, while "REVELRY" or any unmatched value gives life_play.
        if (catType.startsWith("sale") || "SALE".equals(catType)) {
            return getString(R.string.life_sale);
        } else if (catType.startsWith("lost") || "LOST".equals(catType)) {
            return getString(R.string.life_lost);
        }
        return getString(R.string.life_play);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(SaleTopic.class, LiveSaleIV.class)
                .map(LostTopic.class, LiveLostIV.class)
                .map(PlayTopic.class, LivePlayIV.class)
                .listener(this)
                .into(mRvContent);
        // Load more is enabled once here, and this page never turns it off.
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
                getPresenter().nextPage(catType, studNo4ID, lastTime);
            }
        });
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the everyone's lists publish.
        if ("SALE".equals(catType) || "LOST".equals(catType) || "REVELRY".equals(catType)) {
            getMenuInflater().inflate(R.menu.menu_life_publish, menu);
        }
        // True is returned even when nothing was inflated, so the own and others' lists get an
        // empty menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_publish) {
            // Only the three shared categories reach here, since only they inflate the menu, and
            // REVELRY falls to the default branch.
            switch (catType) {
                case "SALE":
                    navigator.navigateToSell(this);
                    break;
                case "LOST":
                    navigator.navigateToHost(this);
                    break;
                default:
                    navigator.navigateToHigh(this);
                    break;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onLoadingTask() {
        // A refresh always passes an empty time instead of lastTime, so it starts over. The same
        // call serves the first load, a pull to refresh and the error retry.
        getPresenter().refresh(catType, studNo4ID, "");
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
        EntityPattern2 pattern = ((DataPattern<EntityPattern2>) data).getData();
        // The cursor is updated before the page check, so both a refresh and a load more move it
        // to the time just delivered.
        lastTime = pattern.getTime();
        if (page == 1) {
            adapter.setItems(pattern.getList());
            mRefreshView.finishRefresh();
            // The state is chosen from the adapter count after the list is replaced, so a refresh
            // that returns no posts shows the empty state instead of a blank list.
            mMultiStateView.setViewState(adapter.getItemCount() == 0
                    ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
        } else {
            // Appended pages never change the state view.
            adapter.addItems(pattern.getList());
            mRefreshView.finishRefreshLoadMore();
        }
    }

    /**
     * 1001 opens the post, 1000 (the avatar) the writer's profile.
     */
    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        if (actionId == 1001) {
            if (item instanceof SaleTopic) {
                // The category and the row position go to the detail page along with the post.
                navigator.navigateToSaleDetails(this, catType, position, (SaleTopic) item);
            } else if (item instanceof LostTopic) {
                navigator.navigateToLostDetails(this, catType, position, (LostTopic) item);
            } else if (item instanceof PlayTopic) {
                navigator.navigateToPlayDetails(this, catType, position, (PlayTopic) item);
            }
        } else if (actionId == 1000 && item instanceof PlayTopic) {
            // Only play posts react to event 1000, and the other classes ignore it.
            navigator.navigateToUserProfile(this, ((PlayTopic) item).getUserId());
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
        // Errors go to the shared helper together with the state view and the refresh layout.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshView, flag, throwable);
    }
}
