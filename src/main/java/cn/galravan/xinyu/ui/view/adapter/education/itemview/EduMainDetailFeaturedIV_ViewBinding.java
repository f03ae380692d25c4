/*
 * Links an EduMainDetailFeaturedIV to one image view and three text views of its inflated layout,
 * then unlinks them in unbind(). The constructor must run on the UI thread with the item's root as
 * source, because each id is searched for under that view. unbind() nulls the same four fields and
 * then the target.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

// Generated code from Butter Knife. Do not modify!
public class EduMainDetailFeaturedIV_ViewBinding<T extends EduMainDetailFeaturedIV> implements Unbinder {

  protected T target;

  @UiThread
  public EduMainDetailFeaturedIV_ViewBinding(T target, View source) {
    this.target = target;

    target.sdvXjHistory = Utils.findRequiredViewAsType(source, R.id.sdv_xj_history, "field 'sdvXjHistory'", SimpleDraweeView.class);
    target.tvLearnName = Utils.findRequiredViewAsType(source, R.id.tv_learn_name, "field 'tvLearnName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvLooks = Utils.findRequiredViewAsType(source, R.id.tv_looks, "field 'tvLooks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind() target is null, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvXjHistory = null;
    target.tvLearnName = null;
    target.tvScore = null;
    target.tvLooks = null;

    this.target = null;
  }
}
