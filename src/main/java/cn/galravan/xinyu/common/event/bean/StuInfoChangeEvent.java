/*
 * An immutable event holding a type string plus a college id and name. All three are set together
 * in the constructor and only read afterwards.
 */
package cn.galravan.xinyu.common.event.bean;

public class StuInfoChangeEvent
{
    private String type;

    public String getCollegeId()
    {
        return collegeId;
    }

    private String collegeId;
    private String collegeName;

    public StuInfoChangeEvent(String type, String collegeId, String collegeName)
    {
        this.type = type;
        this.collegeId = collegeId;
        this.collegeName = collegeName;
    }

    public String getCollegeName()
    {
        return collegeName;
    }

    public String getType()
    {
        return type;
    }
}
