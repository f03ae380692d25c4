/*
 * Binds the tab strip and pager of the two-tab screen to its fields after the base binding runs,
 * and nulls them in unbind() once the base unbinding has run.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SchoolOriginalPage_ViewBinding<T extends SchoolOriginalPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SchoolOriginalPage_ViewBinding(T target, View source) {
    super(target, source);

    // Both views are required, and a missing id or wrong view type throws while binding.
    target.viewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'viewpagerTab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.viewpagerTab = null;
    target.viewpager = null;
  }
}
