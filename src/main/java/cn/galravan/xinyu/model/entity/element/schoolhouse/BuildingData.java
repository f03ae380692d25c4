/*
 * Stores a list of Floor entries together with seven int totals (jhs, lhpy, qj, qt, xx, xxxs, yz),
 * all set and read through plain accessors.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import java.util.List;

public class BuildingData {

	/**
	 * The houses list is kept by reference and is null until setHouses runs; the int totals are
	 * independent of it and are never derived from its contents.
	 */
	private List<Floor> houses;
	private int         jhs;
	private int         lhpy;
	private int         qj;
	private int         qt;
	private int         xx;
	private int         xxxs;
	private int         yz;

	public List<Floor> getHouses() {
		return houses;
	}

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

	public int getYz() {
		return yz;
	}

	public void setHouses(List<Floor> houses) {
		this.houses = houses;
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

	public void setYz(int yz) {
		this.yz = yz;
	}
}
