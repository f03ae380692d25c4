/*
 * Fills the comments page's views from its inflated layout and releases them again. The
 * constructor runs after the base binding and stores five views in fields of the target: a
 * recycler list, a refresh wrapper, a state switcher, a text input and a send button. unbind()
 * clears those fields.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NewCommentsPage_ViewBinding<T extends NewCommentsPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public NewCommentsPage_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is absent or the view has another type, so a layout without any
    // of these five views fails at bind time rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.inputLayerSend = Utils.findRequiredViewAsType(source, R.id.input_layer_send, "field 'inputLayerSend'", AppCompatImageButton.class);
    target.inputLayerIn = Utils.findRequiredViewAsType(source, R.id.input_layer_in, "field 'inputLayerIn'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local before super.unbind() keeps the fields reachable whatever
    // the base class does to this.target.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.refresh = null;
    target.multiStateView = null;
    target.inputLayerSend = null;
    target.inputLayerIn = null;
  }
}
