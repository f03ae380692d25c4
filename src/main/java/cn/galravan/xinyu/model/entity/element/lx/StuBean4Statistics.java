/*
 * Has exactly the fields and accessors of StuBean but is a distinct type, so values move between
 * the two only by copying each field. phone, student_name, student_stuid and student_unique stay
 * null until set. As in StuBean, the items list is shared by reference rather than copied.
 */
package cn.galravan.xinyu.model.entity.element.lx;

import java.util.List;

public class StuBean4Statistics {

    private List<ProcessItemBean> items;
    private String phone;
    private String student_name;
    private String student_stuid;
    private String student_unique;

    public List<ProcessItemBean> getItems() {
        return items;
    }

    public String getPhone() {
        return phone;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_stuid() {
        return student_stuid;
    }

    public String getStudent_unique() {
        return student_unique;
    }

    public void setItems( List<ProcessItemBean> items ) {
        this.items = items;
    }

    public void setPhone( String phone ) {
        this.phone = phone;
    }

    public void setStudent_name( String student_name ) {
        this.student_name = student_name;
    }

    public void setStudent_stuid( String student_stuid ) {
        this.student_stuid = student_stuid;
    }

    public void setStudent_unique( String student_unique ) {
        this.student_unique = student_unique;
    }
}
