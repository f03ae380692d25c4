/*
 * Parcelable holder for a content text, an organization string and a list of picture strings,
 * which ApplyDetail nests and writes with writeParcelable. writeToParcel and the Parcel
 * constructor keep one field order, and CREATOR rebuilds the bean.
 */
package cn.galravan.xinyu.model.entity.element.dj.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RequisitionBean implements Parcelable {

    private String          contentText;
    private String          organization;
    /**
     * The ArrayList type matches what createStringArrayList returns, so the constructor assigns
     * the result without a cast.
     */
    private ArrayList<String> requiPic;

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

     public ArrayList<String> getRequiPic() {
        return requiPic;
    }

    public void setRequiPic( ArrayList<String> requiPic) {
        this.requiPic = requiPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentText);
        dest.writeString(this.organization);
        // writeStringList writes a count and then each string. A null list is written as -1,
        // createStringArrayList then returns null, and so requiPic stays null across a parcel
        // round trip.
        dest.writeStringList(this.requiPic);
    }

    public RequisitionBean() {
    }

    protected RequisitionBean(Parcel in) {
        this.contentText = in.readString();
        this.organization = in.readString();
        this.requiPic = in.createStringArrayList();
    }

    public static final Creator<RequisitionBean> CREATOR = new Creator<RequisitionBean>() {
        @Override
        public RequisitionBean createFromParcel(Parcel source) {
            return new RequisitionBean(source);
        }

        @Override
        public RequisitionBean[] newArray(int size) {
            return new RequisitionBean[size];
        }
    };
}
