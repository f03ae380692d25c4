/*
 * Serves syllabus data two ways: remote calls on EducationApi, whose observables are returned
 * unchanged, and a local Realm store of courses and their class times. Local writes first read the
 * current highest ids in one RealmObservable step. A nested step then builds or updates
 * RealmClassCourse and RealmClassTime objects numbered from those ids, and the outer step waits on
 * it with blockingFirst. Reads copy managed Realm objects into plain ClassCourse and ClassTime
 * objects. Their realm_id carries the stored class-time id back, so a later update can tell stored
 * times (nonzero) from new ones (zero). Class times are tied to their course both by the course's
 * info list and by a courseId string.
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

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SyllabusModel extends BaseModel<EducationApi, SyllabusModel> {

    public SyllabusModel(@NonNull Context context,
                         @NonNull HttpClient httpClientService,
                         @Nullable ParamsProvider paramsProvider) {
        super(context, httpClientService, paramsProvider);
    }

    @Override
    protected Class<EducationApi> getServiceClass() {
        return EducationApi.class;
    }


    /**
     * Remote list of syllabuses; the response observable is handed back as the API returns it.
     */
    public Observable<DataPattern<EntityPattern2<Syllabus>>> getSyllabusList() {
        return getService().getSyllabus();
    }


    /**
     * Fetches the courses of one syllabus from the server by syllabus id.
     */
    public Observable<DataPattern<EntityPattern2<ClassCourse>>> getCourseList(String syllabusID) {
        return getService().listSyllabusCourses(syllabusID);
    }


    /**
     * Uploads a syllabus the caller has already serialized to JSON; the string is sent as given.
     */
    public Observable<BaseEntity> putCourseList(String json) {
        return getService().uploadSyllabus(json);
    }


    /**
     * Asks the server for the syllabus of the given week, passed as a string.
     */
    public Observable<DataPattern<Week>> getCurrentWeek(String week) {
        return getService().getWeekSyllabus(week);
    }


    /**
     * Deletes a stored course and each class time whose courseId string equals courseID, then
     * emits whether the course was found. courseID must parse as an integer for the course lookup,
     * or Integer.valueOf throws NumberFormatException. Class times are deleted only when the
     * course exists.
     */
    public Observable<Boolean> delCourseFromDB(final String courseID) {
        return RealmObservable
                .object(new Function<Realm, RealmClassCourse>() {
                    @Override
                    public RealmClassCourse apply(@NonNull Realm realm) throws Exception {
                        RealmClassCourse realmClassCourse = realm.where(RealmClassCourse.class)
                                .equalTo("id", Integer.valueOf(courseID))
                                .findFirst();
                        // The course is matched by its integer id, while class times are matched
                        // by the string form of the same id.
                        RealmResults<RealmClassTime> realmClassTimes = realm.where(RealmClassTime.class)
                                .equalTo("courseId", courseID)
                                .findAll();
                        if (realmClassCourse != null) {
                            realmClassCourse.deleteFromRealm();
                            realmClassTimes.deleteAllFromRealm();
                        } else {
                            Logger.e("不存在课程：" + courseID);
                        }
                        return realmClassCourse;
                    }
                })
                .map(new Function<RealmClassCourse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull RealmClassCourse realmClassCourse) throws Exception {
                        return realmClassCourse != null;
                    }
                });

    }


    /**
     * Updates an already stored course from classCourse and reconciles its class times, emitting
     * true if the course was found. The first step reads the highest class-time id so that new
     * times can be numbered above it. The nested step then writes, and blockingFirst keeps the
     * outer map waiting until that write has emitted.
     */
    public Observable<Boolean> putCourse2DB(final ClassCourse classCourse) {

        return RealmObservable.object2(new Function<Realm, Number>() {
            @Override
            public Number apply(@NonNull Realm realm) throws Exception {
                // max returns null when no class time is stored yet, and 0 is passed on instead.
                Number beginID = realm.where(RealmClassTime.class).max("id");
                return beginID != null ? beginID : 0;
            }
        }).map(new Function<Number, Boolean>() {
            @Override
            public Boolean apply(@NonNull final Number number) throws Exception {
                return RealmObservable.object(new Function<Realm, RealmClassCourse>() {
                    @Override
                    public RealmClassCourse apply(@NonNull Realm realm) throws Exception {
                        RealmClassCourse realmClassCourse = realm.where(RealmClassCourse.class)
                                .equalTo("id", Integer.valueOf(classCourse.getId()))
                                .findFirst();
                        if (realmClassCourse != null) {
                            // number is 0 if no class time exists yet.
                            normal2RealmFromClassCourse2(realm, realmClassCourse, classCourse, number.intValue());
                        } else {
                            Logger.e("不存在课程：" + classCourse.getName());
                        }
                        return realmClassCourse;
                    }
                }).map(new Function<RealmClassCourse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull RealmClassCourse realmClassCourse) throws Exception {
                        return realmClassCourse != null;
                    }
                }).blockingFirst();
            }
        });

    }


    /**
     * Stores classCourse as a new course and emits it as read back from Realm. The current highest
     * class-time and course ids are read first, and either one is null when its table is empty.
     * The nested step then numbers the course and its times above those ids.
     */
    public Observable<ClassCourse> addCourse2DB(final ClassCourse classCourse) {


        return RealmObservable.list2(new Function<Realm, List<Number>>() {
            @Override
            public List<Number> apply(@NonNull Realm realm) throws Exception {
                List<Number> list = new ArrayList<>();
                Number beginID4ClassTime = realm.where(RealmClassTime.class).max("id");
                Number beginID4Course = realm.where(RealmClassCourse.class).max("id");
                list.add(beginID4ClassTime);
                list.add(beginID4Course);
                return list;
            }
        }).map(new Function<List<Number>, ClassCourse>() {
            @Override
            public ClassCourse apply(@NonNull final List<Number> numbers) throws Exception {
                return RealmObservable.object(new Function<Realm, RealmClassCourse>() {
                    @Override
                    public RealmClassCourse apply(@NonNull Realm realm) throws Exception {

                        // Fallbacks used when the matching maximum was null.
                        int classTimeID = 1;
                        int courseID = 1;

                        Number beginID4ClassTime = numbers.get(0);
                        Number beginID4Course = numbers.get(1);

                        if (beginID4ClassTime != null) {
                            classTimeID = beginID4ClassTime.intValue();
                        }
                        if (beginID4Course != null) {
                            courseID = beginID4Course.intValue();
                        }

                        // For example, a highest course id of 5, a highest class-time id of 10 and
                        // two class times give course 6 with times 11 and 12.
                        return normal2RealmFromClassTime2(realm, classCourse, courseID, classTimeID);
                    }
                })
                        .map(new Function<RealmClassCourse, ClassCourse>() {
                            @Override
                            public ClassCourse apply(@NonNull RealmClassCourse realmClassCourse) throws Exception {
                                // Converting the newly managed course back gives the caller its
                                // assigned id and the realm_id of each time.
                                return realm2NormalFromClassCourse(realmClassCourse);
                            }
                        }).blockingFirst();
            }
        });
    }


    /**
     * Loads every stored course and copies each one, with its class times, into plain objects; an
     * empty store gives an empty list.
     */
    public Observable<List<ClassCourse>> getCourseListFromDB() {
        return
                RealmObservable
                        .results(new Function<Realm, RealmResults<RealmClassCourse>>() {
                            @Override
                            public RealmResults<RealmClassCourse> apply(@NonNull Realm realm)
                                    throws Exception {
                                return realm.where(RealmClassCourse.class).findAll();
                            }
                        })
                        .map(new Function<RealmResults<RealmClassCourse>, List<ClassCourse>>() {
                            @Override
                            public List<ClassCourse> apply(@NonNull RealmResults<RealmClassCourse> realmClassCourses)
                                    throws Exception {

                                List<ClassCourse> classCourses = new ArrayList<>(realmClassCourses.size());
                                for (RealmClassCourse realmClassCourse : realmClassCourses) {
                                    classCourses.add(realm2NormalFromClassCourse(realmClassCourse));
                                }
                                return classCourses;
                            }
                        });


    }


    /**
     * Loads every stored class time across all courses as plain ClassTime objects, keeping
     * courseId so callers can regroup them by course.
     */
    public Observable<List<ClassTime>> getAllCourseTime() {
        return
                RealmObservable
                        .results(new Function<Realm, RealmResults<RealmClassTime>>() {
                            @Override
                            public RealmResults<RealmClassTime> apply(@NonNull Realm realm)
                                    throws Exception {
                                return realm.where(RealmClassTime.class).findAll();
                            }
                        })
                        .map(new Function<RealmResults<RealmClassTime>, List<ClassTime>>() {
                            @Override
                            public List<ClassTime> apply(@NonNull RealmResults<RealmClassTime> realmClassTimes)
                                    throws Exception {
                                List<ClassTime> classTimes = new ArrayList<>(realmClassTimes.size());
                                for (RealmClassTime realmClassTime : realmClassTimes) {
                                    classTimes.add(realm2NormalFromClassTime(realmClassTime));
                                }
                                return classTimes;
                            }
                        });

    }


    /**
     * Copies a managed course field by field into a new ClassCourse; the integer id becomes a
     * string and the info list is converted one time at a time.
     */
    private ClassCourse realm2NormalFromClassCourse(RealmClassCourse realmClassCourse) {
        ClassCourse classCourse = new ClassCourse();
        classCourse.setId(String.valueOf(realmClassCourse.getId()));
        classCourse.setSyllabusId(realmClassCourse.getSyllabusId());
        classCourse.setInTime(realmClassCourse.getInTime());
        classCourse.setUserId(realmClassCourse.getUserId());
        classCourse.setName(realmClassCourse.getName());

        List<ClassTime> classTimes = new ArrayList<>();
        for (RealmClassTime realmClassTime : realmClassCourse.getInfo()) {
            classTimes.add(realm2NormalFromClassTime(realmClassTime));
        }
        classCourse.setInfo(classTimes);
        classCourse.setLecturer(realmClassCourse.getLecturer());
        return classCourse;
    }


    /**
     * Builds a new course numbered count4Course + 1 and copies it into Realm. Each class time is
     * first copied into Realm on its own, with consecutive ids from count4ClassTime + 1 and the
     * new course id as its courseId string. The managed times then form the course's info list.
     */
    private RealmClassCourse normal2RealmFromClassTime2(Realm realm, ClassCourse classCourse, int count4Course, int count4ClassTime) {
        RealmClassCourse realmClassCourse = new RealmClassCourse();
        realmClassCourse.setId(count4Course + 1);
        realmClassCourse.setSyllabusId(classCourse.getSyllabusId());
        realmClassCourse.setInTime(classCourse.getInTime());
        realmClassCourse.setUserId(classCourse.getUserId());
        realmClassCourse.setName(classCourse.getName());
        realmClassCourse.setLecturer(classCourse.getLecturer());

        RealmList<RealmClassTime> realmClassTimes = new RealmList<>();
        for (ClassTime classTime : classCourse.getInfo()) {
            realmClassTimes.add(normal2RealmFromClassTime(realm, classTime,
                    String.valueOf(realmClassCourse.getId()),
                    count4ClassTime + 1));
            count4ClassTime++;
        }
        realmClassCourse.setInfo(realmClassTimes);
        return realm.copyToRealm(realmClassCourse);


    }


    /**
     * Writes classCourse's fields onto realmClassCourse and replaces its class-time list. Times
     * with a nonzero realm_id keep that id, and new ones take ids counting up from
     * beginClassTimeID + 1, but the counter also advances for kept times. Example:
     * beginClassTimeID 10 and info [stored time 4, new, new] give ids 4, 12 and 13. Stored times
     * of this course that are missing from the new list are then deleted.
     */
    private RealmClassCourse normal2RealmFromClassCourse2(Realm realm, RealmClassCourse realmClassCourse, ClassCourse classCourse, int beginClassTimeID) {
        // Only an unmanaged object takes its id from classCourse; a managed one keeps the id it
        // already has.
        if (!RealmObject.isManaged(realmClassCourse)) {
            realmClassCourse.setId(Integer.valueOf(classCourse.getId()));
        }
        realmClassCourse.setSyllabusId(classCourse.getSyllabusId());
        realmClassCourse.setInTime(classCourse.getInTime());
        realmClassCourse.setUserId(classCourse.getUserId());
        realmClassCourse.setName(classCourse.getName());
        realmClassCourse.setLecturer(classCourse.getLecturer());

        RealmList<RealmClassTime> realmClassTimes = new RealmList<>();
        for (ClassTime realmClassTime : classCourse.getInfo()) {
            realmClassTimes.add(normal2RealmFromClassTime3(realm, realmClassTime,
                    classCourse.getId(),
                    ++beginClassTimeID));
        }
        // The query results are copied into an ArrayList first, so deleting entries does not
        // change the collection being walked.
        for (RealmClassTime stored : new ArrayList<>(realm.where(RealmClassTime.class)
                .equalTo("courseId", classCourse.getId())
                .findAll())) {
            boolean kept = false;
            for (RealmClassTime current : realmClassTimes) {
                // A stored time survives only if some entry of the new list carries the same id.
                kept = kept || current.getId() == stored.getId();
            }
            if (!kept) {
                RealmObject.deleteFromRealm(stored);
            }
        }

        realmClassCourse.setInfo(realmClassTimes);
        // copyToRealmOrUpdate writes over the stored course with the same id instead of adding a
        // second one.
        return realm.copyToRealmOrUpdate(realmClassCourse);


    }


    /**
     * realm_id holds the stored class-time id, so normal2RealmFromClassTime3 can later recognize
     * this time as already stored.
     */
    private ClassTime realm2NormalFromClassTime(RealmClassTime realmClassTime) {
        ClassTime classTime = new ClassTime();
        classTime.setRealm_id(realmClassTime.getId());
        classTime.setWeeks(realmClassTime.getWeeks());
        classTime.setWeekTime(realmClassTime.getWeekTime());
        classTime.setStartTime(realmClassTime.getStartTime());
        classTime.setEndTime(realmClassTime.getEndTime());
        classTime.setSite(realmClassTime.getSite());
        classTime.setUserId(realmClassTime.getUserId());
        classTime.setCourseId(realmClassTime.getCourseId());
        return classTime;
    }


    /**
     * Creates a class time with exactly the id given and copies it into Realm as a new object;
     * callers pass consecutive ids above the current maximum.
     */
    private RealmClassTime normal2RealmFromClassTime(Realm realm, ClassTime classTime, String courseID, int beginID) {
        RealmClassTime realmClassTime = new RealmClassTime();
        realmClassTime.setId(beginID);
        realmClassTime.setCourseId(courseID);
        realmClassTime.setWeeks(classTime.getWeeks());
        realmClassTime.setWeekTime(classTime.getWeekTime());
        realmClassTime.setStartTime(classTime.getStartTime());
        realmClassTime.setEndTime(classTime.getEndTime());
        realmClassTime.setSite(classTime.getSite());
        realmClassTime.setUserId(classTime.getUserId());

        return realm.copyToRealm(realmClassTime);
    }


    /**
     * Differs from normal2RealmFromClassTime in two ways: it keeps a stored time's own id, and it
     * uses copyToRealmOrUpdate, so an edited time overwrites its stored record instead of being
     * added again.
     */
    private RealmClassTime normal2RealmFromClassTime3(Realm realm, ClassTime classTime, String courseID, int classTimeID) {
        RealmClassTime realmClassTime = new RealmClassTime();
        // a class time not yet stored has realm id 0 and gets the new id
        if (classTime.getRealm_id() == 0) {
            realmClassTime.setId(classTimeID);
        } else {
            realmClassTime.setId(classTime.getRealm_id());
        }
        realmClassTime.setCourseId(courseID);
        realmClassTime.setWeeks(classTime.getWeeks());
        realmClassTime.setWeekTime(classTime.getWeekTime());
        realmClassTime.setStartTime(classTime.getStartTime());
        realmClassTime.setEndTime(classTime.getEndTime());
        realmClassTime.setSite(classTime.getSite());
        realmClassTime.setUserId(classTime.getUserId());

        return realm.copyToRealmOrUpdate(realmClassTime);
    }





}
