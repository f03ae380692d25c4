/*
 * Holds one record of thirteen text fields, with a getter and setter for each and no other logic.
 * Nothing is checked or converted on the way in or out, so each value reads back exactly as the
 * last setter stored it. A field that was never set reads back as null.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

/**
 * 说明:专家用户
 */
public class ZjUserInfo {

    /**
     * Every field is a String, even the flag-like isAppoint and isDel. Callers must therefore test
     * them with string comparisons such as equals, not as booleans, and must check for null first
     * because unset fields stay null.
     */
    private String createdBy;
    private String describe;
    private String headUrl;
    private String isAppoint;
    private String isDel;
    private String positionalTitle;
    private String psyId;
    private String psyName;
    private String psyPhone;
    private String psySex;
    private String teacherUniq;
    private String univId;
    private String updatedBy;

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDescribe() {
        return describe;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIsAppoint() {
        return isAppoint;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getPositionalTitle() {
        return positionalTitle;
    }

    public String getPsyId() {
        return psyId;
    }

    public String getPsyName() {
        return psyName;
    }

    public String getPsyPhone() {
        return psyPhone;
    }

    public String getPsySex() {
        return psySex;
    }

    public String getTeacherUniq() {
        return teacherUniq;
    }

    public String getUnivId() {
        return univId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIsAppoint(String isAppoint) {
        this.isAppoint = isAppoint;
    }

    /**
     * setIsDel stores the text as given. No value in this class is validated, so an unexpected
     * code passes through unchanged to whoever reads getIsDel.
     */
    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setPositionalTitle(String positionalTitle) {
        this.positionalTitle = positionalTitle;
    }

    public void setPsyId(String psyId) {
        this.psyId = psyId;
    }

    public void setPsyName(String psyName) {
        this.psyName = psyName;
    }

    public void setPsyPhone(String psyPhone) {
        this.psyPhone = psyPhone;
    }

    public void setPsySex(String psySex) {
        this.psySex = psySex;
    }

    public void setTeacherUniq(String teacherUniq) {
        this.teacherUniq = teacherUniq;
    }

    public void setUnivId(String univId) {
        this.univId = univId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
