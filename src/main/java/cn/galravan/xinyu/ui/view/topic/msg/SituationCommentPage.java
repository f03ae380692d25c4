/*
 * Pages through comment messages. onLoadingTask and pull-to-refresh both request the first page
 * with refresh("situation"). Load-more passes lastTime, the cursor taken from the latest response.
 * Every page comes back through onInvalidateListAndMore: page 1 replaces the adapter's rows and
 * stops the refresh spinner, while later pages append rows and stop the load-more spinner. The
 * state view then shows empty or content from the total row count. Failures reach the shared error
 * handler together with the refresh layout and the page number.
 */
package cn.galravan.xinyu.ui.view.topic.msg;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.MsgComment;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.presenter.MessagePresenter;
import cn.galravan.xinyu.ui.view.adapter.msg.itemview.MsgCommentIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Comment messages on the user's campus posts, paged through MessagePresenter's "situation" list
 * with pull-to-refresh and load-more. A row opens the post it was written on; MsgCommentIV reads
 * the user's own nick from this page.
 */
@RequiresPresenter(MessagePresenter.class)
public class SituationCommentPage extends BaseActivity<MessagePresenter>
        implements ItemEventListener<Object>, XCallBack2Paging {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvComments;

    /**
     * Built in setUpAdapter; it renders MsgComment items with MsgCommentIV and sends their events
     * to onViewEvent.
     */
    RecyclerMultiAdapter adapter;
    /**
     * Read once in initView and exposed through getUserNick; it stays null until initView has run.
     */
    String userNick;
    /**
     * The time field of the most recent response, whichever page it was; null until the first page
     * arrives.
     */
    String lastTime;

    public static Intent createIntent(Context context) {
        return new Intent(context, SituationCommentPage.class);
    }

    public String getUserNick() {
        return userNick;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.msg_topic;
    }

    @Override
    protected CharSequence getTitleName() {
        return "评论";
    }

    @Override
    protected void initView() {
        userNick = userDataProvider.getUserProperty("user_nick");
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpAdapter() {
        mRvComments.setLayoutManager(new LinearLayoutManager(this));
        // Puts an 8.0F space between comment rows.
        mRvComments.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        // listener(this) routes each row's events to onViewEvent.
        adapter = SmartAdapter.empty()
                .map(MsgComment.class, MsgCommentIV.class)
                .listener(this)
                .into(mRvComments);
    }

    @Override
    protected void setUpListener() {
        mRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down goes through the same first-page request as the initial load, so its
                // answer arrives with page 1 and replaces the list.
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The time of the last page is the cursor of the next one.
                getPresenter().loadMore("situation", lastTime);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().refresh("situation");
    }

    @Override
    public void onViewEvent(int what, Object item, int position, View view) {
        switch (what) {
            case 1001: // the row: open the post the comment belongs to
                // Only the id is filled in. The other navigator arguments are fixed: the
                // "situation_msg" tag, -1, an empty string and null.
                Situation situation = new Situation();
                situation.setId(((MsgComment) item).getCommentNewsId());
                navigator.navigateToSituationDetails(this, "situation_msg", -1, situation, "", null);
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
        DataPattern<List<MsgComment>> pattern = (DataPattern<List<MsgComment>>) data;
        // Updated for refreshes and load-more alike, so the next load-more continues after
        // whatever was fetched last.
        lastTime = pattern.getTime();
        // Page 1 replaces the rows and any other page appends; for example, page 2 adds its
        // comments below those of page 1.
        if (page == 1) {
            adapter.setItems(pattern.getData());
            mRefreshView.finishRefresh();
        } else {
            adapter.addItems(pattern.getData());
            mRefreshView.finishRefreshLoadMore();
        }
        // The count is taken after the merge, so an empty later page keeps the content state when
        // earlier rows exist.
        mMultiStateView.setViewState(adapter.getItemCount() == 0
                ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Only the paged callback carries data for this list; these two are left empty.
     */
    @Override
    public void onInvalidateUI(Object data, String tag) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable e, int page) {
        resultErrorHelper.handler(this, mMultiStateView, mRefreshView, page, e);
    }
}
