/*
 * Carries one record of eleven strings, one long and a list of strings, and makes it Parcelable so
 * it can be written into and rebuilt from an Android Parcel. writeToParcel and the protected
 * Parcel constructor form a pair that handles the thirteen values in exactly the same order, and
 * CREATOR is the entry point the framework uses to rebuild instances.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProcessStudent implements Parcelable {
    private String className;
    private long createTime;
    private String dormId;
    private String dormName;
    private String professionName;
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

    public long getCreateTime() {
        return createTime;
    }

    public String getDormId() {
        return dormId;
    }

    public String getDormName() {
        return dormName;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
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
     * Leaves every String and the list null and createTime at 0; callers fill fields through the
     * setters.
     */
    public ProcessStudent() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: className, createTime, then the ten
     * remaining strings, then the list. Swapping two readString calls would silently put, say,
     * dormName into dormId, and moving the readLong would misalign every value after it.
     */
    protected ProcessStudent(Parcel in) {
        className = in.readString();
        createTime = in.readLong();
        dormId = in.readString();
        dormName = in.readString();
        professionName = in.readString();
        stuImg = in.readString();
        studentClass = in.readString();
        studentName = in.readString();
        studentProfession = in.readString();
        studentUnique = in.readString();
        time = in.readString();
        violationRules = in.readString();
        // The list is rebuilt from the parcel as a new ArrayList, so the receiver holds its own
        // list rather than the sender's object.
        violations = in.createStringArrayList();
    }

    /**
     * Used by the Android framework to rebuild instances; newArray only allocates an array of the
     * given size, with every slot null.
     */
    public static final Creator<ProcessStudent> CREATOR = new Creator<ProcessStudent>() {
        @Override
        public ProcessStudent createFromParcel(Parcel in) {
            return new ProcessStudent(in);
        }

        @Override
        public ProcessStudent[] newArray(int size) {
            return new ProcessStudent[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(className);
        parcel.writeLong(createTime);
        parcel.writeString(dormId);
        parcel.writeString(dormName);
        parcel.writeString(professionName);
        parcel.writeString(stuImg);
        parcel.writeString(studentClass);
        parcel.writeString(studentName);
        parcel.writeString(studentProfession);
        parcel.writeString(studentUnique);
        parcel.writeString(time);
        parcel.writeString(violationRules);
        parcel.writeStringList(violations);
    }
}
