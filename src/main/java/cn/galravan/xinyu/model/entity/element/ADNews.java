/*
 * Holds one news entry with text fields, author details, a cover and counters for agrees and
 * comments. Getters and setters expose every field. writeToParcel and the Parcel constructor move
 * twelve of the thirteen fields in one shared order, and CREATOR rebuilds an instance from that
 * sequence. iconByte has no write or read, so any copy made through a Parcel has it null.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

public class ADNews implements Parcelable {

	private String summary;
	private String icon;
	private String inTime;
	/**
	 * isAgree is an int, separate from the agree counter below, and is kept exactly as received.
	 */
	private int isAgree;
	private String id;
	private String author;
	private String title;
	private String cover;
	private String nick;
	private String coverPic;
	private int agree;
	private int comments;
	/**
	 * Typed as Object, so it holds whatever value is assigned. Neither parcel method touches it.
	 */
	private Object iconByte;

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getInTime() {
		return inTime;
	}

	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	public int getIsAgree() {
		return isAgree;
	}

	public void setIsAgree(int isAgree) {
		this.isAgree = isAgree;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getCoverPic() {
		return coverPic;
	}

	public void setCoverPic(String coverPic) {
		this.coverPic = coverPic;
	}

	public int getAgree() {
		return agree;
	}

	public void setAgree(int agree) {
		this.agree = agree;
	}

	public int getComments() {
		return comments;
	}

	public void setComments(int comments) {
		this.comments = comments;
	}

	public Object getIconByte() {
		return iconByte;
	}

	public void setIconByte(Object iconByte) {
		this.iconByte = iconByte;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is summary, icon, inTime, isAgree, id, author, title, cover, nick, coverPic,
		// agree, comments. The constructor must read in the same sequence.
		dest.writeString(this.summary);
		dest.writeString(this.icon);
		dest.writeString(this.inTime);
		dest.writeInt(this.isAgree);
		dest.writeString(this.id);
		dest.writeString(this.author);
		dest.writeString(this.title);
		dest.writeString(this.cover);
		dest.writeString(this.nick);
		dest.writeString(this.coverPic);
		dest.writeInt(this.agree);
		dest.writeInt(this.comments);
	}

	public ADNews() {
	}

	/**
	 * Each read mirrors one write. The three ints sit at positions 4, 11 and 12, so moving a
	 * string read before them would misalign the stream.
	 */
	protected ADNews(Parcel in) {
		this.summary = in.readString();
		this.icon = in.readString();
		this.inTime = in.readString();
		this.isAgree = in.readInt();
		this.id = in.readString();
		this.author = in.readString();
		this.title = in.readString();
		this.cover = in.readString();
		this.nick = in.readString();
		this.coverPic = in.readString();
		this.agree = in.readInt();
		this.comments = in.readInt();
	}

	public static final Creator<ADNews> CREATOR = new Creator<ADNews>() {
		@Override
		public ADNews createFromParcel(Parcel source) {return new ADNews(source);}

		@Override
		public ADNews[] newArray(int size) {return new ADNews[size];}
	};
}
