/*
 * Fills the avatar, name, school, QR code image and button fields of a MyQRCodePage from its root
 * view, and clears all five on unbind. The constructor runs on the UI thread once the layout
 * exists; a missing or wrongly typed view stops binding with an exception.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class MyQRCodePage_ViewBinding<T extends MyQRCodePage> extends BaseActivity_ViewBinding<T> {

  @UiThread public MyQRCodePage_ViewBinding(T target, View source) {
    super(target, source);

    target.mSdvAvatar =
      Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'",
        SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
      TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'",
      TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'",
      ImageView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.m_btn, "field 'mBtn'",
      Button.class);
  }

  @Override public void unbind() {
    // Read into a local before the parent's unbind so the clearing below still uses the page bound
    // at construction.
    MyQRCodePage target = this.target;

    super.unbind();

    target.mSdvAvatar = null;
    target.tvName = null;
    target.tvSchool = null;
    target.ivQrCode = null;
    target.mBtn = null;

  }
}
