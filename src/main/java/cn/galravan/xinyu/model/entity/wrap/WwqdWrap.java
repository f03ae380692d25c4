/*
 * Holds two amounts as strings, so they need parsing before any arithmetic; the setters accept any
 * text, including null.
 */
package cn.galravan.xinyu.model.entity.wrap;

public class WwqdWrap {
    /**
     * donation : 捐助金额
     * money : 增发金额
     */

    private String donation;
    private String money;

    public String getDonation() {
        return donation;
    }

    public void setDonation(String donation) {
        this.donation = donation;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
