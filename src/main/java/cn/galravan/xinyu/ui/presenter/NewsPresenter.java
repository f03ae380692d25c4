package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.NewsTabs;
import cn.galravan.xinyu.model.entity.element.WorkMeetingDetail;
import cn.galravan.xinyu.model.NewsModel;
import cn.galravan.xinyu.model.TokenModel;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import nucleus5.presenter.Factory;

/**
 * Presenter for news and meeting screens. Its paged requests report the current pager value to the
 * view together with any error.
 */
public class NewsPresenter extends BaseRxPresenter<XCallBack2Paging> {

    private static final int CALL_NEWS_TABS = 1;
    private static final int CALL_NEWS_LIST = 2;
    private static final int CALL_NEWS_CONTENT = 3;
    private static final int CALL_NEWS_LIST_PAGE = 4;
    private static final int CALL_MEETING_DETAIL = 5;
    private static final int CALL_NEWS_PAGING = 6;

    NewsModel newsRepository;
    @ForApplication
    Context context;
    TokenModel dataRepository;
    /**
     * Shared request parameters. newsId is reused for tabs, content and meeting detail, so the
     * last load call decides which id a restarted request uses.
     */
    private String student_id;
    private String keyword;
    private String newsType;
    /**
     * Page number that is shared by the search, page and paging requests.
     */
    private int pager;
    private String newsId;
    private String sType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        // ExceptionTransformer is applied both before and after the scheduler switch, so errors
        // raised on either side are converted.
        restartableFirst(CALL_NEWS_LIST,
                () ->
                        newsRepository.listNews(student_id, keyword, newsType, pager, sType)
                                .compose(new ExceptionTransformer<DataPattern>())
                                .compose(new AndroidSchedulerTransformer<DataPattern>())
                                .compose(new ExceptionTransformer<DataPattern>()),
                (XCallBack2Paging ui, DataPattern response) -> ui.onInvalidateListAndMore(response, XCallBack._IGNORE, pager),
                (XCallBack2Paging ui, Throwable throwable) -> ui.onError(throwable, pager)
        );
        restartableFirst(CALL_NEWS_TABS,
                new Factory<Observable<DataPattern<List<NewsTabs>>>>() {
                    @Override
                    public Observable<DataPattern<List<NewsTabs>>> create() {
                        // The tabs request uses newsId, which loadNewsTabs fills with its stuId
                        // argument.
                        return newsRepository.listNewsTabs(newsId)
                                .compose(new ExceptionTransformer<DataPattern<List<NewsTabs>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<List<NewsTabs>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<NewsTabs>>>() {
                    @Override
                    public void accept(XCallBack2Paging ui, DataPattern<List<NewsTabs>> response) {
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
        restartableFirst(CALL_NEWS_LIST_PAGE,
                new Factory<Observable<DataPattern<List<News>>>>() {
                    @Override
                    public Observable<DataPattern<List<News>>> create() {
                        return newsRepository.listNewsPage(pager)
                                .compose(new ExceptionTransformer<DataPattern<List<News>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<List<News>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<News>>>() {
                    @Override
                    public void accept(XCallBack2Paging ui, DataPattern<List<News>> response) {
                        ui.onInvalidateListAndMore(response, XCallBack._IGNORE, pager);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging ui, Throwable throwable) {
                        ui.onError(throwable, pager);
                    }
                }
        );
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
                        // Only the payload string is passed to the view, not the wrapper.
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
        restartableFirst(CALL_NEWS_PAGING,
                new Factory<Observable<DataPattern<List<News>>>>() {
                    @Override
                    public Observable<DataPattern<List<News>>> create() {
                        return newsRepository.listNewsByPage(pager)
                                .compose(new ExceptionTransformer<DataPattern<List<News>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<List<News>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<News>>>() {
                    @Override
                    public void accept(XCallBack2Paging ui, DataPattern<List<News>> response) {
                        // This request uses an empty key, while the other list requests use
                        // _IGNORE.
                        ui.onInvalidateListAndMore(response, "", pager);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging ui, Throwable throwable) {
                        ui.onError(throwable, pager);
                    }
                }
        );
    }

    /**
     * Sets every search parameter, including the page, and then starts the search.
     */
    public void searchNews(String stuId, String actKey, int pageNo, String newsType, String citizenType) {
        this.student_id = stuId;
        this.keyword = actKey;
        this.newsType = newsType;
        this.pager = pageNo;
        this.sType = citizenType;

        start(CALL_NEWS_LIST);
    }

    /**
     * Resets paging to page 1, so the view receives pager 1 and can replace its list.
     */
    public void refreshNews() {
        this.pager = 1;

        start(CALL_NEWS_PAGING);
    }

    /**
     * Advances to the next page. The stored pager must reflect the last loaded page, because a
     * failed load leaves it incremented.
     */
    public void loadMoreNews() {
        this.pager++;

        start(CALL_NEWS_PAGING);
    }

    public void loadNewsTabs(String stuId) {
        this.newsId = stuId;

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
     * Loads an explicit page number, and that number is then echoed back in the callbacks.
     */
    public void loadNewsByPage(int pageNo) {
        this.pager = pageNo;

        start(CALL_NEWS_LIST_PAGE);
    }
}
