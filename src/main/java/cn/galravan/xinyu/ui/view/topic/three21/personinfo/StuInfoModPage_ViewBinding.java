/*
 * Connects the six row fields of StuInfoModPage to views in the given source view by id, and
 * clears them again on unbind. The constructor runs the base binding first and then looks up each
 * ConstraintLayout. ButterKnife's findRequiredViewAsType throws, naming the field, if an id is
 * missing or its view is not a ConstraintLayout. unbind takes the target before calling
 * super.unbind() and then nulls each field, so the activity no longer holds the views.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StuInfoModPage_ViewBinding<T extends StuInfoModPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public StuInfoModPage_ViewBinding(T target, View source) {
    super(target, source);

    target.clBirth = Utils.findRequiredViewAsType(source, R.id.cl_birth, "field 'clBirth'", ConstraintLayout.class);
    target.clIdentify = Utils.findRequiredViewAsType(source, R.id.cl_identify, "field 'clIdentify'", ConstraintLayout.class);
    target.clEmail = Utils.findRequiredViewAsType(source, R.id.cl_email, "field 'clEmail'", ConstraintLayout.class);
    target.clQq = Utils.findRequiredViewAsType(source, R.id.cl_qq, "field 'clQq'", ConstraintLayout.class);
    target.clWeixin = Utils.findRequiredViewAsType(source, R.id.cl_weixin, "field 'clWeixin'", ConstraintLayout.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.clBirth = null;
    target.clIdentify = null;
    target.clEmail = null;
    target.clQq = null;
    target.clWeixin = null;
    target.clPhone = null;
  }
}
