/*
 * Holds thirteen string fields about a meeting, its organization, a user and an attendance status,
 * with plain getters and setters. There is no logic, validation or Parcelable support, so every
 * value, including the start, end and attend times, is kept exactly as set.
 */
package cn.galravan.xinyu.model.entity.element.dj;

public class Meeting3 {
    private String actTypeName;
    /**
     * The status is held twice, as attendStatusId and attendStatusName. The class does not keep
     * the two consistent, so setting one leaves the other unchanged.
     */
    private String attendStatusId;
    private String attendStatusName;
    /**
     * All four time fields are Strings, so comparing them would be a text comparison rather than a
     * time comparison. No parsing happens in this class.
     */
    private String attendTime;
    /**
     * id and meetingId are separate values, and nothing here derives one from the other.
     */
    private String id;
    private String meetingEndTime;
    private String meetingId;
    private String meetingSpot;
    private String meetingStartTime;
    private String meetingTitle;
    /**
     * organizationId and organizationName, like the status pair, are set independently of each
     * other.
     */
    private String organizationId;
    private String organizationName;
    /**
     * userId is a plain string with no link to any other object in this class.
     */
    private String userId;

    public String getActTypeName() {
        return actTypeName;
    }

    public void setActTypeName(String actTypeName) {
        this.actTypeName = actTypeName;
    }

    public String getAttendStatusId() {
        return attendStatusId;
    }

    public void setAttendStatusId(String attendStatusId) {
        this.attendStatusId = attendStatusId;
    }

    public String getAttendStatusName() {
        return attendStatusName;
    }

    public void setAttendStatusName(String attendStatusName) {
        this.attendStatusName = attendStatusName;
    }

    public String getAttendTime() {
        return attendTime;
    }

    public void setAttendTime(String attendTime) {
        this.attendTime = attendTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingSpot() {
        return meetingSpot;
    }

    public void setMeetingSpot(String meetingSpot) {
        this.meetingSpot = meetingSpot;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public void setMeetingTitle(String meetingTitle) {
        this.meetingTitle = meetingTitle;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
