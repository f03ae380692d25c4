/*
 * Holds a list of HousePersonInfo entries with four int totals (kd, qj, xx, yz) stored beside it;
 * the totals keep whatever their setters received and are never recomputed from the list.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import java.util.List;

public class HouseDetail {
	/**
	 * Null until setHousePersonInfos runs, and shared with the caller rather than copied.
	 */
	private List<HousePersonInfo> housePersonInfos;
	private int                  kd;
	private int                   qj;
	private int                   xx;
	private int                   yz;

	public List<HousePersonInfo> getHousePersonInfos() {
		return housePersonInfos;
	}

	public int getKd() {
		return kd;
	}

	public int getQj() {
		return qj;
	}

	public int getXx() {
		return xx;
	}

	public int getYz() {
		return yz;
	}

	public void setHousePersonInfos(List<HousePersonInfo> housePersonInfos) {
		this.housePersonInfos = housePersonInfos;
	}

	public void setKd(int kd) {
		this.kd = kd;
	}

	public void setQj(int qj) {
		this.qj = qj;
	}

	public void setXx(int xx) {
		this.xx = xx;
	}

	public void setYz(int yz) {
		this.yz = yz;
	}
}
