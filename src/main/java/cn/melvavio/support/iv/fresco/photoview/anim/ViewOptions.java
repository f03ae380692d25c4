package cn.melvavio.support.iv.fresco.photoview.anim;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields cross a Parcel in a fixed order, with no names attached, so the writer and the Parcel
 * constructor must list them identically.
 */
public class ViewOptions implements Parcelable {
    public String title;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public boolean animated;
    public boolean hideOnExit;
    public boolean closeOnFinish;

    public ViewOptions() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Adding, removing or reordering a write here shifts every later value read in the Parcel
     * constructor, so change both together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.offsetX);
        dest.writeInt(this.offsetY);
        // Each boolean is sent as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.animated ? 1 : 0));
        dest.writeByte((byte) (this.hideOnExit ? 1 : 0));
        dest.writeByte((byte) (this.closeOnFinish ? 1 : 0));
    }

    protected ViewOptions(Parcel in) {
        this.title = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.offsetX = in.readInt();
        this.offsetY = in.readInt();
        this.animated = in.readByte() != 0;
        this.hideOnExit = in.readByte() != 0;
        this.closeOnFinish = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ViewOptions> CREATOR = new Parcelable.Creator<ViewOptions>() {
        public ViewOptions createFromParcel(Parcel source) {
            return new ViewOptions(source);
        }

        public ViewOptions[] newArray(int size) {
            return new ViewOptions[size];
        }
    };
}
