/*
 * Connects the views of an OrderIV item to its fields by id and disconnects them again. It binds
 * twelve views, among them a creation time text and a second button. unbind clears all twelve and
 * throws if it is called twice.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class OrderIV_ViewBinding implements Unbinder {
  private OrderIV target;

  @UiThread
  public OrderIV_ViewBinding(OrderIV target) {
    // With no separate source, the item view itself is searched, so all twelve ids must be in its
    // own layout.
    this(target, target);
  }

  @UiThread
  public OrderIV_ViewBinding(OrderIV target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class; the quoted field name appears in that message.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tvZone'", TextView.class);
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvObject'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The divider is bound as a plain View, so no class check applies to it.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above and
    // throws instead of clearing again.
    this.target = null;

    target.tvNumber = null;
    target.tvDetail = null;
    target.rvPics = null;
    target.tvZone = null;
    target.tvObject = null;
    target.tvType = null;
    target.tvJj = null;
    target.tvCreateTime = null;
    target.vDivider1 = null;
    target.tvStatus = null;
    target.btn1 = null;
    target.btn2 = null;
  }
}
