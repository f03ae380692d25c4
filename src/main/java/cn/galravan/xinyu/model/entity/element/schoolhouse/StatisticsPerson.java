/*
 * Holds seven int counts for one entry of StatisticsDetail's list, with plain accessors and no
 * checks. Its counter names overlap those of the PageHeader holders but are lowercase and add
 * xxxs, and no type here converts between them.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

public class StatisticsPerson {
    private int jhs;
    private int lhpy;
    private int qj;
    private int qt;
    private int xx;
    private int xxxs;
    /**
     * Every counter defaults to 0, so an unset count reads as zero.
     */
    private int zx;

    public int getJhs() {
        return jhs;
    }

    public int getLhpy() {
        return lhpy;
    }

    public int getQj() {
        return qj;
    }

    public int getQt() {
        return qt;
    }

    public int getXx() {
        return xx;
    }

    public int getXxxs() {
        return xxxs;
    }

    public int getZx() {
        return zx;
    }

    public void setJhs(int jhs) {
        this.jhs = jhs;
    }

    public void setLhpy(int lhpy) {
        this.lhpy = lhpy;
    }

    public void setQj(int qj) {
        this.qj = qj;
    }

    public void setQt(int qt) {
        this.qt = qt;
    }

    public void setXx(int xx) {
        this.xx = xx;
    }

    public void setXxxs(int xxxs) {
        this.xxxs = xxxs;
    }

    public void setZx(int zx) {
        this.zx = zx;
    }

}
