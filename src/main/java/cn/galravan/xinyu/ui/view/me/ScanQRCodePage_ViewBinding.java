/*
 * Butter Knife binding for ScanQRCodePage. The constructor fills zbarview, mBtn and mBtnUseTip
 * from the layout. unbind sets them back to null once and throws if called again.
 */
package cn.galravan.xinyu.ui.view.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ScanQRCodePage_ViewBinding extends BaseActivity_ViewBinding {
  private ScanQRCodePage target;

  @UiThread
  public ScanQRCodePage_ViewBinding(ScanQRCodePage target) {
    // Binds against the activity's decor view, so ids are searched in the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRCodePage_ViewBinding(ScanQRCodePage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.zbarview = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'zbarview'", ZBarView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.m_btn, "field 'mBtn'", Button.class);
    target.mBtnUseTip = Utils.findRequiredViewAsType(source, R.id.use_tip, "field 'mBtnUseTip'", Button.class);
  }

  @Override
  public void unbind() {
    ScanQRCodePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zbarview = null;
    target.mBtn = null;
    target.mBtnUseTip = null;

    super.unbind();
  }
}
