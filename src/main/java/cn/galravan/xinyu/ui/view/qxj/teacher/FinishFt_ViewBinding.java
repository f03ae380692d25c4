/*
 * Sets FinishFt's tab strip and pager fields from the fragment's view after the base fragment
 * binding, and clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FinishFt_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null after unbind; a second unbind throws.
   */
  private FinishFt boundFt;

  @UiThread
  public FinishFt_ViewBinding(FinishFt ft, View view) {
    super(ft, view);

    boundFt = ft;

    ft.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    ft.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FinishFt ft = boundFt;
    if (ft == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The fragment is released first, then its two fields, and then the base binding.
    boundFt = null;

    ft.mTabLayout = null;
    ft.mViewPager = null;

    super.unbind();
  }
}
