/*
 * Butter Knife view binding for AudioFavoritePage. It looks up the recycler view, the refresh
 * layout and the state container in the activity's window and stores them in the matching fields.
 * unbind clears the three fields and then calls the base unbind. A binding instance serves one
 * bind/unbind cycle.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AudioFavoritePage_ViewBinding extends BaseActivity_ViewBinding {
  private AudioFavoritePage boundPage;

  @UiThread
  public AudioFavoritePage_ViewBinding(AudioFavoritePage target) {
    // Uses the decor view as the search root for all three lookups.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    AudioFavoritePage page = this.boundPage;
    // Calling unbind again throws, because the first call set boundPage to null.
    if (page == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundPage = null;

    page.mRecyclerView = null;
    page.mRefreshLayout = null;
    page.mMultiStateView = null;

    super.unbind();
  }

  @UiThread
  public AudioFavoritePage_ViewBinding(AudioFavoritePage target, View source) {
    super(target, source);
    this.boundPage = target;

    // Each lookup throws if its id is missing or has an unexpected type, so a layout without any
    // of these views fails when the page binds.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }
}
