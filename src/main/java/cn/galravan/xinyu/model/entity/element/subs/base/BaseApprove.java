/*
 * Approval entry (comment, names, time, status, teacherUnique) that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor move the six strings in one
 * fixed order, and CREATOR is the hook the platform calls to rebuild single instances and arrays.
 */
package cn.galravan.xinyu.model.entity.element.subs.base;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseApprove implements Parcelable {

    private String comment;
    private String teacherName;
    private String name;
    private String time;
    private String status;
    private String teacherUnique;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeacherUnique() {
        return teacherUnique;
    }

    public void setTeacherUnique(String teacherUnique) {
        this.teacherUnique = teacherUnique;
    }

    public BaseApprove() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (comment, name, status, teacherName, teacherUnique, time) differs from
        // the field declaration order and must match the reads in the Parcel constructor exactly;
        // adding or reordering a field on only one side shifts every later value into the wrong
        // field.
        dest.writeString(this.comment);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherUnique);
        dest.writeString(this.time);
    }

    /**
     * Protected so that a subclass can call it, reading these six strings before it reads its own.
     */
    protected BaseApprove(Parcel in) {
        this.comment = in.readString();
        this.name = in.readString();
        this.status = in.readString();
        this.teacherName = in.readString();
        this.teacherUnique = in.readString();
        this.time = in.readString();
    }

    public static final Creator<BaseApprove> CREATOR = new Creator<BaseApprove>() {
        @Override
        public BaseApprove createFromParcel(Parcel source) {
            return new BaseApprove(source);
        }

        @Override
        public BaseApprove[] newArray(int size) {
            return new BaseApprove[size];
        }
    };
}
