/*
 * Shows a list of either the users someone follows ("focus") or their followers ("fans"), for the
 * current user when the id extra is empty or for another user otherwise. The extras are written by
 * newIntent and read in getIntentData. onLoadingTask then picks one of four presenter loads.
 * Results come back through the XCallBack2Paging callbacks, where a moreFlag decides whether the
 * list is replaced or appended to. The time string from each response is kept in lastTime as the
 * cursor for the next load-more request. The static currentType exposes the look type of the most
 * recently opened page to other code.
 */
package cn.galravan.xinyu.ui.view.topic.me.attention;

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
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Attention;
import cn.galravan.xinyu.ui.presenter.FeedPresenter;
import cn.galravan.xinyu.ui.view.adapter.user.itemview.AttentionListItemView;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 个人主页的关注列表和粉丝列表
 */
@RequiresPresenter(FeedPresenter.class)
public class AttentionPage extends BaseActivity<FeedPresenter> implements ItemEventListener, XCallBack2Paging {

    /**
     * These views are bound by ButterKnife from R.layout.common_live, so they are usable only
     * after binding, before initView runs.
     */
    @BindView(R.id.rv_activity)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Must be "focus" or "fans", because a Java switch on a null String throws
     * NullPointerException; any other value yields an empty title and no request at all.
     */
    String lookType;// 不允许为null
    /**
     * Empty means the signed-in user's own lists; a non-empty id loads that user's lists instead.
     */
    String userId;
    /**
     * Time value from the latest response, sent as the paging cursor by onLoadMore; it is null
     * until the first page arrives.
     */
    String lastTime;

    RecyclerMultiAdapter adapter;

    /**
     * Static, so it is shared by all instances, overwritten by each newly opened page, and kept
     * after the activity finishes.
     */
    private static String currentType;

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    /**
     * Paged list results land here; the unchecked cast requires the presenter to deliver a
     * DataPattern<List<Attention>>.
     */
    @Override
    public void onInvalidateListAndMore(Object data, String tag, int moreFlag) {
        showAttentionList((DataPattern<List<Attention>>) data, tag, moreFlag);
    }

    /**
     * Results of follow and unfollow actions, routed by their tag.
     */
    @Override
    public void onInvalidateUI(Object data, String tag) {
        showActionResult((DataPattern) data, tag);
    }


    @Override
    public void onViewEvent(int viewId, Object item, int position, View view) {
        handleViewEvent(viewId, (Attention) item, position, view);
    }

    /**
     * For example, lookType "fans" with an empty userId gives "我的粉丝", while a non-empty userId
     * gives "Ta的粉丝".
     */
    @Override
    protected CharSequence getTitleName() {
        String title = "";
        switch (lookType) {
            case "focus":
                title = StringUtils.isEmpty(userId) ? "我的关注" : "Ta的关注";
                break;
            case "fans":
                title = StringUtils.isEmpty(userId) ? "我的粉丝" : "Ta的粉丝";
                break;
        }
        return title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_live;
    }

    /**
     * look_type should be "focus" or "fans"; pass an empty id to show the caller's own list.
     */
    public static Intent newIntent(Context context, String look_type, String id) {
        Intent intent = new Intent(context, AttentionPage.class);
        intent.putExtra("KEY_TYPE_LOOK", look_type);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void getIntentData() {
        lookType = getIntent().getStringExtra("KEY_TYPE_LOOK");
        userId = getIntent().getStringExtra("id");

        // Copied into the static field so getCurrentType reports this page's type.
        currentType = lookType;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        adapter = SmartAdapter.create()
                .register(Attention.class, AttentionListItemView.class)
                .setEventListener(this)
                .into(recyclerView);

        // The loading state stays until the first response or error switches it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * Loads the first page: "" is passed as the time cursor. For example, "fans" with userId "42"
     * calls loadAttentionsByKeyword("", "42"), and "fans" with an empty userId calls
     * loadAttentionsPaged("").
     */
    @Override
    protected void onLoadingTask() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        switch (lookType) {
            case "focus":
                if (!StringUtils.isEmpty(userId)) {
                    getPresenter().loadAttentions("", userId);
                } else {
                    getPresenter().loadAttentionsByTag("");
                }
                break;
            case "fans":
                if (!StringUtils.isEmpty(userId)) {
                    getPresenter().loadAttentionsByKeyword("", userId);
                } else {
                    getPresenter().loadAttentionsPaged("");
                }
                break;
        }
    }

    @Override
    protected void setUpListener() {
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh restarts from the first page, so the result replaces the list.
                onLoadingTask();
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Mirrors the branches of onLoadingTask but passes lastTime, so the next page
                // continues after the last one received.
                switch (lookType) {
                    case "focus":
                        if (!StringUtils.isEmpty(userId)) {
                            getPresenter().loadMoreAttentions(lastTime, userId);
                        } else {
                            getPresenter().loadMoreAttentionsByTag(lastTime);
                        }
                        break;
                    case "fans":
                        if (!StringUtils.isEmpty(userId)) {
                            getPresenter().loadMoreAttentionsByKeyword(lastTime, userId);
                        } else {
                            getPresenter().loadMoreAttentionsPaged(lastTime);
                        }
                        break;
                }
            }
        });

        // Tapping the error view retries the first-page load.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    /**
     * Code 1001 opens a profile: in "focus" that is the followed user (toId), and in "fans" it is
     * the follower (fromId); other codes are ignored.
     */
    public void handleViewEvent(int returnCode, Attention data, int position, View view) {
        switch (returnCode) {
            case 1001:
                switch (lookType) {
                    case "focus":
                        navigator.navigateToUserProfile(this, data.getToId());
                        break;
                    case "fans":
                        navigator.navigateToUserProfile(this, data.getFromId());
                        break;
                }
                break;
        }
    }

    public void showAttentionList(DataPattern<List<Attention>> dataPattern, String Tag, int moreFlag) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Updated before either branch so the next load-more starts after this page.
        lastTime = dataPattern.getTime();

        // moreFlag 1 means a first page: replace the items and end the refresh animation; any
        // other value appends the items and ends load-more.
        if (moreFlag == 1) {
            adapter.setData(dataPattern.getData());
            refresh.finishRefresh();
        } else {
            adapter.addData(dataPattern.getData());
            refresh.finishLoadMore();
        }
    }

    /**
     * After a follow or unfollow succeeds, the first page is reloaded so the list reflects the
     * change; any other tag only dismisses the wait dialog.
     */
    public void showActionResult(DataPattern dataPattern, String Tag) {
        hideWaitDialog();
        switch (Tag) {
            case "attention":
                ToastUtils.showShortToast(this, "已关注");
                onLoadingTask();
                break;
            case "cancel_attention":
                ToastUtils.showShortToast(this, "已取消");
                onLoadingTask();
                break;
        }
    }


    @Override
    public void onError(Throwable error, int flag) {
        // The refresh layout is passed along with the state view and flag so the helper can act on
        // both.
        resultErrorHelper.handler(this, multiStateView, refresh, flag, error);
    }

    /**
     * Returns null if no AttentionPage has read its intent yet.
     */
    public static String getCurrentType() {
        return currentType;
    }
}
