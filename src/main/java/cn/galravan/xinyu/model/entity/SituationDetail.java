/*
 * Carries one item of a feed of interactions between two users. The "from" and "to" sides each
 * have a school name, nickname, icon and mood, and the item also holds its content, type, time and
 * like state. Gson fills it from a flat JSON object whose keys contain literal dots. Android moves
 * it between components through the Parcel constructor and writeToParcel, which must read and
 * write the same sixteen values in the same order. CREATOR rebuilds it on the receiving side.
 */
package cn.galravan.xinyu.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SituationDetail implements Parcelable {
	/**
	 * A public no-argument constructor lets Gson or calling code build an empty instance and fill
	 * it through the setters.
	 */
	public SituationDetail() {
	}

	private String id;
	@SerializedName("from.univ.name")
	private String fromUnivName;
	@SerializedName("from.id")
	private String fromId;
	@SerializedName("from.info.nick")
	private String fromInfoNick;
	@SerializedName("from.info.iicon")
	private String fromInfoIicon;
	@SerializedName("from.info.mood")
	private String fromInfoMood;

	@SerializedName("to.univ.name")
	private String toUnivName;
	@SerializedName("to.info.nick")
	private String toInfoNick;
	@SerializedName("to.info.iicon")
	private String toInfoIicon;
	@SerializedName("to.info.mood")
	private String toInfoMood;

	private String content;
	private int type;
	/**
	 * inTime stays a string exactly as received; nothing here parses it.
	 */
	private String inTime;
	private int likeCnt;
	/**
	 * liked is an int, not a boolean, so whatever number the source sends is kept unchanged.
	 */
	private int liked;

	/**
	 * Declared last, but parceled between toInfoMood and content, so declaration order is not
	 * parcel order.
	 */
	@SerializedName("from.info.bicon")
	private String fromInfoBicon;


	/**
	 * Reads values in the exact order writeToParcel writes them. Swapping any two reads shifts
	 * every later value, for example putting content into fromInfoBicon.
	 */
	protected SituationDetail(Parcel in) {
		id = in.readString();
		fromUnivName = in.readString();
		fromId = in.readString();
		fromInfoNick = in.readString();
		fromInfoIicon = in.readString();
		fromInfoMood = in.readString();
		toUnivName = in.readString();
		toInfoNick = in.readString();
		toInfoIicon = in.readString();
		toInfoMood = in.readString();
		fromInfoBicon = in.readString();
		content = in.readString();
		// type is read with readInt, matching its writeInt, so it must stay at this position
		// between content and inTime.
		type = in.readInt();
		inTime = in.readString();
		likeCnt = in.readInt();
		liked = in.readInt();
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild instances; newArray only
	 * allocates an array of nulls.
	 */
	public static final Creator<SituationDetail> CREATOR = new Creator<SituationDetail>() {
		@Override
		public SituationDetail createFromParcel(Parcel in) {
			return new SituationDetail(in);
		}

		@Override
		public SituationDetail[] newArray(int size) {
			return new SituationDetail[size];
		}
	};

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFromUnivName() {
		return fromUnivName;
	}

	public void setFromUnivName(String fromUnivName) {
		this.fromUnivName = fromUnivName;
	}

	public String getFromInfoNick() {
		return fromInfoNick;
	}

	public void setFromInfoNick(String fromInfoNick) {
		this.fromInfoNick = fromInfoNick;
	}

	public String getFromInfoIicon() {
		return fromInfoIicon;
	}

	public void setFromInfoIicon(String fromInfoIicon) {
		this.fromInfoIicon = fromInfoIicon;
	}

	public String getFromInfoMood() {
		return fromInfoMood;
	}

	public void setFromInfoMood(String fromInfoMood) {
		this.fromInfoMood = fromInfoMood;
	}

	public String getToUnivName() {
		return toUnivName;
	}

	public void setToUnivName(String toUnivName) {
		this.toUnivName = toUnivName;
	}

	public String getToInfoNick() {
		return toInfoNick;
	}

	public void setToInfoNick(String toInfoNick) {
		this.toInfoNick = toInfoNick;
	}

	public String getToInfoIicon() {
		return toInfoIicon;
	}

	public void setToInfoIicon(String toInfoIicon) {
		this.toInfoIicon = toInfoIicon;
	}

	public String getToInfoMood() {
		return toInfoMood;
	}

	public void setToInfoMood(String toInfoMood) {
		this.toInfoMood = toInfoMood;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getInTime() {
		return inTime;
	}

	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	public int getLikeCnt() {
		return likeCnt;
	}

	public void setLikeCnt(int likeCnt) {
		this.likeCnt = likeCnt;
	}

	public int getLiked() {
		return liked;
	}

	public void setLiked(int liked) {
		this.liked = liked;
	}

	public String getFromId() {
		return fromId;
	}

	public void setFromId(String fromId) {
		this.fromId = fromId;
	}

	public String getFromInfoBicon() {
		return fromInfoBicon;
	}

	public void setFromInfoBicon(String fromInfoBicon) {
		this.fromInfoBicon = fromInfoBicon;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written to the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(fromUnivName);
		dest.writeString(fromId);
		dest.writeString(fromInfoNick);
		dest.writeString(fromInfoIicon);
		dest.writeString(fromInfoMood);
		dest.writeString(toUnivName);
		dest.writeString(toInfoNick);
		dest.writeString(toInfoIicon);
		dest.writeString(toInfoMood);
		// fromInfoBicon goes after toInfoMood and before content, matching the constructor's read
		// order rather than the field order.
		dest.writeString(fromInfoBicon);
		dest.writeString(content);
		dest.writeInt(type);
		dest.writeString(inTime);
		dest.writeInt(likeCnt);
		dest.writeInt(liked);
	}
}
