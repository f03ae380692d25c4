/*
 * Connects the three views that OrderFt4Worker declares with @BindView to the inflated layout, and
 * disconnects them again. The constructor looks up each view by id and casts it, and unbind clears
 * them so the fragment holds no view references afterwards.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class OrderFt4Worker_ViewBinding extends BaseFragment_ViewBinding {
  private OrderFt4Worker target;

  @UiThread
  public OrderFt4Worker_ViewBinding(OrderFt4Worker target, View source) {
    // The base binding fills the fields inherited from the base fragment before this class fills
    // its own.
    super(target, source);

    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderFt4Worker target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Base-class fields are cleared last, after this class's three fields.
    super.unbind();
  }
}
