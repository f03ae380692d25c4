/*
 * Holds a fifteen-field record and implements Parcelable so Android can pass it between components
 * in a Parcel. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two lists must stay in step: a
 * Parcel carries no field names, so a mismatch silently puts values into the wrong fields or reads
 * the wrong types.
 */
package cn.galravan.xinyu.model.entity.element.xy;

import android.os.Parcel;
import android.os.Parcelable;

public class KanWuBean implements Parcelable {

    private String createBy;
    private String createTime;
    private String faceImg;
    private String fileName;
    private String filePath;
    private int headSort;
    private String id;
    private int publishStatus;
    private String publishTime;
    private String summary;
    private String title;
    private String university;
    private String updateBy;
    private String updateTime;
    private int viewCount;

    /**
     * This no-argument constructor must be declared explicitly, because declaring the Parcel
     * constructor removes the default one. Code that builds an instance and then fills it with
     * setters relies on it.
     */
    public KanWuBean() {
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getHeadSort() {
        return headSort;
    }

    public String getId() {
        return id;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUniversity() {
        return university;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHeadSort(int headSort) {
        this.headSort = headSort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Returns 0 because the object holds only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 15 values: twelve strings and three ints. The order is id, title, summary, filePath,
     * fileName and faceImg, then headSort and publishStatus, then six more strings, then
     * viewCount. writeString accepts null, so unset text fields come back as null after the round
     * trip. A new field must be added here and at the matching position in the constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.filePath);
        dest.writeString(this.fileName);
        dest.writeString(this.faceImg);
        dest.writeInt(this.headSort);
        dest.writeInt(this.publishStatus);
        dest.writeString(this.publishTime);
        dest.writeString(this.createBy);
        dest.writeString(this.updateBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.university);
        dest.writeInt(this.viewCount);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, the seventh value is read with
     * readInt into headSort because the seventh write was writeInt(headSort).
     */
    protected KanWuBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.filePath = in.readString();
        this.fileName = in.readString();
        this.faceImg = in.readString();
        this.headSort = in.readInt();
        this.publishStatus = in.readInt();
        this.publishTime = in.readString();
        this.createBy = in.readString();
        this.updateBy = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.university = in.readString();
        this.viewCount = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<KanWuBean> CREATOR = new Creator<KanWuBean>() {
        @Override
        public KanWuBean createFromParcel(Parcel source) {
            return new KanWuBean(source);
        }

        @Override
        public KanWuBean[] newArray(int size) {
            return new KanWuBean[size];
        }
    };
}
