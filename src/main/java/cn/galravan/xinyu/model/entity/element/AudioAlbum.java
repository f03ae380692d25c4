/*
 * Describes an audio album with its click count, cover, id, time, online and pay flags, sort
 * value, summary, title and collect flag. The Parcel constructor and writeToParcel copy all ten
 * fields in declaration order. Booleans travel as single bytes. CREATOR restores an instance from
 * that stream.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioAlbum implements Parcelable {
	private int clicks;
	private String cover;
	private String id;
	private String inTime;
	private boolean online;
	private boolean pay;
	private int sort;
	private String summary;
	private String title;
	/**
	 * Gson uses the field name, so the JSON key is "isCollect", even though the accessors are
	 * named isCollect and setCollect.
	 */
	private boolean isCollect;

	public int getClicks() {
		return clicks;
	}

	public void setClicks(int clicks) {
		this.clicks = clicks;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInTime() {
		return inTime;
	}

	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public boolean isPay() {
		return pay;
	}

	public void setPay(boolean pay) {
		this.pay = pay;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isCollect() {
		return isCollect;
	}

	public void setCollect(boolean collect) {
		// Assigns the field directly; the parameter name collect differs from the field, so no
		// "this." is needed.
		isCollect = collect;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.clicks);
		dest.writeString(this.cover);
		dest.writeString(this.id);
		dest.writeString(this.inTime);
		// Each boolean becomes byte 1 or 0. The constructor turns any nonzero byte back into true.
		dest.writeByte(this.online ? (byte) 1 : (byte) 0);
		dest.writeByte(this.pay ? (byte) 1 : (byte) 0);
		dest.writeInt(this.sort);
		dest.writeString(this.summary);
		dest.writeString(this.title);
		dest.writeByte(isCollect ? (byte) 1 : (byte) 0);
	}

	public AudioAlbum() {
	}

	/**
	 * Reads follow writeToParcel exactly: int, three strings, two flag bytes, int, two strings,
	 * then a flag byte.
	 */
	protected AudioAlbum(Parcel in) {
		this.clicks = in.readInt();
		this.cover = in.readString();
		this.id = in.readString();
		this.inTime = in.readString();
		this.online = in.readByte() != 0;
		this.pay = in.readByte() != 0;
		this.sort = in.readInt();
		this.summary = in.readString();
		this.title = in.readString();
		this.isCollect = in.readByte() != 0;
	}

	public static final Parcelable.Creator<AudioAlbum> CREATOR = new Parcelable.Creator<AudioAlbum>() {
		@Override
		public AudioAlbum createFromParcel(Parcel source) {return new AudioAlbum(source);}

		@Override
		public AudioAlbum[] newArray(int size) {return new AudioAlbum[size];}
	};
}
