/*
 * Holds a display string, an id and an integer order value, and implements Parcelable so all three
 * survive a Parcel round trip.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

public class ZzshType implements Parcelable {
    private String dictShowValue;
    private String id;
    /**
     * An int that defaults to 0 when never set. The class does no sorting with it itself.
     */
    private int orderValue;

    public String getDictShowValue() {
        return dictShowValue;
    }

    public void setDictShowValue(String dictShowValue) {
        this.dictShowValue = dictShowValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(int orderValue) {
        this.orderValue = orderValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dictShowValue);
        dest.writeString(this.id);
        // The int comes last, after both strings, and the Parcel constructor reads it last too.
        // Moving it in only one of the two methods would make the reads misalign with the written
        // stream.
        dest.writeInt(this.orderValue);
    }

    public ZzshType() {
    }

    protected ZzshType(Parcel in) {
        this.dictShowValue = in.readString();
        this.id = in.readString();
        this.orderValue = in.readInt();
    }

    /**
     * Rebuilds ZzshType from a Parcel through the protected constructor. newArray returns an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<ZzshType> CREATOR = new Parcelable.Creator<ZzshType>() {
        @Override
        public ZzshType createFromParcel(Parcel source) {
            return new ZzshType(source);
        }

        @Override
        public ZzshType[] newArray(int size) {
            return new ZzshType[size];
        }
    };
}
