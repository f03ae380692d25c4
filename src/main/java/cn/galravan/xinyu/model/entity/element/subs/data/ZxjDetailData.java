/*
 * Mutable holder for one record's details: fourteen scalar fields plus a list of BaseApprove
 * entries, each with a plain getter and setter and no other logic. Nothing is validated or
 * derived, so later reads return exactly what a caller stored, and fields never set read as null,
 * or 0 for asStatus.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

public class ZxjDetailData {

    private String asId;
    /**
     * Primitive int, so an instance whose status was never set reports 0 rather than null, and
     * callers cannot tell that apart from an explicit 0.
     */
    private int asStatus;
    private String asStudentName;
    private String asType;
    private String asUrl;
    private String className;
    /**
     * Kept as raw text; no date parsing or format check happens here.
     */
    private String create;
    private String departments;
    private String needy;
    private String needyLeave;
    private String profession;
    private String studentImg;
    private String studentStuid;
    private String termId;
    /**
     * The only field that is neither a String nor an int; the setter stores the caller's list
     * reference and the getter hands back that same object, so changes made through either side
     * show on the other, and null stays null.
     */
    private List<BaseApprove> approves;


    public List<BaseApprove> getApproves() {
        return approves;
    }

    public String getAsId() {
        return asId;
    }

    public int getAsStatus() {
        return asStatus;
    }

    public String getAsStudentName() {
        return asStudentName;
    }

    public String getAsType() {
        return asType;
    }

    public String getAsUrl() {
        return asUrl;
    }

    public String getClassName() {
        return className;
    }

    public String getCreate() {
        return create;
    }

    public String getDepartments() {
        return departments;
    }

    public String getNeedy() {
        return needy;
    }

    public String getNeedyLeave() {
        return needyLeave;
    }

    public String getProfession() {
        return profession;
    }

    public String getStudentImg() {
        return studentImg;
    }

    public String getStudentStuid() {
        return studentStuid;
    }

    public String getTermId() {
        return termId;
    }

    public void setApproves(List<BaseApprove> approves) {
        this.approves = approves;
    }

    public void setAsId(String asId) {
        this.asId = asId;
    }

    /**
     * Accepts any int; no range is enforced.
     */
    public void setAsStatus(int asStatus) {
        this.asStatus = asStatus;
    }

    public void setAsStudentName(String asStudentName) {
        this.asStudentName = asStudentName;
    }

    public void setAsType(String asType) {
        this.asType = asType;
    }

    public void setAsUrl(String asUrl) {
        this.asUrl = asUrl;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public void setNeedy(String needy) {
        this.needy = needy;
    }

    public void setNeedyLeave(String needyLeave) {
        this.needyLeave = needyLeave;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setStudentImg(String studentImg) {
        this.studentImg = studentImg;
    }

    public void setStudentStuid(String studentStuid) {
        this.studentStuid = studentStuid;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

}
