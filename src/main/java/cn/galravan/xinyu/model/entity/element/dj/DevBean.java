/*
 * Bundles a review record as strings (checker, content text, examine and upload times, reason and
 * result) plus a list of picture strings, and implements Parcelable. writeToParcel and the Parcel
 * constructor handle the seven fields in the same order, which the positional Parcel format
 * requires. The two time fields use snake_case names while the rest are camelCase, and each
 * accessor follows its field's name.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DevBean implements Parcelable {

    private String checker;
    private String contentText;
    private String examine_time;
    private String reason;
    /**
     * Stored by reference, so setRequiPic keeps the caller's list. A Parcel round trip yields a
     * new ArrayList rather than the same instance.
     */
    private List<String> requiPic;
    private String result;
    private String upload_time;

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

    public List<String> getRequiPic() {
        return requiPic;
    }

    public void setRequiPic(List<String> requiPic) {
        this.requiPic = requiPic;
    }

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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.checker);
        dest.writeString(this.contentText);
        dest.writeString(this.examine_time);
        dest.writeString(this.reason);
        // writeStringList records the list size before the elements, writing -1 for a null list.
        // As a result, createStringArrayList in the constructor returns null for a null list and
        // an empty list for an empty one.
        dest.writeStringList(this.requiPic);
        dest.writeString(this.result);
        dest.writeString(this.upload_time);
    }

    public DevBean() {
    }

    protected DevBean(Parcel in) {
        this.checker = in.readString();
        this.contentText = in.readString();
        this.examine_time = in.readString();
        this.reason = in.readString();
        this.requiPic = in.createStringArrayList();
        this.result = in.readString();
        this.upload_time = in.readString();
    }

    public static final Parcelable.Creator<DevBean> CREATOR = new Parcelable.Creator<DevBean>() {
        @Override
        public DevBean createFromParcel(Parcel source) {
            return new DevBean(source);
        }

        @Override
        public DevBean[] newArray(int size) {
            return new DevBean[size];
        }
    };
}
