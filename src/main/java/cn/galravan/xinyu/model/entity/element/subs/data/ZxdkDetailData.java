/*
 * Pairs an InfoBean, which holds the record's own fields, with a list of BaseApprove entries. The
 * list is named approves here, not ZzApprove as in the sibling detail classes, so a name-based
 * mapper such as Gson would read it from a key spelled approves. InfoBean mixes Strings, ints and
 * one double. Unlike ZxdkRecord, it keeps create_time and update_time as Strings. Every method
 * only stores or returns a field, with no checks or conversions.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

public class ZxdkDetailData {

    /**
     * Null until set, so callers must check getInfo before reading InfoBean fields.
     */
    private InfoBean info;
    /**
     * getApproves returns this same list object, so changes made through it alter this record's
     * list.
     */
    private List<BaseApprove> approves;

    public List<BaseApprove> getApproves() {
        return approves;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setApproves(List<BaseApprove> approves) {
        this.approves = approves;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be built without an enclosing ZxdkDetailData. Compared with
     * ZxdkRecord it adds organization_id, organization_name, sl_edu, sl_loan_type and sl_repay,
     * and it lacks the college and headmaster opinions, remake and create_people_id.
     */
    public static class InfoBean {
        /**
         * A String here, while ZxdkRecord stores create_time as a long, so values cannot be moved
         * between the two classes without converting.
         */
        private String create_time;
        private String guardian_relation;
        private String organization_id;
        private String organization_name;
        /**
         * sl_delete, sl_edu, sl_is_poor and sl_loan_type are ints that read 0 when unset,
         * indistinguishable from an explicit 0.
         */
        private int sl_delete;
        private int sl_edu;
        private String sl_enclosure;
        private String sl_id;
        private int sl_is_poor;
        private int sl_loan_type;
        /**
         * An int, so it holds whole numbers only, from -2147483648 to 2147483647.
         */
        private int sl_money;
        private String sl_purpose;
        /**
         * A double, the only fractional field in InfoBean, and 0.0 when unset.
         */
        private double sl_repay;
        private int sl_revoke;
        private String sl_school_id;
        private String sl_school_opinion;
        private String sl_start_year;
        private String sl_start_year_id;
        /**
         * Reads 0 when unset, the same as a stored state of 0.
         */
        private int sl_state;
        private String sl_student_guardian;
        private String sl_student_id;
        private String sl_student_num;
        private String sl_year;
        private String student_name;
        private String update_people_id;
        /**
         * A String like create_time, and null until set.
         */
        private String update_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getGuardian_relation() {
            return guardian_relation;
        }

        public String getOrganization_id() {
            return organization_id;
        }

        public String getOrganization_name() {
            return organization_name;
        }

        public int getSl_delete() {
            return sl_delete;
        }

        public int getSl_edu() {
            return sl_edu;
        }

        public String getSl_enclosure() {
            return sl_enclosure;
        }

        public String getSl_id() {
            return sl_id;
        }

        public int getSl_is_poor() {
            return sl_is_poor;
        }

        public int getSl_loan_type() {
            return sl_loan_type;
        }

        public int getSl_money() {
            return sl_money;
        }

        public String getSl_purpose() {
            return sl_purpose;
        }

        public double getSl_repay() {
            return sl_repay;
        }

        public int getSl_revoke() {
            return sl_revoke;
        }

        public String getSl_school_id() {
            return sl_school_id;
        }

        public String getSl_school_opinion() {
            return sl_school_opinion;
        }

        public String getSl_start_year() {
            return sl_start_year;
        }

        public String getSl_start_year_id() {
            return sl_start_year_id;
        }

        public int getSl_state() {
            return sl_state;
        }

        public String getSl_student_guardian() {
            return sl_student_guardian;
        }

        public String getSl_student_id() {
            return sl_student_id;
        }

        public String getSl_student_num() {
            return sl_student_num;
        }

        public String getSl_year() {
            return sl_year;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getUpdate_people_id() {
            return update_people_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGuardian_relation(String guardian_relation) {
            this.guardian_relation = guardian_relation;
        }

        public void setOrganization_id(String organization_id) {
            this.organization_id = organization_id;
        }

        public void setOrganization_name(String organization_name) {
            this.organization_name = organization_name;
        }

        public void setSl_delete(int sl_delete) {
            this.sl_delete = sl_delete;
        }

        public void setSl_edu(int sl_edu) {
            this.sl_edu = sl_edu;
        }

        public void setSl_enclosure(String sl_enclosure) {
            this.sl_enclosure = sl_enclosure;
        }

        public void setSl_id(String sl_id) {
            this.sl_id = sl_id;
        }

        public void setSl_is_poor(int sl_is_poor) {
            this.sl_is_poor = sl_is_poor;
        }

        public void setSl_loan_type(int sl_loan_type) {
            this.sl_loan_type = sl_loan_type;
        }

        /**
         * Accepts any int, including negatives; nothing here checks the range.
         */
        public void setSl_money(int sl_money) {
            this.sl_money = sl_money;
        }

        public void setSl_purpose(String sl_purpose) {
            this.sl_purpose = sl_purpose;
        }

        public void setSl_repay(float sl_repay) {
            this.sl_repay = sl_repay;
        }

        public void setSl_revoke(int sl_revoke) {
            this.sl_revoke = sl_revoke;
        }

        public void setSl_school_id(String sl_school_id) {
            this.sl_school_id = sl_school_id;
        }

        public void setSl_school_opinion(String sl_school_opinion) {
            this.sl_school_opinion = sl_school_opinion;
        }

        public void setSl_start_year(String sl_start_year) {
            this.sl_start_year = sl_start_year;
        }

        public void setSl_start_year_id(String sl_start_year_id) {
            this.sl_start_year_id = sl_start_year_id;
        }

        public void setSl_state(int sl_state) {
            this.sl_state = sl_state;
        }

        public void setSl_student_guardian(String sl_student_guardian) {
            this.sl_student_guardian = sl_student_guardian;
        }

        public void setSl_student_id(String sl_student_id) {
            this.sl_student_id = sl_student_id;
        }

        public void setSl_student_num(String sl_student_num) {
            this.sl_student_num = sl_student_num;
        }

        public void setSl_year(String sl_year) {
            this.sl_year = sl_year;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public void setUpdate_people_id(String update_people_id) {
            this.update_people_id = update_people_id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

    }
}
