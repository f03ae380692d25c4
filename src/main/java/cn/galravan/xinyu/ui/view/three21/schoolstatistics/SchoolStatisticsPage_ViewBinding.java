/*
 * Connects SchoolStatisticsPage's tab strip, pager, back button and btn_goto label to their views,
 * and nulls them again on unbind. The base activity binding runs before these lookups and is
 * released after the fields are cleared.
 */
package cn.galravan.xinyu.ui.view.three21.schoolstatistics;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SchoolStatisticsPage_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolStatisticsPage target;

  /**
   * Uses the window's decor view as the search root, so the four views are looked up across the
   * whole activity window.
   */
  @UiThread
  public SchoolStatisticsPage_ViewBinding(SchoolStatisticsPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolStatisticsPage_ViewBinding(SchoolStatisticsPage target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'tvGoto'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolStatisticsPage target = this.target;
    // Because target is nulled here, a repeated unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.btnBack = null;
    target.tvGoto = null;

    super.unbind();
  }
}
