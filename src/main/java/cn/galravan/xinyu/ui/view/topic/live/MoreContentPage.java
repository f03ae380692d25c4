/*
 * Shows a list of more past-live content for one type, "article" or "video", passed in the intent
 * extra "type". getIntentData must run before getTitleName, initView and onLoadingTask, because
 * each of these switches on type, and a switch on a null String throws. The video type uses a
 * two-column grid and asks the presenter for its history. Results arrive in
 * onInvalidateListAndMore, which takes the album or article list that matches the type, appends it
 * to the one adapter, and records the response time and the next page.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Album;
import cn.galravan.xinyu.model.entity.element.Article;
import cn.galravan.xinyu.model.entity.element.NewLiveHistory;
import cn.galravan.xinyu.ui.presenter.LivePresenter;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.ArticleIV;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.HistoryIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(LivePresenter.class)
public class MoreContentPage extends BaseActivity<LivePresenter>
        implements XCallBack2Paging<Object>, ItemClickListener {

    /**
     * The same key is written by newIntent and read back by getIntentData.
     */
    private static final String TYPE_KEY = "type";
    /**
     * Holds the next page to load, set to one more than the last page delivered.
     */
    int page;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefresh;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    RecyclerMultiAdapter adapter;
    String type;
    /**
     * Time taken from the latest response; it is only stored here.
     */
    private String time;

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, MoreContentPage.class);
        intent.putExtra(TYPE_KEY, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra(TYPE_KEY);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_list_page;
    }

    @Override
    protected CharSequence getTitleName() {
        CharSequence name;
        // Any type other than the two listed falls to the default and gets the error title. The
        // position of default in the switch does not change which case matches.
        switch (type) {
            default:
                name = "出错啦";
                break;
            case "article":
                name = "更多文章";
                break;
            case "video":
                name = "更多视频";
                break;
        }
        return name;
    }

    @Override
    protected void initView() {
        // An unknown type gets no layout manager at all.
        switch (type) {
            default:
                break;
            case "article":
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                break;
            case "video":
                // The grid's two columns match the 2 given to PicsItemDecoration.
                mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                mRecyclerView.addItemDecoration(new PicsItemDecoration(this, 2, 4));
                break;
        }

        // Albums render through HistoryIV and articles through ArticleIV, so either kind can go
        // into the same adapter.
        adapter = AdapterBuilder
                .empty()
                .map(Album.class, HistoryIV.class)
                .map(Article.class, ArticleIV.class)
                .listener(this)
                .into(mRecyclerView);
    }

    @Override
    protected void setUpListener() {
        mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mRefresh.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                mRefresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // Only the video type starts a load when the page opens.
        switch (type) {
            case "article":
                break;
            default:
                break;
            case "video":
                getPresenter().loadHistory();
                break;
        }
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {

    }

    @Override
    public void onError(Throwable throwable, int flag) {

    }

    @Override
    public void onItemClick(int actionId, Object item, int position, View view) {

    }

    @Override
    public void onInvalidateView(Object data, Object tag) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int loadedPage) {
        // The tag is ignored, and the data is cast on the assumption that it is always a
        // DataPattern of NewLiveHistory.
        DataPattern<NewLiveHistory> dataPattern = (DataPattern<NewLiveHistory>) data;
        time = dataPattern.getTime();
        // The past lives come as albums (videos) and articles; the page lists the kind of its type.
        List list;
        // Page 1 appends its list as given. Later pages with an empty list show the no-data
        // message instead. Example: loadedPage 1 with 6 albums appends 6 rows and sets page to 2;
        // loadedPage 2 with no albums shows the message and sets page to 3.
        if (loadedPage == 1) {
            list = "video".equals(type) ? dataPattern.getData().getAlbum() : dataPattern.getData().getArticle();
            adapter.addItems(list);
        } else {
            list = "video".equals(type) ? dataPattern.getData().getAlbum() : dataPattern.getData().getArticle();
            if (ListUtils.isEmpty(list)) {
                showInfo(R.string.common_no_data);
            } else {
                adapter.addItems(list);
            }
        }
        // page advances even when the delivered list was empty.
        page = loadedPage + 1;
    }
}
