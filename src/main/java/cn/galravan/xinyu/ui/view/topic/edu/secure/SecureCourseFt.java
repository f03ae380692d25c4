/*
 * Fragment that lists secure-education lessons as expandable groups, with one group per lesson
 * titled by its course name and holding that lesson's items as children. initView sets up the list
 * and shows the loading state. lazyLoad, or a tap on the error view, calls onLoadingTask, which
 * asks the presenter for the summary and a reload. The presenter answers through the callbacks:
 * RMSInfo results replace rmsEndPoint, SecureData results are appended into groups, and errors go
 * to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.topic.edu.secure;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element2list.SecureData;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.view.adapter.secure.CourseEPAdapter;

import com.kennyc.view.MultiStateView;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExamPresenter.class)
public class SecureCourseFt extends LazyFragment<ExamPresenter> implements XCallBack2Paging {

    @BindView(R.id.multiStateView) MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view) RecyclerView mRv4Course;

    List<RecyclerViewData> groups;
    CourseEPAdapter adapter;

    /**
     * Starts from config in initView and is overwritten by the host in any RMSInfo result that
     * arrives later.
     */
    String rmsEndPoint;


    @Override
    public void onInvalidateListAndMore(@Nullable Object data, @NonNull String tag, int currentPagingCount) {
        appendLessons((DataPattern<SecureData>) data, tag, currentPagingCount);

    }

    @Override
    public void onInvalidateUI(@Nullable Object data, @NonNull String tag) {
        updateUI((DataPattern<SecureData>) data, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.secure_main;
    }

    @Override
    protected void initView() {
        rmsEndPoint = config.rmsEndPoint();

        mRv4Course.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv4Course.addItemDecoration(new SpacesItemDecoration(getContext(), 1));

        // groups is only created in appendLessons, so the adapter starts without the list and
        // receives it later through setAllDatas.
        adapter = new CourseEPAdapter(getActivity(), groups);
        mRv4Course.setAdapter(adapter);

        // Loading stays shown until appendLessons switches to content or onError hands the view to
        // the error helper.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        adapter.setOnItemClickListener(new OnRecyclerViewListener.OnItemClickListener() {
            @Override
            public void onGroupItemClick(int position, int groupPosition, View v) {

            }

            @Override
            public void onChildItemClick(int position, int groupPosition, int childPosition, View v) {
            }
        });
        // Tapping the error view puts the loading state back first, then retries the same two
        // presenter calls.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void lazyLoad() {
        // Loads only once the view is prepared and the fragment is visible, and only if
        // canLoadData allows it for the current view state and adapter.
        if (isPrepared && isVisible) {
            if (canLoadData(mMultiStateView, adapter)) {
                onLoadingTask();
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadSummary();
        getPresenter().reload();
    }

    public void updateUI(DataPattern<SecureData> data, @NonNull String tag) {

    }

    @Override
    public void onInvalidateView(@Nullable Object viewData, Object mInput) {
        // Cast without checks, so this callback's payload must carry an RMSInfo.
        DataPattern<RMSInfo> data = (DataPattern) viewData;
        rmsEndPoint = data.getData().getRmsHost();
    }

    public void appendLessons(DataPattern<SecureData> data, @NonNull String tag, int currentPagingCount) {

        // The list is created once and then only grown: each call adds the new lessons after the
        // existing groups rather than replacing them, so two calls with 3 and then 2 lessons leave
        // 5 groups.
        if (groups == null) {
            groups = new ArrayList<>();
        }

        for (SecureData.Lesson lesson : data.getData().getLesson()) {
            RecyclerViewData group = new RecyclerViewData<>(lesson.getCourseName(), lesson.getList(), true);
            groups.add(group);
        }

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter.setAllDatas(groups);
    }

    @Override
    public void onError(Throwable e, int currentPagingCount) {
        // Passes the state view and paging count on to the shared helper, which decides how to
        // present the failure.
        resultErrorHelper.handler(getActivity(), mMultiStateView, null, currentPagingCount, e);

    }
}
