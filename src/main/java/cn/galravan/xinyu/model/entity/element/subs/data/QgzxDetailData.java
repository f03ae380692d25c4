/*
 * Holds one flat detail record with its BaseApprove list stored directly beside the other fields,
 * rather than in a nested bean as in PksDetailData. Every method only stores or returns a field.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

public class QgzxDetailData {
    /**
     * getApproves returns this same list reference, so a caller's edits change the stored list; it
     * is null until set.
     */
    private List<BaseApprove> approves;
    private String remark;
    private String studentName;
    private String term;
    private String time;
    private String wsName;
    /**
     * wspId and wspStatus are ints, so when unset they read as 0, the same as a real 0.
     */
    private int wspId;
    private int wspStatus;

    public List<BaseApprove> getApproves() {
        return approves;
    }

    public String getRemark() {
        return remark;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getTerm() {
        return term;
    }

    public String getTime() {
        return time;
    }

    public String getWsName() {
        return wsName;
    }

    public int getWspId() {
        return wspId;
    }

    public int getWspStatus() {
        return wspStatus;
    }

    public void setApproves(List<BaseApprove> approves) {
        this.approves = approves;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWsName(String wsName) {
        this.wsName = wsName;
    }

    public void setWspId(int wspId) {
        this.wspId = wspId;
    }

    public void setWspStatus(int wspStatus) {
        this.wspStatus = wspStatus;
    }

}
