/*
 * Holds a user's id, name, phone, sex code and sex text, class and major, and can be flattened
 * into an Android Parcel and rebuilt from it. writeToParcel and the Parcel constructor form a pair
 * that must read exactly what was written, in the same order. CREATOR is the entry point Android
 * uses to rebuild instances.
 */
package cn.galravan.xinyu.model.entity.element.yx;

import android.os.Parcel;
import android.os.Parcelable;

public class TecUserInfo implements Parcelable {

    private int classId;
    private String className;
    private String id;
    private String majorName;
    private String name;
    private String phone;
    /**
     * This is stored alongside sexName, and the bean never derives one from the other, so the two
     * can disagree if only one is set.
     */
    private int sex;
    private String sexName;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getId() {
        return id;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getSexName() {
        return sexName;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here is int, five strings, int, string, and the protected constructor reads
        // the same sequence. Swapping, say, name and phone on only one side would silently
        // exchange their values.
        dest.writeInt(this.classId);
        dest.writeString(this.className);
        dest.writeString(this.id);
        dest.writeString(this.majorName);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeInt(this.sex);
        dest.writeString(this.sexName);
    }

    /**
     * This public no-arg constructor builds an empty bean to be filled through the setters.
     */
    public TecUserInfo() {
    }

    protected TecUserInfo(Parcel in) {
        this.classId = in.readInt();
        this.className = in.readString();
        this.id = in.readString();
        this.majorName = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.sex = in.readInt();
        this.sexName = in.readString();
    }

    public static final Creator<TecUserInfo> CREATOR = new Creator<TecUserInfo>() {
        @Override
        public TecUserInfo createFromParcel(Parcel source) {
            return new TecUserInfo(source);
        }

        @Override
        public TecUserInfo[] newArray(int size) {
            return new TecUserInfo[size];
        }
    };
}
