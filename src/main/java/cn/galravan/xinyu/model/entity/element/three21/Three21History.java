/*
 * Holds one activity record and moves it through an Android Parcel. The record has many String
 * fields for the activity, its rating, the people involved and the institution, plus a page number
 * and the _isShowDate flag. The Parcel layout is 21 strings, two ints (activityStar and page) and
 * one byte, written by writeToParcel and read back by the Parcel constructor in the same order.
 * That order mostly follows the declarations but not fully, so any new field has to be added at
 * the same point on both sides.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 有关活动的的四种返回实体
 */
public class Three21History implements Parcelable {
    private String activityContent;         // 活动内容
    private String activityContentTarget;
    private String activityId;              // 活动ID
    private String activityImgUrl;          // 活动海报地址
    private String activityResponsible;
    /**
     * activityStar is an int, unlike the other activity fields, and an unset rating reads as 0.
     */
    private int activityStar;               // 活动评价
    private String activityStarContent;     // 活动评价意见
    private String activityStatus;          // 活动状态
    private String activityTheme;           // 活动主题
    private String activityTime;            // 活动时间
    private String activityType;            // 活动类型
    private String collegeId;
    private String professionId;
    private String studentId;
    private String studentName;
    private String connectId;
    private String sharingUrl;
    private String teacherName;
    private String time;
    private String userId;
    private String universityId;
    private String universityName;

    /**
     * page and _isShowDate sit outside the activity data but are written to the Parcel as well, so
     * they survive when the object is passed on.
     */
    private int page;
    private boolean _isShowDate;

    public String getConnectId() {
        return connectId;
    }

    public void setConnectId(String connectId) {
        this.connectId = connectId;
    }

    public String getSharingUrl() {
        return sharingUrl;
    }

    public void setSharingUrl(String sharingUrl) {
        this.sharingUrl = sharingUrl;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public String getActivityContentTarget() {
        return activityContentTarget;
    }

    public void setActivityContentTarget(String activityContentTarget) {
        this.activityContentTarget = activityContentTarget;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public String getActivityResponsible() {
        return activityResponsible;
    }

    public void setActivityResponsible(String activityResponsible) {
        this.activityResponsible = activityResponsible;
    }

    public int getActivityStar() {
        return activityStar;
    }

    public void setActivityStar(int activityStar) {
        this.activityStar = activityStar;
    }

    public String getActivityStarContent() {
        return activityStarContent;
    }

    public void setActivityStarContent(String activityStarContent) {
        this.activityStarContent = activityStarContent;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivityTheme() {
        return activityTheme;
    }

    public void setActivityTheme(String activityTheme) {
        this.activityTheme = activityTheme;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getUniversityId() {
        return universityId;
    }

    public void setUniversityId(String universityId) {
        this.universityId = universityId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean is_isShowDate() {
        return _isShowDate;
    }

    public void set_isShowDate(boolean _isShowDate) {
        this._isShowDate = _isShowDate;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUniversityName() {
        return universityName;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityContent);
        dest.writeString(this.activityContentTarget);
        dest.writeString(this.activityId);
        dest.writeString(this.activityImgUrl);
        dest.writeString(this.activityResponsible);
        // activityStar is written as an int between two strings; reading it with readString would
        // misalign every field after it.
        dest.writeInt(this.activityStar);
        dest.writeString(this.activityStarContent);
        dest.writeString(this.activityStatus);
        dest.writeString(this.activityTheme);
        dest.writeString(this.activityTime);
        dest.writeString(this.activityType);
        dest.writeString(this.collegeId);
        dest.writeString(this.professionId);
        dest.writeString(this.studentId);
        // teacherName is written before studentName, the reverse of their declaration order. Both
        // are strings, so reversing only one side would swap a teacher name and a student name
        // without any error.
        dest.writeString(this.teacherName);
        dest.writeString(this.studentName);
        dest.writeString(this.time);
        // connectId and sharingUrl are written after time although they are declared earlier, and
        // the constructor follows the same order.
        dest.writeString(this.connectId);
        dest.writeString(this.sharingUrl);
        // page comes between sharingUrl and userId in the stream, not at the end with _isShowDate.
        dest.writeInt(this.page);
        dest.writeString(this.userId);
        dest.writeString(this.universityId);
        dest.writeString(this.universityName);
        // The flag is written last, as one byte of 1 or 0.
        dest.writeByte(this._isShowDate ? (byte) 1 : (byte) 0);
    }

    /**
     * The no-arg constructor leaves the strings null, the ints 0 and the flag false until setters
     * fill them.
     */
    public Three21History() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. For example, a record
     * written with activityStar 4 and page 2 gets 4 from the sixth value and 2 from the twentieth.
     */
    protected Three21History(Parcel in) {
        this.activityContent = in.readString();
        this.activityContentTarget = in.readString();
        this.activityId = in.readString();
        this.activityImgUrl = in.readString();
        this.activityResponsible = in.readString();
        this.activityStar = in.readInt();
        this.activityStarContent = in.readString();
        this.activityStatus = in.readString();
        this.activityTheme = in.readString();
        this.activityTime = in.readString();
        this.activityType = in.readString();
        this.collegeId = in.readString();
        this.professionId = in.readString();
        this.studentId = in.readString();
        this.teacherName = in.readString();
        this.studentName = in.readString();
        this.time = in.readString();
        this.connectId = in.readString();
        this.sharingUrl = in.readString();
        this.page = in.readInt();
        this.userId = in.readString();
        this.universityId = in.readString();
        this.universityName = in.readString();
        // Any nonzero byte reads back as true; the writer only writes 0 or 1.
        this._isShowDate = in.readByte() != 0;
    }

    /**
     * Android locates this static CREATOR by name; createFromParcel hands the work to the
     * protected constructor, so the read order is defined in one place.
     */
    public static final Parcelable.Creator<Three21History> CREATOR = new Parcelable.Creator<Three21History>() {
        @Override
        public Three21History createFromParcel(Parcel source) {
            return new Three21History(source);
        }

        @Override
        public Three21History[] newArray(int size) {
            // Returns an array of nulls that the Parcel fills in when it reads arrays of this
            // type.
            return new Three21History[size];
        }
    };
}
