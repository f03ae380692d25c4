/*
 * Mutable holder that pairs an int cash amount with a discounts string and a selection flag.
 */
package cn.galravan.xinyu.model.entity.wrap;

public class CashWrap {

    private int cash;
    private String discounts;
    /**
     * Starts false, and only set_isSelected changes it. The accessors keep the field's leading
     * underscore in their names.
     */
    private boolean _isSelected;

    public int getCash() {
        return cash;
    }

    public String getDiscounts() {
        return discounts;
    }

    public boolean is_isSelected() {
        return _isSelected;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public void set_isSelected(boolean _isSelected) {
        this._isSelected = _isSelected;
    }

}
