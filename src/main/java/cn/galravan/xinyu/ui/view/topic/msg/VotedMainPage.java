/*
 * Lists vote notifications (MsgAgree) with pull-to-refresh and load-more, fed by MessagePresenter
 * under the "campus.nlike" key. Pull-to-refresh, onLoadingTask and the error-view retry all call
 * loadData, while the load-more gesture calls loadMoreData. Results come back through
 * onInvalidateListAndMore, and handleListAndMore replaces the list for page 1 and appends for any
 * other page. Tapping a row whose like type is 0 or 1 opens the situation it refers to through
 * navigator. Failures go to resultErrorHelper along with the state and refresh views.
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
import cn.galravan.xinyu.model.entity.element.MsgAgree;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.presenter.MessagePresenter;
import cn.galravan.xinyu.ui.view.adapter.msg.itemview.MsgVotedIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MessagePresenter.class)
public class VotedMainPage extends BaseActivity<MessagePresenter>
        implements ItemEventListener<Object>, XCallBack2Paging {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Voted;

    /**
     * Set in setUpAdapter; onViewEvent relies on it holding only MsgAgree items, which the single
     * mapping ensures.
     */
    RecyclerMultiAdapter adapter;
    String userNick;

    @Override
    public void onInvalidateListAndMore(Object jsonObj, String requestCode, int pagerIndexedNum) {
        handleListAndMore((DataPattern<List<MsgAgree>>) jsonObj
                , requestCode, pagerIndexedNum);
    }

    @Override
    public void onInvalidateUI(Object obj, String requestCode) {
        handleData((DataPattern<List<MsgAgree>>) obj, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.msg_topic;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.voted);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, VotedMainPage.class);
    }

    @Override
    protected void initView() {
        // Reads the "user_nick" property from userDataProvider; the screen stays in the loading
        // state until the first page or an error arrives.
        userNick = userDataProvider.getUserProperty("user_nick");
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpAdapter() {
        mRv4Voted.setLayoutManager(new LinearLayoutManager(this));
        // Adds 8.0F of spacing between rows through SpacesItemDecoration.
        mRv4Voted.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        // Only MsgAgree is mapped, to MsgVotedIV, so every item that reaches onViewEvent is a
        // MsgAgree.
        adapter = SmartAdapter.empty()
                .map(MsgAgree.class, MsgVotedIV.class)
                .listener(this)
                .into(mRv4Voted);
    }

    @Override
    protected void setUpListener() {

        mRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Old rows are not cleared here; they stay visible until page 1 comes back and
                // setItems replaces them.
                loadData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadMoreData();
            }
        });

        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(v -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    private void loadData() {
        getPresenter().refresh("campus.nlike");
    }

    private void loadMoreData() {
        // Uses the same key as loadData, so the appended rows extend the same list; the second
        // argument is passed as an empty string.
        getPresenter().loadMore("campus.nlike", "");
    }

    @Override
    public void onViewEvent(int what, Object item, int layoutPosition, View view) {
        switch (what) {
            case 1001: // message item clicked
                MsgAgree msgVoted = (MsgAgree) item;
                // Like types 0 and 1 share one branch; any other like type, and any other event
                // code, does nothing.
                switch (msgVoted.getLikeType()) {
                    case 0:
                    case 1:
                        // Only the id is filled in, from likeNewsId; the detail screen gets this
                        // bare Situation with -1, an empty string and null for its remaining
                        // arguments.
                        Situation situation = new Situation();
                        situation.setId(msgVoted.getLikeNewsId());
                        navigator.navigateToSituationDetails(this, "situation_msg", -1, situation, "", null);
                        break;
                }
                break;
        }
    }

    public void handleData(DataPattern<List<MsgAgree>> dataPattern, String requestCode) {
    }

    @Override
    public void onInvalidateView(Object data, Object obj) {

    }

    public void handleListAndMore(DataPattern<List<MsgAgree>> jsonObj
            , String requestCode, int pagerIndexedNum) {

        // Page 1 resets the list. For example, a refresh that returns 10 items leaves the adapter
        // with exactly those 10, and a later page of 10 goes to the else branch and leaves 20.
        if (pagerIndexedNum == 1) {
            List<MsgAgree> msgVotedList = jsonObj.getData();
            adapter.setItems(msgVotedList);
            mRefreshView.finishRefresh();
            // Only the first page leaves the loading state; later pages just stop the load-more
            // spinner.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            List<MsgAgree> msgVotedList = jsonObj.getData();
            adapter.addItems(msgVotedList);
            // Ends the load-more animation rather than the pull-to-refresh one, matching the
            // gesture that started the request.
            mRefreshView.finishRefreshLoadMore();
        }
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        // Mirrors the success path: the same state view and refresh layout go to resultErrorHelper
        // with the request code and the error.
        resultErrorHelper.handler(this, mMultiStateView, mRefreshView, requestCode, e);
    }
}
