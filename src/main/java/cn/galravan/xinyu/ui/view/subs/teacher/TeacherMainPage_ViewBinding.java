/*
 * Binds the ViewPager and RadioGroup of a TeacherMainPage screen to its fields from the view tree,
 * on top of what the base binding sets, and clears them again on unbind.
 */
package cn.galravan.xinyu.ui.view.subs.teacher;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class TeacherMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherMainPage target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when binding runs.
   */
  @UiThread public TeacherMainPage_ViewBinding(TeacherMainPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override public void unbind() {
    TeacherMainPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.rgType = null;

    super.unbind();
  }

  @UiThread public TeacherMainPage_ViewBinding(TeacherMainPage target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is absent from the tree or its view is of another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

}
