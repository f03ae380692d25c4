/*
 * Binds RecordPage's tab layout, view pager, back button and menu text by id. It looks them up in
 * the window's decor view unless another root is given. unbind nulls those fields and then calls
 * the parent. A second call throws IllegalStateException, because the target reference is cleared
 * on the first call.
 */
package cn.galravan.xinyu.ui.view.three21.record;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RecordPage_ViewBinding extends BaseActivity_ViewBinding {
  private RecordPage target;

  @UiThread
  public RecordPage_ViewBinding(RecordPage target) {
    // Uses the activity's whole decor view as the search root, so the ids must exist somewhere in
    // the window once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordPage_ViewBinding(RecordPage target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.btnBack = null;
    target.tvMenu = null;

    super.unbind();
  }
}
