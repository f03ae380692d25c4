package cn.galravan.xinyu.ui.view.yx.model;

/**
 * One tile of an area's action grid (yx, jy, xy): id, title and a local icon, or an image
 * address when the icon is 0.
 */
public class ActionItem {
	private String id;
	private String title;
	private int iconResId;
	private String imageUrl;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * setName and setTitle write the same field, so whichever is called last wins.
	 */
	public void setName(String name) {
		this.title = name;
	}

	public int getIconResId() {
		return iconResId;
	}

	/**
	 * setIconRes and setIcon both set iconResId. When it is left at 0, the image address is used
	 * instead.
	 */
	public void setIconRes(int iconResId) {
		this.iconResId = iconResId;
	}

	public void setIcon(int iconResId) {
		this.iconResId = iconResId;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
