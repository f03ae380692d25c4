/*
 * Holds one entry with a component name, image, user flag, parameter, skip value and URL. All six
 * fields go into and come back from an Android Parcel. writeToParcel and the Parcel constructor
 * share one fixed order: comp, image, needUser, param, skip, url. CREATOR rebuilds instances from
 * that sequence.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

public class ADIndex implements Parcelable {
	private String comp;
	private String image;
	private boolean needUser;
	private String param;
	private String skip;
	private String url;

	public String getComp() {
		return comp;
	}

	public void setComp(String comp) {
		this.comp = comp;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public boolean isNeedUser() {
		return needUser;
	}

	public void setNeedUser(boolean needUser) {
		this.needUser = needUser;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String getSkip() {
		return skip;
	}

	public void setSkip(String skip) {
		this.skip = skip;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.comp);
		dest.writeString(this.image);
		// The boolean is stored as one byte, 1 for true and 0 for false.
		dest.writeByte(this.needUser ? (byte) 1 : (byte) 0);
		dest.writeString(this.param);
		dest.writeString(this.skip);
		dest.writeString(this.url);
	}

	public ADIndex() {
	}

	/**
	 * Reads in the same order writeToParcel writes. The read for needUser treats any nonzero byte
	 * as true.
	 */
	protected ADIndex(Parcel in) {
		this.comp = in.readString();
		this.image = in.readString();
		this.needUser = in.readByte() != 0;
		this.param = in.readString();
		this.skip = in.readString();
		this.url = in.readString();
	}

	/**
	 * CREATOR must be a public static field with this name for Android to unparcel the type.
	 */
	public static final Parcelable.Creator<ADIndex> CREATOR = new Parcelable.Creator<ADIndex>() {
		@Override
		public ADIndex createFromParcel(Parcel source) {return new ADIndex(source);}

		@Override
		public ADIndex[] newArray(int size) {return new ADIndex[size];}
	};
}
