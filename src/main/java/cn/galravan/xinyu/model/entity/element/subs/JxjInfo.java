/*
 * Holds one record with an id, a type, an int state, and start and end dates kept as Strings.
 */
package cn.galravan.xinyu.model.entity.element.subs;

public class JxjInfo {
    /**
     * The dates are not parsed here, so their format and any start-before-end order are left to
     * whoever fills and reads them.
     */
    private String endDate;
    private String scId;
    private String startDate;
    /**
     * state is a primitive int, so an absent key reads as 0.
     */
    private int state;
    private String type;

    public String getEndDate() {
        return endDate;
    }

    public String getScId() {
        return scId;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setScId(String scId) {
        this.scId = scId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }
}
