package cn.galravan.xinyu.model.entity.element.xljk;

/**
 * The result of a psychological test as the server scores it: the level reached and its remark.
 */
public class Result {

    /**
     * Both values come from the server; there are no setters.
     */
    private String level;
    private String remark;

    public String getLevel() {
        return level;
    }

    public String getRemark() {
        return remark;
    }
}
