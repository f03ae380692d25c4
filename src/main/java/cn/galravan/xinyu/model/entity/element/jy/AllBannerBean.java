/*
 * Wraps a list of BannerBean with an int named _default; the getter returns the stored list
 * reference.
 */
package cn.galravan.xinyu.model.entity.element.jy;

import cn.galravan.xinyu.model.entity.element.yx.BannerBean;

import java.util.List;

public class AllBannerBean {
	private List<BannerBean> bannerBeans;
	/**
	 * Defaults to 0 until set_default is called.
	 */
	private int _default;

	public List<BannerBean> getBannerBeans() {
		return bannerBeans;
	}

	public int get_default() {
		return _default;
	}

	public void setBannerBeans(List<BannerBean> bannerBeans) {
		this.bannerBeans = bannerBeans;
	}

	public void set_default(int _default) {
		this._default = _default;
	}
}
