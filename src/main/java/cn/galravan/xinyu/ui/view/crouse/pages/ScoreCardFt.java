/*
 * Shows a course's lesson cards and lets the user play a lesson, open its answer page or get its
 * score card. initVariables reads the Course, initView attaches an adapter that maps EduLesson
 * rows to ChapterIV with this fragment as the listener, and onLoadingTask asks
 * CoursePagingPresenter for the cards of the course id. Results return through onInvalidateUI,
 * keyed by a prefix string, and errors through onError, which shows some failures on the hosting
 * CommonCourseDetailPage. Row actions arrive in onViewEvent; a score card is either fetched
 * through the presenter or opened in a browser from a URL built from the configured download base
 * and the lesson id.
 */
package cn.galravan.xinyu.ui.view.crouse.pages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.ui.view.adapter.education.itemview.ChapterIV;
import cn.galravan.xinyu.ui.view.crouse.CommonCourseDetailPage;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CoursePagingPresenter.class)
public class ScoreCardFt extends LazyFragment<CoursePagingPresenter>
        implements ItemClickListener<EduLesson>, XCallBack2Paging<Object> {
    /**
     * Shared by the player and answer pages; onActivityResult does not check it and reloads on any
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_PLAYER = 99;
    RecyclerMultiAdapter adapter;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    private RMSInfo rmsInfo;
    private Course course;

    private void loadCourseData() {
        getPresenter().fetchLessonCards(course.getId());
    }

    @Override
    public void initVariables(Bundle bundle) {
        course = bundle.getParcelable(BaseActivity.INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds 8.0F of spacing between cards through SpacesItemDecoration.
        mRv4Content.addItemDecoration(new SpacesItemDecoration(getActivity(), 8.0F));
        adapter = AdapterBuilder.create()
                .map(EduLesson.class, ChapterIV.class)
                .listener(this)
                .into(mRv4Content);
        // The list starts in the loading state; only a non-null "core_cards" result switches it to
        // content.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_top;
    }

    @Override
    protected void lazyLoad() {
        // The fetch runs either way; canLoadData only decides whether the log line is written.
        if (isPrepared && isVisible) {
            if (!canLoadData(mMultiStateView, adapter)) {
                Logger.d("列表已展示" + adapter.getItemCount()
                        + "条数据，不需要重新加载");
            }
            onLoadingTask();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            onLoadingTask();
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        // For the codes from ExceptionHandler, 101 and 20 show the lost-parameter or permission
        // string on the hosting page and force the error state; every other code goes to the
        // shared helper. The casts need the fragment to be hosted by CommonCourseDetailPage.
        int errorCode = ExceptionHandler.handleException(e).getErrCode();
        switch (errorCode) {
            case 101: {
                ((CommonCourseDetailPage)getActivity()).showError(R.string.error_params_lost, 0);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
            break;
            case 20: {
                ((CommonCourseDetailPage)getActivity()).showError(R.string.error_permisson, 0);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
            break;
            default: {
                resultErrorHelper.handler(getContext(), mMultiStateView, null, type, e);
            }
            break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Object pattern, String type, int page) {

    }

    @Override
    public void onInvalidateView(Object origin, Object data) {

    }

    @Override
    public void onInvalidateUI(Object object, String prefix) {
        // The prefix selects the payload type: "in_info" wraps RMSInfo in DataPattern,
        // "core_cards" is a bare lesson list, "score_card_download" is a message String.
        switch (prefix) {
            case "in_info":
                DataPattern pattern = (DataPattern) object;
                rmsInfo = (RMSInfo) pattern.getData();
                break;
            case "core_cards":
                // A null list leaves the view as it is, for example still loading.
                if (object == null) return;
                adapter.setItems((List<EduLesson>) object);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case "score_card_download":
                // The host page shows the message as a success.
                String msg = (String) object;
                ((CommonCourseDetailPage)getActivity()).showSucceed(msg);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onLoadingTask() {
        loadCourseData();
    }

    private void requestScoreCard(String bundleId) {
        // The presenter fetches the document using the lesson id.
        getPresenter().downloadDocument(bundleId);
    }

    @Override
    public void onViewEvent(int actionType, EduLesson item, int p, View v) {
        String url;
        switch (actionType) {
            // 1001 opens the player and 1009 the answer page, both with REQUEST_CODE_PLAYER, so
            // coming back with RESULT_OK reloads the cards.
            case 1001:
                navigator.toNewVideoPlayerPage(getActivity(), this, item, REQUEST_CODE_PLAYER);
                break;
            case 1009:
                navigator.toSZAnswerPage(getActivity(), this, item, REQUEST_CODE_PLAYER);
                break;
            case 1010:
                // Plain concatenation with no separator added; it is built before the dialog so
                // both buttons refer to the same lesson.
                url = config.CORE_DOWNLOAD_URL() + item.getId();

                DialogUtils.getCustomDialog(getActivity(),
                        "下载积分卡",
                        "可以下载到手机Download，也可以自己去浏览器下载",
                        "下载到DownLoad",
                        "去浏览器下载",
                        (dialog, which) -> {
                            // First button: the presenter fetches the card by lesson id.
                            requestScoreCard(item.getId());
                        },
                        (dialog, which) -> {
                            // Second button: hands the URL to an app that handles ACTION_VIEW;
                            // startActivity throws ActivityNotFoundException if no such app
                            // exists.
                            Uri uri = Uri.parse(url);
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }).show();
                break;
            default:
                break;
        }
    }
}
