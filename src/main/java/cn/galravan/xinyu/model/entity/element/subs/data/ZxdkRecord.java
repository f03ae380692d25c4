/*
 * Holds one flat record with no nested bean and no approval list. Its fields largely match
 * ZxdkDetailData.InfoBean, but create_time and update_time are longs here, and it adds
 * create_people_id, remake, sl_college_opinion and sl_headmaster_opinion. No serialization
 * annotation is used, so under a name-based mapper such as Gson each field binds to a key spelled
 * exactly like the field. Every method only stores or returns one field.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

public class ZxdkRecord {
    /**
     * Null until set, as is every String field in this class.
     */
    private String create_people_id;
    /**
     * A long, unlike InfoBean's String create_time, so an absent value reads as 0.
     */
    private long create_time;
    private String guardian_relation;
    /**
     * Kept as spelled, since the spelling is the key a name-based mapper binds to.
     */
    private String remake;
    /**
     * sl_college_opinion, sl_headmaster_opinion and sl_school_opinion are three separate fields,
     * and setting one leaves the others as they were.
     */
    private String sl_college_opinion;
    /**
     * sl_delete, sl_is_poor and sl_revoke are ints that read 0 both when unset and when set to 0.
     */
    private int sl_delete;
    private String sl_enclosure;
    private String sl_headmaster_opinion;
    private String sl_id;
    private int sl_is_poor;
    /**
     * An int, so only whole values from -2147483648 to 2147483647 fit; there is no fractional
     * repay field here, unlike InfoBean.
     */
    private int sl_money;
    private String sl_purpose;
    private int sl_revoke;
    private String sl_school_id;
    private String sl_school_opinion;
    private String sl_start_year;
    private String sl_start_year_id;
    /**
     * Reads 0 when unset, which looks the same as a stored state of 0.
     */
    private int sl_state;
    private String sl_student_guardian;
    private String sl_student_id;
    private String sl_student_num;
    private String sl_year;
    private String student_name;
    private String update_people_id;
    /**
     * A long that stays 0 until set, so 0 cannot tell an absent time from a real zero.
     */
    private long update_time;

    public String getCreate_people_id() {
        return create_people_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getGuardian_relation() {
        return guardian_relation;
    }

    public String getRemake() {
        return remake;
    }

    public String getSl_college_opinion() {
        return sl_college_opinion;
    }

    public int getSl_delete() {
        return sl_delete;
    }

    public String getSl_enclosure() {
        return sl_enclosure;
    }

    public String getSl_headmaster_opinion() {
        return sl_headmaster_opinion;
    }

    public String getSl_id() {
        return sl_id;
    }

    public int getSl_is_poor() {
        return sl_is_poor;
    }

    public int getSl_money() {
        return sl_money;
    }

    public String getSl_purpose() {
        return sl_purpose;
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

    public long getUpdate_time() {
        return update_time;
    }

    public void setCreate_people_id(String create_people_id) {
        this.create_people_id = create_people_id;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGuardian_relation(String guardian_relation) {
        this.guardian_relation = guardian_relation;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setSl_college_opinion(String sl_college_opinion) {
        this.sl_college_opinion = sl_college_opinion;
    }

    public void setSl_delete(int sl_delete) {
        this.sl_delete = sl_delete;
    }

    public void setSl_enclosure(String sl_enclosure) {
        this.sl_enclosure = sl_enclosure;
    }

    public void setSl_headmaster_opinion(String sl_headmaster_opinion) {
        this.sl_headmaster_opinion = sl_headmaster_opinion;
    }

    public void setSl_id(String sl_id) {
        this.sl_id = sl_id;
    }

    public void setSl_is_poor(int sl_is_poor) {
        this.sl_is_poor = sl_is_poor;
    }

    /**
     * Stores any int as given, including negatives; no range check happens here.
     */
    public void setSl_money(int sl_money) {
        this.sl_money = sl_money;
    }

    public void setSl_purpose(String sl_purpose) {
        this.sl_purpose = sl_purpose;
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

    /**
     * Only this setter writes update_time; setCreate_time leaves it unchanged.
     */
    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }


}
