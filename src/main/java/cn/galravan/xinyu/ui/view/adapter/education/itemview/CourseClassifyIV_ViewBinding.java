/*
 * Binds a CourseClassifyIV's title text and its nested RecyclerView to views found in the item's
 * layout, and releases both in unbind(). The binding holds the target only until unbind(), which
 * drops it so the binding no longer keeps the item alive.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

// Generated code from Butter Knife. Do not modify!
public class CourseClassifyIV_ViewBinding<T extends CourseClassifyIV> implements Unbinder {

  protected T target;

  @UiThread
  public CourseClassifyIV_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvClassify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvClassify = null;

    // Clearing target last means any later unbind() fails the null check above.
    this.target = null;
  }
}
