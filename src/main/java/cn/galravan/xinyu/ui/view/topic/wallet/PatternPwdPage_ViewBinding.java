/*
 * Binds the six view fields of PatternPwdPage from a root view in the constructor and clears them
 * again in unbind(), on top of the base activity binding. Each lookup uses a layout id and casts
 * the view to the field's type. The quoted field name labels the error raised when a required view
 * is missing or has another type.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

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

public class PatternPwdPage_ViewBinding<T extends PatternPwdPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PatternPwdPage_ViewBinding(T t, View source) {
        super(t, source);
        // The base constructor runs first, so any bindings it makes are done before these six
        // lookups.
        t.mMultiStateView = Utils.findRequiredViewAsType(
                source,
                R.id.multiStateView,
                "field 'mMultiStateView'",
                MultiStateView.class);
        t.mFakeToolbar = Utils.findRequiredViewAsType(
                source,
                R.id.toolbar_fake,
                "field 'mFakeToolbar'",
                ConstraintLayout.class);
        t.patternIndicatorView = Utils.findRequiredViewAsType(
                source,
                R.id.pattern_indicator_view,
                "field 'patternIndicatorView'",
                PatternIndicatorView.class);
        t.patternLockerView = Utils.findRequiredViewAsType(
                source,
                R.id.pattern_lock_view,
                "field 'patternLockerView'",
                PatternLockerView.class);
        t.tvMsg = Utils.findRequiredViewAsType(
                source,
                R.id.text_msg,
                "field 'tvMsg'",
                TextView.class);
        t.tvForgetPwd = Utils.findRequiredViewAsType(
                source,
                R.id.tv_pwd_forget,
                "field 'tvForgetPwd'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before the base unbind runs, so clearing the fields below
        // doesn't depend on what super.unbind() does with target.
        T t = this.target;
        super.unbind();
        // After unbind() the page holds no view references, and any later use of these fields
        // throws NullPointerException.
        t.mMultiStateView = null;
        t.mFakeToolbar = null;
        t.patternIndicatorView = null;
        t.patternLockerView = null;
        t.tvMsg = null;
        t.tvForgetPwd = null;
    }
}
