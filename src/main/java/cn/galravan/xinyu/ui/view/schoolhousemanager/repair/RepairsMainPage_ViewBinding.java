/*
 * Looks up four views of a RepairsMainPage by id in a source view and stores them in its fields
 * after the base binding runs; unbind clears them before the base bindings.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RepairsMainPage_ViewBinding extends BaseActivity_ViewBinding {

	private RepairsMainPage target;

	@UiThread
	public RepairsMainPage_ViewBinding(RepairsMainPage target) {
		// Uses the window's decor view as the lookup root, so the content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RepairsMainPage_ViewBinding(RepairsMainPage target, View source) {
		super(target, source);
		this.target = target;

		// Each lookup throws if the id is absent or the view has another type.
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
		target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
		target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
	}

	@Override
	public void unbind() {
		RepairsMainPage target = this.target;
		// The target is nulled below, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewPager = null;
		target.btnBack = null;
		target.rgType = null;
		target.tvTitle = null;

		super.unbind();
	}
}
