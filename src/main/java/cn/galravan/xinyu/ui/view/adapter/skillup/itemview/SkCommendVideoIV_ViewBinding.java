/*
 * Connects an SkCommendVideoIV's title and inner RecyclerView fields to views looked up by id, and
 * releases them on unbind, which is allowed once per binding.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SkCommendVideoIV_ViewBinding implements Unbinder {
  private SkCommendVideoIV target;

  @UiThread
  public SkCommendVideoIV_ViewBinding(SkCommendVideoIV target) {
    this(target, target);
  }

  @UiThread
  public SkCommendVideoIV_ViewBinding(SkCommendVideoIV target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or the view is of another class;
    // rvClassify comes from the rv_classify id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkCommendVideoIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvClassify = null;
  }
}
