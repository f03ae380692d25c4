/*
 * Loads the news types as tabs, then the news of the selected type as a paged list. onLoadingTask
 * requests the tabs and sends the ids of recently read news joined with commas. When the tabs
 * arrive, the read ids are cleared, the tabs are rebuilt and one tab is selected, which stores its
 * type id and loads page 1. Refresh reloads page 1 and load-more asks for page + 1, both for the
 * stored type id. onInvalidateListAndMore replaces the list on page 1 and appends on later pages.
 * A row tap with action 1001 opens that item's detail page.
 */
package cn.galravan.xinyu.ui.view.topic.news;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.NewsTabs;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;
import cn.galravan.xinyu.ui.view.adapter.newmainpage.itemview.NewsDefaultIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 校园头条: the news types as tabs over the news of the selected type (paged). The tabs are
 * ranked with the news read lately; a news item opens its detail page.
 */
@RequiresPresenter(NewsPresenter.class)
public class NewsMainPage extends BaseActivity<NewsPresenter>
        implements XCallBack2Paging, ItemEventListener {

    /**
     * Holds the tab index to select first; getIntentData falls back to 0 when it is absent.
     */
    public static final String EXTRA_INDEX = NewsMainPage.class.getSimpleName() + ".Index";

    /**
     * The argument that hands a news list (NewsFragment) its type.
     */
    public static final String typeExtraKey = NewsMainPage.class.getSimpleName() + ".Type";

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;
    /**
     * Tab shown first.
     */
    int index;
    /**
     * Stays null until the tab response arrives; the error view's retry uses this to choose
     * between fetching the tabs and reloading the list.
     */
    List<NewsTabs> tabs;
    /**
     * Type id of the selected tab, sent with every page request, including refresh and load-more.
     */
    String typeId;
    /**
     * Last page number delivered, so load-more asks for page + 1; it is 0 until the first page
     * arrives.
     */
    int page;

    public static Intent newIntent(Context context, int index) {
        Intent intent = new Intent(context, NewsMainPage.class);
        intent.putExtra(EXTRA_INDEX, index);
        return intent;
    }

    @Override
    protected void getIntentData() {
        index = getIntent().getIntExtra(EXTRA_INDEX, 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.news_main_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.news_main);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(News.class, NewsDefaultIV.class)
                .listener(this)
                .into(mRvContent);
        // Turns on pull-up load-more alongside pull-down refresh.
        mRefreshLayout.setLoadMore(true);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match indexes in tabs because onInvalidateUI adds one tab per
                // entry, in order.
                typeId = tabs.get(tab.getPosition()).getTypeId();
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // Each tab switch starts again from page 1, so the previous type's items are
                // replaced, not appended to.
                loadPage(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(page + 1);
            }
        });
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            // If the tab request failed, tabs is still null and the tabs are fetched again;
            // otherwise only page 1 of the current type is retried.
            if (tabs == null) {
                onLoadingTask();
            } else {
                loadPage(1);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // With read ids "a" and "b" this sends "a,b"; with none it sends an empty string.
        getPresenter().loadNewsTabs(TextUtils.join(",", accountManager.getHotNews()));
    }

    private void loadPage(int pageNo) {
        // Only the type id and the page number vary; the other three arguments are always empty
        // strings here.
        getPresenter().searchNews(typeId, "", pageNo, "", "");
    }

    /**
     * The news types arrived: one tab each, and the tab asked for is selected, which loads it.
     */
    @Override
    public void onInvalidateUI(Object data, String tag) {
        // The read ids just sent are cleared as soon as any tab response arrives, even an empty
        // one.
        accountManager.clearHotNews();
        tabs = ((DataPattern<List<NewsTabs>>) data).getData();
        // A null or empty tab list shows the empty state and leaves the existing tabs and list as
        // they were.
        if (tabs == null || tabs.isEmpty()) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            return;
        }
        // Tabs are added with selected set to false, so adding them triggers no load; only the
        // select() call below loads a list.
        mTabLayout.removeAllTabs();
        for (NewsTabs type : tabs) {
            mTabLayout.addTab(mTabLayout.newTab().setText(type.getTypeName()), false);
        }
        // An out-of-range index falls back to the first tab: with 3 tabs and index 5, tab 0 is
        // selected. select() fires onTabSelected, which loads page 1 for that type.
        mTabLayout.getTabAt(index < tabs.size() ? index : 0).select();
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageNo) {
        List<News> news = ((DataPattern<List<News>>) data).getData();
        // page records the delivered number even when that page holds no items.
        page = pageNo;
        if (pageNo == 1) {
            adapter.setItems(news);
            mRefreshLayout.finishRefresh();
            // The state is chosen from the adapter count after setItems, so an empty first page
            // shows the empty view.
            mMultiStateView.setViewState(adapter.getItemCount() == 0
                    ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
        } else {
            // Later pages are appended and only the load-more spinner is stopped; the state view
            // stays as it was.
            adapter.addItems(news);
            mRefreshLayout.finishRefreshLoadMore();
        }
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // Only action id 1001 opens the detail page; every other action is ignored.
        if (actionId == 1001) {
            navigator.toNewsDetail(this, (News) item);
        }
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // Both the state view and the refresh layout go to the shared error helper, the same way
        // for tab, refresh and load-more failures.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, flag, throwable);
    }
}
