/*
 * Binds the page's six view fields to views found by id in a given root view, and clears them
 * again in unbind before the base class clears its own bindings. The lookup goes through
 * findRequiredViewAsType, so it depends on every id being present with the expected type.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.kennyc.view.MultiStateView;

public class PatternPwdPage_ViewBinding extends BaseActivity_ViewBinding {
  private PatternPwdPage target;

  @UiThread
  public PatternPwdPage_ViewBinding(PatternPwdPage target) {
    // Uses the window's decor view as the root, so it only finds the views once the page's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternPwdPage_ViewBinding(PatternPwdPage target, View source) {
    super(target, source);

    this.target = target;

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.patternIndicatorView = Utils.findRequiredViewAsType(source, R.id.pattern_indicator_view, "field 'patternIndicatorView'", PatternIndicatorView.class);
    target.patternLockerView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'patternLockerView'", PatternLockerView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'tvMsg'", TextView.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd_forget, "field 'tvForgetPwd'", TextView.class);
  }

  @Override
  public void unbind() {
    PatternPwdPage target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mFakeToolbar = null;
    target.patternIndicatorView = null;
    target.patternLockerView = null;
    target.tvMsg = null;
    target.tvForgetPwd = null;

    super.unbind();
  }
}
