/*
 * Binds VideoCourseFt's state view and lesson list from the layout after the base fragment
 * bindings, and clears them again on unbind.
 */
package cn.galravan.xinyu.ui.view.video.classes;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kennyc.view.MultiStateView;

public class VideoCourseFt_ViewBinding extends BaseFragment_ViewBinding {
  private VideoCourseFt target;

  @UiThread
  public VideoCourseFt_ViewBinding(VideoCourseFt target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.i_recycler_view, "field 'mRv4Content'", IRecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoCourseFt target = this.target;
    // A second unbind throws because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRv4Content = null;

    super.unbind();
  }
}
