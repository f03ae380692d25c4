/*
 * Attaches LiXiaoMainPage's banner, its two name, tip and action groups, its two MultiStateView
 * containers and its list to views in the layout by id, and clears them on unbind. The parent
 * binding is set up before these fields and torn down after them.
 */
package cn.galravan.xinyu.ui.view.lx;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

public class LiXiaoMainPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from the constructor until unbind; unbind uses null to detect a repeat call.
   */
  private LiXiaoMainPage target;

  @UiThread
  public LiXiaoMainPage_ViewBinding(LiXiaoMainPage target) {
    // Uses the decor view of the activity's window as the search root, which only holds the ids
    // once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiXiaoMainPage_ViewBinding(LiXiaoMainPage target, View source) {
    super(target, source);

    this.target = target;

    // Two MultiStateView fields come from different ids, msv_root here and msv_activity below, so
    // they refer to separate views in the layout.
    target.multiStateViewRoot = Utils.findRequiredViewAsType(source, R.id.msv_root, "field 'multiStateViewRoot'", MultiStateView.class);
    // A required lookup: a missing id or a view of another class throws IllegalStateException
    // whose message names the quoted field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
    target.clAction1 = Utils.findRequiredViewAsType(source, R.id.cl_action_1, "field 'clAction1'", ConstraintLayout.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
    target.clAction2 = Utils.findRequiredViewAsType(source, R.id.cl_action_2, "field 'clAction2'", ConstraintLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_activity, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiXiaoMainPage target = this.target;
    // Rejects a repeated unbind on the same binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance counts as unbound from here on.
    this.target = null;

    target.multiStateViewRoot = null;
    target.banner = null;
    target.tvName1 = null;
    target.tvTip1 = null;
    target.clAction1 = null;
    target.tvName2 = null;
    target.tvTip2 = null;
    target.clAction2 = null;
    target.multiStateView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
