/*
 * Returns 0 as its layout resource id and otherwise takes all its behaviour from BaseActivity.
 */
package cn.galravan.xinyu.ui.view.subs.common;

import cn.galravan.xinyu.common.base.BaseActivity;

public class ApprovePage extends BaseActivity {
	@Override
	protected int getLayoutResId() {
		return 0;
	}
}
