/*
 * Holds one person's record as mutable fields and implements Parcelable so it can be passed
 * between Android components. writeToParcel writes ten strings starting with id, then the int
 * familyPeopleNumber, then eight more strings. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so adding, removing or reordering a field means editing both
 * methods the same way. No value is checked or converted.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

public class Relative implements Parcelable {
    /**
     * CREATOR is the hook Android uses to rebuild a Relative from a Parcel and to size arrays; its
     * name and modifiers are required by the framework.
     */
    public static final Creator<Relative> CREATOR = new Creator<Relative>() {
        @Override
        public Relative createFromParcel(Parcel in) {
            return new Relative(in);
        }

        @Override
        public Relative[] newArray(int size) {
            return new Relative[size];
        }
    };

    /**
     * The identifier is kept as a string here, unlike the int ids in the other records.
     */
    private String id;
    private String createTime;
    private String name;
    private String sexValue;
    private String nation;
    private String politicalStatus;
    private String educationa;
    private String idCard;
    private String type;
    private String phone;
    /**
     * The only primitive field: it defaults to 0 when unset and is sent with writeInt, so it
     * cannot carry null the way the string fields can.
     */
    private int familyPeopleNumber;
    /**
     * Income is held as text, so any arithmetic needs parsing by the caller.
     */
    private String familyHouseholdIncome;
    private String familyIncomeFrom;
    private String domicile;
    private String homeAddress;
    private String familySituation;
    private String difficultFamilyValue;
    private String teacherName;
    private String marriageVillage;

    /**
     * Leaves the int at 0 and every string null until setters fill them.
     */
    public Relative() {
    }

    /**
     * Mirrors writeToParcel step by step; reading in a different order would put strings into the
     * wrong fields or misread the int.
     */
    protected Relative(Parcel in) {
        id = in.readString();
        createTime = in.readString();
        name = in.readString();
        sexValue = in.readString();
        nation = in.readString();
        politicalStatus = in.readString();
        educationa = in.readString();
        idCard = in.readString();
        type = in.readString();
        phone = in.readString();
        // The one readInt, placed exactly where writeInt was called, after phone.
        familyPeopleNumber = in.readInt();
        familyHouseholdIncome = in.readString();
        familyIncomeFrom = in.readString();
        domicile = in.readString();
        homeAddress = in.readString();
        familySituation = in.readString();
        difficultFamilyValue = in.readString();
        teacherName = in.readString();
        marriageVillage = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getFamilyPeopleNumber() {
        return familyPeopleNumber;
    }

    public void setFamilyPeopleNumber(int familyPeopleNumber) {
        this.familyPeopleNumber = familyPeopleNumber;
    }

    public String getFamilyHouseholdIncome() {
        return familyHouseholdIncome;
    }

    public void setFamilyHouseholdIncome(String familyHouseholdIncome) {
        this.familyHouseholdIncome = familyHouseholdIncome;
    }

    public String getFamilyIncomeFrom() {
        return familyIncomeFrom;
    }

    public void setFamilyIncomeFrom(String familyIncomeFrom) {
        this.familyIncomeFrom = familyIncomeFrom;
    }

    public String getDomicile() {
        return domicile;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getFamilySituation() {
        return familySituation;
    }

    public void setFamilySituation(String familySituation) {
        this.familySituation = familySituation;
    }

    public String getDifficultFamilyValue() {
        return difficultFamilyValue;
    }

    public void setDifficultFamilyValue(String difficultFamilyValue) {
        this.difficultFamilyValue = difficultFamilyValue;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getMarriageVillage() {
        return marriageVillage;
    }

    public void setMarriageVillage(String marriageVillage) {
        this.marriageVillage = marriageVillage;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; null strings are preserved by writeString and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first, so it is the first value read back.
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(name);
        dest.writeString(sexValue);
        dest.writeString(nation);
        dest.writeString(politicalStatus);
        dest.writeString(educationa);
        dest.writeString(idCard);
        dest.writeString(type);
        dest.writeString(phone);
        // Sits between phone and familyHouseholdIncome; moving it requires the same move in the
        // constructor.
        dest.writeInt(familyPeopleNumber);
        dest.writeString(familyHouseholdIncome);
        dest.writeString(familyIncomeFrom);
        dest.writeString(domicile);
        dest.writeString(homeAddress);
        dest.writeString(familySituation);
        dest.writeString(difficultFamilyValue);
        dest.writeString(teacherName);
        dest.writeString(marriageVillage);
    }
}
