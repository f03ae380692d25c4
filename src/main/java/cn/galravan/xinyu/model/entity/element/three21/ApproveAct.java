/*
 * Holds one record with an id, an activity time, a student name and two underscore-prefixed
 * boolean flags, and moves it through an Android Parcel. The Parcel layout is the three strings in
 * declaration order, followed by one byte per flag. The constructor reads them back in exactly
 * that order.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

public class ApproveAct implements Parcelable {
    private String id;              // 操作ID
    private String activityTime;
    private String studentName;
    /**
     * Both flags start as false and change only through their setters or when the object is read
     * from a Parcel.
     */
    private boolean _isSelected;
    private boolean _isSelectEnable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public boolean is_isSelected() {
        return _isSelected;
    }

    public void set_isSelected(boolean _isSelected) {
        this._isSelected = _isSelected;
    }

    public boolean is_isSelectEnable() {
        return _isSelectEnable;
    }

    public void set_isSelectEnable(boolean _isSelectEnable) {
        this._isSelectEnable = _isSelectEnable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.activityTime);
        dest.writeString(this.studentName);
        // Each flag becomes one byte, 1 or 0. _isSelected must stay before _isSelectEnable on both
        // sides, or the two flags would swap.
        dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this._isSelectEnable ? (byte) 1 : (byte) 0);
    }

    public ApproveAct() {
    }

    protected ApproveAct(Parcel in) {
        this.id = in.readString();
        this.activityTime = in.readString();
        this.studentName = in.readString();
        // Any nonzero byte reads back as true.
        this._isSelected = in.readByte() != 0;
        this._isSelectEnable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ApproveAct> CREATOR = new Parcelable.Creator<ApproveAct>() {
        @Override
        public ApproveAct createFromParcel(Parcel source) {
            return new ApproveAct(source);
        }

        @Override
        public ApproveAct[] newArray(int size) {
            return new ApproveAct[size];
        }
    };
}
