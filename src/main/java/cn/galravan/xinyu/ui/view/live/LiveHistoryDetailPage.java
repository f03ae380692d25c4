/*
 * Shows an album that arrives as a parcelable in the Intent. newIntent stores it, getIntentData
 * reads it back, and initView fills the header with name, anchor and cover, then builds both
 * adapters. onLoadingTask asks LivePresenter for the album's detail. onInvalidateUI then shows a
 * horizontal video list, a vertical article list and the summary, while onError hides the spinner
 * and hands the failure on. The app bar listener swaps the toolbar title as the header collapses.
 * Share and item clicks go out through ShareHelper and navigator.
 */
package cn.galravan.xinyu.ui.view.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.appbar.OffsetChangedListener;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecorationH;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.LivePresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Album;
import cn.galravan.xinyu.model.entity.element.Article;
import cn.galravan.xinyu.model.entity.element.LiveHistoryVideo;
import cn.galravan.xinyu.model.entity.element.NewLiveHistoryDetail;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.HistoryArticleIV;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.HistoryVideoIV;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.UMShareAPI;

import com.orhanobut.logger.Logger;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus supplies the LivePresenter instance that getPresenter() returns in onLoadingTask.
 */
@RequiresPresenter(LivePresenter.class)
public class LiveHistoryDetailPage extends BaseActivity<LivePresenter>
        implements
        XCallBack2Paging<DataPattern<NewLiveHistoryDetail>>,
        ItemClickListener {

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tool_bar)
    NeoToolbar mNeoToolBar;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView mSdvCover;
    @BindView(R.id.tv_time)
    AppCompatTextView mTvTime;
    @BindView(R.id.tv_author)
    AppCompatTextView mTvAuthor;
    @BindView(R.id.tv_summary)
    NeoSpannableTextView mTvSummary;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.tv_video_number)
    TextView mTvNumber;
    @BindView(R.id.rl_about_root)
    RelativeLayout mRlVideoArticleRoot;
    @BindView(R.id.rv_videos)
    RecyclerView mRvVideos;
    @BindView(R.id.tv_article)
    TextView mTvArticle;
    @BindView(R.id.rv_articles)
    RecyclerView mRvArticles;

    /**
     * Read by the title, header, listeners, loader and clicks, so it has to be non-null from
     * getIntentData on.
     */
    Album album;

    /**
     * Both adapters are created in initRecyclerViews. onInvalidateUI fills them, so initView must
     * run before a result arrives.
     */
    RecyclerMultiAdapter videoAdapter;
    RecyclerMultiAdapter articleAdapter;

    public static Intent newIntent(Context context, Album album) {
        Intent intent = new Intent(context, LiveHistoryDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, album);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // getParcelableExtra returns null when the extra is absent. The first later album call
        // would then throw.
        album = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected CharSequence getTitleName() {
        return album.getName();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.live_detail;
    }

    @Override
    protected void setUpCommon(Bundle savedInstanceState) {
        super.setUpCommon(savedInstanceState);
        closeStatusBarTint();
    }

    @Override
    protected void initView() {
        mNeoToolBar.setBackOpen(this);
        // The collapsing layout's own title is turned off. The toolbar title is instead set and
        // shown by hand in the offset listener.
        mCollapsingToolbarLayout.setTitleEnabled(false);
        mTvTitle.setText(album.getName());
        mTvAuthor.setText(getString(R.string.live_video_anchor, album.getAuthor()));
        FrescoLoader.load(mSdvCover)
                .url(UriUtils.addHostPrefix(album.getCover()));

        // The lists stop dispatching nested-scroll events, so their scrolling is not passed up to
        // a nested-scrolling parent.
        mRvVideos.setNestedScrollingEnabled(false);
        mRvArticles.setNestedScrollingEnabled(false);

        initRecyclerViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK so it can complete the share flow it
        // started.
        UMShareAPI.get(this)
                .onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setUpListener() {
        // When the bar is fully expanded the title is emptied and hidden, and when it is fully
        // collapsed the album name is shown. Any in-between state changes nothing, so the last
        // title stays.
        mAppBarLayout.addOnOffsetChangedListener(new OffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, State state) {
                String stateName = state.name();
                if (state == State.EXPANDED) {
                    //展开状态
                    Logger.d("展开了");
                    toolbarTitleView.setText("");
                    mNeoToolBar.hideTitle();
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    Logger.d("折叠了");
                    toolbarTitleView.setText(album.getName());
                    mNeoToolBar.showTitle();
                } else {
                    //中间状态
                }
            }
        });
        mNeoToolBar.setShareOpen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the album name and id together with the current user's stored "user_nick"
                // property.
                ShareHelper.shareAlbum(LiveHistoryDetailPage.this,
                        album.getName(),
                        userDataProvider.getUserProperty("user_nick"),
                        album.getId());
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // Requests the detail by album id. This page updates its views only in onInvalidateUI and
        // onError.
        getPresenter().loadDetail(album.getId());
    }

    /**
     * Left empty, as is onInvalidateListAndMore. This page takes a single result and never pages.
     */
    @Override
    public void onInvalidateView(Object array, Object totalCount) {
    }

    @Override
    public void onInvalidateUI(DataPattern<NewLiveHistoryDetail> data, String o) {
        // Reveals the list area and hides the spinner before filling anything, so the area shows
        // even when both lists are null.
        mRlVideoArticleRoot.setVisibility(View.VISIBLE);
        mPbLoading.setVisibility(View.GONE);
        // data.getData() must be non-null, or the next line throws.
        NewLiveHistoryDetail detail = data.getData();
        // The count and the video list are set only when the list is non-null. A list of 3 videos,
        // for example, formats live_video_number with 3.
        if (detail.getVideo() != null) {
            mTvNumber.setText(getString(R.string.live_video_number, detail.getVideo()
                    .size()));
            videoAdapter.setItems(detail.getVideo());
        }
        if (detail.getArticle() != null) {
            articleAdapter.setItems(detail.getArticle());
        }

        mTvSummary.setText(detail.getSummary());
        mTvSummary.setEllipsis(100, null);
    }

    @Override
    public void onInvalidateListAndMore(DataPattern<NewLiveHistoryDetail> data, String o, int nextPage) {
    }

    @Override
    public void onError(Throwable e, int curPage) {
        // Hides the spinner but leaves mRlVideoArticleRoot's visibility as it was. The page passes
        // curPage and the exception to resultErrorHelper.
        mPbLoading.setVisibility(View.GONE);
        resultErrorHelper.handler(this, null, null, curPage, e);
    }

    /**
     * Each RecyclerView gets its own LayoutManager, because one LayoutManager cannot be attached
     * to two RecyclerViews.
     */
    public void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRvVideos.addItemDecoration(new SpacesItemDecorationH(this, 4F));
        mRvVideos.setLayoutManager(layoutManager);
        // Shows LiveHistoryVideo items with HistoryVideoIV, sends clicks to onChildItemClick and
        // binds to mRvVideos. The article adapter below does the same for Article with
        // HistoryArticleIV.
        videoAdapter = AdapterBuilder.create()
                .add(LiveHistoryVideo.class, HistoryVideoIV.class)
                .setItemClickListener(this)
                .into(mRvVideos);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRvArticles.setLayoutManager(llm);
        articleAdapter = AdapterBuilder.create()
                .add(Article.class, HistoryArticleIV.class)
                .setItemClickListener(this)
                .into(mRvArticles);
    }

    @Override
    public void onChildItemClick(int itemViewType, Object itemData, int position, View view) {
        // Both adapters share this listener. Only itemViewType 1001 is handled, and the instanceof
        // checks decide whether a video or an article was clicked.
        switch (itemViewType) {
            case 1001:
                if (itemData instanceof LiveHistoryVideo) {
                    LiveHistoryVideo video = (LiveHistoryVideo) itemData;
                    // The player title joins the album name and the video's album id with no
                    // separator. For example, "Spring" and 12 give "Spring12".
                    navigator.toNewCommonPlayerPage(this, video.getPath(), album.getName() + video.getAlbumId());
                }
                if (itemData instanceof Article) {
                    Article article = (Article) itemData;
                    navigator.toArticleDetail(this, article);
                }
                break;
        }
    }
}
