/*
 * Carries a leave request's status and type id, its application details and its list of approval
 * steps through an Android Parcel. writeToParcel and the Parcel constructor handle the four fields
 * in the same order: two strings, then the QJInfo, then the typed list.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QXJQJDetail implements Parcelable {
    private String leaveStatus;
    private String typeId;
    private QJInfo LeaveApplication;
    private List<QJApproveInfo> LeaveApprove;

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public QJInfo getLeaveApplication() {
        return LeaveApplication;
    }

    public void setLeaveApplication(QJInfo leaveApplication) {
        LeaveApplication = leaveApplication;
    }

    public List<QJApproveInfo> getLeaveApprove() {
        return LeaveApprove;
    }

    public void setLeaveApprove(List<QJApproveInfo> leaveApprove) {
        LeaveApprove = leaveApprove;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Static accessor for the same CREATOR instance declared below.
     */
    public static Creator<QXJQJDetail> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaveStatus);
        dest.writeString(this.typeId);
        dest.writeParcelable(this.LeaveApplication, flags);
        // writeTypedList stores only each element's own fields and not its class name, so the
        // reader must rebuild the elements with QJApproveInfo.CREATOR. A null list is written as a
        // length of -1.
        dest.writeTypedList(this.LeaveApprove);
    }

    public QXJQJDetail() {
    }

    protected QXJQJDetail(Parcel in) {
        this.leaveStatus = in.readString();
        this.typeId = in.readString();
        this.LeaveApplication = in.readParcelable(QJInfo.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so getLeaveApprove can
        // still return null after reading.
        this.LeaveApprove = in.createTypedArrayList(QJApproveInfo.CREATOR);
    }

    public static final Parcelable.Creator<QXJQJDetail> CREATOR = new Parcelable.Creator<QXJQJDetail>() {
        @Override
        public QXJQJDetail createFromParcel(Parcel source) {
            return new QXJQJDetail(source);
        }

        @Override
        public QXJQJDetail[] newArray(int size) {
            return new QXJQJDetail[size];
        }
    };
}
