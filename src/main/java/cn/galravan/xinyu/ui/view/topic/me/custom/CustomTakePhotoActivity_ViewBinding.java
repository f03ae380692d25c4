/*
 * Binds the take-photo activity's camera surface and its two image buttons from the source view,
 * and wires both buttons to the activity's one onClick handler, which must tell them apart by the
 * view it receives. The base binding runs first when this binding is built. On unbind the base is
 * cleared first, then the three fields are nulled and both listeners removed.
 */
package cn.galravan.xinyu.ui.view.topic.me.custom;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.common.customview.CameraSurfaceView;

/**
 * Binds CustomTakePhotoActivity's camera view and routes the close and take buttons to onClick;
 * every id is required.
 */
public class CustomTakePhotoActivity_ViewBinding<T extends CustomTakePhotoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept here so unbind can still detach the listener after the target's field has been nulled.
   */
  private View viewClose;

  private View viewTakeBt;

  @UiThread
  public CustomTakePhotoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", CameraSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    // The debouncing listener drops taps that come before the previous tap has been handled, so a
    // fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_bt, "field 'take_bt' and method 'onClick'");
    target.take_bt = Utils.castView(view, R.id.take_bt, "field 'take_bt'", ImageView.class);
    viewTakeBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be cleared through a local reference,
    // whatever the base does with its own.
    T target = this.target;

    super.unbind();

    target.photo_view = null;
    target.close = null;
    target.take_bt = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewTakeBt.setOnClickListener(null);
    viewTakeBt = null;
  }
}
