/*
 * Shows one category's courses as a paged, pull-to-refresh list inside CourseMainPage's tabs.
 * Loading starts lazily once the fragment is prepared and visible: onLoadingTask triggers the
 * refresh layout. Its refresh callback asks PartyPresenter for page 1, and its load-more callback
 * asks for the current page. Results return through onInvalidateListAndMore into handleListData,
 * which replaces or appends items and advances the shared page counter. When type is 999 the list
 * works as a picker that toggles each tapped course in the host activity's selection; otherwise a
 * tap opens the course detail.
 */
package cn.galravan.xinyu.ui.view.topic.dj.xxzx;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Course;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.CourseIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * <p>
 * 课程列表
 */
@RequiresPresenter(PartyPresenter.class)
public class CourseListFt extends LazyFragment<PartyPresenter> implements
        ViewEventListener,
        XCallBack2Paging {
    public static final String EXTRA_TYPE_ID = CourseListFt.class.getSimpleName()
            + ".TypeID";
    public static final String EXTRA_TYPE = CourseListFt.class.getSimpleName()
            + ".Type";

    @BindView(R.id.recycler_view)
    RecyclerView mRv4Videos;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;

    /**
     * The next page to request. It is 0 until the first refresh sets it to 1, then it goes up by
     * one after each delivered page.
     */
    int page;
    String typeId;
    /**
     * Read from the arguments, with 0 when absent; 999 switches the list to picker mode.
     */
    int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.videos;
    }

    @Override
    public void onInvalidateView(Object obj, Object tag) {

    }

    @Override
    public void onInvalidateListAndMore(Object obj, String tag, int pageNum) {
        handleListData((DataPattern) obj, tag, pageNum);
    }

    @Override
    public void onInvalidateUI(Object obj, String tag) {
        handleUI((DataPattern) obj, tag);
    }

    /**
     * 读取分类ID和类型
     *
     * @param bundle 参数
     */
    @Override
    public void initVariables(Bundle bundle) {
        // These keys match the ones CourseMainPage.buildTabArgs writes, one bundle per tab.
        typeId = bundle.getString(EXTRA_TYPE_ID);
        type = bundle.getInt(EXTRA_TYPE);
    }

    @Override
    public void onViewEvent(int event, Object obj, int position, View view) {
        onItemEvent(event, (Course) obj, position, view);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        mRv4Videos.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv4Videos.addItemDecoration(new SpacesItemDecoration(getContext(), 1.0F));
        adapter = SmartAdapter.empty()
                .map(Course.class, CourseIV.class)
                .listener(this)
                .into(mRv4Videos);
        // Starts in the loading state; only a first-page result switches it to content.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * 设置监听器
     */
    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // 重新开启加载更多，从第一页开始加载
                mRefreshLayout.setLoadMore(true);
                // Assigns 1 before the call, so the increment in handleListData then points
                // load-more at page 2.
                loadPage(page = 1);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                loadPage(page);
            }
        });
        // 点击重新加载
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(view -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            // Loads only when the view is prepared, the fragment is visible and the base class's
            // canLoadData check on the state view and adapter passes.
            if (canLoadData(mMultiStateView, adapter)) {
                onLoadingTask();
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * 加载指定页的课程
     *
     * @param page 页码
     */
    private void loadPage(int page) {
        getPresenter().loadListWithIgnore(typeId, page);
    }

    public void onItemEvent(int event, Course obj, int position, View view) {
        switch (event) {
            // Only event 1001 is handled; other events are ignored.
            case 1001:
                switch (type) {
                    case 999:
                        // Assumes the host context is CourseMainPage, otherwise the cast throws.
                        // The flag is flipped after the host's list changes, and updateItem
                        // redraws the row so its selected look matches the flag.
                        if (obj.is_isSelected()) {
                            ((CourseMainPage) getContext())
                                    .removeSelectedCourse(obj);
                            obj.set_isSelected(false);
                        } else {
                            ((CourseMainPage) getContext())
                                    .addSelectedCourse(obj);
                            obj.set_isSelected(true);
                        }
                        adapter.updateItem(position, obj);
                        break;
                    default:
                        navigator.toCourseDetailPage(getContext(), obj.getId());
                        break;
                }
                break;
            default:
                break;
        }
    }

    public void handleUI(DataPattern<Object> data, String tag) {

    }

    /**
     * 处理list列表刷新
     */

    public void handleListData(DataPattern<List<Course>> data,
                               String tag,
                               int page) {
        List<Course> set = data.getData();

        // In picker mode the list first goes through ApproveItemFactory.filterApproved; other
        // types show the list as delivered.
        switch (type) {
            case 999:
                set = ApproveItemFactory.filterApproved(set);
                break;
        }

        // This compares the pageNum from the presenter, not the field. Example: a refresh loads
        // page 1, the items are replaced, content is shown and the field moves to 2. Load-more
        // then requests page 2, its items are appended and the field moves to 3.
        if (page == 1) {
            adapter.setItems(set);
            mRefreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(set);
            mRefreshLayout.finishRefreshLoadMore();
        }
        this.page++;
    }

    /**
     * 错误处理
     *
     * @param error     错误
     * @param errorType 错误类型
     */
    @Override
    public void onError(Throwable error, int errorType) {
        // Hands the state view and the refresh layout to resultErrorHelper together with the error
        // type.
        resultErrorHelper.handler(getActivity(), mMultiStateView, mRefreshLayout,
                errorType, error);
    }
}
