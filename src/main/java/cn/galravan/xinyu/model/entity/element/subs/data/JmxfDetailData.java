/*
 * Holds a detail response of an InfoBean plus a list of BaseApprove entries, with the same shape
 * as the other detail classes here. The InfoBean mixes Strings and primitive ints: amounts such as
 * waiverMoney and tuition are text, while waiverYear, twDelete, twRevoke, twIsPoor and twState are
 * ints that read 0 when never set. The accessors only read or overwrite fields, with no checks and
 * no copies.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

public class JmxfDetailData {

    private InfoBean info;
    /**
     * Null until set; the list is handed out by reference, so changes made through the getter
     * change this object.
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
     * Static nested, so it can be created without an outer JmxfDetailData.
     */
    public static class InfoBean {

        /**
         * leaveEducation is kept as free text with no checks.
         */
        private String leaveEducation;
        private String schoolName;
        private String createTime;
        /**
         * Held as a String, so any arithmetic on it needs an explicit parse that can fail on text
         * that is not a number.
         */
        private String waiverMoney;
        /**
         * waiverYear is an int while twYear is a String; they are separate fields and nothing here
         * keeps them in step.
         */
        private int waiverYear;
        /**
         * twDelete is an int code, not a boolean; nothing here limits it to 0 or 1.
         */
        private int twDelete;
        private String twEnclosure;
        /**
         * Kept apart from schoolName; setting one never changes the other.
         */
        private String schoolNameLv3;
        private String twReason;
        private String stuName;
        private String updateTime;
        /**
         * twId, twSchoolId, twStudentId and twYearId are opaque String ids; equality checks need
         * equals rather than ==.
         */
        private String twId;
        private String twSchoolId;
        private String twStudentId;
        private String twYearId;
        /**
         * Like waiverMoney, this is held as text: a difference such as "5000" minus "2000" only
         * yields 3000 after both are parsed, and Integer.parseInt throws NumberFormatException on
         * a blank or non-numeric value.
         */
        private String tuition;
        private String twYear;
        /**
         * twRevoke and twState are independent ints, so a record can carry any combination of the
         * two.
         */
        private int twRevoke;
        private int twIsPoor;
        private int twState;

        public String getLeaveEducation() {
            return leaveEducation;
        }

        public void setLeaveEducation(String leaveEducation) {
            this.leaveEducation = leaveEducation;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWaiverMoney() {
            return waiverMoney;
        }

        public void setWaiverMoney(String waiverMoney) {
            this.waiverMoney = waiverMoney;
        }

        public int getWaiverYear() {
            return waiverYear;
        }

        public void setWaiverYear(int waiverYear) {
            this.waiverYear = waiverYear;
        }

        public int getTwDelete() {
            return twDelete;
        }

        public void setTwDelete(int twDelete) {
            this.twDelete = twDelete;
        }

        public String getTwEnclosure() {
            return twEnclosure;
        }

        public void setTwEnclosure(String twEnclosure) {
            this.twEnclosure = twEnclosure;
        }

        public String getSchoolNameLv3() {
            return schoolNameLv3;
        }

        public void setSchoolNameLv3(String schoolNameLv3) {
            this.schoolNameLv3 = schoolNameLv3;
        }

        public String getTwReason() {
            return twReason;
        }

        public void setTwReason(String twReason) {
            this.twReason = twReason;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getTwId() {
            return twId;
        }

        public void setTwId(String twId) {
            this.twId = twId;
        }

        public String getTwSchoolId() {
            return twSchoolId;
        }

        public void setTwSchoolId(String twSchoolId) {
            this.twSchoolId = twSchoolId;
        }

        public String getTwStudentId() {
            return twStudentId;
        }

        public void setTwStudentId(String twStudentId) {
            this.twStudentId = twStudentId;
        }

        public String getTwYearId() {
            return twYearId;
        }

        public void setTwYearId(String twYearId) {
            this.twYearId = twYearId;
        }

        public String getTuition() {
            return tuition;
        }

        public void setTuition(String tuition) {
            this.tuition = tuition;
        }

        public String getTwYear() {
            return twYear;
        }

        public void setTwYear(String twYear) {
            this.twYear = twYear;
        }

        public int getTwRevoke() {
            return twRevoke;
        }

        public void setTwRevoke(int twRevoke) {
            this.twRevoke = twRevoke;
        }

        public int getTwIsPoor() {
            return twIsPoor;
        }

        public void setTwIsPoor(int twIsPoor) {
            this.twIsPoor = twIsPoor;
        }

        public int getTwState() {
            return twState;
        }

        public void setTwState(int twState) {
            this.twState = twState;
        }
    }
}
