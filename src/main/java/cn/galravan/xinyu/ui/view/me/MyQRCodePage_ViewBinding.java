/*
 * Assigns the five views that MyQRCodePage marks with @BindView to its fields, looking each one up
 * by id under a root view, and clears those fields again in unbind.
 */
package cn.galravan.xinyu.ui.view.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class MyQRCodePage_ViewBinding extends BaseActivity_ViewBinding {
  private MyQRCodePage target;

  @UiThread
  public MyQRCodePage_ViewBinding(MyQRCodePage target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MyQRCodePage target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdvAvatar = null;
    target.tvName = null;
    target.tvSchool = null;
    target.ivQrCode = null;
    target.mBtn = null;

    // Hands over to the base binding, which releases whatever it bound in super(target, source).
    super.unbind();
  }

  @UiThread
  public MyQRCodePage_ViewBinding(MyQRCodePage target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name goes into that error message.
    target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.m_btn, "field 'mBtn'", Button.class);
  }
}
