/*
 * Wires the views of a two-step password change screen into the page's fields, and sends clicks on
 * both the next and submit buttons to the page's single onViewClicked handler, which tells them
 * apart by the clicked view. The constructor looks up each view by resource id in the given source
 * and fails if one is missing or has the wrong type. unbind later clears those fields and detaches
 * both listeners. The two button views are also kept in this binding's own fields, so unbind can
 * still reach them after the page's references are nulled.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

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

public class SCardModPwdPage_ViewBinding<T extends SCardModPwdPage> extends BaseActivity_ViewBinding<T> {
    /**
     * Held here so unbind can remove the click listener, because the page's mBtnNext field is
     * cleared before that step.
     */
    private View btnNextView;
    private View btnSubmitView;

    @UiThread
    public SCardModPwdPage_ViewBinding(final T target, View source) {
        super(target, source);

        target.mLlKeyBoardRoot = Utils.findRequiredViewAsType(source, R.id.ll_keyborad_root, "field 'mLlKeyBoardRoot'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'scrollView'", ScrollView.class);
        target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
        target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
        target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
        // The raw view is fetched once so the same view can be cast into mBtnNext and also given a
        // listener. The description string names both the field and the method in the error raised
        // if the id is absent.
        View _btnNext = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(_btnNext, R.id.btn_next, "field 'mBtnNext'", Button.class);
        btnNextView = _btnNext;
        // The debouncing listener ignores a second click posted before the first is handled, so a
        // fast double tap yields one onViewClicked call.
        _btnNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
        // Same pattern as the next button, and it feeds the same handler, so onViewClicked must
        // branch on the view's id.
        View _btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(_btnSubmit, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        btnSubmitView = _btnSubmit;
        _btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind runs, and every field below is
        // cleared through that copy.
        T target = this.target;

        super.unbind();

        target.mLlKeyBoardRoot = null;
        target.scrollView = null;
        target.mLlStepOne = null;
        target.mLlStepTwo = null;
        target.mEtOldPassword = null;
        target.mBtnNext = null;
        target.mEtPassword = null;
        target.mEtPassword2 = null;
        target.mBtnSubmit = null;

        // The anonymous listeners capture the page as target, so removing them stops the button
        // views from keeping the page reachable.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
