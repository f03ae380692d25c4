/*
 * Loads news tabs, news lists and pages, news and meeting content and job details for a view, each
 * as a request registered in onCreate under an integer id and started by a public method. Each
 * public method first copies its arguments into fields and then calls start, and the request's
 * factory reads those fields when it builds its observable, so the arguments must be stored before
 * start. Results and errors go to the attached view, and callbacks that report a page read the
 * page field when the answer arrives. Three requests go through restartableBoth, which also serves
 * views implementing XCallBackPlus.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.NewsTabs;
import cn.galravan.xinyu.model.entity.element.WorkMeetingDetail;
import cn.galravan.xinyu.model.NewsModel;
import cn.galravan.xinyu.model.TokenModel;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import nucleus5.presenter.Factory;
import nucleus5.presenter.RxPresenter;

/**
 * Presenter for news and meeting screens. Its paged requests report the current page value to the
 * view together with any error.
 */
public class NewsPresenter extends BaseRxPresenter<XCallBack2Paging> {

    /**
     * Ids under which onCreate registers each request and which the public methods pass to start;
     * each must differ from the others, since one id picks out one registered request.
     * XCallBackPlus views in restartableBoth receive the id itself as their tag or error code, for
     * example 6 for a paging answer.
     */
    private static final int CALL_NEWS_TABS = 1;
    private static final int CALL_NEWS_LIST = 2;
    private static final int CALL_NEWS_CONTENT = 3;
    private static final int CALL_NEWS_LIST_PAGE = 4;
    private static final int CALL_MEETING_DETAIL = 5;
    private static final int CALL_NEWS_PAGING = 6;
    private static final int CALL_JOB_DETAIL = 20;

