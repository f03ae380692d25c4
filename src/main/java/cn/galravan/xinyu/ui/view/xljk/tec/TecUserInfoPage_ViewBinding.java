/*
 * Butter Knife binding for TecUserInfoPage: it looks up the name, title, appointment label and
 * checkbox views by resource id, stores them in the page's fields, and clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.xljk.tec;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class TecUserInfoPage_ViewBinding extends BaseActivity_ViewBinding {
  private TecUserInfoPage target;

  @UiThread
  public TecUserInfoPage_ViewBinding(TecUserInfoPage target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TecUserInfoPage_ViewBinding(TecUserInfoPage target, View source) {
    super(target, source);

    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
    target.tvIsAppoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tvIsAppoint'", TextView.class);
    // Each lookup throws if the id is absent or the view has another type.
    target.toggleBtn = Utils.findRequiredViewAsType(source, R.id.checktext, "field 'toggleBtn'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    TecUserInfoPage target = this.target;
    // Unbinding twice throws, because the target is nulled here before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvZw = null;
    target.tvIsAppoint = null;
    target.toggleBtn = null;

    super.unbind();
  }
}
