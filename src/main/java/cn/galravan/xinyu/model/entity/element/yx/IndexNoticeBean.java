/*
 * Groups three lists: notices, policies and ShouldBean entries. The getters hand back the stored
 * list objects themselves, so changing a returned list changes this bean's content. Each list is
 * null until set.
 */
package cn.galravan.xinyu.model.entity.element.yx;

import java.util.List;

public class IndexNoticeBean {

    private List<NoticeBean> notice;
    private List<PolicyBean> policy;
    private List<ShouldBean> should;

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public List<PolicyBean> getPolicy() {
        return policy;
    }

    public List<ShouldBean> getShould() {
        return should;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public void setPolicy(List<PolicyBean> policy) {
        this.policy = policy;
    }

    public void setShould(List<ShouldBean> should) {
        this.should = should;
    }
}
