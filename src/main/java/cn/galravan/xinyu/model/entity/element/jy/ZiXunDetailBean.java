/*
 * Plain holder for a detailed information item: the list fields plus content, source, page view,
 * detailed address and end time, with a nested list of comments. Setters store values as given and
 * getters return them unchanged, including the comment list reference.
 */
package cn.galravan.xinyu.model.entity.element.jy;

import java.util.List;

public class ZiXunDetailBean {

	private String content;
	private String cover;
	private String id;
	/**
	 * A String, not a boolean, so its meaning depends on the text the caller puts in.
	 */
	private String isLike;
	private int likeCount;
	/**
	 * Kept as text, unlike likeCount, which is an int.
	 */
	private String pageView;
	private String releaseTime;
	private String source;
	private String title;
	private String zpAddress;
	private String zpDetailedAddress;
	/**
	 * Paired with zpStartTime; both are plain strings and nothing here checks their order.
	 */
	private String zpEndTtime;
	private String zpStartTime;
	/**
	 * Null until setComments is called, so callers must handle null before iterating.
	 */
	private List<CommentsBean> comments;

	public String getContent() {
		return content;
	}

	public String getCover() {
		return cover;
	}

	public String getId() {
		return id;
	}

	public String getIsLike() {
		return isLike;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public String getPageView() {
		return pageView;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public String getSource() {
		return source;
	}

	public String getTitle() {
		return title;
	}

	public String getZpAddress() {
		return zpAddress;
	}

	public String getZpDetailedAddress() {
		return zpDetailedAddress;
	}

	public String getZpEndTtime() {
		return zpEndTtime;
	}

	public String getZpStartTime() {
		return zpStartTime;
	}

	/**
	 * Returns the stored reference, so edits made by the caller to the list show up in this bean.
	 */
	public List<CommentsBean> getComments() {
		return comments;
	}

	public void setComments(List<CommentsBean> comments) {
		this.comments = comments;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsLike(String isLike) {
		this.isLike = isLike;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setPageView(String pageView) {
		this.pageView = pageView;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setZpAddress(String zpAddress) {
		this.zpAddress = zpAddress;
	}

	public void setZpDetailedAddress(String zpDetailedAddress) {
		this.zpDetailedAddress = zpDetailedAddress;
	}

	public void setZpEndTtime(String zpEndTtime) {
		this.zpEndTtime = zpEndTtime;
	}

	public void setZpStartTime(String zpStartTime) {
		this.zpStartTime = zpStartTime;
	}

	/**
	 * Static nested class holding one comment's content, name and time as plain strings.
	 */
	public static class CommentsBean {

		private String commentsContent;
		private String commentsName;
		/**
		 * Stored as text; comments are not sorted by this value anywhere in this class.
		 */
		private String commentsTime;

		public String getCommentsContent() {
			return commentsContent;
		}

		public String getCommentsName() {
			return commentsName;
		}

		public String getCommentsTime() {
			return commentsTime;
		}

		public void setCommentsContent(String commentsContent) {
			this.commentsContent = commentsContent;
		}

		public void setCommentsName(String commentsName) {
			this.commentsName = commentsName;
		}

		public void setCommentsTime(String commentsTime) {
			this.commentsTime = commentsTime;
		}
	}
}
