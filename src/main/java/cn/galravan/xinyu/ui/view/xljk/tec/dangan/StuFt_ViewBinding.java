/*
 * Connects the six view fields of the StuFt fragment, the state container, the list, the tab root
 * and three tab labels, to views found by id under a root view supplied by the caller. There is no
 * one-argument constructor here, so the fragment must pass its own view. Each lookup requires the
 * view to exist and to have the stated type. unbind can run only once: it nulls every field and
 * then calls the parent's unbind.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.dangan;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StuFt_ViewBinding extends BaseFragment_ViewBinding {
  private StuFt target;

  @UiThread
  public StuFt_ViewBinding(StuFt target, View source) {
    super(target, source);

    this.target = target;

    // Both this field and the list use the same ids as DangAnMainPage's layout, so each view is
    // looked up under this fragment's own root view.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
    target.clTabRoot = Utils.findRequiredViewAsType(source, R.id.cl_tab_root, "field 'clTabRoot'", ConstraintLayout.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_3, "field 'tvTab3'", TextView.class);
  }

  @Override
  public void unbind() {
    StuFt target = this.target;
    // The first unbind clears target, so any later call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRv4Content = null;
    target.clTabRoot = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;

    // The parent binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
