/*
 * Pairs a count named totality with a list of StatisticsBaseBean items. Nothing ties the count to
 * the list's size.
 */
package cn.galravan.xinyu.model.entity.element.yx.data;

import cn.galravan.xinyu.model.entity.element.yx.StatisticsBaseBean;

import java.util.List;

public class StatisticsDataBean {

    private int totality;
    private List<StatisticsBaseBean> list;

    public int getTotality() {
        return totality;
    }

    public void setTotality( int totality ) {
        this.totality = totality;
    }

    /**
     * Returns the stored list itself, which is null until setList runs.
     */
    public List<StatisticsBaseBean> getList() {
        return list;
    }

    public void setList( List<StatisticsBaseBean> list ) {
        this.list = list;
    }
}
