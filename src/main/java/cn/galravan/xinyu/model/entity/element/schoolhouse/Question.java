/*
 * Holds one named item with content text, two long time values, two user-id strings, an id and a
 * selection flag, and makes it Parcelable. writeToParcel and the protected constructor write and
 * read the eight fields in the same order, and CREATOR rebuilds instances from a parcel.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

public class Question implements Parcelable {
    private String content;
    private long createTime;
    private String createUserId;
    private String id;
    private String name;
    private long updateTime;
    private String updateUserId;
    /**
     * The selection flag travels through the parcel along with the other fields, so a selection
     * made before the object is passed is kept on the receiving side.
     */
    private boolean _isSelected;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public boolean is_isSelected() {
        return _isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void set_isSelected(boolean _isSelected) {
        this._isSelected = _isSelected;
    }

    public Question() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeString(this.createUserId);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.updateTime);
        dest.writeString(this.updateUserId);
        // The flag is encoded as one byte, 1 for true and 0 for false. The constructor decodes it
        // with != 0, so any nonzero byte reads as true.
        dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads content, createTime, createUserId, id, name, updateTime, updateUserId and then the
     * flag byte, matching writeToParcel. Changing either order without the other shifts every
     * later value.
     */
    protected Question(Parcel in) {
        this.content = in.readString();
        this.createTime = in.readLong();
        this.createUserId = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.updateTime = in.readLong();
        this.updateUserId = in.readString();
        this._isSelected = in.readByte() != 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
