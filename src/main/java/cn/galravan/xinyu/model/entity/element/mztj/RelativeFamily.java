/*
 * Parcelable holder of thirteen string fields describing one person, passed between Android
 * components. writeToParcel writes the fields from createTime to idCard in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order. Because
 * every field is a string, a swapped pair would not fail but would silently land in the wrong
 * field.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

public class RelativeFamily implements Parcelable {
    /**
     * Required public static final factory that Android uses to unparcel instances and allocate
     * arrays.
     */
    public static final Creator<RelativeFamily> CREATOR = new Creator<RelativeFamily>() {
        @Override
        public RelativeFamily createFromParcel(Parcel in) {
            return new RelativeFamily(in);
        }

        @Override
        public RelativeFamily[] newArray(int size) {
            return new RelativeFamily[size];
        }
    };

    private String createTime;
    private String updateTime;
    private String name;
    private String sexValue;
    private String manpowerValue;
    /**
     * Age is text rather than a number, so it is passed through unparsed and may be null.
     */
    private String age;
    private String outValue;
    private String outLocal;
    private String phone;
    private String nation;
    private String politicalStatus;
    private String educationa;
    private String idCard;

    /**
     * All fields start as null.
     */
    public RelativeFamily() {
    }

    /**
     * The reading order must equal the writing order field for field; nothing here checks that.
     */
    protected RelativeFamily(Parcel in) {
        createTime = in.readString();
        updateTime = in.readString();
        name = in.readString();
        sexValue = in.readString();
        manpowerValue = in.readString();
        age = in.readString();
        outValue = in.readString();
        outLocal = in.readString();
        phone = in.readString();
        nation = in.readString();
        politicalStatus = in.readString();
        educationa = in.readString();
        idCard = in.readString();
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSexValue() {
        return sexValue;
    }

    public void setSexValue(String sexValue) {
        this.sexValue = sexValue;
    }

    public String getManpowerValue() {
        return manpowerValue;
    }

    public void setManpowerValue(String manpowerValue) {
        this.manpowerValue = manpowerValue;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOutValue() {
        return outValue;
    }

    public void setOutValue(String outValue) {
        this.outValue = outValue;
    }

    public String getOutLocal() {
        return outLocal;
    }

    public void setOutLocal(String outLocal) {
        this.outLocal = outLocal;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getEducationa() {
        return educationa;
    }

    public void setEducationa(String educationa) {
        this.educationa = educationa;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns 0: the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field is written as a possibly null string, and flags is not consulted; this sequence
     * must keep matching the constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(name);
        dest.writeString(sexValue);
        dest.writeString(manpowerValue);
        dest.writeString(age);
        dest.writeString(outValue);
        dest.writeString(outLocal);
        dest.writeString(phone);
        dest.writeString(nation);
        dest.writeString(politicalStatus);
        dest.writeString(educationa);
        // idCard closes the sequence, matching the last readString in the constructor.
        dest.writeString(idCard);
    }
}
