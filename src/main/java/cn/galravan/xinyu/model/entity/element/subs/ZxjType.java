package cn.galravan.xinyu.model.entity.element.subs;

/**
 * A grant (助学金) one may apply for: its id, its name and the kind of grant it is (asType).
 */
public class ZxjType {
    /**
     * All three are strings and stay null when the reply omits them.
     */
    private String agId;
    private String agName;
    private String asType;

    public String getAgId() {
        return agId;
    }

    public String getAgName() {
        return agName;
    }

    public String getAsType() {
        return asType;
    }
}
