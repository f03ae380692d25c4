/*
 * Holds one detail response: an InfoBean with the record's own fields and a list of BaseApprove
 * entries for its approvals. Both are plain settable references with no defensive copies, so a
 * caller that changes the returned list changes this object's state. Neither field is initialised,
 * so info and approves stay null until set and callers must check them before use.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

/**
 * 补偿代偿审批对象
 */

public class BcdcDetailData {

    private InfoBean info;
    /**
     * Null until set; an empty list and a missing list are different states, and code reading this
     * field must handle both.
     */
    private List<BaseApprove> approves;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<BaseApprove> getApproves() {
        return approves;
    }

    public void setApproves(List<BaseApprove> approves) {
        this.approves = approves;
    }

    /**
     * Static nested, so it can be built on its own without a BcdcDetailData instance.
     */
    public static class InfoBean {

        private String coSchoolOpinion;
        /**
         * coYear, coYearId and the int coYears are three independent fields; setting one leaves
         * the others untouched.
         */
        private String coYear;
        private String schoolName;
        /**
         * suReason is an int here, while GlbzDetailData keeps its suReason as a String, so values
         * do not carry between the two without conversion.
         */
        private int suReason;
        /**
         * Kept as an unparsed String, so any date format check is left to the code that reads it.
         */
        private String updateTime;
        private int coIsPoor;
        private String coYearId;
        /**
         * Primitive int, like the other numeric codes in this bean: it reads 0 when never set, and
         * this class gives no meaning to its values.
         */
        private int coState;
        private int coType;
        private String createTime;
        /**
         * Stored as an int code rather than a boolean; nothing here limits it to 0 or 1.
         */
        private int coDelete;
        private String coEnclosure;
        private String coUpdatePeopleId;
        private String coSchoolId;
        private String coId;
        /**
         * Held as a double and returned as-is; no rounding or formatting happens in this class.
         */
        private double coMoney;
        private String stuName;
        private String coStudentId;
        private int coYears;
        private int coEducation;
        /**
         * Kept apart from schoolName; nothing here keeps the two consistent.
         */
        private String schoolNameLv3;
        /**
         * coRevoke is a separate int from coState, so a record can carry both values
         * independently.
         */
        private int coRevoke;

        public String getCoSchoolOpinion() {
            return coSchoolOpinion;
        }

        public void setCoSchoolOpinion(String coSchoolOpinion) {
            this.coSchoolOpinion = coSchoolOpinion;
        }

        public String getCoYear() {
            return coYear;
        }

        public void setCoYear(String coYear) {
            this.coYear = coYear;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getSuReason() {
            return suReason;
        }

        public void setSuReason(int suReason) {
            this.suReason = suReason;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getCoIsPoor() {
            return coIsPoor;
        }

        public void setCoIsPoor(int coIsPoor) {
            this.coIsPoor = coIsPoor;
        }

        public String getCoYearId() {
            return coYearId;
        }

        public void setCoYearId(String coYearId) {
            this.coYearId = coYearId;
        }

        public int getCoState() {
            return coState;
        }

        public void setCoState(int coState) {
            this.coState = coState;
        }

        public int getCoType() {
            return coType;
        }

        public void setCoType(int coType) {
            this.coType = coType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCoDelete() {
            return coDelete;
        }

        public void setCoDelete(int coDelete) {
            this.coDelete = coDelete;
        }

        public String getCoEnclosure() {
            return coEnclosure;
        }

        public void setCoEnclosure(String coEnclosure) {
            this.coEnclosure = coEnclosure;
        }

        public String getCoUpdatePeopleId() {
            return coUpdatePeopleId;
        }

        public void setCoUpdatePeopleId(String coUpdatePeopleId) {
            this.coUpdatePeopleId = coUpdatePeopleId;
        }

        public String getCoSchoolId() {
            return coSchoolId;
        }

        public void setCoSchoolId(String coSchoolId) {
            this.coSchoolId = coSchoolId;
        }

        public String getCoId() {
            return coId;
        }

        public void setCoId(String coId) {
            this.coId = coId;
        }

        public double getCoMoney() {
            return coMoney;
        }

        public void setCoMoney(double coMoney) {
            this.coMoney = coMoney;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getCoStudentId() {
            return coStudentId;
        }

        public void setCoStudentId(String coStudentId) {
            this.coStudentId = coStudentId;
        }

        public int getCoYears() {
            return coYears;
        }

        public void setCoYears(int coYears) {
            this.coYears = coYears;
        }

        public int getCoEducation() {
            return coEducation;
        }

        public void setCoEducation(int coEducation) {
            this.coEducation = coEducation;
        }

        public String getSchoolNameLv3() {
            return schoolNameLv3;
        }

        public void setSchoolNameLv3(String schoolNameLv3) {
            this.schoolNameLv3 = schoolNameLv3;
        }

        public int getCoRevoke() {
            return coRevoke;
        }

        public void setCoRevoke(int coRevoke) {
            this.coRevoke = coRevoke;
        }
    }
}
