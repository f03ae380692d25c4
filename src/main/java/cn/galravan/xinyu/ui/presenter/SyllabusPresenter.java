/*
 * Runs timetable requests against ClassModel as Nucleus restartables with ids 4 to 12, all
 * registered in onCreate and delivered to an XCallBack2Paging view. Each public method stores its
 * argument in one shared field (courseId, selectedCourse, semesterId or week) and then starts the
 * matching id. The factory reads that field when the request runs. Results reach the view through
 * onInvalidateUI, or onInvalidateView for id 11, with a tag, and every error is reported with page
 * -1. Some ids use AndroidSchedulerTransformer, while ids 4 and 6 set their schedulers with
 * explicit observeOn and subscribeOn.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.melvavio.support.syllabus.entity.ClassTime;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.ClassModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Syllabus;
import cn.galravan.xinyu.model.entity.element.Week;

import io.reactivex.Observable;

import java.util.List;

public class SyllabusPresenter extends BaseRxPresenter<XCallBack2Paging> {

    /**
     * Set by SyllabusPresenterMembersInjector. Every factory dereferences it, so it must be
     * injected before any start.
     */
    ClassModel courseModel;

    /**
     * Read by ids 4 and 5.
     */
    private String courseId;
    /**
     * Read by ids 6 and 7.
     */
    private ClassCourse selectedCourse;
    /**
     * Read only by id 11.
     */
    private String semesterId;
    /**
     * Read only by id 9.
     */
    private String week;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Id 4 passes courseId to deleteCourse and forwards the resulting Boolean with _IGNORE.
        restartableFirst(
                4,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<Boolean> create() {
                        // In RxJava the subscribeOn position does not matter. The model call
                        // subscribes on the io scheduler, and its result is observed on the
                        // Android main thread.
                        return courseModel.deleteCourse(courseId)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Boolean>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Boolean aBoolean) {
                        xCallBack2Paging.onInvalidateUI(aBoolean, XCallBack._IGNORE);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });
        // Id 5 passes courseId to fetchCourseList and forwards the whole DataPattern.
        restartableFirst(
                5,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<ClassCourse>>> create() {
                        return courseModel.fetchCourseList(courseId)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<ClassCourse>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<ClassCourse>> e) {
                        xCallBack2Paging.onInvalidateUI(e, XCallBack._IGNORE);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });

        // Id 6 passes selectedCourse to verifyCourseTime. It uses the same explicit scheduler pair
        // as id 4.
        restartableFirst(
                6,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<Boolean> create() {
                        return courseModel.verifyCourseTime(selectedCourse)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Boolean>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Boolean aBoolean) {
                        xCallBack2Paging.onInvalidateUI(aBoolean, XCallBack._IGNORE);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });


        // Id 7 passes selectedCourse to saveCourseWithTimes and forwards the returned ClassCourse.
        restartableFirst(
                7,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<ClassCourse> create() {
                        // Unlike ids 5, 9, 11 and 12, no ExceptionTransformer is applied here. The
                        // same holds for ids 8 and 10.
                        return courseModel.saveCourseWithTimes(selectedCourse)
                                .compose(new AndroidSchedulerTransformer());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, ClassCourse>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, ClassCourse e) {
                        xCallBack2Paging.onInvalidateUI(e, XCallBack._IGNORE);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });

        // Id 8 takes no fields. Its list of ClassTime is the only way class times reach the view.
        restartableFirst(
                8,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<List<ClassTime>> create() {
                        return courseModel.getClassTimes()
                                .compose(new AndroidSchedulerTransformer());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, List<ClassTime>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, List<ClassTime> classTimes) {
                        xCallBack2Paging.onInvalidateUI(classTimes, XCallBack._IGNORE);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });
        // Id 9 is the first id with a real tag, "current_week". Ids 4 to 8 and 11 all use _IGNORE,
        // so the tag alone does not identify which of them answered.
        restartableFirst(9,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<DataPattern<Week>> create() {
                        return courseModel.fetchWeek(week)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, DataPattern<Week>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<Week> weekDataPattern) {
                        xCallBack2Paging.onInvalidateUI(weekDataPattern, "current_week");
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );
        // Id 10 reads no fields and tags its list "course_list".
        restartableFirst(10,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<List<ClassCourse>> create() {
                        return courseModel.getCourses()
                                .compose(new AndroidSchedulerTransformer());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, List<ClassCourse>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, List<ClassCourse> classCourseList) {
                        xCallBack2Paging.onInvalidateUI(classCourseList, "course_list");
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );
        // Id 11 sends the BaseEntity through onInvalidateView rather than onInvalidateUI.
        restartableFirst(11,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return courseModel.fetchCourseInfo(semesterId)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity classCourseList) {
                        xCallBack2Paging.onInvalidateView(classCourseList, XCallBack._IGNORE);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );


        // Id 12 reads no fields and tags its result "syllabus_list".
        restartableFirst(12,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<Syllabus>>> create() {
                        return courseModel.fetchSyllabus()
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Syllabus>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<Syllabus>> entityPattern2DataPattern) {
                        xCallBack2Paging.onInvalidateUI(entityPattern2DataPattern, "syllabus_list");
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );
    }

    /**
     * Stores the argument as courseId and starts id 4, which hands it to deleteCourse.
     */
    public void updateCourseName(String newName) {
        this.courseId = newName;
        start(4);
    }

    /**
     * Stores the argument as courseId and starts id 5, which hands it to fetchCourseList.
     */
    public void loadCourseByName(String name) {
        this.courseId = name;
        start(5);
    }

    /**
     * Stores the course and starts id 6, which runs verifyCourseTime on it.
     */
    public void saveCourse(ClassCourse course) {
        this.selectedCourse = course;
        start(6);
    }

    /**
     * Stores the course and starts id 7, which runs saveCourseWithTimes on it.
     */
    public void removeCourse(ClassCourse course) {
        this.selectedCourse = course;
        start(7);
    }

    /**
     * The method returns null as soon as it starts id 8. The class times arrive later through the
     * view's onInvalidateUI.
     */
    public List<ClassTime> loadClassTimes() {
        start(8);
        return null;
    }

    /**
     * Stores the week name read by id 9's fetchWeek, then starts id 9.
     */
    public void loadWeek(String defWeekName) {
        this.week = defWeekName;
        start(9);
    }

    public void loadCourseList() {
        start(10);
    }

    /**
     * Stores the id read by id 11's fetchCourseInfo, then starts id 11.
     */
    public void loadBaseEntity(String defSemesterId) {
        this.semesterId = defSemesterId;
        start(11);
    }

    public void loadSyllabusList() {
        start(12);
    }

}
