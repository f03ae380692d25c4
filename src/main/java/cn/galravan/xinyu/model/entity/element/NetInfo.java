/*
 * Plain data holder with three string fields, each read and written only through its own getter
 * and setter. No validation or defaults are applied, so a field stays null until its setter is
 * called. The strings are stored as given, and other code parses them.
 */
package cn.galravan.xinyu.model.entity.element;

public class NetInfo {

    /**
     * yidong : 中国移动,宁夏
     * liantong : 中国联通,四川
     * dianxin : 中国电信,四川
     */

    private String yidong;
    private String liantong;
    private String dianxin;

    public String getYidong() {
        return yidong;
    }

    public void setYidong(String yidong) {
        this.yidong = yidong;
    }

    public String getLiantong() {
        return liantong;
    }

    public void setLiantong(String liantong) {
        this.liantong = liantong;
    }

    public String getDianxin() {
        return dianxin;
    }

    public void setDianxin(String dianxin) {
        this.dianxin = dianxin;
    }
}
