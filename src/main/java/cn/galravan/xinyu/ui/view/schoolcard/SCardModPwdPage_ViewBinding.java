/*
 * Wires SCardModPwdPage's annotated fields to views in its layout and routes clicks on the next
 * and submit buttons to the page's onViewClicked. The two button views are also kept in fields of
 * their own, so that unbind can detach their click listeners after the page's fields have been
 * nulled. unbind works only once; a second call throws.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SCardModPwdPage_ViewBinding extends BaseActivity_ViewBinding {
    private SCardModPwdPage target;
    /**
     * Held apart from target.mBtnNext because unbind nulls the page's fields before it removes the
     * listeners.
     */
    private View viewBtnNext;
    private View viewBtnSubmit;

    @UiThread
    public SCardModPwdPage_ViewBinding(SCardModPwdPage target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SCardModPwdPage_ViewBinding(SCardModPwdPage target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mLlKeyBoardRoot = Utils.findRequiredViewAsType(source, R.id.ll_keyborad_root, "field 'mLlKeyBoardRoot'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'scrollView'", ScrollView.class);
        target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
        target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
        target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);

        // The button is found once as a plain View and then cast, so the same lookup serves both
        // the field and the click listener. The message names both uses in case the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        viewBtnNext = view;
        // A debouncing listener drops clicks that arrive in quick succession, so a fast double tap
        // on submit does not send the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                // This target is the constructor parameter, not the field, so it stays set even
                // after unbind nulls the field.
                target.onViewClicked(p1);
            }
        });
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
    }

    @Override
    public void unbind() {
        SCardModPwdPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlKeyBoardRoot = null;
        target.scrollView = null;
        target.mLlStepOne = null;
        target.mLlStepTwo = null;
        target.mEtOldPassword = null;
        target.mBtnNext = null;
        target.mEtPassword = null;
        target.mEtPassword2 = null;
        target.mBtnSubmit = null;

        // Removing the listeners stops the buttons from keeping a reference back to the page.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;

        // The parent's cleanup runs last, after this class's fields and listeners are cleared.
        super.unbind();
    }
}
