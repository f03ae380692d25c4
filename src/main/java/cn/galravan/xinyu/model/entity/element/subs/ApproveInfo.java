/*
 * Pairs a list of strings, approveAll, with a list of BaseApprove entries. The class holds both as
 * given and does not relate their sizes or contents.
 */
package cn.galravan.xinyu.model.entity.element.subs;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

public class ApproveInfo {
    private List<String> approveAll;
    private List<BaseApprove> approves;

    public List<String> getApproveAll() {
        return approveAll;
    }

    public List<BaseApprove> getApproves() {
        return approves;
    }

    public void setApproveAll(List<String> approveAll) {
        this.approveAll = approveAll;
    }

    public void setApproves(List<BaseApprove> approves) {
        this.approves = approves;
    }
}
