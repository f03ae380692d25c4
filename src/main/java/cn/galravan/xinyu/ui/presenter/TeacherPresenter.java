/*
 * Runs the teacher-side network requests (academy and class lists, class members, student
 * searches, class settings, and the paged approval list with its detail, pass and reject actions)
 * and hands each result or error to an XCallBack2Paging view. Each request is registered once in
 * onCreate under an integer id, with a factory that builds it from TeacherModel and two handlers,
 * one for its first result and one for its error. Public methods copy their arguments into shared
 * fields and then call start with the id. The factory reads those fields, so they must be written
 * before start.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.TeacherModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ReviewEntity;
import cn.galravan.xinyu.model.entity.element.SearchResult;
import cn.galravan.xinyu.model.entity.element.Student;
import cn.galravan.xinyu.model.entity.element.TeacherClazz;
import cn.galravan.xinyu.model.entity.element2list.AcademyData;
import cn.galravan.xinyu.model.entity.element2list.AnswerData;
import cn.galravan.xinyu.model.entity.element2list.ClazzData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

public class TeacherPresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * Restartable ids, one per request. They must stay distinct because start finds the request by
     * this number. POST_APPROVE_REJECT (11) is also the error code that several handlers below
     * pass to the view.
     */
    private static final int GET_ACADEMY_LIST = 1;
    private static final int GET_CLAZZ_LIST = 2;
    private static final int GET_CLAZZ_MEMBERS = 3;
    private static final int POST_CLAZZ_SETTING = 4;
    private static final int GET_CLAZZ_TEACHER = 5;
    private static final int GET_CLAZZ_STUDENT_ACADEMY = 6;
    private static final int GET_CLAZZ_STUDENT_TEACHER = 7;
    private static final int GET_APPROVE_LIST = 8;
    private static final int GET_APPROVE_DETAIL = 9;
    public static final int POST_APPROVE_PASS = 10;
    public static final int POST_APPROVE_REJECT = 11;

    /**
     * Summary or settings text for the class settings, approve and reject posts. The public method
     * that starts each of these writes it just before start.
     */
    private String parmas;
    /**
     * Identifier read by six factories (class list, both student searches, approval detail, pass
     * and reject). Each caller overwrites it, so its value belongs to whichever public method ran
     * last.
     */
    private String id;
    /**
     * major, grade and clazz are set together by getMyClassMembers and are read only by the
     * GET_CLAZZ_MEMBERS factory.
     */
    private String major;
    private String grade;
    private String clazz;
    /**
     * Tab value sent as the second argument of the approval list request. Both approval list
     * methods set it.
     */
    private String time;

    /**
     * Current approval list page. getMyApproveList sets it to 1, getNextMyApproveList adds one,
     * and a failed load subtracts one. It is also the error code for several other requests, which
     * report 0 until an approval list method has run, since an int field starts at 0.
     */
    int pageIndex;

    /**
     * Set by TeacherPresenter_MembersInjector. The factories use it only when a request is
     * started, so injection must happen before the first start call.
     */
    @Inject
    TeacherModel teacherModel;

    @Override
    protected void onCreate(Bundle savedState) {
        // super.onCreate runs before any restartableFirst call, so the base presenter is set up
        // before requests are registered with it.
        super.onCreate(savedState);
        // Academy list, with no parameters. Its result reaches onInvalidateUI tagged
        // "ACADEMY_LIST" rather than _IGNORE, and its errors carry code 11.
        restartableFirst(
                GET_ACADEMY_LIST,
                new Factory<Observable<AcademyData>>() {
                    @Override
                    public Observable<AcademyData> create() {
                        return teacherModel.getAcademyList()
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, AcademyData>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, AcademyData response) throws Exception {
                        callBack.onInvalidateUI(response, "ACADEMY_LIST");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, POST_APPROVE_REJECT);
                    }
                });

        // Class list for the identifier that getClazzList stored in id; the result goes to
        // onInvalidateView.
        restartableFirst(
                GET_CLAZZ_LIST,
                new Factory<Observable<ClazzData>>() {
                    @Override
                    public Observable<ClazzData> create() {
                        return teacherModel.getClazzList(id)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, ClazzData>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, ClazzData response) throws Exception {
                        callBack.onInvalidateView(response, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, POST_APPROVE_REJECT);
                    }
                });

        // Class members filtered by clazz, grade and major, passed to the model in that order.
        restartableFirst(
                GET_CLAZZ_MEMBERS,
                new Factory<Observable<DataPattern<List<Student>>>>() {
                    @Override
                    public Observable<DataPattern<List<Student>>> create() {
                        return teacherModel.getMyClassMembers(clazz, grade, major)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<Student>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern<List<Student>> response) throws Exception {
                        callBack.onInvalidateUI(response, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, pageIndex);
                    }
                });

        // Class settings post, whose body is whatever postClazzSetting stored in parmas. The
        // response goes to onInvalidateListAndMore with page -1, the same value the unpaged class
        // list below passes.
        restartableFirst(
                POST_CLAZZ_SETTING,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return teacherModel.postClazzSetting(parmas)
                                .compose(new AndroidSchedulerTransformer<>())
                                .compose(new ExceptionTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, BaseEntity response) throws Exception {
                        callBack.onInvalidateListAndMore(response, XCallBack._IGNORE, -1);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, POST_APPROVE_REJECT);
                    }
                });


        // Class list from getClazzes, with no parameters. The result is tagged "teacher_clazz" and
        // carries page -1.
        restartableFirst(
                GET_CLAZZ_TEACHER,
                new Factory<Observable<DataPattern<List<TeacherClazz>>>>() {
                    @Override
                    public Observable<DataPattern<List<TeacherClazz>>> create() {
                        return teacherModel.getClazzes()
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<TeacherClazz>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern<List<TeacherClazz>> response) throws Exception {
                        callBack.onInvalidateListAndMore(response, "teacher_clazz", -1);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, pageIndex);
                    }
                });

        // Student search built from the id set in getSearchStudent. It shares onInvalidateView
        // with the next request, so the view receives both through the same method.
        restartableFirst(
                GET_CLAZZ_STUDENT_ACADEMY,
                new Factory<Observable<DataPattern<List<SearchResult>>>>() {
                    @Override
                    public Observable<DataPattern<List<SearchResult>>> create() {
                        return teacherModel.getSearchStudent(id)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<SearchResult>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern<List<SearchResult>> response) throws Exception {
                        callBack.onInvalidateView(response, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, pageIndex);
                    }
                });

        // Same shape as the search above, but built from getStudentForTeacher with the id set by
        // the method of the same name.
        restartableFirst(
                GET_CLAZZ_STUDENT_TEACHER,
                new Factory<Observable<DataPattern<List<SearchResult>>>>() {
                    @Override
                    public Observable<DataPattern<List<SearchResult>>> create() {
                        return teacherModel.getStudentForTeacher(id)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<SearchResult>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern<List<SearchResult>> response) throws Exception {
                        callBack.onInvalidateView(response, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, pageIndex);
                    }
                });

        // Paged approval list. The factory reads pageIndex and time when it builds the request, so
        // the page sent is the one the calling method just set.
        restartableFirst(
                GET_APPROVE_LIST,
                new Factory<Observable<DataPattern<List<ReviewEntity>>>>() {
                    @Override
                    public Observable<DataPattern<List<ReviewEntity>>> create() {
                        return teacherModel.getMyApproveList(pageIndex, time)
                                .compose(new AndroidSchedulerTransformer<>())
                                .compose(new ExceptionTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<ReviewEntity>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern<List<ReviewEntity>> response) throws Exception {
                        // The page number travels with the data: 1 for a fresh list and higher
                        // numbers for later pages.
                        callBack.onInvalidateListAndMore(response, XCallBack._IGNORE, pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        // The failed page number is reported before it is rolled back. For
                        // example, after pages 1 and 2 load, a failed third load reports 3 and
                        // leaves pageIndex at 2, so the next getNextMyApproveList asks for 3
                        // again.
                        callBack.onError(throwable, pageIndex);
                        // The page was not loaded, so the next request asks for it again.
                        pageIndex--;
                    }
                });

        // Detail of one approval item, identified by the id set in getApproveDetail.
        restartableFirst(
                GET_APPROVE_DETAIL,
                new Factory<Observable<DataPattern<AnswerData>>>() {
                    @Override
                    public Observable<DataPattern<AnswerData>> create() {
                        return teacherModel.getApproveDetail(id)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<AnswerData>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern<AnswerData> response) throws Exception {
                        callBack.onInvalidateUI(response, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, pageIndex);
                    }
                });

        // Approve with a summary. It reads both id and parmas, and postPostApprovePass sets both
        // before starting.
        restartableFirst(
                POST_APPROVE_PASS,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        return teacherModel.postApprovePass(id, parmas)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern dataPattern) throws Exception {
                        callBack.onInvalidateUI(dataPattern, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, pageIndex);
                    }
                });

        // Reject mirrors approve, reading the id and parmas stored by setPostApproveReject. Its
        // errors carry code 11, which is also its own request id.
        restartableFirst(
                POST_APPROVE_REJECT,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        return teacherModel.postApproveReject(id, parmas)
                                .compose(new AndroidSchedulerTransformer<>())
                                .compose(new ExceptionTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern dataPattern) throws Exception {
                        callBack.onInvalidateUI(dataPattern, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, POST_APPROVE_REJECT);
                    }
                });
    }


    /**
     * Each public method below writes the fields its request reads, then calls start, which runs
     * the factory registered for that id in onCreate.
     */
    public void getGetAcademyList() {
        start(GET_ACADEMY_LIST);
    }

    /**
     * Stores the identifier in the shared id field, replacing any value left by another request.
     */
    public void getClazzList(String data) {
        id = data;
        start(GET_CLAZZ_LIST);
    }

    public void getClazz() {
        start(GET_CLAZZ_TEACHER);
    }

    /**
     * The arguments arrive in the order clazz, grade, major, the same order the model call uses.
     */
    public void getMyClassMembers(String clazz, String grade, String major) {
        this.major = major;
        this.grade = grade;
        this.clazz = clazz;
        start(GET_CLAZZ_MEMBERS);
    }

    /**
     * parmas is also read by the approve and reject posts, so this value lasts only until one of
     * those methods runs.
     */
    public void postClazzSetting(String data) {
        parmas = data;
        start(POST_CLAZZ_SETTING);
    }

    public void getSearchStudent(String data) {
        id = data;
        start(GET_CLAZZ_STUDENT_ACADEMY);
    }

    public void getStudentForTeacher(String data) {
        id = data;
        start(GET_CLAZZ_STUDENT_TEACHER);
    }

    /**
     * Starts the approval list over at page 1 for the given tab.
     */
    public void getMyApproveList(String tab) {
        pageIndex = 1;
        time = tab;
        start(GET_APPROVE_LIST);
    }

    /**
     * Moves to the next page, so from a fresh list at 1 this asks for page 2. The tab is written
     * again but the page is not reset, so a new tab here continues the current page count.
     */
    public void getNextMyApproveList(String tab) {
        pageIndex++;
        time = tab;
        start(GET_APPROVE_LIST);
    }

    public void getApproveDetail(String data) {
        id = data;
        start(GET_APPROVE_DETAIL);
    }

    /**
     * The summary goes to parmas and the item identifier to id; both must be written before start.
     */
    public void postPostApprovePass(String id, String summary) {
        parmas = summary;
        this.id = id;
        start(POST_APPROVE_PASS);
    }

    /**
     * Same field writes as the approve method, started under the reject id instead.
     */
    public void setPostApproveReject(String id, String summary) {
        parmas = summary;
        this.id = id;
        start(POST_APPROVE_REJECT);
    }
}
