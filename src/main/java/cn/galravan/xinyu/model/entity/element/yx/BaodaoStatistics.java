/*
 * Carries per-organization figures: two counts, an id, a name and a ratio, each set independently
 * through its own setter.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class BaodaoStatistics  {
    private int allCount;
    private String orgId;// 学院ID
    private String orgName;// 学院名字
    /**
     * This is stored as given, not computed from the counts. With allCount 200 and someCount 150
     * it still holds whatever string was last set, so keeping it in step with the counts is up to
     * the caller.
     */
    private String ratio;// 已报到率
    private int someCount;// 已报到人数

    public int getAllCount() {
        return allCount;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRatio() {
        return ratio;
    }

    public int getSomeCount() {
        return someCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setSomeCount(int someCount) {
        this.someCount = someCount;
    }
}
