/*
 * Assigns the toolbar, the RecyclerView and the MultiStateView of the shared list layout to
 * RecordApplyFormalListPage, and nulls them on unbind. All three ids are required, so the layout
 * must provide each one.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RecordApplyFormalListPage_ViewBinding<T extends RecordApplyFormalListPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public RecordApplyFormalListPage_ViewBinding(T target, View source) {
    super(target, source);

    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is captured before super.unbind, so its fields can still be cleared after the
    // base class finishes.
    super.unbind();

    target.mFakeToolbar = null;
    target.mRvContent = null;
    target.multiStateView = null;
  }
}
