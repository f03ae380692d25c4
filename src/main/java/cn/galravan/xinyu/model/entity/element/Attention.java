/*
 * Describes a link between two users, read by Gson from a flat JSON object with literal dotted
 * keys. The "from" side carries id, school name, nickname, iicon, mood and bicon. The "to" side
 * carries the same set, including its own id and bicon. Fields are only exposed through getters
 * and setters; there is no parceling.
 */
package cn.galravan.xinyu.model.entity.element;

import com.google.gson.annotations.SerializedName;

public class Attention {
	/**
	 * Each key such as "from.id" must appear verbatim as a top-level JSON key. Gson does not walk
	 * nested objects for dotted names.
	 */
	@SerializedName("from.id")
	private String fromId;
	@SerializedName("from.univ.name")
	private String fromUnivName;
	@SerializedName("from.info.nick")
	private String fromInfoNick;
	@SerializedName("from.info.iicon")
	private String fromInfoIicon;
	@SerializedName("from.info.mood")
	private String fromInfoMood;

	/**
	 * This type has a to.id key, which SituationDetail lacks.
	 */
	@SerializedName("to.id")
	private String toId;
	@SerializedName("to.univ.name")
	private String toUnivName;
	@SerializedName("to.info.nick")
	private String toInfoNick;
	@SerializedName("to.info.iicon")
	private String toInfoIicon;
	@SerializedName("to.info.mood")
	private String toInfoMood;

	@SerializedName("from.info.bicon")
	private String fromInfoBicon;
	/**
	 * The bicon keys exist for both sides here, whereas SituationDetail maps only the "from" one.
	 */
	@SerializedName("to.info.bicon")
	private String toInfoBicon;

	public String getFromId() {
		return fromId;
	}

	public void setFromId(String fromId) {
		this.fromId = fromId;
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

	public String getToId() {
		return toId;
	}

	public void setToId(String toId) {
		this.toId = toId;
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

	public String getFromInfoBicon() {
		return fromInfoBicon;
	}

	public void setFromInfoBicon(String fromInfoBicon) {
		this.fromInfoBicon = fromInfoBicon;
	}

	public String getToInfoBicon() {
		return toInfoBicon;
	}

	public void setToInfoBicon(String toInfoBicon) {
		this.toInfoBicon = toInfoBicon;
	}
}
