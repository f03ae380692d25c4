/*
 * Carries seven int totals beside a list of SchoolZone entries, each value held exactly as its
 * setter received it, with no computation linking the totals to the list.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import java.util.List;

public class CheckMainData {
	private int jhs;
	private int lhpy;
	private int qj;
	private int qt;
	/**
	 * Stored by reference and null until setSchoolZones runs; any int total never set reads as 0.
	 */
	private List<SchoolZone> schoolZones;
	private int xx;
	private int xxxs;
	private int yz;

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

	public List<SchoolZone> getSchoolZones() {
		return schoolZones;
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

	public void setSchoolZones(List<SchoolZone> schoolZones) {
		this.schoolZones = schoolZones;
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
