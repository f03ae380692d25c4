/*
 * Pairs an AiBean, which holds the record's own fields, with a list of BaseApprove entries. This
 * is the same two-part shape as PksDetailData and XjjtDetailData. No serialization annotation is
 * used, so under a name-based mapper such as Gson each field binds to a key spelled exactly like
 * the field, including the capitalised ZzApprove. Every method is a plain accessor that stores or
 * returns what it was given, with no checks or conversions.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

public class XjgrDetailData {
    /**
     * Null until set, so code that reads AiBean fields through getAi must handle a null first.
     */
    private AiBean ai;
    /**
     * Returned by reference rather than copied, so a caller that adds to or clears the list
     * changes this object's list.
     */
    private List<BaseApprove> ZzApprove;

    public AiBean getAi() {
        return ai;
    }

    public List<BaseApprove> getZzApprove() {
        return ZzApprove;
    }

    public void setAi(AiBean ai) {
        this.ai = ai;
    }

    public void setZzApprove(List<BaseApprove> ZzApprove) {
        this.ZzApprove = ZzApprove;
    }

    /**
     * Static nested, so it is built without an enclosing XjgrDetailData. Unlike ZnsBean it has no
     * field bound to the key class, and it adds update_operator and update_time.
     */
    public static class AiBean {
        private String adName;
        private String ai_id;
        private String ai_img;
        /**
         * As an int, ai_status reads 0 both when unset and when set to 0.
         */
        private int ai_status;
        private String ai_type;
        private String ai_year;
        private String ai_yearvalue;
        /**
         * createTime (String) and create_time (long) are stored separately and are never kept in
         * step. An absent create_time reads as 0.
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
        private String student_unique;
        /**
         * update_operator stays null and update_time stays 0 until set, so a 0 cannot tell an
         * absent time from a real zero.
         */
        private String update_operator;
        private long update_time;

        public String getAdName() {
            return adName;
        }

        public String getAi_id() {
            return ai_id;
        }

        public String getAi_img() {
            return ai_img;
        }

        public int getAi_status() {
            return ai_status;
        }

        public String getAi_type() {
            return ai_type;
        }

        public String getAi_year() {
            return ai_year;
        }

        public String getAi_yearvalue() {
            return ai_yearvalue;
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

        public String getStudent_unique() {
            return student_unique;
        }

        public String getUpdate_operator() {
            return update_operator;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setAi_id(String ai_id) {
            this.ai_id = ai_id;
        }

        public void setAi_img(String ai_img) {
            this.ai_img = ai_img;
        }

        public void setAi_status(int ai_status) {
            this.ai_status = ai_status;
        }

        public void setAi_type(String ai_type) {
            this.ai_type = ai_type;
        }

        public void setAi_year(String ai_year) {
            this.ai_year = ai_year;
        }

        public void setAi_yearvalue(String ai_yearvalue) {
            this.ai_yearvalue = ai_yearvalue;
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

        public void setStudent_unique(String student_unique) {
            this.student_unique = student_unique;
        }

        public void setUpdate_operator(String update_operator) {
            this.update_operator = update_operator;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }
}
