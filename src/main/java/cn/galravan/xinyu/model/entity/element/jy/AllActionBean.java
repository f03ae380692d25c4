/*
 * Wraps a list of ActionItem under one field; the getter returns the stored list reference, not a
 * copy.
 */
package cn.galravan.xinyu.model.entity.element.jy;

import cn.galravan.xinyu.ui.view.yx.model.ActionItem;

import java.util.List;

public class AllActionBean {
	private List<ActionItem> actionBeans;

	public List<ActionItem> getActionBeans() {
		return actionBeans;
	}

	public void setActionBeans(List<ActionItem> actionBeans) {
		this.actionBeans = actionBeans;
	}
}
