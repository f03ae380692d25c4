/*
 * Binds the change-password screen's views into the page's fields and sends clicks on the next and
 * submit buttons to the page's onViewClicked. Construction looks up every view against a source
 * view, which is the window's decor view in the one-argument form. It fails if any id is missing
 * or has the wrong type. unbind clears the target fields, removes both listeners and then calls
 * the base binding, and it can succeed only once per binding.
 */
package cn.galravan.xinyu.ui.view.cas;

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

public class CasModPwdPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set at construction and cleared first in unbind, which makes a second unbind throw.
     */
    private CasModPwdPage target;

    /**
     * Kept so unbind can remove the click listeners from the exact views they were set on.
     */
    private View nextClickView;
    private View submitClickView;

    @UiThread
    public CasModPwdPage_ViewBinding(CasModPwdPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CasModPwdPage target = this.target;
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

        // Removing the listeners releases the anonymous handlers that captured the page.
        nextClickView.setOnClickListener(null);
        nextClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;

        super.unbind();
    }

    @UiThread
    public CasModPwdPage_ViewBinding(final CasModPwdPage target, View source) {
        // The base binding runs before the page-specific lookups.
        super(target, source);

        this.target = target;

        View view;
        // Views that take no clicks are found and cast in one step, and the quoted name appears in
        // the exception if the lookup fails.
        target.mLlKeyBoardRoot = Utils.findRequiredViewAsType(source, R.id.ll_keyborad_root, "field 'mLlKeyBoardRoot'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'scrollView'", ScrollView.class);
        target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
        target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
        target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
        // Clickable buttons are found as a View and then cast for the field, so the same reference
        // is stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitClickView = view;
        // Both buttons share one handler that tells them apart by view id, and the debouncing
        // wrapper drops rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
