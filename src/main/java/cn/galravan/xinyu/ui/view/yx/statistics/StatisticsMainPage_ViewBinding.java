/*
 * Butter Knife binding that assigns StatisticsMainPage's state view, tab strip and ViewPager from
 * the layout and clears them on unbind. The one-argument constructor looks the views up under the
 * activity window's decor view. A missing id or a view of the wrong type makes binding fail.
 */
package cn.galravan.xinyu.ui.view.yx.statistics;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class StatisticsMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private StatisticsMainPage target;

  @UiThread
  public StatisticsMainPage_ViewBinding(StatisticsMainPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override public void unbind() {
    StatisticsMainPage target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }

  @UiThread
  public StatisticsMainPage_ViewBinding(StatisticsMainPage target, View source) {
    super(target, source);

    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }
}
