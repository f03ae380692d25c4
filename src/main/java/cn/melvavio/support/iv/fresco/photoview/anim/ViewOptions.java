/*
 * Carries an image's url, size, position and three flags between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * with each boolean sent as a single byte.
 */
package cn.melvavio.support.iv.fresco.photoview.anim;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewOptions implements Parcelable {
    public String url;
    public int width;
    public int height;
    public int x;
    public int y;
    public boolean fullScreen;
    public boolean hasOrientation;
    public boolean visibleEnough;

    public ViewOptions() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        // Each flag is written as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.fullScreen ? 1 : 0));
        dest.writeByte((byte) (this.hasOrientation ? 1 : 0));
        dest.writeByte((byte) (this.visibleEnough ? 1 : 0));
    }

    /**
     * Fields are read back in exactly the order writeToParcel wrote them. Reordering one side
     * without the other shifts every later value into the wrong field.
     */
    protected ViewOptions(Parcel in) {
        this.url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.x = in.readInt();
        this.y = in.readInt();
        this.fullScreen = in.readByte() != 0;
        this.hasOrientation = in.readByte() != 0;
        this.visibleEnough = in.readByte() != 0;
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
