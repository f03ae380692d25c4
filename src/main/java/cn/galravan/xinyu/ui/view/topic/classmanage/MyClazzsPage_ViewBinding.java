/*
 * Attaches MyClazzsPage's recycler view and multi-state view after the base binding has run. On
 * unbind it clears both after the base unbinds, so the page keeps no views once it is unbound.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds the list and its state view for MyClazzsPage and clears them on unbind.
 */
public class MyClazzsPage_ViewBinding<T extends MyClazzsPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyClazzsPage_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if either id is absent from the layout or is not of the requested type, and the
    // quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mMultiStateView = null;
  }
}
