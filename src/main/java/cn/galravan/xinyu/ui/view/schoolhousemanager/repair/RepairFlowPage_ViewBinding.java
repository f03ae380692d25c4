/*
 * Binds RepairFlowPage's nine view fields by id after the base class binds its own, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content must already be set.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

public class RepairFlowPage_ViewBinding extends BaseActivity_ViewBinding {
  private RepairFlowPage target;

  @UiThread
  public RepairFlowPage_ViewBinding(RepairFlowPage target) {
    // The decor view holds the whole window, so ids in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairFlowPage_ViewBinding(RepairFlowPage target, View source) {
    super(target, source);

    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.clContentRoot = Utils.findRequiredViewAsType(source, R.id.cl_content_root, "field 'clContentRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairFlowPage target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.sdvAvatar = null;
    target.tvName = null;
    target.ivPhone = null;
    target.ivStar = null;
    target.tvScore = null;
    target.tvType = null;
    target.tvPhone = null;
    target.clContentRoot = null;

    // Base bindings are cleared after this class's fields.
    super.unbind();
  }
}
