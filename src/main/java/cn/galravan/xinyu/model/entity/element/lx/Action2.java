/*
 * A mutable holder of display strings, a selected position and a list of EducationListBean entries
 * from LxUserInfo; its accessors store and return values as given, with no checks or conversion.
 */
package cn.galravan.xinyu.model.entity.element.lx;

import java.util.List;

public class Action2 {

    /**
     * An int, so it reads 0 until set, while the String fields read null.
     */
    private int selectPosition;
    private String lixiao;
    private String action1;
    private String no_lixiao;
    private String action2;
    /**
     * Kept as a String, so any counting or parsing is left to the caller.
     */
    private String count;
    private String tip1;
    private String tip2;
    private String today_lixiao;
    /**
     * Reuses LxUserInfo.EducationListBean, so entries from a LxUserInfo education list can be
     * stored here directly.
     */
    private List<LxUserInfo.EducationListBean> roles;

    public String getAction1() {
        return action1;
    }

    public String getAction2() {
        return action2;
    }

    public String getCount() {
        return count;
    }

    public String getLixiao() {
        return lixiao;
    }

    public String getNo_lixiao() {
        return no_lixiao;
    }

    public List<LxUserInfo.EducationListBean> getRoles() {
        return roles;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public String getToday_lixiao() {
        return today_lixiao;
    }

    public void setAction1(String action1) {
        this.action1 = action1;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLixiao(String lixiao) {
        this.lixiao = lixiao;
    }

    public void setNo_lixiao(String no_lixiao) {
        this.no_lixiao = no_lixiao;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so both sides see later changes.
     */
    public void setRoles(List<LxUserInfo.EducationListBean> roles) {
        this.roles = roles;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    public void setToday_lixiao(String today_lixiao) {
        this.today_lixiao = today_lixiao;
    }
}
