/*
 * Assigns YyMainPage's pager, back button and radio group from the layout and clears them in
 * unbind, after which the base class releases its bindings. The one-argument constructor searches
 * the activity's decor view, so the content view must be set before binding.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.yuyue;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class YyMainPage_ViewBinding extends BaseActivity_ViewBinding {
	private YyMainPage target;

	@UiThread
	public YyMainPage_ViewBinding(YyMainPage target) {
        this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public YyMainPage_ViewBinding(YyMainPage target, View source) {
        super(target, source);

		this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, naming the field
        // in the message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
	}

	@Override
	public void unbind() {
		YyMainPage target = this.target;
		// Unbinding twice throws, since the first call has already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewPager = null;
		target.btnBack = null;
		target.rgType = null;

		super.unbind();
	}
}
