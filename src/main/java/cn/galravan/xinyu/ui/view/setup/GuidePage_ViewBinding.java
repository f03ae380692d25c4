/*
 * Fills GuidePage's pager, indicator and next-button fields from a view tree and clears them again
 * on unbind; the base binding handles the fields GuidePage inherits.
 */
package cn.galravan.xinyu.ui.view.setup;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class GuidePage_ViewBinding extends BaseActivity_ViewBinding {
	private GuidePage target;

	@UiThread
	public GuidePage_ViewBinding(GuidePage target) {
		// With no root given, the lookup searches the whole decor view of the activity's window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GuidePage_ViewBinding(GuidePage target, View source) {
		super(target, source);

		this.target = target;

		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
		target.indicatorView = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'indicatorView'", IndicatorView.class);
		target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", ImageButton.class);
	}

	@Override
	public void unbind() {
		GuidePage target = this.target;
		// A second unbind fails here instead of passing silently, and the target reference is
		// cleared before the fields so the binding no longer holds the activity.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewPager = null;
		target.indicatorView = null;
		target.mBtnNext = null;

		super.unbind();
	}
}
