/*
 * Shows a paged, refreshable list of activities for the school id stored in the user's properties,
 * and lets the user open, like, share or comment on an item when the matching permission flag
 * allows it. Every request goes through the presenter: a private helper fills the presenter's
 * public fields and calls start with a request code (3 list, 8 like, 13 share), and results are
 * handled by handleListData for lists and handleActionData for likes and shares. The page,
 * selectedAct, position and sharePlatform fields carry state from a request to its result, so each
 * is set before start is called.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

import android.content.Context;
import android.content.Intent;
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
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.IndexAct;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ActivityIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 321 联系学校活动界面
 */
@RequiresPresenter(UserDataPresenter.class)
public class ActivityConnPage extends BaseActivity<UserDataPresenter> implements
        ItemEventListener<IndexAct>, XCallBackPlus<Three21_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView msvActivity;
    @BindView(R.id.loadmore_layout)
    MaterialRefreshLayout loadmoreLayout;
    @BindView(R.id.recycler_view)
    RecyclerView rvActivity;

    /**
     * Next page number to request; set to 1 on refresh or first load and incremented after each
     * successful list result, so once page 1 loads it holds 2 and load-more asks for page 2.
     */
    int page;

    boolean canShare; // 是否拥有转发权限
    boolean canLike; // 是否拥有点赞权限
    boolean canComment; // 是否拥有评论权限

    RecyclerMultiAdapter adapter;

    /**
     * Item targeted by the last like or share tap; read in handleActionData when that request
     * returns.
     */
    IndexAct selectedAct;
    /**
     * Adapter index of the liked item; set only on the like path and used by adapter.updateItem
     * when request 8 returns.
     */
    int position;

    /**
     * Platform label picked in the share dialog, passed to ShareHelper once request 13 returns the
     * share URL.
     */
    String sharePlatform;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_activity_conn;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ActivityConnPage.class);
    }

    @Override
    protected void initView() {
        // Permission flags are read once here, so changes to these user properties while the page
        // is open are not seen.
        canShare = userDataProvider.getUserProperty321IS("321_user_share");
        canLike = userDataProvider.getUserProperty321IS("321_user_fav");
        canComment = userDataProvider.getUserProperty321IS("321_user_comment");
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar,
                userDataProvider.getUserProperty321("321_user_conn_school_name"));
        TitleBarHelper.setBackButton(mFakeToolbar, null);
    }

    @Override
    protected void setUpAdapter() {
        rvActivity.addItemDecoration(new SpacesID_1_0(this, 8.0F));
        rvActivity.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter
                .create()
                .map(IndexAct.class, ActivityIV.class)
                .listener(this)
                .into(rvActivity);

        // The loading state stays until the first page arrives or onError replaces it.
        msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        loadmoreLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                loadPage(page);
            }

            // Load-more requests the current page value, which handleListData has already moved
            // past the last loaded page.
            @Override public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadPage(page);
            }
        });

    }

    @Override
    protected void onLoadingTask() {
        page = 1;
        loadPage(page);
    }

    /**
     * The presenter's accountId holds the school id here; like and share reuse the same field for
     * an activity id, so each helper sets it right before start.
     */
    private void loadPage(int page) {
        getPresenter().pageNum = page;
        getPresenter().accountId = userDataProvider.getUserProperty321("321_user_conn_school_id");
        // Request code 3 marks the list request; onError checks for it to update the refresh
        // layout and view state.
        getPresenter().start(3);
    }

    private void likeActivity(String activityId) {
        getPresenter().accountId = activityId;
        getPresenter().start(8);
    }

    private void shareActivity(String activityId, String shareType) {
        getPresenter().accountId = activityId;
        // The presenter's deptId field carries the chosen platform label for the share request.
        getPresenter().deptId = shareType;
        getPresenter().start(13);
    }

    /**
     * Dispatches item actions: 1001 opens the detail page, 1003 likes, 1008 shares, 1016 opens the
     * detail page with its last argument true instead of false; any other action is ignored.
     */
    public void handleItemEvent(int action, IndexAct data, int position, View view) {
        switch (action) {
            case 1001:
                navigator.toActivityDetailPage(this, data.getId(), false);
                break;
            case 1003:
                if (canLike) {
                    this.position = position;// 定位
                    selectedAct = data;
                    // An isLike of 1 means not yet liked; a successful like sets it to 2 in
                    // handleActionData, so a second tap shows the already-liked toast.
                    if (data.getIsLike() == 1) { // 判断是否点过赞
                        likeActivity(data.getId());
                    } else {
                        Toast.makeText(this, "你已经点过赞了", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "你还没有点赞的权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1008:
                if (canShare) {
                    selectedAct = data;
                    String[] shareType = {"QQ", "QQ空间", "微信", "微信朋友圈"};
                    DialogUtils.getMenuDialog(this, "选择要分享的平台", shareType,
                            (dialog, index) -> {
                                // index is a position in shareType, so picking the third entry
                                // stores "微信" and sends it as the share type.
                                sharePlatform = shareType[index];
                                shareActivity(data.getId(), shareType[index]);
                                dialog.dismiss();
                            })
                            .show();
                } else {
                    Toast.makeText(this, "你还没有分享的权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1016:
                if (canComment) {
                    navigator.toActivityDetailPage(this, data.getId(), true);
                } else {
                    Toast.makeText(this, "你还没有评论的权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onViewEvent(int action, IndexAct data, int position, View view) {
        handleItemEvent(action, data, position, view);
    }

    @Override
    public void onInvalidateView(Object data, Object responseCode) {
        // do no thing
    }

    @Override
    public void onInvalidateUI(Three21_DataPattern data, int requestCode) {
        handleActionData(data, requestCode);
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern data, int requestCode, int page) {
        handleListData(data, requestCode, page);
    }

    public void handleActionData(Three21_DataPattern data, int requestCode) {
        switch (requestCode) {
            // The share payload is cast to Share, and its URL is shared on the platform in
            // sharePlatform with selectedAct's title.
            case 13:
                Share share = (Share) data.getData();
                ShareHelper.shareInvite(this, sharePlatform, selectedAct.getActivityTitle(), "丝路新语", share.getShareUrl());
                break;
            case 8:
                // The row is updated locally instead of reloaded: a like count of 5 becomes 6,
                // isLike becomes 2, and only the row at position is redrawn.
                selectedAct.setIsLike(2);
                selectedAct.setLike(selectedAct.getLike() + 1);
                adapter.updateItem(position, selectedAct);
                break;
        }
    }

    public void handleListData(Three21_DataPattern data, int requestCode, int page) {
        // Unchecked cast; a list result's payload is expected to be a List of IndexAct.
        List<IndexAct> list = (List<IndexAct>) data.getData();
        // The page argument from the callback, not the field, decides whether to replace or
        // append.
        if (page == 1) {
            adapter.setDataList(list);
            loadmoreLayout.finishRefreshing();
            msvActivity.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(list);
            loadmoreLayout.finishLoadMore();
        }
        // Qualified because the page parameter shadows the field; incrementing the parameter would
        // leave the next request on the same page.
        ActivityConnPage.this.page++;
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        // Both refresh and load-more are ended because either one may have started the failed list
        // request.
        if (requestCode == 3) {
            loadmoreLayout.finishRefreshing();
            loadmoreLayout.finishLoadMore();
        }
        // Error code 100 on the first-page list request shows the empty state, and on a later page
        // it only ends load-more; any other code shows the error view, which retries from page 1
        // on tap.
        switch (ExceptionHandler.handleException(throwable).getErrCode()) {
            case 100:
                switch (requestCode) {
                    case 3:
                        // This reads the field: after a successful first page it is at least 2, so
                        // code 100 then means no more items rather than an empty list.
                        if (page > 1) {
                            loadmoreLayout.finishLoadMore();
                        } else {
                            msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                        break;
                }
                break;
            default:
                // Failed like or share requests match no inner case and change no view.
                switch (requestCode) {
                    case 3:
                        msvActivity.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        msvActivity.getView(MultiStateView.VIEW_STATE_ERROR)
                                .setOnClickListener(v -> {
                                    msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
                                    onLoadingTask();
                                });
                        break;
                }
                break;
        }
    }
}
