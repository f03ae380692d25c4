/*
 * Mutable record of fourteen fields with accessors, Parcelable so it can be written to and rebuilt
 * from an Android Parcel. writeToParcel and the protected constructor must stay in lockstep, field
 * for field, because a Parcel carries no names, only a sequence of values. CREATOR calls that
 * constructor when Android unparcels, while the public no-argument constructor serves other
 * callers and leaves fields null, 0 or false until setters run.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

public class Notice implements Parcelable {

    private String createOperator;
    private String createTime;
    private String description;
    private String id;
    private String name;
    /**
     * page and rows are plain ints with no bounds check; zero or negative values are stored and
     * parcelled as given.
     */
    private int page;
    private int rows;
    /**
     * show and valid are booleans read through isShow and isValid rather than get methods.
     */
    private boolean show;
    private String status;
    private String universityId;
    private String universityName;
    private String updateOperator;
    private String updateTime;
    private boolean valid;

    public String getCreateOperator() {
        return createOperator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public String getStatus() {
        return status;
    }

    public String getUniversityId() {
        return universityId;
    }

    public String getUniversityName() {
        return universityName;
    }

    public String getUpdateOperator() {
        return updateOperator;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isValid() {
        return valid;
    }

    public void setCreateOperator(String createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniversityId(String universityId) {
        this.universityId = universityId;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    public void setUpdateOperator(String updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createOperator);
        dest.writeString(this.createTime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.page);
        dest.writeInt(this.rows);
        // Booleans have no direct write here; each becomes one byte, 1 for true and 0 for false,
        // and the constructor turns it back with != 0, so show=true goes out as 1 and returns as
        // true.
        dest.writeByte(this.show ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        dest.writeString(this.universityId);
        dest.writeString(this.universityName);
        dest.writeString(this.updateOperator);
        dest.writeString(this.updateTime);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
    }

    public Notice() {
    }

    /**
     * Reads in exactly the write order: five strings, two ints, the show byte, five strings, then
     * the valid byte; a change to one side must be mirrored on the other or later values land in
     * the wrong fields.
     */
    protected Notice(Parcel in) {
        this.createOperator = in.readString();
        this.createTime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.page = in.readInt();
        this.rows = in.readInt();
        this.show = in.readByte() != 0;
        this.status = in.readString();
        this.universityId = in.readString();
        this.universityName = in.readString();
        this.updateOperator = in.readString();
        this.updateTime = in.readString();
        this.valid = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to unparcel the type; newArray only allocates, so
     * its slots start null.
     */
    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };
}
