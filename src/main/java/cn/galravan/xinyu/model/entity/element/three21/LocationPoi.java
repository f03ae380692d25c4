/*
 * Mutable place entry with an id, a name, a latitude/longitude pair and a selection flag, made
 * Parcelable so it can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * protected Parcel constructor form one format, and CREATOR is the entry point Android uses to
 * rebuild instances from it.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationPoi implements Parcelable {
    private String mId;
    private String mName;
    
    private double latitude;
    private double longitude;


    public LocationPoi() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getmId() {
        return mId;
    }

    public String getmName() {
        return mName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    /**
     * Package-private and declared after the accessors, yet still part of the parcel format as the
     * trailing byte.
     */
    boolean _isSelected;

    public boolean is_isSelected() {
        return _isSelected;
    }

    public void set_isSelected(boolean _isSelected) {
        this._isSelected = _isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back one for one;
        // adding, removing or reordering a write without doing the same there shifts every later
        // value.
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
    }

    protected LocationPoi(Parcel in) {
        this.mId = in.readString();
        this.mName = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this._isSelected = in.readByte() != 0;
    }

    public static final Creator<LocationPoi> CREATOR = new Creator<LocationPoi>() {
        @Override
        public LocationPoi createFromParcel(Parcel source) {
            return new LocationPoi(source);
        }

        @Override
        public LocationPoi[] newArray(int size) {
            return new LocationPoi[size];
        }
    };
}
