/*
 * Mutable record of one dorm entry: int counters, string identifiers and location names, and a
 * selection flag. It has the same thirteen fields as DormSimple plus univArea, univName and
 * _isSelected, but it does not implement Parcelable, so unlike DormSimple it cannot be written to
 * a Parcel.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

public class Dorm {
	/**
	 * checked, count, dormBed and status are plain ints with no range checks; whatever value a
	 * setter receives is stored.
	 */
	private int checked;
	private int count;
	private int dormBed;
	private String dormId;
	private String dormName;
	private String dormStorey;
	private String dormUnit;
	private String dormUniversity;
	private String dormUniversityArea;
	/**
	 * neatScore and point are held as String, not numbers, so any arithmetic on them needs parsing
	 * first.
	 */
	private String neatScore;
	private String point;
	private int status;
	private String unitName;
	private String univArea;
	private String univName;
	/**
	 * This field has package access rather than private, so classes in the same package can read
	 * or set it directly as well as through is_isSelected and set_isSelected; it starts false.
	 */
	boolean _isSelected;

	public int getChecked() {
		return checked;
	}

	public int getCount() {
		return count;
	}

	public int getDormBed() {
		return dormBed;
	}

	public String getDormId() {
		return dormId;
	}

	public String getDormName() {
		return dormName;
	}

	public String getDormStorey() {
		return dormStorey;
	}

	public String getDormUnit() {
		return dormUnit;
	}

	public String getDormUniversity() {
		return dormUniversity;
	}

	public String getDormUniversityArea() {
		return dormUniversityArea;
	}

	public String getNeatScore() {
		return neatScore;
	}

	public String getPoint() {
		return point;
	}

	public int getStatus() {
		return status;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getUnivArea() {
		return univArea;
	}

	public String getUnivName() {
		return univName;
	}

	public boolean is_isSelected() {
		return _isSelected;
	}

	public void setChecked(int checked) {
		this.checked = checked;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDormBed(int dormBed) {
		this.dormBed = dormBed;
	}

	public void setDormId(String dormId) {
		this.dormId = dormId;
	}

	public void setDormName(String dormName) {
		this.dormName = dormName;
	}

	public void setDormStorey(String dormStorey) {
		this.dormStorey = dormStorey;
	}

	public void setDormUnit(String dormUnit) {
		this.dormUnit = dormUnit;
	}

	public void setDormUniversity(String dormUniversity) {
		this.dormUniversity = dormUniversity;
	}

	public void setDormUniversityArea(String dormUniversityArea) {
		this.dormUniversityArea = dormUniversityArea;
	}

	public void setNeatScore(String neatScore) {
		this.neatScore = neatScore;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public void setUnivArea(String univArea) {
		this.univArea = univArea;
	}

	public void setUnivName(String univName) {
		this.univName = univName;
	}

	public void set_isSelected(boolean _isSelected) {
		this._isSelected = _isSelected;
	}
}
