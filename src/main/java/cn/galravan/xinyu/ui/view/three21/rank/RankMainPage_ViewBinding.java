/*
 * Binds the back button, tab strip and pager of a `RankMainPage` and clears them on unbind. The
 * lookups fail fast with the field name if the view is missing or of the wrong type.
 */
package cn.galravan.xinyu.ui.view.three21.rank;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RankMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private RankMainPage target;

  @UiThread
  public RankMainPage_ViewBinding(RankMainPage target) {
    // Activities bind against the window's decor view, so the views can be found anywhere in the
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankMainPage_ViewBinding(RankMainPage target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RankMainPage target = this.target;
    // A second `unbind` throws, because `target` is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.btnBack = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
