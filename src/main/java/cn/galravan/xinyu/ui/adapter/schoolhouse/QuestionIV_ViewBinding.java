/*
 * Connects the text and dot views of a QuestionIV row to its fields by id. unbind clears them and
 * throws if it runs a second time.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QuestionIV_ViewBinding implements Unbinder {
  private QuestionIV target;

  @UiThread
  public QuestionIV_ViewBinding(QuestionIV target) {
    this(target, target);
  }

  @UiThread
  public QuestionIV_ViewBinding(QuestionIV target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tvIcon is looked up as an ImageView, so a view of another class under tv_icon makes binding
    // fail.
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvIcon = null;
  }
}
