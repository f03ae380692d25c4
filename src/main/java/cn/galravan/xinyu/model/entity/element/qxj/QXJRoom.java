package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Holds only the dorm id.
 */
public class QXJRoom {
    private String dormId;

    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }
}
