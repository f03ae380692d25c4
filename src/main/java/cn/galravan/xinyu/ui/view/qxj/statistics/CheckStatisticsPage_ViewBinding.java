/*
 * Links the three @BindView fields of CheckStatisticsPage to views found by id, after the base
 * binding has handled the inherited ones. unbind clears them again, and only one unbind is allowed
 * per binding.
 */
package cn.galravan.xinyu.ui.view.qxj.statistics;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CheckStatisticsPage_ViewBinding extends BaseActivity_ViewBinding {
  private CheckStatisticsPage target;

  @UiThread
  public CheckStatisticsPage_ViewBinding(CheckStatisticsPage target) {
    // For an activity the search root is the window's decor view, which covers the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckStatisticsPage_ViewBinding(CheckStatisticsPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once with a message naming the field if the id is missing from the
    // layout or has another view type.
    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CheckStatisticsPage target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // This class's own fields are cleared first, then the base binding releases the inherited
    // ones.
    super.unbind();
  }
}
