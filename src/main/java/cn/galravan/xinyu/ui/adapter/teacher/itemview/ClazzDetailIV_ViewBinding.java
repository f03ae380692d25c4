/*
 * Fills ClazzDetailIV's nine view fields from its inflated layout and nulls them again on unbind.
 * Each lookup requires the id to be present with a view of the field's class, otherwise binding
 * fails at creation. unbind clears the target first, so it can run only once.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ClazzDetailIV_ViewBinding implements Unbinder {
  private ClazzDetailIV target;

  @UiThread
  public ClazzDetailIV_ViewBinding(ClazzDetailIV target) {
    // The item view is also the lookup root, since the row layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ClazzDetailIV_ViewBinding(ClazzDetailIV target, View source) {
    this.target = target;

    // Several field names differ from their ids, for example mTvChoos is bound to
    // tv_choose_teacher and mIdenNum to inden_num, so renaming a layout id must be matched here.
    target.mClazzName = Utils.findRequiredViewAsType(source, R.id.tv_clazz_name, "field 'mClazzName'", TextView.class);
    target.mTvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'mTvClazz'", TextView.class);
    target.mIdenNum = Utils.findRequiredViewAsType(source, R.id.inden_num, "field 'mIdenNum'", TextView.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCheck'", CheckBox.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvChoos = Utils.findRequiredViewAsType(source, R.id.tv_choose_teacher, "field 'mTvChoos'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'mTeacherName'", TextView.class);
    target.mChooseNum = Utils.findRequiredViewAsType(source, R.id.choose_num, "field 'mChooseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClazzDetailIV target = this.target;
    // A second unbind call throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClazzName = null;
    target.mTvClazz = null;
    target.mIdenNum = null;
    target.mCheck = null;
    target.mIv = null;
    target.mTvChoos = null;
    target.mLl = null;
    target.mTeacherName = null;
    target.mChooseNum = null;
  }
}
