package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.a.b_2;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.kennyc.view.MultiStateView;

/**
 * Binds each view field to its layout id; each lookup is labelled with its field name.
 */
public class PatternPwdPage_ViewBinding<T extends PatternPwdPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PatternPwdPage_ViewBinding(T t, View source) {
        super(t, source);
        t.mMultiStateView = b_2.始(
                source,
                R.id.multiStateView,
                "field 'mMultiStateView'",
                MultiStateView.class);
        t.mFakeToolbar = b_2.始(
                source,
                R.id.toolbar_fake,
                "field 'mFakeToolbar'",
                ConstraintLayout.class);
        t.patternIndicatorView = b_2.始(
                source,
                R.id.pattern_indicator_view,
                "field 'patternIndicatorView'",
                PatternIndicatorView.class);
        t.patternLockerView = b_2.始(
                source,
                R.id.pattern_lock_view,
                "field 'patternLockerView'",
                PatternLockerView.class);
        t.tvMsg = b_2.始(
                source,
                R.id.text_msg,
                "field 'tvMsg'",
                TextView.class);
        t.tvForgetPwd = b_2.始(
                source,
                R.id.tv_pwd_forget,
                "field 'tvForgetPwd'",
                TextView.class);
    }

    /**
     * The target is read before super.unbind() and its view fields are cleared afterwards, so the
     * activity holds no views once it is unbound.
     */
    @Override
    public void unbind() {
        T t = (T) this.target;
        super.unbind();
        t.mMultiStateView = null;
        t.mFakeToolbar = null;
        t.patternIndicatorView = null;
        t.patternLockerView = null;
        t.tvMsg = null;
        t.tvForgetPwd = null;
    }
}
