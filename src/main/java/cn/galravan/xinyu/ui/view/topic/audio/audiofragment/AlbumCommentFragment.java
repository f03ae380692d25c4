/*
 * Shows a paged list of SituationDetail comments for one target id and handles item actions on
 * them. lazyLoad runs only when the fragment is both prepared and visible and canLoadData allows
 * it, then asks AudioPresenter for the first page. Reaching the end asks for the next page with
 * the same id and filter. Results return through the XCallBack2Paging methods, where loadType 1
 * replaces the list and any other value appends. Event 1004 stores an item and its position, and
 * onInvalidateView later flips that stored item's liked state in place.
 */
package cn.galravan.xinyu.ui.view.topic.audio.audiofragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.Comment2IV;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.List;

import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import nucleus5.factory.RequiresPresenter;

/**
 * 专辑评论
 */
@RequiresPresenter(AudioPresenter.class)
public class AlbumCommentFragment
        extends LazyFragment<AudioPresenter>
        implements ItemEventListener, XCallBack2Paging {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvComment;
    @BindView(R.id.load_more)
    MaterialLoadMoreLayout mLoadMoreLayout;

    RecyclerMultiAdapter adapter;

    /**
     * Sent with every first-page and next-page request; nothing in this class assigns it.
     */
    String filter;
    String targetId;
    /**
     * selectedDetail and selectedPosition are set together by event 1004 and read by
     * onInvalidateView, which expects an event 1004 to have come first.
     */
    SituationDetail selectedDetail; // 被点赞项
    int selectedPosition;   // 选中item position

    /**
     * Unchecked cast: the presenter must deliver a DataPattern holding a List of SituationDetail
     * here.
     */
    @Override
    public void onInvalidateListAndMore(Object object, String tag, int loadType) {
        showListData((DataPattern<List<SituationDetail>>) object, tag, loadType);
    }

    @Override
    public void onInvalidateUI(Object object, String tag) {
        showData((DataPattern<List<SituationDetail>>) object, tag);
    }

    @Override
    public void onViewEvent(int event, Object object, int position, View view) {
        handleItemEvent(event, (SituationDetail) object, position, view);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold, so the first request waits until the view exists and the page is
        // shown. When canLoadData returns false, the load is skipped and the item count is logged.
        if (isPrepared && isVisible) {
            if (!canLoadData(mMultiStateView, adapter)) {
                Logger.d("不需要加载数据||" + adapter.getItemCount());
                return;
            }

            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.audio_list;
    }

    @Override
    public void initVariables(Bundle bundle) {
        // Bundle key "id". A missing key gives null, which is sent to the presenter as it is.
        targetId = bundle.getString("id");
    }

    @Override
    protected void initView() {
        mRvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvComment.addItemDecoration(new SpacesItemDecoration(getActivity(), 1.0f));

        // Comment2IV draws each SituationDetail, and its item events come back to this fragment
        // through onViewEvent.
        adapter = SmartAdapter.empty()
                .map(SituationDetail.class, Comment2IV.class)
                .listener(this)
                .into(mRvComment);
    }

    @Override
    protected void setUpListener() {
        // Load-more starts enabled; only onError with code 100 turns it off.
        mLoadMoreLayout.setLoadMore(true);
        mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
            @Override
            public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
                loadMore();
            }
        });
    }


    @Override
    protected void onLoadingTask() {
        this.getPresenter().loadSituations(targetId, filter);
    }

    private void loadMore() {
        this.getPresenter().loadNextSituations(targetId, filter);
    }


    /**
     * Event 1001 opens the comment editor as a reply to the tapped item. Event 1004 records the
     * item and position and calls loadAudioEntity with its id. Other codes are ignored.
     */
    public void handleItemEvent(int event, SituationDetail item, int position, View view) {
        switch (event) {
            case 1001:
                navigator.navigateToPublishComment(
                        getActivity(),
                        "album_replay",
                        "1003",
                        item.getId(),
                        getString(R.string.msg_input_hint_2_comment)
                );
                break;
            case 1004:
                selectedDetail = item;
                selectedPosition = position;
                getPresenter().loadAudioEntity(item.getId());
                break;
            default:
                break;
        }
    }

    public void reload() {
        onLoadingTask();
    }

    @Override
    public void onInvalidateView(Object object, Object tag) {
        // Flips liked between 0 and 1 first, then adjusts the count from the new value. For
        // example, liked 0 with count 5 becomes liked 1 with count 6, and tapping again gives 0
        // and 5. The count depends on reading the flag after it has flipped.
        selectedDetail.setLiked(selectedDetail.getLiked() == 0 ? 1 : 0);
        selectedDetail.setLikeCnt(selectedDetail.getLiked() == 0 ? (selectedDetail.getLikeCnt() - 1) : (selectedDetail.getLikeCnt() + 1));
        adapter.setItem(selectedPosition,selectedDetail);
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * loadType 1 replaces the list with a fresh first page. Any other value appends a next page
     * and ends the load-more spinner.
     */
    public void showListData(DataPattern<List<SituationDetail>> dataPattern, String tag, int loadType) {
        if (loadType == 1) {
            adapter.setItems(dataPattern.getData());
        } else {
            adapter.addItems(dataPattern.getData());
            mLoadMoreLayout.finishLoadMore();
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showData(DataPattern<List<SituationDetail>> dataPattern, String tag) {
    }

    /**
     * Code 100 ends load-more and disables it. Every error, including that one, then goes to
     * resultErrorHelper with no refresh layout.
     */
    @Override
    public void onError(Throwable throwable, int loadType) {
        if (throwable instanceof ResultException) {
            int errCode = ((ResultException) throwable).getErrCode();
            switch (errCode) {
                case 100:
                    mLoadMoreLayout.finishLoadMore();
                    mLoadMoreLayout.setLoadMore(false);
                    break;
                default:
                    break;
            }

        }
        resultErrorHelper.handler(getActivity(),
                mMultiStateView, null, loadType, throwable);
    }
}
