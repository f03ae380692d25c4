/*
 * Wires RegSchoolPage to its layout: the constructor finds the three views by id, failing through
 * Utils if one is absent or of the wrong type. It also routes clicks on the search view to
 * onClick4SearchView through a debouncing listener. unbind reverses this by clearing the fields
 * and the click listener.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RegSchoolPage_ViewBinding<T extends RegSchoolPage> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View searchView;

  @UiThread
  public RegSchoolPage_ViewBinding(final T target, View source) {
    super(target, source);

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.search_view, "field 'mSv4School' and method 'onClick4SearchView'");
    target.mSv4School = Utils.castView(view, R.id.search_view, "field 'mSv4School'", SearchView.class);
    searchView = view;
    // The debouncing listener suppresses rapid repeated clicks, so onClick4SearchView runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick4SearchView();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mMultiStateView = null;
    target.mRv4Content = null;
    target.mSv4School = null;

    // The listener is removed so the view no longer calls into the unbound page.
    searchView.setOnClickListener(null);
    searchView = null;
  }

}
