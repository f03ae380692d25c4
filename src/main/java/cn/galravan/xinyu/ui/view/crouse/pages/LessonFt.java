/*
 * Lists a course's video lessons in a paged list that loads more on scroll, and opens the player
 * for a chosen lesson. onLoadingTask resets pageIndex to 1 and turns load more back on; loadPage
 * asks CoursePagingPresenter for one page of lessons, which returns through
 * onInvalidateListAndMore or onError. pageIndex is shared by the first load and the load-more
 * listener: each page that arrives increments it, so the next request asks for the page after the
 * last one received. An error code of 100 from ExceptionHandler is treated as the end of the list,
 * not as a failure.
 */
package cn.galravan.xinyu.ui.view.crouse.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.ui.view.adapter.course.VideoAdapter;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description :视频列表Fragment
 */
@RequiresPresenter(CoursePagingPresenter.class)
public class LessonFt extends LazyFragment<CoursePagingPresenter>
        implements ItemClickListener<EduLesson>, XCallBack2Paging<DataPattern> {
    /**
     * Request code for the player page; onActivityResult reloads on any RESULT_OK without checking
     * the code.
     */
    public static final int REQUEST_CODE_PLAYER = 99;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.i_recycler_view)
    IRecyclerView mRv4Content;
    /**
     * Footer view taken from the IRecyclerView in initView; it is hidden when paging ends and
     * shown again on each reload.
     */
    ConstraintLayout loadMoreFooter;
    Course course;
    VideoAdapter adapter;
    /**
     * Next page to request, starting at 1; onLoadingTask resets it and onInvalidateListAndMore
     * advances it.
     */
    int pageIndex;
    private void loadPage(int page) {
        getPresenter().fetchLessons(course.getId(), page);
    }


    @Override
    public void initVariables(Bundle state) {
        course = state.getParcelable(BaseActivity.INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoAdapter(getContext());
        mRv4Content.setIAdapter(adapter);
        loadMoreFooter = (ConstraintLayout) mRv4Content.getLoadMoreFooterView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_loadmore_list;
    }

    @Override
    protected void lazyLoad() {
        // The loading state is shown only when the request is actually sent.
        if (isPrepared && isVisible && canLoadData(mMultiStateView, adapter)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            showWaitDialog();
            onLoadingTask();
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        hideWaitDialog();
        // Code 100 ends paging: load more is switched off, the footer hidden and a toast shown,
        // while the list keeps its items. Any other error goes to the shared helper.
        if (ExceptionHandler.handleException(e).getErrCode() == 100) {
            mRv4Content.setLoadMoreEnabled(false);
            loadMoreFooter.setVisibility(View.GONE);
            Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
        } else {
            resultErrorHelper.handler(getActivity(), mMultiStateView, null, type, e);
        }
    }

    @Override
    protected void onLoadingTask() {
        // Restarting from page 1 undoes an earlier end-of-list state, so the list can page again
        // after a refresh.
        pageIndex = 1;
        mRv4Content.setLoadMoreEnabled(true);
        loadMoreFooter.setVisibility(View.VISIBLE);
        loadPage(pageIndex);
    }

    @Override
    protected void setUpListener() {
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        mRv4Content.setLoadMoreEnabled(true);
                        onLoadingTask();
                    }
                });
        mRv4Content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests pageIndex, which already points past the last page received; e.g. after
                // page 1 arrives it is 2.
                loadPage(pageIndex);
            }
        });
        // Tapping a row and the 1001 view event both open the player with the same request code.
        adapter.setOnItemClickListener((view, list, position) -> navigator
                .toNewVideoPlayerPage(getActivity(), this, list.get(position), REQUEST_CODE_PLAYER));
    }

    @Override
    public void onViewEvent(int actionType, EduLesson item, int p, View v) {
        switch (actionType) {
            case 1001:
                // hideWaitDialog is called in onInvalidateListAndMore and in onError.
                showWaitDialog();
                navigator.toNewVideoPlayerPage(getActivity(), this, item, REQUEST_CODE_PLAYER);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object origin, Object data) {

    }

    @Override
    public void onInvalidateUI(DataPattern host, String prefix) {

    }

    @Override
    public void onInvalidateListAndMore(DataPattern pattern, String type, int page) {
        hideWaitDialog();
        // The payload is cast to a lesson list without a check.
        List<EduLesson> dataSet = (List<EduLesson>) pattern.getData();
        // Page 1 replaces the list. Fewer than 10 items, e.g. 7, means there is nothing more to
        // fetch, so the footer is hidden. Only this branch switches to the content state; later
        // pages are appended.
        if (page == 1) {
            this.adapter.replaceLessons(dataSet);
            if (dataSet.size() < 10) {
                loadMoreFooter.setVisibility(View.GONE);
            }
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            this.adapter.appendLessons(dataSet);
        }
        // Incremented for every page, including the first, so a first load leaves it at 2.
        pageIndex++;
    }
}
