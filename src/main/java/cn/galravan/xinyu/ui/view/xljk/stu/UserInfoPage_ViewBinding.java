/*
 * Binds UserInfoPage's seven views (the avatar, three text fields and three entry layouts) after
 * the base activity's bindings, and clears them on unbind before handing off to the base.
 * Construction on the UI thread needs every id present in the source view.
 */
package cn.galravan.xinyu.ui.view.xljk.stu;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoPage_ViewBinding extends BaseActivity_ViewBinding {
  private UserInfoPage target;

  @UiThread
  public UserInfoPage_ViewBinding(UserInfoPage target) {
    // Falls back to the window's decor view when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoPage_ViewBinding(UserInfoPage target, View source) {
    // Base-class views are bound before this page's own.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, naming the
    // field in the message.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
    target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'tvClazz'", TextView.class);
    target.yyjl = Utils.findRequiredViewAsType(source, R.id.yyjl, "field 'yyjl'", ConstraintLayout.class);
    target.lyjl = Utils.findRequiredViewAsType(source, R.id.lyjl, "field 'lyjl'", ConstraintLayout.class);
    target.pcjl = Utils.findRequiredViewAsType(source, R.id.pcjl, "field 'pcjl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail fast.
    this.target = null;

    target.sdvAvatar = null;
    target.tvName = null;
    target.tvStuNumber = null;
    target.tvClazz = null;
    target.yyjl = null;
    target.lyjl = null;
    target.pcjl = null;

    // Base fields are released last, after this page's.
    super.unbind();
  }
}
