/*
 * Fills DFJNDetailPage's five view fields from the inflated layout by id: the time, type and
 * content text views, the footer and the goto button. Butterknife's findRequiredViewAsType throws,
 * with the field name in its message, when a view is missing or has another type. unbind keeps a
 * local reference to the target, lets the superclass unbind first, then sets all five fields to
 * null.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class DFJNDetailPage_ViewBinding<T extends DFJNDetailPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public DFJNDetailPage_ViewBinding(T target, View source) {
    super(target, source);

    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvTimeValue = null;
    target.tvTypeValue = null;
    target.tvContent = null;
    target.clFooter = null;
    target.btnGoto = null;
  }
}
