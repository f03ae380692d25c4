/*
 * Holds five review strings (checker, contentText, examine_time, reason and result) and implements
 * Parcelable with no list fields. The same five fields appear in the same order in writeToParcel
 * and the Parcel constructor, which is what lets Parcel's positional format restore them.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

public class FormalBean implements Parcelable {

    private String checker;
    private String contentText;
    private String examine_time;
    private String reason;
    private String result;

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getExamine_time() {
        return examine_time;
    }

    public void setExamine_time(String examine_time) {
        this.examine_time = examine_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is checker, contentText, examine_time, reason, result. A field added to the
        // class is lost in a Parcel copy unless it is written here and read at the same position
        // in the constructor.
        dest.writeString(this.checker);
        dest.writeString(this.contentText);
        dest.writeString(this.examine_time);
        dest.writeString(this.reason);
        dest.writeString(this.result);
    }

    public FormalBean() {
    }

    /**
     * Protected. CREATOR calls it to rebuild an instance from a Parcel.
     */
    protected FormalBean(Parcel in) {
        this.checker = in.readString();
        this.contentText = in.readString();
        this.examine_time = in.readString();
        this.reason = in.readString();
        this.result = in.readString();
    }

    public static final Parcelable.Creator<FormalBean> CREATOR = new Parcelable.Creator<FormalBean>() {
        @Override
        public FormalBean createFromParcel(Parcel source) {
            return new FormalBean(source);
        }

        @Override
        public FormalBean[] newArray(int size) {
            return new FormalBean[size];
        }
    };
}
