/*
 * Shows a paged list of activity records with like, share and comment actions, using
 * ActivityDetailPresenter for every request. A request is made by writing its parameters into
 * public fields of the presenter and then calling start with a request id. List pages are received
 * in onInvalidateListAndMore, replies to requests 8, 9 and 13 in onInvalidateUI, and failures in
 * onError. currentPage, selectedRecord, clickedPosition and sharePlatform are written when a
 * request is made and read when its reply arrives, so they carry context between the two.
 * Permission flags are read once in initView and decide which row actions go ahead.
 */
package cn.galravan.xinyu.ui.view.three21.record;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.logic.helper.ShareHelper;
import cn.galravan.xinyu.logic.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActRecord;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.adapter.three21.itemview.RecordIV;
import cn.galravan.xinyu.ui.view.three21.common.ExtraKey;

import com.kennyc.view.MultiStateView;

import java.util.Date;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class AttendRecordFt extends LazyFragment<ActivityDetailPresenter> implements ItemClickListener<ActRecord>, XCallBackPlus<Three21_DataPattern> {


    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    /**
     * Built in initView; it maps each ActRecord to a RecordIV row and passes row events to this
     * fragment as the listener.
     */
    RecyclerMultiAdapter recordAdapter;
    /**
     * Platform picked in the share dialog, kept because the share link is sent only once the reply
     * to request 13 comes back.
     */
    @ExtraKey
    String sharePlatform;
    /**
     * The record and list position of the last like or share tap; the like and share replies
     * update this record and this position.
     */
    ActRecord selectedRecord;
    int clickedPosition;

    /**
     * Next page to ask for: set to 1 on the first load and on refresh, and raised by one after
     * each page is received.
     */
    int currentPage;

    /**
     * Cached permission flags; onViewEvent consults only these values, never the user data again.
     */
    boolean canShare;
    boolean canComment;
    boolean canLike;

    /**
     * The page number travels through the presenter's field, so it has to be set before start is
     * called.
     */
    private void loadPage(int page) {
        getPresenter().pageIndex = page;
        getPresenter().start(51);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_record_ft;
    }

    @Override
    protected void initView() {
        // Read once while the view is built, before any row can be tapped.
        canShare = userDataProvider.getUserProperty321IS("321_user_share");
        canLike = userDataProvider.getUserProperty321IS("321_user_fav");
        canComment = userDataProvider.getUserProperty321IS("321_user_comment");


        mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = AdapterBuilder.create()
                .map(ActRecord.class, RecordIV.class)
                .listener(this)
                .into(mRv4Content);
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoad() {
        // Loads only when the fragment is both prepared and visible and canLoadData allows it; the
        // loading state is shown before the request starts.
        if (isPrepared && isVisible)
            if (canLoadData(multiStateView, recordAdapter)) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onLoadingTask();
            }
    }

    @Override
    public void onInvalidateView(Object a1, Object a2) {

    }

    @Override
    public void onError(Throwable throwable, int requestId) {
        // Error code 100 is handled here only for request 51; any other code goes to the shared
        // error helper, and code 100 on other requests is ignored.
        if (ExceptionHandler.handleException(throwable).getErrCode() != 100) {
            resultErrorHelper.handler(getContext(), multiStateView, mRefreshLayout, requestId, throwable);
        } else {
            if (requestId == 51) {
                // On page 1 it means there are no records at all, so the empty state is shown; on
                // a later page load more stops, is switched off and a toast reports no more data.
                if (currentPage == 1) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    mRefreshLayout.finishRefreshLoadMore();
                    mRefreshLayout.setLoadMore(false);
                    Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        // A first load always starts again from page 1, whatever page was reached before.
        this.currentPage = 1;
        loadPage(1);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load more is switched back on because reaching the end earlier switched it off;
                // paging then restarts at page 1.
                mRefreshLayout.setLoadMore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // currentPage already points past the last page received, so no increment is
                // needed here.
                loadPage(currentPage);
            }
        });
    }

    @Override
    public void onViewEvent(int id, ActRecord item, int position, View view) {
        // Event ids come from the row view: 1001 opens the detail page, and 1016 opens the same
        // page with its flag true, but only with comment permission.
        switch (id) {
            case 1001:
                navigator.toActivityDetailPageNew(getContext(), item.getId(), false);
                break;

            case 1003:
                if (canLike) {
                    clickedPosition = position;
                    selectedRecord = item;
                    // isLike 1 sends request 8, whose reply sets isLike to 2 and adds one to the
                    // count; any other value sends request 9, which sets it to 1 and subtracts
                    // one.
                    if (item.getIsLike() == 1) {
                        likeActivity(item.getId());
                    } else {
                        cancelLike(item.getId());
                    }
                } else {
                    Toast.makeText(getContext(), "你还没有点赞的权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1008:
                if (canShare) {
                    selectedRecord = item;
                    String[] arrays = new String[]{"QQ", "微信"};
                    // The chosen index maps straight into arrays, and the platform is stored
                    // before the request so the reply can use it.
                    DialogUtils.getMenuDialog(getContext(),
                            "选择要分享的平台",
                            arrays,
                            (dialog1, which) -> {
                                sharePlatform = arrays[which];
                                shareActivity(item.getId(), arrays[which]);
                                dialog1.dismiss();
                            }).show();
                } else {
                    Toast.makeText(getContext(), "你还没有分享的权限", Toast.LENGTH_SHORT).show();
                }
                break;

            case 1016:
                if (canComment) {
                    navigator.toActivityDetailPageNew(getContext(), item.getId(), true);
                } else {
                    Toast.makeText(getContext(), "你还没有评论的权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern xsourcePattern, int requestId, int mode) {
        // The data is cast without a check, so a list of another element type would fail only once
        // its items are read.
        List<ActRecord> list = (List<ActRecord>) xsourcePattern.getData();
        List<ActRecord> existList = recordAdapter.getItems();
        int size = list.size();
        // A record shows its date header when it starts a new day
        for (int i = 0; i < size; i++) {
            // The first new record is compared with the last record already shown: if the shown
            // list ends on day D and the new page starts on D, there is no header, but if it
            // starts on an earlier day it gets one.
            if (i == 0) {
                // With nothing shown yet, the first record always gets a header.
                if (existList.isEmpty()) {
                    list.get(i).set_isShowDate(true);
                } else {
                    int pos = existList.size() - 1;
                    Date exitLastTime = TimeUtils.parse(existList.get(pos).getActivityTime(),
                            TimeUtils.DATE_FORMAT_DATE_YMD);
                    Date date = TimeUtils.parse(list.get(i).getActivityTime(),
                            TimeUtils.DATE_FORMAT_DATE_YMD);
                    if (!TimeUtils.isSameDate(exitLastTime, date)) {
                        list.get(i).set_isShowDate(true);
                    }
                }
            } else {
                // Every later record is compared with the one just before it in the same page.
                Date latest = TimeUtils.parse(list.get(i - 1).getActivityTime(),
                        TimeUtils.DATE_FORMAT_DATE_YMD);
                Date earlier = TimeUtils.parse(list.get(i).getActivityTime(),
                        TimeUtils.DATE_FORMAT_DATE_YMD);
                // The flag is only ever set to true here; records on the same day keep whatever
                // value they arrived with.
                if (!TimeUtils.isSameDate(latest, earlier)) {
                    list.get(i).set_isShowDate(true);
                }
            }
        }
        // Mode 1 replaces the whole list and shows the content; any other mode appends and stops
        // only the load-more indicator.
        if (mode == 1) {
            recordAdapter.setItems(list);
            mRefreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            recordAdapter.addItems(list);
            mRefreshLayout.finishRefreshLoadMore();
        }
        // For example, the first load asks for page 1, its reply moves currentPage to 2, and the
        // next load more then asks for page 2.
        currentPage++;
    }

    @Override
    public void onInvalidateUI(Three21_DataPattern xsourcePattern, int requestId) {
        switch (requestId) {
            case 8:
                // The reply to request 8 updates the stored record in place and redraws it at the
                // stored position.
                selectedRecord.setIsLike(2);
                selectedRecord.setLike(selectedRecord.getLike() + 1);
                recordAdapter.updateItem(clickedPosition, selectedRecord);
                break;
            case 9:
                selectedRecord.setIsLike(1);
                selectedRecord.setLike(selectedRecord.getLike() - 1);
                recordAdapter.updateItem(clickedPosition, selectedRecord);
                break;
            case 13:
                // The link is sent to the platform stored at the share tap, titled with the
                // selected record's title.
                Share share = (Share) xsourcePattern.getData();
                ShareHelper.shareLink(getActivity(), sharePlatform,
                        selectedRecord.getActivityTitle(), "丝路新语", share.getShareUrl());

                break;
        }
    }

    /**
     * All three helpers pass the id through the presenter's field before starting their request.
     */
    private void likeActivity(String activityId) {
        getPresenter().activityId = activityId;
        getPresenter().start(8);
    }

    private void cancelLike(String activityId) {
        getPresenter().activityId = activityId;
        getPresenter().start(9);
    }

    private void shareActivity(String activityId, String platfrom) {
        getPresenter().activityId = activityId;
        getPresenter().sharePlatform = platfrom;
        getPresenter().start(13);
    }

}
