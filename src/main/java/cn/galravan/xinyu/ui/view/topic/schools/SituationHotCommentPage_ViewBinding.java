/*
 * Fills the page's three @BindView fields after the base binding runs, finding each view by id
 * inside source, and sets them back to null in unbind so the activity stops holding them.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has another type, naming
 * the quoted field in its message.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SituationHotCommentPage_ViewBinding<T extends SituationHotCommentPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SituationHotCommentPage_ViewBinding(T target,
      View source) {
    super(target, source);

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'", MaterialRefreshLayout.class);
    target.mRv4Comments = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Comments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mMultiStateView = null;
    target.mRefreshView = null;
    target.mRv4Comments = null;
  }
}
