/*
 * Holds one family member record as seven String fields and moves it through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them in
 * the same order. Because all seven are strings, a mismatch in order would not fail; it would put
 * values into the wrong fields.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

public class StuFamily implements Parcelable {
    /**
     * age is a String, so it may hold text that is not a number; parse it before comparing or
     * sorting by age.
     */
    private String age;
    private String hshId;
    private String hshName;
    private String hshPhone;
    private String hshRelationMe;
    private String sex;
    private String work;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHshId() {
        return hshId;
    }

    public void setHshId(String hshId) {
        this.hshId = hshId;
    }

    public String getHshName() {
        return hshName;
    }

    public void setHshName(String hshName) {
        this.hshName = hshName;
    }

    public String getHshPhone() {
        return hshPhone;
    }

    public void setHshPhone(String hshPhone) {
        this.hshPhone = hshPhone;
    }

    public String getHshRelationMe() {
        return hshRelationMe;
    }

    public void setHshRelationMe(String hshRelationMe) {
        this.hshRelationMe = hshRelationMe;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, if one side swapped age and hshId, hshId would get the age value and no
        // error would be raised.
        dest.writeString(this.age);
        dest.writeString(this.hshId);
        dest.writeString(this.hshName);
        dest.writeString(this.hshPhone);
        dest.writeString(this.hshRelationMe);
        dest.writeString(this.sex);
        dest.writeString(this.work);
    }

    public StuFamily() {
    }

    protected StuFamily(Parcel in) {
        this.age = in.readString();
        this.hshId = in.readString();
        this.hshName = in.readString();
        this.hshPhone = in.readString();
        this.hshRelationMe = in.readString();
        this.sex = in.readString();
        this.work = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds a StuFamily from a Parcel;
     * createFromParcel hands the work to the protected constructor.
     */
    public static final Parcelable.Creator<StuFamily> CREATOR = new Parcelable.Creator<StuFamily>() {
        @Override
        public StuFamily createFromParcel(Parcel source) {
            return new StuFamily(source);
        }

        @Override
        public StuFamily[] newArray(int size) {
            return new StuFamily[size];
        }
    };
}
