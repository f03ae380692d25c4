/*
 * Finds the comment page's multi-state view, refresh layout and comment list in the source view
 * and assigns them to the page's fields. A view that is missing or of the wrong type makes the
 * constructor throw, and the message names the field. On unbind the base runs first, then the
 * three fields are nulled.
 */
package cn.galravan.xinyu.ui.view.topic.msg;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

import com.kennyc.view.MultiStateView;

/**
 * Binds SituationCommentPage's state view, refresh layout and list; every id is required.
 */
public class SituationCommentPage_ViewBinding<T extends SituationCommentPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SituationCommentPage_ViewBinding(final T target, View source) {
    super(target, source);

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'", MaterialRefreshLayout.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvComments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the target is still available once the base has released its
    // part.
    T target = this.target;

    super.unbind();

    target.mMultiStateView = null;
    target.mRefreshView = null;
    target.mRvComments = null;
  }
}
