/*
 * Bundles one Relative with a list of RelativeFamily entries so both can be moved together through
 * an Android Parcel. writeToParcel and the Parcel constructor must keep the same order: the
 * relative first, then the list. Parcel stores no field names, so a change to that order on one
 * side only would misread the data.
 */
package cn.galravan.xinyu.model.entity.element.mztj.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.galravan.xinyu.model.entity.element.mztj.Relative;
import cn.galravan.xinyu.model.entity.element.mztj.RelativeFamily;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 亲友详情页使用
 */
public class RelativeDetail implements Parcelable {
    private Relative relative;
    private List<RelativeFamily> relativeFamily;

    public Relative getRelative() {
        return relative;
    }

    public void setRelative(Relative relative) {
        this.relative = relative;
    }

    public List<RelativeFamily> getRelativeFamily() {
        return relativeFamily;
    }

    public void setRelativeFamily(List<RelativeFamily> relativeFamily) {
        this.relativeFamily = relativeFamily;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.relative, flags);
        // writeList encodes each element in Parcel's generic value format, which tags each
        // element's type, so the reader needs a class loader that can resolve RelativeFamily.
        dest.writeList(this.relativeFamily);
    }

    public RelativeDetail() {
    }

    protected RelativeDetail(Parcel in) {
        this.relative = in.readParcelable(Relative.class.getClassLoader());
        // A fresh list is created first because readList adds items into an existing list; after
        // reading, this field therefore holds a non-null list.
        this.relativeFamily = new ArrayList<RelativeFamily>();
        in.readList(this.relativeFamily, RelativeFamily.class.getClassLoader());
    }

    public static final Parcelable.Creator<RelativeDetail> CREATOR = new Parcelable.Creator<RelativeDetail>() {
        @Override
        public RelativeDetail createFromParcel(Parcel source) {
            return new RelativeDetail(source);
        }

        @Override
        public RelativeDetail[] newArray(int size) {
            return new RelativeDetail[size];
        }
    };
}
