/*
 * Groups a list of StatisticsPerson entries with twelve int counts: four today_house_ values, four
 * today_person_ values and four total_ values. It only stores what callers set and does no
 * computing. Unlike several classes in this package, it is not Parcelable.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import java.util.List;

public class StatisticsDetail {

    /**
     * Has no access modifier, so other classes in this package can read and replace it directly,
     * bypassing the accessors. It is null until set.
     */
    List<StatisticsPerson> statisticsPersonList;

    private int today_house_kd;
    private int today_house_ok;
    private int today_house_qj;
    /**
     * Each total is a separately stored field, set independently of the kd, ok and qj counts
     * beside it; nothing here recomputes it or checks it against them.
     */
    private int today_house_total;
    private int today_person_kd;
    private int today_person_ok;
    private int today_person_qj;
    private int today_person_total;
    private int total_kd;
    private int total_qj;
    private int total_xx;
    private int total_yz;

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object.
     */
    public List<StatisticsPerson> getStatisticsPersonList() {
        return statisticsPersonList;
    }

    public int getToday_house_kd() {
        return today_house_kd;
    }

    public int getToday_house_ok() {
        return today_house_ok;
    }

    public int getToday_house_qj() {
        return today_house_qj;
    }

    public int getToday_house_total() {
        return today_house_total;
    }

    public int getToday_person_kd() {
        return today_person_kd;
    }

    public int getToday_person_ok() {
        return today_person_ok;
    }

    public int getToday_person_qj() {
        return today_person_qj;
    }

    public int getToday_person_total() {
        return today_person_total;
    }

    public int getTotal_kd() {
        return total_kd;
    }

    public int getTotal_qj() {
        return total_qj;
    }

    public int getTotal_xx() {
        return total_xx;
    }

    public int getTotal_yz() {
        return total_yz;
    }

    /**
     * Stores the given reference without copying it, so a later change to the caller's list shows
     * up here.
     */
    public void setStatisticsPersonList(List<StatisticsPerson> statisticsPersonList) {
        this.statisticsPersonList = statisticsPersonList;
    }

    public void setToday_house_kd(int today_house_kd) {
        this.today_house_kd = today_house_kd;
    }

    public void setToday_house_ok(int today_house_ok) {
        this.today_house_ok = today_house_ok;
    }

    public void setToday_house_qj(int today_house_qj) {
        this.today_house_qj = today_house_qj;
    }

    public void setToday_house_total(int today_house_total) {
        this.today_house_total = today_house_total;
    }

    public void setToday_person_kd(int today_person_kd) {
        this.today_person_kd = today_person_kd;
    }

    public void setToday_person_ok(int today_person_ok) {
        this.today_person_ok = today_person_ok;
    }

    public void setToday_person_qj(int today_person_qj) {
        this.today_person_qj = today_person_qj;
    }

    public void setToday_person_total(int today_person_total) {
        this.today_person_total = today_person_total;
    }

    public void setTotal_kd(int total_kd) {
        this.total_kd = total_kd;
    }

    public void setTotal_qj(int total_qj) {
        this.total_qj = total_qj;
    }

    public void setTotal_xx(int total_xx) {
        this.total_xx = total_xx;
    }

    public void setTotal_yz(int total_yz) {
        this.total_yz = total_yz;
    }

}
