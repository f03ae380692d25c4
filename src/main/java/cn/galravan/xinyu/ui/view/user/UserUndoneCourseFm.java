/*
 * Shows a user's undone courses in a paged list with pull-to-refresh and load-more. It works like
 * the completed-courses tab but uses the undone presenter calls and its own list layout. Each
 * result ends both spinners and shows the content, whatever the opt value. No page counter is
 * kept; errors pass the callback's what code to the error helper. Tapping a course of view type
 * 1001 opens its detail page.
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
public class UserUndoneCourseFm extends LazyFragment<AttentionPresenter>
        implements ItemClickListener<CourseData>,
        XCallBack2Paging<SlxyDataPattern<List<CourseData>>> {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefresh;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * An empty string requests the first page; each response overwrites it with the response time.
     */
    String cursor = "";
    String userId;

    @Override
    public void initVariables(Bundle args) {
        // The id comes from the key set by UserCoursePage; when it is missing, the cursor-only
        // requests are used.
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
        // Returns until the fragment is both prepared and visible, so an unseen tab makes no
        // request.
        if (!isPrepared || !isVisible) {
            return;
        }

        // When the inherited check refuses a load, the item count is logged and the shown list
        // stays as it is.
        if (!canLoadData(mMultiStateView, adapter)) {
            Logger.d("不需要加载数据||" + adapter.getItemCount());
            return;
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    public void onError(Throwable e, int what) {
        resultErrorHelper.handler(getActivity(), mMultiStateView, mRefresh, what, e);
    }

    @Override
    protected void onLoadingTask() {
        // An id that StringUtils reports as empty selects the overload that takes only the cursor.
        if (StringUtils.isEmpty(userId)) {
            getPresenter().getUndoneCourse(cursor);
        } else {
            getPresenter().getUndoneCourse(cursor, userId);
        }
    }

    @Override
    protected void setUpListener() {
        mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh starts over from an empty cursor.
                cursor = "";
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (StringUtils.isEmpty(userId)) {
                    // Load-more sends the saved cursor, so the next page follows the last
                    // response.
                    getPresenter().refreshUndoneCourse(cursor);
                } else {
                    getPresenter().refreshUndoneCourse(cursor, userId);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_course_list;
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
        // The cursor is saved before the branch, so both later refresh and load-more continue from
        // this response.
        cursor = data.getTime();

        // opt 1 replaces the shown list, and any other value appends to it.
        if (opt == 1) {
            adapter.setData(data.getData());
        } else {
            adapter.addData(data.getData());
        }
        // Both spinners are ended on every result, so the method does not need to know which
        // gesture started the load.
        mRefresh.finishRefresh();
        mRefresh.finishRefreshLoadMore();
        // The content state is set after each result, including appends.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onItemClick(int viewType, CourseData data, int position, View view) {
        // Only view type 1001 opens the detail page, with a Course copied field by field from the
        // row data.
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
