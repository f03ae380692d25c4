/*
 * Holds one detail record with flat fields (ids, contact, level, states, time, personal data,
 * class, profession, type, poverty) instead of a nested info object, plus three lists. Only
 * ssState is primitive; every other scalar is a String that stays null until set. The accessors
 * read or overwrite fields with no checks and no copies.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

/**
 * 奖助勤审批对象
 */

public class JxjDetailData {

    private String collective;
    private String scId;
    /**
     * phone is kept as text, which keeps any leading zeros that a numeric type would drop.
     */
    private String phone;
    private String level;
    /**
     * states is a String separate from the int ssState; nothing here keeps them in agreement.
     */
    private String states;
    private String time;
    private String name;
    private String img;
    private String personal;
    private String remark;
    private String ssId;
    /**
     * birth is an unparsed String, so any date handling is left to the caller.
     */
    private String birth;
    private String className;
    private String profession;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int ssState;
    private String type;
    private String poverty;
    /**
     * Unlike the other detail classes, the BaseApprove entries are held in list, while approves
     * below holds plain Strings, so code shared across detail types cannot read approves the same
     * way here.
     */
    private List<BaseApprove> list;
    /**
     * approveAll and approves are both String lists with no relation enforced between them; either
     * may be null until set.
     */
    private List<String> approveAll;
    private List<String> approves;

    public String getCollective() {
        return collective;
    }

    public void setCollective(String collective) {
        this.collective = collective;
    }

    public String getScId() {
        return scId;
    }

    public void setScId(String scId) {
        this.scId = scId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSsId() {
        return ssId;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getSsState() {
        return ssState;
    }

    public void setSsState(int ssState) {
        this.ssState = ssState;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPoverty() {
        return poverty;
    }

    public void setPoverty(String poverty) {
        this.poverty = poverty;
    }

    public List<BaseApprove> getList() {
        return list;
    }

    public void setList(List<BaseApprove> list) {
        this.list = list;
    }

    public List<String> getApproveAll() {
        return approveAll;
    }

    public void setApproveAll(List<String> approveAll) {
        this.approveAll = approveAll;
    }

    public List<String> getApproves() {
        return approves;
    }

    public void setApproves(List<String> approves) {
        this.approves = approves;
    }
}
