/*
 * Connects the four annotated view fields of SettingsFeedInputPage to views in its layout and
 * clears them on unbind. findRequiredViewAsType throws if an id is missing or has the wrong view
 * type. After unbind every bound field is null, and a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.topic.settings;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SettingsFeedInputPage_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsFeedInputPage target;

  @UiThread
  public SettingsFeedInputPage_ViewBinding(SettingsFeedInputPage target) {
    // The one-argument form looks up views from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsFeedInputPage_ViewBinding(SettingsFeedInputPage target, View source) {
    super(target, source);

    this.target = target;

    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.input_layer_in, "field 'mEtInput'", EditText.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_security_tip, "field 'mTvTip'", TextView.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SettingsFeedInputPage target = this.target;
    // Nulling target before the fields turns a second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvTip = null;
    target.rvPics = null;
    target.ivbAdd = null;

    // The base class's bindings are released only after this class's own fields are set to null.
    super.unbind();
  }
}
