/*
 * Fills CameraActivity's eleven view fields from ids inside source once the base binding has run,
 * and sets all eleven back to null in unbind. The constructor is marked @UiThread, so it is meant
 * to run on the main thread while the layout is being bound. Utils.findRequiredViewAsType fails
 * when a view is missing or has the wrong type, and the quoted field name appears in its message.
 * Adding a view means adding a line both here and in unbind.
 */
package cn.galravan.xinyu.ui.view.topic.schools.shortvideo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.customview.MyVideoView;

public class CameraActivity_ViewBinding<T extends CameraActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CameraActivity_ViewBinding(T target,
      View source) {
    super(target, source);

    // The id button_ChangeCamera and the field button_changeCamera differ in case; the binding
    // relies on the id, and the field name is used only in messages.
    target.button_changeCamera = Utils.findRequiredViewAsType(source, R.id.button_ChangeCamera, "field 'button_changeCamera'", ImageView.class);
    target.buttonFlash = Utils.findRequiredViewAsType(source, R.id.buttonFlash, "field 'buttonFlash'", ImageView.class);
    target.img_repleal = Utils.findRequiredViewAsType(source, R.id.img_repleal, "field 'img_repleal'", ImageView.class);
    target.img_selected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'img_selected'", ImageView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.camera_preview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'camera_preview'", FrameLayout.class);
    target.re_video_control_panel = Utils.findRequiredViewAsType(source, R.id.re_video_control_panel, "field 're_video_control_panel'", RelativeLayout.class);
    target.re_video_record_panel = Utils.findRequiredViewAsType(source, R.id.re_video_record_panel, "field 're_video_record_panel'", RelativeLayout.class);
    target.txt_touch_shoot = Utils.findRequiredViewAsType(source, R.id.txt_touch_shoot, "field 'txt_touch_shoot'", TextView.class);
    // The field name does not follow the id here: mVideo is found through my_video and typed as
    // the custom MyVideoView.
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'mVideo'", MyVideoView.class);
    // The field name does not follow the id here either: mBackGround is found through
    // rl_background.
    target.mBackGround = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'mBackGround'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Each field set in the constructor is cleared here, so that after unbind the activity holds
    // none of the bound views.
    target.button_changeCamera = null;
    target.buttonFlash = null;
    target.img_repleal = null;
    target.img_selected = null;
    target.img_back = null;
    target.camera_preview = null;
    target.re_video_control_panel = null;
    target.re_video_record_panel = null;
    target.txt_touch_shoot = null;
    target.mVideo = null;
    target.mBackGround = null;
  }
}
