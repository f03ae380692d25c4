/*
 * Shows one past live album. The Album passed in the launch intent fills the header (title, author
 * and cover) at once. The presenter's detail request then fills a summary, a horizontal video list
 * and a vertical article list. The Album must be read from the intent before the view, title,
 * listener and loading steps run, because each of them dereferences it. Detail results that reach
 * onInvalidateUI go to bindDetail, which reveals the content and hides the spinner, while errors
 * hide the spinner and go to the shared error helper. Tapping a list item opens the player or the
 * article page, and the toolbar share action's activity result is forwarded to the share SDK.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.listener.AppBarOffsetListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecorationH;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Album;
import cn.galravan.xinyu.model.entity.element.Article;
import cn.galravan.xinyu.model.entity.element.LiveHistoryVideo;
import cn.galravan.xinyu.model.entity.element.NewLiveHistoryDetail;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.LivePresenter;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.HistoryArticleIV;
import cn.galravan.xinyu.ui.view.adapter.live.itemview.HistoryVideoIV;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduCourseDetailPage;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.UMShareAPI;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(LivePresenter.class)
public class NewLiveHistoryDetailPage
        extends BaseActivity<LivePresenter>
        implements ItemEventListener, XCallBack2Paging {

    /**
     * Key under which the Album travels in the intent, e.g. "SZEduCourseDetailPage.LiveHistory".
     * createIntent writes it and getIntentData reads it, and they only match because both use this
     * one constant.
     */
    private static final String albumExtraKey = SZEduCourseDetailPage.class.getSimpleName() + ".LiveHistory";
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
    @BindView(R.id.tv_summary)
    NeoSpannableTextView mTvSummary;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.tv_video_number)
    TextView mTvNumber;
    @BindView(R.id.rv_videos)
    RecyclerView mRvVideos;
    @BindView(R.id.tv_article)
    TextView mTvArticle;
    @BindView(R.id.rv_articles)
    RecyclerView mRvArticles;
    @BindView(R.id.tv_author)
    AppCompatTextView mTvAuthor;
    @BindView(R.id.rl_about_root)
    RelativeLayout mRlVideoArticleRoot;
    /**
     * Both adapters are created in initAdapters and must exist before bindDetail calls setItems on
     * them.
     */
    RecyclerMultiAdapter videoAdapter;
    RecyclerMultiAdapter articleAdapter;
    /**
     * Album from the launch intent. It is null until getIntentData runs, and the title, header,
     * share action and detail request all read it.
     */
    Album album;

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int maxPageIndex) {
        // Unchecked cast: anything other than a DataPattern throws a ClassCastException here.
        bindListAndMore((DataPattern) data, tag, maxPageIndex);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // The cast assumes the detail result is a DataPattern wrapping a NewLiveHistoryDetail.
        bindDetail((DataPattern<NewLiveHistoryDetail>) data, tag);
    }

    @Override
    protected CharSequence getTitleName() {
        // Throws a NullPointerException if called before getIntentData has set album.
        return album.getName();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.live_detail;
    }

    public static Intent createIntent(Context context, Album album) {
        // The Album is stored as a Parcelable extra, so getParcelableExtra can read it back under
        // the same key.
        Intent picsIntent = new Intent(context, NewLiveHistoryDetailPage.class);
        picsIntent.putExtra(albumExtraKey, album);
        return picsIntent;
    }

    @Override
    protected void getIntentData() {
        album = getIntent().getParcelableExtra(albumExtraKey);
    }

    @Override
    protected void setUpCommon(Bundle savedInstanceState) {
        super.setUpCommon(savedInstanceState);
        closeStatusBarTint();
    }

    @Override
    protected void initView() {
        mNeoToolBar.setBackOpen(this);
        mCollapsingToolbarLayout.setTitleEnabled(false);
        // The header is filled straight from the intent's Album, before any network result. The
        // author goes into a formatted string resource, and UriUtils prefixes the host onto the
        // cover path before Fresco loads it.
        mTvTitle.setText(album.getName());
        mTvAuthor.setText(getString(R.string.live_video_anchor, album.getAuthor()));
        FrescoLoader.with(mSdvCover)
                .load(UriUtils.addHostPrefix(album.getCover()));
        // Nested scrolling is off for both lists, so they don't dispatch their scrolls as
        // nested-scroll events to the enclosing layout.
        mRvVideos.setNestedScrollingEnabled(false);
        mRvArticles.setNestedScrollingEnabled(false);
        initAdapters();
    }

    @Override
    protected void setUpListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                // While the bar is expanded, the header already shows the name in mTvTitle, so the
                // toolbar title is blanked; once collapsed, the toolbar shows the album name
                // instead. Any other state changes nothing.
                if (state == State.EXPANDED) {
                    Logger.d("展开了");
                    toolbarTitleView.setText("");
                    mNeoToolBar.onExpanded();
                } else if (state == State.COLLAPSED) {
                    Logger.d("折叠了");
                    toolbarTitleView.setText(album.getName());
                    mNeoToolBar.onCollapsed();
                }
            }
        });

        mNeoToolBar.setShareOpen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares using the album name, the current user's nickname from userDataProvider
                // and the album id.
                ShareHelper.shareVideo(NewLiveHistoryDetailPage.this, album.getName(),
                        userDataProvider.getUserProperty("user_nick"),
                        album.getId());
            }
        });
    }

    public void initAdapters() {
        // Videos scroll sideways with a 4.0F spacing decoration between items, while articles use
        // a default vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvVideos.addItemDecoration(new SpacesItemDecorationH(this, 4.0F));
        mRvVideos.setLayoutManager(linearLayoutManager);
        // Both adapters route item events back to onViewEvent through this page as their
        // ItemEventListener.
        videoAdapter = SmartAdapter.create()
                .map(LiveHistoryVideo.class, HistoryVideoIV.class)
                .setEventListener(NewLiveHistoryDetailPage.this)
                .into(mRvVideos);

        mRvArticles.setLayoutManager(new LinearLayoutManager(this));
        articleAdapter = SmartAdapter.create()
                .map(Article.class, HistoryArticleIV.class)
                .setEventListener(NewLiveHistoryDetailPage.this)
                .into(mRvArticles);
    }

    @Override
    protected void onLoadingTask() {
        // Requests the detail by album id. A result that reaches onInvalidateUI is bound by
        // bindDetail, and a failure reaching onError hides the spinner.
        getPresenter().loadDetail(album.getId());
    }

    @Override
    public void onViewEvent(int what, Object object, int position,
                            View convertView) {
        // Only event code 1001 is handled, and the item type picks the target. Any other code or
        // item type does nothing.
        switch (what) {
            case 1001:
                if (object instanceof LiveHistoryVideo) {
                    LiveHistoryVideo video = (LiveHistoryVideo) object;
                    // The player title joins the album name and the video's album id with no
                    // separator, e.g. "Spring" and "12" give "Spring12".
                    navigator.toNewCommonPlayerPage(this, video.getPath(), album.getName()+video.getAlbumId());
                }
                if (object instanceof Article) {
                    Article article = (Article) object;
                    navigator.toArticleDetail(this, article);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object oldItem, Object newItem) {

    }

    public void bindListAndMore(DataPattern<NewLiveHistoryDetail> data, String action,
                                int maxPageIndex) {

    }

    public void bindDetail(DataPattern<NewLiveHistoryDetail> data, String action) {
        // The content root is revealed and the spinner hidden before binding, so a detail with no
        // videos or articles still leaves the loading state.
        mRlVideoArticleRoot.setVisibility(View.VISIBLE);
        mPbLoading.setVisibility(View.GONE);
        NewLiveHistoryDetail detail = data.getData();
        // A null video list leaves both the count text and the list as they were. Otherwise the
        // count is the list size, e.g. 3 videos fill live_video_number with 3.
        if (detail.getVideo() != null) {
            mTvNumber.setText(getString(R.string.live_video_number, detail.getVideo().size()));
            videoAdapter.setItems(detail.getVideo());

        }
        // A null article list leaves the article adapter unchanged.
        if (detail.getArticle() != null) {
            articleAdapter.setItems(detail.getArticle());
        }
        mTvSummary.setText(detail.getSummary());
        mTvSummary.setExpandableText(100, null);


    }

    @Override
    public void onError(Throwable e, int from) {
        // Only the spinner is hidden on failure; the content root keeps whatever visibility it
        // had.
        mPbLoading.setVisibility(View.GONE);
        resultErrorHelper.handler(this, null, null, from, e);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling and hands every result to the share SDK, so a share started
        // from the toolbar can complete its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
