/*
 * Connects OrderWorkerPage's state view, tab strip and pager to its layout by id, and clears them
 * on unbind so the activity keeps no view references.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class OrderWorkerPage_ViewBinding extends BaseActivity_ViewBinding {
  private OrderWorkerPage target;

  @UiThread
  public OrderWorkerPage_ViewBinding(OrderWorkerPage target) {
    // The one-argument form searches the window's decor view, which holds all of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWorkerPage_ViewBinding(OrderWorkerPage target, View source) {
    // The base binding fills the fields that the base activity declares before this class sets its
    // own.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has a
    // different type.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderWorkerPage target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Base-class fields are cleared after this class's three fields.
    super.unbind();
  }
}
