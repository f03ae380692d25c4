/*
 * Parcelable form of a dorm entry with thirteen fields, used as the element type of the dorm list
 * in HouseData.StoreyBean. writeToParcel flattens the fields into a Parcel in a fixed order, and
 * the protected Parcel constructor reads them back in that same order; Android reaches that
 * constructor through CREATOR. The public no-arg constructor leaves every int at 0 and every
 * String null, to be filled through the setters.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

public class DormSimple implements Parcelable {
	private int checked;
	private int count;
	private int dormBed;
	private String dormId;
	private String dormName;
	private String dormStorey;
	private String dormUnit;
	private String dormUniversity;
	private String dormUniversityArea;
	private String neatScore;
	private String point;
	private int status;
	private String unitName;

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

	public DormSimple() {
	}

	@Override
	public int describeContents() {
		// 0 means the written fields include no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The sequence here (three ints, eight strings, one int, then one string) is the layout
		// the reader expects, so any change must be mirrored in DormSimple(Parcel).
		dest.writeInt(this.checked);
		dest.writeInt(this.count);
		dest.writeInt(this.dormBed);
		dest.writeString(this.dormId);
		dest.writeString(this.dormName);
		dest.writeString(this.dormStorey);
		dest.writeString(this.dormUnit);
		dest.writeString(this.dormUniversity);
		dest.writeString(this.dormUniversityArea);
		dest.writeString(this.neatScore);
		dest.writeString(this.point);
		dest.writeInt(this.status);
		dest.writeString(this.unitName);
	}

	protected DormSimple(Parcel in) {
		// Reads must follow writeToParcel exactly: if status were read before point, readInt would
		// consume bytes belonging to the point string, and every later value would be misread.
		this.checked = in.readInt();
		this.count = in.readInt();
		this.dormBed = in.readInt();
		this.dormId = in.readString();
		this.dormName = in.readString();
		this.dormStorey = in.readString();
		this.dormUnit = in.readString();
		this.dormUniversity = in.readString();
		this.dormUniversityArea = in.readString();
		this.neatScore = in.readString();
		this.point = in.readString();
		this.status = in.readInt();
		this.unitName = in.readString();
	}

	/**
	 * Android requires this static field named CREATOR; createFromParcel delegates to the Parcel
	 * constructor, and newArray supplies typed arrays for Parcel's array readers.
	 */
	public static final Creator<DormSimple> CREATOR = new Creator<DormSimple>() {
		@Override
		public DormSimple createFromParcel(Parcel source) {
			return new DormSimple(source);
		}

		@Override
		public DormSimple[] newArray(int size) {
			return new DormSimple[size];
		}
	};
}
