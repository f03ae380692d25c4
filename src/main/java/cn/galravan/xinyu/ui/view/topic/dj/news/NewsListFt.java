/*
 * Loads one subject's news a page at a time through the presenter and shows it in a refreshable
 * list. A pull to refresh sets the page counter to 1 and replaces the list. A load more asks for
 * the counter's current value and appends, and each delivered page moves the counter on by one.
 * The first load waits until the fragment is prepared and visible. In selection mode each tap's
 * choice is written back into the host activity, so that mode needs NewsMainPage as the host.
 */
package cn.galravan.xinyu.ui.view.topic.dj.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.NewsIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 党建新闻列表: the news of one subject, a tab of NewsMainPage. Type 999 is the selection mode:
 * rows show a check box and a tap adds or removes the news in NewsMainPage's selection; otherwise a
 * tap opens the news detail.
 */
@RequiresPresenter(PartyPresenter.class)
public class NewsListFt extends LazyFragment<PartyPresenter> implements
        ViewEventListener,
        XCallBack2Paging {
    /**
     * Keys for the subject id and the page mode that NewsMainPage puts in each tab's arguments.
     */
    public static final String EXTRA_SUBJECT_ID = NewsListFt.class.getSimpleName() + ".SubjectID";
    public static final String EXTRA_TYPE = NewsListFt.class.getSimpleName() + ".Type";

    @BindView(R.id.recycler_view)
    RecyclerView mRvNews;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;

    /**
     * Next page to request: set to 1 on refresh, advanced after every delivered page.
     */
    int page;
    String subjectId;
    /**
     * Page mode from the arguments: 999 turns on selection, and any other value opens details.
     */
    int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_news_list;
    }

    @Override
    public void initVariables(Bundle bundle) {
        subjectId = bundle.getString(EXTRA_SUBJECT_ID);
        type = bundle.getInt(EXTRA_TYPE);
    }

    @Override
    protected void initView() {
        mRvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvNews.addItemDecoration(new SpacesItemDecoration(getContext(), 1.0F));
        // Only one row type, News shown by NewsIV; its events come back to onViewEvent.
        adapter = SmartAdapter.empty()
                .map(News.class, NewsIV.class)
                .listener(this)
                .into(mRvNews);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Load more is switched back on with every refresh. The counter is reset before
                // the request, so the reply counts as a first page and replaces the list.
                mRefreshLayout.setLoadMore(true);
                loadPage(page = 1);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // Asks for the counter as it stands. After the first page arrives it is 2, so the
                // first load more fetches page 2 and the next one page 3.
                loadPage(page);
            }
        });
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(view -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the views exist and the tab is on screen, and then only if canLoadData
        // agrees for the current state view and adapter.
        if (isPrepared && isVisible) {
            if (canLoadData(mMultiStateView, adapter)) {
                onLoadingTask();
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        // The first load goes through the refresh layout rather than loadPage, so the list fills
        // the same way as on a pull to refresh.
        mRefreshLayout.autoRefresh();
    }

    private void loadPage(int page) {
        getPresenter().loadNewsList(subjectId, page);
    }

    @Override
    public void onViewEvent(int event, Object obj, int position, View view) {
        News news = (News) obj;
        // Only event 1001 is handled, and the item is cast to News before that check.
        if (event != 1001) {
            return;
        }
        // In selection mode a tap toggles the item. A selected item is removed from the host's
        // selection and unmarked, an unselected one is added and marked, and the row is rebound to
        // show the new state.
        if (type == 999) {
            if (news.is_isSelected()) {
                ((NewsMainPage) getContext()).removeSelectedNews(news);
                news.set_isSelected(false);
            } else {
                ((NewsMainPage) getContext()).addSelectedNews(news);
                news.set_isSelected(true);
            }
            adapter.updateItem(position, news);
        } else {
            navigator.toDJNewsDetail(getContext(), news.getId());
        }
    }

    @Override
    public void onInvalidateView(Object obj, Object tag) {

    }

    @Override
    public void onInvalidateUI(Object obj, String tag) {

    }

    @Override
    public void onInvalidateListAndMore(Object obj, String tag, int pageNum) {
        handleListData((DataPattern<List<News>>) obj, pageNum);
    }

    /**
     * The page argument, not the field, decides whether to replace or append, and the field
     * advances in both cases. In selection mode every row is set to show its check box before it
     * is added. An empty first page still switches to the content state.
     */
    public void handleListData(DataPattern<List<News>> data, int page) {
        List<News> set = data.getData();
        if (type == 999) {
            for (News news : set) {
                news.set_onChecked(true);
            }
        }
        if (page == 1) {
            adapter.setItems(set);
            mRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(set);
            mRefreshLayout.finishRefreshLoadMore();
        }
        this.page++;
    }

    @Override
    public void onError(Throwable error, int errorType) {
        // Errors go to the shared helper together with the state view and the refresh layout.
        resultErrorHelper.handler(getActivity(), mMultiStateView, mRefreshLayout, errorType, error);
    }
}
