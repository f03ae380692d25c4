/*
 * Flat holder of twelve int counters (Jhs, Ks, Lhpy, Qj, Qt, Qxx, Sx, Wcq, Wj, Xx, Yz, Zs), each
 * with its own getter and setter and no logic linking them.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

public class CheckQuery {
	/**
	 * Every counter defaults to 0, and because each field shares its name with its setter's
	 * parameter, the setters write through this to reach the field.
	 */
	private int Jhs;
	private int Ks;
	private int Lhpy;
	private int Qj;
	private int Qt;
	private int Qxx;
	private int Sx;
	private int Wcq;
	private int Wj;
	private int Xx;
	private int Yz;
	private int Zs;

	public int getJhs() {
		return Jhs;
	}

	public int getKs() {
		return Ks;
	}

	public int getLhpy() {
		return Lhpy;
	}

	public int getQj() {
		return Qj;
	}

	public int getQt() {
		return Qt;
	}

	public int getQxx() {
		return Qxx;
	}

	public int getSx() {
		return Sx;
	}

	public int getWcq() {
		return Wcq;
	}

	public int getWj() {
		return Wj;
	}

	public int getXx() {
		return Xx;
	}

	public int getYz() {
		return Yz;
	}

	public int getZs() {
		return Zs;
	}

	public void setJhs(int Jhs) {
		this.Jhs = Jhs;
	}

	public void setKs(int Ks) {
		this.Ks = Ks;
	}

	public void setLhpy(int Lhpy) {
		this.Lhpy = Lhpy;
	}

	public void setQj(int Qj) {
		this.Qj = Qj;
	}

	public void setQt(int Qt) {
		this.Qt = Qt;
	}

	public void setQxx(int Qxx) {
		this.Qxx = Qxx;
	}

	public void setSx(int Sx) {
		this.Sx = Sx;
	}

	public void setWcq(int Wcq) {
		this.Wcq = Wcq;
	}

	public void setWj(int Wj) {
		this.Wj = Wj;
	}

	public void setXx(int Xx) {
		this.Xx = Xx;
	}

	public void setYz(int Yz) {
		this.Yz = Yz;
	}

	public void setZs(int Zs) {
		this.Zs = Zs;
	}
}
