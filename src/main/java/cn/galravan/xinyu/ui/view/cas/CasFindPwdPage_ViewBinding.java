/*
 * Binds the find-password screen's views into the page's fields and sends clicks on the next
 * button, the submit button and the get-code text to the page's onViewClicked. The two-argument
 * constructor looks up every view against a source view, and the one-argument form passes it the
 * window's decor view. unbind undoes the work in a fixed order: it clears the target fields,
 * removes the three click listeners, then lets the base binding clean up its own state. A binding
 * can be unbound only once, because a second call throws.
 */
package cn.galravan.xinyu.ui.view.cas;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CasFindPwdPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private CasFindPwdPage target;

    /**
     * The three clickable views are kept so unbind can remove their listeners without looking the
     * views up again.
     */
    private View nextClickView;
    private View submitClickView;
    private View getCodeClickView;

    @UiThread
    public CasFindPwdPage_ViewBinding(CasFindPwdPage target) {
        // Uses the whole window as the search root, so every id below must exist somewhere in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CasFindPwdPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the guard above fails on any later call.
        this.target = null;

        target.mTvStep1 = null;
        target.mTvStep2 = null;
        target.mTvStep1Title = null;
        target.mTvStep2Title = null;
        target.mLlStepOne = null;
        target.mLlStepTwo = null;
        target.mEtAccount = null;
        target.mEtPhone = null;
        target.mTvPwdTip = null;
        target.mEtPassword = null;
        target.mEtPassword2 = null;
        target.mBtnNext = null;
        target.mBtnSubmit = null;
        target.mEtVerifyCode = null;
        target.mTvGetCode = null;
        target.mTvVerifyTip = null;

        // Removing the listeners drops the anonymous handlers, each of which captured the page as
        // target.
        nextClickView.setOnClickListener(null);
        nextClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        getCodeClickView.setOnClickListener(null);
        getCodeClickView = null;

        // The base class is unbound last, after this subclass has released its own fields.
        super.unbind();
    }

    @UiThread
    public CasFindPwdPage_ViewBinding(final CasFindPwdPage target, View source) {
        // The base binding runs first, so inherited fields are bound before the page-specific
        // ones.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field if the id is missing or
        // the view has another type, so a layout change fails at bind time instead of leaving a
        // null field.
        target.mTvStep1 = Utils.findRequiredViewAsType(source, R.id.step_1, "field 'mTvStep1'", TextView.class);
        target.mTvStep2 = Utils.findRequiredViewAsType(source, R.id.step_2, "field 'mTvStep2'", TextView.class);
        target.mTvStep1Title = Utils.findRequiredViewAsType(source, R.id.step_1_tv, "field 'mTvStep1Title'", TextView.class);
        target.mTvStep2Title = Utils.findRequiredViewAsType(source, R.id.step_2_tv, "field 'mTvStep2Title'", TextView.class);
        target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
        target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_stu_id, "field 'mEtAccount'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_id, "field 'mEtPhone'", EditText.class);
        target.mTvPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tip, "field 'mTvPwdTip'", TextView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
        // Clickable views are first found as a plain View so the same reference can be cast for
        // the field, stored for unbind and given the listener; the description names both uses for
        // error messages.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        nextClickView = view;
        // The debouncing wrapper drops rapid repeated taps, so a quick double tap does not reach
        // onViewClicked twice; the page tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        // The get-code control is a TextView rather than a Button, but it shares the same handler
        // as the two buttons.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        getCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'mTvVerifyTip'", TextView.class);
    }
}
