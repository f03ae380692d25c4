/*
 * Builds an upload payload that pairs one Dorm header with a list of CheckWrap entries. Dorm
 * offers a three-argument constructor, while CheckWrap is filled only through setters. The wrapper
 * itself is populated with setDorm and setList and does no checking of either part.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse.wrap;

import java.util.List;

public class CheckUploadWrap {
    private Dorm dorm;
    /**
     * Stays null until setList is called. Gson omits null fields by default, so a null list and an
     * empty list serialize differently.
     */
    private List<CheckWrap> list;

    public Dorm getDorm() {
        return dorm;
    }

    public List<CheckWrap> getList() {
        return list;
    }

    public void setDorm(Dorm dorm) {
        this.dorm = dorm;
    }

    public void setList(List<CheckWrap> list) {
        this.list = list;
    }

    public static class CheckWrap {
        /**
         * compressUrl and picUrl are two separate image references kept side by side, and nothing
         * here derives one from the other.
         */
        private String compressUrl;
        private String picUrl;
        private String stuId;
        private String typeId;
        private String violationRules;

        public String getCompressUrl() {
            return compressUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getStuId() {
            return stuId;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getViolationRules() {
            return violationRules;
        }

        public void setCompressUrl(String compressUrl) {
            this.compressUrl = compressUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setViolationRules(String violationRules) {
            this.violationRules = violationRules;
        }
    }

    public static class Dorm {
        private String dId;
        private String uId;
        private String neatScore;

        /**
         * Arguments go in the order dId, uId, neatScore. All three are Strings, so a swapped call
         * still compiles.
         */
        public Dorm(String dId, String uId, String neatScore) {
            this.dId = dId;
            this.uId = uId;
            this.neatScore = neatScore;
        }

        public String getNeatScore() {
            return neatScore;
        }

        /**
         * The getter names keep a lowercase letter after get (getdId, getuId) to mirror the field
         * names.
         */
        public String getdId() {
            return dId;
        }

        public String getuId() {
            return uId;
        }

        public void setNeatScore(String neatScore) {
            this.neatScore = neatScore;
        }

        public void setdId(String dId) {
            this.dId = dId;
        }

        public void setuId(String uId) {
            this.uId = uId;
        }
    }
}
