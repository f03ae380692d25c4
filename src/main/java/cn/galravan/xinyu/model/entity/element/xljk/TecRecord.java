/*
 * Plain holder for one appointment record: dates and start and end times, several ids, status
 * strings, the names of both parties and some student details. It has no declared constructor, no
 * Parcel support and no logic, so every field is null, or 0 for student_sex, until a setter fills
 * it.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

public class TecRecord {
    /**
     * All dates and times are strings, so app_date, start_time and end_time are never checked for
     * format or order. An end_time earlier than start_time is accepted.
     */
    private String app_date;
    private String app_id;
    private String create_time;
    private String end_time;
    /**
     * is_appoint, is_quxiao and status are strings rather than booleans or enums. Any text is
     * accepted, so comparisons must match the exact text.
     */
    private String is_appoint;
    private String is_quxiao;
    private String positional_title;
    private String psy_name;
    private String psy_uniq;
    private String start_time;
    private String status;
    private String student_name;
    /**
     * The only int field. 0 is its default, so an unset record reads the same as one explicitly
     * set to 0.
     */
    private int student_sex;
    private String student_unique;
    private String student_major;
    private String update_time;
    /**
     * update_time and updated_by are set independently; no setter fills either one in
     * automatically.
     */
    private String updated_by;

    public String getApp_date() {
        return app_date;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIs_appoint() {
        return is_appoint;
    }

    public String getIs_quxiao() {
        return is_quxiao;
    }

    public String getPositional_title() {
        return positional_title;
    }

    public String getPsy_name() {
        return psy_name;
    }

    public String getPsy_uniq() {
        return psy_uniq;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStudent_name() {
        return student_name;
    }

    public int getStudent_sex() {
        return student_sex;
    }

    public String getStudent_unique() {
        return student_unique;
    }

    public String getStudent_major() {
        return student_major;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setApp_date(String app_date) {
        this.app_date = app_date;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_appoint(String is_appoint) {
        this.is_appoint = is_appoint;
    }

    public void setIs_quxiao(String is_quxiao) {
        this.is_quxiao = is_quxiao;
    }

    public void setPositional_title(String positional_title) {
        this.positional_title = positional_title;
    }

    public void setPsy_name(String psy_name) {
        this.psy_name = psy_name;
    }

    public void setPsy_uniq(String psy_uniq) {
        this.psy_uniq = psy_uniq;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public void setStudent_sex(int student_sex) {
        this.student_sex = student_sex;
    }

    public void setStudent_unique(String student_unique) {
        this.student_unique = student_unique;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }
}
