/*
 * Binds SubsMainPage's three view fields to views found by id in the layout, and sets them back to
 * null on unbind; the base binding class handles BaseActivity's own views.
 */
package cn.galravan.xinyu.ui.view.subs;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SubsMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private SubsMainPage target;

  @UiThread
  public SubsMainPage_ViewBinding(SubsMainPage target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsMainPage_ViewBinding(SubsMainPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or has the wrong type.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_activity, "field 'multiStateView'", MultiStateView.class);
    target.materialLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'materialLoadMoreLayout'", MaterialLoadMoreLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubsMainPage target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.materialLoadMoreLayout = null;
    target.recyclerView = null;

    // The base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
