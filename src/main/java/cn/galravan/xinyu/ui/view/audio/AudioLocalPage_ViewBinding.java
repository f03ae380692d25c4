/*
 * Butter Knife view binding for AudioLocalPage. It looks up the state container and the recycler
 * view in the activity's window and assigns them to the activity's fields. unbind nulls those
 * fields before delegating to the base binding.
 */
package cn.galravan.xinyu.ui.view.audio;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AudioLocalPage_ViewBinding extends BaseActivity_ViewBinding {
  private AudioLocalPage boundPage;

  @UiThread
  public AudioLocalPage_ViewBinding(AudioLocalPage target) {
    // Searches from the window's decor view, so both ids must be somewhere in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    AudioLocalPage page = this.boundPage;
    // unbind may run only once; after the first call boundPage is null and this throws.
    if (page == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundPage = null;

    page.mMultiStateView = null;
    page.mRecyclerView = null;

    super.unbind();
  }

  @UiThread
  public AudioLocalPage_ViewBinding(AudioLocalPage target, View source) {
    super(target, source);
    this.boundPage = target;

    // Throws if the view is absent or has the wrong type, and the message names the field that
    // could not be filled.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }
}
