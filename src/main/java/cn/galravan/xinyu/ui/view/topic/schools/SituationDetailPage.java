/*
 * Shows one situation at the top of a list, then a header row with its comment count and like
 * state, then its comments, loaded page by page by SituationDetailPresenter. The intent extras
 * carry the situation and the list it was opened from, and onLoadingTask starts loading. Results
 * come back through the XCallBack2Paging methods: onInvalidateUI for a situation fetched first,
 * onInvalidateListAndMore for each page of comments, and onInvalidateView for likes. Page 1
 * rebuilds the top two rows before its comments are appended, while later pages only append. Row
 * actions arrive in onViewEvent, and an OK result from the comment screens reloads page 1.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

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
import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.presenter.SituationDetailPresenter;
import cn.galravan.xinyu.ui.view.adapter.main.data.MainEntry;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.Comment2IV;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.CommentHeaderIV;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.HeaderContentIV;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 动态详情: the situation, its comment count and likes, then its comments (paged). The bar at the
 * bottom comments on it and opens the hot comments; a comment is answered, liked or its writer
 * opened from its row. A situation from a message ("situation_msg") is loaded first.
 */
@RequiresPresenter(SituationDetailPresenter.class)
public class SituationDetailPage extends BaseActivity<SituationDetailPresenter>
        implements XCallBack2Paging, ItemEventListener {

    /**
     * Each key is prefixed with the simple class name so it cannot clash with the keys of other
     * pages.
     */
    public static final String EXTRA_TYPE = SituationDetailPage.class.getSimpleName() + ".Type";
    public static final String EXTRA_POSITION = SituationDetailPage.class.getSimpleName() + ".Position";
    public static final String EXTRA_SITUATION = SituationDetailPage.class.getSimpleName() + ".Situation";
    public static final String EXTRA_TAG = SituationDetailPage.class.getSimpleName() + ".Tag";
    /**
     * The attachments travel as a Gson JSON string rather than as a parcelable list; see newIntent
     * and getIntentData.
     */
    public static final String EXTRA_ATTAS = SituationDetailPage.class.getSimpleName() + ".Attas";

    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_hot_comments)
    TextView mTvHotComments;

    RecyclerMultiAdapter adapter;
    /**
     * List the situation was opened from, "all_school", "situation_mine", "situation_msg" ...
     */
    String type;
    /**
     * -1 when the extra is missing.
     */
    int position;
    Situation situation;
    /**
     * "comment" when the situation was opened through its comment button: the comment page opens
     * at once.
     */
    String tag;
    List<Attas> attas;
    /**
     * The header row: its title holds the comment count, its time the like state (1 when liked)
     * and its content the like count as text.
     */
    MainEntry commentHeader = new MainEntry();
    /**
     * Set once the header's like fields are first filled, so later reloads keep the state that
     * onInvalidateView changed locally.
     */
    private boolean likeShown;

    public static Intent newIntent(Context context, String type, int position, Situation situation,
                                   String tag, List<Attas> attas) {
        Intent intent = new Intent(context, SituationDetailPage.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_SITUATION, situation);
        intent.putExtra(EXTRA_TAG, tag);
        // A null list becomes the JSON text null, which parses back to null; initView then keeps
        // the situation's own attachments.
        intent.putExtra(EXTRA_ATTAS, new Gson().toJson(attas));
        return intent;
    }

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra(EXTRA_TYPE);
        position = getIntent().getIntExtra(EXTRA_POSITION, -1);
        situation = getIntent().getParcelableExtra(EXTRA_SITUATION);
        tag = getIntent().getStringExtra(EXTRA_TAG);
        // The TypeToken gives Gson the element type; with a plain List.class the entries would
        // come back as maps, not Attas objects.
        attas = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ATTAS),
                new TypeToken<List<Attas>>() {
                }.getType());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.situation_detail_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.situation_detail);
    }

    @Override
    protected void initView() {
        // Attachments from the extra replace the ones on the parcelled situation.
        if (attas != null) {
            situation.setAttas(attas);
        }
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Rows are chosen by item class: the Situation at the top, the MainEntry header, then the
        // SituationDetail comments. This activity receives their view events through onViewEvent.
        adapter = SmartAdapter.empty()
                .map(Situation.class, HeaderContentIV.class)
                .map(MainEntry.class, CommentHeaderIV.class)
                .map(SituationDetail.class, Comment2IV.class)
                .listener(this)
                .into(mRvContent);
        // Enables pulling up for the next page, which onRefreshLoadMore handles.
        mRefreshView.setLoadMore(true);
    }

    @Override
    protected void setUpListener() {
        mRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh repeats the initial load, including the message case.
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Loads the next page of comments for the same situation id.
                getPresenter().loadMainNextPage(situation.getId());
            }
        });
        mTvComment.setOnClickListener(v -> publishComment());
        mTvHotComments.setOnClickListener(v -> navigator.navigateToMoreComments(this,
                situation.getId(), type));
        // When opened from a comment button, the comment screen is started at once on top of this
        // page.
        if ("comment".equals(tag)) {
            publishComment();
        }
    }

    private void publishComment() {
        // Passes "1002" with the situation id, whereas answering a comment in onViewEvent passes
        // "1003" with the comment's id.
        navigator.navigateToPublishComment(this, type, "1002", situation.getId(),
                getString(R.string.life_comment_hint));
    }

    @Override
    protected void onLoadingTask() {
        // A situation opened from a message may arrive without its content; it is then fetched
        // first, and onInvalidateUI starts the comments. In every other case the comments load at
        // once.
        if ("situation_msg".equals(type) && situation.getContent() == null) {
            getPresenter().loadSituationMessages(situation.getId());
        } else {
            getPresenter().reloadMainFirstPage(situation.getId());
        }
    }

    private void showSituation() {
        // The comment count is refreshed on every page 1, but the like fields only on the first.
        commentHeader.setTitle(situation.getCommCnt());
        if (!likeShown) {
            commentHeader.setTime(situation.getLiked());
            commentHeader.setContent(situation.getLikeCnt() == null ? "0" : situation.getLikeCnt());
            likeShown = true;
        }
        // Clearing first makes page 1 always rebuild the list as situation, then header, with the
        // comments appended afterwards by the caller.
        adapter.clearItems();
        adapter.addItem(situation);
        adapter.addItem(commentHeader);
    }

    /**
     * The situation of a message arrived; its comments follow.
     */
    @Override
    public void onInvalidateUI(Object data, String tag) {
        if ("situation_msg".equals(tag)) {
            // The fetched situation replaces the one from the intent, and its comments are then
            // loaded from page 1.
            situation = ((DataPattern<Situation>) data).getData();
            getPresenter().reloadMainFirstPage(situation.getId());
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
        // The cast expects a DataPattern holding the comment list; a null list still stops the
        // spinner but adds no rows.
        List<SituationDetail> comments = ((DataPattern<List<SituationDetail>>) data).getData();
        // Page 1 clears and rebuilds the top rows before appending, so a refresh does not
        // duplicate comments; other pages only append.
        if (page == 1) {
            showSituation();
            mRefreshView.finishRefresh();
        } else {
            mRefreshView.finishRefreshLoadMore();
        }
        if (comments != null) {
            adapter.addItems(comments);
        }
    }

    /**
     * 1000: the writer of the situation; 1004 on the comment header likes the situation, on a
     * comment the comment; 1016: the writer of a comment; 1001: answer a comment.
     */
    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        switch (actionId) {
            case 1000:
                navigator.navigateToUserProfile(this, situation.getSender());
                break;
            case 1004:
                // The header row is the MainEntry, so a like from it targets the situation; any
                // other item is a comment.
                if (item instanceof MainEntry) {
                    getPresenter().vote(situation.getId());
                } else {
                    getPresenter().voteComment(((SituationDetail) item).getId());
                }
                break;
            case 1016:
                navigator.navigateToUserProfile(this, ((SituationDetail) item).getFromId());
                break;
            case 1001:
                SituationDetail comment = (SituationDetail) item;
                // The reply hint names the comment's writer through the msg_reply string.
                navigator.navigateToPublishComment(this, type, "1003", comment.getId(),
                        getString(R.string.msg_reply, comment.getFromInfoNick()));
                break;
            default:
                break;
        }
    }

    /**
     * A like of the situation turns the header's like state and count over; a like of a comment
     * reloads the comments.
     */
    @Override
    public void onInvalidateView(Object data, Object tag) {
        if ("vote".equals(tag)) {
            // Example: a liked header showing "5" becomes unliked with "4", and an unliked one
            // showing "5" becomes liked with "6". Only the header changes while the situation
            // keeps its old values, which is why showSituation reads them just once.
            int count = Integer.valueOf(commentHeader.getContent());
            if (commentHeader.getTime() == 1) {
                commentHeader.setTime(0);
                commentHeader.setContent(String.valueOf(count - 1));
            } else {
                commentHeader.setTime(1);
                commentHeader.setContent(String.valueOf(count + 1));
            }
            // Redraws the rows so the header picks up the changed MainEntry.
            adapter.notifyDataSetChanged();
        } else if ("vote_4_comment".equals(tag)) {
            // A like of a comment reloads page 1, and with it every comment row.
            getPresenter().reloadMainFirstPage(situation.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from one of these two request codes reloads; page 1 also refreshes the
        // comment count in the header.
        if ((requestCode == 1005 || requestCode == 1004) && resultCode == Activity.RESULT_OK) {
            getPresenter().reloadMainFirstPage(situation.getId());
        }
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // The shared error handler receives the refresh view along with the flag.
        resultErrorHelper.handler(this, null, mRefreshView, flag, throwable);
    }
}
