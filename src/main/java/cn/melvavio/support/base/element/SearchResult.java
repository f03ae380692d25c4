/*
 * Holds one search hit as an id and its display text, and can be passed through a Parcel. Both
 * fields are written and read back in the same order.
 */
package cn.melvavio.support.base.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One search hit of a {@link cn.melvavio.support.layer.SearchLayer}: its id and the text shown.
 */
public class SearchResult implements Parcelable {

    /**
     * No setters are shown; a no-argument instance keeps both fields null, and writeString and
     * readString carry null through.
     */
    private String id;
    private String text;

    public SearchResult() {
    }

    /**
     * Reads must follow the order writeToParcel writes, id then text, or the two values come back
     * swapped.
     */
    protected SearchResult(Parcel in) {
        id = in.readString();
        text = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
    }

    /**
     * Parcelable types need this static CREATOR so the framework can rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
