/*
 * Binds the tab strip and pager of a `RankFt` from its inflated view, and nulls them again on
 * unbind. A missing id or the wrong view type makes `findRequiredViewAsType` throw, and the field
 * name appears in the message.
 */
package cn.galravan.xinyu.ui.view.three21.rank;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RankFt_ViewBinding extends BaseFragment_ViewBinding {
  private RankFt target;

  @UiThread
  public RankFt_ViewBinding(RankFt target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankFt target = this.target;
    // Clearing `target` before the fields means a second `unbind` call fails here instead of
    // silently nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
