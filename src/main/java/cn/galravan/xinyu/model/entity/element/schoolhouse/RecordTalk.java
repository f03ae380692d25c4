/*
 * Holds one record of twelve strings plus a list of strings and makes it Parcelable. Its fields
 * mirror ProcessStudent's, except that a String id takes the place of the long createTime.
 * writeToParcel and the protected constructor handle the thirteen values in one shared order, and
 * CREATOR rebuilds instances on the receiving side.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecordTalk implements Parcelable {
    private String className;
    private String dormId;
    private String dormName;
    private String professionName;
    /**
     * Declared between professionName and stuImg, yet written and read first in the parcel. The
     * parcel order, not the declaration order, is the one that must stay matched.
     */
    private String id;
    private String stuImg;
    private String studentClass;
    private String studentName;
    private String studentProfession;
    private String studentUnique;
    private String time;
    private String violationRules;
    private List<String> violations;

    public String getClassName() {
        return className;
    }

    public String getDormId() {
        return dormId;
    }

    public String getDormName() {
        return dormName;
    }

    public String getId() {
        return id;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getStuImg() {
        return stuImg;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentProfession() {
        return studentProfession;
    }

    public String getStudentUnique() {
        return studentUnique;
    }

    public String getTime() {
        return time;
    }

    public String getViolationRules() {
        return violationRules;
    }

    public List<String> getViolations() {
        return violations;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setStuImg(String stuImg) {
        this.stuImg = stuImg;
    }

    public void setStudentClass(String studentClass) {
        this.studentClass = studentClass;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentProfession(String studentProfession) {
        this.studentProfession = studentProfession;
    }

    public void setStudentUnique(String studentUnique) {
        this.studentUnique = studentUnique;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setViolationRules(String violationRules) {
        this.violationRules = violationRules;
    }

    public void setViolations(List<String> violations) {
        this.violations = violations;
    }

    /**
     * Leaves every field null; no constructor takes values directly.
     */
    public RecordTalk() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: id, className, dormId, dormName, professionName, stuImg, studentClass,
        // studentName, studentProfession, studentUnique, time, violationRules, violations. The
        // constructor must read in this same order; reading className before id, for example,
        // would swap those two values without any error.
        dest.writeString(this.id);
        dest.writeString(this.className);
        dest.writeString(this.dormId);
        dest.writeString(this.dormName);
        dest.writeString(this.professionName);
        dest.writeString(this.stuImg);
        dest.writeString(this.studentClass);
        dest.writeString(this.studentName);
        dest.writeString(this.studentProfession);
        dest.writeString(this.studentUnique);
        dest.writeString(this.time);
        dest.writeString(this.violationRules);
        // Stores the list entries as strings in list order, and the constructor reads them back in
        // that order.
        dest.writeStringList(this.violations);
    }

    protected RecordTalk(Parcel in) {
        this.id = in.readString();
        this.className = in.readString();
        this.dormId = in.readString();
        this.dormName = in.readString();
        this.professionName = in.readString();
        this.stuImg = in.readString();
        this.studentClass = in.readString();
        this.studentName = in.readString();
        this.studentProfession = in.readString();
        this.studentUnique = in.readString();
        this.time = in.readString();
        this.violationRules = in.readString();
        // The list read here is a new ArrayList, so edits on one side do not reach the other.
        this.violations = in.createStringArrayList();
    }

    /**
     * Entry point the framework uses to unparcel; newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<RecordTalk> CREATOR = new Creator<RecordTalk>() {
        @Override
        public RecordTalk createFromParcel(Parcel source) {
            return new RecordTalk(source);
        }

        @Override
        public RecordTalk[] newArray(int size) {
            return new RecordTalk[size];
        }
    };
}
