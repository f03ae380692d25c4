/*
 * Describes one term with an id, a name and a nowTerm flag, and is Parcelable so it can pass
 * between Android components. writeToParcel and the protected constructor share one field order,
 * and CREATOR exposes that constructor to the platform.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

import android.os.Parcel;
import android.os.Parcelable;

public class TermBean implements Parcelable {
	private boolean nowTerm;
	private String termId;
	private String termName;

	public TermBean() {

	}

	public String getTermId() {
		return termId;
	}

	public String getTermName() {
		return termName;
	}

	public boolean isNowTerm() {
		return nowTerm;
	}

	public void setNowTerm(boolean nowTerm) {
		this.nowTerm = nowTerm;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public void setTermName(String termName) {
		this.termName = termName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The boolean is sent as one byte, 1 for true and 0 for false. Reading treats any nonzero
		// byte as true, so the value round-trips unchanged.
		dest.writeByte(this.nowTerm ? (byte) 1 : (byte) 0);
		dest.writeString(this.termId);
		dest.writeString(this.termName);
	}

	protected TermBean(Parcel in) {
		this.nowTerm = in.readByte() != 0;
		this.termId = in.readString();
		this.termName = in.readString();
	}

	public static final Parcelable.Creator<TermBean> CREATOR = new Parcelable.Creator<TermBean>() {
		@Override
		public TermBean createFromParcel(Parcel source) {
			return new TermBean(source);
		}

		@Override
		public TermBean[] newArray(int size) {
			return new TermBean[size];
		}
	};
}
