/*
 * Shows one topic's hot comments as a paged list and lets the user reply to, report, delete or
 * vote on each one. When leaving, it hands back how many replies and deletes happened. newIntent
 * packs the topic id and item type, getIntentData reads them back, initView builds the list in a
 * loading state, and onLoadingTask requests page one. The callback methods route results onward:
 * paged lists go to showPagedComments, and vote and delete outcomes go to onInvalidateView. Those
 * outcomes depend on position, selectedComment and deletePosition, which onCommentAction stores
 * before it sends each request.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.ViewUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.ui.presenter.SituationDetailPresenter;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.Comment2IV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SituationDetailPresenter.class)
public class SituationHotCommentPage extends BaseActivity<SituationDetailPresenter>
        implements ItemEventListener, XCallBack2Paging {
    /**
     * Both extra keys are prefixed with the simple class name, giving for example
     * "SituationHotCommentPage.TopicId", so they stay apart from other extras in the same Intent.
     */
    private static final String topicIdKey = SituationHotCommentPage.class
            .getSimpleName() + ".TopicId";
    private static final String topicItemTypeKey = SituationHotCommentPage.class
            .getSimpleName() + ".TopicItemType";

    @BindView(R.id.multiStateView) MultiStateView mMultiStateView;
    @BindView(R.id.refresh) MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view) RecyclerView mRv4Comments;

    /**
     * Row of the comment being voted on; onCommentAction sets it before the request and
     * onInvalidateView redraws that row when the vote result arrives.
     */
    int position;
    String topicId;
    String itemType;
    /**
     * Paging cursor taken from the latest page and passed to loadNextPagingItems; it is null until
     * the first page has arrived.
     */
    String lastTime;
    /**
     * Row removed when the "delete_comment" result arrives; a later delete request overwrites it.
     */
    int deletePosition;
    SituationDetail selectedComment;

    /**
     * Both counters are only read in onBackPressed, which reports them to the starting screen.
     */
    int replyCount;
    int deleteCount;

    RecyclerMultiAdapter adapter;

    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The cast is unchecked, so a payload of another element type only fails later, when its items
     * are read.
     */
    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
        showPagedComments((DataPattern<EntityPattern2<SituationDetail>>) data, tag, page);
    }

    @Override
    public void onInvalidateUI(Object t, String s) {
        showUiUpdate((DataPattern<EntityPattern2<SituationDetail>>) t, s);
    }

    /**
     * Row events from the adapter arrive here with the row's SituationDetail and are passed on
     * unchanged.
     */
    @Override
    public void onViewEvent(int action, Object t, int position, View view) {
        onCommentAction(action, (SituationDetail) t, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.topic_hot_comments;
    }

    @Override
    protected CharSequence getTitleName() {
        return "热门评论";
    }

    public static Intent newIntent(Context context, String topicId, String topicItemType) {
        Intent intent = new Intent(context, SituationHotCommentPage.class);
        intent.putExtra(topicItemTypeKey, topicItemType);
        intent.putExtra(topicIdKey, topicId);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // The page must be started through newIntent; a null itemType makes the String switch in
        // loadFirstPage throw NullPointerException.
        topicId = getIntent().getStringExtra(topicIdKey);
        itemType = getIntent().getStringExtra(topicItemTypeKey);
    }

    @Override
    protected void initView() {
        ViewUtils.setRecyclerViewNoBlink(mRv4Comments);
        mRv4Comments.setLayoutManager(new LinearLayoutManager(this));
        // Each SituationDetail item is drawn with Comment2IV, and registering this page as
        // listener is what routes row taps to onViewEvent.
        adapter = SmartAdapter.empty()
                .map(SituationDetail.class, Comment2IV.class)
                .listener(this)
                .into(mRv4Comments);
        // The loading state stays until showPagedComments gets page one or onError replaces it.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                onLoadingTask();
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadNextPage();
            }
        });
        // Tapping the error view shows the loading state again and retries from page one.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(view -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
    }

    @Override
    protected void onLoadingTask() {
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Only these four item types start a load; any other value does nothing and leaves the
        // loading state showing.
        switch (itemType) {
            case "situation_msg":
            case "situation_mine":
            case "all_school":
            case "my_school_situation":
                // Page one needs only the topic id, while later pages also send itemType and
                // lastTime.
                getPresenter().loadHotComments(topicId);
                break;
        }
    }


    private void loadNextPage() {
        switch (itemType) {
            case "my_school_situation":
            case "all_school":
            case "situation_msg":
            case "situation_mine":
                getPresenter().loadNextPagingItems(itemType, topicId, lastTime);
                break;
        }
    }

    private void voteComment(String commentId) {
        switch (itemType) {
            case "my_school_situation":
            case "all_school":
            case "situation_msg":
            case "situation_mine":
                getPresenter().voteComment(commentId);
                break;
        }
    }

    public void onCommentAction(int action, SituationDetail comment, int position, View view) {
        switch (action) {
            // comment tapped: show the reply / report / delete menu
            case 1001:
                // Users who wrote the comment get common_comment_op_2, which the delete branch
                // below expects to hold four entries; everyone else gets common_comment_op.
                String[] opts = accountManager.getIdentity().equals(comment.getFromId()) ?
                        getResources()
                                .getStringArray(R.array.common_comment_op_2) : getResources()
                        .getStringArray(R.array.common_comment_op);
                DialogUtils.getMenuDialog(this,
                        comment.getFromInfoNick() + "：" + comment.getContent(), opts, new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case 0:
                                                selectedComment = comment;
                                                // Opens the reply editor for this comment, passing
                                                // "1003" and the comment id, with a hint that names
                                                // the comment's author.
                                                navigator.navigateToPublishComment(
                                                        SituationHotCommentPage.this,
                                                        itemType,
                                                        "1003",
                                                        comment.getId(),
                                                        getString(R.string.msg_reply, comment
                                                                .getFromInfoNick()));
                                                break;
                                            case 1:
                                                navigator.navigateToJubao(
                                                        SituationHotCommentPage.this,
                                                        comment.getId(), "SITUATION_REPLY");
                                                break;
                                            case 2:
                                                // only the own-comment menu has the delete entry
                                                if (opts.length == 4) {
                                                    // The row is recorded before the request so that
                                                    // onInvalidateView removes the right one, and it
                                                    // also hides the wait dialog shown here.
                                                    deletePosition = position;
                                                    showWaitDialog();
                                                    getPresenter().deleteComment(comment.getId());
                                                }
                                                break;
                                        }
                                    }
                                }).show();
                break;
            // vote button tapped
            case 1004:
                // Row and comment are stored even when isFastClick skips the vote, so rapid taps
                // still overwrite them.
                this.position = position;
                selectedComment = comment;
                if (!ViewUtils.isFastClick(this)) {
                    voteComment(comment.getId());
                }
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
        switch ((String) tag) {
            case "vote_4_comment":
                // Toggle the local state instead of reloading. For example, if liked is 0 and
                // likeCnt is 5, the result is liked 1 and likeCnt 6. Tapping again gives 0 and 5.
                selectedComment
                        .setLiked(selectedComment.getLiked() != 1 ? 1 : 0);
                // setLiked must run first, because the count step reads the new liked value to
                // decide between +1 and -1.
                selectedComment.setLikeCnt(
                        selectedComment.getLiked() == 1 ? selectedComment
                                .getLikeCnt() + 1 : selectedComment.getLikeCnt() - 1);
                adapter.updateItem(position, selectedComment);
                break;
            case "delete_comment":
                // Counts only deletes that succeed, for the result sent in onBackPressed.
                deleteCount++;
                hideWaitDialog();
                adapter.removeItem(deletePosition);
                Toast.makeText(this, "删除评论成功..", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void showPagedComments(DataPattern<EntityPattern2<SituationDetail>> entityPtn2s, String
            tag, int page) {
        EntityPattern2<SituationDetail> data = entityPtn2s.getData();
        // lastTime is updated from every page, page one included, so the next load-more continues
        // after the newest batch.
        lastTime = data.getTime();
        // Page one replaces the list and shows content, and other pages append. A first page of 5
        // items turns load-more off, while one of 8 leaves it on.
        if (page == 1) {
            if (data.getList()
                    .size() < 8) {
                // a short first page means there is nothing more to load
                mRefreshView.setLoadMore(false);
            }
            adapter.setItems(data.getList());
            mRefreshView.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(data.getList());
            mRefreshView.finishRefreshLoadMore();
        }
    }

    public void showUiUpdate(DataPattern<EntityPattern2<SituationDetail>> entityPtn2s, String tag) {

    }

    @Override
    public void onError(Throwable t, int errorCode) {
        // Both the state view and the refresh layout go to the helper so that it can end any
        // running refresh along with showing the error.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshView, errorCode, t);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every RESULT_OK counts as one reply whatever the requestCode, so any started screen that
        // returns OK adds to replyCount.
        switch (resultCode) {
            case RESULT_OK:
                replyCount++;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A result is set only when something changed, otherwise the caller gets the default. For
        // example, two replies and one delete send KEY_COUNT_REPLY 2 and KEY_COUNT_DELETE 1 with
        // RESULT_OK.
        if (this.replyCount != 0 || deleteCount != 0) {
            Intent intent = new Intent();
            intent.putExtra("KEY_COUNT_REPLY", replyCount);
            intent.putExtra("KEY_COUNT_DELETE", deleteCount);
            this.setResult(RESULT_OK, intent);
        }
        finish();
    }

}
