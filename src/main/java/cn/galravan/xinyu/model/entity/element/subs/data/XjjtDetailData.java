/*
 * Pairs an AgBean, which holds the record's own fields, with a list of BaseApprove entries, in the
 * same shape as XjgrDetailData. No serialization annotation is used, so under a name-based mapper
 * such as Gson each field binds to a key spelled exactly like the field, including the capitalised
 * ZzApprove. Every method only stores or returns a field, so nothing is validated, defaulted or
 * copied here.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

public class XjjtDetailData {
    /**
     * Null until set, so getAg can return null and callers must check it before reading AgBean
     * fields.
     */
    private AgBean ag;
    /**
     * Handed out by reference, so changes a caller makes to the returned list are changes to this
     * object's list.
     */
    private List<BaseApprove> ZzApprove;

    public AgBean getAg() {
        return ag;
    }

    public List<BaseApprove> getZzApprove() {
        return ZzApprove;
    }

    public void setAg(AgBean ag) {
        this.ag = ag;
    }

    public void setZzApprove(List<BaseApprove> ZzApprove) {
        this.ZzApprove = ZzApprove;
    }

    /**
     * Static nested, so it can be built without an enclosing XjjtDetailData. Compared with AiBean
     * it adds ag_class and studentUniversity and has no update fields.
     */
    public static class AgBean {
        private String adName;
        /**
         * ag_class and studentClass are independent fields, and setting one leaves the other as it
         * was.
         */
        private String ag_class;
        private String ag_id;
        private String ag_img;
        /**
         * An int, so an unset ag_status and a status of 0 both read as 0.
         */
        private int ag_status;
        private String ag_type;
        private String ag_year;
        private String ag_yearvalue;
        /**
         * createTime (String) and create_time (long) are separate; neither setter touches the
         * other field, and an unset create_time reads 0.
         */
        private String createTime;
        private long create_time;
        private String departments;
        private String proc_inst_id;
        private String profession;
        private String studentClass;
        private String studentImg;
        private String studentName;
        private String studentStuid;
        /**
         * Stays null until set, like every String field here.
         */
        private String studentUniversity;
        private String student_unique;

        public String getAdName() {
            return adName;
        }

        public String getAg_class() {
            return ag_class;
        }

        public String getAg_id() {
            return ag_id;
        }

        public String getAg_img() {
            return ag_img;
        }

        public int getAg_status() {
            return ag_status;
        }

        public String getAg_type() {
            return ag_type;
        }

        public String getAg_year() {
            return ag_year;
        }

        public String getAg_yearvalue() {
            return ag_yearvalue;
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

        public String getProc_inst_id() {
            return proc_inst_id;
        }

        public String getProfession() {
            return profession;
        }

        public String getStudentClass() {
            return studentClass;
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

        public String getStudentUniversity() {
            return studentUniversity;
        }

        public String getStudent_unique() {
            return student_unique;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setAg_class(String ag_class) {
            this.ag_class = ag_class;
        }

        public void setAg_id(String ag_id) {
            this.ag_id = ag_id;
        }

        public void setAg_img(String ag_img) {
            this.ag_img = ag_img;
        }

        public void setAg_status(int ag_status) {
            this.ag_status = ag_status;
        }

        public void setAg_type(String ag_type) {
            this.ag_type = ag_type;
        }

        public void setAg_year(String ag_year) {
            this.ag_year = ag_year;
        }

        public void setAg_yearvalue(String ag_yearvalue) {
            this.ag_yearvalue = ag_yearvalue;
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

        public void setProc_inst_id(String proc_inst_id) {
            this.proc_inst_id = proc_inst_id;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public void setStudentClass(String studentClass) {
            this.studentClass = studentClass;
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

        public void setStudentUniversity(String studentUniversity) {
            this.studentUniversity = studentUniversity;
        }

        public void setStudent_unique(String student_unique) {
            this.student_unique = student_unique;
        }
    }
}
