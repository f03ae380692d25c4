/*
 * Attaches an SZMainPage's app bar, tab strip and view pager fields to views looked up under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. unbind may run only once, because a second call finds the
 * target already cleared and throws.
 */
package cn.galravan.xinyu.ui.view.crouse.sz;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SZMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private SZMainPage target;

  @UiThread
  public SZMainPage_ViewBinding(SZMainPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SZMainPage_ViewBinding(SZMainPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SZMainPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat call hit the check above.
    this.target = null;

    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The base binding releases its own views only after this class's fields are cleared.
    super.unbind();
  }
}
