/*
 * Binds the schoolhouse main page's view pager, back, search and more buttons, and type radio
 * group onto SHMainPage fields by looking up each id in a source view. The base binding runs
 * first. On unbind the fields are nulled and the call is then passed to the base unbind.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SHMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private SHMainPage target;

  @UiThread
  public SHMainPage_ViewBinding(SHMainPage target) {
    // The one-argument form uses the window's decor view as the lookup root, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SHMainPage_ViewBinding(SHMainPage target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageButton.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SHMainPage target = this.target;
    // Unbind is one-shot: the first call clears target, so a second call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.btnBack = null;
    target.btnSearch = null;
    target.btnMore = null;
    target.rgType = null;

    super.unbind();
  }
}
