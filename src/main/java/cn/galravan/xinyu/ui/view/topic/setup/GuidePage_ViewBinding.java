/*
 * Binds the guide page's pager and next button to its fields after the base binding runs, and
 * clears both fields on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.setup;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class GuidePage_ViewBinding<T extends GuidePage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public GuidePage_ViewBinding(T target, View source) {
    super(target, source);

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so the two fields below are cleared on the
    // captured page.
    GuidePage target = this.target;

    super.unbind();

    target.mViewPager = null;
    target.mBtnNext = null;
  }
}
