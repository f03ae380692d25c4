package cn.galravan.xinyu.model.entity.element.subs;

/**
 * One kind of honour (先进个人 or 先进集体) a student may apply for: its id and name.
 */
public class Advance {
    /**
     * Both stay null if the reply omits them.
     */
    private String adId;
    private String adName;

    public String getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }
}
