/*
 * Holds six review strings and a list of Attas attachments, and implements Parcelable. Its field
 * order, with result first and attas last, differs from DevBean and FormalBean. Each class's
 * writeToParcel must therefore be matched only against its own Parcel constructor.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProbationBean implements Parcelable {

    private String result;
    private String upload_time;
    private String reason;
    private String contentText;
    private String checker;
    private String examine_time;
    /**
     * setAttas stores the caller's list as is, and the getter returns that same list.
     */
    private List<Attas> attas;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getExamine_time() {
        return examine_time;
    }

    public void setExamine_time(String examine_time) {
        this.examine_time = examine_time;
    }

    public List<Attas> getAttas() {
        return attas;
    }

    public void setAttas(List<Attas> attas) {
        this.attas = attas;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.result);
        dest.writeString(this.upload_time);
        dest.writeString(this.reason);
        dest.writeString(this.contentText);
        dest.writeString(this.checker);
        dest.writeString(this.examine_time);
        // writeTypedList writes the count, or -1 for null, then each Attas through its own
        // writeToParcel. Inside this stream each attachment therefore keeps attaUrl before
        // attaUri.
        dest.writeTypedList(this.attas);
    }

    public ProbationBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, ending with the attachment list.
     */
    protected ProbationBean(Parcel in) {
        this.result = in.readString();
        this.upload_time = in.readString();
        this.reason = in.readString();
        this.contentText = in.readString();
        this.checker = in.readString();
        this.examine_time = in.readString();
        // createTypedArrayList needs Attas.CREATOR to rebuild each element. It returns null when a
        // null list was written and an empty list for a zero count.
        this.attas = in.createTypedArrayList(Attas.CREATOR);
    }

    public static final Parcelable.Creator<ProbationBean> CREATOR = new Parcelable.Creator<ProbationBean>() {
        @Override
        public ProbationBean createFromParcel(Parcel source) {
            return new ProbationBean(source);
        }

        @Override
        public ProbationBean[] newArray(int size) {
            return new ProbationBean[size];
        }
    };
}
