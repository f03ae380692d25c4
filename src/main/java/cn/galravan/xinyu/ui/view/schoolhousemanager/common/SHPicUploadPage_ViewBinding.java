/*
 * Attaches this screen's eight views to their fields by looking each one up by id in a source
 * view. unbind clears them again, and a second unbind call throws.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class SHPicUploadPage_ViewBinding extends BaseActivity_ViewBinding {
  private SHPicUploadPage target;

  @UiThread
  public SHPicUploadPage_ViewBinding(SHPicUploadPage target) {
    // With no source given, the activity's window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SHPicUploadPage_ViewBinding(SHPicUploadPage target, View source) {
    // The base class binds its own views before this class binds the screen's.
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view has a different
    // type, so a layout change shows up when the screen opens.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'tvClazz'", TextView.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    SHPicUploadPage target = this.target;
    // A null target means unbind already ran; this guard makes a repeated call fail instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the base class unbinds, releasing the views this class bound.
    target.sdvAvatar = null;
    target.tvName = null;
    target.tvAcademy = null;
    target.tvMajor = null;
    target.tvClazz = null;
    target.rvPics = null;
    target.ivbAdd = null;
    target.btnSubmit = null;

    super.unbind();
  }
}
