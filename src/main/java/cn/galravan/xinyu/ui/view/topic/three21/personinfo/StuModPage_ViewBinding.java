/*
 * Connects StuModPage's state view, refresh layout, list, footer and its two footer buttons to
 * views in the given source view by id, and clears them on unbind. The constructor runs the base
 * binding first and then looks up each view with ButterKnife's findRequiredViewAsType. That call
 * throws, naming the field, if the id is missing or the view has another type.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StuModPage_ViewBinding<T extends StuModPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public StuModPage_ViewBinding(T target, View source) {
    super(target, source);

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.rvMyStu = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvMyStu'", RecyclerView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() so the six fields can still be nulled
    // afterwards, which stops the activity from holding the views.
    T target = this.target;
    super.unbind();

    target.multiStateView = null;
    target.refreshLayout = null;
    target.rvMyStu = null;
    target.tvSelectAll = null;
    target.tvDel = null;
    target.clFooter = null;
  }
}
