/*
 * Stores three independent counters as given. Nothing checks that noVerify plus verifyed equals
 * all, so the values 10, 3 and 5 are kept unchanged.
 */
package cn.galravan.xinyu.model.entity.element.lx;

public class StatisticsBean {

    private int all;
    private int noVerify;
    private int verifyed;

    public int getAll() {
        return all;
    }

    public int getNoVerify() {
        return noVerify;
    }

    public int getVerifyed() {
        return verifyed;
    }

    public void setAll( int all ) {
        this.all = all;
    }

    public void setNoVerify( int noVerify ) {
        this.noVerify = noVerify;
    }

    public void setVerifyed( int verifyed ) {
        this.verifyed = verifyed;
    }
}
