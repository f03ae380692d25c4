/*
 * Holds an id, a name and a float amount, and makes them Parcelable by writing and reading the
 * three values in the same order.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchValue implements Parcelable {
    private String id;
    private String name;
    /**
     * A float cannot hold most decimal fractions exactly: 0.1f is stored as about 0.100000001, so
     * sums of several amounts can drift in the last digits.
     */
    private float money;

    public SearchValue() {
    }

    public String getId() {
        return id;
    }

    public float getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeFloat and readFloat carry the exact float value, so no further rounding happens
        // across the parcel.
        dest.writeFloat(this.money);
    }

    protected SearchValue(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.money = in.readFloat();
    }

    public static final Parcelable.Creator<SearchValue> CREATOR = new Parcelable.Creator<SearchValue>() {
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
