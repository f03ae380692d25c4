/*
 * Binds ZzshTypePage's tab layout and view pager when created. Unbind nulls both after the base
 * unbind, so they are valid only between binding and unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ZzshTypePage_ViewBinding<T extends ZzshTypePage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public ZzshTypePage_ViewBinding(T target, View source) {
		super(target, source);

		// Required lookups fail at bind time if either id is missing or has another view type.
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout,
				"field 'mTabLayout'", SmartTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager,
				"field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.mTabLayout = null;
		target.mViewPager = null;
	}
}
