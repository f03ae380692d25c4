/*
 * Shows one topic as a collapsing header (title, discussion and read counts, cover image) above a
 * paged list of its discussions. newIntent packs the Topic as a parcelable extra and getIntentData
 * reads it back; later steps dereference its id and title, so the activity needs that extra.
 * onLoadingTask asks the presenter for the topic detail and the first discussion page. The detail
 * result comes back through onInvalidateUI and fills the header and a remark row, pages come back
 * through onInvalidateListAndMore, and failures come back through onError. A like tap stores the
 * tapped row in fields that onInvalidateView reads when the "vote" result arrives, and a result
 * from the detail screen replaces the row at the index it returns.
 */
package cn.galravan.xinyu.ui.view.topic.tupic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.recyclerview.loadmore.OnLoadMoreListener;
import cn.melvavio.support.recyclerview.loadmore.RecyclerViewWithFooter;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.util.ViewUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;
import cn.galravan.xinyu.ui.presenter.TopicPresenter;
import cn.galravan.xinyu.ui.view.adapter.findtopic.itemview.TopicContentItemView;
import cn.galravan.xinyu.ui.view.adapter.findtopic.itemview.TopicDiscuListItemView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(TopicPresenter.class)
public class TopicDiscussListPage extends BaseActivity<TopicPresenter> implements
        ViewEventListener,
        XCallBack2Paging {
    /**
     * Key under which newIntent stores the Topic and getIntentData reads it, so both sides use
     * this one constant.
     */
    private static final String EXTRA_TOPIC = TopicDiscussListPage.class.getSimpleName() + ".Topic";

    @BindView(R.id.CollapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.m_appBar)
    AppBarLayout mAppBar;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView mSdvCover;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.btn_topic)
    Button mBtnPublishTopic;
    @BindView(R.id.back)
    LinearLayout mLlBackRoot;
    @BindView(R.id.ll_num)
    LinearLayout mLlSubTitleRoot;
    @BindView(R.id.topic_title)
    TextView mTvHeaderTitle;
    @BindView(R.id.tv_talkNum)
    TextView mTvTalkNum;
    @BindView(R.id.tv_looksNum)
    TextView mTvLooksNum;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerViewWithFooter mRv4Discuss;

    RecyclerMultiAdapter adapter;

    /**
     * Topic from the launching intent. Its id keys every presenter request, and its title feeds
     * the collapsed toolbar and the publish screen, even after showTopicData binds the header from
     * a freshly fetched copy.
     */
    Topic topic;
    /**
     * The discussion and adapter position of the latest like tap, held until the vote result
     * arrives. A second tap before then overwrites both, so the result is applied to the newer
     * row.
     */
    DiscussData discussData;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bus registration is paired with the unregister in onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void setUpToolbarView() {
        super.setUpToolbarView();
        // The up arrow is turned off because the layout has its own back row, and mLlBackRoot
        // calls finish() when it is tapped.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.topic_detail;
    }


    public static Intent newIntent(Context context, Topic topic) {
        Intent intent = new Intent(context, TopicDiscussListPage.class);
        intent.putExtra(EXTRA_TOPIC, topic);
        return intent;
    }


    @Override
    protected void getIntentData() {
        this.topic = getIntent().getParcelableExtra(EXTRA_TOPIC);
    }

    @Override
    protected void initView() {
        // Both built-in title colours are transparent, so the collapsing layout never draws its
        // own title. The title shows in mTvHeaderTitle while expanded and in toolbarTitleView once
        // collapsed.
        mCollapsingToolbarLayout.setExpandedTitleColor(
                ContextCompat.getColor(this, android.R.color.transparent));
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(
                ContextCompat.getColor(this, android.R.color.transparent));

        // When expanded, the back icon and text turn white over the cover. When collapsed they
        // turn black, and the header title and counts row are hidden so they don't duplicate the
        // toolbar title. The header views become visible again only in the IDLE state.
        mAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    mIvBack.setImageResource(R.mipmap.ic_back_white);
                    mTvBack.setTextColor(Color.WHITE);

                    toolbarTitleView.setText("");
                } else if (state == State.COLLAPSED) {
                    mTvHeaderTitle.setVisibility(View.GONE);
                    mLlSubTitleRoot.setVisibility(View.GONE);

                    mIvBack.setImageResource(R.mipmap.ic_back_black);
                    mTvBack.setTextColor(Color.BLACK);

                    toolbarTitleView.setText("#" + topic.getTitle() + "#");

                } else if (state == State.IDLE) {
                    mTvHeaderTitle.setVisibility(View.VISIBLE);
                    mLlSubTitleRoot.setVisibility(View.VISIBLE);
                }
            }
        });

        ViewUtils.setRecyclerViewNoBlink(mRv4Discuss);
        mRv4Discuss.setLayoutManager(new LinearLayoutManager(this));
        mRv4Discuss.addItemDecoration(new SpacesID_1_0(
                this, 8f));
        // A String item renders as the remark row and a DiscussData item as a discussion row. Row
        // events from either kind are sent to onViewEvent.
        adapter = SmartAdapter.empty()
                .map(String.class, TopicContentItemView.class)
                .map(DiscussData.class, TopicDiscuListItemView.class)
                .listener(this)
                .into(mRv4Discuss);

        // The loading view stays until the first discussion page or error code 100 switches to
        // content. The detail result doesn't change this state.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRv4Discuss.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The load-more request uses the same list key and topic id as loadFirstPage, so
                // the next page continues the same list.
                getPresenter().loadNextPage("topic_discuss", topic.getId());
            }
        });

        mBtnPublishTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.navigateToPublish(TopicDiscussListPage.this, "topic", topic.getTitle(),
                        topic.getId());
            }
        });

        mLlBackRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Retry from the error view shows loading again and repeats both requests of
        // onLoadingTask.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(v -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });

    }

    @Override
    protected void onLoadingTask() {
        // The detail and the first page are separate requests. The detail reaches bindTopic
        // through onInvalidateUI, and the page reaches showPagingData through
        // onInvalidateListAndMore.
        getPresenter().loadDetail(topic.getId());

        getPresenter().loadFirstPage("topic_discuss", topic.getId());

    }

    private void bindTopicHeader(Topic topic) {
        mTvHeaderTitle.setText("#" + topic.getTitle() + "#");
        // The format strings take the counts as arguments, so the text around the numbers comes
        // from resources.
        mTvTalkNum.setText(getString(R.string.topics_discuss, topic.getPartNum()));
        mTvLooksNum.setText(getString(R.string.topics_reads, topic.getReadNum()));
    }

    private void bindTopic(Topic topic) {
        bindTopicHeader(topic);
        // The logo path is passed through UriUtils.addHostPrefix before Fresco loads it into the
        // rounded cover.
        FrescoLoader.load(mSdvCover)
                .setRounded(true)
                .url(UriUtils.addHostPrefix(topic.getLogo()));
        // The remark is handed to the adapter as a String, which maps to the topic content row,
        // and is inserted at row 0 so it stays ahead of discussions that arrived first.
        adapter.getItems().add(0, topic.getRemark());
        adapter.notifyItemInserted(0);
    }

    private void updateDiscussItem(int index, DiscussData data) {
        // Replaces the row at index. onActivityResult supplies the index that the detail screen
        // returns.
        adapter.updateItem(index, data);
    }

    @Override
    public void onViewEvent(int eventCode, Object item, int position, View childView) {
        // The cast assumes events come only from discussion rows. An event whose item isn't a
        // DiscussData would throw ClassCastException here.
        handleViewEvent(eventCode, (DiscussData) item, position, childView);
    }

    public void handleViewEvent(int eventCode, DiscussData item, int position, View childView) {
        switch (eventCode) {
            // 1001 opens the discussion detail for a result and passes position so the returned
            // data can replace that row.
            case 1001:
                this.navigator.navigateToTopicDiscuDetail4Result(TopicDiscussListPage.this, item,
                        position);
                break;
            // 点赞
            case 1004:
                // The item and position are saved before the request because the vote result
                // arrives later without them.
                discussData = item;
                this.position = position;
                getPresenter().loadVote(item.getId());
                break;
            default:
                break;
        }
    }

    /**
     * handle request ret
     */
    @Override
    public void onInvalidateView(Object ret, Object tag) {
        // The tag names the request that produced the result, and only "vote" is acted on.
        switch ((String) tag) {
            case "vote":
                // Toggles the like. If isAgree is 0 the count rises by one and the flag becomes 1,
                // otherwise the count drops by one and the flag becomes 0. For example, 5/0
                // becomes 6/1, and a second vote gives 5/0 again. The count is computed first
                // because it reads the old flag.
                discussData.setAgreeNum(
                        discussData.getIsAgree() == 0 ? discussData.getAgreeNum() + 1 : discussData
                                .getAgreeNum() - 1);
                discussData
                        .setIsAgree(discussData.getIsAgree() == 0 ? 1
                                : 0);
                adapter.updateItem(position, discussData);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateUI(Object ret, String token) {
        showTopicData((DataPattern) ret, token);
    }

    @Override
    public void onInvalidateListAndMore(Object ret, String token, int currentPage) {
        showPagingData((DataPattern) ret, token, currentPage);
    }

    public void showPagingData(DataPattern<EntityPattern<DiscussData>> data, String token,
                               int currentPage) {
        EntityPattern<DiscussData> dataPatterns = data.getData();
        // Both branches append. Page 1 appends rather than replaces so a remark row already
        // inserted by bindTopic is kept, and only page 1 swaps the loading view for content.
        if (currentPage == 1) {
            adapter.addItems(dataPatterns.getList());
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(dataPatterns.getList());
        }
    }

    public void showTopicData(DataPattern<Topic> data, String token) {
        Topic topic = data.getData();
        bindTopic(topic);
    }

    @Override
    public void onError(Throwable e, int currentPage) {
        // Any other Throwable is converted by ExceptionHandler, so every error yields an errCode
        // to switch on.
        ResultException resultException = (e instanceof ResultException) ? (ResultException) e
                : ExceptionHandler.handleException(e);
        switch (resultException.getErrCode()) {
            // Code 100 ends paging. The footer shows the end-of-data text and content is shown, so
            // it doesn't fall through to the error view.
            case 100:
                mRv4Discuss.setEnd(getString(R.string.msg_data_end));
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            default:
                resultErrorHelper.handler(this, mMultiStateView, null, currentPage, e);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any RESULT_OK reply must carry "result_object" and
        // "result_int". If the int is missing, -1 is passed as the index.
        switch (resultCode) {
            case RESULT_OK:
                DiscussData discussData = data.getParcelableExtra("result_object");
                updateDiscussItem(data.getIntExtra("result_int", -1), discussData);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops calling into a destroyed activity.
        BusProvider.getInstance().unregister(this);
    }
}
