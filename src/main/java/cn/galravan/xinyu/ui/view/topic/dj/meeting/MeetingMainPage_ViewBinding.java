/*
 * Sets MeetingMainPage's three row containers, which the page's initView needs to be non-null, and
 * clears them after the base unbind so no row view outlives an unbound page.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Looks up the three menu rows in the MeetingMainPage layout. Each one is required.
 */
public class MeetingMainPage_ViewBinding<T extends MeetingMainPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MeetingMainPage_ViewBinding(T target, View source) {
    super(target, source);

    // A missing or wrongly typed row throws an error that names the field, for example 'clCreate'.
    target.clCreate = Utils.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'", ConstraintLayout.class);
    target.clMyMeeting = Utils.findRequiredViewAsType(source, R.id.cl_my_meeting, "field 'clMyMeeting'", ConstraintLayout.class);
    target.clAllMeeting = Utils.findRequiredViewAsType(source, R.id.cl_all_meeting, "field 'clAllMeeting'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.clCreate = null;
    target.clMyMeeting = null;
    target.clAllMeeting = null;
  }
}
