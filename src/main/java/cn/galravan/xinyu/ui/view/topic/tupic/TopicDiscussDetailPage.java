package cn.galravan.xinyu.ui.view.topic.tupic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;
import cn.galravan.xinyu.ui.presenter.TopicPresenter;
import cn.galravan.xinyu.ui.view.adapter.findtopic.itemview.CommentHeader2IV;
import cn.galravan.xinyu.ui.view.adapter.findtopic.itemview.TopicDiscuDetailView;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.SaleCommentIV;
import cn.galravan.xinyu.ui.view.adapter.main.data.MainEntry;

import nucleus5.factory.RequiresPresenter;

/**
 * One discussion of a topic: the post, its reply count and agree button, and its comments
 * (paged). Leaving the page hands the discussion, with its agree state, back to the list under
 * "result_object" and its row under "result_int".
 */
@RequiresPresenter(TopicPresenter.class)
public class TopicDiscussDetailPage extends BaseActivity<TopicPresenter>
        implements XCallBack2Paging, ItemEventListener {

    /**
     * The list type TopicPresenter pages a discussion's comments under.
     */
    static final String COMMENTS = "1002";

    public static final String EXTRA_ITEM = TopicDiscussDetailPage.class.getSimpleName() + ".Item";
    public static final String EXTRA_POSITION = TopicDiscussDetailPage.class.getSimpleName() + ".Position";

    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.tv_comment)
    TextView mTvComment;

    RecyclerMultiAdapter adapter;
    DiscussData item;
    int position;
    MainEntry footer = new MainEntry();

    public static Intent newIntent(Context context, DiscussData item, int position) {
        Intent intent = new Intent(context, TopicDiscussDetailPage.class);
        intent.putExtra(EXTRA_ITEM, item);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected void getIntentData() {
        item = getIntent().getParcelableExtra(EXTRA_ITEM);
        position = getIntent().getIntExtra(EXTRA_POSITION, -1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.life_detail_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return item.getTitle();
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(DiscussData.class, TopicDiscuDetailView.class)
                .map(MainEntry.class, CommentHeader2IV.class)
                .map(Comment.class, SaleCommentIV.class)
                .listener(this)
                .into(mRvContent);
        mRefreshView.setLoadMore(true);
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
                getPresenter().loadNextPage(COMMENTS, item.getId());
            }
        });
        mTvComment.setOnClickListener(v -> navigator.navigateToPublishComment(this, "topic", "1002",
                item.getId(), getString(R.string.life_comment_hint)));
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadFirstPage(COMMENTS, item.getId());
    }

    private void showDiscussion() {
        footer.setTitle(String.valueOf(item.getReplyNum()));
        footer.setTime(item.getIsAgree());
        adapter.clearItems();
        adapter.addItem(item);
        adapter.addItem(footer);
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
        EntityPattern2<Comment> comments = ((DataPattern<EntityPattern2<Comment>>) data).getData();
        if (page == 1) {
            showDiscussion();
            mRefreshView.finishRefresh();
        } else {
            mRefreshView.finishRefreshLoadMore();
        }
        adapter.addItems(comments.getList());
    }

    /**
     * 1004: agree with the discussion; 1001: answer a comment.
     */
    @Override
    public void onViewEvent(int actionId, Object data, int position, View view) {
        if (actionId == 1004) {
            getPresenter().loadVote(item.getId());
        } else if (actionId == 1001 && data instanceof Comment) {
            Comment comment = (Comment) data;
            navigator.navigateToPublishComment(this, "topic", "1003", comment.getId(),
                    getString(R.string.msg_reply, comment.getFormNick()));
        }
    }

    /**
     * The agree answered: the state and count turn over, as in the discussion list.
     */
    @Override
    public void onInvalidateView(Object data, Object tag) {
        if ("vote".equals(tag)) {
            if (item.getIsAgree() == 0) {
                item.setIsAgree(1);
                item.setAgreeNum(item.getAgreeNum() + 1);
            } else {
                item.setIsAgree(0);
                item.setAgreeNum(item.getAgreeNum() - 1);
            }
            footer.setTime(item.getIsAgree());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            onLoadingTask();
        }
    }

    @Override
    public void finish() {
        Intent result = new Intent();
        result.putExtra("result_object", item);
        result.putExtra("result_int", position);
        setResult(RESULT_OK, result);
        super.finish();
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        resultErrorHelper.handler(this, null, mRefreshView, flag, throwable);
    }
}
