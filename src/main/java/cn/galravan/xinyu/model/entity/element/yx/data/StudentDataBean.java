/*
 * Groups a list of StudentBean entries under one organisation's name and id, as a plain holder
 * with no logic.
 */
package cn.galravan.xinyu.model.entity.element.yx.data;

import cn.galravan.xinyu.model.entity.element.yx.StudentBean;

import java.util.List;

public class StudentDataBean {

    private String orgName;
    private String orgId;
    private List<StudentBean> studentVos;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName( String orgName ) {
        this.orgName = orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId( String orgId ) {
        this.orgId = orgId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up here. It is null until
     * setStudentVos runs.
     */
    public List<StudentBean> getStudentVos() {
        return studentVos;
    }

    public void setStudentVos( List<StudentBean> studentVos ) {
        this.studentVos = studentVos;
    }

}
