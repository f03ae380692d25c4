/*
 * Connects ClazzFt's tab strip and pager fields to the views with ids tab_layout and viewpager,
 * and clears them again on unbind. The base fragment binding runs first when binding and last when
 * unbinding.
 */
package cn.galravan.xinyu.ui.view.three21.schoolstatistics;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ClazzFt_ViewBinding extends BaseFragment_ViewBinding {
  private ClazzFt target;

  @UiThread
  public ClazzFt_ViewBinding(ClazzFt target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClazzFt target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
