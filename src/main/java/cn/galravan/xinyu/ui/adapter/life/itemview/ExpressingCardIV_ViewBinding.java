/*
 * Wires the seven views of an ExpressingCardIV by id into its fields and nulls them all on unbind,
 * refusing a second unbind.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ExpressingCardIV_ViewBinding implements Unbinder {
  private ExpressingCardIV target;

  @UiThread
  public ExpressingCardIV_ViewBinding(ExpressingCardIV target) {
    // The card view is both the object whose fields are set and the tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public ExpressingCardIV_ViewBinding(ExpressingCardIV target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated type; the quoted field name appears in
    // the error when it does not.
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvContent'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUsername'", AppCompatTextView.class);
    // The field tvPubTime is filled from the view with id tv_school; the card's bind writes the
    // publication time into it.
    target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvPubTime'", AppCompatTextView.class);
    target.rvLookers = Utils.findRequiredViewAsType(source, R.id.rv_looks, "field 'rvLookers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressingCardIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes the guard above trip on any repeat call.
    this.target = null;

    target.sdvCover = null;
    target.tvTo = null;
    target.tvContent = null;
    target.mAvatar = null;
    target.tvUsername = null;
    target.tvPubTime = null;
    target.rvLookers = null;
  }
}
