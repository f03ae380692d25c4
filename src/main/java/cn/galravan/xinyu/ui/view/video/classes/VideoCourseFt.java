/*
 * Shows a course's lessons as a paged list and, when a lesson is picked, requests its pop-up
 * questions and the media host info before opening the video player. Paging runs through
 * pageIndex: onLoadingTask resets it to 1, requestVideoPage asks the presenter for that page, and
 * each delivery to onInvalidateListAndMore advances it. The two lesson responses arrive through
 * separate callbacks, each setting its own ready flag. openPlayerIfReady launches the player only
 * once both flags are set. A RESULT_OK return to onActivityResult reloads the list from page one.
 */
package cn.galravan.xinyu.ui.view.video.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.OnItemClickListener;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.presenter.DataPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.ui.adapter.course.VideoAdapter;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 视频课程Fragment
 * </P>
 */
@RequiresPresenter(DataPresenter.class)
public class VideoCourseFt extends LazyFragment<DataPresenter>
        implements
        ViewEventListener<EduLesson>, XCallBack2Paging<Object> {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.i_recycler_view)
    IRecyclerView mRv4Content;
    public static final int REQUEST_VIDEO_PLAYER = 99;
    /**
     * Footer view taken from the IRecyclerView; it is hidden once paging ends or the first page is
     * short.
     */
    ConstraintLayout loadMoreFooter;

    VideoAdapter adapter;
    Course course;
    /**
     * Lesson from the latest tap or row event, handed to the player once both lesson responses
     * have arrived.
     */
    EduLesson selectedLesson;

    /**
     * Page to request next; page 1 replaces the adapter's lessons, while any later page appends to
     * them.
     */
    int pageIndex;
    String rmsHost;
    List<PopQuestion> questions;
    /**
     * Each flag is set by its own response callback; both must be true before the player opens,
     * and both are cleared when it does.
     */
    boolean questionsReady;
    boolean videoReady;

    @Override
    public void initVariables(Bundle args) {
        // The course read here supplies the id for every page request.
        this.course = args.getParcelable(BaseActivity.INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv4Content.addItemDecoration(new SpacesItemDecoration(
                getActivity(),
                1.0F
        ));

        adapter = new VideoAdapter(getContext());
        mRv4Content.setIAdapter(adapter);
        // The cast assumes the load-more footer's root view is a ConstraintLayout.
        loadMoreFooter = (ConstraintLayout) mRv4Content.getLoadMoreFooterView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_loadmore_list;
    }

    @Override
    protected void lazyLoad() {
        // Loads nothing until the view is built and the fragment is visible.
        if (!isPrepared || !isVisible) {
            return;
        }

        // The loading state and the first-page request happen only when canLoadData allows them.
        if (canLoadData(mMultiStateView, adapter)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return reloads the list from page one under a wait dialog; other result
        // codes leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            showWaitDialog(-1);
            onLoadingTask();
        }
    }

    @Override
    public void onError(Throwable e, int requestId) {
        hideWaitDialog();

        // Error code 100 ends paging instead of reporting an error: load-more is switched off and
        // the footer hidden. Every other code goes to the shared error handler.
        if (ExceptionHandler.handleException(e).getErrCode() != 100) {
            resultErrorHelper.handler(
                    getActivity(),
                    mMultiStateView,
                    null,
                    requestId,
                    e);
        } else {
            mRv4Content.setLoadMoreEnabled(false);
            loadMoreFooter.setVisibility(View.GONE);
            // pageIndex is still 1 only when no page has arrived since the last reset, so an empty
            // first page shows the empty state.
            if (pageIndex == 1) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
            Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onInvalidateListAndMore(Object data, String code, int index) {
        hideWaitDialog();

        SlxyDataPattern<List<EduLesson>> dataPattern = (SlxyDataPattern<List<EduLesson>>) data;
        List<EduLesson> lessons = dataPattern.getData();

        // On the first page, fewer than 10 lessons hides the footer at once. For example, 7
        // lessons fill the list and the footer disappears, while 10 leave it shown for the next
        // page.
        if (index == 1) {
            adapter.setLessons(lessons);
            if (lessons.size() < 10) {
                loadMoreFooter.setVisibility(View.GONE);
            }
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.appendLessons(lessons);
        }
        // Advanced after every delivery, so a load-more after page 1 requests page 2.
        pageIndex++;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onInvalidateUI(Object data, String code) {
        // Only the "question" code is handled; other codes are ignored.
        switch (code) {
            case "question":
                questionsReady = true;
                questions = ((SlxyDataPattern<List<PopQuestion>>) data).getData();
                openPlayerIfReady();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onInvalidateView(Object _l, Object _r) {
        // Any call here is taken as the media info response; its host is stored before the launch
        // check.
        videoReady = true;
        SlxyDataPattern<RMSInfo> rmsInfoSlxyDataPattern = (SlxyDataPattern<RMSInfo>) _l;
        rmsHost = rmsInfoSlxyDataPattern.getData().getRmsHost();
        openPlayerIfReady();
    }

    private void openPlayerIfReady() {
        // The wait dialog is hidden on each response, even if the other one is still pending.
        hideWaitDialog();
        if (videoReady && questionsReady) {
            // Flags are cleared before navigating so a later selection waits for fresh responses
            // to both requests.
            questionsReady = false;
            videoReady = false;
            navigator.toNewVideoPlayerPage(getActivity(), this, selectedLesson, REQUEST_VIDEO_PLAYER);
        }
    }

    @Override
    protected void onLoadingTask() {
        // Restarting at page 1 also re-enables load-more, which an end-of-data error may have
        // switched off.
        pageIndex = 1;
        mRv4Content.setLoadMoreEnabled(true);
        requestVideoPage();
    }

    private void requestVideoPage() {
        getPresenter().getCourseLessons(course.getId(), pageIndex);
    }

    @Override
    protected void setUpListener() {
        // Tapping the state view at index 1 shows loading and reloads from page one.
        mMultiStateView.getView(1)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        onLoadingTask();
                    }
                });

        mRv4Content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests whatever pageIndex the last delivery advanced it to.
                requestVideoPage();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<EduLesson>() {
            @Override
            public void onItemClick(View view, ArrayList<EduLesson> list, int position) {
                showWaitDialog(-1);
                // Item clicks and type-1001 row events share this path: wait dialog, remember the
                // lesson, start both requests.
                selectedLesson = list.get(position);
                loadLesson(selectedLesson.getId());
            }
        });
    }

    /**
     * The two requests are sent back to back and may answer in either order, which the ready flags
     * account for.
     */
    private void loadLesson(String lessonId) {
        getPresenter().getLessonQuestions(lessonId);
        getPresenter().getRmsInfo();
    }

    @Override
    public void onViewEvent(int itemViewType, EduLesson data, int serialNo, View view) {
        // Only item view type 1001 opens a lesson; other row events are ignored.
        if (itemViewType == 1001) {
            showWaitDialog(-1);
            selectedLesson = data;
            loadLesson(data.getId());
        }
    }
}
