/*
 * Binds FindPwdPage's fifteen annotated fields to their layout views. It connects the next button,
 * submit button and get-code text to the page's single onViewClicked, which tells them apart by
 * view id. Every lookup is required, so a layout that lacks one of these ids fails during binding
 * rather than later through a null field. unbind reverses the work: it clears the page's fields,
 * detaches the three click listeners, then lets the base binding release its views.
 */
package cn.galravan.xinyu.ui.view.reglogin;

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

public class FindPwdPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; a null value marks the binding as released.
     */
    private FindPwdPage target;
    private View viewBtnNext;
    private View viewBtnSubmit;
    private View viewTvGetCode;

    @UiThread
    public FindPwdPage_ViewBinding(FindPwdPage target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public FindPwdPage_ViewBinding(final FindPwdPage target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mTvStep1 = Utils.findRequiredViewAsType(source, R.id.step_1, "field 'mTvStep1'", TextView.class);
        target.mTvStep2 = Utils.findRequiredViewAsType(source, R.id.step_2, "field 'mTvStep2'", TextView.class);
        target.mTvStep1Title = Utils.findRequiredViewAsType(source, R.id.step_1_tv, "field 'mTvStep1Title'", TextView.class);
        target.mTvStep2Title = Utils.findRequiredViewAsType(source, R.id.step_2_tv, "field 'mTvStep2Title'", TextView.class);
        target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
        target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
        // The phone field binds to the et_stu_id view, so the layout must give the phone input
        // that id.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_stu_id, "field 'mEtPhone'", EditText.class);
        target.mTvPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tip, "field 'mTvPwdTip'", TextView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
        // The untyped view is looked up first and then cast, because it is also kept so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        viewBtnNext = view;
        // Debounced, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'mTvVerifyTip'", TextView.class);
    }

    @Override
    public void unbind() {
        FindPwdPage target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStep1 = null;
        target.mTvStep2 = null;
        target.mTvStep1Title = null;
        target.mTvStep2Title = null;
        target.mLlStepOne = null;
        target.mLlStepTwo = null;
        target.mEtPhone = null;
        target.mTvPwdTip = null;
        target.mEtPassword = null;
        target.mEtPassword2 = null;
        target.mBtnNext = null;
        target.mBtnSubmit = null;
        target.mEtVerifyCode = null;
        target.mTvGetCode = null;
        target.mTvVerifyTip = null;

        // Listeners are removed through the kept view references, because the page's fields were
        // nulled just above.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;

        // Base bindings are released last, the reverse of the constructor, where super ran first.
        super.unbind();
    }
}
