package cn.galravan.xinyu.model.entity.element.subs;

/**
 * A work-study post (勤工助学岗位): its id and name.
 */
public class Job {
    /**
     * id is an int here, unlike the string ids in the other entities, so a missing id reads 0.
     */
    private int id;
    private String wsName;

    public int getId() {
        return id;
    }

    public String getWsName() {
        return wsName;
    }
}
