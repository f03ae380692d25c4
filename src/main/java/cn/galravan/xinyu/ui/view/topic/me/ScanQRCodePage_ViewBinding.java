/*
 * Connects the three ButterKnife-bound views of ScanQRCodePage (the scanner and two buttons) to
 * the inflated layout, and clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ScanQRCodePage_ViewBinding<T extends ScanQRCodePage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ScanQRCodePage_ViewBinding(T target, View source) {
    super(target, source);

    // A missing view or a view of the wrong type makes ButterKnife throw, naming the field.
    target.zbarview = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'zbarview'", ZBarView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.m_btn, "field 'mBtn'", Button.class);
    target.mBtnUseTip = Utils.findRequiredViewAsType(source, R.id.use_tip, "field 'mBtnUseTip'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Clearing these fields leaves no scanner or button reference in the activity after unbind.
    target.zbarview = null;
    target.mBtn = null;
    target.mBtnUseTip = null;
  }
}
