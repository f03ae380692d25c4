/*
 * Holds five plain fields, four Strings and the int regionId, with a getter and setter each and no
 * other logic.
 */
package cn.galravan.xinyu.model.entity.element.xy;

public class RegionBean {

    /**
     * parentRegionCode and regionCode are independent strings. Nothing here checks that a parent
     * code names an existing region, or that regionLevel is consistent with it.
     */
    private String parentRegionCode;
    private String regionCode;
    private int regionId;
    private String regionLevel;
    private String regionName;

    public String getParentRegionCode() {
        return parentRegionCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionLevel() {
        return regionLevel;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setParentRegionCode(String parentRegionCode) {
        this.parentRegionCode = parentRegionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionLevel(String regionLevel) {
        this.regionLevel = regionLevel;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
