/*
 * Selectable id/name pair with two flags, Parcelable so it can be written to a Parcel and rebuilt
 * through CREATOR.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchValue implements Parcelable {

    private String id;
    private String name;
    private boolean _isSelected;
    /**
     * Separate from _isSelected; nothing here ties the two, so an entry can be selected while not
     * enabled.
     */
    private boolean _isSelectEnable;

    public boolean is_isSelectEnable() {
        return _isSelectEnable;
    }

    public void set_isSelectEnable(boolean _isSelectEnable) {
        this._isSelectEnable = _isSelectEnable;
    }

    public boolean is_isSelected() {
        return _isSelected;
    }

    public void set_isSelected(boolean _isSelected) {
        this._isSelected = _isSelected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SearchValue() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, name, _isSelected, _isSelectEnable, one byte per flag (1 true, 0 false);
        // the Parcel constructor reads the same order and maps any nonzero byte to true.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this._isSelectEnable ? (byte) 1 : (byte) 0);
    }

    protected SearchValue(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this._isSelected = in.readByte() != 0;
        this._isSelectEnable = in.readByte() != 0;
    }

    /**
     * Required by Android for unparceling; newArray returns an array of null slots.
     */
    public static final Creator<SearchValue> CREATOR = new Creator<SearchValue>() {
        @Override
        public SearchValue createFromParcel(Parcel source) {
            return new SearchValue(source);
        }

        @Override
        public SearchValue[] newArray(int size) {
            return new SearchValue[size];
        }
    };
}
