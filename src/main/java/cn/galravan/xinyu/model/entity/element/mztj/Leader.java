/*
 * Plain mutable record of ten fields, read and written through getters and setters; nothing is
 * checked or derived, and every time value is held as an uninterpreted string.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

public class Leader {

    /**
     * Integer key; it defaults to 0 when never set, which cannot be told apart from a real zero
     * value.
     */
    private int apply_id;
    /**
     * Time values here and below are raw strings, so any parsing or comparison must be done by
     * callers.
     */
    private String go_time;
    private String back_time;
    private String teacher_name;
    private String teacher_phone;
    private String true_gotime;
    private String plan_status;
    /**
     * Integer that, like apply_id, defaults to 0 when never set.
     */
    private int orders;
    /**
     * Paired with true_gotime; the two are set independently, so one may be filled while the other
     * stays null.
     */
    private String tru_backtime;
    private String plan_title;

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public String getGo_time() {
        return go_time;
    }

    public void setGo_time(String go_time) {
        this.go_time = go_time;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_phone() {
        return teacher_phone;
    }

    public void setTeacher_phone(String teacher_phone) {
        this.teacher_phone = teacher_phone;
    }

    public String getTrue_gotime() {
        return true_gotime;
    }

    public void setTrue_gotime(String true_gotime) {
        this.true_gotime = true_gotime;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(String plan_status) {
        this.plan_status = plan_status;
    }

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public String getTru_backtime() {
        return tru_backtime;
    }

    public void setTru_backtime(String tru_backtime) {
        this.tru_backtime = tru_backtime;
    }

    public String getPlan_title() {
        return plan_title;
    }

    public void setPlan_title(String plan_title) {
        this.plan_title = plan_title;
    }

    public String getBack_time() {
        return back_time;
    }

    public void setBack_time(String back_time) {
        this.back_time = back_time;
    }
}
