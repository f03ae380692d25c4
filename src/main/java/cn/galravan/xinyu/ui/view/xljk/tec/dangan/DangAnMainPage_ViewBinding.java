/*
 * Connects DangAnMainPage's state container and list fields to their views, and clears them again.
 * The constructor looks up each view by id under the root view, and unbind sets the fields to null
 * and then lets the parent binding clear its own fields.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.dangan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class DangAnMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private DangAnMainPage target;

  @UiThread
  public DangAnMainPage_ViewBinding(DangAnMainPage target) {
    // An activity uses its window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    DangAnMainPage target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;

    super.unbind();
  }

  @UiThread
  public DangAnMainPage_ViewBinding(DangAnMainPage target, View source) {
    super(target, source);

    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }
}
