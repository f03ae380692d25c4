package cn.galravan.xinyu.model.entity.element.subs;

/**
 * One of the student's applications as the record list shows it: its id, kind (type, "1" to
 * "10") and the kind's name, its status, the result or the group now reviewing it, and when it was
 * made. _type is the list it is shown in (1 finished, 2 in progress), set by the page.
 */
public class ApplyRecord {
    private String id;
    private String type;
    private String typeValue;
    /**
     * An int, so a missing status reads 0.
     */
    private int status;
    private String result;
    private String groupName;
    private String createTime;
    /**
     * transient makes Gson skip this field both ways. It is 0 after parsing until the page calls
     * set_type.
     */
    private transient int _type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int get_type() {
        return _type;
    }

    public void set_type(int _type) {
        this._type = _type;
    }
}
