/*
 * Shows a paged list of comments for one album inside a lazily loaded tab, with the presenter
 * doing the loading, paging and liking. The album id is read from the arguments bundle before the
 * view exists. initView builds the list, lazyLoad sends the first request only when the fragment
 * is prepared, visible and allowed by canLoadData, and the load-more layout asks for further
 * pages. The presenter answers through onInvalidateListAndMore for list data, onInvalidateView
 * after a like, and onError. A like click records the item and its position so that
 * onInvalidateView can flip that same row.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.mvp.presenter.AlbumListPresenter;
import cn.galravan.xinyu.ui.adapter.main.itemview.Comment2IV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AlbumListPresenter.class)
public class AlbumCommentFragment
        extends LazyFragment<AlbumListPresenter>
        implements ItemClickListener<SituationDetail>, XCallBack2Paging<SlxyDataPattern<List<SituationDetail>>> {
    public static final String KEY_ID = "id";

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvComment;
    @BindView(R.id.load_more)
    MaterialLoadMoreLayout mLoadMoreLayout;

    /**
     * Created in initView, this adapter shows SituationDetail rows through Comment2IV and reports
     * their clicks to this fragment.
     */
    RecyclerMultiAdapter adapter;

    String albumId;
    String itemType;

    /**
     * Set only by a like click and read by onInvalidateView, so a like result relies on an earlier
     * click having filled both fields.
     */
    SituationDetail selectedDetail;
    int position;

    @Override
    public void initVariables(Bundle bundleBeforeViewCreate) {
        // The bundle is expected to hold KEY_ID; a missing key leaves albumId null, and that null
        // is passed on to the presenter as it is.
        this.albumId = bundleBeforeViewCreate.getString(KEY_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.audio_list;
    }

    @Override
    protected void initView() {
        mRvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvComment.addItemDecoration(new SpacesItemDecoration(getActivity(), 1.0F));
        adapter = AdapterBuilder.create()
                .bind(SituationDetail.class, Comment2IV.class)
                .setItemClickListener(this)
                .attachTo(mRvComment);
    }

    @Override
    protected void lazyLoad() {
        // Both flags belong to LazyFragment, so the request waits until the tab has been created
        // and is shown.
        if (!isPrepared || !isVisible) {
            return;
        }
        if (!canLoadData(mMultiStateView, adapter)) {
            Logger.d("不需要加载数据||" + adapter.getItemCount());
            return;
        }
        onLoadingTask();
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadComments(albumId, itemType);
    }

    @Override
    protected void setUpListener() {
        // This turns the load-more gesture on; onError turns it off again for error code 100.
        mLoadMoreLayout.setLoadMore(true);
        mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
            @Override
            public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
                loadMore();
            }
        });
    }

    private void loadMore() {
        getPresenter().loadMoreComments(albumId, itemType);
    }

    /**
     * Public entry point that repeats the first-page request without the checks that lazyLoad
     * makes.
     */
    public void reload() {
        onLoadingTask();
    }

    @Override
    public void onItemClick(int viewType, SituationDetail data, int position, View clickedView) {
        switch (viewType) {
            // open the reply editor for this comment
            case 1001:
                navigator.navigateToPublishComment(getActivity(), "album_replay",
                        "1003", data.getId(), getString(R.string.msg_input_hint_2_comment));
                break;
            // remember the item so the like result can be applied to it
            case 1004:
                this.selectedDetail = data;
                this.position = position;
                getPresenter().likeComment(data.getId());
                break;
        }
    }

    @Override
    public void onInvalidateView(Object httpResult, Object loadMore) {
        // The like flag is flipped first, and the count is then changed based on the new flag. For
        // example, liked 0 with 5 likes becomes liked 1 with 6, and liked 1 with 6 becomes liked 0
        // with 5.
        this.selectedDetail.setLiked(selectedDetail.getLiked() == 0 ? 1 : 0);
        this.selectedDetail.setLikeCnt(selectedDetail.getLiked() == 0 ?
                (selectedDetail.getLikeCnt() - 1) : (selectedDetail.getLikeCnt() + 1));
        // Writing the item back at the stored position and notifying only that position redraws
        // one comment without rebuilding the list.
        this.adapter.setItem(this.position, this.selectedDetail);
        this.adapter.notifyItemChanged(this.position);
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern<List<SituationDetail>> pattern, String more) {

    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<List<SituationDetail>> entity, String more, int statusCode) {
        // Status 1 goes through setItems and the other path through addItems; only the other path also ends the
        // load-more spinner.
        if (statusCode == 1) {
            adapter.setItems(entity.getData());
        } else {
            adapter.addItems(entity.getData());
            mLoadMoreLayout.finishLoadMore();
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable throwable, int code) {
        // The throwable is first mapped to an app error code. Code 100 gets its own handling
        // below, and any other code goes to the shared error helper with no refresh layout.
        int errorCode = ExceptionHandler.handleException(throwable).getErrCode();
        if (errorCode != 100) {
            resultErrorHelper.handler(getActivity(), mMultiStateView, null, code, throwable);
        } else {
            // error code 100: stop loading more and show the empty state
            mLoadMoreLayout.finishLoadMore();
            mLoadMoreLayout.setLoadMore(false);
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }
}
