/*
 * Looks up TecMyHistoryPage's tab strip, back button and pager by id and assigns them to its
 * fields, then clears them on unbind. The base class binds before these lookups and unbinds after
 * the fields are cleared.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher.history;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TecMyHistoryPage_ViewBinding extends BaseActivity_ViewBinding {
  private TecMyHistoryPage target;

  @UiThread
  public TecMyHistoryPage_ViewBinding(TecMyHistoryPage target) {
    // Without an explicit root, the views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TecMyHistoryPage_ViewBinding(TecMyHistoryPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its view is missing or has another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TecMyHistoryPage target = this.target;
    // Guards against a repeated unbind, since the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.btnBack = null;
    target.mViewPager = null;

    super.unbind();
  }
}
