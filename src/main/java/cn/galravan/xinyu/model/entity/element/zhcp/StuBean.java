/*
 * Describes one student with five text fields and a numeric results value, and makes it Parcelable
 * so it can travel between Android components. writeToParcel and the protected Parcel constructor
 * must agree on a single field sequence. CREATOR hands that constructor to the platform when it
 * rebuilds instances or typed arrays.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

import android.os.Parcel;
import android.os.Parcelable;

public class StuBean implements Parcelable {
	private String profession;
	private double results;
	private String stuImg;
	private String studentClass;
	private String studentName;
	private String studentNumber;

	public StuBean() {

	}

	public String getProfession() {
		return profession;
	}

	public double getResults() {
		return results;
	}

	public String getStuImg() {
		return stuImg;
	}

	public String getStudentClass() {
		return studentClass;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getStudentNumber() {
		return studentNumber;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setResults(double results) {
		this.results = results;
	}

	public void setStuImg(String stuImg) {
		this.stuImg = stuImg;
	}

	public void setStudentClass(String studentClass) {
		this.studentClass = studentClass;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.profession);
		// results goes in as a double between the first and second strings. The constructor must
		// call readDouble at exactly that position to keep the remaining strings aligned.
		dest.writeDouble(this.results);
		dest.writeString(this.stuImg);
		dest.writeString(this.studentClass);
		dest.writeString(this.studentName);
		dest.writeString(this.studentNumber);
	}

	protected StuBean(Parcel in) {
		this.profession = in.readString();
		this.results = in.readDouble();
		this.stuImg = in.readString();
		this.studentClass = in.readString();
		this.studentName = in.readString();
		this.studentNumber = in.readString();
	}

	public static final Creator<StuBean> CREATOR = new Creator<StuBean>() {
		@Override
		public StuBean createFromParcel(Parcel source) {
			return new StuBean(source);
		}

		@Override
		public StuBean[] newArray(int size) {
			// Allocates an array of the requested size whose slots are all null.
			return new StuBean[size];
		}
	};
}
