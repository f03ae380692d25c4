/*
 * Holds a pair of attachment strings, attaUrl and attaUri, and implements Parcelable. It can
 * travel in a Parcel on its own or as an element of a typed list, as ProbationBean does.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

public class Attas implements Parcelable {

    private String attaUrl;
    private String attaUri;

    public String getAttaUrl() {
        return attaUrl;
    }

    public void setAttaUrl(String attaUrl) {
        this.attaUrl = attaUrl;
    }

    public String getAttaUri() {
        return attaUri;
    }

    public void setAttaUri(String attaUri) {
        this.attaUri = attaUri;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // attaUrl is written before attaUri, and the Parcel constructor reads them in that same
        // order. A null string round-trips as null.
        dest.writeString(this.attaUrl);
        dest.writeString(this.attaUri);
    }

    public Attas() {
    }

    protected Attas(Parcel in) {
        this.attaUrl = in.readString();
        this.attaUri = in.readString();
    }

    public static final Parcelable.Creator<Attas> CREATOR = new Parcelable.Creator<Attas>() {
        @Override
        public Attas createFromParcel(Parcel source) {
            return new Attas(source);
        }

        @Override
        public Attas[] newArray(int size) {
            return new Attas[size];
        }
    };
}
