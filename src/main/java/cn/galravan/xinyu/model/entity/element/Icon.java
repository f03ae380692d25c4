/*
 * Parcelable holder for an icon entry with string fields, two boolean flags, a sort int and an int
 * named _resId. writeToParcel and the Parcel constructor must handle the fields in one fixed
 * order, and CREATOR joins them so the platform can rebuild an Icon, or an array of them, from a
 * Parcel.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

public class Icon implements Parcelable {

	private String colloge;
	private boolean externalLink;
	private String externalLinks;
	private String id;
	private String moduleId;
	private String name;
	private boolean online;
	private int sort;
	private String url;
	/**
	 * Plain int that defaults to 0 until set; it goes through the parcel like the other fields and
	 * is the last value written.
	 */
	private int _resId;

	public int get_resId() {
		return _resId;
	}

	public void set_resId(int _resId) {
		this._resId = _resId;
	}

	public String getColloge() {
		return colloge;
	}

	public void setColloge(String colloge) {
		this.colloge = colloge;
	}

	public boolean isExternalLink() {
		return externalLink;
	}

	public void setExternalLink(boolean externalLink) {
		this.externalLink = externalLink;
	}

	public String getExternalLinks() {
		return externalLinks;
	}

	public void setExternalLinks(String externalLinks) {
		this.externalLinks = externalLinks;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the content flags are 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.colloge);
		// Each flag is written as one byte, 1 for true and 0 for false; the constructor maps any
		// non-zero byte back to true.
		dest.writeByte(this.externalLink ? (byte) 1 : (byte) 0);
		dest.writeString(this.externalLinks);
		dest.writeString(this.id);
		dest.writeString(this.moduleId);
		dest.writeString(this.name);
		dest.writeByte(this.online ? (byte) 1 : (byte) 0);
		dest.writeInt(this.sort);
		dest.writeString(this.url);
		dest.writeInt(this._resId);
	}

	public Icon() {
	}

	protected Icon(Parcel in) {
		// Reads must follow the exact order of writeToParcel. Swapping two reads of the same type,
		// such as id and moduleId, would put each value into the other field with no error raised.
		this.colloge = in.readString();
		this.externalLink = in.readByte() != 0;
		this.externalLinks = in.readString();
		this.id = in.readString();
		this.moduleId = in.readString();
		this.name = in.readString();
		this.online = in.readByte() != 0;
		this.sort = in.readInt();
		this.url = in.readString();
		this._resId = in.readInt();
	}

	public static final Parcelable.Creator<Icon> CREATOR = new Parcelable.Creator<Icon>() {
		@Override
		public Icon createFromParcel(Parcel source) {
			return new Icon(source);
		}

		@Override
		public Icon[] newArray(int size) {
			// Returns an array of the given size whose elements are all null.
			return new Icon[size];
		}
	};
}
