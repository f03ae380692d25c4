package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * A dorm room: its id and the name shown in the room picker.
 */
public class QXJRoom {
    private String dormId;
    private String dormName;

    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public String getDormName() {
        return dormName;
    }
}
