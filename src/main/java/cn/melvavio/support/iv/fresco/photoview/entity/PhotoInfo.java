/*
 * Bundles an image url with a title and a description so they can travel through a Parcel. The
 * three strings are written and read in the same order, and Parcel string methods let any of them
 * be null.
 */
package cn.melvavio.support.iv.fresco.photoview.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoInfo implements Parcelable {
    public String url;
    public String title;
    public String description;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    public PhotoInfo() {
    }

    /**
     * Must read in the order writeToParcel writes: url, then title, then description.
     */
    protected PhotoInfo(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.description = in.readString();
    }

    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        public PhotoInfo createFromParcel(Parcel source) {
            return new PhotoInfo(source);
        }

        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