    /**
     * Filled in by NewsPresenterInjector, which writes these package-private fields directly; they
     * stay null until it runs, so no request may be started before injection.
     */
    NewsModel newsRepository;
    @ForApplication
    Context context;
    TokenModel dataRepository;
    /**
     * Shared request parameters. newsId is reused for content and meeting detail, so the
     * last load call decides which id a restarted request uses.
     */
    private String student_id;
    private String keyword;
    private String newsType;
    /**
     * Shared by the list, list-page and paging requests, whose callbacks read it on delivery
     * rather than at start: after loadNewsByPage(3) and then refreshNews() before the page-3
     * answer arrives, page is 1 and that answer is reported as page 1.
     */
    public int page;
    /**
     * The news read lately (the news types are ranked with them) and a job's id.
     */
    public String hotNewsId;
    /**
     * Read by the job-detail factory when that request starts, so it must be set beforehand.
     */
    public String jobId;
    private String newsId;
    /**
     * Passed to listNews as its fifth argument; searchNews sets it from citizenType.
     */
    private String sType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Meeting detail: the whole response goes to onInvalidateUI with the ignore tag, and
        // errors carry -1 because this request has no page.
        restartableFirst(CALL_MEETING_DETAIL,
                new Factory<Observable<DataPattern<WorkMeetingDetail>>>() {
                    @Override
                    public Observable<DataPattern<WorkMeetingDetail>> create() {
                        return newsRepository.getMeetingDetail(newsId)
                                .compose(new ExceptionTransformer<DataPattern<WorkMeetingDetail>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<WorkMeetingDetail>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<WorkMeetingDetail>>() {
                    @Override
                    public void accept(XCallBack2Paging ui, DataPattern<WorkMeetingDetail> response) {
                        ui.onInvalidateUI(response, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging ui, Throwable throwable) {
                        ui.onError(throwable, -1);
                    }
                }
        );
        // The factory reads student_id, keyword, newsType, page and sType when the request starts,
        // which is why searchNews sets all five first; answer and error both report page as it
        // stands at delivery.
        restartableFirst(CALL_NEWS_LIST,
                () ->
                        newsRepository.listNews(student_id, keyword, newsType, page, sType)
                                .compose(new ExceptionTransformer<DataPattern>())
                                .compose(new AndroidSchedulerTransformer<DataPattern>())
                                .compose(new ExceptionTransformer<DataPattern>()),
                (XCallBack2Paging ui, DataPattern response) -> ui.onInvalidateListAndMore(response, XCallBack._IGNORE, page),
                (XCallBack2Paging ui, Throwable throwable) -> ui.onError(throwable, page)
        );
        // Tabs are delivered as a single item, not a list: an XCallBackPlus view gets
        // onInvalidateUI tagged 1, an XCallBack2Paging view gets the ignore tag, and its errors
        // carry -1.
        restartableBoth(CALL_NEWS_TABS, () -> newsRepository.listNewsTabs(hotNewsId), false);
        restartableFirst(CALL_NEWS_LIST_PAGE,
                new Factory<Observable<DataPattern<List<News>>>>() {
                    @Override
                    public Observable<DataPattern<List<News>>> create() {
                        return newsRepository.listNewsPage(page)
                                .compose(new ExceptionTransformer<DataPattern<List<News>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<List<News>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<News>>>() {
                    @Override
                    public void accept(XCallBack2Paging ui, DataPattern<List<News>> response) {
                        ui.onInvalidateListAndMore(response, XCallBack._IGNORE, page);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging ui, Throwable throwable) {
                        ui.onError(throwable, page);
                    }
                }
        );
        // Unlike meeting detail, only response.getData() is passed on, so the view receives the
        // content string rather than the wrapper.
        restartableFirst(CALL_NEWS_CONTENT,
                new Factory<Observable<DataPattern<String>>>() {
                    @Override
                    public Observable<DataPattern<String>> create() {
                        return newsRepository.getMeetingContent(newsId)
                                .compose(new ExceptionTransformer<DataPattern<String>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<String>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<String>>() {
                    @Override
                    public void accept(XCallBack2Paging ui, DataPattern<String> response) {
                        ui.onInvalidateUI(response.getData(), XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging ui, Throwable throwable) {
                        ui.onError(throwable, -1);
                    }
                }
        );
        // Paging list: for the page-2 answer after loadMoreNews from page 1, an XCallBackPlus view
        // gets onInvalidateListAndMore(wrapped, 6, 2) and an XCallBack2Paging view gets (answer,
        // "", 2).
        restartableBoth(CALL_NEWS_PAGING, () -> newsRepository.listNewsByPage(page), true);
        // Job detail is delivered as a single item; errors carry 20 for XCallBackPlus views and -1
        // for others.
        restartableBoth(CALL_JOB_DETAIL, () -> newsRepository.getJobDetail(jobId), false);
    }

    /**
     * Stores citizenType as sType and pageNo as page, then starts the list request, which reads
     * all five fields.
     */
    public void searchNews(String stuId, String actKey, int pageNo, String newsType, String citizenType) {
        this.student_id = stuId;
        this.keyword = actKey;
        this.newsType = newsType;
        this.page = pageNo;
        this.sType = citizenType;

        start(CALL_NEWS_LIST);
    }

    /**
     * Resets paging to page 1, so the view receives page 1 and can replace its list.
     */
    public void refreshNews() {
        this.page = 1;

        start(CALL_NEWS_PAGING);
    }

    /**
     * Advances to the next page. The stored page must reflect the last loaded page, because a
     * failed load leaves it incremented.
     */
    public void loadMoreNews() {
        // From the default page 0, a first loadMoreNews asks for page 1.
        this.page++;

        start(CALL_NEWS_PAGING);
    }

    public void loadNewsTabs(String stuId) {
        // The tabs factory passes hotNewsId to listNewsTabs, so the argument is kept there.
        this.hotNewsId = stuId;

        start(CALL_NEWS_TABS);
    }

    public void loadNewsContent(String stuId) {
        this.newsId = stuId;

        start(CALL_NEWS_CONTENT);
    }

    public void loadMeetingDetail(String stuId) {
        this.newsId = stuId;

        start(CALL_MEETING_DETAIL);
    }

    /**
     * Sets page directly, so the answer comes back tagged with pageNo, and a later loadMoreNews
     * continues from it: after loadNewsByPage(4) it asks for page 5.
     */
    public void loadNewsByPage(int pageNo) {
        this.page = pageNo;

        start(CALL_NEWS_LIST_PAGE);
    }

    /**
     * Registers a request that the other version's pages start too: they take the answer as
     * XCallBackPlus (a SlxyDataPattern, under the request's code; a list with the page asked
     * for), this presenter's own pages as XCallBack2Paging.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void restartableBoth(int id, Factory<Observable<DataPattern<T>>> factory, boolean list) {
        ((RxPresenter) this).restartableFirst(id,
                () -> factory.create()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (BiConsumer<Object, DataPattern<T>>) (view, answer) -> {
                    // The view's type picks the call: XCallBackPlus views get the answer wrapped
                    // by SlxyDataPattern.of with the request id as tag, and any other view is cast
                    // to XCallBack2Paging, so a view implementing neither fails with
                    // ClassCastException; in the XCallBack2Paging list branch the tag is an empty
                    // string, not the ignore tag.
                    if (view instanceof XCallBackPlus && list) {
                        ((XCallBackPlus) view).onInvalidateListAndMore(SlxyDataPattern.of(answer), id, page);
                    } else if (view instanceof XCallBackPlus) {
                        ((XCallBackPlus) view).onInvalidateUI(SlxyDataPattern.of(answer), id);
                    } else if (list) {
                        ((XCallBack2Paging) view).onInvalidateListAndMore(answer, "", page);
                    } else {
                        ((XCallBack2Paging) view).onInvalidateUI(answer, XCallBack._IGNORE);
                    }
                },
                (BiConsumer<Object, Throwable>) (view, throwable) -> {
                    // XCallBackPlus views get the request id, for example 20 for job detail; other
                    // views get page for list requests and -1 otherwise.
                    if (view instanceof XCallBackPlus) {
                        ((XCallBackPlus) view).onError(throwable, id);
                    } else {
                        ((XCallBack2Paging) view).onError(throwable, list ? page : -1);
                    }
                });
    }
}
