/*
 * Shows a user's completed courses in a paged list with pull-to-refresh and load-more. Requests go
 * through the presenter with a string cursor, and the user id is left out when none was passed.
 * Results come back through onInvalidateListAndMore, which saves the next cursor from the response
 * time and then either replaces the list (opt 1) or appends to it. lazyLoad starts the first fetch
 * only once the fragment is prepared and visible. Tapping a course builds a Course from the row's
 * fields and opens the course detail page.
 */
package cn.galravan.xinyu.ui.view.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.mvp.presenter.AttentionPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.CourseData;
import cn.galravan.xinyu.ui.adapter.user.itemview.CourseIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AttentionPresenter.class)
public class UserFinishCourseFm extends LazyFragment<AttentionPresenter>
        implements ItemClickListener<CourseData>, XCallBack2Paging<SlxyDataPattern<List<CourseData>>> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefresh;
    RecyclerMultiAdapter adapter;
    /**
     * An empty string requests the first page; each response replaces it with that response's time
     * value.
     */
    String cursor = "";
    String userId;

    /**
     * Counts loads that succeeded, starting at 0, and is passed to the error helper.
     */
    int pageIndex;

    @Override
    public void initVariables(Bundle args) {
        // Reads the key that UserCoursePage sets; when the id is missing, the cursor-only
        // presenter calls are used.
        userId = args.getString(UserCoursePage.BUNDLE_USER_ID_KEY);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = AdapterBuilder.builder()
                                .bind(CourseData.class, CourseIV.class)
                                .setItemClickListener(this)
                                .build(mRecyclerView);
    }

    @Override
    protected void lazyLoad() {
        // Returns until the views are set up and the fragment is shown, so a hidden tab makes no
        // request.
        if (!isPrepared || !isVisible) {
            return;
        }

        // When the inherited check says no load is needed, the item count is logged and the
        // current list is kept.
        if (!canLoadData(mMultiStateView, adapter)) {
            Logger.d("不需要加载数据||" + adapter.getItemCount());
            return;
        }

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    public void onError(Throwable e, int what) {
        resultErrorHelper.handler(getActivity(), mMultiStateView, mRefresh, pageIndex, e);
    }

    @Override
    protected void onLoadingTask() {
        // If StringUtils reports the id as empty, the overload that takes only the cursor is used.
        if (StringUtils.isEmpty(userId)) {
            getPresenter().getFinishCourse(cursor);
        } else {
            getPresenter().getFinishCourse(cursor, userId);
        }
    }

    @Override
    protected void setUpListener() {
        mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh resets the cursor to empty so the first page is requested again.
                cursor = "";
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more keeps the current cursor, so the next page continues from the last
                // response.
                if (StringUtils.isEmpty(userId)) {
                    getPresenter().refreshFinishCourse(cursor);
                } else {
                    getPresenter().refreshFinishCourse(cursor, userId);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_refresh_list;
    }

    @Override
    public void onInvalidateView(Object object, Object object2) {

    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data, String mark) {

    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<List<CourseData>> data
            , String rt, int opt) {
        // The cursor is saved before the branch, so the next refresh or load-more continues from
        // this response's time.
        cursor = data.getTime();

        // opt 1 replaces the list, ends the pull-to-refresh spinner and shows the content; any
        // other value appends and ends only the load-more spinner. For example, one refresh
        // followed by one load-more leaves pageIndex at 2.
        if (opt == 1) {
            adapter.setData(data.getData());
            mRefresh.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addData(data.getData());
            mRefresh.finishRefreshLoadMore();
        }
        pageIndex += 1;
    }

    @Override
    public void onItemClick(int viewType, CourseData data, int position, View view) {
        // Only view type 1001 opens the detail page; the Course is copied field by field from the
        // clicked CourseData.
        switch (viewType) {
            case 1001: {
                Course course = new Course();
                course.setSummary(data.getSummary());
                course.setTeacher(data.getTeacher());
                course.setName(data.getName());
                course.setCover(data.getCover());
                course.setId(data.getId());
                navigator.toCommonCourseDetailPage(getActivity(), course);
            }

            default:
                break;
        }
    }
}
