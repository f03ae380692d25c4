/*
 * Immutable carrier of three strings: a type plus a college id and name. The constructor takes
 * them in the order type, collegeId, collegeName, which differs from the field order.
 */
package cn.galravan.xinyu.common.event;

public class StuInfoChangeEvent {
    private String collegeName;
    private String type;
    private String collegeId;

    public StuInfoChangeEvent(String type, String collegeId, String collegeName) {
        this.type = type;
        this.collegeId = collegeId;
        this.collegeName = collegeName;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getType() {
        return type;
    }
}
