/*
 * Connects the ten view fields of a CircleHistoryIV to the views with matching ids inside a source
 * view, and later clears them. The constructor does every lookup at once, so constructing this
 * object is the bind step. unbind() then sets each field to null and drops the target, so a second
 * unbind() throws because the target is already null.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;

public class CircleHistoryIV_ViewBinding<T extends CircleHistoryIV> implements Unbinder {
  protected T target;

  @UiThread
  public CircleHistoryIV_ViewBinding(T target, View source) {
    // Kept so that unbind() can reach the same object, and it also marks whether the bindings are
    // still live.
    this.target = target;

    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    // tvContent is looked up as NeoSpannableTextView, so the layout must hold that type at
    // tv_content or the type check fails.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", NeoSpannableTextView.class);
    target.tvJudement = Utils.findRequiredViewAsType(source, R.id.tv_judement, "field 'tvJudement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    this.target = null;
  }
}
