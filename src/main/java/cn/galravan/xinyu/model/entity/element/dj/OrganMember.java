/*
 * Has the same shape as Organ (an id, a name and two boolean flags) and its own Parcelable
 * implementation with the same field order. It is a separate type with no shared base class.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

public class OrganMember implements Parcelable {


    private String id;
    private String name;
    /**
     * The flags default to false and change only through their underscore-named setters.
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
        // The booleans go out as single bytes, true as 1 and false as 0, after id and name.
        dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this._onChecked ? (byte) 1 : (byte) 0);
    }

    public OrganMember() {
    }

    protected OrganMember(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Read back with != 0 in the same order, so _isSelected must stay before _onChecked in
        // both methods.
        this._isSelected = in.readByte() != 0;
        this._onChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrganMember> CREATOR = new Parcelable.Creator<OrganMember>() {
        @Override
        public OrganMember createFromParcel(Parcel source) {
            return new OrganMember(source);
        }

        @Override
        public OrganMember[] newArray(int size) {
            return new OrganMember[size];
        }
    };
}
