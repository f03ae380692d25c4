/*
 * Holds one published item record, with file and image paths, a title, a description, author
 * fields and two dates, and moves it through an Android Parcel. Every field is a string except
 * update_date, which is a long, so the two dates come in different forms and callers must handle
 * them separately. Serialization is purely positional: writeToParcel writes eleven values, and the
 * protected constructor reads them back in the same order.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

import android.os.Parcel;
import android.os.Parcelable;

public class Jkzs implements Parcelable {

    private String create_date;
    private String created_by;
    private String file_name;
    private String file_path;
    private String img_path;
    /**
     * Kept as a string, not a boolean, and the code never interprets its value.
     */
    private String is_publish;
    private String trend_desc;
    private String trend_id;
    private String trend_title;
    /**
     * Unlike create_date, this is a long. It defaults to 0 when never set, which cannot be told
     * apart from a real 0.
     */
    private long update_date;
    private String updated_by;

    public Jkzs() {
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getIs_publish() {
        return is_publish;
    }

    public String getTrend_desc() {
        return trend_desc;
    }

    public String getTrend_id() {
        return trend_id;
    }

    public String getTrend_title() {
        return trend_title;
    }

    public long getUpdate_date() {
        return update_date;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setIs_publish(String is_publish) {
        this.is_publish = is_publish;
    }

    public void setTrend_desc(String trend_desc) {
        this.trend_desc = trend_desc;
    }

    public void setTrend_id(String trend_id) {
        this.trend_id = trend_id;
    }

    public void setTrend_title(String trend_title) {
        this.trend_title = trend_title;
    }

    public void setUpdate_date(long update_date) {
        this.update_date = update_date;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.create_date);
        dest.writeString(this.created_by);
        dest.writeString(this.file_name);
        dest.writeString(this.file_path);
        dest.writeString(this.img_path);
        dest.writeString(this.is_publish);
        dest.writeString(this.trend_desc);
        dest.writeString(this.trend_id);
        dest.writeString(this.trend_title);
        dest.writeLong(this.update_date);
        dest.writeString(this.updated_by);
    }

    /**
     * CREATOR calls this to rebuild the object. A string read out of place here would not fail,
     * because almost every neighbour is also a string; it would just land silently in the wrong
     * property.
     */
    protected Jkzs(Parcel in) {
        this.create_date = in.readString();
        this.created_by = in.readString();
        this.file_name = in.readString();
        this.file_path = in.readString();
        this.img_path = in.readString();
        this.is_publish = in.readString();
        this.trend_desc = in.readString();
        this.trend_id = in.readString();
        this.trend_title = in.readString();
        this.update_date = in.readLong();
        this.updated_by = in.readString();
    }

    /**
     * Android looks up this public static final field by its exact name to rebuild objects.
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<Jkzs> CREATOR = new Creator<Jkzs>() {
        @Override
        public Jkzs createFromParcel(Parcel source) {
            return new Jkzs(source);
        }

        @Override
        public Jkzs[] newArray(int size) {
            return new Jkzs[size];
        }
    };
}
