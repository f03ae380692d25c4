/*
 * Plain holder for an index ad entry: four strings (comp, image, param, skip) and a needUser flag,
 * each with a getter and setter that store values without any checks.
 */
package cn.galravan.xinyu.model.entity.element;

public class IndexAd {
	private String comp;
	private String image;
	private String param;
	private String skip;
	/**
	 * Defaults to false when no value is ever set.
	 */
	private boolean needUser;

	public String getComp() {
		return comp;
	}

	public String getImage() {
		return image;
	}

	public String getParam() {
		return param;
	}

	public String getSkip() {
		return skip;
	}

	public boolean isNeedUser() {
		return needUser;
	}

	public void setComp(String comp) {
		this.comp = comp;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setNeedUser(boolean needUser) {
		this.needUser = needUser;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public void setSkip(String skip) {
		this.skip = skip;
	}
}
