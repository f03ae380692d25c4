/*
 * Connects a MyTeacherSelectDialog to its layout. The three text buttons are each looked up once,
 * cast into their fields and given a click listener that forwards to onViewClicked. The
 * RecyclerView is bound as a plain field. The button views are also kept here, so unbind can
 * detach their listeners after nulling the dialog's fields. unbind may run only once.
 */
package cn.galravan.xinyu.ui.view.three21.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MyTeacherSelectDialog_ViewBinding implements Unbinder {
  private MyTeacherSelectDialog target;

  private View viewSelectAll;

  private View viewSure;

  private View viewCancel;

  @UiThread
  public MyTeacherSelectDialog_ViewBinding(final MyTeacherSelectDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error text names
    // both; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    viewSelectAll = view;
    // Debouncing drops a click that arrives right after another, so a double tap on a button does
    // not reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no click listener here; row taps are handled by the adapter listener set up in
    // the dialog.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeacherSelectDialog target = this.target;
    // target is nulled before anything else, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAll = null;
    target.tvSure = null;
    target.rvContent = null;
    target.tvCancel = null;

    // Each anonymous listener captures target, so detaching them keeps the dialog from staying
    // reachable through its old views.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
