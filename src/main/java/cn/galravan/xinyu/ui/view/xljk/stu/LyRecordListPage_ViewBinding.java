/*
 * Binds LyRecordListPage's state view, refresh layout and recycler view after the base activity's
 * own bindings, and clears them on unbind before releasing the base ones.
 */
package cn.galravan.xinyu.ui.view.xljk.stu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class LyRecordListPage_ViewBinding extends BaseActivity_ViewBinding {
  private LyRecordListPage target;

  @UiThread
  public LyRecordListPage_ViewBinding(LyRecordListPage target) {
    // With no source given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LyRecordListPage_ViewBinding(LyRecordListPage target, View source) {
    // The base binding runs first, so the base activity's views are bound before this page's.
    super(target, source);

    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", MaterialRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LyRecordListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the null check instead of clearing
    // twice.
    this.target = null;

    target.multiStateView = null;
    target.refresh = null;
    target.recyclerView = null;

    // Subclass fields are released before the base class's.
    super.unbind();
  }
}
