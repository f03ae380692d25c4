/*
 * Shows one second-hand post as a list: the post as a header row, a row with look and reply counts
 * plus the people who looked, then the comments page by page. A refresh either asks for the whole
 * detail in one call when the page came from a message, or shows the post handed over in the
 * intent and asks for its lookers and first comment page separately. Presenter answers arrive
 * through onInvalidateUI, tagged "sale_msg" or "lookers", and through onInvalidateListAndMore for
 * comment pages. The time string of each answer is kept and sent with the next load-more request.
 */
package cn.galravan.xinyu.ui.view.topic.life;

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
import cn.galravan.xinyu.model.entity.element.LiveLooksComment;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.model.entity.element2list.MsgSaleData;
import cn.galravan.xinyu.ui.presenter.LifePresenter;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.SaleHeaderContentIV;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.LiveLooksCommentIV;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.SaleCommentIV;

import com.google.gson.Gson;

import nucleus5.factory.RequiresPresenter;

/**
 * 二手市场 detail: the post, who looked at it, and its comments (paged). A comment is answered
 * through the comment page, the post itself through the bar at the bottom.
 */
@RequiresPresenter(LifePresenter.class)
public class SaleDetailPage extends BaseActivity<LifePresenter>
        implements XCallBack2Paging, ItemEventListener {

    /**
     * Intent keys are built from the class name; newIntent stores the list position, not an id,
     * under EXTRA_ID.
     */
    public static final String EXTRA_ID = SaleDetailPage.class.getSimpleName() + ".Id";
    public static final String EXTRA_TYPE = SaleDetailPage.class.getSimpleName() + ".Type";
    public static final String EXTRA_TOPIC = SaleDetailPage.class.getSimpleName() + ".Topic";

    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.tv_comment)
    TextView mTvComment;

    RecyclerMultiAdapter adapter;
    /**
     * List the post was opened from ("SALE", "sale_mine", "sale_msg" ...); "sale_msg" brings only
     * the id, so the post is loaded first.
     */
    String type;
    /**
     * List position read from the intent; -1 when the extra is absent.
     */
    int position;
    SaleTopic topic;
    /**
     * A single instance stays in the adapter across refreshes; showTopic copies the counts into it
     * and the lookers answers fill its people in place.
     */
    LiveLooksComment looks = new LiveLooksComment();
    /**
     * Paging cursor: the time field of the last detail or comment answer, passed to
     * nextPage4SaleDetail.
     */
    String lastTime;

    /**
     * The post travels as a JSON string made by Gson, so the opened page works on a parsed copy,
     * not on the caller's object.
     */
    public static Intent newIntent(Context context, String type, int position, SaleTopic topic) {
        Intent intent = new Intent(context, SaleDetailPage.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ID, position);
        intent.putExtra(EXTRA_TOPIC, new Gson().toJson(topic));
        return intent;
    }

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra(EXTRA_TYPE);
        position = getIntent().getIntExtra(EXTRA_ID, -1);
        topic = new Gson().fromJson(getIntent().getStringExtra(EXTRA_TOPIC), SaleTopic.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.life_detail_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.life_sale);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // The row layout is picked by item class: SaleTopic gives the header, LiveLooksComment the
        // looks row, Comment a comment row; taps come back to onViewEvent.
        adapter = SmartAdapter.empty()
                .map(SaleTopic.class, SaleHeaderContentIV.class)
                .map(LiveLooksComment.class, LiveLooksCommentIV.class)
                .map(Comment.class, SaleCommentIV.class)
                .listener(this)
                .into(mRvContent);
        // Enables pull-up paging, which calls onRefreshLoadMore.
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
                // The next page is asked for relative to lastTime, so it must already hold the
                // cursor from page 1 or from the "sale_msg" answer.
                getPresenter().nextPage4SaleDetail(topic.getId(), lastTime);
            }
        });
        // "1002" replies to the post itself with the post id; replies to a single comment use
        // "1003" and the comment id in onViewEvent.
        mTvComment.setOnClickListener(v -> navigator.navigateToPublishComment(this, type, "1002",
                topic.getId(), getString(R.string.life_comment_hint)));
    }

    @Override
    protected void onLoadingTask() {
        // From a message only the id is known, so one call fetches the post, lookers and first
        // replies together; otherwise the passed post is drawn at once while lookers and comments
        // load.
        if ("sale_msg".equals(type)) {
            getPresenter().getMsgDetail2Sale(topic.getId());
        } else {
            showTopic();
            getPresenter().getSaleLooker(topic.getId());
            getPresenter().refresh4SaleComment(topic.getId());
        }
    }

    /**
     * Rebuilds the list from scratch as [post, looks], dropping any comment rows; callers append
     * comments afterwards, so calling it twice for one load does not duplicate rows.
     */
    private void showTopic() {
        looks.setLooks(topic.getLookNum());
        looks.setComments(topic.getReplyNum());
        adapter.clearItems();
        adapter.addItem(topic);
        adapter.addItem(looks);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        if ("sale_msg".equals(tag)) {
            // The server's post replaces the one from the intent, so later load-more and reply
            // calls use its id.
            MsgSaleData msg = ((DataPattern<MsgSaleData>) data).getData();
            topic = msg.getSale();
            looks.setLookPersons(msg.getLookList());
            showTopic();
            // The reply list can be absent; then the list shows only the two header rows.
            if (msg.getReplyList() != null) {
                adapter.addItems(msg.getReplyList());
            }
            // Load-more after a message-opened detail continues from this time.
            lastTime = msg.getTime();
            mRefreshView.finishRefresh();
        } else if ("lookers".equals(tag)) {
            EntityPattern2<LookPerson> lookers = ((DataPattern<EntityPattern2<LookPerson>>) data).getData();
            looks.setLookPersons(lookers.getList());
            // The looks object is changed in place inside the adapter, so a full redraw is enough
            // to show the new people.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
        EntityPattern2<Comment> comments = ((DataPattern<EntityPattern2<Comment>>) data).getData();
        // Page 1 resets the list to the header rows before the comments go in and stops the
        // pull-down spinner; any later page is appended and stops the load-more spinner.
        if (page == 1) {
            showTopic();
            mRefreshView.finishRefresh();
        } else {
            mRefreshView.finishRefreshLoadMore();
        }
        // The cursor moves on with every page, e.g. page 2's time is what page 3 is requested
        // with.
        lastTime = comments.getTime();
        adapter.addItems(comments.getList());
    }

    /**
     * 1001: a comment is tapped, the answer goes to its writer.
     */
    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // Only a tap with action 1001 on a Comment row opens the reply page; other rows and
        // actions are ignored.
        if (actionId == 1001 && item instanceof Comment) {
            Comment comment = (Comment) item;
            navigator.navigateToPublishComment(this, type, "1003", comment.getId(),
                    getString(R.string.msg_reply, comment.getFormNick()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1005 reloads page 1 of the comments, which also
        // redraws the header rows.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            getPresenter().refresh4SaleComment(topic.getId());
        }
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // Errors go to the shared helper with the refresh layout and the flag from the presenter;
        // no state view is passed.
        resultErrorHelper.handler(this, null, mRefreshView, flag, throwable);
    }
}
