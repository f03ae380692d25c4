/*
 * Plain holder for an information list item: counts of comments and likes, id, title, cover and
 * time strings, plus address and start time text. Each field has a getter and setter that store
 * values as given.
 */
package cn.galravan.xinyu.model.entity.element.jy;

public class ZiXunBean {

	/**
	 * Ints default to 0 when no value is set.
	 */
	private int commentsCount;
	private String id;
	/**
	 * Kept as a String rather than a boolean, so callers compare its text themselves.
	 */
	private String isLike;
	private int likeCount;
	private String noticecover;
	/**
	 * Stored as text; no date handling happens in this class.
	 */
	private String releaseTime;
	private String title;
	private String zpAddress;
	private String zpStartTime;

	public int getCommentsCount() {
		return commentsCount;
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIsLike() {
		return isLike;
	}

	public void setIsLike(String isLike) {
		this.isLike = isLike;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public String getNoticecover() {
		return noticecover;
	}

	public void setNoticecover(String noticecover) {
		this.noticecover = noticecover;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getZpAddress() {
		return zpAddress;
	}

	public void setZpAddress(String zpAddress) {
		this.zpAddress = zpAddress;
	}

	public String getZpStartTime() {
		return zpStartTime;
	}

	public void setZpStartTime(String zpStartTime) {
		this.zpStartTime = zpStartTime;
	}
}
