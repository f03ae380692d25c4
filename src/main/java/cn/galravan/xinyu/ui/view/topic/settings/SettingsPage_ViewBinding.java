/*
 * Binds the settings page's views. The constructor lets the base binding run first, then looks up
 * fourteen views by id in the inflated layout and stores each one, cast to its widget class, in a
 * field of the page. unbind clears exactly those fields, so the page stops holding the views once
 * the binding is released. The constructor needs the layout to exist already, and the two field
 * lists have to stay in step.
 */
package cn.galravan.xinyu.ui.view.topic.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SettingsPage_ViewBinding<T extends SettingsPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SettingsPage_ViewBinding(T target, View source) {
    // The superclass binding runs before the page's own lookups, so anything it sets is in place
    // first.
    super(target, source);

    // Each lookup throws at once, naming the quoted field, if source has no view with that id or
    // the view is not of the given class. A layout edit that drops or retypes one of these views
    // therefore fails at binding time instead of leaving a null field.
    target.mTvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'mTvFeedBack'", TextView.class);
    target.mRlRealVerifyRoot = Utils.findRequiredViewAsType(source, R.id.ll_real_verify_root, "field 'mRlRealVerifyRoot'", LinearLayout.class);
    target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading_root, "field 'mRlLoading'", RelativeLayout.class);
    target.mTvRealVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_real_verify_tip, "field 'mTvRealVerifyTip'", TextView.class);
    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mTvExit'", TextView.class);
    target.mTvModPwd = Utils.findRequiredViewAsType(source, R.id.tv_newPassWord, "field 'mTvModPwd'", TextView.class);
    target.mTvReBindViewPhone = Utils.findRequiredViewAsType(source, R.id.tv_rebind_phone, "field 'mTvReBindViewPhone'", TextView.class);
    target.mTvBindViewPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'mTvBindViewPhone'", TextView.class);
    target.tvCheckVersion = Utils.findRequiredViewAsType(source, R.id.tv_check_version, "field 'tvCheckVersion'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mTvShare'", TextView.class);
    target.rlClear = Utils.findRequiredViewAsType(source, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'mTvVersionInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below are still cleared
    // on that page whatever the superclass does with its own reference.
    SettingsPage target = this.target;

    super.unbind();

    // Each field set in the constructor is nulled here. A field added there without a matching
    // line here would keep its view referenced after unbinding.
    target.mTvFeedBack = null;
    target.mRlRealVerifyRoot = null;
    target.mRlLoading = null;
    target.mTvRealVerifyTip = null;
    target.mTvAbout = null;
    target.mTvExit = null;
    target.mTvModPwd = null;
    target.mTvReBindViewPhone = null;
    target.mTvBindViewPhone = null;
    target.tvCheckVersion = null;
    target.mTvShare = null;
    target.rlClear = null;
    target.mTvSize = null;
    target.mTvVersionInfo = null;
  }
}
