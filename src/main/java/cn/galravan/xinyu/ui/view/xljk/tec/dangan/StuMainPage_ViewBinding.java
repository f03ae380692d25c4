/*
 * Connects StuMainPage's pager, back button and radio group fields to views found by id, and
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * root for the two-argument form. unbind is allowed only once: it nulls the three fields and then
 * releases the parent binding.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.dangan;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StuMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private StuMainPage target;

  @UiThread
  public StuMainPage_ViewBinding(StuMainPage target) {
    // Lookups run under the whole window, so the ids must be present in the layout the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    StuMainPage target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.btnBack = null;
    target.rgType = null;

    super.unbind();
  }

  @UiThread
  public StuMainPage_ViewBinding(StuMainPage target, View source) {
    super(target, source);

    this.target = target;

    // Each view must exist and have the stated type, or the lookup fails while the binding is
    // being built.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }
}
