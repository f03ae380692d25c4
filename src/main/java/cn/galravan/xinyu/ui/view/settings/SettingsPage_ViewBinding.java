/*
 * Wires the settings page's views into its fields. Each constructor looks up fourteen views by
 * resource ID in a view tree and assigns them to the page, and unbind clears those same fields.
 * The page is kept in target between the two calls, so unbind must run once and only after
 * construction. The base-class binding is set up before these fields and released after them.
 */
package cn.galravan.xinyu.ui.view.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SettingsPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind reads null here as a sign that the bindings
     * were already cleared.
     */
    private SettingsPage target;

    @UiThread
    public SettingsPage_ViewBinding(SettingsPage target) {
        // Uses the activity window's decor view as the lookup root, so the page's layout must
        // already be in place, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsPage_ViewBinding(SettingsPage target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the ID is missing from the tree or the view is not of the
        // given class, and the quoted field description appears in the message. A layout change
        // that drops or retypes one of these views therefore breaks page creation.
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
        // Copied to a local before the field is cleared, so the page's fields can still be nulled
        // through it.
        SettingsPage target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the page's fields so that any later unbind call hits the exception above
        // instead of running twice.
        this.target = null;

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

        // The base binding is released after this class's own fields, the reverse of the
        // construction order.
        super.unbind();
    }
}
