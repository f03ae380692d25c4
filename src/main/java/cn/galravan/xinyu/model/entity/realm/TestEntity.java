/*
 * Holds a header name and a show type as plain strings; unlike the Realm entities in this package,
 * it has no RealmObject base class.
 */
package cn.galravan.xinyu.model.entity.realm;

public class TestEntity {
    private String headerName;
    private String showType;

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }
}
