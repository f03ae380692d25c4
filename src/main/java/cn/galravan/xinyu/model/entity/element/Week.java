/*
 * Holds a single int week number, which defaults to 0.
 */
package cn.galravan.xinyu.model.entity.element;

public class Week {
    private int week;

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
