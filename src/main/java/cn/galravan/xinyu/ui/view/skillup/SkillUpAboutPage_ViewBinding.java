/*
 * Binds the page's single RecyclerView field to the recycler_view id under the source view and
 * nulls it on unbind. By default the source is the activity's decor view. A missing or wrong-typed
 * view makes binding throw, and a second unbind throws because target is already cleared.
 */
package cn.galravan.xinyu.ui.view.skillup;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SkillUpAboutPage_ViewBinding extends BaseActivity_ViewBinding {
  private SkillUpAboutPage target;

  @UiThread
  public SkillUpAboutPage_ViewBinding(SkillUpAboutPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillUpAboutPage_ViewBinding(SkillUpAboutPage target, View source) {
    super(target, source);

    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SkillUpAboutPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRvContent = null;

    super.unbind();
  }
}
