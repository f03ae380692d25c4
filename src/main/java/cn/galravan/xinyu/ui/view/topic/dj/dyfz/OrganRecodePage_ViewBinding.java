/*
 * Binds the action root to OrganRecodePage and registers one click listener on each of the three
 * entries, each forwarding to onClickEvent. unbind removes those listeners and drops the
 * references. The three entry views are kept as fields so that unbind can detach their listeners.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class OrganRecodePage_ViewBinding<T extends OrganRecodePage> extends BaseActivity_ViewBinding<T> {
  private View applyEntry;

  private View formalEntry;

  private View swearEntry;

  @UiThread
  public OrganRecodePage_ViewBinding(final T target, View source) {
    super(target, source);

    target.clActionRoot = Utils.findRequiredViewAsType(source, R.id.action_root, "field 'clActionRoot'", ConstraintLayout.class);
    View view;
    applyEntry = view = Utils.findRequiredView(source, R.id.cl_1, "method 'onClickEvent'");
    // Butter Knife's DebouncingOnClickListener drops repeat clicks until it resets on the main
    // thread, so a quick double tap calls onClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    formalEntry = view = Utils.findRequiredView(source, R.id.cl_2, "method 'onClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    swearEntry = view = Utils.findRequiredView(source, R.id.cl_3, "method 'onClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.clActionRoot = null;

    // Each listener is cleared before its field is nulled, so the view no longer holds the
    // listener, which captures target.
    applyEntry.setOnClickListener(null);
    applyEntry = null;
    formalEntry.setOnClickListener(null);
    formalEntry = null;
    swearEntry.setOnClickListener(null);
    swearEntry = null;
  }
}
