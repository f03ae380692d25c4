/*
 * Stores one course as a Realm object: scalar fields for owner, syllabus, id, name, lecturer and
 * inTime, plus a list of RealmClassTime slots. Every public getter and setter goes through the
 * matching realmGet$ or realmSet$ method instead of the field. A Realm proxy subclass that
 * overrides those methods therefore handles the value, while a plain unmanaged instance just uses
 * its own fields. The constructor sets up the proxy context before any accessor is used.
 */
package cn.galravan.xinyu.model.entity.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmClassCourseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 课程信息
 */
public class RealmClassCourse extends RealmObject implements RealmClassCourseRealmProxyInterface {

    /**
     * The course's time slots, held as Realm objects; with no initializer the field stays null on
     * a new unmanaged instance until setInfo is called.
     */
    private RealmList<RealmClassTime> info;

    private String userId;
    private String syllabusId;
    /**
     * An int, so an unset id reads as 0.
     */
    private int id;
    private String name;
    private String lecturer;
    private String inTime;

    public RealmClassCourse() {
        // Realm proxy instances need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getInTime() {
        return realmGet$inTime();
    }

    public void setInTime(String inTime) {
        realmSet$inTime(inTime);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getSyllabusId() {
        return realmGet$syllabusId();
    }

    public void setSyllabusId(String syllabusId) {
        realmSet$syllabusId(syllabusId);
    }

    public String getLecturer() {
        return realmGet$lecturer();
    }

    public void setLecturer(String lecturer) {
        realmSet$lecturer(lecturer);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Takes the raw RealmList returned by realmGet$info and hands it back typed as RealmClassTime;
     * the element type is not checked at this call.
     */
    public RealmList<RealmClassTime> getInfo() {
        return realmGet$info();
    }

    public void setInfo(RealmList<RealmClassTime> info) {
        realmSet$info(info);
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$inTime() {
        return this.inTime;
    }

    @Override
    public RealmList realmGet$info() {
        return this.info;
    }

    @Override
    public String realmGet$lecturer() {
        return this.lecturer;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$syllabusId() {
        return this.syllabusId;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    /**
     * Called by setId; like the other realmSet$ methods, it writes the field directly on an
     * unmanaged instance.
     */
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$inTime(String inTime) {
        this.inTime = inTime;
    }

    public void realmSet$info(RealmList info) {
        this.info = info;
    }

    @Override
    public void realmSet$lecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$syllabusId(String syllabusId) {
        this.syllabusId = syllabusId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
