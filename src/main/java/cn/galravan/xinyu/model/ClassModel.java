/*
 * Keeps a course timetable in two places. Remote syllabus data comes from EducationApi through
 * getService(), while courses and their class times are stored locally in Realm as
 * RealmClassCourse and RealmClassTime. Reads query Realm through RealmObservable and convert every
 * stored object into plain ClassCourse and ClassTime objects, so callers never hold Realm objects.
 * Saving and updating first read the current largest ids, then run a second, nested Realm step
 * that writes records numbered after them; map waits for that step with blockingFirst. Class times
 * refer to their course by the course id as text, and deleteCourse uses that link to remove them.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.melvavio.support.syllabus.entity.ClassTime;
import cn.galravan.xinyu.api.EducationApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.rx.RealmObservable;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Syllabus;
import cn.galravan.xinyu.model.entity.element.Week;
import cn.galravan.xinyu.model.entity.realm.RealmClassCourse;
import cn.galravan.xinyu.model.entity.realm.RealmClassTime;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class ClassModel extends BaseModel<EducationApi, ClassModel> {

    public ClassModel(Context ctx, HttpClient clientFactory,
                      @Nullable ParamsProvider paramsProvider) {
        super(ctx, clientFactory, paramsProvider);
    }

    @Override
    protected Class<EducationApi> getServiceClass() {
        return EducationApi.class;
    }

    /**
     * Remote only; the syllabus returned here is not written to Realm.
     */
    public Observable<DataPattern<EntityPattern2<Syllabus>>> fetchSyllabus() {
        return getService().getSyllabus();
    }

    public Observable<DataPattern<Week>> fetchWeek(String syllabusId) {
        return getService().getWeekSyllabus(syllabusId);
    }

    /**
     * Emits every stored course, each carrying its own class times, converted through
     * toClassCourse; an empty table gives an empty list.
     */
    public Observable<List<ClassCourse>> getCourses() {
        return RealmObservable.results(
                new io.reactivex.functions.Function<Realm, RealmResults<RealmClassCourse>>() {
                    @Override
                    public RealmResults<RealmClassCourse> apply(Realm realm) throws Exception {
                        return realm.where(RealmClassCourse.class)
                                .findAll();
                    }
                })
                .map(new io.reactivex.functions.Function<RealmResults<RealmClassCourse>, List<ClassCourse>>() {
                    @Override
                    public List<ClassCourse> apply(
                            RealmResults<RealmClassCourse> realmCourses) throws Exception {
                        List<ClassCourse> res = new ArrayList<>(realmCourses.size());
                        for(RealmClassCourse course : realmCourses) {
                            res.add(toClassCourse(course));
                        }
                        return res;
                    }
                });
    }

    /**
     * Same pattern as getCourses, but for all stored class times, whatever course they belong to.
     */
    public Observable<List<ClassTime>> getClassTimes() {
        return RealmObservable.results(new io.reactivex.functions.Function<Realm, RealmResults<RealmClassTime>>() {
            @Override
            public RealmResults<RealmClassTime> apply(
                    Realm realm) throws Exception {
                return realm.where(RealmClassTime.class)
                        .findAll();
            }
        })
                .map(new io.reactivex.functions.Function<RealmResults<RealmClassTime>, List<ClassTime>>() {
                    @Override
                    public List<ClassTime> apply(
                            RealmResults<RealmClassTime> realmClassTimes) throws Exception {
                        List<ClassTime> classTimes = new ArrayList<>(realmClassTimes.size());
                        for(RealmClassTime time : realmClassTimes) {
                            classTimes.add(toClassTime(time));
                        }
                        return classTimes;
                    }
                });
    }

    /**
     * Updates the stored course that has the given course's id, overwriting its fields and
     * replacing its class times, and emits whether such a course existed. When none exists it only
     * logs, and nothing is written. course.getId() must be numeric text, since Integer.valueOf
     * throws NumberFormatException otherwise.
     */
    public Observable<Boolean> verifyCourseTime(ClassCourse course) {
        return RealmObservable.object2(
                new io.reactivex.functions.Function<Realm, Number>() {
                    @Override
                    public Number apply(Realm realm) throws Exception {
                        // The largest class-time id so far; updateCourse numbers new times after
                        // it.
                        Number max = realm.where(RealmClassTime.class)
                                .max("id");
                        // An empty table gives a null maximum, so 1 is used, as when saving.
                        return max != null ? max : 1;
                    }
                })
                .map(new io.reactivex.functions.Function<Number, Boolean>() {
                    @Override
                    public Boolean apply(final Number number) throws Exception {
                        // The write runs as a second Realm step once the maximum is known.
                        // blockingFirst makes this map wait on the current thread for that step's
                        // first item.
                        return RealmObservable.object(new io.reactivex.functions.Function<Realm, RealmClassCourse>() {
                            @Override
                            public RealmClassCourse apply(Realm realm) throws Exception {
                                RealmClassCourse classCourse = realm
                                        .where(RealmClassCourse.class)// 待更新的课程编号
                                        .equalTo("id", Integer.valueOf(course.getId()))
                                        .findFirst();
                                if(classCourse != null) {// 课程存在，更新该课程
                                    updateCourse(realm, classCourse, course, number.intValue());
                                } else {
                                    com.orhanobut.logger.Logger.e("不存在课程："+course.getName());
                                }
                                return classCourse;
                            }
                        })
                                .map(new io.reactivex.functions.Function<RealmClassCourse, Boolean>() {
                                    @Override
                                    public Boolean apply(
                                            RealmClassCourse realmClassCourse)
                                            throws Exception {
                                        return realmClassCourse != null;
                                    }
                                })
                                .blockingFirst();
                    }
                });

    }

    /**
     * Stores a new course with fresh ids and emits it back as a ClassCourse carrying its assigned
     * id. Example: with largest course id 5 and largest time id 12, a course with two times gets
     * id 6 and times 13 and 14. With both tables empty, both maxima are null, so 1 is used and the
     * first course and first time both get id 2.
     */
    public Observable<ClassCourse> saveCourseWithTimes(ClassCourse course) {
        return RealmObservable.list2(new io.reactivex.functions.Function<Realm, List<Number>>() {
            @Override
            public List<Number> apply(Realm realm)
                    throws Exception {
                List<Number> numbers = new ArrayList<>();
                Number idmax = realm.where(RealmClassTime.class)
                        .max("id");
                Number idmax2 = realm.where(RealmClassCourse.class)
                        .max("id");
                // Either slot may hold null when its table is empty. Slot 0 is the time maximum
                // and slot 1 the course maximum, the order the reads below depend on.
                numbers.add(idmax);
                numbers.add(idmax2);
                return numbers;
            }
        })
                .map(new io.reactivex.functions.Function<List<Number>, ClassCourse>() {
                    @Override
                    public ClassCourse apply(final List<Number> list)
                            throws Exception {
                        // As in verifyCourseTime, the write step is awaited with blockingFirst
                        // inside map.
                        return RealmObservable.object(new io.reactivex.functions.Function<Realm, RealmClassCourse>() {
                            @Override
                            public RealmClassCourse apply(Realm realm)
                                    throws Exception {
                                Number maxTimeId = list.get(0);
                                Number maxCourseId = list.get(1);
                                int timeId = maxTimeId != null ? maxTimeId.intValue() : 1;
                                int courseId = maxCourseId != null ? maxCourseId.intValue() : 1;
                                return saveCourse(realm, course, courseId, timeId);
                            }
                        }).map(new io.reactivex.functions.Function<RealmClassCourse, ClassCourse>() {
                            @Override
                            public ClassCourse apply(
                                    RealmClassCourse
                                            classCourse) throws Exception {
                                // Converting back gives the caller the id text that saveCourse
                                // assigned.
                                return toClassCourse(classCourse);
                            }
                        })
                                .blockingFirst();
                    }
                });
    }


    /**
     * Removes the course with the given numeric id and every class time whose courseId text equals
     * courseId, then emits true. When no such course exists it only logs and emits false, and any
     * times with that courseId stay in place. courseId must parse as an int.
     */
    public Observable<Boolean> deleteCourse(final String courseId) {
        return RealmObservable.object(new io.reactivex.functions.Function<Realm, RealmClassCourse>() {
            @Override
            public RealmClassCourse apply(Realm realm) throws Exception {
                RealmClassCourse realmCourse = realm.where(RealmClassCourse.class)
                        .equalTo("id", Integer.valueOf(courseId))
                        .findFirst();
                // Times are matched by text, because saveCourse and updateCourse store the course
                // id as a String in each time.
                RealmResults<RealmClassTime> timeList = realm.where(RealmClassTime.class)
                        .equalTo("courseId", courseId)
                        .findAll();
                if(realmCourse != null) {
                    realmCourse.deleteFromRealm();
                    timeList.deleteAllFromRealm();
                } else {
                    com.orhanobut.logger.Logger.e("不存在课程："+courseId);
                }
                // The object is already deleted here, and reading its fields would fail, so the
                // map below only tests it for null.
                return realmCourse;
            }
        }).map(new io.reactivex.functions.Function<RealmClassCourse, Boolean>() {
            @Override
            public Boolean apply(RealmClassCourse realmClassCourse) throws Exception {
                return realmClassCourse != null;
            }
        });
    }

    /**
     * Remote call to uploadSyllabus with the id; local Realm data is neither read nor changed.
     */
    public Observable<BaseEntity> fetchCourseInfo(String syllabusId) {
        return getService().uploadSyllabus(syllabusId);
    }

    public Observable<DataPattern<EntityPattern2<ClassCourse>>> fetchCourseList(String syllabusId) {
        return getService().listSyllabusCourses(syllabusId);
    }

    /**
     * Copies a stored course into a plain ClassCourse. The int id becomes text, and the times are
     * converted one by one in the order of the course's Realm list.
     */
    private ClassCourse toClassCourse(RealmClassCourse course) {
        ClassCourse classCourse = new ClassCourse();
        classCourse.setId(String.valueOf(course.getId()));
        classCourse.setSyllabusId(course.getSyllabusId());
        classCourse.setInTime(course.getInTime());
        classCourse.setUserId(course.getUserId());
        classCourse.setName(course.getName());
        List<ClassTime> list = new ArrayList<>();
        for(RealmClassTime time : course.getInfo()) {
            list.add(toClassTime(time));
        }
        classCourse.setInfo(list);
        classCourse.setLecturer(course.getLecturer());
        return classCourse;
    }

    /**
     * courseId and timeId are the current maxima. The course gets courseId + 1, and its times take
     * timeId + 1, timeId + 2 and so on, each linked by the course's id text. Each time is copied
     * into Realm on its own before the course itself.
     */
    private RealmClassCourse saveCourse(Realm realm, ClassCourse course,
                                        int courseId, int timeId) {
        RealmClassCourse realmCourse = new RealmClassCourse();
        // 新编号接在当前最大编号之后
        realmCourse.setId(courseId + 1);
        realmCourse.setSyllabusId(course.getSyllabusId());
        realmCourse.setInTime(course.getInTime());
        realmCourse.setUserId(course.getUserId());
        realmCourse.setName(course.getName());
        realmCourse.setLecturer(course.getLecturer());
        RealmList<RealmClassTime> times = new RealmList<>();
        for(ClassTime classTime : course.getInfo()) {
            times.add(saveClassTime(realm, classTime
                    , String.valueOf(realmCourse.getId()), timeId + 1));
            timeId++;
        }
        realmCourse.setInfo(times);
        return realm.copyToRealm(realmCourse);
    }

    /**
     * Copies every field, including id and courseId, so updateClassTime can later write the time
     * back under the same id.
     */
    private ClassTime toClassTime(RealmClassTime time) {
        ClassTime classTime = new ClassTime();
        classTime.setId(time.getId());
        classTime.setWeeks(time.getWeeks());
        classTime.setWeekTime(time.getWeekTime());
        classTime.setStartTime(time.getStartTime());
        classTime.setEndTime(time.getEndTime());
        classTime.setSite(time.getSite());
        classTime.setUserId(time.getUserId());
        classTime.setCourseId(time.getCourseId());
        return classTime;
    }

    /**
     * Always uses the id passed in, whatever id the ClassTime already carries.
     */
    private RealmClassTime saveClassTime(Realm realm, ClassTime classTime, String courseId, int id) {
        RealmClassTime realmClassTime = new RealmClassTime();
        realmClassTime.setId(id);
        realmClassTime.setCourseId(courseId);
        realmClassTime.setWeeks(classTime.getWeeks());
        realmClassTime.setWeekTime(classTime.getWeekTime());
        realmClassTime.setStartTime(classTime.getStartTime());
        realmClassTime.setEndTime(classTime.getEndTime());
        realmClassTime.setSite(classTime.getSite());
        realmClassTime.setUserId(classTime.getUserId());

        return realm.copyToRealm(realmClassTime);
    }

    /**
     * id is the largest class-time id, and new times are numbered from id + 1. The pre-increment
     * runs for every entry, even one that keeps its own id. Example: with largest id 7 and times
     * [id 3, id 0], the first call gets 8 but keeps 3, and the second gets and uses 9.
     */
    private RealmClassCourse updateCourse(Realm realm, RealmClassCourse
            realmCourse, ClassCourse course,
                                          int id) {

        // The course was found by its id, which stays: a stored object's primary key cannot be set.
        realmCourse.setSyllabusId(course.getSyllabusId());
        realmCourse.setInTime(course.getInTime());
        realmCourse.setUserId(course.getUserId());
        realmCourse.setName(course.getName());
        realmCourse.setLecturer(course.getLecturer());
        // The stored times are removed first; the ones still listed are written again below.
        realmCourse.getInfo().deleteAllFromRealm();
        RealmList<RealmClassTime> times = new RealmList<>();
        for(ClassTime classTime : course.getInfo()) {
            // course.getId() is the text id the course was found by, so the rewritten times stay
            // linked for deleteCourse.
            times.add(updateClassTime(realm, classTime
                    , course.getId(), ++id));
        }
        realmCourse.setInfo(times);
        // copyToRealmOrUpdate overwrites the stored course that has the same primary key instead
        // of adding a second one.
        return realm.copyToRealmOrUpdate(realmCourse);
    }

    /**
     * A ClassTime id of 0 marks a time not yet stored, which takes the given id; any other id is
     * kept. copyToRealmOrUpdate then writes the row under whichever id was chosen.
     */
    private RealmClassTime updateClassTime(Realm realm, ClassTime classTime, String courseId, int id) {
        RealmClassTime realmClassTime = new RealmClassTime();
        if (classTime.getId()==0) {
            realmClassTime.setId(id);
        } else
        realmClassTime.setId(classTime.getId());
        realmClassTime.setCourseId(courseId);
        realmClassTime.setWeeks(classTime.getWeeks());
        realmClassTime.setWeekTime(classTime.getWeekTime());
        realmClassTime.setStartTime(classTime.getStartTime());
        realmClassTime.setEndTime(classTime.getEndTime());
        realmClassTime.setSite(classTime.getSite());
        realmClassTime.setUserId(classTime.getUserId());
        return realm.copyToRealmOrUpdate(realmClassTime);
    }


}
