/*
 * Holds one user's profile as read from JSON through Gson: identity, contact, school, class and
 * photo fields. Apart from the class key, the field names serve as JSON keys under Gson's default
 * naming. Renaming a field therefore changes which key fills it, unless a @SerializedName is
 * added.
 */
package cn.galravan.xinyu.model.entity.element.yx;

import com.google.gson.annotations.SerializedName;

public class YxUser {

    /**
     * Every field but sex is a String, including birthday, year and number, so no date or number
     * parsing happens here.
     */
    private String birthday;
    // JSON key "class" is a Java keyword, so it is mapped onto classX
    @SerializedName("class")
    private String classX;
    private String college;
    private String idCard;
    private String local;
    private String name;
    private String nation;
    private String number;
    private String phone;
    private String profession;
    private String role;
    /**
     * sex is the only int. An absent key leaves it at 0, while absent String fields stay null.
     */
    private int sex;
    private String stu_img;
    private String unique;
    private String university;
    private String year;
    private String univName;

    public String getBirthday() {
        return birthday;
    }

    /**
     * Getter for the field bound to the "class" key. It cannot be named getClass, because that
     * would clash with the final Object.getClass.
     */
    public String getClassX() {
        return classX;
    }

    public String getCollege() {
        return college;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLocal() {
        return local;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNumber() {
        return number;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfession() {
        return profession;
    }

    public String getRole() {
        return role;
    }

    public int getSex() {
        return sex;
    }

    public String getStu_img() {
        return stu_img;
    }

    public String getUnique() {
        return unique;
    }

    public String getUnivName() {
        return univName;
    }

    public String getUniversity() {
        return university;
    }

    public String getYear() {
        return year;
    }

    public void setBirthday( String birthday ) {
        this.birthday = birthday;
    }

    public void setClassX( String classX ) {
        this.classX = classX;
    }

    public void setCollege( String college ) {
        this.college = college;
    }

    public void setIdCard( String idCard ) {
        this.idCard = idCard;
    }

    public void setLocal( String local ) {
        this.local = local;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public void setNation( String nation ) {
        this.nation = nation;
    }

    public void setNumber( String number ) {
        this.number = number;
    }

    public void setPhone( String phone ) {
        this.phone = phone;
    }

    public void setProfession( String profession ) {
        this.profession = profession;
    }

    public void setRole( String role ) {
        this.role = role;
    }

    public void setSex( int sex ) {
        this.sex = sex;
    }

    public void setStu_img( String stu_img ) {
        this.stu_img = stu_img;
    }

    public void setUnique( String unique ) {
        this.unique = unique;
    }

    public void setUnivName( String univName ) {
        this.univName = univName;
    }

    public void setUniversity( String university ) {
        this.university = university;
    }

    public void setYear( String year ) {
        this.year = year;
    }
}
