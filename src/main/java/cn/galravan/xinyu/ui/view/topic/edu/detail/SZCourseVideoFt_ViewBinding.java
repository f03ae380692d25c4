/*
 * Binds the required multiStateView and i_recycler_view views into the video fragment's fields
 * when constructed, failing if either view is missing or of another type. unbind lets the parent
 * release its state first and then nulls both fields.
 */
package cn.galravan.xinyu.ui.view.topic.edu.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kennyc.view.MultiStateView;

public class SZCourseVideoFt_ViewBinding<T extends SZCourseVideoFt> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public SZCourseVideoFt_ViewBinding(T target, View source) {
    super(target, source);

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.i_recycler_view, "field 'mRv4Content'", IRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mMultiStateView = null;
    target.mRv4Content = null;
  }
}
