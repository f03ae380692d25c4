/*
 * Holds one decoded detail record in two parts: a ZnsBean with the record's flat fields, and a
 * list of BaseApprove entries. The class imports Gson's @SerializedName. Under Gson, a field
 * without that annotation binds to the JSON key spelled exactly like the field, so renaming a
 * field changes the key it reads and writes. Every method in the outer class and the nested bean
 * only stores or returns a field. Nothing is checked, converted or copied, so callers get back
 * exactly the reference or value that was set or decoded.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PksDetailData {
    /**
     * Null until set or decoded, so getZns can return null and callers must check it before
     * reading any ZnsBean field.
     */
    private ZnsBean zns;
    /**
     * The capitalised name is itself the JSON key under Gson's default naming, so this spelling
     * must stay. getZzApprove returns this same list object, not a copy, so a caller that adds to
     * or clears it changes this record's list.
     */
    private List<BaseApprove> ZzApprove;

    public ZnsBean getZns() {
        return zns;
    }

    public List<BaseApprove> getZzApprove() {
        return ZzApprove;
    }

    public void setZns(ZnsBean zns) {
        this.zns = zns;
    }

    public void setZzApprove(List<BaseApprove> ZzApprove) {
        this.ZzApprove = ZzApprove;
    }

    /**
     * Static nested, so it can be created without an enclosing PksDetailData instance. Reference
     * fields stay null and primitive fields stay 0 until they are set.
     */
    public static class ZnsBean {
        /**
         * createTime (String) and create_time (long) are separate fields, and setting one never
         * updates the other. An absent create_time reads as 0, the same as an explicit zero.
         */
        private String createTime;
        private long create_time;
        private String departments;
        private String ns_enclosure;
        private String ns_id;
        private String ns_img;
        private String ns_leave;
        private String ns_reason;
        /**
         * Being an int, ns_status reads 0 both when it was never set and when it was set to 0.
         */
        private int ns_status;
        private String ns_time;
        private String ns_timevalue;
        private String proc_inst_id;
        private String profession;
        private String studentImg;
        private String studentName;
        private String studentStuid;
        private String student_idcard;
        private String student_idcard_type;
        private String student_unique;
        private String university;
        /**
         * class is a reserved word in Java and cannot name a field, so the field is called classX.
         * This annotation binds it to the JSON key class for both reading and writing.
         */
        @SerializedName("class")
        private String classX;

        public String getClassX() {
            return classX;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getDepartments() {
            return departments;
        }

        public String getNs_enclosure() {
            return ns_enclosure;
        }

        public String getNs_id() {
            return ns_id;
        }

        public String getNs_img() {
            return ns_img;
        }

        public String getNs_leave() {
            return ns_leave;
        }

        public String getNs_reason() {
            return ns_reason;
        }

        public int getNs_status() {
            return ns_status;
        }

        public String getNs_time() {
            return ns_time;
        }

        public String getNs_timevalue() {
            return ns_timevalue;
        }

        public String getProc_inst_id() {
            return proc_inst_id;
        }

        public String getProfession() {
            return profession;
        }

        public String getStudentImg() {
            return studentImg;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentStuid() {
            return studentStuid;
        }

        public String getStudent_idcard() {
            return student_idcard;
        }

        public String getStudent_idcard_type() {
            return student_idcard_type;
        }

        public String getStudent_unique() {
            return student_unique;
        }

        public String getUniversity() {
            return university;
        }

        /**
         * The value stored here is the one Gson writes and reads under the key class, not classX.
         */
        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDepartments(String departments) {
            this.departments = departments;
        }

        public void setNs_enclosure(String ns_enclosure) {
            this.ns_enclosure = ns_enclosure;
        }

        public void setNs_id(String ns_id) {
            this.ns_id = ns_id;
        }

        public void setNs_img(String ns_img) {
            this.ns_img = ns_img;
        }

        public void setNs_leave(String ns_leave) {
            this.ns_leave = ns_leave;
        }

        public void setNs_reason(String ns_reason) {
            this.ns_reason = ns_reason;
        }

        public void setNs_status(int ns_status) {
            this.ns_status = ns_status;
        }

        public void setNs_time(String ns_time) {
            this.ns_time = ns_time;
        }

        public void setNs_timevalue(String ns_timevalue) {
            this.ns_timevalue = ns_timevalue;
        }

        public void setProc_inst_id(String proc_inst_id) {
            this.proc_inst_id = proc_inst_id;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public void setStudentImg(String studentImg) {
            this.studentImg = studentImg;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setStudentStuid(String studentStuid) {
            this.studentStuid = studentStuid;
        }

        public void setStudent_idcard(String student_idcard) {
            this.student_idcard = student_idcard;
        }

        public void setStudent_idcard_type(String student_idcard_type) {
            this.student_idcard_type = student_idcard_type;
        }

        public void setStudent_unique(String student_unique) {
            this.student_unique = student_unique;
        }

        public void setUniversity(String university) {
            this.university = university;
        }
    }
}
