/*
 * Attaches this search screen's five views to their fields by looking each one up by id in a
 * source view. unbind clears them, and a repeated call throws.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SearchPage_ViewBinding extends BaseActivity_ViewBinding {
  private SearchPage target;

  @UiThread
  public SearchPage_ViewBinding(SearchPage target) {
    // Without an explicit source, lookups run against the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPage_ViewBinding(SearchPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or the view is of another
    // type.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.iBtnBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'iBtnBack'", ImageButton.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // The error panel and its text view are bound like the other views, so showError and
    // resetResults can use them.
    target.clErr = Utils.findRequiredViewAsType(source, R.id.cl_err, "field 'clErr'", ConstraintLayout.class);
    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPage target = this.target;
    // A null target means the bindings were already cleared; unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.iBtnBack = null;
    target.mRvContent = null;
    target.clErr = null;
    target.tvErr = null;

    // The base class's bindings are released last, after this class's fields are nulled.
    super.unbind();
  }
}
