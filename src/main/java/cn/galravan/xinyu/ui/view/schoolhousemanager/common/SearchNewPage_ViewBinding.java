/*
 * Attaches this search screen's four views to their fields by looking each one up by id in a
 * source view. unbind releases them, and a second unbind call throws.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SearchNewPage_ViewBinding extends BaseActivity_ViewBinding {
  private SearchNewPage target;

  @UiThread
  public SearchNewPage_ViewBinding(SearchNewPage target) {
    // With no source given, the lookups use the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNewPage_ViewBinding(SearchNewPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.iBtnBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'iBtnBack'", ImageButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchNewPage target = this.target;
    // Guards against unbinding twice: the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.iBtnBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Fields are nulled before the parent releases its own bindings.
    super.unbind();
  }
}
