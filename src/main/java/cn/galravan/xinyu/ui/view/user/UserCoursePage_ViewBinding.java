/*
 * Binds the page's tab strip and pager to their views by id, and nulls both on unbind before the
 * base binding clears its own bindings.
 */
package cn.galravan.xinyu.ui.view.user;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserCoursePage_ViewBinding extends BaseActivity_ViewBinding {
  private UserCoursePage target;

  @UiThread
  public UserCoursePage_ViewBinding(UserCoursePage target) {
    // When no source view is given, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCoursePage_ViewBinding(UserCoursePage target, View source) {
    super(target, source);

    this.target = target;

    target.mViewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserCoursePage target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerTab = null;
    target.mViewpager = null;

    super.unbind();
  }
}
