/*
 * Holds one activity entry and moves it through an Android Parcel. The entry has text fields,
 * like, comment and share counts, and two underscore-prefixed fields. The Parcel order differs
 * from the declaration order: id comes first, then eight more strings, four ints, one byte for
 * _isShowDate and finally _type. Parcel stores no field names, so writeToParcel and the Parcel
 * constructor must stay in step field by field.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 活动关注接口返回实体类
 */
public class ActRecord implements Parcelable {
    private String activityImgUrl;  // 活动海报
    private String themeName;       // 活动主题
    private String activityTitle;   // 活动标题
    private String activityContent; // 活动内容
    private String slotTime;        // 已报名时间
    private String typeName;        // 活动类型名称
    private String activityTime;    // 活动时间
    private String activityTarget;  // 指导老师
    private String id;              // ActID
    /**
     * The four ints are parceled as isLike, like, comment, share, which is not their declaration
     * order.
     */
    private int comment;
    private int isLike;
    private int like;
    private int share;

    /**
     * Both fields travel through the Parcel with the rest, so a rebuilt copy keeps them; _type
     * starts at 0 on a new object.
     */
    private boolean _isShowDate;
    private int _type = 0;

    public int get_type() {
        return _type;
    }

    public void set_type(int _type) {
        this._type = _type;
    }

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public String getSlotTime() {
        return slotTime;
    }

    public void setSlotTime(String slotTime) {
        this.slotTime = slotTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityTarget() {
        return activityTarget;
    }

    public void setActivityTarget(String activityTarget) {
        this.activityTarget = activityTarget;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean is_isShowDate() {
        return _isShowDate;
    }

    public void set_isShowDate(boolean _isShowDate) {
        this._isShowDate = _isShowDate;
    }


    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
     * not needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written first although it is declared last among the strings, and the constructor
        // also reads it first.
        dest.writeString(this.id);
        dest.writeString(this.activityImgUrl);
        dest.writeString(this.activityTarget);
        dest.writeString(this.themeName);
        dest.writeString(this.activityTitle);
        dest.writeString(this.activityContent);
        dest.writeString(this.slotTime);
        dest.writeString(this.typeName);
        dest.writeString(this.activityTime);
        // The four ints sit next to each other, so reordering them on one side only would swap
        // values with no error. For example, like 5 and comment 2 would come back as like 2 and
        // comment 5.
        dest.writeInt(this.isLike);
        dest.writeInt(this.like);
        dest.writeInt(this.comment);
        dest.writeInt(this.share);
        // The boolean is stored as one byte: 1 for true and 0 for false.
        dest.writeByte(this._isShowDate ? (byte) 1 : (byte) 0);
        dest.writeInt(this._type);
    }

    public ActRecord() {
    }

    protected ActRecord(Parcel in) {
        this.id = in.readString();
        this.activityImgUrl = in.readString();
        this.activityTarget = in.readString();
        this.themeName = in.readString();
        this.activityTitle = in.readString();
        this.activityContent = in.readString();
        this.slotTime = in.readString();
        this.typeName = in.readString();
        this.activityTime = in.readString();
        this.isLike = in.readInt();
        this.like = in.readInt();
        this.comment = in.readInt();
        this.share = in.readInt();
        // Any nonzero byte reads back as true; this writer only produces 0 or 1.
        this._isShowDate = in.readByte() != 0;
        // _type is read last, matching where it is written after the flag byte.
        this._type = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild an ActRecord from a Parcel;
     * createFromParcel hands the work to the protected constructor.
     */
    public static final Parcelable.Creator<ActRecord> CREATOR = new Parcelable.Creator<ActRecord>() {
        @Override
        public ActRecord createFromParcel(Parcel source) {
            return new ActRecord(source);
        }

        @Override
        public ActRecord[] newArray(int size) {
            // Returns an array of nulls that the Parcel fills in when it reads arrays of this
            // type.
            return new ActRecord[size];
        }
    };
}
