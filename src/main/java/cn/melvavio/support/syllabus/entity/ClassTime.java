package cn.melvavio.support.syllabus.entity;

/**
 * One time a course is taught: the weeks ("1,2,3"), the day of the week (weekTime, "1" for
 * Monday), the first and last section (startTime, endTime) and the place (site). The day is also
 * read as weekday/day, the sections as startSection/endSection and the place as room/location.
 * realm_id is the id it is stored under on the phone, 0 before it is stored.
 */
public class ClassTime {

    private int id;
    private int realm_id;
    private String courseId;
    private String userId;
    private String weeks;
    private String weekTime;
    private String startTime;
    private String endTime;
    private String site;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // id and realm_id are separate fields; realm_id is the one the class comment ties to
        // storage on the phone.
        this.id = id;
    }

    public int getRealm_id() {
        return realm_id;
    }

    public void setRealm_id(int realm_id) {
        this.realm_id = realm_id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public String getWeek() {
        // This is the same field as getWeeks. The weeks text is kept as given and is not parsed or
        // checked.
        return weeks;
    }

    public String getWeekTime() {
        return weekTime;
    }

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }

    public String getWeekday() {
        // weekTime holds the day as text, and setDay and getWeekday use this same field.
        return weekTime;
    }

    public void setDay(String day) {
        this.weekTime = day;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartSection() {
        // Despite the "Time" names, startTime and endTime hold the section numbers as text.
        // startSection and endSection are the same fields.
        return startTime;
    }

    public void setStartSection(String startSection) {
        this.startTime = startSection;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndSection() {
        return endTime;
    }

    public void setEndSection(String endSection) {
        this.endTime = endSection;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setRoom(String room) {
        // room and location are the same field as site.
        this.site = room;
    }

    public String getLocation() {
        return site;
    }
}
