/*
 * Binds the RecyclerView with id rv_search_result from a source view into a SearchLayer's
 * mRvResult field, and clears that field again on unbind.
 */
package cn.melvavio.support.layer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melvavio.support.R;

public class SearchLayer_ViewBinding<T extends SearchLayer> implements Unbinder {
  protected T target;

  @UiThread
  public SearchLayer_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvResult = null;

    this.target = null;
  }
}
