/*
 * Attaches CircleHistoryIV's ten view fields to the views in its layout by id through ButterKnife,
 * and clears them on unbind(). Each lookup checks that the view exists and has the field's type.
 * unbind() nulls the target reference first and then each field, so the binding can be released
 * only once.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;

public class CircleHistoryIV_ViewBinding implements Unbinder {
  private CircleHistoryIV target;

  /**
   * Searches the target's own view tree as the source.
   */
  @UiThread
  public CircleHistoryIV_ViewBinding(CircleHistoryIV target) {
    this(target, target);
  }

  @UiThread
  public CircleHistoryIV_ViewBinding(CircleHistoryIV target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field, so a layout change shows up as soon as the row is built.
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    // rvPics must be a RecyclerView, because CircleHistoryIV sets a layout manager, a decoration
    // and an adapter on it.
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", NeoSpannableTextView.class);
    target.tvJudement = Utils.findRequiredViewAsType(source, R.id.tv_judement, "field 'tvJudement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleHistoryIV target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the row from holding on to its views after unbind.
    target.tvSchool = null;
    target.tvCreateTime = null;
    target.tvTeacher = null;
    target.tvStudent = null;
    target.tvType = null;
    target.tvTarget = null;
    target.tvTheme = null;
    target.rvPics = null;
    target.tvContent = null;
    target.tvJudement = null;
  }
}
