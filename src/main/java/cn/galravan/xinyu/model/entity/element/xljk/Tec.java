/*
 * Describes one counsellor for the booking flow. The values have getters only and reach the
 * booking page by being written to and read from a Parcel in one fixed field order.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A counsellor a student can book: name, title, number (what a booking names), whether bookable
 * today ("1") and the picture; passed to the booking page as a Parcelable extra.
 */
public class Tec implements Parcelable {

    private String psyName;
    private String positionalTitle;
    private String number;
    /**
     * A string flag, not a boolean. Compare it as text, e.g. "1".equals(getIsAppoint()), which
     * also copes with null.
     */
    private String isAppoint;
    private String headUrl;

    public String getPsyName() {
        return psyName;
    }

    public String getPositionalTitle() {
        return positionalTitle;
    }

    public String getNumber() {
        return number;
    }

    public String getIsAppoint() {
        return isAppoint;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor below: name, title, number, flag,
        // picture.
        dest.writeString(this.psyName);
        dest.writeString(this.positionalTitle);
        dest.writeString(this.number);
        dest.writeString(this.isAppoint);
        dest.writeString(this.headUrl);
    }

    protected Tec(Parcel in) {
        this.psyName = in.readString();
        this.positionalTitle = in.readString();
        this.number = in.readString();
        this.isAppoint = in.readString();
        this.headUrl = in.readString();
    }

    /**
     * Android needs this exact field name to rebuild a Tec from an Intent extra.
     */
    public static final Creator<Tec> CREATOR = new Creator<Tec>() {
        @Override
        public Tec createFromParcel(Parcel source) {
            return new Tec(source);
        }

        @Override
        public Tec[] newArray(int size) {
            return new Tec[size];
        }
    };
}
