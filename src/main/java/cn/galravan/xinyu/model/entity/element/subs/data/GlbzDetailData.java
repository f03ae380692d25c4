/*
 * Holds a detail response made of an InfoBean and a list of BaseApprove entries, with the same
 * outer shape as the other detail classes in this package but with its own info fields. The info
 * fields are almost all Strings, and suIsPoor is the only int, so state and type values arrive and
 * are compared as text.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

public class GlbzDetailData {

    private InfoBean info;
    /**
     * Null until set and returned by reference, so callers that modify the list also modify this
     * object.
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
     * Static nested, so it can be created without an outer GlbzDetailData.
     */
    public static class InfoBean {

        private String schoolName;
        private String suYear;
        /**
         * Kept as an opaque String; nothing here parses or checks it.
         */
        private String actId;
        private String suEnclosure;
        private String schoolNameLv3;
        private String suType;
        private String stuName;
        private String suReason;
        /**
         * updateTime and createTime are unparsed Strings, so any ordering or date check is left to
         * the reader.
         */
        private String updateTime;
        /**
         * suState is a String here, while the neighbouring detail classes use int state codes, so
         * it must be compared with equals rather than as a number.
         */
        private String suState;
        /**
         * The only primitive field in this bean: it reads 0 when never set, while the String
         * fields read null.
         */
        private int suIsPoor;
        private String createTime;
        private String suid;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSuYear() {
            return suYear;
        }

        public void setSuYear(String suYear) {
            this.suYear = suYear;
        }

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getSuEnclosure() {
            return suEnclosure;
        }

        public void setSuEnclosure(String suEnclosure) {
            this.suEnclosure = suEnclosure;
        }

        public String getSchoolNameLv3() {
            return schoolNameLv3;
        }

        public void setSchoolNameLv3(String schoolNameLv3) {
            this.schoolNameLv3 = schoolNameLv3;
        }

        public String getSuType() {
            return suType;
        }

        public void setSuType(String suType) {
            this.suType = suType;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getSuReason() {
            return suReason;
        }

        public void setSuReason(String suReason) {
            this.suReason = suReason;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSuState() {
            return suState;
        }

        public void setSuState(String suState) {
            this.suState = suState;
        }

        public int getSuIsPoor() {
            return suIsPoor;
        }

        public void setSuIsPoor(int suIsPoor) {
            this.suIsPoor = suIsPoor;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSuid() {
            return suid;
        }

        public void setSuid(String suid) {
            this.suid = suid;
        }
    }
}
