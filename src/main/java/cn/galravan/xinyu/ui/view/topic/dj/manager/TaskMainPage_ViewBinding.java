/*
 * Connects TaskMainPage's four row fields to views in its layout and clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class TaskMainPage_ViewBinding<T extends TaskMainPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public TaskMainPage_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup requires a view with that id and type to exist, and the error names the field
    // when the view is missing or of the wrong type.
    target.clCreate = Utils.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'", ConstraintLayout.class);
    target.clMyList = Utils.findRequiredViewAsType(source, R.id.cl_my_list, "field 'clMyList'", ConstraintLayout.class);
    target.clMyWait = Utils.findRequiredViewAsType(source, R.id.cl_my_wait, "field 'clMyWait'", ConstraintLayout.class);
    target.clMyFinish = Utils.findRequiredViewAsType(source, R.id.cl_my_finish, "field 'clMyFinish'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.clCreate = null;
    target.clMyList = null;
    target.clMyWait = null;
    target.clMyFinish = null;
  }
}
