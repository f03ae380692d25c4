/*
 * Stores one scheduled slot of a course as a Realm object, with the weeks, weekday, start and end
 * times and place all held as strings. Public getters and setters route through realmGet$ and
 * realmSet$ methods, so a Realm proxy subclass can take over storage while an unmanaged instance
 * uses the plain fields. The slot ties to its course only through the courseId string and to its
 * user only through userId; nothing here checks either value.
 */
package cn.galravan.xinyu.model.entity.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmClassTimeRealmProxyInterface;
import io.realm.RealmObject;

/**
 * 课程信息
 */
public class RealmClassTime extends RealmObject implements RealmClassTimeRealmProxyInterface {

    /**
     * An int, so an unset id reads as 0.
     */
    private int id;
    private String userId;
    /**
     * A String, while RealmClassCourse keeps its own id as an int, so matching a slot to a course
     * by id needs a conversion.
     */
    private String courseId;
    /**
     * The weeks, weekTime, startTime and endTime strings are stored exactly as given; no method
     * here parses or checks their format.
     */
    private String weeks;
    private String site;
    private String weekTime;
    private String startTime;
    private String endTime;

    public RealmClassTime() {
        // Realm proxy instances need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Like every getter here, it reads through the realmGet$ method, so an overriding proxy
     * supplies the value instead of the plain field.
     */
    public String getCourseId() {
        return realmGet$courseId();
    }

    public void setCourseId(String courseId) {
        realmSet$courseId(courseId);
    }

    public String getWeeks() {
        return realmGet$weeks();
    }

    public void setWeeks(String weeks) {
        realmSet$weeks(weeks);
    }

    public String getSite() {
        return realmGet$site();
    }

    public void setSite(String site) {
        realmSet$site(site);
    }

    public String getWeekTime() {
        return realmGet$weekTime();
    }

    public void setWeekTime(String weekTime) {
        realmSet$weekTime(weekTime);
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    @Override
    public String realmGet$courseId() {
        return this.courseId;
    }

    @Override
    public String realmGet$endTime() {
        return this.endTime;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$site() {
        return this.site;
    }

    @Override
    public String realmGet$startTime() {
        return this.startTime;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public String realmGet$weekTime() {
        return this.weekTime;
    }

    @Override
    public String realmGet$weeks() {
        return this.weeks;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Called by setId; it writes the field directly on an unmanaged instance.
     */
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$site(String site) {
        this.site = site;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$weekTime(String weekTime) {
        this.weekTime = weekTime;
    }

    @Override
    public void realmSet$weeks(String weeks) {
        this.weeks = weeks;
    }
}
