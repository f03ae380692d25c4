/*
 * Assigns the download page's tab strip and view pager from the inflated layout, failing with the
 * quoted field name if either is missing or of another type, and clears both fields again in
 * unbind.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.NeoViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AudioDownloadPage_ViewBinding<T extends AudioDownloadPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public AudioDownloadPage_ViewBinding(T page, View view) {
		super(page, view);

		page.mViewpagerTab = Utils.findRequiredViewAsType(view, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
		page.mViewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewpager'", NeoViewPager.class);
	}

	@Override
	public void unbind() {
		// Held in a local before the base unbind, so clearing the two fields below does not depend
		// on the base class's own reference.
		T target = this.target;

		super.unbind();

		target.mViewpagerTab = null;
		target.mViewpager = null;
	}
}
