/*
 * One page serves two lists, chosen by whether the intent carries a subject id. Without one, it
 * pages through subjects with loadNewsByPage, and a tap opens this page again with that subject's
 * id and title and the same type. With one, it searches the news of that subject, and a tap opens
 * the detail page. Both lists show News items, with the row view fixed in initView. They share the
 * paging: page 1 replaces the list, later pages append, and page holds the last number delivered.
 */
package cn.galravan.xinyu.ui.view.topic.news;

import android.content.Context;
import android.content.Intent;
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
import cn.galravan.xinyu.ui.presenter.NewsPresenter;
import cn.galravan.xinyu.ui.view.adapter.newmainpage.itemview.NewsDefaultIV;
import cn.galravan.xinyu.ui.view.adapter.newmainpage.itemview.SubjectIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 专题: without a subject id the subjects (paged), each opening this page again for its own
 * news; with one, the news of that subject, each opening its detail page.
 */
@RequiresPresenter(NewsPresenter.class)
public class SubjectListPage extends BaseActivity<NewsPresenter>
        implements XCallBack2Paging, ItemEventListener {

    /**
     * Read back by getIntentData; a missing or empty id selects the subject list.
     */
    public static final String EXTRA_ID = SubjectListPage.class.getSimpleName() + ".Id";
    public static final String EXTRA_TITLE = SubjectListPage.class.getSimpleName() + ".Title";
    public static final String EXTRA_TYPE = SubjectListPage.class.getSimpleName() + ".Type";

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;
    String subjectId;
    String title;
    /**
     * Where the list was opened from, "menu_zt" for the home page's subject entry.
     */
    String type;
    /**
     * Last page delivered; load-more requests page + 1.
     */
    int page;

    public static Intent newIntent(Context context, String id, String title, String type) {
        Intent intent = new Intent(context, SubjectListPage.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        subjectId = getIntent().getStringExtra(EXTRA_ID);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        type = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected CharSequence getTitleName() {
        // Falls back to the generic subject title when no title was passed, as on the top-level
        // subject list.
        return TextUtils.isEmpty(title) ? getString(R.string.news_subject) : title;
    }

    private boolean isSubjectList() {
        // Both null and "" count as having no subject id.
        return TextUtils.isEmpty(subjectId);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(News.class, isSubjectList() ? SubjectIV.class : NewsDefaultIV.class)
                .listener(this)
                .into(mRvContent);
        mRefreshLayout.setLoadMore(true);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down refresh goes through onLoadingTask, so it always reloads page 1.
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(page + 1);
            }
        });
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void onLoadingTask() {
        loadPage(1);
    }

    private void loadPage(int pageNo) {
        if (isSubjectList()) {
            getPresenter().loadNewsByPage(pageNo);
        } else {
            // The subject id goes in the second argument, while NewsMainPage passes its type id in
            // the first.
            getPresenter().searchNews("", subjectId, pageNo, "", "");
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageNo) {
        List<News> news = ((DataPattern<List<News>>) data).getData();
        // page records the delivered number even when that page is empty.
        page = pageNo;
        if (pageNo == 1) {
            adapter.setItems(news);
            mRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(adapter.getItemCount() == 0
                    ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(news);
            mRefreshLayout.finishRefreshLoadMore();
        }
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        if (actionId == 1001) {
            News news = (News) item;
            if (isSubjectList()) {
                // The item's id and title are passed on so the new page lists that subject's news
                // under its title; type is carried over unchanged.
                navigator.toSubjectListPage(this, news.getId(), news.getTitle(), type);
            } else {
                navigator.toNewsDetail(this, news);
            }
        }
    }

    /**
     * This page requests no UI data or views, so onInvalidateUI and onInvalidateView do nothing.
     */
    @Override
    public void onInvalidateUI(Object data, String tag) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // The state view and the refresh layout both go to the shared error helper for any failed
        // page.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, flag, throwable);
    }
}
