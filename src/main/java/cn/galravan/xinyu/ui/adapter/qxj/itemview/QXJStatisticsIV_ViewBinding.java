/*
 * Binds QXJStatisticsIV's nine view fields to views found by id under a source view, and clears
 * them again on unbind. The constructor resolves each field once. unbind nulls both the target
 * reference and every field, so one instance serves a single bind-unbind cycle.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJStatisticsIV_ViewBinding implements Unbinder {
  private QXJStatisticsIV target;

  @UiThread
  public QXJStatisticsIV_ViewBinding(QXJStatisticsIV target) {
    // With one argument the item view is its own source, the root its child ids are searched
    // under.
    this(target, target);
  }

  @UiThread
  public QXJStatisticsIV_ViewBinding(QXJStatisticsIV target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field. Note that tv_academy feeds tvName.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvName'", TextView.class);
    target.clSum = Utils.findRequiredViewAsType(source, R.id.cl_sum, "field 'clSum'", ConstraintLayout.class);
    target.clInCanteen = Utils.findRequiredViewAsType(source, R.id.cl_in_canteen, "field 'clInCanteen'", ConstraintLayout.class);
    target.clContactStudent = Utils.findRequiredViewAsType(source, R.id.cl_contact_student, "field 'clContactStudent'", ConstraintLayout.class);
    target.clContactParent = Utils.findRequiredViewAsType(source, R.id.cl_contact_parent, "field 'clContactParent'", ConstraintLayout.class);
    target.clMakeFriends = Utils.findRequiredViewAsType(source, R.id.cl_make_friends, "field 'clMakeFriends'", ConstraintLayout.class);
    target.clMakeFriends2 = Utils.findRequiredViewAsType(source, R.id.cl_make_friends2, "field 'clMakeFriends2'", ConstraintLayout.class);
    target.clMakeFriends3 = Utils.findRequiredViewAsType(source, R.id.cl_make_friends3, "field 'clMakeFriends3'", ConstraintLayout.class);
    target.clMakeFriends4 = Utils.findRequiredViewAsType(source, R.id.cl_make_friends4, "field 'clMakeFriends4'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QXJStatisticsIV target = this.target;
    // A second unbind fails fast instead of nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding stops holding the view.
    this.target = null;

    target.tvName = null;
    target.clSum = null;
    target.clInCanteen = null;
    target.clContactStudent = null;
    target.clContactParent = null;
    target.clMakeFriends = null;
    target.clMakeFriends2 = null;
    target.clMakeFriends3 = null;
    target.clMakeFriends4 = null;
  }
}
