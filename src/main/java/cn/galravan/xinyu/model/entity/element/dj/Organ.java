/*
 * Holds an id, a name and two independent boolean flags, and implements Parcelable so the whole
 * state, flags included, survives a Parcel round trip.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

public class Organ implements Parcelable {
    private String id;
    private String name;
    /**
     * The accessors for the two flags keep the underscore, as is_isSelected and set_isSelected.
     * Nothing in the class ties _isSelected to _onChecked.
     */
    private boolean _isSelected;
    private boolean _onChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean is_isSelected() {
        return _isSelected;
    }

    public void set_isSelected(boolean _isSelected) {
        this._isSelected = _isSelected;
    }

    public boolean is_onChecked() {
        return _onChecked;
    }

    public void set_onChecked(boolean _onChecked) {
        this._onChecked = _onChecked;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // Each flag is written as one byte, 1 for true and 0 for false, after the two strings.
        dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this._onChecked ? (byte) 1 : (byte) 0);
    }

    public Organ() {
    }

    protected Organ(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Any non-zero byte reads as true, so a written 1 restores true and a written 0 restores
        // false.
        this._isSelected = in.readByte() != 0;
        this._onChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Organ> CREATOR = new Parcelable.Creator<Organ>() {
        @Override
        public Organ createFromParcel(Parcel source) {
            return new Organ(source);
        }

        @Override
        public Organ[] newArray(int size) {
            return new Organ[size];
        }
    };
}
