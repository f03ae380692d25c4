/*
 * Holds two int counts and a double named Jyl, each with its own getter and setter.
 */
package cn.galravan.xinyu.model.entity.element.jy;

public class StatisticsPeople {
	private double Jyl;
	private int countAll;

	public int getCountAll() {
		return countAll;
	}

	public int getCountJy() {
		return countJy;
	}

	public double getJyl() {
		return Jyl;
	}

	public void setCountAll(int countAll) {
		this.countAll = countAll;
	}

	public void setCountJy(int countJy) {
		this.countJy = countJy;
	}

	public void setJyl(double jyl) {
		// The field name begins with a capital letter and the parameter with a lowercase one, so
		// this assignment needs no this qualifier.
		Jyl = jyl;
	}

	/**
	 * Declared after the methods but still an ordinary instance field, defaulting to 0.
	 */
	private int countJy;

}
