/*
 * Holds two logo strings, a news string list and two lists, of ADIndex and ActionIndex items, and
 * carries them as a Parcelable. adverts goes through the typed-list calls with ADIndex.CREATOR.
 * modules goes through writeList and readList with the ActionIndex class loader. Both sides must
 * keep the same field order.
 */
package cn.galravan.xinyu.model.entity.element2list;

import android.os.Parcel;
import android.os.Parcelable;

import cn.galravan.xinyu.model.entity.element.ADIndex;
import cn.galravan.xinyu.model.entity.element.ActionIndex;

import java.util.ArrayList;
import java.util.List;

public class IndexData implements Parcelable {

    private String logo;
    private String relog;
    private List<String> news;

    /**
     * Builds instances through the protected Parcel constructor; declaring it between fields
     * changes neither the fields nor the parcel order.
     */
    public static final Creator<IndexData> CREATOR = new Creator<IndexData>() {
        @Override
        public IndexData createFromParcel(Parcel source) {
            return new IndexData(source);
        }

        @Override
        public IndexData[] newArray(int size) {
            return new IndexData[size];
        }
    };
    private List<ADIndex> adverts;
    /**
     * Reached through getActions and setActions rather than through accessors named after the
     * field.
     */
    private List<ActionIndex> modules;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRelog() {
        return relog;
    }

    public void setRelog(String relog) {
        this.relog = relog;
    }

    public List<String> getNews() {
        return news;
    }

    public void setNews(List<String> news) {
        this.news = news;
    }

    public List<ADIndex> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<ADIndex> adverts) {
        this.adverts = adverts;
    }

    public List<ActionIndex> getActions() {
        return modules;
    }

    public void setActions(List<ActionIndex> modules) {
        this.modules = modules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logo);
        dest.writeString(this.relog);
        dest.writeStringList(this.news);
        dest.writeTypedList(this.adverts);
        // writeList writes each element together with its type, so every element must be a type
        // Parcel can write; readList below reads them back.
        dest.writeList(this.modules);
    }

    public IndexData() {
    }

    protected IndexData(Parcel in) {
        this.logo = in.readString();
        this.relog = in.readString();
        this.news = in.createStringArrayList();
        this.adverts = in.createTypedArrayList(ADIndex.CREATOR);
        // readList fills an existing list, so a fresh ArrayList is made first; after this step
        // modules is never null, even if it was null when written.
        this.modules = new ArrayList<ActionIndex>();
        in.readList(this.modules, ActionIndex.class.getClassLoader());
    }

}
