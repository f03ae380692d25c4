/*
 * Connects the seven views of a RecordTalkIV row, tvTeacher among them, to its fields by id.
 * unbind clears them again and may run only once.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class RecordTalkIV_ViewBinding implements Unbinder {
  private RecordTalkIV target;

  @UiThread
  public RecordTalkIV_ViewBinding(RecordTalkIV target) {
    // With no separate source, the row view itself is searched for the ids.
    this(target, target);
  }

  @UiThread
  public RecordTalkIV_ViewBinding(RecordTalkIV target, View source) {
    this.target = target;

    // The field sdvAvatar is filled from the id sdv_icon. Each lookup throws if the id is missing
    // or the view is of another class.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvStuNo = Utils.findRequiredViewAsType(source, R.id.tv_stu_no, "field 'tvStuNo'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWj = Utils.findRequiredViewAsType(source, R.id.tv_wj, "field 'tvWj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordTalkIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.sdvAvatar = null;
    target.tvName = null;
    target.tvTeacher = null;
    target.tvStuNo = null;
    target.tvMajor = null;
    target.tvTime = null;
    target.tvWj = null;
  }
}
