package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture the server stored for a dorm check: its thumbnail and its full-size address. It goes back
 * from the upload page to the check row as a Parcelable extra.
 */
public class Pic implements Parcelable {
    /**
     * Both addresses come only from the server or a Parcel. Nothing here sets them, and the only
     * constructor reads a Parcel.
     */
    private String compressUrl;
    private String picUrl;

    public String getCompressUrl() {
        return compressUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.compressUrl);
        dest.writeString(this.picUrl);
    }

    /**
     * Reads compressUrl, then picUrl, the order writeToParcel uses. Swapping either side swaps the
     * thumbnail and the full-size picture.
     */
    protected Pic(Parcel in) {
        this.compressUrl = in.readString();
        this.picUrl = in.readString();
    }

    public static final Parcelable.Creator<Pic> CREATOR = new Parcelable.Creator<Pic>() {
        @Override
        public Pic createFromParcel(Parcel source) {
            return new Pic(source);
        }

        @Override
        public Pic[] newArray(int size) {
            return new Pic[size];
        }
    };
}
