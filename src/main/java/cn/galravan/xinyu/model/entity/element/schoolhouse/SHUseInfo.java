/*
 * Plain holder of three strings, not Parcelable. getName/setName read and write univName and
 * getUniqId/setUniqId read and write unique, so the accessor names and field names differ.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

public class SHUseInfo {
    private String unique;
    private String univId;
    private String univName;

    public String getName() {
        return univName;
    }

    public String getUniqId() {
        return unique;
    }

    public String getUnivId() {
        return univId;
    }

    public void setName(String univName) {
        this.univName = univName;
    }

    public void setUniqId(String unique) {
        this.unique = unique;
    }

    public void setUnivId(String univId) {
        this.univId = univId;
    }
}
