/*
 * Binds ActivityConnPage's three view fields to the views with ids multiStateView, loadmore_layout
 * and recycler_view in the source view after the base binding runs, and sets them back to null on
 * unbind.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ActivityConnPage_ViewBinding<T extends ActivityConnPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ActivityConnPage_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.msvActivity = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'msvActivity'", MultiStateView.class);
    target.loadmoreLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialRefreshLayout.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvActivity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.msvActivity = null;
    target.loadmoreLayout = null;
    target.rvActivity = null;
  }
}
